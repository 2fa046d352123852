/*
 * Holds one product row from the produtos table in plain fields and moves it to and from the
 * database through JDBC statements obtained from Conexao.conectar(). The static methods take a
 * filled instance. inserirProduto writes a new row from a subset of the fields. Each altProd
 * method rewrites one column, and excluiProduto deletes a row; all of these pick the row by chave
 * (column idprodutos) together with empresa_idempresa. getAutoInc proposes the next id for a
 * company, selProduto loads one row into the instance, and listaProduto runs a per-company query
 * whose rows are read through getResultado. The statement and result set live in static fields
 * shared by every instance and call.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * A mutable holder with no validation: any field may stay null or 0. The SQL methods write
 * whatever the fields hold at call time, so callers must set the key fields before calling them.
 */
public class produtoGS {

    /**
     * Mirrors column idprodutos. inserirProduto writes it as the new id, and every update and
     * delete uses it in its WHERE clause. Left at its default 0, those calls match only a row
     * whose id is 0.
     */
    int chave = 0;
    String unidade = null;
    String embalagem = null;
    String embalagems = null;
    String gtin = null;
    String codigo = null;
    String produto = null;
    String descricao = null;
    String descricao_pdv = null;
    /**
     * Prices, quantities, balances, tax rates and dates are kept as text. selProduto reads them
     * with getString and the write methods bind them with setString, so this class never parses or
     * formats numbers; any conversion is left to the driver and database.
     */
    String precovista = null;
    String precoprazo = null;
    String saldo = null;
    String saldo_anterior = null;
    String qtdminima = null;
    String qtd_maxima = null;
    String iat = null;
    String ippt = null;
    String ncm = null;
    String tipo_item_sped = null;
    String data_estoque = null;
    String taxa_ipi = null;
    String taxa_issqn = null;
    String taxa_pis = null;
    String taxa_cofins = null;
    String taxa_icms = null;
    String cst = null;
    String csosn = null;
    String totalizador_parcial = null;
    String ecf_icms_st = null;
    String codigo_balanca = null;
    String paf_p_st = null;
    String hash_tripa = null;
    String hash_incremento = null;
    String precocusto = null;
    String dtultcompra = null;
    String comisssao = null;
    String comissaovlr = null;
    /**
     * When the matching column is SQL NULL, ResultSet.getInt returns 0, so after selProduto a 0
     * here can mean either an unset field or a null in the row.
     */
    int idmarca = 0;
    int idgrupo = 0;
    int idforne = 0;
    int idipi = 0;
    String auditoria = null;
    /**
     * Each update and delete pairs this with chave in its WHERE clause, so a row of another
     * company with the same idprodutos is not touched.
     */
    int empresa_idempresa = 0;
    int idecf_trib_prod = 0;
    String servico = null;
    String pode_fracionar = null;

    /**
     * Static, so one slot is shared by all instances and all static methods. Each method except
     * getAutoInc replaces it, and concurrent callers overwrite each other's statement.
     */
    private static PreparedStatement stm = null;
    /**
     * Static like stm. listaProduto and selProduto assign it, and getResultado returns whatever
     * was assigned last, whichever instance made the call.
     */
    private static ResultSet rs = null;

    /**
     * The getters and setters below are direct field access. The SQL methods read values through
     * the getters, and selProduto fills the instance through the setters.
     */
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

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo_balanca() {
        return codigo_balanca;
    }

    public void setCodigo_balanca(String codigo_balanca) {
        this.codigo_balanca = codigo_balanca;
    }

    public String getComissaovlr() {
        return comissaovlr;
    }

    public void setComissaovlr(String comissaovlr) {
        this.comissaovlr = comissaovlr;
    }

    public String getComisssao() {
        return comisssao;
    }

    public void setComisssao(String comisssao) {
        this.comisssao = comisssao;
    }

    public String getCsosn() {
        return csosn;
    }

    public void setCsosn(String csosn) {
        this.csosn = csosn;
    }

    public String getCst() {
        return cst;
    }

    public void setCst(String cst) {
        this.cst = cst;
    }

    public String getData_estoque() {
        return data_estoque;
    }

    public void setData_estoque(String data_estoque) {
        this.data_estoque = data_estoque;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao_pdv() {
        return descricao_pdv;
    }

    public void setDescricao_pdv(String descricao_pdv) {
        this.descricao_pdv = descricao_pdv;
    }

    public String getDtultcompra() {
        return dtultcompra;
    }

    public void setDtultcompra(String dtultcompra) {
        this.dtultcompra = dtultcompra;
    }

    public String getEcf_icms_st() {
        return ecf_icms_st;
    }

    public void setEcf_icms_st(String ecf_icms_st) {
        this.ecf_icms_st = ecf_icms_st;
    }

    public String getEmbalagem() {
        return embalagem;
    }

    public void setEmbalagem(String embalagem) {
        this.embalagem = embalagem;
    }

    public String getEmbalagems() {
        return embalagems;
    }

    public void setEmbalagems(String embalagems) {
        this.embalagems = embalagems;
    }

    public int getEmpresa_idempresa() {
        return empresa_idempresa;
    }

    public void setEmpresa_idempresa(int empresa_idempresa) {
        this.empresa_idempresa = empresa_idempresa;
    }

    public String getGtin() {
        return gtin;
    }

    public void setGtin(String gtin) {
        this.gtin = gtin;
    }

    public String getHash_incremento() {
        return hash_incremento;
    }

    public void setHash_incremento(String hash_incremento) {
        this.hash_incremento = hash_incremento;
    }

    public String getHash_tripa() {
        return hash_tripa;
    }

    public void setHash_tripa(String hash_tripa) {
        this.hash_tripa = hash_tripa;
    }

    public String getIat() {
        return iat;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public int getIdecf_trib_prod() {
        return idecf_trib_prod;
    }

    public void setIdecf_trib_prod(int idecf_trib_prod) {
        this.idecf_trib_prod = idecf_trib_prod;
    }

    public int getIdforne() {
        return idforne;
    }

    public void setIdforne(int idforne) {
        this.idforne = idforne;
    }

    public int getIdgrupo() {
        return idgrupo;
    }

    public void setIdgrupo(int idgrupo) {
        this.idgrupo = idgrupo;
    }

    public int getIdipi() {
        return idipi;
    }

    public void setIdipi(int idipi) {
        this.idipi = idipi;
    }

    public int getIdmarca() {
        return idmarca;
    }

    public void setIdmarca(int idmarca) {
        this.idmarca = idmarca;
    }

    public String getIppt() {
        return ippt;
    }

    public void setIppt(String ippt) {
        this.ippt = ippt;
    }

    public String getNcm() {
        return ncm;
    }

    public void setNcm(String ncm) {
        this.ncm = ncm;
    }

    public String getPaf_p_st() {
        return paf_p_st;
    }

    public void setPaf_p_st(String paf_p_st) {
        this.paf_p_st = paf_p_st;
    }

    public String getPode_fracionar() {
        return pode_fracionar;
    }

    public void setPode_fracionar(String pode_fracionar) {
        this.pode_fracionar = pode_fracionar;
    }

    public String getPrecocusto() {
        return precocusto;
    }

    public void setPrecocusto(String precocusto) {
        this.precocusto = precocusto;
    }

    public String getPrecoprazo() {
        return precoprazo;
    }

    public void setPrecoprazo(String precoprazo) {
        this.precoprazo = precoprazo;
    }

    public String getPrecovista() {
        return precovista;
    }

    public void setPrecovista(String precovista) {
        this.precovista = precovista;
    }

    public String getProduto() {
        return produto;
    }

    public void setProduto(String produto) {
        this.produto = produto;
    }

    public String getQtd_maxima() {
        return qtd_maxima;
    }

    public void setQtd_maxima(String qtd_maxima) {
        this.qtd_maxima = qtd_maxima;
    }

    public String getQtdminima() {
        return qtdminima;
    }

    public void setQtdminima(String qtdminima) {
        this.qtdminima = qtdminima;
    }

    public String getSaldo() {
        return saldo;
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
    }

    public String getSaldo_anterior() {
        return saldo_anterior;
    }

    public void setSaldo_anterior(String saldo_anterior) {
        this.saldo_anterior = saldo_anterior;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }

    public String getTaxa_cofins() {
        return taxa_cofins;
    }

    public void setTaxa_cofins(String taxa_cofins) {
        this.taxa_cofins = taxa_cofins;
    }

    public String getTaxa_icms() {
        return taxa_icms;
    }

    public void setTaxa_icms(String taxa_icms) {
        this.taxa_icms = taxa_icms;
    }

    public String getTaxa_ipi() {
        return taxa_ipi;
    }

    public void setTaxa_ipi(String taxa_ipi) {
        this.taxa_ipi = taxa_ipi;
    }

    public String getTaxa_issqn() {
        return taxa_issqn;
    }

    public void setTaxa_issqn(String taxa_issqn) {
        this.taxa_issqn = taxa_issqn;
    }

    public String getTaxa_pis() {
        return taxa_pis;
    }

    public void setTaxa_pis(String taxa_pis) {
        this.taxa_pis = taxa_pis;
    }

    public String getTipo_item_sped() {
        return tipo_item_sped;
    }

    public void setTipo_item_sped(String tipo_item_sped) {
        this.tipo_item_sped = tipo_item_sped;
    }

    public String getTotalizador_parcial() {
        return totalizador_parcial;
    }

    public void setTotalizador_parcial(String totalizador_parcial) {
        this.totalizador_parcial = totalizador_parcial;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    /**
     * Inserts a new row. Fields outside the eleven bound columns are not written, so columns such
     * as saldo, taxa_* and the id fields get whatever the table supplies for omitted columns.
     */
    public static boolean inserirProduto(produtoGS produto) {

        try {
            // Parameter positions 1 to 11 follow the column list in this text; adding or
            // reordering a column means renumbering the set calls below to match.
            stm = Conexao.conectar().prepareStatement(
                    "INSERT INTO produtos(idprodutos,unidade,embalagem,embalagems,codigo,produto,precovista,precoprazo,qtdminima,auditoria,empresa_idempresa) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
            // The id is not generated here. Callers supply it, for example from getAutoInc for the
            // same company. A value that already exists will make the insert fail if the table
            // enforces uniqueness, and this method then returns false.
            stm.setInt(1, produto.getChave());
            stm.setString(2, produto.getUnidade());
            stm.setString(3, produto.getEmbalagem());
            stm.setString(4, produto.getEmbalagems());
            stm.setString(5, produto.getCodigo());
            stm.setString(6, produto.getProduto());
            stm.setString(7, produto.getPrecovista());
            stm.setString(8, produto.getPrecoprazo());
            stm.setString(9, produto.getQtdminima());
            stm.setString(10, produto.getAuditoria());
            stm.setInt(11, produto.getEmpresa_idempresa());

            // The affected-row count is ignored. Reaching the next lines without an exception is
            // what makes the method report true.
            stm.executeUpdate();
            stm.close();

            return true;

        } catch (Exception e) {
            // Any exception, from connecting, binding or executing, lands here. Only a fixed
            // message is printed and the method falls through to return false.
            System.out.println("Erro ao inserir");
        }
        return false;
    }

    /**
     * Sets only the unidade column of the row matching chave and empresa_idempresa. This and the
     * altProd methods below share one shape: prepare, bind the value then the two keys, execute,
     * close, and map the update count to a boolean.
     */
    public static boolean altProdUnid(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set unidade = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getUnidade());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            // The count of rows the UPDATE changed. For a product with chave 7 in company 2 that
            // exists, this is typically 1. If no such row exists, it is 0.
            executeUpdate = stm.executeUpdate();
            stm.close();

            // True only when at least one row matched. A missing row and an exception both leave
            // testa false, so callers cannot tell them apart from the return value.
            if (executeUpdate > 0) {

                testa = true;

            } else {

                testa = false;

            }

        } catch (Exception e) {
            // Reached on any failure before or during execution. testa keeps its initial false.
            System.out.println("Erro ao alterar");
        }
        return testa;
    }

    /**
     * Writes the embalagem field into the column of the same name, matched by chave and
     * empresa_idempresa. Returns true only when a row was changed.
     */
    public static boolean altProdEentr(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set embalagem = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getEmbalagem());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Same pattern for the embalagems column, which is distinct from embalagem above.
     */
    public static boolean altProdEsaid(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set embalagems = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getEmbalagems());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites the codigo column only. idprodutos stays the key used to find the row.
     */
    public static boolean altProdCod(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set codigo = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getCodigo());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites the produto column. listaProduto sorts by this column, so the change affects list
     * order.
     */
    public static boolean altProdProd(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set produto = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getProduto());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites precovista with the text held in the field, bound as a string.
     */
    public static boolean altProdPrecoV(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set precovista = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getPrecovista());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites precoprazo with the text held in the field, bound as a string.
     */
    public static boolean altProdPrecoP(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set precoprazo = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getPrecoprazo());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites saldo. inserirProduto does not write saldo, so this is the only method here that
     * sets it.
     */
    public static boolean altProdSaldo(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set saldo = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getSaldo());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites qtdminima, one of the columns also written by inserirProduto.
     */
    public static boolean altProdQtdM(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set qtdminima = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getQtdminima());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites taxa_ipi. This is a text column here, distinct from the int idipi written by
     * altProdIdipi.
     */
    public static boolean altProdTxipi(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set taxa_ipi = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getTaxa_ipi());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites taxa_issqn from the field of the same name.
     */
    public static boolean altProdTxiss(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set taxa_issqn = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getTaxa_issqn());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites taxa_pis from the field of the same name.
     */
    public static boolean altProdTxpis(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set taxa_pis = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getTaxa_pis());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites taxa_cofins from the field of the same name.
     */
    public static boolean altProdTxcofins(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set taxa_cofins = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getTaxa_cofins());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites taxa_icms from the field of the same name.
     */
    public static boolean altProdTxicms(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set taxa_icms = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getTaxa_icms());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites precocusto. inserirProduto does not write this column.
     */
    public static boolean altProdPrecoCusto(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set precocusto = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getPrecocusto());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites the column spelled comisssao, which matches the field and getter spelling. Renaming
     * either side breaks the statement or the mapping in selProduto.
     */
    public static boolean altProdComissao(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set comisssao = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getComisssao());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites comissaovlr, a separate column from comisssao.
     */
    public static boolean altProdComissaoVlr(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set comissaovlr = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getComissaovlr());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Binds idmarca as an int. An instance whose field was never set writes 0 rather than NULL.
     */
    public static boolean altProdMarca(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set idmarca = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setInt(1, produto.getIdmarca());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Binds idgrupo as an int. An unset field writes 0.
     */
    public static boolean altProdGrupo(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set idgrupo = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setInt(1, produto.getIdgrupo());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Binds idforne as an int. An unset field writes 0.
     */
    public static boolean altProdForne(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set idforne = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setInt(1, produto.getIdforne());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Binds idipi as an int. An unset field writes 0.
     */
    public static boolean altProdIdipi(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set idipi = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setInt(1, produto.getIdipi());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Rewrites auditoria. The value is whatever text the caller put in the field.
     */
    public static boolean altProdAud(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement(
                    "update produtos set auditoria = ? where idprodutos = ? and empresa_idempresa = ?"
            );
            stm.setString(1, produto.getAuditoria());
            stm.setInt(2, produto.getChave());
            stm.setInt(3, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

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
     * Deletes the row matching chave and empresa_idempresa. Returns true when at least one row was
     * removed, and false when none matched or an exception occurred.
     */
    public static boolean excluiProduto(produtoGS produto) {

        boolean testa = false;
        int executeUpdate = 0;
        try {
            stm = Conexao.conectar().prepareStatement("delete from produtos where idprodutos = ? and empresa_idempresa = ?");

            stm.setInt(1, produto.getChave());
            stm.setInt(2, produto.getEmpresa_idempresa());

            executeUpdate = stm.executeUpdate();
            stm.close();

            if (executeUpdate > 0) {

                testa = true;

            } else {

                testa = false;

            }

        } catch (Exception e) {
            // Unlike the insert and update methods, a failure here prints the full stack trace
            // rather than a fixed message. The result is still false.
            e.printStackTrace();
        }
        return testa;
    }

    /**
     * Reads a product by id and company into this object; the shared statement and result set
     * fields change too.
     */
    public void selProduto(String Id, String Ide) {
        try {
            // scid is only an alias: when a row is found it points at this instance, so every
            // setter below fills the current object.
            produtoGS scid = null;
            stm = Conexao.conectar().prepareStatement("Select * From produtos Where idprodutos = ? " + 
                    "and empresa_idempresa = ?");
            // Both keys are bound as strings even though chave and empresa_idempresa are ints in
            // this class; any conversion is left to the driver and database.
            stm.setString(1, Id);
            stm.setString(2, Ide);
            // Assigns the shared static rs, replacing any result set that listaProduto left there.
            rs = stm.executeQuery();

            // Only the first row is read. With no match the instance keeps its previous field
            // values, so callers cannot see from this method alone whether anything was loaded.
            if (rs.next()) {
                scid =  this;
                
                scid.setAuditoria(rs.getString("auditoria"));
                // getInt maps SQL NULL to 0 here and for the other int columns below.
                scid.setChave(rs.getInt("idprodutos"));
                scid.setCodigo(rs.getString("codigo"));
                scid.setCodigo_balanca(rs.getString("codigo_balanca"));
                scid.setComissaovlr(rs.getString("comissaovlr"));
                scid.setComisssao(rs.getString("comisssao"));
                scid.setCsosn(rs.getString("csosn"));
                scid.setData_estoque(rs.getString("data_estoque"));
                scid.setDescricao(rs.getString("descricao"));
                scid.setDescricao_pdv(rs.getString("descricao_pdv"));
                scid.setDtultcompra(rs.getString("dtultcompra"));
                scid.setEcf_icms_st(rs.getString("ecf_icms_st"));
                scid.setEmbalagem(rs.getString("embalagem"));
                scid.setEmbalagems(rs.getString("embalagems"));
                scid.setEmpresa_idempresa(rs.getInt("empresa_idempresa"));
                scid.setGtin(rs.getString("gtin"));
                scid.setHash_incremento(rs.getString("hash_incremento"));
                scid.setHash_tripa(rs.getString("hash_tripa"));
                scid.setIat(rs.getString("iat"));
                scid.setIdecf_trib_prod(rs.getInt("idecf_trib_prod"));
                scid.setIdforne(rs.getInt("idforne"));
                scid.setIdgrupo(rs.getInt("idgrupo"));
                scid.setIdipi(rs.getInt("idipi"));
                scid.setIdmarca(rs.getInt("idmarca"));
                scid.setIppt(rs.getString("ippt"));
                scid.setNcm(rs.getString("ncm"));
                scid.setPaf_p_st(rs.getString("paf_p_st"));
                scid.setPode_fracionar(rs.getString("pode_fracionar"));
                scid.setPrecocusto(rs.getString("precocusto"));
                scid.setPrecoprazo(rs.getString("precoprazo"));
                scid.setPrecovista(rs.getString("precovista"));
                scid.setProduto(rs.getString("produto"));
                scid.setQtd_maxima(rs.getString("qtd_maxima"));
                scid.setQtdminima(rs.getString("qtdminima"));
                scid.setSaldo(rs.getString("saldo"));
                scid.setSaldo_anterior(rs.getString("saldo_anterior"));
                scid.setServico(rs.getString("servico"));
                scid.setTaxa_cofins(rs.getString("taxa_cofins"));
                scid.setTaxa_icms(rs.getString("taxa_icms"));
                scid.setTaxa_ipi(rs.getString("taxa_ipi"));
                scid.setTaxa_issqn(rs.getString("taxa_issqn"));
                scid.setTaxa_pis(rs.getString("taxa_pis"));
                scid.setTipo_item_sped(rs.getString("tipo_item_sped"));
                scid.setTotalizador_parcial(rs.getString("totalizador_parcial"));
                scid.setUnidade(rs.getString("unidade"));
            }
            // Closes the shared set. A later getResultado call returns this closed object until
            // listaProduto assigns a new one.
            rs.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getAutoInc(String Ide) {
        // Stays 0 when any exception occurs, so 0 signals failure. A successful call never returns
        // 0, because the lowest result is 1.
        int Codigo = 0;
        try {
            // A local statement is used here, so this call leaves the static field and the result
            // set returned by getResultado untouched.
            PreparedStatement pstmt;
            pstmt = Conexao.conectar().prepareStatement("Select max(idprodutos) From produtos where empresa_idempresa = ?");
            // The company id is bound as a string, as in selProduto and listaProduto.
            pstmt.setString(1, Ide);

            ResultSet rss = pstmt.executeQuery();
            // An aggregate query without GROUP BY yields exactly one row, so this next() is
            // expected to succeed even for a company with no products.
            rss.next();

            // MAX over no rows is SQL NULL, which getInt reads as 0, so an empty company gets 1.
            // If the highest existing idprodutos is 41, the result is 42.
            Codigo = rss.getInt(1) + 1;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Runs the company's product query and leaves the open result in the shared rs field. It
     * returns nothing, so the caller must fetch the rows through getResultado.
     */
    public void listaProduto(String Id) {
        try {
            // Rows come back sorted by the produto column. Id is compared to empresa_idempresa
            // despite its name.
            stm = Conexao.conectar().prepareStatement("select * from produtos where empresa_idempresa = ? order by produto");
            stm.setString(1, Id);
            // The statement is left open so the rows stay readable. A following selProduto or
            // listaProduto call replaces both static fields, so read the rows before making one.
            rs = stm.executeQuery();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the static result set last assigned by listaProduto or selProduto on any instance.
     * It is null if neither has run, and closed if selProduto ran last.
     */
    public ResultSet getResultado()  {
        return rs;
    }
}
