/*
 * Maps rows of the empresa table to instances and runs their JDBC reads and writes. Static methods
 * insert, update and delete using the instance's chave as idempresa, and getAutoInc proposes the
 * next key. selEmpresa fills the current instance from a single row, while listaEmpresa leaves all
 * rows in a static result set returned by getResultado. stm, stmt and rs are static and shared by
 * every instance.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class empresaGS {

    /**
     * The fields are public, so callers can bypass the setters. chave maps to idempresa and audit
     * to auditoria.
     */
    public int chave = 0;
    public String razao_social = null;
    public String nome_fantasia = null;
    public String audit = null;
    /**
     * The logo is written only by alterarEmpresa; inserirEmpresa and selEmpresa do not touch it.
     */
    public java.sql.Blob logo = null;
    private static PreparedStatement stm = null;
    private static ResultSet rs = null;
    private static Statement stmt;

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public int getChave() {
        return chave;
    }

    public void setChave(int chave) {
        this.chave = chave;
    }

    public String getNome_fantasia() {
        return nome_fantasia;
    }

    public void setNome_fantasia(String nome_fantasia) {
        this.nome_fantasia = nome_fantasia;
    }

    public String getRazao_social() {
        return razao_social;
    }

    public void setRazao_social(String razao_social) {
        this.razao_social = razao_social;
    }

    public java.sql.Blob getLogo() {
        return logo;
    }

    public void setLogo(java.sql.Blob logo) {
        this.logo = logo;
    }

    /**
     * Inserts idempresa, razao_social, nome_fantasia and auditoria but not logo. The key comes
     * from chave, so set it first, for example from getAutoInc. Returns true after the insert
     * runs, and false with a printed message on any exception.
     */
    public static boolean inserirEmpresa(empresaGS empresa) {
        try {
            stm = Conexao.conectar().prepareStatement("insert into empresa(idempresa, razao_social, nome_fantasia, auditoria) values (?,?,?,?)");
            stm.setInt(1, empresa.getChave());
            stm.setString(2, empresa.getRazao_social());
            stm.setString(3, empresa.getNome_fantasia());
            stm.setString(4, empresa.getAudit());
            stm.executeUpdate();
            stm.close();
            return (true);
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return (false);

        }
    }

    /**
     * Rewrites razao_social, nome_fantasia, auditoria and logo on the row whose idempresa equals
     * chave, so every field of the instance is written. Returns true only when a row changed, and
     * false when none matched or an exception was caught.
     */
    public static boolean alterarEmpresa(empresaGS empresa) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update empresa set razao_social = ?, nome_fantasia = ?, auditoria = ?, logo = ? where idempresa = ?");
            stm.setString(1, empresa.getRazao_social());
            stm.setString(2, empresa.getNome_fantasia());
            stm.setString(3, empresa.getAudit());
            // Parameters are bound by index, so binding 5 before 4 still matches the placeholders:
            // 4 is logo and 5 is the key.
            stm.setInt(5, empresa.getChave());
            stm.setBlob(4, empresa.getLogo());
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
     * Deletes by chave. Returns true only when a row was removed; false when none matched or an
     * exception was printed.
     */
    public static boolean excluiEmpresa(empresaGS empresa) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from empresa where idempresa = ?");
            stm.setInt(1, empresa.getChave());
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
     * Copies the first row matching Id into this instance. If nothing matches, the fields keep
     * their previous values; logo is never loaded.
     */
    public void selEmpresa(String Id) {
        try {
            empresaGS scid = this;
            stm = Conexao.conectar().prepareStatement("Select * From empresa Where idempresa = ?");
            stm.setString(1, Id);
            rs = stm.executeQuery();
            if (rs.next()) {
                scid.setChave(rs.getInt("idempresa"));
                scid.setRazao_social(rs.getString("razao_social"));
                scid.setNome_fantasia(rs.getString("nome_fantasia"));
                scid.setAudit(rs.getString("auditoria"));
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme as in deptos: largest idempresa plus one, e.g. 4 becomes 5. An empty table gives
     * 1, and an exception leaves 0.
     */
    public static int getAutoInc(String Generator) {
        int Codigo = 0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idempresa) From empresa");
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = (rss.getInt(1) + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (Codigo);
    }

    /**
     * Leaves every company, ordered by razao_social, in the shared rs for getResultado.
     */
    public void listaEmpresa() {
        try {
            stmt = Conexao.conectar().createStatement();
            rs = stmt.executeQuery("select * from empresa order by razao_social");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the latest rs set by listaEmpresa or selEmpresa, which is shared by all instances.
     */
    public ResultSet getResultado() {
        return rs;
    }
}
