/*
 * Holds one record keyed by chavecota, with its date kept as a plain string and three parallel
 * slots (unsuffixed, 1 and 2), each made of a fornecedor name, a condpgto string and an idforn
 * int. Nothing in the code links the fields of a slot, so callers must use the same suffix across
 * all three getters or setters when reading or filling one slot. String fields start as null and
 * the ints start at 0.
 */
package af;

public class AceCotacao {
	private String chavecota = null;
	/**
	 * Kept as text with no format check, so any string is accepted and returned unchanged.
	 */
	private String datacota = null;
	private String fornecedor = null;
	private String fornecedor1 = null;
	private String fornecedor2 = null;
	private String condpgto = null;
	private String condpgto1 = null;
	private String condpgto2 = null;
	/**
	 * Ids default to 0, which reads the same as an id that was explicitly set to 0.
	 */
	private int idforn = 0;
	private int idforn1 = 0;
	private int idforn2 = 0;
	
	public int getIdforn() {
		return idforn;
	}
	public void setIdforn(int idforn) {
		this.idforn = idforn;
	}
	public int getIdforn1() {
		return idforn1;
	}
	public void setIdforn1(int idforn1) {
		this.idforn1 = idforn1;
	}
	public int getIdforn2() {
		return idforn2;
	}
	public void setIdforn2(int idforn2) {
		this.idforn2 = idforn2;
	}
	public String getCondpgto() {
		return condpgto;
	}
	public void setCondpgto(String condpgto) {
		this.condpgto = condpgto;
	}
	public String getCondpgto1() {
		return condpgto1;
	}
	public void setCondpgto1(String condpgto1) {
		this.condpgto1 = condpgto1;
	}
	public String getCondpgto2() {
		return condpgto2;
	}
	public void setCondpgto2(String condpgto2) {
		this.condpgto2 = condpgto2;
	}
	public String getFornecedor() {
		return fornecedor;
	}
	public void setFornecedor(String fornecedor) {
		this.fornecedor = fornecedor;
	}
	public String getFornecedor1() {
		return fornecedor1;
	}
	public void setFornecedor1(String fornecedor1) {
		this.fornecedor1 = fornecedor1;
	}
	public String getFornecedor2() {
		return fornecedor2;
	}
	public void setFornecedor2(String fornecedor2) {
		this.fornecedor2 = fornecedor2;
	}
	public String getChavecota() {
		return chavecota;
	}
	public void setChavecota(String chavecota) {
		this.chavecota = chavecota;
	}
	public String getDatacota() {
		return datacota;
	}
	public void setDatacota(String datacota) {
		this.datacota = datacota;
	}
	
}
