/*
 * Holds one row of the locais table and runs the SQL that inserts, edits, deletes and reads those
 * rows, casting each prepared statement to the MySQL driver's com.mysql.jdbc.PreparedStatement.
 * Rows are keyed by idlocais alone: getAutoInc supplies the next id for inserirLocal, and each alt
 * method changes one column of the row with that id. Query methods leave their result in the
 * static rs that all instances share, to be read afterwards through getResultado.
 */
package br.com.cyviro.grupotsergio;

import com.mysql.jdbc.PreparedStatement;

import java.sql.ResultSet;

public class locaisGS {
    /**
     * Key of the row; every update, delete and lookup matches on it alone.
     */
    int idlocais = 0;
    String local = null;
    String codigo = null;
    String auditoria = null;
    String obs = null;

    /**
     * Static, so the last statement and result are shared across all instances; stmt is used only
     * by listaLocais.
     */
    private static com.mysql.jdbc.PreparedStatement stm = null;
    private static ResultSet rs = null;
    private static com.mysql.jdbc.Statement stmt;

    public String getAuditoria() {
        return auditoria;
    }

    public void setAuditoria(String auditoria) {
        this.auditoria = auditoria;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public int getIdlocais() {
        return idlocais;
    }

    public void setIdlocais(int idlocais) {
        this.idlocais = idlocais;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    /**
     * Binds the five columns in table order and returns true once executeUpdate returns; any
     * exception, such as a duplicate idlocais, prints a message and returns false.
     */
    public static boolean inserirLocal(locaisGS locais) {
        try {
            stm = (com.mysql.jdbc.PreparedStatement) Conexao.conectar().prepareStatement("INSERT INTO locais" + 
                                                                                         "(idlocais,local,codigo,auditoria," + 
                                                                                         "obs)" + 
                                                                                         " VALUES(?,?,?,?,?)");
            stm.setInt(1, locais.getIdlocais());
            stm.setString(2, locais.getLocal());
            stm.setString(3, locais.getCodigo());
            stm.setString(4, locais.getAuditoria());
            stm.setString(5, locais.getObs());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }

    /**
     * Changes only local on the row with idlocais; returns true when at least one row was updated,
     * and false when the id does not exist or on any exception.
     */
    public static boolean altLocalLocal(locaisGS locais) {
        boolean testa = false;

        try {
            stm =
 (com.mysql.jdbc.PreparedStatement) Conexao.conectar().prepareStatement("update locais set local=? where idlocais=?");
            stm.setString(1, locais.getLocal());
            stm.setInt(2, locais.getIdlocais());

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
     * Same as altLocalLocal, changing only codigo.
     */
    public static boolean altLocalCod(locaisGS locais) {
        boolean testa = false;

        try {
            stm =
 (com.mysql.jdbc.PreparedStatement) Conexao.conectar().prepareStatement("update locais set codigo=? where idlocais=?");
            stm.setString(1, locais.getCodigo());
            stm.setInt(2, locais.getIdlocais());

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
     * Same as altLocalLocal, changing only auditoria.
     */
    public static boolean altLocalAud(locaisGS locais) {
        boolean testa = false;

        try {
            stm =
 (com.mysql.jdbc.PreparedStatement) Conexao.conectar().prepareStatement("update locais set auditoria=? where idlocais=?");
            stm.setString(1, locais.getAuditoria());
            stm.setInt(2, locais.getIdlocais());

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
     * Same as altLocalLocal, changing only obs.
     */
    public static boolean altLocalObs(locaisGS locais) {
        boolean testa = false;

        try {
            stm = (com.mysql.jdbc.PreparedStatement) Conexao.conectar().prepareStatement("update locais set obs=? where idlocais=?");
            stm.setString(1, locais.getObs());
            stm.setInt(2, locais.getIdlocais());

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
     * Deletes the row with idlocais; returns true only when a row was removed, and an exception
     * prints a trace and gives false.
     */
    public static boolean excluiLocal(locaisGS locais) {
        boolean testa = false;

        try {
            stm =
 (com.mysql.jdbc.PreparedStatement) Conexao.conectar().prepareStatement("delete from locais where idlocais = ?");
            stm.setInt(1, locais.getIdlocais());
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
     * Only sets the shared rs. Read it through getResultado.
     */
    public void selLocal(String Id) {
        try {
            stm = (com.mysql.jdbc.PreparedStatement) Conexao.conectar().prepareStatement("Select * From locais Where idlocais = ?");
            // Id is bound as text, leaving the conversion to the database.
            stm.setString(1, Id);
            rs = stm.executeQuery();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the largest idlocais over the whole table plus one, so 9 gives 10; an empty table
     * gives 1 because getInt reads NULL as 0, and any exception gives 0. Its own statement leaves
     * the shared rs untouched.
     */
    public static int getAutoInc(String Generator) {
        int Codigo = 0;
        try {
            PreparedStatement pstmt =
                (com.mysql.jdbc.PreparedStatement) Conexao.conectar().prepareStatement("Select max(idlocais) " + 
                                                                                       "From locais");
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Loads every row, ordered by local, into rs through the plain Statement stmt, as there is no
     * parameter to bind.
     */
    public void listaLocais() {
        try {
            stmt =
 (com.mysql.jdbc.Statement) Conexao.conectar().createStatement();
            rs = stmt.executeQuery("select * from locais order by local");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the static rs from whichever of selLocal or listaLocais ran last on any instance.
     */
    public ResultSet getResultado() {
        return rs;
    }

}
