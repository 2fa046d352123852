/*
 * Maps one row of the condicoes table to public fields with getters and setters, and reads and
 * writes that table through JDBC using the connection returned by Conexao.conectar(). The static
 * insert, update and delete methods take a filled object, bind its fields by position and report
 * the outcome as a boolean. The instance reads either copy a single row into the object itself or
 * leave an open query in its rs for getResultado to hand out. getAutoInc offers max(idcondicoes)
 * plus one as a key a caller can set with setChave before inserting.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Classe referente a entidade condicoes
 *
 */

public class condicoesGS
{

    /**
     * Key of the row, bound to idcondicoes in every statement; it stays 0 until set by a caller or
     * read by selCondicoes.
     */
    public int chave = 0;
    public String descricao = null;
    public String parcelas = null;
    public String intervalo = null;
    public String auditoria = null;
    /**
     * stm is static and shared by the static writes; rs and stmt belong to each instance, so a
     * call on one instance leaves another's result set alone.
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

    public int getChave() {
        return chave;
    }

    public void setChave(int chave) {
        this.chave = chave;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getIntervalo() {
        return intervalo;
    }

    public void setIntervalo(String intervalo) {
        this.intervalo = intervalo;
    }

    public String getParcelas() {
        return parcelas;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    /**
     * Returns true as soon as executeUpdate completes without throwing, whatever the row count.
     * Any exception from preparing, binding or executing, such as a rejected duplicate key, prints
     * a short message and yields false.
     */
    public static boolean inserirCondicoes(condicoesGS condicoes) {
        try {

            stm = Conexao.conectar().prepareStatement("insert into condicoes(idcondicoes, descricao, parcelas, intervalo, auditoria) values (?,?,?,?,?)");

            stm.setInt     (1, condicoes.getChave());
            stm.setString  (2, condicoes.getDescricao());
            stm.setString  (3, condicoes.getParcelas());
            stm.setString  (4, condicoes.getIntervalo());
            stm.setString  (5, condicoes.getAuditoria());
            stm.executeUpdate();
            stm.close();
            return true;

        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }

    /**
     * Rewrites every column except the key for the row whose idcondicoes equals getChave().
     * Returns true only when at least one row changed, so an unknown key gives false, just as an
     * exception does.
     */
    public static boolean alterarCondicoes(condicoesGS condicoes) {
        boolean testa = false;
        try {

            stm = Conexao.conectar().prepareStatement("update condicoes set descricao = ?, parcelas = ?, intervalo = ?, auditoria = ? where idcondicoes = ?");

            stm.setString (1, condicoes.getDescricao());
            stm.setString (2, condicoes.getParcelas());
            stm.setString (3, condicoes.getIntervalo());
            stm.setString     (4, condicoes.getAuditoria());
            // The key is bound last because its placeholder is the fifth one, in the WHERE clause
            // after the four SET values.
            stm.setInt (5, condicoes.getChave());
             int executeUpdate  = stm.executeUpdate();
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
     * Deletes by key alone, so only chave is read from the argument. True when a row was removed,
     * false when none matched or an exception was thrown.
     */
    public static boolean excluiCondicoes(condicoesGS condicoes) {
        boolean testa = false;
        try {

            stm = Conexao.conectar().prepareStatement("delete from condicoes where idcondicoes = ?");

            stm.setInt(1, condicoes.getChave());
            int executeUpdate  = stm.executeUpdate();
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
     * The row read here fills this instance's fields. Id is bound as a string against
     * idcondicoes.
     */
    public void selCondicoes(String Id) {
        try {
            condicoesGS scid = this;
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From condicoes Where idcondicoes = ?");
            pstmt.setString(1, Id);
            rs = pstmt.executeQuery();
            // When no row matches, the fields keep whatever values they held before, so the object
            // alone does not show whether the lookup found anything.
            if (rs.next()) {
                scid.setChave(rs.getInt("idcondicoes"));
                scid.setDescricao(rs.getString("descricao"));
                scid.setParcelas(rs.getString("parcelas"));
                scid.setIntervalo(rs.getString("intervalo"));
                scid.setAuditoria(rs.getString("auditoria"));
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the highest idcondicoes and adds one: stored keys 1, 2 and 7 give 8. On an empty table
     * max yields SQL NULL, which getInt reads as 0, so the result is 1; if an exception occurs the
     * result stays 0.
     */
    public static int getAutoInc(String Generator) {
        int Codigo = 0;
        try {
            PreparedStatement pstmt;
            pstmt = Conexao.conectar().prepareStatement("Select max(idcondicoes) From condicoes");
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Leaves the result in this instance's rs, to be read through getResultado, ordered by
     * descricao.
     */
    public void listaCondicoes() {
        try {
            // Each call replaces both stmt and rs, so getResultado afterwards returns only this
            // newest result.
            stmt = Conexao.conectar().createStatement();
            rs = stmt.executeQuery("select * from condicoes order by descricao");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the last query run on this instance, or null if none has run.
     */
    public ResultSet getResultado() {
        return rs;
    }

}
