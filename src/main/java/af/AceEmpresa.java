/*
 * Holds a company key string and a name string, both null until set through their setters.
 */
package af;

public class AceEmpresa {
	private String chempre = null;
	private String nomeempre = null;
	
	public String getChempre() {
		return chempre;
	}
	public void setChempre(String chempre) {
		this.chempre = chempre;
	}
	public String getNomeempre() {
		return nomeempre;
	}
	public void setNomeempre(String nomeempre) {
		this.nomeempre = nomeempre;
	}

}
