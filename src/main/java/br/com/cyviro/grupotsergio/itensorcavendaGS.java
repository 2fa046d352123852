/*
 * Maps one row of the itensorcavenda table to a mutable object and runs its SQL. Static methods
 * insert, update and delete by chave, which is stored as iditensorcavenda, and getAutoInc proposes
 * the next key as maximum plus one. Instance methods either load this object from one row or leave
 * a listing in the static rs. stm, stmt and rs are static, so all instances share one pending
 * statement and one current result. getResultado reflects whichever query ran last, which should
 * be listaIorven when a listing is wanted. Failures are caught and become false, 0 or printed
 * stack traces.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class itensorcavendaGS {
    int chave = 0;
    /**
     * Product id, written to and read from the column spelled idprroduto; listaIorven joins it to
     * produtos.idprodutos.
     */
    int idprroduto = 0;
    /**
     * Amounts are strings bound with setString, leaving numeric conversion to the database.
     */
    String qtd = null;
    String vlrunit = null;
    String vlricms = null;
    String vlripi = null;
    String vlrtot = null;
    String auditoria = null;
    /**
     * Parent key column; listaIorven selects items by it.
     */
    int orcavendas_idvorcaendas = 0;
    /**
     * Stored in the descricao column, the last placeholder of the insert and the ninth of the
     * update.
     */
    String descricao = null;
    /**
     * Static slot reused by every write method on any instance.
     */
    private static PreparedStatement stm = null;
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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getIdprroduto() {
        return idprroduto;
    }

    public void setIdprroduto(int idprroduto) {
        this.idprroduto = idprroduto;
    }

    public int getOrcavendas_idvorcaendas() {
        return orcavendas_idvorcaendas;
    }

    public void setOrcavendas_idvorcaendas(int orcavendas_idvorcaendas) {
        this.orcavendas_idvorcaendas = orcavendas_idvorcaendas;
    }

    public String getQtd() {
        return qtd;
    }

    public void setQtd(String qtd) {
        this.qtd = qtd;
    }

    public String getVlricms() {
        return vlricms;
    }

    public void setVlricms(String vlricms) {
        this.vlricms = vlricms;
    }

    public String getVlripi() {
        return vlripi;
    }

    public void setVlripi(String vlripi) {
        this.vlripi = vlripi;
    }

    public String getVlrtot() {
        return vlrtot;
    }

    public void setVlrtot(String vlrtot) {
        this.vlrtot = vlrtot;
    }

    public String getVlrunit() {
        return vlrunit;
    }

    public void setVlrunit(String vlrunit) {
        this.vlrunit = vlrunit;
    }

    /**
     * Binds the ten columns in the order of the column list, key first and descricao last. Returns
     * true once executeUpdate finishes without throwing; any exception prints a message and
     * returns false.
     */
    public static boolean inserirIorven(itensorcavendaGS itensorcavenda) {
        try {

            stm = Conexao.conectar().
                    prepareStatement("insert into itensorcavenda(iditensorcavenda,idprroduto,qtd,vlrunit,vlricms,vlripi,vlrtot,auditoria,orcavendas_idvorcaendas,descricao) " +
                            "values (?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, itensorcavenda.getChave());
            stm.setInt(2, itensorcavenda.getIdprroduto());
            stm.setString(3, itensorcavenda.getQtd());
            stm.setString(4, itensorcavenda.getVlrunit());
            stm.setString(5, itensorcavenda.getVlricms());
            stm.setString(6, itensorcavenda.getVlripi());
            stm.setString(7, itensorcavenda.getVlrtot());
            stm.setString(8, itensorcavenda.getAuditoria());
            stm.setInt(9, itensorcavenda.getOrcavendas_idvorcaendas());
            stm.setString(10, itensorcavenda.getDescricao());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
        }
        return false;
    }

    /**
     * Overwrites all nine non-key columns of the row whose key equals chave, so unset fields store
     * null or 0. Returns true only if a row matched; an unknown key or an exception gives false.
     */
    public static boolean alterarIorven(itensorcavendaGS itensorcavenda) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().
                    prepareStatement("update itensorcavenda set idprroduto=?,qtd=?,vlrunit=?,vlricms=?,vlripi=?,vlrtot=?,auditoria=?,orcavendas_idvorcaendas=?,descricao=? " +
                            "where iditensorcavenda=?");
            stm.setInt(1, itensorcavenda.getIdprroduto());
            stm.setString(2, itensorcavenda.getQtd());
            stm.setString(3, itensorcavenda.getVlrunit());
            stm.setString(4, itensorcavenda.getVlricms());
            stm.setString(5, itensorcavenda.getVlripi());
            stm.setString(6, itensorcavenda.getVlrtot());
            stm.setString(7, itensorcavenda.getAuditoria());
            stm.setInt(8, itensorcavenda.getOrcavendas_idvorcaendas());
            stm.setString(9, itensorcavenda.getDescricao());
            // The tenth placeholder is the WHERE key.
            stm.setInt(10, itensorcavenda.getChave());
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
     * Deletes by chave alone; returns true only if a row was removed.
     */
    public static boolean excluiIorven(itensorcavendaGS itensorcavenda) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from itensorcavenda where iditensorcavenda = ?");
            stm.setInt(1, itensorcavenda.getChave());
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
     * Fills this object from the row.
     */
    public void selIorven(String Id) {
        try {
            // scid is an alias of this, so each setter writes into the current instance; with no
            // match nothing changes.
            itensorcavendaGS scid = this;
            stmt = Conexao.conectar().prepareStatement("Select * From itensorcavenda Where iditensorcavenda = ?");
            stmt.setString(1, Id);
            rs = stmt.executeQuery();
            if (rs.next()) {
                scid.setChave(rs.getInt("iditensorcavenda"));
                scid.setIdprroduto(rs.getInt("idprroduto"));
                scid.setQtd(rs.getString("qtd"));
                scid.setVlrunit(rs.getString("vlrunit"));
                scid.setVlricms(rs.getString("vlricms"));
                scid.setVlripi(rs.getString("vlripi"));
                scid.setVlrtot(rs.getString("vlrtot"));
                scid.setAuditoria(rs.getString("auditoria"));
                scid.setOrcavendas_idvorcaendas(rs.getInt("orcavendas_idvorcaendas"));
                scid.setDescricao(rs.getString("descricao"));
            }
            // Because rs is closed here, getResultado after selIorven returns a closed result set.
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The next key is the highest iditensorcavenda plus one across the whole table, not per
     * parent; a maximum of 17 gives 18. An empty table makes max return NULL, which getInt reads
     * as 0, giving 1. Any exception returns 0.
     */
    public static int getAutoInc(String Generator) {
        int Codigo = 0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(iditensorcavenda) From itensorcavenda");
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Lists the items of one parent, joined to produtos for the produto column and sorted by it
     * rather than by key. Items without a matching product are left out. The result goes to the
     * static rs for getResultado; on an exception rs keeps its previous value.
     */
    public void listaIorven(String Id) {
        try {
            stmt = Conexao.conectar().prepareStatement("select i.*, produto from itensorcavenda i,produtos p where i.idprroduto=p.idprodutos and orcavendas_idvorcaendas = ? " + "order by produto");
            stmt.setString(1, Id);
            rs = stmt.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared static rs from the last query on any instance, or null if none has run.
     */
    public ResultSet getResultado() {
        return rs;
    }

}
