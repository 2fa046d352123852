/*
 * Holds one budgeted-cost row of table custoorcam as plain fields and moves it to and from the
 * database over JDBC. The static methods take a filled instance, bind its fields to a prepared
 * INSERT, UPDATE or DELETE and report success as a boolean. The instance methods run a SELECT and
 * keep the ResultSet in the instance for getResultado to hand out. Rows are addressed by four
 * values together: idcustoorcam, contract, branch and company. getAutoInc supplies the next
 * idcustoorcam within one contract, branch and company, which can be set on the instance before
 * inserting.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class orcacustoGS

{
	
    /**
     * idcustoorcam together with cttos_idcttos, filiais_idfiliais and empresa_idempresa forms the
     * WHERE key of every update, delete and select here, so all four must be set before those
     * calls; one left unset stays 0 and matches only rows whose column is 0.
     */
    int idcustoorcam =0;
    String dtlanca = null;
    /**
     * Kept as text and bound with setString, so no numeric parsing or rounding happens in this
     * class.
     */
    String valor = null;
    String auditoria  = null;
    int cttos_idcttos  = 0;
    int filiais_idfiliais = 0;
    int empresa_idempresa = 0;
    /**
     * Not part of the row key, so altCusOrcaIdcusto can change it; listaOrcaCusto joins it to
     * idcusto of table custo.
     */
    int custo_idcusto = 0;
    String custoorcamcol = null;
    
    /**
     * stm is static and shared by the static writes; rs and stmt belong to each instance, so a
     * query started from one instance leaves the ResultSet another reads through getResultado.
     */
    private static PreparedStatement stm = null;
  	private ResultSet rs = null;
  	private Statement stmt;
    
	
	public String getAuditoria() {
		return auditoria;
	}
	public void setAuditoria(String auditoria) {
		this.auditoria = auditoria;
	}
	public int getCttos_idcttos() {
		return cttos_idcttos;
	}
	public void setCttos_idcttos(int cttos_idcttos) {
		this.cttos_idcttos = cttos_idcttos;
	}
	public int getCusto_idcusto() {
		return custo_idcusto;
	}
	public void setCusto_idcusto(int custo_idcusto) {
		this.custo_idcusto = custo_idcusto;
	}
	public String getCustoorcamcol() {
		return custoorcamcol;
	}
	public void setCustoorcamcol(String custoorcamcol) {
		this.custoorcamcol = custoorcamcol;
	}
	public String getDtlanca() {
		return dtlanca;
	}
	public void setDtlanca(String dtlanca) {
		this.dtlanca = dtlanca;
	}
	public int getEmpresa_idempresa() {
		return empresa_idempresa;
	}
	public void setEmpresa_idempresa(int empresa_idempresa) {
		this.empresa_idempresa = empresa_idempresa;
	}
	public int getFiliais_idfiliais() {
		return filiais_idfiliais;
	}
	public void setFiliais_idfiliais(int filiais_idfiliais) {
		this.filiais_idfiliais = filiais_idfiliais;
	}
	public int getIdcustoorcam() {
		return idcustoorcam;
	}
	public void setIdcustoorcam(int idcustoorcam) {
		this.idcustoorcam = idcustoorcam;
	}
	public String getValor() {
		return valor;
	}
	public void setValor(String valor) {
		this.valor = valor;
	}

	// inicio modulo BD
   
  
   		
   	public static  boolean inserirOrcaCusto(orcacustoGS orcacusto) {
   		
   		try {
   		
   			// The key idcustoorcam comes from the instance rather than from the database, so the
   			// caller chooses it, for example from getAutoInc; placeholders 1 through 9 follow the
   			// order of the column list.
   			stm = Conexao.conectar().prepareStatement("INSERT INTO custoorcam (idcustoorcam,dtlanca,valor,auditoria,cttos_idcttos,filiais_idfiliais,empresa_idempresa,custo_idcusto,custoorcamcol)values (?,?,?,?,?,?,?,?,?)");
   			stm.setInt(1, orcacusto.getIdcustoorcam());
   			stm.setString(2,orcacusto.getDtlanca());
   			stm.setString(3,orcacusto.getValor());
   			stm.setString(4,orcacusto.getAuditoria());
   			stm.setInt(5, orcacusto.getCttos_idcttos());
   			stm.setInt(6, orcacusto.getFiliais_idfiliais());
   			stm.setInt(7, orcacusto.getEmpresa_idempresa());
   			stm.setInt(8, orcacusto.getCusto_idcusto());
   			stm.setString(9, orcacusto.getCustoorcamcol());               				

   			
   			// close is reached only when the update succeeds; an exception jumps to the catch and
   			// the method returns false.
   			stm.executeUpdate();
   			stm.close();
   		} catch(Exception e)
   			{ 
   				// Any exception, including one while connecting or preparing, ends here, so false
   				// does not tell which step failed.
   				System.out.println("Erro ao inserir");
   				return false;
   			}
   		return true;
   	}
   	
   	/**
   	 * Changes only dtlanca of the row matched by the four-part key; true means at least one row
   	 * was updated, while both zero matched rows and an exception give false.
   	 */
   	public static  boolean altCusOrcaDtLan(orcacustoGS orcacusto) {
   		boolean testa = false;
   		try
   			{
   			stm = Conexao.conectar().prepareStatement("UPDATE custoorcam SET dtlanca = ? WHERE idcustoorcam = ? and cttos_idcttos = ? and filiais_idfiliais = ? and empresa_idempresa = ?");
			stm.setString(1, orcacusto.getDtlanca());
  			stm.setInt(2, orcacusto.getIdcustoorcam());
   			stm.setInt(3, orcacusto.getCttos_idcttos());
   			stm.setInt(4, orcacusto.getFiliais_idfiliais());
   			stm.setInt(5, orcacusto.getEmpresa_idempresa());  
   			int executeUpdate = stm.executeUpdate();
   			stm.close();
   			if (executeUpdate > 0)  
   				{testa = true;} 
   			else 
   				{testa = false;}   			 
   			}  
   		catch(Exception e) { System.out.println("Erro ao alterar"); }
   		return testa;
   	}
   	/**
   	 * Same pattern as altCusOrcaDtLan but writes valor; e.g. id 3, contract 10, branch 1, company
   	 * 1 updates only that row, and if it does not exist executeUpdate returns 0 and the result is
   	 * false.
   	 */
   	public static  boolean altCusOrcaVlr(orcacustoGS orcacusto) {
   		boolean testa = false;
   		try
   			{
   			stm = Conexao.conectar().prepareStatement("UPDATE custoorcam SET valor = ? WHERE idcustoorcam = ? and cttos_idcttos = ? and filiais_idfiliais = ? and empresa_idempresa = ?");
			stm.setString(1, orcacusto.getValor());
  			stm.setInt(2, orcacusto.getIdcustoorcam());
   			stm.setInt(3, orcacusto.getCttos_idcttos());
   			stm.setInt(4, orcacusto.getFiliais_idfiliais());
   			stm.setInt(5, orcacusto.getEmpresa_idempresa());  
   			int executeUpdate = stm.executeUpdate();
   			stm.close();
   			if (executeUpdate > 0)  
   				{testa = true;} 
   			else 
   				{testa = false;}
   			}  
   		catch(Exception e) { System.out.println("Erro ao alterar"); }
   		return testa;
   	}
   	/**
   	 * Writes only auditoria, keyed the same way; the other fields of the instance are not used.
   	 */
   	public static  boolean altCusOrcaAud(orcacustoGS orcacusto) {
   		boolean testa = false;
   		try
   			{
   			stm = Conexao.conectar().prepareStatement("UPDATE custoorcam SET auditoria = ? WHERE idcustoorcam = ? and cttos_idcttos = ? and filiais_idfiliais = ? and empresa_idempresa = ?");
			stm.setString(1, orcacusto.getAuditoria());
  			stm.setInt(2, orcacusto.getIdcustoorcam());
   			stm.setInt(3, orcacusto.getCttos_idcttos());
   			stm.setInt(4, orcacusto.getFiliais_idfiliais());
   			stm.setInt(5, orcacusto.getEmpresa_idempresa());  
   			int executeUpdate = stm.executeUpdate();
   			stm.close();
   			if (executeUpdate > 0)  
   				{testa = true;} 
   			else 
   				{testa = false;}   			 
   			}  
   		catch(Exception e) { System.out.println("Erro ao alterar"); }
   		return testa;
   	}
   	/**
   	 * custo_idcusto is bound as an int, and because it is outside the key the row is still found
   	 * by the same four values after the change.
   	 */
   	public static  boolean altCusOrcaIdcusto(orcacustoGS orcacusto) {
   		boolean testa = false;
   		try
   			{
   			stm = Conexao.conectar().prepareStatement("UPDATE custoorcam SET custo_idcusto = ? WHERE idcustoorcam = ? and cttos_idcttos = ? and filiais_idfiliais = ? and empresa_idempresa = ?");
			stm.setInt(1, orcacusto.getCusto_idcusto());
  			stm.setInt(2, orcacusto.getIdcustoorcam());
   			stm.setInt(3, orcacusto.getCttos_idcttos());
   			stm.setInt(4, orcacusto.getFiliais_idfiliais());
   			stm.setInt(5, orcacusto.getEmpresa_idempresa());  
   			int executeUpdate = stm.executeUpdate();
   			stm.close();
   			if (executeUpdate > 0)  
   				{testa = true;} 
   			else 
   				{testa = false;}   			 
   			}  
   		catch(Exception e) { System.out.println("Erro ao alterar"); }
   		return testa;
   	}
   	/**
   	 * Writes only custoorcamcol under the same four-part key, with the same true or false rule as
   	 * the other updates.
   	 */
   	public static  boolean altCusOrcaCusOrcCol(orcacustoGS orcacusto) {
   		boolean testa = false;
   		try
   			{
   			stm = Conexao.conectar().prepareStatement("UPDATE custoorcam SET custoorcamcol = ? WHERE idcustoorcam = ? and cttos_idcttos = ? and filiais_idfiliais = ? and empresa_idempresa = ?");
			stm.setString(1, orcacusto.getCustoorcamcol());
  			stm.setInt(2, orcacusto.getIdcustoorcam());
   			stm.setInt(3, orcacusto.getCttos_idcttos());
   			stm.setInt(4, orcacusto.getFiliais_idfiliais());
   			stm.setInt(5, orcacusto.getEmpresa_idempresa());  
   			int executeUpdate = stm.executeUpdate();
   			stm.close();
   			if (executeUpdate > 0)  
   				{testa = true;} 
   			else 
   				{testa = false;}   			 
   			} 
   		catch (Exception e) { System.out.println("Erro ao alterar"); }
   		return testa;
   	}
   	
   	
   	
   	/**
   	 * Deletes by the same four-part key; here a failure prints a stack trace instead of a message,
   	 * and false covers both no matching row and an exception.
   	 */
   	public static  boolean excluiOrcaCusto(orcacustoGS orcacusto)  {
   		boolean testa = false;	
   		try {
   			
   			stm = Conexao.conectar().prepareStatement("delete from custoorcam WHERE idcustoorcam = ? and cttos_idcttos = ? and filiais_idfiliais = ? and empresa_idempresa = ?");
  			stm.setInt(1, orcacusto.getIdcustoorcam());
   			stm.setInt(2, orcacusto.getCttos_idcttos());
   			stm.setInt(3, orcacusto.getFiliais_idfiliais());
   			stm.setInt(4, orcacusto.getEmpresa_idempresa());   
   			int executeUpdate = stm.executeUpdate();
   			stm.close();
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
   	 * Leaves its result in this instance's rs for getResultado instead of returning it; on
   	 * failure rs is null.
   	 */
   	public void selOrcaCusto(String Id, String Idct, String Idf, String Ide){
   		
   	    try {
   	    	// The four keys arrive as strings and are bound with setString even though the class
   	    	// keeps them as ints, leaving the conversion to the driver or database.
   	    	PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From custoorcam WHERE idcustoorcam = ? and cttos_idcttos = ? and filiais_idfiliais = ? and empresa_idempresa = ?");
   	    	pstmt.setString(1, Id);
   	    	pstmt.setString(2, Idct);
   	    	pstmt.setString(3, Idf);
   	    	pstmt.setString(4, Ide);
   	    	// Closing the previous statement also closes its ResultSet under JDBC rules, so a
   	    	// ResultSet taken earlier from getResultado cannot be read after this instance runs
   	    	// another select or list.
   	    	if (stmt != null) stmt.close();
   	    	stmt = pstmt;
   			// stmt already points to the new statement here, so if executeQuery throws, the catch
   			// clears rs while the new statement stays in stmt to be closed by the next call.
   			rs = pstmt.executeQuery();	       		
   			
   		} catch(Exception e){
   			e.printStackTrace();
   			rs = null;
   		}
   	
   	}
   	
   	// proximo codigo livre: maior idcustoorcam do contrato/filial/empresa + 1
   	public static int getAutoInc(String Idct, String Idf, String Ide){
  		
   		// Stays 0 when any step throws, so a return of 0 signals failure, since a successful call
   		// returns at least 1.
   		int Codigo = 0;
   		
   		try {
   						
   			// max is scoped to one contract, branch and company, so each such scope numbers its
   			// rows from 1 on its own.
   			PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idcustoorcam) From custoorcam WHERE cttos_idcttos = ? and filiais_idfiliais = ? and empresa_idempresa = ?");
   			pstmt.setString(1, Idct);
   			pstmt.setString(2, Idf);
   			pstmt.setString(3, Ide);
   	        ResultSet rss = pstmt.executeQuery();
   	        // An aggregate without GROUP BY yields exactly one row, so next() positions on it;
   	        // with no matching rows max is SQL NULL, getInt reads it as 0 and the first code is 1.
   	        // Example: ids 1, 2 and 7 present gives 8.
   	        rss.next();
   			Codigo = rss.getInt(1) + 1;
   			rss.close();
   			pstmt.close();
   			
   		} catch (Exception e) {
   			
   			e.printStackTrace();
   		}
   		return Codigo;
   		
   	}
   	
   	/**
   	 * Returns only cost rows that have a matching custo row under the same company, branch and
   	 * contract, exposed through getResultado; on failure it is null.
   	 */
   	public void listaOrcaCusto(String Idct, String Idf, String Ide)  {   		
   		
   		try {
   			// Inner join: a cost row whose custo_idcusto has no custo row under the same company,
   			// branch and contract is left out; custo_idcusto and idcusto are unqualified and
   			// resolve by the table that has them.
   			PreparedStatement pstmt = Conexao.conectar().prepareStatement("select * from  custoorcam c, custo u WHERE c.empresa_idempresa = u.empresa_idempresa and c.filiais_idfiliais = u.filiais_idfiliais and c.cttos_idcttos=u.cttos_idcttos and custo_idcusto = idcusto and c.cttos_idcttos = ? and c.filiais_idfiliais = ? and c.empresa_idempresa = ?");
   			pstmt.setString(1, Idct);
   			pstmt.setString(2, Idf);
   			pstmt.setString(3, Ide);
   			// Same statement replacement as selOrcaCusto, so on one instance a list and a select
   			// replace each other's result.
   			if (stmt != null) stmt.close();
   			stmt = pstmt;
			rs = pstmt.executeQuery();

   					
   		} catch (Exception e) {
   			e.printStackTrace();
   			rs = null;
   			}		
   	}
   	
   	/**
   	 * Returns the result of this instance's last select or list call, which is null if none ran
   	 * or the last one failed.
   	 */
   	public ResultSet getResultado(){
   		// Rows are read straight from the live ResultSet; nothing here copies them.
   		return rs;
   		}
   	 	
    
   }
