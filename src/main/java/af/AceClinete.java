/*
 * Holds a client key string and a name string, both starting as null until their setters are
 * called.
 */
package af;

public class AceClinete {
	private String chavecli = null;
	private String nomecli = null;
	
	
	public String getChavecli() {
		return chavecli;
	}
	public void setChavecli(String chavecli) {
		this.chavecli = chavecli;
	}
	public String getNomecli() {
		return nomecli;
	}
	public void setNomecli(String nomecli) {
		this.nomecli = nomecli;
	}

}
