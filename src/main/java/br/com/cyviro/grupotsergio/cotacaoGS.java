/*
 * Maps one row of the cotacao table to public fields with getters and setters, and reads and
 * writes it through JDBC using Conexao.conectar(). A row is identified by idcotacao together with
 * filiais_idfiliais: update, delete, the single-row select, the key generator and the list all
 * filter on the filiais_idfiliais value, and getAutoInc numbers each filiais_idfiliais value
 * separately. The static writes bind a filled object's fields by position and return a boolean,
 * while the instance reads either copy one row into the object or leave a query open in its rs for
 * getResultado. Several reads join cttos, and preprelcotacao also joins items, products, clifor
 * and empresa to build report rows.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Classe referente a entidade cotacaoGS
 *
 */

public class cotacaoGS
{

    /**
     * Holds idcotacao, which is unique only together with filiais_idfiliais, since getAutoInc
     * counts per filiais_idfiliais and the same number can recur under another one.
     */
    public int chave = 0;
    /**
     * Matched against cttos.idcttos in the joins of selCotacao, listaCotacao and preprelcotacao.
     */
    public int idctto = 0;
    public String datacota = null;
    public String auditoria = null;
    public int filiais_idfiliais = 0;
    public int empresa_idempresa = 0;
    /**
     * Each idclifor field is paired with the condpgto field of the same number, and preprelcotacao
     * joins each one to its own clifor row.
     */
    public int idclifor1 = 0;
    public int idclifor2 = 0;
    public int idclifor3 = 0;
    public String condpgto1 = null;
    public String condpgto2 = null;
    public String condpgto3 = null;
    /**
     * stm is static and shared by the static writes; rs and stmt belong to each instance, so one
     * caller's query leaves another's result alone.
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

    public String getDatacota() {
        return datacota;
    }

    public void setDatacota(String datacota) {
        this.datacota = datacota;
    }

    public int getFiliais_idfiliais() {
        return filiais_idfiliais;
    }

    public void setFiliais_idfiliais(int filiais_idfiliais) {
        this.filiais_idfiliais = filiais_idfiliais;
    }

    public int getIdctto() {
        return idctto;
    }

    public void setIdctto(int idctto) {
        this.idctto = idctto;
    }

    public int getEmpresa_idempresa() {
        return empresa_idempresa;
    }

    public void setEmpresa_idempresa(int empresa_idempresa) {
        this.empresa_idempresa = empresa_idempresa;
    }

    public String getCondpgto1() {
        return condpgto1;
    }

    public void setCondpgto1(String condpgto1) {
        this.condpgto1 = condpgto1;
    }

    public String getCondpgto2() {
        return condpgto2;
    }

    public void setCondpgto2(String condpgto2) {
        this.condpgto2 = condpgto2;
    }

    public String getCondpgto3() {
        return condpgto3;
    }

    public void setCondpgto3(String condpgto3) {
        this.condpgto3 = condpgto3;
    }

    public int getIdclifor1() {
        return idclifor1;
    }

    public void setIdclifor1(int idclifor1) {
        this.idclifor1 = idclifor1;
    }

    public int getIdclifor2() {
        return idclifor2;
    }

    public void setIdclifor2(int idclifor2) {
        this.idclifor2 = idclifor2;
    }

    public int getIdclifor3() {
        return idclifor3;
    }

    public void setIdclifor3(int idclifor3) {
        this.idclifor3 = idclifor3;
    }

    /**
     * Binds all twelve columns, both key parts included. Returns true whenever executeUpdate
     * finishes without an exception; any exception prints a short message and returns false.
     */
    public static boolean inserirCotacao(cotacaoGS cotacao) {
        try {

            stm = Conexao.conectar().prepareStatement("insert into cotacao(idcotacao, idctto,datacota,auditoria,filiais_idfiliais,empresa_idempresa,"
                    + "idclifor1,idclifor2,idclifor3,condpgto1,condpgto2,condpgto3) values (?,?,?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, cotacao.getChave());
            stm.setInt(2, cotacao.getIdctto());
            stm.setString(3, cotacao.getDatacota());
            stm.setString(4, cotacao.getAuditoria());
            stm.setInt(5, cotacao.getFiliais_idfiliais());
            stm.setInt(6, cotacao.getEmpresa_idempresa());
            stm.setInt(7, cotacao.getIdclifor1());
            stm.setInt(8, cotacao.getIdclifor2());
            stm.setInt(9, cotacao.getIdclifor3());
            stm.setString(10, cotacao.getCondpgto1());
            stm.setString(11, cotacao.getCondpgto2());
            stm.setString(12, cotacao.getCondpgto3());
            stm.executeUpdate();
            stm.close();
            return true;

        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }

    /**
     * filiais_idfiliais and idcotacao appear in the WHERE clause rather than the SET list, so an
     * update never moves a row to another key. Returns true only if at least one row changed.
     */
    public static boolean alterarCotacao(cotacaoGS cotacao) {
        boolean testa = false;
        try {

            stm = Conexao.conectar().prepareStatement("UPDATE cotacao SET idctto = ?,datacota = ?,auditoria = ?,"
                    + "empresa_idempresa = ?, idclifor1 = ?,idclifor2 = ?,idclifor3 = ?,condpgto1 = ?,condpgto2 = ?,"
                    + "condpgto3 = ? WHERE idcotacao = ? AND filiais_idfiliais = ?");

            stm.setInt(1, cotacao.getIdctto());
            stm.setString(2, cotacao.getDatacota());
            stm.setString(3, cotacao.getAuditoria());
            stm.setInt(4, cotacao.getEmpresa_idempresa());
            stm.setInt(5, cotacao.getIdclifor1());
            stm.setInt(6, cotacao.getIdclifor2());
            stm.setInt(7, cotacao.getIdclifor3());
            stm.setString(8, cotacao.getCondpgto1());
            stm.setString(9, cotacao.getCondpgto2());
            stm.setString(10, cotacao.getCondpgto3());
            // Placeholders 11 and 12 are the WHERE keys, so they are bound after the ten SET
            // values in the order the SQL lists them.
            stm.setInt(11, cotacao.getChave());
            stm.setInt(12, cotacao.getFiliais_idfiliais());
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
     * Removes only the row that matches both key parts. True when a row was deleted, false when
     * none matched or an exception occurred.
     */
    public static boolean excluiCotacao(cotacaoGS cotacao) {
        boolean testa = false;
        try {

            stm = Conexao.conectar().prepareStatement("delete from cotacao where idcotacao = ? "
                    + "and filiais_idfiliais = ?");

            stm.setInt(1, cotacao.getChave());
            stm.setInt(2, cotacao.getFiliais_idfiliais());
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
     * The inner join with cttos drops a quotation whose idctto has no matching contract in the
     * same branch, so such a row is not found. The row fills this object, but
     * filiais_idfiliais and empresa_idempresa are not read.
     */
    public void selCotacao(String Id, String Idf) {
        try {
            cotacaoGS scid = null;
            // cttonr is selected here but not stored in any field, so it is available only while
            // reading rs, and rs is closed before the method returns.
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select c.*, t.cttonr From cotacao c, cttos t "
                    + "where c.idctto = t.idcttos and c.filiais_idfiliais = t.filiais_idfiliais and idcotacao = ? "
                    + "and c.filiais_idfiliais = ?");
            pstmt.setString(1, Id);
            pstmt.setString(2, Idf);
            rs = pstmt.executeQuery();
            // When no row matches, the fields keep their previous values and nothing marks the
            // miss for the caller.
            if (rs.next()) {
                scid = this;
                scid.setChave(rs.getInt("idcotacao"));
                scid.setIdctto(rs.getInt("idctto"));
                scid.setDatacota(rs.getString("datacota"));
                scid.setAuditoria(rs.getString("auditoria"));
                scid.setIdclifor1(rs.getInt("idclifor1"));
                scid.setIdclifor2(rs.getInt("idclifor2"));
                scid.setIdclifor3(rs.getInt("idclifor3"));
                scid.setCondpgto1(rs.getString("condpgto1"));
                scid.setCondpgto2(rs.getString("condpgto2"));
                scid.setCondpgto3(rs.getString("condpgto3"));
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Numbers keys separately per filiais_idfiliais value: if value 2 holds idcotacao 4 and 9, the
     * result for "2" is 10. A value with no rows gets NULL from max, which getInt reads as 0,
     * giving 1; an exception leaves the result at 0.
     */
    public static int getAutoInc(String Id) {
        int Codigo = 0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idcotacao) From cotacao where filiais_idfiliais = ?");
            pstmt.setString(1, Id);
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * The result stays in this instance's rs for getResultado. Quotations with no matching contract in
     * the branch are left out by the join.
     */
    public void listaCotacao(String Id) {
        try {
            // Each row carries every cotacao column plus cttonr from the matched contract. There
            // is no ORDER BY, so the database decides the row order.
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("SELECT c.*, ct.cttonr FROM cotacao c, cttos ct "
                    + "where c.idctto=ct.idcttos and c.filiais_idfiliais=ct.filiais_idfiliais and c.filiais_idfiliais=?;");
            pstmt.setString(1, Id);
            rs = pstmt.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves in rs one report row per item of quotation Id under filiais_idfiliais Idf, ordered by
     * iditenscotacao. Each item is joined to its product, the empresa name and the three clifor
     * names, all under the quotation's empresa_idempresa.
     */
    public void preprelcotacao(String Id, String Idf) {
        try {
            // Every join is inner, so the quotation returns no rows at all if any of its three
            // idclifor values lacks a clifor row for the same empresa, or if its contract is not
            // found. The three clifor names all come back under the label nome, so they can be
            // told apart only by position: columns 4, 5 and 6.
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("select e.razao_social, p.produto, iditenscotacao, f.nome, f1.nome, f2.nome, c.condpgto1, c.condpgto2, "
                    + "c.condpgto3, preco, preco1, preco2, qtd, qtd1, qtd2, icms, icms1, icms2, ipi, ipi1, ipi2, outros, outros1, "
                    + "outros2, idcotacao, cttonr, datacota, condpgto1, condpgto2, condpgto3, c.empresa_idempresa "
                    + "from cotacao c, itenscotacao i, produtos p, clifor f, clifor f1, clifor f2, empresa e, cttos t "
                    + "where c.idcotacao=i.cotacao_idcotacao and c.filiais_idfiliais = t.filiais_idfiliais and "
                    + "c.idctto = t.idcttos and c.filiais_idfiliais = i.filiais_idfiliais and c.idcotacao = ? "
                    + "and c.filiais_idfiliais = ? "
                    + "and e.idempresa=c.empresa_idempresa "
                    + "and c.empresa_idempresa = p.empresa_idempresa "
                    + "and idproduto=idprodutos "
                    + "and c.empresa_idempresa = f.empresa_idempresa "
                    + "and c.empresa_idempresa = f1.empresa_idempresa "
                    + "and c.empresa_idempresa = f2.empresa_idempresa "
                    + "and c.idclifor1 = f.idclifor "
                    + "and c.idclifor2 = f1.idclifor "
                    + "and c.idclifor3 = f2.idclifor "
                    + "order by iditenscotacao;");
            // Both keys are bound as strings, so the database converts them for comparison with
            // the numeric columns.
            pstmt.setString(1, Id);
            pstmt.setString(2, Idf);
            rs = pstmt.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads everything from relcotacao into this instance's rs; no filter or order is applied.
     */
    public void listaCotacaoRelat() {
        try {
            stmt = Conexao.conectar().createStatement();
            rs = stmt.executeQuery("SELECT * FROM relcotacao;");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yields the last result set produced by this instance, or null if no query has run.
     */
    public ResultSet getResultado() {
        return rs;
    }

}
