/*
 * Holds one sales-budget row of table orcavendas, including tax, freight and total amounts as
 * text, and moves it to and from the database over JDBC. Static methods insert, update or delete
 * the row named by chave, which maps to column idvorcaendas, and selOrcavenda loads a row back
 * into the instance's fields. listaOrcavenda leaves a joined result for getResultado. rs is
 * static, so every instance shares one ResultSet and the latest select or list on any instance
 * decides what getResultado returns.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class orcavendasGS {

    /**
     * chave is written to and matched against column idvorcaendas by every statement here.
     */
    int chave = 0;
    int idnaturfiscal  = 0;
    int idcondicoes  = 0;
    int idclifor  = 0;
    int idrepres = 0;
    int idctto  = 0;
    String dtemissao = null;
    String dtvcto = null;
    /**
     * The tax, freight, discount and total fields are strings bound with setString; nothing in
     * this class computes them, so subtotal and total are written exactly as given.
     */
    String baseicms = null;
    String vlricms = null;
    String baseicmss = null;
    String vlricmssub = null;
    String vlripi = null;
    String vlrfrete = null;
    String vlrseg = null;
    String vlroutras = null;
    String subtotal = null;
    String vlrdesc = null;
    String total = null;
    String obs = null;
    int filiais_idfiliais = 0;
    String prazoentrega = null;
    String localentrega = null;
    String titpedido = null;
    String impriimp = null;
    String auditoria = null;
    
    /**
     * Both are static, so calls from any instance or thread reuse the same stm and rs fields.
     */
    private static PreparedStatement stm = null;
  	private static ResultSet rs = null;
	
	public String getBaseicms() {
		return baseicms;
	}
	public void setBaseicms(String baseicms) {
		this.baseicms = baseicms;
	}
	public String getBaseicmss() {
		return baseicmss;
	}
	public void setBaseicmss(String baseicmss) {
		this.baseicmss = baseicmss;
	}
	public int getChave() {
		return chave;
	}
	public void setChave(int chave) {
		this.chave = chave;
	}
	public String getDtemissao() {
		return dtemissao;
	}
	public void setDtemissao(String dtemissao) {
		this.dtemissao = dtemissao;
	}
	public String getDtvcto() {
		return dtvcto;
	}
	public void setDtvcto(String dtvcto) {
		this.dtvcto = dtvcto;
	}
	public int getFiliais_idfiliais() {
		return filiais_idfiliais;
	}
	public void setFiliais_idfiliais(int filiais_idfiliais) {
		this.filiais_idfiliais = filiais_idfiliais;
	}
	public int getIdclifor() {
		return idclifor;
	}
	public void setIdclifor(int idclifor) {
		this.idclifor = idclifor;
	}
	public int getIdcondicoes() {
		return idcondicoes;
	}
	public void setIdcondicoes(int idcondicoes) {
		this.idcondicoes = idcondicoes;
	}
	public int getIdctto() {
		return idctto;
	}
	public void setIdctto(int idctto) {
		this.idctto = idctto;
	}
	public int getIdnaturfiscal() {
		return idnaturfiscal;
	}
	public void setIdnaturfiscal(int idnaturfiscal) {
		this.idnaturfiscal = idnaturfiscal;
	}
	public int getIdrepres() {
		return idrepres;
	}
	public void setIdrepres(int idrepres) {
		this.idrepres = idrepres;
	}
	public String getObs() {
		return obs;
	}
	public void setObs(String obs) {
		this.obs = obs;
	}
	public String getSubtotal() {
		return subtotal;
	}
	public void setSubtotal(String subtotal) {
		this.subtotal = subtotal;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public String getVlrdesc() {
		return vlrdesc;
	}
	public void setVlrdesc(String vlrdesc) {
		this.vlrdesc = vlrdesc;
	}
	public String getVlrfrete() {
		return vlrfrete;
	}
	public void setVlrfrete(String vlrfrete) {
		this.vlrfrete = vlrfrete;
	}
	public String getVlricms() {
		return vlricms;
	}
	public void setVlricms(String vlricms) {
		this.vlricms = vlricms;
	}
	public String getVlricmssub() {
		return vlricmssub;
	}
	public void setVlricmssub(String vlricmssub) {
		this.vlricmssub = vlricmssub;
	}
	public String getVlripi() {
		return vlripi;
	}
	public void setVlripi(String vlripi) {
		this.vlripi = vlripi;
	}
	public String getVlroutras() {
		return vlroutras;
	}
	public void setVlroutras(String vlroutras) {
		this.vlroutras = vlroutras;
	}
	public String getVlrseg() {
		return vlrseg;
	}
	public void setVlrseg(String vlrseg) {
		this.vlrseg = vlrseg;
	}
	public String getImpriimp() {
		return impriimp;
	}
	public void setImpriimp(String impriimp) {
		this.impriimp = impriimp;
	}
	public String getLocalentrega() {
		return localentrega;
	}
	public void setLocalentrega(String localentrega) {
		this.localentrega = localentrega;
	}
	public String getPrazoentrega() {
		return prazoentrega;
	}
	public void setPrazoentrega(String prazoentrega) {
		this.prazoentrega = prazoentrega;
	}
	public String getTitpedido() {
		return titpedido;
	}
	public void setTitpedido(String titpedido) {
		this.titpedido = titpedido;
	}
	public String getAuditoria() {
		return auditoria;
	}
	public void setAuditoria(String auditoria) {
		this.auditoria = auditoria;
	}

	// inicio modulo BD
   
		
	public static  boolean inserirOrcavenda(orcavendasGS orcavendas) {
		
		boolean res = true;
		
		try {
		
			// Only 15 columns are written; the tax, freight, subtotal, discount and total fields
			// are left out, and alterarOrcavenda is the method that writes them. Placeholder order
			// follows the column list.
			stm = Conexao.conectar().prepareStatement("insert into orcavendas(idvorcaendas,idnaturfiscal,idcondicoes,idclifor,idrepres,idctto,dtemissao,dtvcto,obs,filiais_idfiliais,prazoentrega,localentrega,titpedido,impriimp,auditoria) values ( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			stm.setInt(1, orcavendas.getChave());
			stm.setInt(2, orcavendas.getIdnaturfiscal());
			stm.setInt(3, orcavendas.getIdcondicoes());
			stm.setInt(4, orcavendas.getIdclifor());
			stm.setInt(5, orcavendas.getIdrepres());
			stm.setInt(6, orcavendas.getIdctto());
			stm.setString(7, orcavendas.getDtemissao());
			stm.setString(8, orcavendas.getDtvcto());						
			stm.setString(9, orcavendas.getObs());
			stm.setInt(10, orcavendas.getFiliais_idfiliais());
			stm.setString(11,orcavendas.getPrazoentrega());
			stm.setString(12,orcavendas.getLocalentrega());
			stm.setString(13,orcavendas.getTitpedido());
			stm.setString(14,orcavendas.getImpriimp());
			stm.setString(15,orcavendas.getAuditoria());               				

			stm.executeUpdate();
			stm.close();
		} catch(Exception e)
			{ 
				// Any exception returns false before res is read, so a true result means
				// executeUpdate completed.
				System.out.println("Erro ao inserir");
				return false;
			}
		return res;
	}
	
	public static  boolean alterarOrcavenda(orcavendasGS orcavendas) {
		boolean testa = false;
		try
			{
			// Overwrites all 25 data columns of the row at once from this object, so loading the
			// row first with selOrcavenda keeps columns the caller did not mean to change; chave
			// is bound last, as parameter 26, for the WHERE.
			stm = Conexao.conectar().prepareStatement("update orcavendas set idnaturfiscal=?,idcondicoes=?,"+
					"idclifor=?,idrepres=?,idctto=?,dtemissao=?,dtvcto=?,"+
					"baseicms=?,vlricms=?,baseicmss=?,vlricmssub=?,vlripi=?,"+
					"vlrfrete=?,vlrseg=?,vlroutras=?,subtotal=?,vlrdesc=?,"+
					"total=?,obs=?,filiais_idfiliais=?,prazoentrega=?,localentrega=?,titpedido=?,impriimp=?,auditoria=? where idvorcaendas=?");
						
			stm.setInt(1, orcavendas.getIdnaturfiscal());
			stm.setInt(2, orcavendas.getIdcondicoes());
			stm.setInt(3, orcavendas.getIdclifor());
			stm.setInt(4, orcavendas.getIdrepres());
			stm.setInt(5, orcavendas.getIdctto());
			stm.setString(6, orcavendas.getDtemissao());
			stm.setString(7, orcavendas.getDtvcto());						
			stm.setString(8, orcavendas.getBaseicms());
			stm.setString(9, orcavendas.getVlricms());
			stm.setString(10, orcavendas.getBaseicmss());
			stm.setString(11, orcavendas.getVlricmssub());
			stm.setString(12, orcavendas.getVlripi());
			stm.setString(13, orcavendas.getVlrfrete());						
			stm.setString(14, orcavendas.getVlrseg());
			stm.setString(15, orcavendas.getVlroutras());
			stm.setString(16, orcavendas.getSubtotal());
			stm.setString(17, orcavendas.getVlrdesc());
			stm.setString(18, orcavendas.getTotal());
			stm.setString(19, orcavendas.getObs());						
			stm.setInt(20, orcavendas.getFiliais_idfiliais());
			stm.setString(21, orcavendas.getPrazoentrega());
			stm.setString(22, orcavendas.getLocalentrega());
			stm.setString(23, orcavendas.getTitpedido());
			stm.setString(24, orcavendas.getImpriimp());
			stm.setString(25, orcavendas.getAuditoria());
			stm.setInt(26, orcavendas.getChave());						
			
			int executeUpdate = stm.executeUpdate();
			// true needs at least one updated row; a missing chave and an exception both give
			// false, the latter after printing a message.
			if (executeUpdate > 0)  
				{testa = true;} 
			else 
				{testa = false;}   			 
			}  
		catch (Exception e) { System.out.println("Erro ao alterar"); }
		return testa;
	}
	
	
	public static  boolean excluiOrcavenda(orcavendasGS orcavendas) {
		boolean testa = false;	
		try {
			
			// Removes by chave alone; the branch is not part of the condition.
			stm = Conexao.conectar().prepareStatement("delete from orcavendas where idvorcaendas = ?");
			stm.setInt(1, orcavendas.getChave());
						
			int executeUpdate = stm.executeUpdate();
			if (executeUpdate > 0)  
				{testa = true;} 
			else 
				{testa = false;}   			 
			} 
		 catch(Exception e) {
			 e.printStackTrace(); 
			 }	
		return testa;
	}
	
	
	/**
	 * The row is copied into this object, and rs is closed before return, so getResultado
	 * afterwards yields a closed ResultSet.
	 */
	public void selOrcavenda(String Id){	
		// Fields are filled only when a row matches; when none does, the instance keeps whatever
		// values it held before.
		orcavendasGS    scid = this;
	    try {
	    		PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From orcavendas Where idvorcaendas = ?");
	    		// Id is bound as a string against idvorcaendas, which setChave later reads back
	    		// with getInt.
	    		pstmt.setString(1, Id);
	    		rs = pstmt.executeQuery();
		    if (rs.next()) {
			scid.setChave(rs.getInt("idvorcaendas"));
			scid.setIdclifor(rs.getInt("idclifor"));
			scid.setIdnaturfiscal(rs.getInt("idnaturfiscal"));
			scid.setIdcondicoes(rs.getInt("idcondicoes"));
			scid.setIdctto(rs.getInt("idctto"));
			scid.setIdrepres(rs.getInt("idrepres"));
			scid.setDtemissao(rs.getString("dtemissao"));
			scid.setDtvcto(rs.getString("dtvcto"));
			scid.setBaseicms(rs.getString("baseicms"));
			scid.setVlricms(rs.getString("vlricms"));
			scid.setBaseicmss(rs.getString("baseicmss"));
			scid.setVlricmssub(rs.getString("vlricmssub"));
			scid.setVlripi(rs.getString("vlripi"));
			scid.setVlrfrete(rs.getString("vlrfrete"));
			scid.setVlrseg(rs.getString("vlrseg"));
			scid.setVlroutras(rs.getString("vlroutras"));
			scid.setSubtotal(rs.getString("subtotal"));
			scid.setVlrdesc(rs.getString("vlrdesc"));
			scid.setTotal(rs.getString("total"));
			scid.setPrazoentrega(rs.getString("prazoentrega"));
			scid.setLocalentrega(rs.getString("localentrega"));						
			scid.setTitpedido(rs.getString("titpedido"));
			scid.setImpriimp(rs.getString("impriimp"));
			scid.setObs(rs.getString("obs"));
			scid.setAuditoria(rs.getString("auditoria"));
			scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));									
			}
		    // Reached only on the success path; afterwards the shared rs refers to a closed
		    // ResultSet until the next select or list.
		    rs.close();
	    		
		 }	catch(Exception e) {
		 e.printStackTrace();
		 }
	}
	
	// proximo codigo livre: maior idvorcaendas + 1
	public static int getAutoInc(String Generator){
		// Stays 0 when anything throws; a successful call returns at least 1.
		int Codigo = 0;
		
		try {
			// max runs over the whole table, not per branch, so codes continue one sequence across
			// all branches. With an empty table max is NULL, getInt returns 0 and the result is 1;
			// e.g. a highest id of 41 gives 42.
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idvorcaendas) From orcavendas");
	        ResultSet rss = pstmt.executeQuery();
	        rss.next();
			Codigo = rss.getInt(1) + 1;
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	
		return Codigo;
		
	}
	
	public void listaOrcavenda(String Id)  {

		try {
			
			// Inner join on clifor: a budget whose idclifor has no clifor row is not listed. Rows
			// are limited to the branch given in Id and sorted by client nome, then by
			// idvorcaendas.
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("select c.*, nome from orcavendas c, clifor f where c.idclifor=f.idclifor and filiais_idfiliais=? order by nome, idvorcaendas");
			pstmt.setString(1, Id);
			// Assigned to the static rs, so this result becomes what getResultado returns on every
			// instance; if the query throws, rs keeps whatever it held before.
			rs = pstmt.executeQuery();

		}  catch (Exception e) {
			e.printStackTrace();
			}		
	}
	
	/**
	 * Returns the shared static rs, which is null until a select or list has run and is already
	 * closed right after selOrcavenda.
	 */
	public ResultSet getResultado(){
		return rs;
		}
   
    
    
}
