/*
 * Maps rows of the cidades table, each holding a city name, uf and codigo, to the public fields of
 * an instance. It runs the JDBC insert, update, delete, single-row load and full listing for those
 * rows. Rows are keyed by idcidades, held in chave, and getAutoInc gives new ids as the table
 * maximum plus one. The statement, plain Statement and result set are static, so all instances
 * share them, and getResultado returns what the last listing or load left there.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class cidadeGS {

  // Propriedade
  public int    chave             =0;   
  public String cidade            =null;
  public String uf                =null; 
  public String codigo            =null;
  /**
   * Stored in and read from the auditoria column.
   */
  public String audit             =null;
  
  // DML
  private static PreparedStatement stm = null;
  /**
   * Static and shared: listaCidades leaves its open rows here, and selCidade reuses and closes the
   * same field.
   */
  private static ResultSet rs = null;
  
  private static Statement stmt;  
    
  public String getAudit() {
    return audit;
  }

  public void setAudit( String audit ) {
    this.audit = audit;
  }
  
  public int getChave() {
    return chave;
  }

  public void setChave( int chave ) {
    this.chave = chave;
  }

  public String getCidade() {
    return cidade;
  }

  public void setCidade( String cidade ) {
    this.cidade = cidade;
  }

  public String getCodigo() {
    return codigo;
  }

  public void setCodigo( String codigo ) {
    this.codigo = codigo;
  }

  public String getUf() {
    return uf;
  }

  public void setUf( String uf ) {
    this.uf = uf;
  }

  //*****************************************************************************//
  //*********                 I n c l u i r  C i d a d e     *************//
  //*****************************************************************************//
  public static boolean inserirCidade(cidadeGS cidade) {
    try {
    	// Writes chave as idcidades plus the four text fields. True means only that no exception
    	// was thrown, not a checked row count; failures print a message and return false.
    	stm=Conexao.conectar().prepareStatement("INSERT INTO cidades(" +
                                                "idcidades," +
                                                "cidade,uf,codigo,auditoria" +
                                                ") values (?,?,?,?,?)");
        stm.setInt(1,cidade.getChave());
        stm.setString(2,cidade.getCidade());
        stm.setString(3,cidade.getUf());
        stm.setString(4,cidade.getCodigo());
        stm.setString(5,cidade.getAudit());
        stm.executeUpdate();
    	stm.close();
      return true;
    } catch ( Exception e ) {
      System.out.println("Erro ao inserir");
    return false;
    }     
  }


  //*****************************************************************************//
  //*********                 A l t e r a r  :  C i d a d e     *****************//
  //*****************************************************************************//
  public static boolean alterarCidade( cidadeGS cidade ) {
	  boolean testa = false;
    try {			
      // Rewrites cidade, uf, codigo and auditoria together for the row whose idcidades equals
      // chave, so all four fields should be filled first. No match or a caught exception gives
      // false.
      stm=Conexao.conectar().prepareStatement("update cidades set CIDADE=?,UF=?,CODIGO=?,auditoria=?" +
                                              " where IDCIDADES = ?");
      stm.setString(1,cidade.getCidade());
      stm.setString(2,cidade.getUf());
      stm.setString(3,cidade.getCodigo());
      stm.setString(4,cidade.getAudit());
      stm.setInt(5,cidade.getChave());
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
  //*********               E x c l u i r  :  C i d a d e            *************//
  //*****************************************************************************//
  public static boolean excluiCidade( cidadeGS cidade ) {
	  boolean testa = false;
    try {
      // Deletes by idcidades alone; true only when a row was removed.
      stm=Conexao.conectar().prepareStatement("delete from cidades where idcidades = ?");
      stm.setInt(1,cidade.getChave());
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
  //*********               S e l e c i o n a r  :  C i d a d e     ************//
  //*****************************************************************************//
  public void selCidade( String Id ) {
    try {
      // The row is loaded into this instance; without a matching row the fields keep their earlier
      // values.
      cidadeGS	scid = this;
      stm=Conexao.conectar().prepareStatement("Select * From cidades Where idcidades = ?");
      stm.setString(1,Id);
      rs=stm.executeQuery();
      if (rs.next()) {
          scid.setChave(rs.getInt("idcidades"));
          scid.setCidade(rs.getString("cidade"));
          scid.setUf(rs.getString("uf"));
          scid.setCodigo(rs.getString("codigo"));          
          scid.setAudit(rs.getString("auditoria"));
      }   
      // Closing the shared rs means a listing from listaCidades must be read before selCidade runs
      // in any instance.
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
      // The next id is the maximum over the whole table plus one, e.g. 120 gives 121. An empty
      // table yields NULL, which getInt reads as 0, giving 1, and a failed query returns 0.
      PreparedStatement pstmt=Conexao.conectar().prepareStatement("Select max(idcidades) From cidades");
      ResultSet rss=pstmt.executeQuery();
      rss.next();
      Codigo=rss.getInt(1);
      Codigo++;
    } catch ( Exception e ) {
      e.printStackTrace();
    }
    return Codigo;
  }


  //*****************************************************************************//
  //*********               L i s t a r  :  C i d a d e s          *************//
  //*****************************************************************************//
  public void listaCidades() {	
    try {
      stmt=Conexao.conectar().createStatement();
      // Lists every city ordered by name and leaves the open rows in rs for getResultado.
      rs=stmt.executeQuery("select * from cidades order by cidade");
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }
  
  //*****************************************************************************//
  //*********                   R e t o r n a  :  R e s u l t a d o       *******//
  //*****************************************************************************//
  public ResultSet getResultado() {
    return rs;
  }  
}
