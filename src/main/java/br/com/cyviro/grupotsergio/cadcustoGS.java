/*
 * Maps rows of the custo table to the public fields of an instance. It runs the JDBC statements
 * that insert, change, delete, read and list those rows, each starting from a call to
 * Conexao.conectar(). Rows are addressed by the trio idcusto, cttos_idcttos and filiais_idfiliais,
 * so chave, cttos_idcttos and filiais_idfiliais must be filled before any update or delete. New
 * ids come from getAutoInc, which numbers rows per contract and branch pair, before
 * inserirCadcusto writes the row. The statement and result set are static and shared by every
 * instance, so the next query of any instance replaces the listing that listaCadcusto leaves for
 * getResultado.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class cadcustoGS {

  // Propriedade
  public int    chave             =0;   
  /**
   * Code text that selCadCusCt searches for within one contract and branch, and the sort key of
   * listaCadcusto.
   */
  public String codigo            =null;
  public String descricao         =null;
  public String sintanal          =null;
  public String auditoria         =null;
  /**
   * With filiais_idfiliais and chave this forms the key that every update, delete and select
   * filters on, and the same pair scopes the id sequence of getAutoInc.
   */
  public int    cttos_idcttos     =0; 
  public int    filiais_idfiliais =0;
  /**
   * Written on insert and loaded by selCadcusto, but no WHERE clause here filters on it and no
   * statement here updates it after insert.
   */
  public int    empresa_idempresa =0;
  
  // DML
  private static PreparedStatement stm = null;
  /**
   * Static, so shared by all instances: listaCadcusto stores its open rows here for getResultado,
   * while selCadcusto reuses the same field and closes it.
   */
  private static ResultSet rs = null;

  public String getAuditoria() {
    return auditoria;
  }

  public void setAuditoria( String auditoria ) {
    this.auditoria = auditoria;
  }

  public int getChave() {
    return chave;
  }

  public void setChave( int chave ) {
    this.chave = chave;
  }

  public int getCttos_idcttos() {
    return cttos_idcttos;
  }

  public void setCttos_idcttos( int cttos_idcttos ) {
    this.cttos_idcttos = cttos_idcttos;
  }

  public String getDescricao() {
    return descricao;
  }

  public void setDescricao( String descricao ) {
    this.descricao = descricao;
  }

  public String getCodigo() {
    return codigo;
  }

  public void setCodigo( String codigo ) {
    this.codigo = codigo;
  }

  public int getEmpresa_idempresa() {
    return empresa_idempresa;
  }

  public void setEmpresa_idempresa( int empresa_idempresa ) {
    this.empresa_idempresa = empresa_idempresa;
  }

  public int getFiliais_idfiliais() {
    return filiais_idfiliais;
  }

  public void setFiliais_idfiliais( int filiais_idfiliais ) {
    this.filiais_idfiliais = filiais_idfiliais;
  }

  public String getSintanal() {
    return sintanal;
  }

  public void setSintanal( String sintanal ) {
    this.sintanal = sintanal;
  }
  

  //*****************************************************************************//
  //*********                 I n c l u i r  C u s t o             *************//
  //*****************************************************************************//
  public static boolean inserirCadcusto(cadcustoGS cadcusto) {
    try {
    	// Writes every field, with chave as idcusto, so chave should come from getAutoInc first.
    	// The affected-row count is not checked, so true only means nothing was thrown; any
    	// failure prints a message and yields false.
    	stm=Conexao.conectar().prepareStatement("INSERT INTO custo( " +
                                                "idcusto," +
                                                "codigo,descricao,sintanal,auditoria,cttos_idcttos,filiais_idfiliais,empresa_idempresa" +
                                                ") values (?,?,?,?,?,?,?,?)");
        stm.setInt(1,cadcusto.getChave());
        stm.setString(2,cadcusto.getCodigo());
        stm.setString(3,cadcusto.getDescricao());
        stm.setString(4,cadcusto.getSintanal());
        stm.setString(5,cadcusto.getAuditoria());
        stm.setInt(6,cadcusto.getCttos_idcttos());
        stm.setInt(7,cadcusto.getFiliais_idfiliais());
        stm.setInt(8,cadcusto.getEmpresa_idempresa());
        stm.executeUpdate();
    	stm.close();
      return true;
    } catch ( Exception e ) {
      System.out.println("Erro ao inserir");
    return false;
    }     
  }


  //*****************************************************************************//
  //*********               A l t e r a r  :  C ó d i g o           *************//
  //*****************************************************************************//
  public static boolean altCadCuscod( cadcustoGS cadcusto ) {
	  // Starts false so that a thrown exception, caught below with only a printed message, also
	  // reports failure.
	  boolean testa = false;
    try {			
      // Changes only codigo; the WHERE uses all three key parts, so a chave that belongs to
      // another contract or branch matches no row.
      stm=Conexao.conectar().prepareStatement("UPDATE custo" +
                                              " SET codigo = ?" +
                                              " WHERE idcusto = ? and cttos_idcttos = ? and filiais_idfiliais = ?");
      stm.setString(1,cadcusto.getCodigo());
      stm.setInt(2,cadcusto.getChave());
      stm.setInt(3,cadcusto.getCttos_idcttos());
      stm.setInt(4,cadcusto.getFiliais_idfiliais());
      int executeUpdate = stm.executeUpdate();
      // A count of zero gives false, e.g. chave 5 under contract 3 when id 5 exists only under
      // contract 4.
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
  //*********               A l t e r a r  :  D e s c r i ç ã o     *************//
  //*****************************************************************************//
  public static boolean altCadCusdes( cadcustoGS cadcusto ) {
	    // Same pattern as the codigo update but rewrites only descricao, returning true only when
	    // a row with the full key changed.
	    boolean testa = false;
	    try {			
	      stm=Conexao.conectar().prepareStatement("UPDATE custo" +
	                                              " SET descricao = ?" +
	                                              " WHERE idcusto = ? and cttos_idcttos = ? and filiais_idfiliais = ?");
	      stm.setString(1,cadcusto.getDescricao());
	      stm.setInt(2,cadcusto.getChave());
	      stm.setInt(3,cadcusto.getCttos_idcttos());
	      stm.setInt(4,cadcusto.getFiliais_idfiliais());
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
  //*********               A l t e r a r   :   S i n t - A n a l           *****//
  //*****************************************************************************//
  public static boolean altCadCussa( cadcustoGS cadcusto ) {
	  // Rewrites only sintanal for the row keyed by chave, contract and branch, returning false on
	  // zero rows or on any exception.
	  boolean testa = false;
    try {			
      stm=Conexao.conectar().prepareStatement("UPDATE custo" +
                                              " SET sintanal = ?" +
                                              " WHERE idcusto = ? and cttos_idcttos = ? and filiais_idfiliais = ?");
      stm.setString(1,cadcusto.getSintanal());
      stm.setInt(2,cadcusto.getChave());
      stm.setInt(3,cadcusto.getCttos_idcttos());
      stm.setInt(4,cadcusto.getFiliais_idfiliais());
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
  //*********               A l t e r a r  :  A u d i t     *******************//
  //*****************************************************************************//
  public static boolean altCadCusaud( cadcustoGS cadcusto ) {
	  // Rewrites only auditoria with the same three-part key; changing several columns takes one
	  // call per column, each running its own UPDATE.
	  boolean testa = false;
    try {			
      stm=Conexao.conectar().prepareStatement("UPDATE custo" +
                                              " SET auditoria = ?" +
                                              " WHERE idcusto = ? and cttos_idcttos = ? and filiais_idfiliais = ?");
      stm.setString(1,cadcusto.getAuditoria());
      stm.setInt(2,cadcusto.getChave());
      stm.setInt(3,cadcusto.getCttos_idcttos());
      stm.setInt(4,cadcusto.getFiliais_idfiliais());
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
  //*********               E x c l u i r  :  C u s t o             *************//
  //*****************************************************************************//
  public static boolean excluiCadcusto( cadcustoGS cadcusto ) {
	  // Deletes by the full three-part key; a failure here prints the stack trace instead of a
	  // message and still returns false.
	  boolean testa = false;
    try {
      stm=Conexao.conectar().prepareStatement("delete from custo where idcusto = ? and cttos_idcttos = ? and filiais_idfiliais = ?");
      stm.setInt(1,cadcusto.getChave());
      stm.setInt(2,cadcusto.getCttos_idcttos());
      stm.setInt(3,cadcusto.getFiliais_idfiliais());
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
  //*********               S e l e c i o n a r  :  C u s t o       ************//
  //*****************************************************************************//
  public void selCadcusto( String Id, String Idc, String Idf ) {
    try {
      // The row is loaded into this very instance, not into a new object.
      cadcustoGS	scid = this;
      // The inner join to cttos on contract id and branch means a custo row without a matching
      // cttos row is not found here, even though the update and delete methods would still match
      // it.
      stm=Conexao.conectar().prepareStatement("Select c.*, o.cttonr From custo c, cttos o " +
                           " Where c.cttos_idcttos=o.idcttos and c.filiais_idfiliais = o.filiais_idfiliais and c.idcusto = ? "+
                           "and c.cttos_idcttos = ? "+
                           "and c.filiais_idfiliais = ?");
      stm.setString(1,Id);
      stm.setString(2,Idc);
      stm.setString(3,Idf);
      rs=stm.executeQuery();
      // When no row matches, the fields keep whatever they held before, so a fresh instance stays
      // at 0 and null.
      if (rs.next()) {
          scid.setChave(rs.getInt("idcusto"));
          scid.setCttos_idcttos(rs.getInt("cttos_idcttos"));
          scid.setCodigo(rs.getString("codigo"));
          scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));
          scid.setEmpresa_idempresa(rs.getInt("empresa_idempresa"));
          scid.setDescricao(rs.getString("descricao"));
          scid.setSintanal(rs.getString("sintanal"));
          scid.setAuditoria(rs.getString("auditoria"));          
      }   
      // This closes the shared rs, so after this call getResultado returns this closed set rather
      // than an earlier listing; read any listing first.
      rs.close();
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }

  //*****************************************************************************//
  //*************       R e t o r n a  :  P r ó x i m o  -  I D     *************//
  //*****************************************************************************//
  // Orientação: Gerar o próximo número de registro.
  public static int getAutoInc(String Idc, String Idf)  {
    // Ids are numbered separately for each contract and branch pair: with ids 1, 2 and 7 under
    // contract 3 and branch 1, max is 7 and the result is 8.
    int Codigo = 0;
    try {
      PreparedStatement pstmt=Conexao.conectar().prepareStatement("Select max(idcusto) From custo where cttos_idcttos = ? "+
                                                                  "and filiais_idfiliais = ?");
      pstmt.setString(1,Idc);
      pstmt.setString(2,Idf);
      ResultSet rss=pstmt.executeQuery();
      // MAX over no rows yields SQL NULL, which getInt reads as 0, so the first id of a new pair
      // is 1.
      rss.next();
      Codigo=rss.getInt(1);
      Codigo++;
    } catch ( Exception e ) {
      e.printStackTrace();
    }
    // 0 is returned when the query fails, since the increment is then never reached.
    return Codigo;
  }


  //*****************************************************************************//
  //*********               L i s t a r  :  C u s t o s             *************//
  //*****************************************************************************//
  public void listaCadcusto(String Id, String Idf) {	
    try {
      // Id here is the contract id, not idcusto; the rows of that contract and branch, ordered by
      // codigo, are left open in rs for getResultado, and nothing is read here.
      stm=Conexao.conectar().prepareStatement("select * from custo " +
                           "where cttos_idcttos = ? "+
                           "and filiais_idfiliais = ? "+
       					   "order by codigo");
      stm.setString(1,Id);
      stm.setString(2,Idf);
      rs=stm.executeQuery();
    } catch ( Exception e ) {
      // On failure rs keeps its previous value, which may be an earlier listing or a set closed by
      // selCadcusto.
      e.printStackTrace();
    }
  }
  
  //*****************************************************************************//
  //*********               V e r i f i c a  :  C ó d i g o      *************//
  //*****************************************************************************//
  public static int selCadCusCt(String Id, String Idc, String Idf) {
	// Id is a codigo value, not an id; the result is the idcusto of the first row with that code
	// in the given contract and branch, so a non-zero value shows that such a row exists.
	int nregis = 0;  
    try {
      PreparedStatement pstmt=Conexao.conectar().prepareStatement("Select idcusto From custo Where codigo = ? " +
                                                                  "and cttos_idcttos = ? "+
                                                                  "and filiais_idfiliais = ?");
      pstmt.setString(1,Id);
      pstmt.setString(2,Idc);
      pstmt.setString(3,Idf);
      ResultSet rss=pstmt.executeQuery();
      // The result of next() is not tested, and 0 stays the result whenever no id is read or the
      // query throws.
      rss.next();
      nregis=rss.getInt(1);
    } catch ( Exception e ) {
      e.printStackTrace();
    }
    return nregis;
  }
  
  //*****************************************************************************//
  //*********                   R e t o r n a  :   R e s u l t a d o       *******//
  //*****************************************************************************//
  public ResultSet getResultado() {
    // Returns the shared static result set, which holds the open listing from listaCadcusto only
    // if no other query of this class ran since.
    return rs;
  }  
}
