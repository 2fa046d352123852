/*
 * Maps one row of itensreldesp to a mutable object and runs its SQL. A row is identified by three
 * values together: the item key chave, reldespesa_idreldespesa and filiais_idfiliais. Updates,
 * delete, select and the key lookup filter on the ids, and the listing filters on the last two.
 * Instead of one full update there are five single-column updates, each changing only its own
 * field, so callers set the three ids plus the one field they change. getAutoInc numbers items
 * within one pair of parent ids. listaIreld leaves its rows in the static rs, shared by all
 * instances, for getResultado to return.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class itensreldespGS {
    /**
     * Item key; every WHERE clause pairs it with the two parent ids below, so it identifies a row
     * only together with them.
     */
    int chave = 0;
    String dtdesp = null;
    String descricao = null;
    /**
     * credito and debito are strings bound with setString, so numeric conversion is left to the
     * database.
     */
    String credito = null;
    String debito = null;
    String auditoria = null;
    int reldespesa_idreldespesa = 0;
    int filiais_idfiliais = 0;
    /**
     * Static slot shared by all write methods on every instance.
     */
    private static PreparedStatement stm = null;
    /**
     * Static result of the last selIreld or listaIreld on any instance.
     */
    private static ResultSet rs = null;
    private static PreparedStatement stmt;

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

    public String getCredito() {
        return credito;
    }

    public void setCredito(String credito) {
        this.credito = credito;
    }

    public String getDebito() {
        return debito;
    }

    public void setDebito(String debito) {
        this.debito = debito;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDtdesp() {
        return dtdesp;
    }

    public void setDtdesp(String dtdesp) {
        this.dtdesp = dtdesp;
    }

    public int getReldespesa_idreldespesa() {
        return reldespesa_idreldespesa;
    }

    public void setReldespesa_idreldespesa(int reldespesa_idreldespesa) {
        this.reldespesa_idreldespesa = reldespesa_idreldespesa;
    }

    public int getFiliais_idfiliais() {
        return filiais_idfiliais;
    }

    public void setFiliais_idfiliais(int filiais_idfiliais) {
        this.filiais_idfiliais = filiais_idfiliais;
    }

    /**
     * Writes all eight columns, including the three identifying ids. Returns true once
     * executeUpdate finishes without throwing; any exception prints a message and returns false.
     */
    public static boolean inserirIreld(itensreldespGS itensreldesp) {
        try {

            stm = Conexao.conectar().prepareStatement("INSERT INTO itensreldesp(iditensreldesp,dtdesp,descricao,credito,debito,auditoria,reldespesa_idreldespesa,filiais_idfiliais)" + "VALUES(?,?,?,?,?,?,?,?)");
            stm.setInt(1, itensreldesp.getChave());
            stm.setString(2, itensreldesp.getDtdesp());
            stm.setString(3, itensreldesp.getDescricao());
            stm.setString(4, itensreldesp.getCredito());
            stm.setString(5, itensreldesp.getDebito());
            stm.setString(6, itensreldesp.getAuditoria());
            stm.setInt(7, itensreldesp.getReldespesa_idreldespesa());
            stm.setInt(8, itensreldesp.getFiliais_idfiliais());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
        }
        return false;
    }

    /**
     * Sets only dtdesp; the argument's other data fields are ignored, so a partly filled object
     * with the three ids is enough. Returns true only when those ids matched a row.
     */
    public static boolean altIRDdtdesp(itensreldespGS itensreldesp) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE itensreldesp SET dtdesp = ? " + "WHERE iditensreldesp = ? and reldespesa_idreldespesa = ? and filiais_idfiliais = ?");
            stm.setString(1, itensreldesp.getDtdesp());
            stm.setInt(2, itensreldesp.getChave());
            stm.setInt(3, itensreldesp.getReldespesa_idreldespesa());
            stm.setInt(4, itensreldesp.getFiliais_idfiliais());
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
     * Changes descricao alone, matched on the same three ids; returns false when no row has that
     * combination or on an exception.
     */
    public static boolean altIRDdescr(itensreldespGS itensreldesp) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE itensreldesp SET descricao = ? " + "WHERE iditensreldesp = ? and reldespesa_idreldespesa = ? AND filiais_idfiliais = ?");
            stm.setString(1, itensreldesp.getDescricao());
            stm.setInt(2, itensreldesp.getChave());
            stm.setInt(3, itensreldesp.getReldespesa_idreldespesa());
            stm.setInt(4, itensreldesp.getFiliais_idfiliais());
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
     * Updates credito alone; debito is untouched, so changing both also needs altIRDdeb.
     */
    public static boolean altIRDcre(itensreldespGS itensreldesp) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE itensreldesp SET credito = ? " + "WHERE iditensreldesp = ? and reldespesa_idreldespesa = ? AND filiais_idfiliais = ?");
            stm.setString(1, itensreldesp.getCredito());
            stm.setInt(2, itensreldesp.getChave());
            stm.setInt(3, itensreldesp.getReldespesa_idreldespesa());
            stm.setInt(4, itensreldesp.getFiliais_idfiliais());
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
     * Updates debito alone for the row matched by the three ids; returns false when none matches
     * or an exception occurs.
     */
    public static boolean altIRDdeb(itensreldespGS itensreldesp) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE itensreldesp SET debito = ? " + "WHERE iditensreldesp = ? and reldespesa_idreldespesa = ? AND filiais_idfiliais = ?");
            stm.setString(1, itensreldesp.getDebito());
            stm.setInt(2, itensreldesp.getChave());
            stm.setInt(3, itensreldesp.getReldespesa_idreldespesa());
            stm.setInt(4, itensreldesp.getFiliais_idfiliais());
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
     * Updates auditoria alone, leaving every other column of the matched row as stored.
     */
    public static boolean altIRDaud(itensreldespGS itensreldesp) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE itensreldesp SET auditoria = ? " + "WHERE iditensreldesp = ? and reldespesa_idreldespesa = ? AND filiais_idfiliais = ?");
            stm.setString(1, itensreldesp.getAuditoria());
            stm.setInt(2, itensreldesp.getChave());
            stm.setInt(3, itensreldesp.getReldespesa_idreldespesa());
            stm.setInt(4, itensreldesp.getFiliais_idfiliais());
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
     * Deletes only the row matching all three ids, so the same chave under another parent pair is
     * kept. Returns true only if a row was removed.
     */
    public static boolean excluiIreld(itensreldespGS itensreldesp) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from itensreldesp where iditensreldesp = ? and reldespesa_idreldespesa = ? AND filiais_idfiliais = ?");
            stm.setInt(1, itensreldesp.getChave());
            stm.setInt(2, itensreldesp.getReldespesa_idreldespesa());
            stm.setInt(3, itensreldesp.getFiliais_idfiliais());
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
     * All three ids are bound as strings. The row fills the instance this runs on, and the shared
     * rs is closed afterwards.
     */
    public void selIreld(String Id, String Idr, String Idf) {
        try {
            itensreldespGS scid = null;
            stmt = Conexao.conectar().prepareStatement("Select * From itensreldesp Where iditensreldesp = ? " + "and reldespesa_idreldespesa = ? " + "AND filiais_idfiliais = ?");
            stmt.setString(1, Id);
            stmt.setString(2, Idr);
            stmt.setString(3, Idf);
            rs = stmt.executeQuery();
            // With no match nothing is set, and the fields keep their previous values.
            if (rs.next()) {
                scid = this;
                scid.setChave(rs.getInt("iditensreldesp"));
                scid.setCredito(rs.getString("credito"));
                scid.setDebito(rs.getString("debito"));
                scid.setDescricao(rs.getString("descricao"));
                scid.setDtdesp(rs.getString("dtdesp"));
                scid.setAuditoria(rs.getString("auditoria"));
                scid.setReldespesa_idreldespesa(rs.getInt("reldespesa_idreldespesa"));
                scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Computes the next key within one reldespesa_idreldespesa and filiais_idfiliais pair. If that
     * pair's items have keys up to 5 the result is 6, and other pairs do not count. A pair with no
     * items makes max return NULL, which getInt reads as 0, so numbering starts at 1. The ids are
     * bound as strings; any exception returns 0.
     */
    public static int getAutoInc(String Idr, String Idf){
        int Codigo = 0;
        try{
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(iditensreldesp) From itensreldesp Where reldespesa_idreldespesa = ? " + "AND filiais_idfiliais = ?");
            pstmt.setString(1, Idr);
            pstmt.setString(2, Idf);
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        }catch(Exception e){
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Fetches every item of one parent pair, in key order, into the static rs; read it with
     * getResultado. Here the first argument is the reldespesa_idreldespesa value, not an item key
     * as in selIreld. On an exception rs keeps its previous value.
     */
    public void listaIreld(String Id, String Idf) {
        try {
            stmt = Conexao.conectar().prepareStatement("select * from itensreldesp where reldespesa_idreldespesa = ? " + "and filiais_idfiliais = ? " + "order by iditensreldesp");
            stmt.setString(1, Id);
            stmt.setString(2, Idf);
            rs = stmt.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared rs from the last query on any instance: null before any query, and closed
     * if the last one was selIreld.
     */
    public ResultSet getResultado() {
        return rs;
    }
}
