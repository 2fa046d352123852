/*
 * Maps one row of the itenscompras table to a mutable object and runs its SQL. Static methods
 * insert, update and delete a row. The row is keyed by chave, which is written to iditenscompras,
 * and getAutoInc proposes the next key as the current maximum plus one. The instance methods
 * selIcom and listaIcom query through the class-wide static stmt and rs, so all instances share
 * one current result. listaIcom must run before getResultado, and a later query on any instance
 * replaces what getResultado returns. Errors are caught inside each method and surface only as
 * false, 0 or printed output.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class itenscomprasGS {
    /**
     * Primary key; inserted as iditenscompras, and the WHERE value for update and delete.
     */
    int chave = 0;
    int idproduto = 0;
    /**
     * Quantity and money values are held as strings and bound with setString, so any numeric
     * conversion is left to the database.
     */
    String qtd = null;
    String vlrunit = null;
    String vlricms = null;
    String vlripi = null;
    String vlrtot = null;
    String nrolote = null;
    String dtfab = null;
    String dtvalid = null;
    String auditoria = null;
    /**
     * Key of the parent purchase; listaIcom selects items by this column.
     */
    int compras_idcompras = 0;
    /**
     * Static, so shared by every instance: each write method stores the statement it prepares in
     * this one slot.
     */
    private static PreparedStatement stm = null;
    /**
     * Static result of the latest selIcom or listaIcom on any instance; getResultado hands it out.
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

    public int getCompras_idcompras() {
        return compras_idcompras;
    }

    public void setCompras_idcompras(int compras_idcompras) {
        this.compras_idcompras = compras_idcompras;
    }

    public String getDtfab() {
        return dtfab;
    }

    public void setDtfab(String dtfab) {
        this.dtfab = dtfab;
    }

    public String getDtvalid() {
        return dtvalid;
    }

    public void setDtvalid(String dtvalid) {
        this.dtvalid = dtvalid;
    }

    public int getIdproduto() {
        return idproduto;
    }

    public void setIdproduto(int idproduto) {
        this.idproduto = idproduto;
    }

    public String getNrolote() {
        return nrolote;
    }

    public void setNrolote(String nrolote) {
        this.nrolote = nrolote;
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
     * Binds all twelve columns in table order, key first. Returns true once executeUpdate
     * completes without throwing. Any exception, from connecting through executing, prints a
     * message and yields false.
     */
    public static boolean inserirIcom(itenscomprasGS itenscompras) {
        try {

            stm = Conexao.conectar().prepareStatement("insert into itenscompras (iditenscompras,idproduto,qtd,vlrunit,vlricms,vlripi,vlrtot,nrolote,dtfab,dtvalid,auditoria,compras_idcompras) values (?,?,?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, itenscompras.getChave());
            stm.setInt(2, itenscompras.getIdproduto());
            stm.setString(3, itenscompras.getQtd());
            stm.setString(4, itenscompras.getVlrunit());
            stm.setString(5, itenscompras.getVlricms());
            stm.setString(6, itenscompras.getVlripi());
            stm.setString(7, itenscompras.getVlrtot());
            stm.setString(8, itenscompras.getNrolote());
            stm.setString(9, itenscompras.getDtfab());
            stm.setString(10, itenscompras.getDtvalid());
            stm.setString(11, itenscompras.getAuditoria());
            stm.setInt(12, itenscompras.getCompras_idcompras());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
        }
        return false;
    }

    /**
     * Rewrites every non-key column of the row whose iditenscompras equals chave, so fields still
     * at their defaults store null or 0. Returns true only when at least one row matched. A
     * missing key gives 0 rows and false, and an exception also leaves testa false.
     */
    public static boolean alterarIcom(itenscomprasGS itenscompras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update itenscompras set idproduto=?,qtd=?,vlrunit=?,vlricms=?,vlripi=?,vlrtot=?,nrolote=?,dtfab=?,dtvalid=?,auditoria=?,compras_idcompras=? where iditenscompras=?");
            stm.setInt(1, itenscompras.getIdproduto());
            stm.setString(2, itenscompras.getQtd());
            stm.setString(3, itenscompras.getVlrunit());
            stm.setString(4, itenscompras.getVlricms());
            stm.setString(5, itenscompras.getVlripi());
            stm.setString(6, itenscompras.getVlrtot());
            stm.setString(7, itenscompras.getNrolote());
            stm.setString(8, itenscompras.getDtfab());
            stm.setString(9, itenscompras.getDtvalid());
            stm.setString(10, itenscompras.getAuditoria());
            stm.setInt(11, itenscompras.getCompras_idcompras());
            // The key is bound last because its placeholder, in the WHERE clause, is the twelfth.
            stm.setInt(12, itenscompras.getChave());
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
     * Only chave is read from the argument. Returns true when a row was removed; a key with no
     * row, or an exception, gives false.
     */
    public static boolean excluiIcom(itenscomprasGS itenscompras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from itenscompras where iditenscompras = ?");
            stm.setInt(1, itenscompras.getChave());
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
     * Binds the id as a string and lets the database convert it. The row is copied into this
     * object, and the shared static rs is closed here.
     */
    public void selIcom(String Id) {
        try {
            itenscomprasGS scid = null;
            stmt = Conexao.conectar().prepareStatement("Select * From itenscompras Where iditenscompras = ?");
            stmt.setString(1, Id);
            rs = stmt.executeQuery();
            // With no matching row nothing is set, and the object keeps its earlier values.
            if (rs.next()) {
                scid = this;
                scid.setChave(rs.getInt("iditenscompras"));
                scid.setIdproduto(rs.getInt("idproduto"));
                scid.setQtd(rs.getString("qtd"));
                scid.setVlrunit(rs.getString("vlrunit"));
                scid.setVlricms(rs.getString("vlricms"));
                scid.setVlripi(rs.getString("vlripi"));
                scid.setVlrtot(rs.getString("vlrtot"));
                scid.setNrolote(rs.getString("nrolote"));
                scid.setDtfab(rs.getString("dtfab"));
                scid.setDtvalid(rs.getString("dtvalid"));
                scid.setAuditoria(rs.getString("auditoria"));
                scid.setCompras_idcompras(rs.getInt("compras_idcompras"));
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Proposes the next key as the highest iditenscompras plus one; a maximum of 41 gives 42. On
     * an empty table max returns SQL NULL, which getInt reads as 0, so the result is 1. Any
     * exception returns 0.
     */
    public static int getAutoInc(String Generator) {
        int Codigo = 0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(iditenscompras) From itenscompras");
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Runs the item listing for one purchase and leaves it in the shared rs; nothing is returned,
     * so read it with getResultado. The join with produtos adds the produto column to each row and
     * leaves out items whose idproduto has no match. Rows come in key order. On an exception rs
     * keeps its previous value.
     */
    public void listaIcom(String Id) {
        try {
            stmt = Conexao.conectar().prepareStatement("select i.*, produto from itenscompras i,produtos p where i.idproduto=p.idprodutos and compras_idcompras = ? " + " order by iditenscompras");
            stmt.setString(1, Id);
            rs = stmt.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the static rs as last set by a query on any instance; it is null until such a query
     * runs, and closed if that query was selIcom.
     */
    public ResultSet getResultado() {
        return rs;
    }
}
