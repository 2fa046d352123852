/*
 * Holds a key string and a name string, both null until set through the setters.
 */
package af;

public class AceFilial {
	private String chfili = null;
	private String nomefili = null;
	
	public String getChfili() {
		return chfili;
	}
	public void setChfili(String chfili) {
		this.chfili = chfili;
	}
	public String getNomefili() {
		return nomefili;
	}
	public void setNomefili(String nomefili) {
		this.nomefili = nomefili;
	}

}
