/*
 * Holds one purchase-request item row from table itensreqcompra and runs the SQL for it. The
 * static insert, per-column update and delete methods take a filled object and find the row by
 * three keys: item id, request id and branch id. The instance query methods either copy values
 * into the object's fields or leave a result set for getResultado. Every statement is built
 * through Conexao.conectar(). The statement and result set are static, so all instances share them
 * and each query replaces what getResultado returns; a listing must be read before any other query
 * runs. Failures are caught and printed, and then show up as false, 0 or unchanged fields.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class itensreqcompraGS {

    /**
     * Value of column iditensreqcompra. It is unique only together with reqcompras_idreqcompras
     * and filiais_idfiliais, which is why every WHERE clause here matches all three.
     */
    public int chave = 0;
    public int idproduto = 0;
    /**
     * Quantities and money values are kept as strings and bound with setString, so any numeric
     * conversion is left to the database.
     */
    public String qtd = null;
    public String vlrunit = null;
    public String vlricms = null;
    public String vlripi = null;
    public String vlrtot = null;
    public String auditoria = null;
    public int reqcompras_idreqcompras = 0;
    public int filiais_idfiliais = 0;

    // Variaveis Soma - foi utilizado um s para reuzar
    public String sqtd = null;
    /**
     * These and sqtd are filled only by selIreqcomSoma, from the column aliases sqtd, svlrunit,
     * svlricms, svlripi and svlrtot of its SUM query.
     */
    public String svlrunit = null;
    public String svlricms = null;
    public String svlripi = null;
    public String svlrtot = null;

    // preparando variaveis para conectar com BD
    private static PreparedStatement stm = null;
    /**
     * Shared by every instance and by the static methods. selIreqcom, selIreqcomSoma and
     * listaIreqcom each overwrite it, and getResultado returns whichever result set was assigned
     * last.
     */
    private static ResultSet rs = null;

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

    public int getFiliais_idfiliais() {
        return filiais_idfiliais;
    }

    public void setFiliais_idfiliais(int filiais_idfiliais) {
        this.filiais_idfiliais = filiais_idfiliais;
    }

    public int getIdproduto() {
        return idproduto;
    }

    public void setIdproduto(int idproduto) {
        this.idproduto = idproduto;
    }

    public String getQtd() {
        return qtd;
    }

    public void setQtd(String qtd) {
        this.qtd = qtd;
    }

    public int getReqcompras_idreqcompras() {
        return reqcompras_idreqcompras;
    }

    public void setReqcompras_idreqcompras(int reqcompras_idreqcompras) {
        this.reqcompras_idreqcompras = reqcompras_idreqcompras;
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

    public String getSqtd() {
        return sqtd;
    }

    public void setSqtd(String sqtd) {
        this.sqtd = sqtd;
    }

    public String getSvlricms() {
        return svlricms;
    }

    public void setSvlricms(String svlricms) {
        this.svlricms = svlricms;
    }

    public String getSvlripi() {
        return svlripi;
    }

    public void setSvlripi(String svlripi) {
        this.svlripi = svlripi;
    }

    public String getSvlrtot() {
        return svlrtot;
    }

    public void setSvlrtot(String svlrtot) {
        this.svlrtot = svlrtot;
    }

    public String getSvlrunit() {
        return svlrunit;
    }

    public void setSvlrunit(String svlrunit) {
        this.svlrunit = svlrunit;
    }


        /**
         * Inserts all ten columns and takes the key from getChave, so the caller must set it
         * first, for example from getAutoInc. Returns true once executeUpdate finishes without an
         * exception and does not check the row count; any exception prints a message and returns
         * false.
         */
        public static boolean inserirIreqcom(itensreqcompraGS itensreqcompra) {

        try {
            stm = Conexao.conectar().prepareStatement("insert into itensreqcompra(iditensreqcompra,idproduto,qtd,vlrunit,vlricms,vlripi,vlrtot,auditoria,reqcompras_idreqcompras,filiais_idfiliais) values (?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, itensreqcompra.getChave());
            stm.setInt(2, itensreqcompra.getIdproduto());
            stm.setString(3, itensreqcompra.getQtd());
            stm.setString(4, itensreqcompra.getVlrunit());
            stm.setString(5, itensreqcompra.getVlricms());
            stm.setString(6, itensreqcompra.getVlripi());
            stm.setString(7, itensreqcompra.getVlrtot());
            stm.setString(8, itensreqcompra.getAuditoria());
            stm.setInt(9, itensreqcompra.getReqcompras_idreqcompras());
            stm.setInt(10, itensreqcompra.getFiliais_idfiliais());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }

    /**
     * Sets only idproduto on the row that matches chave, request and branch; the other value
     * fields of the argument are ignored. Returns true when at least one row changed, and false
     * when no row matched or an exception was caught and printed.
     */
    public static boolean altIRCidpro(itensreqcompraGS itensreqcompra) {
        // Altera idproduto na itensreqcompra
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update itensreqcompra set idproduto=? where iditensreqcompra=? and reqcompras_idreqcompras=? and filiais_idfiliais=?");
            stm.setInt(1, itensreqcompra.getIdproduto());
            stm.setInt(2, itensreqcompra.getChave());
            stm.setInt(3, itensreqcompra.getReqcompras_idreqcompras());
            stm.setInt(4, itensreqcompra.getFiliais_idfiliais());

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
     * Writes qtd only, with the same key match and result rule as altIRCidpro. vlrtot is not
     * recomputed here; each column has its own update method.
     */
    public static boolean altIRCqrd(itensreqcompraGS itensreqcompra) {
        // Altera a quantidade na itensreqcompra
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update itensreqcompra set qtd=? where iditensreqcompra=? and reqcompras_idreqcompras=? and filiais_idfiliais=?");
            stm.setString(1, itensreqcompra.getQtd());
            stm.setInt(2, itensreqcompra.getChave());
            stm.setInt(3, itensreqcompra.getReqcompras_idreqcompras());
            stm.setInt(4, itensreqcompra.getFiliais_idfiliais());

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
     * Writes vlrunit only, with the same three-key match and true-only-when-a-row-changed result
     * as the other update methods.
     */
    public static boolean altIRCvlruni(itensreqcompraGS itensreqcompra) {
        // Altera o valor unitario da itensreqcompra
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update itensreqcompra set vlrunit=? where iditensreqcompra=? and reqcompras_idreqcompras=? and filiais_idfiliais=?");
            stm.setString(1, itensreqcompra.getVlrunit());
            stm.setInt(2, itensreqcompra.getChave());
            stm.setInt(3, itensreqcompra.getReqcompras_idreqcompras());
            stm.setInt(4, itensreqcompra.getFiliais_idfiliais());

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
     * Writes vlricms only, with the same key match and result rule as the other update methods.
     */
    public static boolean altIRCvlricm(itensreqcompraGS itensreqcompra) {
        // Altera o validor ICMS da itensreqcompra
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update itensreqcompra set vlricms=? where iditensreqcompra=? and reqcompras_idreqcompras=? and filiais_idfiliais=?");
            stm.setString(1, itensreqcompra.getVlricms());
            stm.setInt(2, itensreqcompra.getChave());
            stm.setInt(3, itensreqcompra.getReqcompras_idreqcompras());
            stm.setInt(4, itensreqcompra.getFiliais_idfiliais());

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
     * Writes vlripi only, with the same key match and result rule as the other update methods.
     */
    public static boolean altIRCvlripi(itensreqcompraGS itensreqcompra) {
        // Altera o validor IPI da itensreqcompra
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update itensreqcompra set vlripi=? where iditensreqcompra=? and reqcompras_idreqcompras=? and filiais_idfiliais=?");
            stm.setString(1, itensreqcompra.getVlripi());
            stm.setInt(2, itensreqcompra.getChave());
            stm.setInt(3, itensreqcompra.getReqcompras_idreqcompras());
            stm.setInt(4, itensreqcompra.getFiliais_idfiliais());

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
     * Writes vlrtot only. The value is stored as given and is not derived here from qtd, vlrunit
     * or the tax values.
     */
    public static boolean altIRCvlrtot(itensreqcompraGS itensreqcompra) {
        // Altera o Valor Total da itensreqcompra
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update itensreqcompra set vlrtot=? where iditensreqcompra=? and reqcompras_idreqcompras=? and filiais_idfiliais=?");
            stm.setString(1, itensreqcompra.getVlrtot());
            stm.setInt(2, itensreqcompra.getChave());
            stm.setInt(3, itensreqcompra.getReqcompras_idreqcompras());
            stm.setInt(4, itensreqcompra.getFiliais_idfiliais());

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
     * Writes auditoria only, with the same key match and result rule as the other update methods.
     */
    public static boolean altIRCaud(itensreqcompraGS itensreqcompra) {
        // Altera a auditoria da itensreqcompra
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update itensreqcompra set auditoria=? where iditensreqcompra=? and reqcompras_idreqcompras=? and filiais_idfiliais=?");
            stm.setString(1, itensreqcompra.getAuditoria());
            stm.setInt(2, itensreqcompra.getChave());
            stm.setInt(3, itensreqcompra.getReqcompras_idreqcompras());
            stm.setInt(4, itensreqcompra.getFiliais_idfiliais());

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
     * Deletes the item that matches all three keys. Returns true when a row was removed, and false
     * when none matched or an exception occurred, in which case the stack trace is printed.
     */
    public static boolean excluiIreqcom(itensreqcompraGS itensreqcompra) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from itensreqcompra where iditensreqcompra = ? and reqcompras_idreqcompras=? and filiais_idfiliais=?");
            stm.setInt(1, itensreqcompra.getChave());
            stm.setInt(2, itensreqcompra.getReqcompras_idreqcompras());
            stm.setInt(3, itensreqcompra.getFiliais_idfiliais());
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
     * Looks up one item by its three keys. The values are bound as strings, so the database
     * converts them to the key columns' types. The row is read into this object, and the
     * shared result set is closed before returning, so getResultado cannot be used to read it
     * afterwards.
     */
    public void selIreqcom(String Id, String Idr, String Idf) {
        try {

            itensreqcompraGS scid = null;
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From itensreqcompra Where iditensreqcompra =? " +
                "and reqcompras_idreqcompras=? " +
                "and filiais_idfiliais= ?");
            pstmt.setString(1, Id);
            pstmt.setString(2, Idr);
            pstmt.setString(3, Idf);

            rs = pstmt.executeQuery();
            // Only the first matching row is read. When nothing matches, the object keeps its
            // previous values. filiais_idfiliais is not copied from the row, so it keeps whatever
            // the caller set.
            if (rs.next()) {
                scid = this;
                scid.setChave(rs.getInt("iditensreqcompra"));
                scid.setIdproduto(rs.getInt("idproduto"));
                scid.setQtd(rs.getString("qtd"));
                scid.setVlrunit(rs.getString("vlrunit"));
                scid.setVlricms(rs.getString("vlricms"));
                scid.setVlripi(rs.getString("vlripi"));
                scid.setVlrtot(rs.getString("vlrtot"));
                scid.setAuditoria(rs.getString("auditoria"));
                scid.setReqcompras_idreqcompras(rs.getInt("reqcompras_idreqcompras"));
            }

            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
        /**
         * Totals qtd, vlrunit, vlricms, vlripi and vlrtot over every item of one request and
         * branch and stores them in the s-prefixed fields. The aggregate always yields one row.
         * When the request has no items, each SUM is NULL and every sum field becomes null. The
         * totals come back as text, so items with qtd 2 and 3 give sqtd as the string form of 5.
         */
        public void selIreqcomSoma( String Idr, String Idf) {
        // SOMA dos itensreqcompra
        // info forcecnida reqcompras_idreqcompras e filiais_idfiliais
        try {

            itensreqcompraGS scid = null;
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select sum(qtd) sqtd,sum(vlrunit) svlrunit,sum(vlricms) svlricms,sum(vlripi) svlripi,sum(vlrtot) svlrtot From itensreqcompra Where " +
                "reqcompras_idreqcompras=? " +
                "and filiais_idfiliais= ?");
            pstmt.setString(1, Idr);
            pstmt.setString(2, Idf);

            rs = pstmt.executeQuery();

            if (rs.next()) {
                scid = this;
                scid.setSqtd(rs.getString("sqtd"));
                scid.setSvlrunit(rs.getString("svlrunit"));
                scid.setSvlricms(rs.getString("svlricms"));
                scid.setSvlripi(rs.getString("svlripi"));
                scid.setSvlrtot(rs.getString("svlrtot"));
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one more than the highest item id already stored for the request and branch, so ids
     * count from 1 within each request. Example: with ids 1, 2 and 5, max is 5 and the result is
     * 6. With no items, max is NULL, getInt gives 0 and the result is 1. On an exception the stack
     * trace is printed and 0 is returned.
     */
    public static int getAutoInc(String Idr, String Idf) {
        // auto incrementa o CODIGO (chave primaria = pk)
        int Codigo = 0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(iditensreqcompra) From itensreqcompra Where " +
                "reqcompras_idreqcompras=? " +
                "and filiais_idfiliais= ?");
            pstmt.setString(1, Idr);
            pstmt.setString(2, Idf);
            ResultSet rss = pstmt.executeQuery();
            // An aggregate query without GROUP BY always returns exactly one row, so the result of
            // next() is not checked.
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Lists the items of request Id in branch Idf, joined to produtos to add the product name, and
     * sorts by that name. The join also requires the item's branch to equal the product's
     * empresa_idempresa, so an item with no matching product in that branch is left out. The rows
     * are not read here; they stay in the shared rs for getResultado.
     */
    public void listaIreqcom(String Id, String Idf) {
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("select i.*, p.produto from itensreqcompra i, produtos p where i.idproduto=p.idprodutos " +
                "and i.filiais_idfiliais=p.empresa_idempresa " +
                "and i.reqcompras_idreqcompras =? " +
                "and i.filiais_idfiliais= ? " +
                "order by p.produto");
            pstmt.setString(1, Id);
            pstmt.setString(2, Idf);

            rs = pstmt.executeQuery();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared static result set from the most recent query on any instance. It is null
     * when no query has assigned it yet, and it may already be closed after selIreqcom or
     * selIreqcomSoma.
     */
    public ResultSet getResultado() {
        return rs;
    }

}
