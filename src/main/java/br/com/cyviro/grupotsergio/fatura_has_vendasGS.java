/*
 * Links a fatura id to a vendas id through rows of the fatura_has_vendas table. The constructor
 * stores a connection from Conexao.conectar() in the static con, and the static inserirFv,
 * alterarFv and excluiFv, as well as the instance method selFv, all use that connection. So at
 * least one instance must have been constructed before any of them runs. Each write builds a new
 * statement in the static stm and reports success as a boolean, while selFv fills the calling
 * object from the first matching row.
 */
package br.com.cyviro.grupotsergio;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class fatura_has_vendasGS {
    
    /**
     * Both ids stay 0 until a setter or selFv assigns them, so an unfilled object binds 0 for both
     * parameters.
     */
    int fatura_idfatura = 0;
    int vendas_idvendas = 0;
    /**
     * Static, so every constructor call overwrites it and all instances and static methods use
     * whichever connection was stored last.
     */
    private static Connection con;
    private static PreparedStatement stm = null;
    private static ResultSet rs = null;
    
    /**
     * Every new instance stores the shared connection of Conexao in the static con used by the
     * static methods.
     */
    public fatura_has_vendasGS(){
   
        try {
            con = Conexao.conectar();

        } catch (Exception e) {
            System.out.println("Não foi possivel conectar o Banco de Dados");
        }
    }

    public int getFatura_idfatura() {
        return fatura_idfatura;
    }

    public void setFatura_idfatura(int fatura_idfatura) {
        this.fatura_idfatura = fatura_idfatura;
    }

    public int getVendas_idvendas() {
        return vendas_idvendas;
    }

    public void setVendas_idvendas(int vendas_idvendas) {
        this.vendas_idvendas = vendas_idvendas;
    }

    
    
    /**
     * Returns true once executeUpdate completes. It returns false on any exception, including a
     * constraint violation or a null con when no constructor has run yet.
     */
    public static boolean inserirFv(fatura_has_vendasGS fv){
        
      try {
              stm = con.prepareStatement("insert into fatura_has_vendas(fatura_idfatura,vendas_idvendas) values (?,?)");


          stm.setInt(1, fv.getFatura_idfatura());
          stm.setInt(2, fv.getVendas_idvendas());


          stm.executeUpdate();
          stm.close();
      return true;
      } catch (Exception e) {
          System.out.println("Erro ao inserir");
          return false;
          
      }  
    }
    
    /**
     * Sets vendas_idvendas on every row carrying fv's fatura id: a fatura with three links ends
     * with all three rows pointing to the same sale and executeUpdate returns 3, which still
     * yields true.
     */
    public static boolean alterarFv(fatura_has_vendasGS fv){
        boolean testa;
       
        try {
            stm = con.prepareStatement("update fatura_has_vendas set vendas_idvendas = ? where fatura_idfatura = ?");

            stm.setInt(1, fv.getVendas_idvendas());
            stm.setInt(2, fv.getFatura_idfatura());
       

            int executeUpdate = stm.executeUpdate();
            
           
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }
            
        } catch (Exception e) {
            System.out.println("Erro ao alterar");
            testa = false;
        }
        
        return testa;
        
    }
    
       /**
        * Deletes every link of fv's fatura whatever its vendas id. A count of 0, as for an unknown
        * id, returns false.
        */
       public static boolean excluiFv(fatura_has_vendasGS fv) {
        
        boolean testa;

        try {

            stm = con.prepareStatement("delete from fatura_has_vendas where fatura_idfatura = ?");

            stm.setInt(1, fv.getFatura_idfatura());

            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }


        } catch (Exception e) {

            e.printStackTrace();
            testa = false;

        }

        return testa;

    }
    
         /**
          * Reads the first matching row into this object, closes the result set, and leaves the
          * closed set in the shared rs field. The id is bound as a string, so the database
          * converts it for the comparison.
          */
         public void selFv(String Id) {
        try {

            fatura_has_vendasGS scid = this;

            PreparedStatement pstmt = con.prepareStatement("Select * From fatura_has_vendas Where fatura_idfatura = ?");
            pstmt.setString(1, Id);

            rs = pstmt.executeQuery();

            // The break keeps only the first row. With no match the fields keep the values they
            // held before the call.
            while (rs.next()) {
                scid.setFatura_idfatura(rs.getInt("fatura_idfatura"));
                scid.setVendas_idvendas(rs.getInt("vendas_idvendas"));
                break;
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
}
         
      /**
       * Static, so this reflects the latest selFv made on any instance, not necessarily this one.
       */
      public ResultSet getResultado(){
        return rs;
    }  
    
}
