/*
 * Maps one row of the bens table to a bean and runs that table's JDBC reads and writes. Callers
 * fill an instance with setters and pass it to the static inserirBem, alt* or excluiBem methods,
 * which read the key pair idbens and filiais_idfiliais plus the relevant columns from it and
 * report success as a boolean. Reads go the other way: selBem, listaBensDes or listaBensCod run a
 * query, park its result in static fields shared by every instance, and getResultado hands it out,
 * so the caller must finish iterating before the next query replaces it. getAutoInc supplies a
 * candidate idbens for a branch before an insert.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Each column of the row is held in a package-private field with a public getter and setter. Int
 * fields start at 0 and String fields at null, and those defaults are written to the database
 * unchanged if the caller never sets them.
 */
public class bensGS {

    /**
     * Half of the row key, used together with filiais_idfiliais. Every update, the delete and
     * selBem filter on both, so idbens alone does not pick a row.
     */
    int idbens = 0;
    String codigo = null;
    String descricao = null;
    String identificacao = null;
    /**
     * Dates, amounts and rates from here on are kept as text and bound with setString. No parsing
     * or validation happens in this class, so the database receives whatever text the caller
     * stored.
     */
    String datacompra = null;
    String datamovim = null;
    String valor = null;
    String ipi = null;
    String icms = null;
    String outrosimp = null;
    String txdeprec = null;
    String vlr_bem_ind = null;
    String deprec_mes_ind = null;
    /**
     * databaixa and valorbaixa are not in the INSERT column list, so in this class only
     * altBemDtBaixa and altBemVlrBaixa write them.
     */
    String databaixa = null;
    String valorbaixa = null;
    /**
     * apolice_idapolice, depto_iddepto, grupos_idgrupos and locais_idlocais are bound with setInt.
     * If left unset they are written as 0, not as SQL NULL.
     */
    int apolice_idapolice = 0;
    int depto_iddepto = 0;
    int grupos_idgrupos = 0;
    int locais_idlocais = 0;
    String marca = null;
    String tipo = null;
    String placa = null;
    String placaant = null;
    String renavam = null;
    String anobabricacao = null;
    String anomodelo = null;
    String fornecedor = null;
    String auditoria = null;
    /**
     * Second half of the row key. The alt* methods use it only in their WHERE clause, so no method
     * here moves an existing row to another branch.
     */
    int filiais_idfiliais = 0;

    
    /**
     * Static, so inserts, updates and deletes on any instance all assign this same field. Each of
     * those methods reassigns it before binding and closes it right after executeUpdate.
     */
    private static PreparedStatement stm = null;
    /**
     * Result of the latest selBem or listaBens* call, shared by all instances and read through
     * getResultado. Closing its statement, which the next query does, closes it too, as JDBC
     * closes a statement's result set with the statement.
     */
    private static ResultSet rs = null;
    /**
     * This holds the statement behind the current rs so it stays referenced while the caller
     * iterates getResultado(); the next query closes and replaces it.
     */
    private static Statement stmt;
    
    
    public String getAnobabricacao() {
        return anobabricacao;
    }

    public void setAnobabricacao(String anobabricacao) {
        this.anobabricacao = anobabricacao;
    }

    public String getAnomodelo() {
        return anomodelo;
    }

    public void setAnomodelo(String anomodelo) {
        this.anomodelo = anomodelo;
    }

    public int getApolice_idapolice() {
        return apolice_idapolice;
    }

    public void setApolice_idapolice(int apolice_idapolice) {
        this.apolice_idapolice = apolice_idapolice;
    }

    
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
    

    public String getDatabaixa() {
        return databaixa;
    }

    public void setDatabaixa(String databaixa) {
        this.databaixa = databaixa;
    }

    public String getDatacompra() {
        return datacompra;
    }

    public void setDatacompra(String datacompra) {
        this.datacompra = datacompra;
    }

    public String getDatamovim() {
        return datamovim;
    }

    public void setDatamovim(String datamovim) {
        this.datamovim = datamovim;
    }

    public String getDeprec_mes_ind() {
        return deprec_mes_ind;
    }

    public void setDeprec_mes_ind(String deprec_mes_ind) {
        this.deprec_mes_ind = deprec_mes_ind;
    }

    public int getDepto_iddepto() {
        return depto_iddepto;
    }

    /**
     * The parameter is capitalized but assigns the same depto_iddepto field that getDepto_iddepto
     * returns.
     */
    public void setDepto_iddepto(int Depto_iddepto) {
        this.depto_iddepto = Depto_iddepto;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getFiliais_idfiliais() {
        return filiais_idfiliais;
    }

    public void setFiliais_idfiliais(int filiais_idfiliais) {
        this.filiais_idfiliais = filiais_idfiliais;
    }

    public String getFornecedor() {
        return fornecedor;
    }

    public void setFornecedor(String fornecedor) {
        this.fornecedor = fornecedor;
    }

    public int getGrupos_idgrupos() {
        return grupos_idgrupos;
    }

    public void setGrupos_idgrupos(int grupos_idgrupos) {
        this.grupos_idgrupos = grupos_idgrupos;
    }

    public String getIcms() {
        return icms;
    }

    public void setIcms(String icms) {
        this.icms = icms;
    }

    /**
     * getIdbens and getFiliais_idfiliais feed the WHERE clause of every alt* method and excluiBem,
     * so both must be set on the bean before calling them.
     */
    public int getIdbens() {
        return idbens;
    }

    public void setIdbens(int idbens) {
        this.idbens = idbens;
    }

    public String getIdentificacao() {
        return identificacao;
    }

    public void setIdentificacao(String identificacao) {
        this.identificacao = identificacao;
    }

    public String getIpi() {
        return ipi;
    }

    public void setIpi(String ipi) {
        this.ipi = ipi;
    }

    public int getLocais_idlocais() {
        return locais_idlocais;
    }

    public void setLocais_idlocais(int locais_idlocais) {
        this.locais_idlocais = locais_idlocais;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getOutrosimp() {
        return outrosimp;
    }

    public void setOutrosimp(String outrosimp) {
        this.outrosimp = outrosimp;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getPlacaant() {
        return placaant;
    }

    public void setPlacaant(String placaant) {
        this.placaant = placaant;
    }

    public String getRenavam() {
        return renavam;
    }

    public void setRenavam(String renavam) {
        this.renavam = renavam;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getTxdeprec() {
        return txdeprec;
    }

    public void setTxdeprec(String txdeprec) {
        this.txdeprec = txdeprec;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getValorbaixa() {
        return valorbaixa;
    }

    public void setValorbaixa(String valorbaixa) {
        this.valorbaixa = valorbaixa;
    }

    public String getVlr_bem_ind() {
        return vlr_bem_ind;
    }

    public void setVlr_bem_ind(String vlr_bem_ind) {
        this.vlr_bem_ind = vlr_bem_ind;
    }

    
    
    /**
     * Writes a new row with every column except databaixa and valorbaixa. idbens is in the column
     * list, so the caller must supply it, for example from getAutoInc for the same branch. Returns
     * true once executeUpdate returns without throwing, whatever the row count, and false after
     * printing a message if anything throws, such as a key the database rejects.
     */
    public static boolean inserirBem(bensGS bens){
        try {
            // The 27 placeholders pair one for one with the 27 listed columns, so the setter
            // indices below must follow the column list exactly. Adding a column means adding both
            // its name and a ?, then shifting no existing index.
            stm = Conexao.conectar().prepareStatement("INSERT INTO bens(idbens,codigo,descricao,identificacao,"
                + "datacompra,datamovim,valor,ipi,icms,outrosimp,txdeprec,vlr_bem_ind,deprec_mes_ind,apolice_idapolice,"
                + "depto_iddepto,grupos_idgrupos,locais_idlocais,marca,tipo,placa,placaant,renavam,anobabricacao,anomodelo,fornecedor,"
                + "auditoria,filiais_idfiliais) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                // Indices 1, 14 to 17 and 27 use setInt for the id columns. Every other value is
                // bound as text, including valor and the tax fields.
                stm.setInt(1,bens.getIdbens());
                stm.setString(2,bens.getCodigo());
                stm.setString(3,bens.getDescricao());
                stm.setString(4,bens.getIdentificacao());
                stm.setString(5,bens.getDatacompra());
                stm.setString(6,bens.getDatamovim());
                stm.setString(7,bens.getValor());
                stm.setString(8,bens.getIpi());
                stm.setString(9,bens.getIcms());
                stm.setString(10,bens.getOutrosimp());
                stm.setString(11,bens.getTxdeprec());
                stm.setString(12,bens.getVlr_bem_ind());
                stm.setString(13,bens.getDeprec_mes_ind());
                stm.setInt(14,bens.getApolice_idapolice());
                stm.setInt(15,bens.getDepto_iddepto());
                stm.setInt(16,bens.getGrupos_idgrupos());
                stm.setInt(17,bens.getLocais_idlocais());
                stm.setString(18,bens.getMarca());
                stm.setString(19,bens.getTipo());
                stm.setString(20,bens.getPlaca());
                stm.setString(21,bens.getPlacaant());
                stm.setString(22,bens.getRenavam());
                stm.setString(23,bens.getAnobabricacao());
                stm.setString(24,bens.getAnomodelo());
                stm.setString(25,bens.getFornecedor());
                stm.setString(26,bens.getAuditoria());
                stm.setInt(27,bens.getFiliais_idfiliais());
                // The update count is ignored here, unlike in the alt* methods and excluiBem, so
                // success means only that no exception occurred.
                stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception ex) {
            // Only a fixed message is printed and the exception is dropped, so the caller sees
            // false without the cause.
            System.out.println("Erro ao inserir");
        }
        return false;
    }

    
    /**
     * All alt* methods share one pattern. They update a single column of the row picked by idbens
     * together with filiais_idfiliais, so the same idbens in another branch is never touched. They
     * return true only if at least one row changed. A missing row and an exception both give
     * false; only the exception prints a message. The statement is closed after the update.
     */
    public static boolean altBemCod(bensGS bens){
        // Starts false so that an exception thrown before the count check makes the method return
        // false.
        boolean testa=false;
        try {
            // Changing codigo can move the row to another position in the list that listaBensCod
            // returns, since that query sorts by this column.
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET codigo = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                // Parameter 1 is the new value, and 2 and 3 form the key. Every alt* method uses
                // this same order.
                stm.setString(1,bens.getCodigo());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                // A count of 0 means no row had that idbens in that branch. For example, idbens 7
                // with filiais_idfiliais 2 gives 0 when row 7 exists only under branch 1. Any
                // count above 0 counts as success.
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    /**
     * Changing descricao can move the row within the list that listaBensDes returns, since that
     * query sorts by this column.
     */
    public static boolean altBemDescr(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET descricao = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getDescricao());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    /**
     * Only identificacao is written. All other fields of the passed bean are ignored except the
     * two key fields.
     */
    public static boolean altBemIdent(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET identificacao = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getIdentificacao());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * A bean holding only idbens, filiais_idfiliais and datacompra is enough, since no other
     * getter is read.
     */
    public static boolean altBemDtCompra(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET datacompra = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getDatacompra());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    /**
     * Same shape as altBemDtCompra but for datamovim. The two date columns are independent, so
     * updating one leaves the other as stored.
     */
    public static boolean altBemDtMovim(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET datamovim = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getDatamovim());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * valor is passed through as text, with no rounding or numeric check before the update.
     */
    public static boolean altBemValor(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET valor = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getValor());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * ipi, icms and outrosimp each have their own method. Updating all three for one row takes
     * three separate statements, each returning its own result, so a failure can leave some of
     * them changed.
     */
    public static boolean altBemIpi(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET ipi = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getIpi());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * Writes icms alone. The other tax columns and valor are left as stored.
     */
    public static boolean altBemIcms(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET icms = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getIcms());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * Writes outrosimp alone, with the same key filter and result rules as the other tax methods.
     */
    public static boolean altBemOutImp(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET outrosimp = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getOutrosimp());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * Only txdeprec is replaced. vlr_bem_ind and deprec_mes_ind keep their stored values and
     * change only through altBemVlrBemInd and altBemDeprMesInd.
     */
    public static boolean altBemTxDepre(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET txdeprec = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getTxdeprec());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }


    /**
     * Writes vlr_bem_ind as given. Nothing here recomputes it from valor or the tax fields.
     */
    public static boolean altBemVlrBemInd(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET vlr_bem_ind = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getVlr_bem_ind());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * Writes deprec_mes_ind as given, independent of txdeprec.
     */
    public static boolean altBemDeprMesInd(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET deprec_mes_ind = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getDeprec_mes_ind());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    
    /**
     * databaixa is absent from inserirBem, so this method and altBemVlrBaixa are the only ones in
     * this class that set those two columns.
     */
    public static boolean altBemDtBaixa(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET databaixa = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getDatabaixa());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    
    /**
     * Writes valorbaixa without touching databaixa, so recording both takes two calls, and either
     * can succeed alone.
     */
    public static boolean altBemVlrBaixa(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET valorbaixa = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getValorbaixa());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

        /**
         * First alt* method that binds the new value with setInt. An unset apolice_idapolice
         * writes 0.
         */
        public static boolean altBemIdApol(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET apolice_idapolice = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setInt(1,bens.getApolice_idapolice());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    
    /**
     * Like altBemIdApol, the new depto_iddepto is bound as an int, and 0 is written if the bean
     * never set it.
     */
    public static boolean altBemIdDepto(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET depto_iddepto = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setInt(1,bens.getDepto_iddepto());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    
    /**
     * Writes grupos_idgrupos as an int with the same key filter.
     */
    public static boolean altBemIdGrupo(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET grupos_idgrupos = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setInt(1,bens.getGrupos_idgrupos());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    
    /**
     * Writes locais_idlocais as an int with the same key filter.
     */
    public static boolean altBemIdLocal(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET locais_idlocais = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setInt(1,bens.getLocais_idlocais());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * Writes marca alone, leaving tipo and the vehicle columns as stored.
     */
    public static boolean altBemMarca(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET marca = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getMarca());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * Writes tipo alone, with the same result rules as the other alt* methods.
     */
    public static boolean altBemTipo(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET tipo = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getTipo());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    
    /**
     * placa and placaant are separate columns changed by separate methods. This method does not
     * copy the old placa into placaant, so the caller must call altBemPlacaAnt first if the
     * previous value should be kept.
     */
    public static boolean altBemPlaca(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET placa = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getPlaca());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    
    /**
     * Writes placaant from the bean as given, independent of placa.
     */
    public static boolean altBemPlacaAnt(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET placaant = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getPlacaant());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    
    /**
     * Writes renavam as text, so any leading zeros the caller keeps in the string are stored as
     * typed.
     */
    public static boolean altBemRenav(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET renavam = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getRenavam());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * Uses the column spelling anobabricacao, matching the field and the INSERT column list.
     */
    public static boolean altBemAnoFabr(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET anobabricacao = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getAnobabricacao());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * Writes anomodelo independently of anobabricacao.
     */
    public static boolean altBemAnoModel(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET anomodelo = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getAnomodelo());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }

    
    /**
     * Same as the other alt* methods except that the failure message names fornecedor.
     */
    public static boolean altBemForne(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET fornecedor = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getFornecedor());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            // The only alt* failure message that names its column. The others print the same
            // generic text, so the log does not say which update failed.
            System.out.println("Erro ao alterar fornecedor");
        }
    return testa;
    }

    
    /**
     * auditoria is overwritten, not appended to, so the bean must carry the full new text.
     */
    public static boolean altBemAud(bensGS bens){
        boolean testa=false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE bens SET auditoria = ? "
                + "WHERE idbens = ? AND filiais_idfiliais = ?");
                stm.setString(1,bens.getAuditoria());
                stm.setInt(2,bens.getIdbens());
                stm.setInt(3,bens.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                stm.close();
                if(executeUpdate>0){
                    testa=true;
                }else{
                    testa=false;
                }
        } catch (Exception ex) {
            System.out.println("Erro ao alterar");
        }
    return testa;
    }
    
    
        
    /**
     * Deletes the row that matches the branch and idbens. Returns true if any row was removed, and
     * false when none matched or an exception was thrown. On an exception the stack trace is
     * printed instead of a short message.
     */
    public static boolean excluiBem(bensGS bens) {
        boolean testa=false;
        try {
            // The placeholders here are in the opposite order to the alt* methods: branch first,
            // then idbens. The bindings below follow that order.
            stm = Conexao.conectar().prepareStatement("delete from bens WHERE filiais_idfiliais = ? AND idbens = ?");
            stm.setInt(1, bens.getFiliais_idfiliais());
            stm.setInt(2, bens.getIdbens());
            int executeUpdate = stm.executeUpdate();
            stm.close();
            if(executeUpdate>0){
                testa=true;
            }
            else{
                testa=false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    return testa;
    }
        
        
    /**
     * Runs the single-row select and stores its result for getResultado, rather than returning it
     * or filling this instance's fields. Idf is the branch and Id the idbens, and both are bound
     * as strings.
     */
    public  void selBem(String Id, String Idf){
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement(
                    "Select * from bens Where filiais_idfiliais = ? and idbens = ?");
            // Idf goes to parameter 1 and Id to parameter 2 because the WHERE clause lists the
            // branch first, the reverse of the argument order.
            pstmt.setString(1, Idf);
            pstmt.setString(2, Id);
            // The previous statement is closed only after the new one is prepared. A failed
            // prepare therefore leaves the earlier result open and still returned by getResultado.
            if (stmt != null) stmt.close();
            // stmt is reassigned before executeQuery, so the new statement is tracked and closed
            // by the next query even if this one throws.
            stmt = pstmt;
            // The caller reads the row through getResultado. One call to next() gives the row, or
            // false if no row matched.
            rs = pstmt.executeQuery();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    
    // Next free idbens for the given branch (max + 1)
    public static int getAutoInc(String Idf) {
        // Stays 0 if anything throws, so a return of 0 means the lookup failed; an empty branch
        // returns 1.
        int Codigo=0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement(
                    "Select max(idbens) From bens where filiais_idfiliais = ?");
            pstmt.setString(1, Idf);
            ResultSet rss = pstmt.executeQuery();
            // An aggregate query returns exactly one row even when the branch has no bens, so the
            // result of next() needs no check. If max is NULL, getInt reads it as 0 and the method
            // returns 1. With idbens 1, 2 and 5 in the branch it returns 6.
            rss.next();
            // The number is not reserved. It reflects only the rows present when the query ran, so
            // a row inserted after this call can take the same value.
            Codigo = rss.getInt(1) + 1;
            rss.close();
            pstmt.close();
        }catch(Exception ex){ 
            ex.printStackTrace();
        }
    return Codigo;
    }
        
    
    /**
     * Lists every bens row of one branch ordered by descricao and parks the result for
     * getResultado, in the same way as selBem.
     */
    public void listaBensDes(String Idf){
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement(
                    "select * from bens where filiais_idfiliais = ? order by descricao");
            pstmt.setString(1, Idf);
            // Closing the old statement also closes the result set a caller may still be
            // iterating. Read a listing fully before calling selBem or listaBens* again on any
            // instance.
            if (stmt != null) stmt.close();
            stmt = pstmt;
            rs = pstmt.executeQuery();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Identical to listaBensDes except that it orders by codigo. Idf is again bound as a string.
     */
    public void listaBensCod(String Idf){
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement(
                    "select * from bens where filiais_idfiliais = ? order by codigo");
            pstmt.setString(1, Idf);
            if (stmt != null) stmt.close();
            stmt = pstmt;
            rs = pstmt.executeQuery();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    

    /**
     * Returns the shared result set left by the last selBem, listaBensDes or listaBensCod call on
     * any instance. It is null if no query has run yet, and it keeps the old result, closed, if the
     * last query threw, because rs is only assigned after executeQuery succeeds.
     */
    public ResultSet getResultado() {
        // The same ResultSet object is returned to every caller, so callers reading it share one
        // cursor and each call to next() moves it for all of them.
        return rs;
    }
    
}
