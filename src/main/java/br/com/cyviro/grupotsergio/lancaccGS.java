/*
 * Holds one current-account ledger entry and reads and writes it in the lancacc table. An entry
 * has a date, debit, credit, history, document, audit text, and account and branch ids. Insert and
 * single-column update methods are static and take a filled object, while selLcc loads one entry
 * into the instance. The listing and balance methods only run a query and leave its rows in the
 * static rs, which the caller then reads through getResultado. Because stm, rs and stmt are
 * static, every instance shares them and each query replaces the previous result.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class lancaccGS {

	 	int cc_idcc = 0;
	    /**
	     * Maps to idlancacc and is numbered per account by getAutoInc.
	     */
	    int chave = 0;   
	    String dtlanca = null;
	    /**
	     * Debit and credit are held as strings; LccSaliniRelat sums them in SQL.
	     */
	    String debito = null;
	    String credito = null;
		String historico = null;
	    String doc = null;
	    String auditoria = null;  
	    int filiais_idfiliais = 0;

        private static PreparedStatement stm = null; // Instancia preparedStatement.
	    private static ResultSet rs = null; // Instancia resultSet.
	    private static Statement stmt; // Instancia um statement para consultas

	
	 	    

		public String getAuditoria() {
			return auditoria;
		}
		public void setAuditoria(String auditoria) {
			this.auditoria = auditoria;
		}


		public int getCc_idcc() {
			return cc_idcc;
		}
		public void setCc_idcc(int cc_idcc) {
			this.cc_idcc = cc_idcc;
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
		public String getDebito() {
			return debito;
		}
		public void setDebito(String debito) {
			this.debito = debito;
		}

		public String getDoc() {
			return doc;
		}
		public void setDoc(String doc) {
			this.doc = doc;
		}
		public String getDtlanca() {
			return dtlanca;
		}
		public void setDtlanca(String dtlanca) {
			this.dtlanca = dtlanca;
		}
		public String getHistorico() {
			return historico;
		}
		public void setHistorico(String historico) {
			this.historico = historico;
		}
		public int getFiliais_idfiliais() {
			return filiais_idfiliais;
		}
		public void setFiliais_idfiliais(int filiais_idfiliais) {
			this.filiais_idfiliais = filiais_idfiliais;
		}


	
		// **********************************inserir**************************************
		public static boolean inserirLcc(lancaccGS lancacc) {

			try {
				// Binds the nine placeholders in column order. Returns true once executeUpdate
				// returns, without checking the row count; any exception prints a message and
				// gives false.
				stm = Conexao.conectar().prepareStatement(
				        "insert into lancacc(idlancacc,dtlanca,debito,credito,historico,doc,auditoria,cc_idcc,filiais_idfiliais) values (?,?,?,?,?,?,?,?,?)");
				stm.setInt(1, lancacc.getChave());
				stm.setString(2, lancacc.getDtlanca());
				stm.setString(3, lancacc.getDebito());
				stm.setString(4, lancacc.getCredito());
				stm.setString(5, lancacc.getHistorico());
				stm.setString(6, lancacc.getDoc());
				stm.setString(7, lancacc.getAuditoria());
				stm.setInt(8, lancacc.getCc_idcc());
				stm.setInt(9, lancacc.getFiliais_idfiliais());

				stm.executeUpdate();
				stm.close();

				return true;

			} catch (Exception e) {
				System.out.println("Erro ao inserir");
			}

			return false;
		}
		
		//=========================SQLs Altera para lançamentos CC ==============================
		
		public static boolean altCCdtlan(lancaccGS lancacc) {
			// Each altCC method rewrites one column of the entry matching idlancacc, cc_idcc and
			// filiais_idfiliais together. It returns true only when at least one row changed, so a
			// missing entry and a printed error both give false.
			boolean testa = false;
			try {
				stm = Conexao.conectar().prepareStatement(
				        "update lancacc set dtlanca=? where idlancacc = ? and cc_idcc=? and filiais_idfiliais = ?");
				stm.setString(1, lancacc.getDtlanca());
				stm.setInt(2, lancacc.getChave());
				stm.setInt(3, lancacc.getCc_idcc());
				stm.setInt(4, lancacc.getFiliais_idfiliais());

				int executeUpdate = stm.executeUpdate();
				if (executeUpdate > 0)
					testa = true;
				else
					testa = false;

			} catch (Exception e) {
				System.out.println("Erro ao alterar");
			}
			return testa;
		}
		
		public static boolean altCCdeb(lancaccGS lancacc) {
			// Only debito changes here; changing debit and credit together takes this call and
			// altCCcre.
			boolean testa = false;
			try {
				stm = Conexao.conectar().prepareStatement(
				        "update lancacc set debito=? where idlancacc = ? and cc_idcc=? and filiais_idfiliais = ?");
				stm.setString(1, lancacc.getDebito());
				stm.setInt(2, lancacc.getChave());
				stm.setInt(3, lancacc.getCc_idcc());
				stm.setInt(4, lancacc.getFiliais_idfiliais());

				int executeUpdate = stm.executeUpdate();
				if (executeUpdate > 0)
					testa = true;
				else
					testa = false;

			} catch (Exception e) {
				System.out.println("Erro ao alterar");
			}
			return testa;
		}
		
		public static boolean altCCcre(lancaccGS lancacc) {
			boolean testa = false;
			try {
				stm = Conexao.conectar().prepareStatement(
				        "update lancacc set credito=? where idlancacc = ? and cc_idcc=? and filiais_idfiliais = ?");
				stm.setString(1, lancacc.getCredito());
				stm.setInt(2, lancacc.getChave());
				stm.setInt(3, lancacc.getCc_idcc());
				stm.setInt(4, lancacc.getFiliais_idfiliais());

				int executeUpdate = stm.executeUpdate();
				if (executeUpdate > 0)
					testa = true;
				else
					testa = false;

			} catch (Exception e) {
				System.out.println("Erro ao alterar");
			}
			return testa;
		}
		
		public static boolean altCChist(lancaccGS lancacc) {
			// Same three-key match as altCCdtlan, writing only historico; the other columns keep
			// their stored values.
			boolean testa = false;
			try {
				stm = Conexao.conectar().prepareStatement(
				        "update lancacc set historico=? where idlancacc = ? and cc_idcc=? and filiais_idfiliais = ?");
				stm.setString(1, lancacc.getHistorico());
				stm.setInt(2, lancacc.getChave());
				stm.setInt(3, lancacc.getCc_idcc());
				stm.setInt(4, lancacc.getFiliais_idfiliais());

				int executeUpdate = stm.executeUpdate();
				if (executeUpdate > 0)
					testa = true;
				else
					testa = false;

			} catch (Exception e) {
				System.out.println("Erro ao alterar");
			}
			return testa;
		}
		
		public static boolean altCCdoc(lancaccGS lancacc) {
			boolean testa = false;
			try {
				stm = Conexao.conectar().prepareStatement(
				        "update lancacc set doc=? where idlancacc = ? and cc_idcc=? and filiais_idfiliais = ?");
				stm.setString(1, lancacc.getDoc());
				stm.setInt(2, lancacc.getChave());
				stm.setInt(3, lancacc.getCc_idcc());
				stm.setInt(4, lancacc.getFiliais_idfiliais());

				int executeUpdate = stm.executeUpdate();
				if (executeUpdate > 0)
					testa = true;
				else
					testa = false;

			} catch (Exception e) {
				System.out.println("Erro ao alterar");
			}
			return testa;
		}
		
		public static boolean altCCaud(lancaccGS lancacc) {
			boolean testa = false;
			try {
				stm = Conexao.conectar().prepareStatement(
				        "update lancacc set auditoria=? where idlancacc = ? and cc_idcc=? and filiais_idfiliais = ?");
				stm.setString(1, lancacc.getAuditoria());
				stm.setInt(2, lancacc.getChave());
				stm.setInt(3, lancacc.getCc_idcc());
				stm.setInt(4, lancacc.getFiliais_idfiliais());

				int executeUpdate = stm.executeUpdate();
				if (executeUpdate > 0)
					testa = true;
				else
					testa = false;

			} catch (Exception e) {
				System.out.println("Erro ao alterar");
			}
			return testa;
		}
		
		// ******************** Exclui lcc ***********************************************

		public static boolean excluiLcc(lancaccGS lancacc) {
			// The where clause uses idlancacc and cc_idcc only, so every row with that pair is
			// removed whatever its branch.
			boolean testa = false;
			try {
				stm = Conexao.conectar().prepareStatement("delete from lancacc where idlancacc = ? and cc_idcc = ?");
				stm.setInt(1, lancacc.getChave());
				stm.setInt(2, lancacc.getCc_idcc());
				int executeUpdate = stm.executeUpdate();
				if (executeUpdate > 0)
					testa = true;
				else
					testa = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return testa;
		}

		// ****************************** Select resgistro de lancamentos cc ***************

		public void selLcc(String Id,String Idc,String Idf) {
			try {
				// The three ids are bound as strings. When no row matches, scid stays null and the
				// instance keeps its old values.
				lancaccGS scid = null;
				stm = br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("Select * from lancacc Where idlancacc =? "
						+ "and cc_idcc = ? " + "and filiais_idfiliais = ?");
				stm.setString(1, Id);
				stm.setString(2, Idc);
				stm.setString(3, Idf);
				rs = stm.executeQuery();
				// Only the first matching row is read, into the instance this runs on.
				if (rs.next()) {
					scid = this;
					scid.setChave(rs.getInt("idlancacc"));
					scid.setAuditoria(rs.getString("auditoria"));
					scid.setDtlanca(rs.getString("dtlanca"));
					scid.setDoc(rs.getString("doc"));
					scid.setHistorico(rs.getString("historico"));
					scid.setCc_idcc(rs.getInt("cc_idcc"));
					scid.setCredito(rs.getString("credito"));
					scid.setDebito(rs.getString("debito"));

				}
				rs.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		
		/**
		 * Numbers entries per account, not per branch: a max of 7 gives 8. With no entries max is
		 * SQL NULL, getInt reads 0 and the result is 1; on an error 0 is returned.
		 */
		public static int getAutoInc(String Idc) {
			int Codigo = 0;
			try {

				PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idlancacc) From lancacc where cc_idcc = ?");
				pstmt.setString(1, Idc);
				ResultSet rss = pstmt.executeQuery();
				rss.next();
				Codigo = rss.getInt(1) + 1;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return Codigo;
		}
		
		
		public void listaLcc(String Id){	
		    // Lists every entry of the account across all branches, ordered by date and then id,
		    // and leaves the rows in rs for getResultado.
		    try{
				stm=br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("select * from lancacc where cc_idcc = ? " +
			    		"order by dtlanca,idlancacc");
				stm.setString(1, Id);
			    rs=stm.executeQuery();
			    }
			catch(Exception e){
			    e.printStackTrace();
			    }
			}
		
		// *********************************** lista lancamentos de uma cc em uma data ****************************		

		public void listaLccData(String Id,String Idd){	
			// Same listing restricted to entries whose dtlanca equals the given date.
			try{
				stm=br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("select * from lancacc where cc_idcc = ? " +
			    		"and dtlanca = ? order by dtlanca,idlancacc");
				stm.setString(1, Id);
				stm.setString(2, Idd);
			    rs=stm.executeQuery();
			    }
			catch(Exception e){
			    e.printStackTrace();
			    }
			}
		
		/**
		 * Joins each entry to its cc row to add the bank, agency and account fields, using tables
		 * qualified with the ct_dados schema. The date range is inclusive at both ends. Id is
		 * parsed with Integer.parseInt, so a non-numeric value throws here, is printed, and rs
		 * keeps whatever the previous query left.
		 */
		public void listaLccRelat(String Id,String dataini,String datafim){	
			try{
				stmt=br.com.cyviro.grupotsergio.Conexao.conectar().createStatement();
			
			stm = Conexao.conectar().prepareStatement("select l.*, c.banco, c.nrobanco, c.agencia, c.nroagencia, c.ctacorrente from ct_dados.lancacc l, ct_dados.cc c where l.cc_idcc = c.idcc and l.cc_idcc = ? and l.dtlanca >= ? and l.dtlanca <= ? order by dtlanca,idlancacc;");
			stm.setInt(1, Integer.parseInt(Id));
			stm.setString(2, dataini);
			stm.setString(3, datafim);

				rs = stm.executeQuery();
			    }
			catch(Exception e){
			    e.printStackTrace();
			    }
			}
		
		public void LccSaliniRelat(String Id,String dtini,String Idf){	
			try{
				// Opening balance for a report: credits minus debits of entries dated strictly
				// before dtini, so it pairs with the >= bound in listaLccRelat. Credits of 1000
				// and debits of 400 give total 600; with no earlier entries both sums are NULL and
				// so is total.
				stm=br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("select sum(credito)-sum(debito) as total from lancacc where cc_idcc = ? " +
			    		"and dtlanca < ? " + "and filiais_idfiliais = ?;");
				stm.setString(1, Id);
				stm.setString(2, dtini);
				stm.setString(3, Idf);
			    rs=stm.executeQuery();
			    }
			catch(Exception e){
			    e.printStackTrace();
			    }
			}
		
		public void ImprimeRelat(){	
			try{
				// Reads every row of extrato through a plain Statement, with no filter or order,
				// into the shared rs.
				stmt=br.com.cyviro.grupotsergio.Conexao.conectar().createStatement();
			    rs=stmt.executeQuery("select * from extrato;");
			    }
			catch(Exception e){
			    e.printStackTrace();
			    }
			}
		
		//**************************** getResultado**********************************************************************************
		public ResultSet getResultado(){
			
			// Returns the shared rs from the last query run by any instance, or null if none has
			// run yet.
			return rs;
			}

		

		
		
	    
}
