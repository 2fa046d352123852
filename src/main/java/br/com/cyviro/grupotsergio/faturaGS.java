/*
 * Stores invoice records in a "fatura" table and reads them back, keyed by an invoice id together
 * with a branch id. Instances carry one record's columns; static methods take such an instance and
 * run one INSERT, UPDATE or DELETE from its getters. Reads go two ways: selFatura copies a single
 * joined row into the instance, while the list methods leave a query's result in a static
 * ResultSet that the caller then reads through getResultado. Because that ResultSet and its
 * statement are static, all instances share them, and each new list call replaces the previous
 * result.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class faturaGS {
	/**
	 * Invoice id, written to and matched against the idfatura column; with filiais_idfiliais it
	 * picks out a single row in every update and delete.
	 */
	int chave = 0;
	String fatura = null;
	int idvenda = 0;
	String dtemissao = null;
	String dtvcto = null;
	String dtprev = null;
	String dtpgto = null;
	String tpdoc = null;
	/**
	 * Money amounts and dates are held and bound as strings, so the database does any conversion
	 * when a row is written or compared.
	 */
	String vlrtotal = null;
	String vlrdesc = null;
	String vlrmulta = null;
	String vlrjuros = null;
	String vlroutros = null;
	String vlrliq = null;
	String docbaixa = null;
	String obs = null;
	String auditoria = null;
	/**
	 * Branch id; every write and most reads filter on it as well as on the invoice id.
	 */
	int filiais_idfiliais = 0;
	String pago = null;
	/**
	 * dtini and dtfin are only set and read through their accessors; impFatsARec and preprelctsrec
	 * take date bounds as parameters of the same names instead of using these fields.
	 */
	String dtini = null;
	String dtfin = null;
	int nrlancaconta = 0;

	/**
	 * Shared by all instances and threads: each write method reassigns stm, and each list method
	 * reassigns stmt and rs, so a call overwrites what an earlier call left there.
	 */
	private static PreparedStatement stm = null;
	private static ResultSet rs = null;
	private static Statement stmt;

	public faturaGS() {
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

	public String getDocbaixa() {
		return docbaixa;
	}

	public void setDocbaixa(String docbaixa) {
		this.docbaixa = docbaixa;
	}

	public String getDtemissao() {
		return dtemissao;
	}

	public void setDtemissao(String dtemissao) {
		this.dtemissao = dtemissao;
	}

	public String getDtpgto() {
		return dtpgto;
	}

	public void setDtpgto(String dtpgto) {
		this.dtpgto = dtpgto;
	}

	public String getDtprev() {
		return dtprev;
	}

	public void setDtprev(String dtprev) {
		this.dtprev = dtprev;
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

	public String getFatura() {
		return fatura;
	}

	public void setFatura(String fatura) {
		this.fatura = fatura;
	}

	public int getIdvenda() {
		return idvenda;
	}

	public void setIdvenda(int idvenda) {
		this.idvenda = idvenda;
	}

	public int getNrlancaconta() {
		return nrlancaconta;
	}

	public void setNrlancaconta(int nrlancaconta) {
		this.nrlancaconta = nrlancaconta;
	}

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	public String getTpdoc() {
		return tpdoc;
	}

	public void setTpdoc(String tpdoc) {
		this.tpdoc = tpdoc;
	}

	public String getVlrdesc() {
		return vlrdesc;
	}

	public void setVlrdesc(String vlrdesc) {
		this.vlrdesc = vlrdesc;
	}

	public String getVlrjuros() {
		return vlrjuros;
	}

	public void setVlrjuros(String vlrjuros) {
		this.vlrjuros = vlrjuros;
	}

	public String getVlrliq() {
		return vlrliq;
	}

	public void setVlrliq(String vlrliq) {
		this.vlrliq = vlrliq;
	}

	public String getVlrmulta() {
		return vlrmulta;
	}

	public void setVlrmulta(String vlrmulta) {
		this.vlrmulta = vlrmulta;
	}

	public String getVlroutros() {
		return vlroutros;
	}

	public void setVlroutros(String vlroutros) {
		this.vlroutros = vlroutros;
	}

	public String getVlrtotal() {
		return vlrtotal;
	}

	public void setVlrtotal(String vlrtotal) {
		this.vlrtotal = vlrtotal;
	}

	public String getPago() {
		return pago;
	}

	public void setPago(String pago) {
		this.pago = pago;
	}

	public String getDtfin() {
		return dtfin;
	}

	public void setDtfin(String dtfin) {
		this.dtfin = dtfin;
	}

	public String getDtini() {
		return dtini;
	}

	public void setDtini(String dtini) {
		this.dtini = dtini;
	}

	/**
	 * Writes only id, sale, issue date, due date, total, audit text, branch and paid flag; the
	 * other columns are left to the database's defaults. Returns true once executeUpdate finishes
	 * without throwing, whatever row count it reports, and false after printing a message on any
	 * exception.
	 */
	public static boolean inserirFatura(faturaGS fatura) {
		try {
			stm = Conexao.conectar().prepareStatement(
					"insert into fatura(idfatura,idvenda,dtemissao,dtvcto,vlrtotal,auditoria,filiais_idfiliais,pago) values (?,?,?,?,?,?,?,?)");
			stm.setInt(1, fatura.getChave());
			stm.setInt(2, fatura.getIdvenda());
			stm.setString(3, fatura.getDtemissao());
			stm.setString(4, fatura.getDtvcto());
			stm.setString(5, fatura.getVlrtotal());
			stm.setString(6, fatura.getAuditoria());
			stm.setInt(7, fatura.getFiliais_idfiliais());
			stm.setString(8, fatura.getPago());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e) {
			System.out.println("Erro ao inserir");
			return false;
		}
	}

	/**
	 * Each alt method updates one column of the row matching chave and filiais_idfiliais. They
	 * return true even when no row matched, because the row count is not checked, and false only
	 * when an exception is thrown.
	 */
	public static boolean altFatDtEmi(faturaGS fatura) {
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set dtemissao=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getDtemissao());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e) {
			System.out.println("Erro ao inserir");
			return false;
		}
	}

	/**
	 * Same pattern as altFatDtEmi, applied to the due date.
	 */
	public static boolean altFatDtVcto(faturaGS fatura) {
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set dtvcto=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getDtvcto());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e) {
			System.out.println("Erro ao inserir");
			return false;
		}
	}

	/**
	 * Same pattern, applied to the dtprev column.
	 */
	public static boolean altFatDtPrev(faturaGS fatura) {
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set dtprev=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getDtprev());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e) {
			System.out.println("Erro ao inserir");
			return false;
		}
	}

	/**
	 * Same pattern; the total goes in as a string through setString.
	 */
	public static boolean altFatVlrTot(faturaGS fatura) {
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set vlrtotal=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getVlrtotal());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e) {
			System.out.println("Erro ao inserir");
			return false;
		}
	}

	public static boolean altFatAud(faturaGS fatura) {
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set auditoria=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getAuditoria());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e) {
			System.out.println("Erro ao inserir");
			return false;
		}
	}

	/**
	 * Same pattern, applied to the paid flag; listaFatAber and impFatsARec only show rows whose
	 * flag is 'N'.
	 */
	public static boolean altFatPago(faturaGS fatura) {
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set pago=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getPago());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e) {
			System.out.println("Erro ao inserir");
			return false;
		}
	}

	public static boolean altFatObs(faturaGS fatura) {
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set obs=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getObs());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e) {
			System.out.println("Erro ao inserir");
			return false;
		}
	}

	/**
	 * The baixa methods differ from the alt ones in their result: they return true only when the
	 * UPDATE changed at least one row. On an exception, testa keeps its initial false.
	 */
	public static boolean baixaFatDtPg(faturaGS fatura) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set dtpgto=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getDtpgto());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
			// Row count reported by the driver; for example, zero when no invoice has that id in
			// that branch, which makes the method return false.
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
	 * Same counted-update pattern as baixaFatDtPg, applied to the discount column.
	 */
	public static boolean baixaFatVlDes(faturaGS fatura) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set vlrdesc=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getVlrdesc());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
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
	 * Same counted-update pattern, applied to the fine column.
	 */
	public static boolean baixaFatVlMul(faturaGS fatura) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set vlrmulta=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getVlrmulta());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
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
	 * Same counted-update pattern, applied to the interest column.
	 */
	public static boolean baixaFatVlJrs(faturaGS fatura) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set vlrjuros=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getVlrjuros());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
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
	 * Same counted-update pattern, applied to the vlroutros column.
	 */
	public static boolean baixaFatVlOut(faturaGS fatura) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set vlroutros=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getVlroutros());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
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
	 * Same counted-update pattern, applied to the net amount column.
	 */
	public static boolean baixaFatVlLiq(faturaGS fatura) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set vlrliq=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getVlrliq());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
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
	 * Writes the same column as altFatObs but reports whether a row was actually changed.
	 */
	public static boolean baixaFatObs(faturaGS fatura) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set obs=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getObs());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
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
	 * Writes the same column as altFatAud but reports whether a row was actually changed.
	 */
	public static boolean baixaFatAud(faturaGS fatura) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set auditoria=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getAuditoria());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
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
	 * Writes the same column as altFatPago but reports whether a row was actually changed.
	 */
	public static boolean baixaFatPg(faturaGS fatura) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set pago=? where idfatura=? and filiais_idfiliais=?");
			stm.setString(1, fatura.getPago());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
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
	 * Stores nrlancaconta as an int; selFatura does not read this column back, so the field stays
	 * at whatever value was last set on the instance.
	 */
	public static boolean alteraFatCtab(faturaGS fatura) {
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("update fatura set nrlancaconta=? where idfatura=? and filiais_idfiliais=?");
			stm.setInt(1, fatura.getNrlancaconta());
			stm.setInt(2, fatura.getChave());
			stm.setInt(3, fatura.getFiliais_idfiliais());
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

	// Exclui fatura baseado no código
	public static boolean excluiFatura(faturaGS fatura) {
		// True only when the DELETE removed at least one row; an exception prints its stack trace
		// and leaves the result false.
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("delete from fatura where idfatura = ? and filiais_idfiliais= ?");
			stm.setInt(1, fatura.getChave());
			stm.setInt(2, fatura.getFiliais_idfiliais());
			int exeDel = stm.executeUpdate();
			if (exeDel > 0) {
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
	 * The matching row is copied into this object, and the shared rs is left closed.
	 */
	public void selFatura(String Id, String Idf) {
		// The row is copied into the instance that made the call, not into a new object.
		faturaGS scid = this;

		try {
			// The inner join needs the invoice's sale and that sale's client to exist in the same
			// branch, so an invoice without them is not found. Both ids are bound as strings.
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From fatura f, vendas v, clifor c Where f.idvenda=v.idvendas and v.idclifor=c.idclifor and v.filiais_idfiliais=c.empresa_idempresa and f.filiais_idfiliais=v.filiais_idfiliais and f.filiais_idfiliais=? and "+"idfatura =?");
			pstmt.setString(1, Idf);
			pstmt.setString(2, Id);
			// Keeps the statement in the shared field, as the list methods also do.
			stmt = pstmt;
			rs = pstmt.executeQuery();
			// Only the first matching row is used; if none matches, every field keeps its earlier
			// value.
			if (rs.next()) {
				scid.setChave(rs.getInt("idfatura"));
				scid.setAuditoria(rs.getString("auditoria"));
				scid.setDocbaixa(rs.getString("docbaixa"));
				scid.setDtemissao(rs.getString("dtemissao"));
				scid.setDtpgto(rs.getString("dtpgto"));
				scid.setDtprev(rs.getString("dtprev"));
				scid.setDtvcto(rs.getString("dtvcto"));
				scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));
				scid.setFatura(rs.getString("fatura"));
				scid.setIdvenda(rs.getInt("idvenda"));
				scid.setObs(rs.getString("obs"));
				scid.setTpdoc(rs.getString("tpdoc"));
				scid.setVlrdesc(rs.getString("vlrdesc"));
				scid.setVlrjuros(rs.getString("vlrjuros"));
				scid.setVlrliq(rs.getString("vlrliq"));
				scid.setVlrmulta(rs.getString("vlrmulta"));
				scid.setVlroutros(rs.getString("vlroutros"));
				scid.setVlrtotal(rs.getString("vlrtotal"));
				scid.setPago(rs.getString("pago"));
			}
			// After this, getResultado returns this closed set until a list method runs again.
			rs.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// função para se obter o proximo código da tabela fatura
	public static int getAutoInc(String Idf) {
		// Returned unchanged as 0 when the query throws, which callers can tell apart from a real
		// next id because the lowest result of a successful query is 1.
		int Codigo = 0;
		PreparedStatement pstmt;
		ResultSet rss;
		try {
			pstmt = Conexao.conectar().prepareStatement("Select max(idfatura) From fatura where filiais_idfiliais = ?");
			pstmt.setString(1, Idf);
            rss = pstmt.executeQuery();
            // An aggregate query always yields exactly one row, so next() is not checked.
            rss.next();
            // MAX over an empty branch is SQL NULL and getInt reads it as 0, so the first id
            // becomes 1; with a highest id of 41, the result is 42. The id is computed per branch
            // and is not reserved, so two callers can get the same value.
            Codigo = rss.getInt(1)+1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Codigo;
	}
	
	/**
	 * Counts the invoices linked to a sale in a branch; the result is 0 both when there are none
	 * and when the query throws.
	 */
	public static int selVf(String Id, String Idf) {

		int nregis = 0;
		PreparedStatement pstmt;
		ResultSet rss;
		try {
			pstmt = Conexao.conectar().prepareStatement("Select count(*) From fatura Where idvenda =? "+"and filiais_idfiliais = ?");
			pstmt.setString(1, Id);
			pstmt.setString(2, Idf);
            rss = pstmt.executeQuery();
            rss.next();
            nregis = rss.getInt(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return nregis;
	}

	/**
	 * Lists a sale's invoices in id order; the rows are read afterwards through getResultado.
	 */
	public void listaFatVen(String Id, String Idf) {
		try {
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("select * from fatura where idvenda = ? " +"and filiais_idfiliais = ? order by idfatura");
			pstmt.setString(1, Id);
			pstmt.setString(2, Idf);
			stmt = pstmt;
			rs = pstmt.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Filters on the client id alone, with no branch parameter, so the result can cover several
	 * branches; the join keeps each invoice's sale and client within one branch. Rows are ordered
	 * by invoice number.
	 */
	public void listaFatCli(String Id) {
		try {
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("select * from fatura f, vendas v, clifor c where f.idvenda=v.idvendas and f.filiais_idfiliais=v.filiais_idfiliais and v.filiais_idfiliais=c.empresa_idempresa and v.idclifor=c.idclifor and v.idclifor = ? order by v.nf");
			pstmt.setString(1, Id);
			stmt = pstmt;
			rs = pstmt.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Open invoices of a branch, those with pago 'N', ordered by due date, each with client name
	 * and invoice number added.
	 */
	public void listaFatAber(String Id) {
		try {
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("select f.*, c.nome, v.nf from fatura f, vendas v, clifor c where v.idclifor=c.idclifor and f.idvenda=v.idvendas and pago = 'N' and f.filiais_idfiliais=v.filiais_idfiliais and v.filiais_idfiliais=c.empresa_idempresa and f.filiais_idfiliais = ? "+"order by dtvcto");
			pstmt.setString(1, Id);
			stmt = pstmt;
			rs = pstmt.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every invoice of a branch in id order, with the same client name and invoice number columns
	 * as listaFatAber.
	 */
	public void listaFatura(String Id) {
		try {
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("select f.*, c.nome, v.nf from fatura f, vendas v, clifor c where v.idclifor=c.idclifor and f.idvenda=v.idvendas and f.filiais_idfiliais=v.filiais_idfiliais and v.filiais_idfiliais=c.empresa_idempresa and f.filiais_idfiliais = ? "+"order by idfatura");
			pstmt.setString(1, Id);
			stmt = pstmt;
			rs = pstmt.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Seleciona as faturas a receber da empresa com vencimento no período informado
	public void impFatsARec(String idempre, String dtini, String dtfin) {
		try {
			// The join also needs a matching contract row, so a sale without a contract in the
			// same branch drops out. Both due-date bounds are inclusive and are bound as strings.
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("select f.*, v.*, c.nome, ct.cttonr from fatura f, vendas v, clifor c, cttos ct where f.pago = 'N' and f.filiais_idfiliais=v.filiais_idfiliais and f.idvenda=v.idvendas and v.filiais_idfiliais=c.empresa_idempresa and v.idclifor=c.idclifor and v.idctto=ct.idcttos and v.filiais_idfiliais=ct.filiais_idfiliais and f.filiais_idfiliais = ? and " +"f.dtvcto >= ? and " +"f.dtvcto <= ? " +"order by f.dtvcto");
			pstmt.setString(1, idempre);
			pstmt.setString(2, dtini);
			pstmt.setString(3, dtfin);
			stmt = pstmt;
			rs = pstmt.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void preprelctsrec(String dtini, String dtfin, String pago, String Idf) {
		try {
			// Report query: the company name, the sale's amounts and the withheld taxes for each
			// invoice whose due date lies in the inclusive range, with the paid flag chosen by the
			// caller. The empresa join matches the invoice's branch id against idempresa.
			PreparedStatement pstmt = Conexao.conectar().prepareStatement(
					"select e.razao_social, f.idfatura, v.nf, c.nome, v.dtemissao, f.dtvcto, v.vlrliq, ct.cttonr, f.obs, v.pisfonte, v.cofinsfonte, v.irfonte, v.csllfonte, v.issfonte, v.inssfonte, v.total from fatura f, vendas v, clifor c, cttos ct, empresa e where f.idvenda = v.idvendas and f.filiais_idfiliais=v.filiais_idfiliais and v.idclifor=c.idclifor and v.filiais_idfiliais=c.empresa_idempresa and v.idctto=ct.idcttos and v.filiais_idfiliais=ct.filiais_idfiliais and e.idempresa=f.filiais_idfiliais and f.filiais_idfiliais= ? " + "and f.dtvcto >= ? "
							+ "and f.dtvcto <= ? " + "and f.pago = ? order by v.nf;");
			pstmt.setString(1, Idf);
			pstmt.setString(2, dtini);
			pstmt.setString(3, dtfin);
			pstmt.setString(4, pago);
			stmt = pstmt;
			rs = pstmt.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Has no parameters, so a plain Statement is enough; the result replaces the shared rs in the
	 * same way as the other list methods.
	 */
	public void listaCtsReg() {
		try {
			stmt = Conexao.conectar().createStatement();
			rs = stmt.executeQuery("SELECT * FROM relctsreceb order by nf");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns whatever result set the most recent list method or selFatura left, even when another
	 * instance made that call. It is null before any query and also after one that threw before
	 * executeQuery completed.
	 */
	public ResultSet getResultado() {
		return rs;
	}

}
