/*
 * Holds one row of the pcontas table (key, code, description, sintanal flag, audit text and branch
 * id) and runs its insert, update, delete and lookups over the connection from Conexao.conectar().
 * The write methods, selPcCt and getAutoInc return their outcome directly. selPcId fills the
 * calling object. listaPcontas, listaPcontasA and selContaPc leave their rows in the static rs for
 * getResultado to hand out. Because stm and rs are static, every instance shares them, so
 * getResultado yields whatever the latest of those queries on any instance stored, and a caller
 * should read it before running another.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class pcontasGS {
	int chave = 0;
	String codigo = null;
	String descricao = null;
	String sintanal = null;
	String auditoria = null;
	int filiais_idfiliais = 0;
	/**
	 * Shared by all instances and static methods; each query or update replaces it.
	 */
	private static PreparedStatement stm = null;
	/**
	 * Holds the last result set from a listing or lookup; getResultado returns it, and selPcId
	 * closes it after copying its row.
	 */
	private static ResultSet rs = null;
	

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
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public int getFiliais_idfiliais() {
		return filiais_idfiliais;
	}
	public void setFiliais_idfiliais(int filiais_idfiliais) {
		this.filiais_idfiliais = filiais_idfiliais;
	}
	public String getSintanal() {
		return sintanal;
	}
	public void setSintanal(String sintanal) {
		this.sintanal = sintanal;
	}

	/**
	 * Uses the bean's own chave as idpcontas, so the caller must set a key first; returns true
	 * once executeUpdate completes, and false, after printing a message, on any exception.
	 */
	public static boolean inserirPcontas(pcontasGS pcontas) { 
		try {
			stm = Conexao.conectar().prepareStatement("insert into pcontas(idpcontas,codigo,descricao,sintanal,auditoria" +
					",filiais_idfiliais) values (?,?,?,?,?,?)");
			stm.setInt(1, pcontas.getChave());
			stm.setString(2, pcontas.getCodigo());
			stm.setString(3, pcontas.getDescricao());
			stm.setString(4, pcontas.getSintanal());
			stm.setString(5, pcontas.getAuditoria());
			stm.setInt(6, pcontas.getFiliais_idfiliais());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e) {
			System.out.println("Erro ao inserir");
			return false;
		}
	}
	/**
	 * Rewrites every column of the row whose idpcontas equals getChave(); returns true only when
	 * at least one row changed, so a key with no row gives false, as does any exception.
	 */
	public static boolean alterarPcontas(pcontasGS pcontas) {
		boolean testa=false;
		try {
			stm = Conexao.conectar().prepareStatement("update pcontas set codigo = ?,descricao = ?" +
				",sintanal = ?,auditoria = ?,filiais_idfiliais = ? where idpcontas = ?");
			stm.setString(1, pcontas.getCodigo());
			stm.setString(2, pcontas.getDescricao());
			stm.setString(3, pcontas.getSintanal());
			stm.setString(4, pcontas.getAuditoria());
			stm.setInt(5, pcontas.getFiliais_idfiliais());
			stm.setInt(6, pcontas.getChave());
			int executeUpdate = stm.executeUpdate();
			if(executeUpdate > 0){
				testa=true;
			}
			else{
				testa=false;
			}
		} catch (Exception e) {
			System.out.println("Erro ao alterar");
		}
		return testa;
	}
	/**
	 * Deletes by chave alone, ignoring the other fields; true means at least one row was removed.
	 */
	public static boolean excluiPcontas(pcontasGS pcontas) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("delete from pcontas where idpcontas = ?");
			stm.setInt(1, pcontas.getChave());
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
	 * Loads into this object the row that matches both key and branch, both bound as strings; with
	 * no match the fields keep their previous values.
	 */
	public void selPcId(String Id,String Idf) {
		try {
			pcontasGS scid = this;
			stm = Conexao.conectar().prepareStatement
					("Select * From pcontas Where idpcontas = ? and filiais_idfiliais = ?");
			stm.setString(1, Id);
			stm.setString(2, Idf);
			rs = stm.executeQuery();
			if (rs.next()) {
				scid.setChave(rs.getInt("idpcontas"));
				scid.setCodigo(rs.getString("codigo"));
				scid.setDescricao(rs.getString("descricao"));
				scid.setSintanal(rs.getString("sintanal"));
				scid.setAuditoria(rs.getString("auditoria"));
				scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));				
			}
			rs.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Looks up an account by its codigo within a branch and returns its idpcontas, reading only
	 * the first matching row; nregis stays 0 whenever the lookup throws.
	 */
	public static int selPcCt(String Id, String Idf) {
		int nregis = 0;
		try {
			PreparedStatement pstmt = Conexao.conectar().prepareStatement
					("Select idpcontas From pcontas Where codigo = ? and "+
					"filiais_idfiliais = ?");
			pstmt.setString(1, Id);
			pstmt.setString(2, Idf);
			ResultSet rss = pstmt.executeQuery();
			rss.next();
			nregis = rss.getInt(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return nregis;
	}
	/**
	 * Next key as one more than the current maximum idpcontas across all branches, e.g. 41 gives
	 * 42; on an empty table max returns SQL NULL, getInt reads that as 0, and the result is 1.
	 */
	public static int getAutoInc(String Generator) {
		int Codigo = 0;
		try {
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idpcontas) From pcontas");
			ResultSet rss = pstmt.executeQuery();
			rss.next();
			Codigo = (rss.getInt(1) + 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Codigo;
	}
	/**
	 * Leaves all accounts of the branch, ordered by code, in rs for getResultado.
	 */
	public void listaPcontas(String Id) {
		try {
			stm = Conexao.conectar().prepareStatement("select * from pcontas where "+
					"filiais_idfiliais = ? order by codigo");
			stm.setString(1, Id);
			rs = stm.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same as listaPcontas, but keeps only rows whose sintanal is 'A'.
	 */
	public void listaPcontasA(String Id) {
		try {
			stm = Conexao.conectar().prepareStatement("select * from pcontas where "+
					"filiais_idfiliais = ? "+"and sintanal='A' order by codigo");
			stm.setString(1, Id);
			rs = stm.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void selContaPc(String Idf, String conta) throws SQLException {
		try {
			stm = Conexao.conectar().prepareStatement
					("Select * From pcontas Where codigo = ?" +
					" and filiais_idfiliais = ?");
			stm.setString(1, conta);
			// A non-numeric branch id throws NumberFormatException here, which the catch prints,
			// and rs then keeps the result of an earlier query.
			stm.setInt(2, Integer.parseInt(Idf));
			rs = stm.executeQuery();				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public ResultSet getResultado() {
		return rs;
	}	
}
