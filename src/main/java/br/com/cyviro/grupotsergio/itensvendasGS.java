/*
 * Holds one sale line item and moves it to and from the itensvendas table, using a connection from
 * Conexao.conectar(). The item carries a product, description, quantity, unit and total values,
 * audit text, and sale and branch ids. The static methods take a filled object and write it, keyed
 * by item id, sale id and branch id. selIven fills the instance it runs on, and getAutoInc gives
 * the next item number for a sale. All instances share the static stm and rs, so getResultado
 * returns the rows of whichever instance last ran a listing.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class itensvendasGS {

    /**
     * Maps to the iditensvendas column and is numbered per sale and branch, normally taken from
     * getAutoInc before inserting.
     */
    int chave  = 0;
	int idproduto = 0;  
	/**
	 * Quantity and money values are kept as strings and bound with setString, so any numeric
	 * conversion is left to the database.
	 */
	String qtd = null; 
	String vlrunit = null;  
	String vlricms = null;  
	String vlripi = null; 
	String vlrtot = null;
	String nrlote = null;  
	String dtfab = null;  
    String dtval = null;  
    String auditoria = null;  
    int vendas_idvendas = 0;
    String descricao = null;
    int filiais_idfiliais = 0; 
    
    /**
     * Static, so it is shared by every instance and reassigned on each call.
     */
    private static PreparedStatement stm = null; // Instancia preparedStatement.
    private static ResultSet rs = null; // Instancia resultSet.

	public String getAuditoria() {
		return auditoria;
	}
	public void setAuditoria(String auditoria) {
		this.auditoria = auditoria;
	}
	public int getChave() {
		return chave;
	}
	public void setChave(int chave) {
		this.chave = chave;
	}
	
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public String getDtfab() {
		return dtfab;
	}
	public void setDtfab(String dtfab) {
		this.dtfab = dtfab;
	}
	public String getDtval() {
		return dtval;
	}
	public void setDtval(String dtval) {
		this.dtval = dtval;
	}
	public int getIdproduto() {
		return idproduto;
	}
	public void setIdproduto(int idproduto) {
		this.idproduto = idproduto;
	}
	public String getNrlote() {
		return nrlote;
	}
	public void setNrlote(String nrlote) {
		this.nrlote = nrlote;
	}
	
	public String getQtd() {
		return qtd;
	}
	public void setQtd(String qtd) {
		this.qtd = qtd;
	}
	public int getVendas_idvendas() {
		return vendas_idvendas;
	}
	public void setVendas_idvendas(int vendas_idvendas) {
		this.vendas_idvendas = vendas_idvendas;
	}
	public String getVlricms() {
		return vlricms;
	}
	public void setVlricms(String vlricms) {
		this.vlricms = vlricms;
	}
	public String getVlripi() {
		return vlripi;
	}
	public void setVlripi(String vlripi) {
		this.vlripi = vlripi;
	}
	public String getVlrtot() {
		return vlrtot;
	}
	public void setVlrtot(String vlrtot) {
		this.vlrtot = vlrtot;
	}
	public String getVlrunit() {
		return vlrunit;
	}
	public void setVlrunit(String vlrunit) {
		this.vlrunit = vlrunit;
	}
	public int getFiliais_idfiliais() {
		return filiais_idfiliais;
	}
	public void setFiliais_idfiliais(int filiais_idfiliais) {
		this.filiais_idfiliais = filiais_idfiliais;
	}
	// *************************************inserir**************************************
		public static boolean inserirIven(itensvendasGS itensvendas) {

			try {
				// Binds the nine placeholders in column order; vlricms, vlripi, nrlote, dtfab and
				// dtval are not written. Returns true once executeUpdate returns, whatever the row
				// count; any exception prints a message and gives false.
				stm = Conexao.conectar().prepareStatement(
				        "insert into itensvendas (iditensvendas,idproduto,descricao,qtd,vlrunit,vlrtot,auditoria,vendas_idvendas,filiais_idfiliais) values (?,?,?,?,?,?,?,?,?)");
				stm.setInt(1, itensvendas.getChave());
				stm.setInt( 2, itensvendas.getIdproduto());
				stm.setString(3, itensvendas.getDescricao());
				stm.setString(4, itensvendas.getQtd());
				stm.setString(5, itensvendas.getVlrunit());
				stm.setString(6, itensvendas.getVlrtot());
				stm.setString(7, itensvendas.getAuditoria());
				stm.setInt( 8, itensvendas.getVendas_idvendas());
				stm.setInt( 9, itensvendas.getFiliais_idfiliais());
	
	
				stm.executeUpdate();
				stm.close();

				return true;

			} catch (Exception e) {
				System.out.println("Erro ao inserir");
			}

			return false;
		}

		// ***********************************altera tabela itensvendas *****************************************************
		
		public static boolean alterarIven(itensvendasGS itensvendas){
		    boolean testa=false;
		    try{
			   // Rewrites qtd, vlrunit, vlrtot, auditoria and descricao of the row matching all
			   // three keys; testa is true only if at least one row changed, so a wrong chave
			   // gives zero rows and false.
			   stm=Conexao.conectar().prepareStatement("update itensvendas set qtd=?,vlrunit=?,vlrtot=?,auditoria=?,descricao=? where iditensvendas=? and vendas_idvendas=? and filiais_idfiliais=? ");
			   stm.setString(1, itensvendas.getQtd());
			   stm.setString(2, itensvendas.getVlrunit());
			   stm.setString(3, itensvendas.getVlrtot());
			   stm.setString(4, itensvendas.getAuditoria());
			   stm.setString(5, itensvendas.getDescricao());
			   stm.setInt(6, itensvendas.getChave());
			   stm.setInt(7, itensvendas.getVendas_idvendas());
			   stm.setInt(8, itensvendas.getFiliais_idfiliais());

			   
			   int executeUpdate=stm.executeUpdate();
			   if (executeUpdate > 0)
			      testa=true;
			   else 
			      testa=false;
			   
			   }
			   
			catch(Exception e){
				 System.out.println("Erro ao alterar");
			     }
			return testa;
			}

		//  **********************************exclui tabela itensvendas*************************************************************
		
		public static boolean excluiIven(itensvendasGS itensvendas){
		    boolean testa=false;
		    try{
			   // Deletes only the row matching item, sale and branch together; false when nothing
			   // matched or an exception was printed.
			   stm=Conexao.conectar().prepareStatement("delete from itensvendas where iditensvendas=? and vendas_idvendas=? and filiais_idfiliais=? ");
			   stm.setInt(1, itensvendas.getChave());
			   stm.setInt(2, itensvendas.getVendas_idvendas());
			   stm.setInt(3, itensvendas.getFiliais_idfiliais());
			   int executeUpdate=stm.executeUpdate();
			   if (executeUpdate > 0)
			      testa=true;
			   else 
			      testa=false;
			   }
			   
			catch(Exception e){
			     e.printStackTrace();	
			     }
			return testa;
			}


		
		//*********************************** seleciona tabela itensvendas *****************************************************
		
		
		
		public void selIven(String Idv, String Idf) {
			try {
				itensvendasGS scid = this;
				stm = br.com.cyviro.grupotsergio.Conexao.conectar()
						.prepareStatement("Select * From itensvendas where vendas_idvendas=? and filiais_idfiliais=?");
				// The ids arrive as strings and are bound as strings. If no row matches, the
				// instance keeps the values it already had.
				stm.setString(1, Idv);
				stm.setString(2, Idf);
				rs = stm.executeQuery();
				// The query has no order by, so with several items which one is read depends on
				// the database.
				if (rs.next()) {
					scid.setChave(rs.getInt("iditensvendas"));
					scid.setQtd(rs.getString("qtd"));
					scid.setVlrunit(rs.getString("vlrunit"));
					scid.setVlrtot(rs.getString("vlrtot"));
					scid.setDescricao(rs.getString("descricao"));
					scid.setAuditoria(rs.getString("auditoria"));

				}
				rs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// ========== AutoIncremento ============================================

		public static int getAutoInc(String Idv,String Idf) {
			int Codigo = 0;
			try {

				// Next item number is the highest id for that sale in that branch plus one: a max
				// of 3 gives 4. With no items max is SQL NULL, getInt reads it as 0 and the result
				// is 1; on an error 0 is returned.
				PreparedStatement pstmt = Conexao.conectar()
						.prepareStatement("Select max(iditensvendas) From itensvendas where vendas_idvendas = ? "
								+ "and filiais_idfiliais=?");
				pstmt.setString(1, Idv);
				pstmt.setString(2, Idf);
				
				ResultSet rss = pstmt.executeQuery();
				rss.next();
				Codigo = rss.getInt(1) + 1;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return Codigo;
		}
		
	
		//**************************lista itens de compras por id de compra ***********************************
		
		public void listaIcom(String Id){	
		    try{
				// Joins itenscompras to produtos for one compras_idcompras, ordered by item id,
				// and leaves the rows in the shared rs to be read through getResultado.
				stm=br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("select i.*, produto from itenscompras i,produtos p where i.idproduto=p.idprodutos " +
			    		"and compras_idcompras =? order by iditenscompras");
				stm.setString(1, Id);
			    rs=stm.executeQuery();
			    }
			catch(Exception e){
			    e.printStackTrace();
			    }
			}
		
		
		/**
		 * Returns the shared static rs: null until some query ran, and replaced by the next query
		 * from any instance, so callers must finish reading before another call.
		 */
		public ResultSet getResultado(){
			
			return rs;
			}

		

}
