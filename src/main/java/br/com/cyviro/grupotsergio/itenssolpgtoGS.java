/*
 * Holds one payment-request item row from table itenssolpgto and runs the SQL for it. The static
 * insert, update and delete methods take a filled object and find the row by item id, request id
 * and branch id. The instance queries leave their rows in a result set that is read through
 * getResultado. The statement and result set are static and shared by all instances, so a query's
 * rows must be read before another query on any instance replaces them. Errors are caught and
 * printed, and then show up as false or 0.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class itenssolpgtoGS {

    /**
     * Value of column iditenssolpgto. It is unique only together with solpgto_idsolpgto and
     * filiais_idfiliais, which is how every statement here finds a row. The fields are
     * package-private, so code outside the package uses the accessors.
     */
    int chave = 0;
    String descrcao = null;
    /**
     * valor is kept as a string and bound with setString, so the database does any numeric
     * conversion.
     */
    String valor = null;
    String auditoria = null;
    int solpgto_idsolpgto = 0;
    int filiais_idfiliais = 0;
    // preparando variaveis para conectar com BD
    private static PreparedStatement stm = null;
    /**
     * Overwritten by selIsolpg and listaIsolpg and returned by getResultado.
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

    public String getDescrcao() {
        return descrcao;
    }

    public void setDescrcao(String descrcao) {
        this.descrcao = descrcao;
    }

    public int getSolpgto_idsolpgto() {
        return solpgto_idsolpgto;
    }

    public void setSolpgto_idsolpgto(int solpgto_idsolpgto) {
        this.solpgto_idsolpgto = solpgto_idsolpgto;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public int getFiliais_idfiliais() {
        return filiais_idfiliais;
    }

    public void setFiliais_idfiliais(int filiais_idfiliais) {
        this.filiais_idfiliais = filiais_idfiliais;
    }

    /**
     * Inserts all six columns and takes the key from getChave, which the caller sets first, for
     * example from getAutoInc. Returns true whenever executeUpdate throws nothing, whatever the
     * row count; any exception prints a message and returns false.
     */
    public static boolean inserirIsolpg(itenssolpgtoGS itenssolpgto) {
        // iserindo dados no banco de dados da tabela itenssolpgto
        try {

            stm = Conexao.conectar().prepareStatement("insert into itenssolpgto (iditenssolpgto,descrcao,valor,auditoria,solpgto_idsolpgto,filiais_idfiliais) values (?,?,?,?,?,?)");
            stm.setInt(1, itenssolpgto.getChave());
            stm.setString(2, itenssolpgto.getDescrcao());
            stm.setString(3, itenssolpgto.getValor());
            stm.setString(4, itenssolpgto.getAuditoria());
            stm.setInt(5, itenssolpgto.getSolpgto_idsolpgto());
            stm.setInt(6, itenssolpgto.getFiliais_idfiliais());

            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }

    /**
     * Writes descrcao only, on the row that matches the three keys. Returns true when at least one
     * row changed, and false when none matched or an exception was caught.
     */
    public static boolean altISPdescr(itenssolpgtoGS itenssolpgto) {
        // Altera a descrcao na itenssolpgto
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update itenssolpgto set descrcao= ? where iditenssolpgto=? and solpgto_idsolpgto=? and filiais_idfiliais=?");
            stm.setString(1, itenssolpgto.getDescrcao());
            stm.setInt(2, itenssolpgto.getChave());
            stm.setInt(3, itenssolpgto.getSolpgto_idsolpgto());
            stm.setInt(4, itenssolpgto.getFiliais_idfiliais());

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
     * Writes valor only, with the same key match and result rule as altISPdescr.
     */
    public static boolean altISPvalor(itenssolpgtoGS itenssolpgto) {
        // Altera o valor na itenssolpgto
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update itenssolpgto set valor=? where iditenssolpgto=? and solpgto_idsolpgto=? and filiais_idfiliais=?");
            stm.setString(1, itenssolpgto.getValor());
            stm.setInt(2, itenssolpgto.getChave());
            stm.setInt(3, itenssolpgto.getSolpgto_idsolpgto());
            stm.setInt(4, itenssolpgto.getFiliais_idfiliais());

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
     * Writes auditoria only, with the same key match and result rule as altISPdescr.
     */
    public static boolean altISPaud(itenssolpgtoGS itenssolpgto) {
        // Altera a auditoria na itenssolpgto
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update itenssolpgto set auditoria=? where iditenssolpgto=? and solpgto_idsolpgto=? and filiais_idfiliais=?");
            stm.setString(1, itenssolpgto.getAuditoria());
            stm.setInt(2, itenssolpgto.getChave());
            stm.setInt(3, itenssolpgto.getSolpgto_idsolpgto());
            stm.setInt(4, itenssolpgto.getFiliais_idfiliais());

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
         * Deletes the item that matches all three keys. Returns true when a row was removed, and
         * false when none matched or an exception occurred, in which case the stack trace is
         * printed.
         */
        public static boolean excluiIsolpg(itenssolpgtoGS itenssolpgto) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from itenssolpgto where iditenssolpgto=? and solpgto_idsolpgto=? and filiais_idfiliais=?");
            stm.setInt(1, itenssolpgto.getChave());
            stm.setInt(2, itenssolpgto.getSolpgto_idsolpgto());
            stm.setInt(3, itenssolpgto.getFiliais_idfiliais());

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
     * Nothing is copied into this object. The caller must call next() on the result set from
     * getResultado before reading columns, and gets no row when the keys match nothing.
     */
    public void selIsolpg(String Idi, String Ids, String Idf) {
        // Consulta o item e deixa o resultado disponivel em getResultado()
        try {

            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From itenssolpgto Where iditenssolpgto =? " +
                "and solpgto_idsolpgto=? " +
                "and filiais_idfiliais=?");
            pstmt.setString(1, Idi);
            pstmt.setString(2, Ids);
            pstmt.setString(3, Idf);

            rs = pstmt.executeQuery();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

        /**
         * Next item id within one payment request and branch, computed as max(iditenssolpgto) plus
         * 1. Example: the result is 4 when ids 1 to 3 exist, and 1 when none exist, because getInt
         * turns SQL NULL into 0. Returns 0 if an exception is caught.
         */
        public static int getAutoInc(String Ids, String Idf) {
        // auto incrementa o CODIGO (chave primaria = pk)
        int Codigo = 0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(iditenssolpgto) From itenssolpgto where " +
                    "solpgto_idsolpgto=? " +
                    "and filiais_idfiliais=?");
            pstmt.setString(1, Ids);
            pstmt.setString(2, Idf);
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * The rows stay in the shared rs, ordered by item id, for the caller to walk through
     * getResultado before any other query replaces them.
     */
    public void listaIsolpg(String Ids, String Idf) {
        // monta a lista dos itens da solicitacao de pagamento
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("select * from itenssolpgto where solpgto_idsolpgto =? " +
                    "and filiais_idfiliais=? " +
                "order by iditenssolpgto");
            pstmt.setString(1, Ids);
            pstmt.setString(2, Idf);

            rs = pstmt.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared result set from the latest selIsolpg or listaIsolpg call on any instance,
     * or null if neither has assigned it yet.
     */
    public ResultSet getResultado() {
        return rs;
    }

}
