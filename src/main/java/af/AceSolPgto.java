/*
 * Holds a single key string, null until setChavesolpgto is called.
 */
package af;

public class AceSolPgto {
	private String chavesolpgto = null;

	public String getChavesolpgto() {
		return chavesolpgto;
	}

	public void setChavesolpgto(String chavesolpgto) {
		this.chavesolpgto = chavesolpgto;
	}
}
