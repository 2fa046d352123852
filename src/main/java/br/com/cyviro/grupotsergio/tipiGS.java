/*
 * Holds one tipi row (idtipi, produto, codigo, aliquota, auditoria) and runs insert, full update,
 * delete, single-row lookup and listing against that table through Conexao. The static methods
 * write a given object and report success as a boolean. selTipi fills this object from one row,
 * and listaTipi leaves its result in the static rs for getResultado. stm, stmt and rs are static,
 * so all instances share them, and each query replaces the result getResultado returns.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.Statement;

public class tipiGS {
        /**
         * chave maps to idtipi. These fields are public, so they can be set directly as well as
         * through the setters.
         */
        public int chave = 0;
        public String produto = null;
        public String codigo = null;
        public String aliquota = null;
        public String auditoria = null;  
	

	private static PreparedStatement stm = null;
	private static java.sql.ResultSet rs = null;
	/**
	 * Plain statement used only by listaTipi, whose query has no parameters to bind.
	 */
	private static Statement stmt; 

	public tipiGS() {
	}

	public String getAliquota() {
		return aliquota;
	}

	public void setAliquota(String aliquota) {
		this.aliquota = aliquota;
	}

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

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getProduto() {
		return produto;
	}

	public void setProduto(String produto) {
		this.produto = produto;
	}

	public static boolean inserirTipi(tipiGS tipi){
		try{
			stm = Conexao.conectar().prepareStatement("insert into"
					+ " tipi(idtipi, produto, codigo, aliquota, auditoria)"
					+ " values (?,?,?,?,?)");
			stm.setInt(1, tipi.getChave());
			stm.setString(2, tipi.getProduto());
			stm.setString(3, tipi.getCodigo());
			stm.setString(4, tipi.getAliquota());
			stm.setString(5, tipi.getAuditoria());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e) {
			System.out.println("Erro ao inserir");
			return false;
		}
	}

	public static boolean alterarTipi(tipiGS tipi){
		boolean testa = false;
		try {
			// All four data columns are overwritten from the argument, so the object must carry
			// every current value, not just the one being changed.
			stm = Conexao.conectar().prepareStatement("update tipi set produto = ?, codigo = ?, auditoria = ?, aliquota = ? where idtipi = ?");
			stm.setString(1, tipi.getProduto());
			stm.setString(2, tipi.getCodigo());
			stm.setString(3, tipi.getAuditoria());
			stm.setString(4, tipi.getAliquota());
			stm.setInt(5, tipi.getChave());
			int executeUpdate = stm.executeUpdate();
			// False when no row has that idtipi, and also when an exception occurred before this
			// point.
			if (executeUpdate > 0) {
				testa = true;
			} else {
				testa = false;
			}
		} catch (Exception e) {
			System.out.println("Erro ao alterar");
		}
		return testa;
	}

	public static boolean excluiTipi(tipiGS tipi) { 
		boolean testa = false; 
		try { 
			stm = Conexao.conectar().prepareStatement("delete from tipi where idtipi = ?"); 
			stm.setInt(1, tipi.getChave()); 
			int executeUpdate = stm.executeUpdate(); 
			if (executeUpdate > 0) { 
				testa = true; 
			} else { 
				testa = false; 
			} 
		} catch (Exception e) { 
			e.printStackTrace(); 
		} 
		return testa; 
	} 

	/**
	 * The id is bound as a string for the database to convert. The row fills this object, and the
	 * shared result set is closed afterwards.
	 */
	public void selTipi(String Id) {
		try {
			tipiGS scid = this;
			stm = br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("Select * From tipi Where idtipi = ?");
			stm.setString(1, Id);
			rs = stm.executeQuery();
			if (rs.next()){
				scid.setChave(rs.getInt("idtipi"));
				scid.setProduto(rs.getString("produto"));
				scid.setCodigo(rs.getString("codigo"));
				scid.setAliquota(rs.getString("aliquota"));
				scid.setAuditoria(rs.getString("auditoria"));
			}
			rs.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Proximo codigo livre: maior idtipi + 1 (o parametro nao e usado)
	public static int getAutoInc(String Generator) {
		int Codigo = 0;
		try {
			// Same scheme as in solpgtoGS: ids 4 and 9 give 10, an empty table gives 1, and an
			// error gives 0.
			java.sql.PreparedStatement pstmt = br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("Select max(idtipi) From tipi");
			java.sql.ResultSet rss = pstmt.executeQuery();
			rss.next();
			Codigo = rss.getInt(1)  + 1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Codigo;
	}

	public void listaTipi() {
		try {
			stmt = br.com.cyviro.grupotsergio.Conexao.conectar().createStatement();
			// Ordered by produto. The open result stays in rs until another query in this class
			// replaces it.
			rs = stmt.executeQuery("select * from tipi order by produto");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public java.sql.ResultSet getResultado() {
		return rs;
	}
}
