/*
 * Represents one row of the balancete table as ten strings and offers static helpers that insert a
 * row, update balances by conta, delete every row, or delete rows whose four amounts are all zero.
 * Two instance methods run queries and leave the ResultSet in a static field read through
 * getResultado, so that field is shared by all instances and threads, and the latest query wins.
 * Each call gets its connection from Conexao.conectar().
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class balanceteGS {
	/**
	 * All values, amounts and dates included, are held as strings and bound with setString,
	 * leaving conversion to the database.
	 */
	String conta = null;
	String descricao = null;
	String salini = null;
	String debito = null;
	String credito = null;
	String salfin = null;
	String sa = null;
	String empresa = null;
	String dtini = null;
	String dtfin = null;

	public String getConta() {
		return conta;
	}

	public void setConta(String conta) {
		this.conta = conta;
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

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getSa() {
		return sa;
	}

	public void setSa(String sa) {
		this.sa = sa;
	}

	public String getSalfin() {
		return salfin;
	}

	public void setSalfin(String salfin) {
		this.salfin = salfin;
	}

	public String getSalini() {
		return salini;
	}

	public void setSalini(String salini) {
		this.salini = salini;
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

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	/**
	 * These statement and result fields are shared by every instance and thread, and each method
	 * overwrites them.
	 */
	private static PreparedStatement stm = null;	
	private static ResultSet rs = null;
	private static Statement stmt;

	/**
	 * Returns true once executeUpdate finishes, and false after printing "Erro ao inserir" on any
	 * exception.
	 */
	public static boolean inserirBalancete(balanceteGS balancete){
		try{
			// Placeholders follow the column list in order, one to ten, matching the setString
			// indexes below.
			stm = Conexao.conectar().prepareStatement("INSERT INTO balancete(conta,descricao,salini,debito,credito,salfin,sa, empresa, dtini, dtfin) values (?,?,?,?,?,?,?,?,?,?)");
			stm.setString(1, balancete.getConta());
			stm.setString(2, balancete.getDescricao());
			stm.setString(3, balancete.getSalini());
			stm.setString(4, balancete.getDebito());
			stm.setString(5, balancete.getCredito());
			stm.setString(6, balancete.getSalfin());
			stm.setString(7, balancete.getSa());
			stm.setString(8, balancete.getEmpresa());
			stm.setString(9, balancete.getDtini());
			stm.setString(10, balancete.getDtfin());
			stm.executeUpdate();
			stm.close();
			return true;
		} catch (Exception e){
			System.out.println("Erro ao inserir");
			return false;
		}
	}
	
	/**
	 * Changes only the five amount fields, on every row with the given conta; returns true if at
	 * least one row changed, and false when no row matches or an exception occurs.
	 */
	public static boolean alterarBalancete(balanceteGS balancete){
		boolean testa = false;
		try {
			stm = Conexao.conectar().prepareStatement("UPDATE balancete SET salini = ?,debito = ?,credito = ?,salfin = ?,sa = ? WHERE conta = ?");
			stm.setString(1,balancete.getSalini());
			stm.setString(2,balancete.getDebito());
			stm.setString(3,balancete.getCredito());
			stm.setString(4,balancete.getSalfin());
			stm.setString(5,balancete.getSa());
			stm.setString(6,balancete.getConta());
			int executeUpdate = stm.executeUpdate();
			if (executeUpdate > 0){
				testa = true;
			} else {
				testa = false;
			}
		}catch(Exception e) {
			System.out.println("Erro ao alterar");
		}
		return testa;
	}
	
	/**
	 * Deletes every row; returns false both on an exception and when the table was already empty,
	 * so false does not always mean an error.
	 */
	public static boolean excluiBalancete(){
		boolean testa = false;
		
		try{
			stm = Conexao.conectar().prepareStatement("delete from balancete");
			int executeUpdate = stm.executeUpdate();
			if (executeUpdate > 0){
				testa = true;
			} else {
				testa = false;
			}
		} catch (Exception  e){
			e.printStackTrace();
		}
		return testa;
	}
	
	// remove contas sem saldo e sem movimento
	public static boolean exclBalCtsZ(){
		boolean testa = false;
		
		try{
			// Rows match on the four amounts only, so a row whose sa is set but whose amounts are
			// all zero is still deleted; false means nothing matched or an exception occurred.
			stm = Conexao.conectar().prepareStatement("delete from balancete where salini = 0 and debito = 0 and credito = 0 and salfin = 0");
			int executeUpdate = stm.executeUpdate();
			if (executeUpdate > 0){
				testa = true;
			} else {
				testa = false;
			}
		} catch (Exception  e){
			e.printStackTrace();
		}
		return testa;
	}	
	
	/**
	 * Rows come back sorted by conta and are read afterward through getResultado; on an exception
	 * rs keeps its previous value.
	 */
	public void listaBalancete() {
		try {	
			stmt = Conexao.conectar().createStatement();
			rs = stmt.executeQuery("select * from balancete order by conta");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * Any exception is caught and printed here, so callers receive no error and rs keeps its
	 * previous value.
	 */
	public void selConta(String conta) throws SQLException{
		try{
			stm = Conexao.conectar().prepareStatement("Select * From balancete Where conta = ?");
			stm.setString(1, conta);
			rs = stm.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns whatever the latest listaBalancete or selConta call left, from any instance, or null
	 * before the first query.
	 */
	public ResultSet getResultado() {
		return rs;
	}
}
