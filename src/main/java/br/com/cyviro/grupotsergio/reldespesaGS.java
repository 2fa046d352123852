/*
 * Maps one reldespesa row onto fields and offers static JDBC routines that insert that row, update
 * one column of it at a time, delete it, and compute the next key for a branch. Every update and
 * delete finds its row by two values from the bean it is given: getChave, matched to idreldespesa,
 * and getFiliais_idfiliais. Callers must set both before calling. The query methods run their
 * statement through Conexao.conectar, keep its result set on the instance for getResultado, and
 * point the static stmt at that statement.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Row bean for the reldespesa table plus static JDBC helpers. The writes share one static
 * statement; the result set read through getResultado belongs to each instance.
 */
public class reldespesaGS {

	/**
	 * Holds the idreldespesa column in every statement here. Keys are numbered per branch, so a
	 * row is only identified by chave together with filiais_idfiliais.
	 */
	int chave = 0;
	int idctto = 0;
	/**
	 * Dates and amounts are held as text and bound with setString, so their format is whatever the
	 * caller supplies and the column accepts.
	 */
	String datarel = null;
	String reembolsar = null;
	String formareelb = null;
	String dtsaldoant = null;
	String saldoant = null;
	String debito = null;
	String credito = null;
	String saldo = null;
	String reelbolso = null;
	String ffixo = null;
	String auditoria = null;
	int filiais_idfiliais = 0;
	int idusuario = 0;
	/**
	 * Shared by every static write method; each call replaces it with the statement that call
	 * prepares.
	 */
	private static PreparedStatement stm = null;
	/**
	 * Set by each query method, so it reflects only the most recent query run on this instance.
	 */
	private ResultSet rs = null;
	/**
	 * Static, so it holds the statement of the last query run by any instance, not only this one.
	 */
	private static Statement stmt;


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

	public String getCredito() {
		return credito;
	}

	public void setCredito(String credito) {
		this.credito = credito;
	}


	public String getDatarel() {
		return datarel;
	}

	public void setDatarel(String datarel) {
		this.datarel = datarel;
	}


	public String getDebito() {
		return debito;
	}

	public void setDebito(String debito) {
		this.debito = debito;
	}


	public String getDtsaldoant() {
		return dtsaldoant;
	}

	public void setDtsaldoant(String dtsaldoant) {
		this.dtsaldoant = dtsaldoant;
	}


	public String getFfixo() {
		return ffixo;
	}

	public void setFfixo(String ffixo) {
		this.ffixo = ffixo;
	}


	public int getFiliais_idfiliais() {
		return filiais_idfiliais;
	}

	public void setFiliais_idfiliais(int filiais_idfiliais) {
		this.filiais_idfiliais = filiais_idfiliais;
	}


	public String getFormareelb() {
		return formareelb;
	}

	public void setFormareelb(String formareelb) {
		this.formareelb = formareelb;
	}

	public int getIdctto() {
		return idctto;
	}

	public void setIdctto(int idctto) {
		this.idctto = idctto;
	}


	public int getIdusuario() {
		return idusuario;
	}

	public void setIdusuario(int idusuario) {
		this.idusuario = idusuario;
	}

	public String getReelbolso() {
		return reelbolso;
	}

	public void setReelbolso(String reelbolso) {
		this.reelbolso = reelbolso;
	}


	public String getReembolsar() {
		return reembolsar;
	}

	public void setReembolsar(String reembolsar) {
		this.reembolsar = reembolsar;
	}


	public String getSaldo() {
		return saldo;
	}

	public void setSaldo(String saldo) {
		this.saldo = saldo;
	}


	public String getSaldoant() {
		return saldoant;
	}

	public void setSaldoant(String saldoant) {
		this.saldoant = saldoant;
	}

	/**
	 * Returns the statement from the latest selReldesp, listaReldesp, impReldesp or exiReldesp
	 * call on any instance, or null if none has run.
	 */
	public static Statement getStmt() {
		return stmt;
	}

	public static void setStmt(Statement stmt) {
		reldespesaGS.stmt = stmt;
	}

	//Inserir 
	public static boolean inserirReldesp(reldespesaGS reldespesa) {
		try {
			// The key is not generated here: chave must already hold an unused idreldespesa for
			// the branch, such as the value getAutoInc returns. The fifteen placeholders follow
			// the column list in order.
			stm = Conexao.conectar().prepareStatement("insert into reldespesa(idreldespesa,idctto,datarel,reembolsar,formareelb,dtsaldoant,saldoant,debito,credito,saldo,reelbolso, ffixo,auditoria,filiais_idfiliais,idusuario) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			stm.setInt(1, reldespesa.getChave());
			stm.setInt(2,  reldespesa.getIdctto());
			stm.setString(3,  reldespesa.getDatarel());
			stm.setString(4,  reldespesa.getReembolsar());
			stm.setString(5,  reldespesa.getFormareelb());
			stm.setString(6,  reldespesa.getDtsaldoant());
			stm.setString(7,  reldespesa.getSaldoant());
			stm.setString(8, reldespesa.getDebito());
			stm.setString(9,  reldespesa.getCredito());
			stm.setString(10,  reldespesa.getSaldo());
			stm.setString(11, reldespesa.getReelbolso());
			stm.setString(12,  reldespesa.getFfixo());
			stm.setString(13,  reldespesa.getAuditoria());
			stm.setInt(14,  reldespesa.getFiliais_idfiliais());
			stm.setInt(15,  reldespesa.getIdusuario());

			// The affected-row count is not checked, so success means only that no exception was
			// thrown.
			stm.executeUpdate();
			stm.close();

			return true;

		} catch (Exception e) {
			// Any exception ends up here; the caller sees only false, and the cause is not
			// printed.
			System.out.println("Erro ao inserir");
			return false;
		}

	}
	//Alterar 

	public static boolean altRDidctto(reldespesaGS reldespesa) {		
		// Each altRD method follows this shape and sets one column from the matching getter. It
		// returns true when at least one row changed. For example, chave 7 with branch 2 and no
		// such row updates 0 rows and returns false. An exception also leaves testa false.
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set idctto=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setInt(1, reldespesa.getIdctto());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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

	/**
	 * Same pattern as altRDidctto, writing datarel as text.
	 */
	public static boolean altRDdtrel(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set datarel=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getDatarel());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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
	/**
	 * Same pattern, writing reembolsar.
	 */
	public static boolean altRDreembsar(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set reembolsar=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getReembolsar());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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


	public static boolean altRDforeem(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set formareelb=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getFormareelb());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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


	/**
	 * Same pattern, writing dtsaldoant as text.
	 */
	public static boolean altRDdtsant(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set dtsaldoant=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getDtsaldoant());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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


	/**
	 * Same pattern, writing saldoant as text; no numeric check is made on the value.
	 */
	public static boolean altRDsalant(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set saldoant=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getSaldoant());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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


	/**
	 * Same pattern, writing debito.
	 */
	public static boolean altRDdeb(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set debito=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getDebito());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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


	/**
	 * Same pattern, writing credito.
	 */
	public static boolean altRDcre(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set credito=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getCredito());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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

	/**
	 * Same pattern, writing saldo.
	 */
	public static boolean altRDsal(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set saldo=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getSaldo());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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


	/**
	 * Same pattern, writing the reelbolso column.
	 */
	public static boolean altRDreem(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set reelbolso=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getReelbolso());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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

	/**
	 * Same pattern, writing ffixo.
	 */
	public static boolean altRDffixo(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set ffixo=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getFfixo());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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


	/**
	 * Same pattern, writing auditoria.
	 */
	public static boolean altRDaud(reldespesaGS reldespesa) {		
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement
					("update reldespesa set auditoria=? where idreldespesa=? and filiais_idfiliais=?");
			stm.setString(1, reldespesa.getAuditoria());
			stm.setInt(2, reldespesa.getChave());
			stm.setInt(3, reldespesa.getFiliais_idfiliais());
			int executeUpdate = stm.executeUpdate();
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
	//Excluir 

	public static boolean excluiReldesp(reldespesaGS reldespesa) {
		// Deletes only the row matching both key and branch. Returns true if one or more rows were
		// removed, and false for no match or an exception; on an exception the stack trace is
		// printed.
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("delete from reldespesa where idreldespesa = ? and filiais_idfiliais = ?");
			stm.setInt(1, reldespesa.getChave());
			stm.setInt(2, reldespesa.getFiliais_idfiliais());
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

	// selecao
	public void selReldesp(String Id, String Idf) {
		try {
			reldespesaGS scid = null;
			PreparedStatement ps = Conexao.conectar().prepareStatement("Select * From reldespesa Where idreldespesa = ? and filiais_idfiliais = ?");
			// Both arguments are bound as strings, so the database converts them when comparing
			// with the key and branch columns.
			ps.setString(1, Id);
			ps.setString(2, Idf);
			stmt = ps;
			rs = ps.executeQuery();

			// Only the first matching row is read. If none matches, this instance's fields keep
			// whatever values they already had.
			if (rs.next()) {
				// Writes directly onto this object, so the caller reads the loaded values through
				// its own getters.
				scid = this;
				scid.setChave(rs.getInt("idreldespesa"));
				scid.setAuditoria(rs.getString("auditoria"));	
				scid.setCredito(rs.getString("credito"));	
				scid.setDatarel(rs.getString("datarel"));	
				scid.setDebito(rs.getString("debito"));	
				scid.setDtsaldoant(rs.getString("dtsaldoant"));	
				scid.setFfixo(rs.getString("ffixo"));	
				scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));	
				scid.setFormareelb(rs.getString("formareelb"));	
				scid.setIdctto(rs.getInt("idctto"));	
				scid.setReelbolso(rs.getString("reelbolso"));	
				scid.setReembolsar(rs.getString("reembolsar"));	
				scid.setSaldo(rs.getString("saldo"));	
				scid.setSaldoant(rs.getString("saldoant"));	
				scid.setIdusuario(rs.getInt("idusuario"));
			}

			// The result set is closed once the fields are copied, so getResultado afterwards
			// returns a closed set.
			rs.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	//Auto Incremento
	public static int getAutoInc(String Idf) {
		// Returns the branch's highest idreldespesa plus one. For example, a maximum of 41 gives
		// 42. With no rows, max yields NULL, getInt reads it as 0, and the result is 1. If an
		// exception occurs, 0 is returned.
		int Codigo = 0;
		try {
			PreparedStatement pstmt = null;
			pstmt = Conexao.conectar().prepareStatement("Select max(idreldespesa) From reldespesa where filiais_idfiliais = ?");
			pstmt.setString(1, Idf);

			ResultSet rss = pstmt.executeQuery();
			rss.next();
			Codigo = rss.getInt(1) + 1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Codigo;

	}

	//mostra filtro
	public void listaReldesp(String Id, String Idu) {
		try {
			// Lists the branch's reports for one user, joined to usuarios to add nome, ordered by
			// key. The result set stays open for the caller to read through getResultado.
			PreparedStatement ps = Conexao.conectar().prepareStatement("select r.*, u.nome from reldespesa r, usuarios u where idusuarios=idusuario and filiais_idfiliais = ? and idusuarios= ? order by idreldespesa");
			ps.setString(1, Id);
			ps.setString(2, Idu);
			stmt = ps;
			rs = ps.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	//imprime filtro
	public void impReldesp(String Id, String Idf) {
		try {
			// Inner joins mean a report produces one row per item, and a report with no items, or
			// with no matching branch, contract or user, returns nothing. The first placeholder is
			// the branch, so the arguments are bound in reverse of their parameter order.
			PreparedStatement ps = Conexao.conectar().prepareStatement("select r.*, i.*, f.razao_social, c.cttonr, u.nomecompleto from reldespesa r, itensreldesp i, filiais f, cttos c, usuarios u where r.idreldespesa = i.reldespesa_idreldespesa and r.filiais_idfiliais=i.filiais_idfiliais and r.filiais_idfiliais=f.idfiliais and i.filiais_idfiliais=f.idfiliais and r.idctto = c.idcttos and r.filiais_idfiliais=c.filiais_idfiliais and r.idusuario = u.idusuarios and r.filiais_idfiliais=? and r.idreldespesa=? order by i.iditensreldesp");
			ps.setString(1, Idf);
			ps.setString(2, Id);
			stmt = ps;
			rs = ps.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	//exibir
	public void exiReldesp() {
		try {
			// Uses a plain Statement with no filter, reading every row of relreldespesa rather
			// than reldespesa, ordered by dtdespesa.
			stmt = Conexao.conectar().createStatement();
			rs = stmt.executeQuery ("select * from relreldespesa order by dtdespesa");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Returns whichever query ran last on this instance.
	 */
	public ResultSet getResultado() {
		return rs;
	}

}
