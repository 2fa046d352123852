/*
 * Holds a key string and a name string, both starting as null, for callers that set and read them.
 */
package af;

public class AceCtto {
	private String chavectto = null;
	private String nomectto = null;
	
	public String getChavectto() {
		return chavectto;
	}
	public void setChavectto(String chavectto) {
		this.chavectto = chavectto;
	}
	public String getNomectto() {
		return nomectto;
	}
	public void setNomectto(String nomectto) {
		this.nomectto = nomectto;
	}
	
}
