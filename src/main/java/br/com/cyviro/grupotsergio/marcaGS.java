/*
 * Maps one row of the marcas table (idmarcas, marca, auditoria) onto a mutable object and runs its
 * SQL through connections obtained from Conexao.conectar(). The static insert, update and delete
 * methods read the values a caller has set on an instance. selMarca fills the calling instance
 * from the database. listaMarca and getResultado work through the static rs, which every instance
 * shares, so a listing must be read through getResultado before another query on this class
 * replaces or closes it.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class marcaGS{
     
    public int idmarcas = 0;
    public String marca = null;
    public String auditoria = null;


    public String getAuditoria() {
        return auditoria;
    }
    
    public void setAuditoria(String auditoria) {
        this.auditoria = auditoria;
    }
        
     public int getIdmarcas() {
        return idmarcas;
    }

    public void setIdmarcas(int idmarcas) {
        this.idmarcas = idmarcas;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }
     
    /**
     * Held statically, so every caller of this class writes into the same statement and result-set
     * slots.
     */
    private static PreparedStatement stm = null;
    private static ResultSet rs = null;
    private static Statement stmt ;

    /**
     * Returns true once executeUpdate finishes without an exception. Any exception raised while
     * preparing or running the insert prints a message and yields false.
     */
    public static boolean inserirMarca(marcaGS marca) {
        try {
            stm = Conexao.conectar().prepareStatement("insert into marcas(idmarcas, marca, auditoria) values (?,?,?)");
            stm.setInt(1, marca.getIdmarcas());
            stm.setString(2, marca.getMarca());
            stm.setString(3, marca.getAuditoria());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }

    }

    /**
     * True only when at least one row with this idmarcas was changed. An unknown id gives false,
     * and so does any exception, which is only printed.
     */
    public static boolean alterarMarca(marcaGS marca) {

        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update marcas set marca=?, auditoria=? where idmarcas=?");
            
            stm.setString(1, marca.getMarca());
            stm.setString(2, marca.getAuditoria());
            stm.setInt(3, marca.getIdmarcas());
            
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

    public static boolean excluiMarca(marcaGS marca) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("delete from marcas where idmarcas = ?");
            
            stm.setInt(1, marca.getIdmarcas());
            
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
    
    /**
     * Looks up one brand by id and stores it on this instance.
     */
    public void selMarca(String Id) {

        marcaGS scid = this;

        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From marcas Where idmarcas = ?");
            pstmt.setString(1, Id);
            stmt = pstmt;
            // Overwrites the shared rs, which is closed below, so getResultado does not return
            // this lookup's row. When no row matches, the instance keeps its earlier values.
            rs = pstmt.executeQuery();
            if (rs.next()) {
                scid.setIdmarcas(rs.getInt("idmarcas"));
                scid.setMarca(rs.getString("marca"));
                scid.setAuditoria(rs.getString("auditoria"));
                
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * Next id is the current maximum plus one: with ids 3 and 7 stored it returns 8. On an empty
     * table max yields SQL NULL, getInt reads it as 0, and the result is 1. Any failure returns 0.
     */
    public static int getAutoInc(String Generator) {   
        int Codigo = 0;   
        try {   
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idmarcas) From marcas");   
              ResultSet rss = pstmt.executeQuery();    
            rss.next();   
            Codigo = rss.getInt(1) + 1;   
        } catch (Exception e) {   
            e.printStackTrace();   
        }    
        return Codigo;   
    }   

    /**
     * Leaves the open result set, ordered by marca, in the shared rs for getResultado to read. On
     * failure rs keeps whatever it held before.
     */
    public void listaMarca() {
        try {
            stmt = Conexao.conectar().createStatement();
            rs = stmt.executeQuery("select * from marcas order by marca");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns rs as last assigned: open after listaMarca, closed after selMarca, and null if no
     * query has assigned it yet.
     */
    public ResultSet getResultado() {
        return rs;
    }

}
