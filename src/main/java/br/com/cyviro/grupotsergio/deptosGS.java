/*
 * Reads and writes rows of the deptos table through JDBC, with each instance carrying one row's
 * values (iddeptos, departamento, codigo, auditoria, obs). Static methods take a filled instance:
 * inserirDepto writes all five columns, each altDpto method updates a single column keyed by
 * iddeptos, and excluiDpto deletes by that key. getAutoInc proposes the next key for a new row.
 * selDpto and listaDpto leave their result in a static field that getResultado hands back, so that
 * field is shared by every instance and each query replaces the previous one.
 */
package br.com.cyviro.grupotsergio;

import com.mysql.jdbc.PreparedStatement;
import com.mysql.jdbc.Statement;

import java.sql.ResultSet;

public class deptosGS {

    int iddeptos = 0;
    String departamento = null;
    String codigo = null;
    String auditoria = null;
    String obs = null;
    /**
     * Static statement fields shared across every instance and call; each method that runs SQL
     * overwrites stm or stmt.
     */
    private static com.mysql.jdbc.PreparedStatement stm = null;
    /**
     * Holds the latest result from selDpto or listaDpto, read back through getResultado.
     */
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

    public String getDepartamento() {
        return departamento;
    }

    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }

    public int getIddeptos() {
        return iddeptos;
    }

    public void setIddeptos(int iddeptos) {
        this.iddeptos = iddeptos;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    /**
     * Inserts one row using the caller's iddeptos, so the key must be chosen beforehand, for
     * example with getAutoInc. Returns true once executeUpdate runs, and false with a printed
     * message on any exception, including a duplicate key.
     */
    public static boolean inserirDepto(deptosGS deptos) {
        try {
            stm = (PreparedStatement) Conexao.conectar().prepareStatement("INSERT INTO deptos (iddeptos,departamento,codigo,auditoria,obs) VALUES(?,?,?,?,?)");
            stm.setInt(1, deptos.getIddeptos());
            stm.setString(2, deptos.getDepartamento());
            stm.setString(3, deptos.getCodigo());
            stm.setString(4, deptos.getAuditoria());
            stm.setString(5, deptos.getObs());
            stm.executeUpdate();
            stm.close();
            return (true);
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return (false);

        }
    }

    /**
     * Updates only departamento on the row with this iddeptos. Returns true when at least one row
     * changed, and false when no row matches or an exception is caught and reported.
     */
    public static boolean altDptoDpto(deptosGS deptos) {
        boolean testa = false;
        try {
            stm = (PreparedStatement) Conexao.conectar().prepareStatement("update deptos set departamento=? where iddeptos=?");
            stm.setString(1, deptos.getDepartamento());
            stm.setInt(2, deptos.getIddeptos());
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
     * Same pattern as altDptoDpto but writes only codigo; false on no matching row or on error.
     */
    public static boolean altDptoCod(deptosGS deptos) {
        boolean testa = false;
        try {
            stm = (PreparedStatement) Conexao.conectar().prepareStatement("update deptos set codigo=? where iddeptos=?");
            stm.setString(1, deptos.getCodigo());
            stm.setInt(2, deptos.getIddeptos());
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
     * Same pattern as altDptoDpto but writes only auditoria; false on no matching row or on error.
     */
    public static boolean altDptoAud(deptosGS deptos) {
        boolean testa = false;
        try {
            stm = (PreparedStatement) Conexao.conectar().prepareStatement("update deptos set auditoria=? where iddeptos=?");
            stm.setString(1, deptos.getAuditoria());
            stm.setInt(2, deptos.getIddeptos());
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
     * Same pattern as altDptoDpto but writes only obs; false on no matching row or on error.
     */
    public static boolean altDptoObs(deptosGS deptos) {
        boolean testa = false;
        try {
            stm = (PreparedStatement) Conexao.conectar().prepareStatement("update deptos set obs=? where iddeptos=?");
            stm.setString(1, deptos.getObs());
            stm.setInt(2, deptos.getIddeptos());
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
     * Deletes the row whose iddeptos matches. Returns true only when a row was removed, and false
     * when none matched or an exception was printed.
     */
    public static boolean excluiDpto(deptosGS deptos) {
        boolean testa = false;
        try {
            stm = (PreparedStatement) Conexao.conectar().prepareStatement("delete from deptos where iddeptos = ?");
            stm.setInt(1, deptos.getIddeptos());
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
     * Runs the lookup without reading it: the caller must call getResultado and advance the result
     * set itself. Id is bound as text, unlike the setInt used elsewhere for iddeptos.
     */
    public void selDpto(String Id) {
        try {
            stm = (PreparedStatement) Conexao.conectar().prepareStatement("Select * From deptos Where iddeptos = ?");
            stm.setString(1, Id);
            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one more than the largest iddeptos, e.g. 8 when the highest is 7. On an empty table
     * max yields SQL NULL, which getInt reads as 0, so the result is 1. On any exception the
     * result stays 0.
     */
    public static int getAutoInc(String Generator) {
        int Codigo = 0;
        try {
            com.mysql.jdbc.PreparedStatement pstmt = (PreparedStatement) Conexao.conectar().prepareStatement("Select max(iddeptos) From deptos");
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = (rss.getInt(1) + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (Codigo);

    }

    /**
     * Loads every department, sorted by departamento, into the shared rs; read it with
     * getResultado after this call.
     */
    public void listaDpto() {
        try {
            stmt = (Statement) Conexao.conectar().createStatement();
            rs = stmt.executeQuery("select * from deptos order by departamento");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whatever the latest successful query left in rs. It is null until a query has
     * succeeded, and a failed query leaves the previous result in place.
     */
    public ResultSet getResultado() {
        return rs;
    }
}
