/*
 * Holds a key string and a name string, both null until their setters are called.
 */
package af;

public class AceCc {
	private String chavecc = null;
	private String nomecc = null;
	
	public String getChavecc() {
		return chavecc;
	}
	public void setChavecc(String chavecc) {
		this.chavecc = chavecc;
	}
	public String getNomecc() {
		return nomecc;
	}
	public void setNomecc(String nomecc) {
		this.nomecc = nomecc;
	}

}
