/*
 * Maps one saldos row, holding an account, a year and a salant value per branch, with static
 * helpers to insert it, update it, delete it, number new keys and look up salant. A row is matched
 * by idsaldos, ano and filiais_idfiliais together. Unlike the other bean, the result set is
 * static, so selSaldos on any instance replaces what getResultado returns on every instance.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class saldoscontabGS {


	int chave = 0;
	int idpcontas = 0;
	String ano = null;
	String salant = null;
	int filiais_idfiliais = 0;
	private static PreparedStatement stm = null;
	/**
	 * Static, so only the latest selSaldos result is kept, whichever instance ran it.
	 */
	private static ResultSet rs = null;


	public String getAno() {
		return ano;
	}

	public void setAno(String ano) {
		this.ano = ano;
	}


	public int getChave() {
		return chave;
	}

	public void setChave(int chave) {
		this.chave = chave;
	}

	public int getFiliais_idfiliais() {
		return filiais_idfiliais;
	}

	public void setFiliais_idfiliais(int filiais_idfiliais) {
		this.filiais_idfiliais = filiais_idfiliais;
	}


	public int getIdpcontas() {
		return idpcontas;
	}

	public void setIdpcontas(int idpcontas) {
		this.idpcontas = idpcontas;
	}


	public String getSalant() {
		return salant;
	}

	public void setSalant(String salant) {
		this.salant = salant;
	}


	//Inserir 
		public static boolean inserirSaldos(saldoscontabGS saldoscontab) {
			try {
				// chave must already hold an idsaldos not used for that year and branch, for
				// example from getAutoInc.
				stm = Conexao.conectar().prepareStatement("INSERT INTO saldos(idsaldos,idpcontas,ano,salant,filiais_idfiliais) VALUES (?,?,?,?,?)");
				
				stm.setInt(1, saldoscontab.getChave());
				stm.setInt(2, saldoscontab.getIdpcontas());
				stm.setString(3,  saldoscontab.getAno());
				stm.setString(4,  saldoscontab.getSalant());
				stm.setInt(5,  saldoscontab.getFiliais_idfiliais());
				
				stm.executeUpdate();
				stm.close();

				return true;

			} catch (Exception e) {
				System.out.println("Erro ao inserir");
				return false;
			}

		}
		

		//Alterar 
		public static boolean alterarSaldos(saldoscontabGS saldoscontab) {
			boolean testa = false;
			try {
				// ano and branch are only matched here, never set, so moving a balance to another
				// year requires a delete and an insert.
				stm = Conexao.conectar().prepareStatement("UPDATE saldos SET idpcontas = ?,salant = ? WHERE idsaldos = ? and ano = ? and filiais_idfiliais = ? ");

				stm.setInt(1, saldoscontab.getIdpcontas());
				stm.setString(2, saldoscontab.getSalant());
				stm.setInt(3, saldoscontab.getChave());
				stm.setString(4, saldoscontab.getAno());
				stm.setInt(5, saldoscontab.getFiliais_idfiliais());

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
		public static boolean excluiSaldos(saldoscontabGS saldoscontab) {
			boolean testa = false;
			try {
				stm = Conexao.conectar().prepareStatement("delete from saldos WHERE idsaldos = ? and ano = ? and filiais_idfiliais = ? ");
				stm.setInt(1, saldoscontab.getChave());
				stm.setString(2, saldoscontab.getAno());
				stm.setInt(3, saldoscontab.getFiliais_idfiliais());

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

		//Auto Incremento
		public static int getAutoInc(String ano, String Idf) {
			// Numbering restarts for each year and branch. For example, no rows for a year give
			// max NULL, read as 0, so the first key is 1. If an exception occurs, 0 is returned.
			int Codigo = 0;
			try {
				PreparedStatement pstmt = null;
				pstmt = Conexao.conectar().prepareStatement("Select max(idsaldos) From saldos WHERE ano = ? and filiais_idfiliais = ? ");
				pstmt.setString(1, ano);
				pstmt.setString(2, Idf);

				ResultSet rss = pstmt.executeQuery();
				rss.next();
				Codigo = rss.getInt(1) + 1;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return Codigo;

		}

		// selecao
		public void selSaldos(String Idp, String Idf, String ano) throws SQLException {
			
			try {
				// Looks up by account, year and branch rather than by idsaldos. The result set
				// stays open for getResultado. Errors are caught and printed here, so the declared
				// SQLException is never thrown.
				stm = Conexao.conectar().prepareStatement("select salant from saldos where idpcontas = ? and filiais_idfiliais= ? and ano = ?;"); 
				stm.setString(1, Idp);
				stm.setString(2, Idf);
				stm.setString(3, ano);
				rs = stm.executeQuery(); 

			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}

		public ResultSet getResultado() {
			return rs;
		}
	
	
}
