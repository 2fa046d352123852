/*
 * Maps rows of the cc table to the public fields of an instance and runs the JDBC statements that
 * insert, rewrite, delete, read and list them. Each row holds bank and agency names and numbers,
 * account, address, manager, limit, ledger account and audit text. Rows are keyed only by idcc,
 * held in chave, and getAutoInc gives the next key as the table-wide maximum plus one. The
 * prepared statement, plain Statement and result set are static, so every instance shares them,
 * and getResultado returns whatever listaCC or selCC left there last.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class ccGS {

  // Propriedade
  public int    chave             =0;   
  public String banco             =null;
  public String nrobanco          =null;
  public String agencia           =null;
  public String nroagencia        =null;
  public String ctacorrente       =null;
  public String endereco          =null;
  public String gerente           =null;
  /**
   * Kept as text and bound with setString on insert and update, so any number format is left to
   * the database.
   */
  public String limite            =null;
  public String ctacontabil       =null;
  /**
   * Stored in the auditoria column, so the field name and the column name differ.
   */
  public String audit             =null;
  
  // DML
  private static PreparedStatement stm = null;
  /**
   * Static and shared: listaCC leaves its open rows here and selCC reuses and closes the same
   * field, so what getResultado returns depends on which ran last in any instance.
   */
  private static ResultSet rs = null;
  
  /**
   * Used only by listaCC, whose fixed query has no parameters.
   */
  private static Statement stmt;  

  public String getAudit() {
    return audit;
  }

  public String getAgencia() {
    return agencia;
  }

  public void setChave( int chave ) {
    this.chave = chave;
  }

  public void setAudit( String audit ) {
    this.audit = audit;
  }

  public void setBanco( String banco ) {
    this.banco = banco;
  }

  public void setAgencia( String agencia ) {
    this.agencia = agencia;
  }

  public String getBanco() {
    return banco;
  }

  public String getCtacontabil() {
    return ctacontabil;
  }

  public void setCtacontabil( String ctacontabil ) {
    this.ctacontabil = ctacontabil;
  }

  public void setCtacorrente( String ctacorrente ) {
    this.ctacorrente = ctacorrente;
  }

  public int getChave() {
    return chave;
  }

  public String getCtacorrente() {
    return ctacorrente;
  }

  public void setEndereco( String endereco ) {
    this.endereco = endereco;
  }

  public void setGerente( String gerente ) {
    this.gerente = gerente;
  }

  public void setLimite( String limite ) {
    this.limite = limite;
  }

  public String getEndereco() {
    return endereco;
  }

  public void setNroagencia( String nroagencia ) {
    this.nroagencia = nroagencia;
  }

  public String getGerente() {
    return gerente;
  }

  public void setNrobanco( String nrobanco ) {
    this.nrobanco = nrobanco;
  }

  public String getLimite() {
    return limite;
  }

  public String getNroagencia() {
    return nroagencia;
  }

  public String getNrobanco() {
    return nrobanco;
  }
  

  //*****************************************************************************//
  //*********               I n c l u i r  C o n t a  C o r r e n t e   ********//
  //*****************************************************************************//
  public static boolean inserirCC(ccGS cc) {
    try {
    	// Binds the eleven columns in the order of the column list, with chave first as idcc and
    	// audit last as auditoria. The affected-row count is not checked, so true only means no
    	// exception was thrown.
    	stm=Conexao.conectar().prepareStatement("INSERT INTO cc(" +
    			                                "idcc,"+
    			                                "banco,nrobanco,agencia,nroagencia,ctacorrente,endereco,gerente,limite," +
    			                                "ctacontabil,auditoria) " +
    			                                " values (?,?,?,?,?,?,?,?,?,?,?)");
        stm.setInt(1,cc.getChave());
        stm.setString(2,cc.getBanco());
        stm.setString(3,cc.getNrobanco());
        stm.setString(4,cc.getAgencia());
        stm.setString(5,cc.getNroagencia());
        stm.setString(6,cc.getCtacorrente());
        stm.setString(7,cc.getEndereco());
        stm.setString(8,cc.getGerente());
        stm.setString(9,cc.getLimite());
        stm.setString(10,cc.getCtacontabil());
        stm.setString(11,cc.getAudit());
        stm.executeUpdate();
    	stm.close();
      return true;
    } catch ( Exception e ) {
      System.out.println("Erro ao inserir");
    return false;
    }     
  }


  //*****************************************************************************//
  //*********                 A l t e r a r  :  C o n t a   C o r r e n t e  ***********//
  //*****************************************************************************//
  public static boolean alterarCC( ccGS cc ) {
	  boolean testa = false;
    try {			
      // Rewrites every column but idcc from this instance in one statement, so all fields should
      // be filled first, e.g. by selCC. Zero matched rows or a caught exception gives false.
      stm=Conexao.conectar().prepareStatement("UPDATE cc" +
                                              " SET banco = ?,nrobanco = ?,agencia = ?,nroagencia = ?,ctacorrente = ?,endereco = ?," +
                                              "gerente = ?,limite = ?,ctacontabil = ?,auditoria = ?"+
                                              " WHERE idcc = ?");
      stm.setString(1,cc.getBanco());
      stm.setString(2,cc.getNrobanco());
      stm.setString(3,cc.getAgencia());
      stm.setString(4,cc.getNroagencia());
      stm.setString(5,cc.getCtacorrente());
      stm.setString(6,cc.getEndereco());
      stm.setString(7,cc.getGerente());
      stm.setString(8,cc.getLimite());
      stm.setString(9,cc.getCtacontabil());
      stm.setString(10,cc.getAudit());      
      // The key comes last, matching the eleventh placeholder in the WHERE clause.
      stm.setInt(11,cc.getChave());      
      int executeUpdate = stm.executeUpdate();
      if (executeUpdate > 0) {
          testa = true;
      } else {
          testa = false;
      }
    } catch ( Exception e ) {
      System.out.println("Erro ao alterar");
    }
    return testa;    
  }

  //*****************************************************************************//
  //*********               E x c l u i r  :  C c                    *************//
  //*****************************************************************************//
  public static boolean excluiCC( ccGS cc ) {
	  boolean testa = false;
    try {
      // Deletes by idcc alone; true only when a row was removed, false when none had that id or
      // the delete threw.
      stm=Conexao.conectar().prepareStatement("delete from cc where idcc = ?");
      stm.setInt(1,cc.getChave());
  	  int executeUpdate = stm.executeUpdate();
      if (executeUpdate > 0) {
          testa = true;
      } else {
          testa = false;
      }
    } catch ( Exception e ) {
        e.printStackTrace();
    } 
    return testa; 
  }

  //*****************************************************************************//
  //*********               S e l e c i o n a r  :  C C             ************//
  //*****************************************************************************//
  public void selCC( String Id ) {
    try {
      // The row is loaded into this instance; with no matching row the fields keep their previous
      // values.
      ccGS	scid = this;
      stm=Conexao.conectar().prepareStatement("Select * From cc Where idcc = ?");
      stm.setString(1,Id);
      rs=stm.executeQuery();
      if (rs.next()) {
          scid.setChave(rs.getInt("idcc"));
          scid.setAgencia(rs.getString("agencia"));
          scid.setAudit(rs.getString("auditoria"));
          scid.setBanco(rs.getString("banco"));
          scid.setCtacontabil(rs.getString("ctacontabil"));
          scid.setCtacorrente(rs.getString("ctacorrente"));
          scid.setEndereco(rs.getString("endereco"));
          scid.setGerente(rs.getString("gerente"));
          scid.setLimite(rs.getString("limite"));
          scid.setNroagencia(rs.getString("nroagencia"));
          scid.setNrobanco(rs.getString("nrobanco"));
      }   
      // Closing the shared rs means a listing from listaCC must be read before selCC runs in any
      // instance.
      rs.close();
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }

  //*****************************************************************************//
  //*************       R e t o r n a  :  P r ó x i m o  -  I D     *************//
  //*****************************************************************************//
  // Orientação: Gerar o próximo número de registro.
  public static int getAutoInc(String Generator)  {
    int Codigo = 0;
    try {
      // The next id is the maximum over the whole table plus one, e.g. max 12 gives 13. On an
      // empty table MAX is NULL, which getInt reads as 0, so the result is 1.
      PreparedStatement pstmt=Conexao.conectar().prepareStatement("Select max(idcc) From cc");
      ResultSet rss=pstmt.executeQuery();
      rss.next();
      Codigo=rss.getInt(1);
      Codigo++;
    } catch ( Exception e ) {
      e.printStackTrace();
    }
    // 0 means the query failed before the increment.
    return Codigo;
  }

  //*****************************************************************************//
  //*********               L i s t a r  :  C c                     *************//
  //*****************************************************************************//
  public void listaCC() {	
    try {
      // A new plain Statement is created on each call and stays open with its rows for
      // getResultado.
      stmt=Conexao.conectar().createStatement();
      // Rows are sorted by banco and then agencia, both text, so the order follows the database's
      // string sorting.
      rs=stmt.executeQuery("select * from cc order by banco, agencia");
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }
  
  //*****************************************************************************//
  //*********                   R e t o r n a  :  R e s u l t a d o       *******//
  //*****************************************************************************//
  public ResultSet getResultado() {
    // Returns the shared static result set, which holds the listaCC rows only if no selCC ran
    // since in any instance.
    return rs;
  }  
}
