package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Holds one row of the parametros table, keyed by filiais_idfiliais, with every other column kept
 * as a String. The static methods below copy these fields to and from that table.
 */
public class parametrosGS {
    
    /**
     * Every text field starts as null. A null field is passed as-is to setString in the insert and
     * update statements.
     */
    String usalote = null;
    String uascontab = null;
    String usafiscal = null;
    String usacusto = null;
    String usafin = null;
    String alipis = null;
    String alicof = null;
    String aliir = null;
    String alics = null;
    String potaimpress = null;
    String portaleitora = null;
    String descobt = null;
    String jurospass = null;
    String multapass = null;
    String descconced = null;
    String jurosati = null;
    String mutaati = null;
    String retinss = null;
    String retpis = null;
    String retcof = null;
    String retir = null;
    String retcs = null;
    String retiss = null;
    String auditoria = null;
    String alipisret = null;
    String alicofret = null;
    String aliirret = null;
    String alicsret = null;
    String entretinss = null;
    String entretpis = null;
    String entretcof = null;
    String entretir = null;
    String entretcs = null;
    String entretiss = null;
    /**
     * This is the filial key used in every WHERE clause below. It stays 0 until it is set or read
     * from a row.
     */
    int filiais_idfiliais = 0; 
    
    /**
     * These two are static, so all instances and all calls share one statement and one result set.
     * Each query or update replaces what the previous call left here.
     */
    private static PreparedStatement stm = null;
    /**
     * This holds the result set from the most recent selParam or listaParam call on any instance.
     * getResultado returns it.
     */
    private static ResultSet rs = null;
    /**
     * @return the alicof
     */
    public String getAlicof() {
        return alicof;
    }

    /**
     * @param alicof the alicof to set
     */
    public void setAlicof(String alicof) {
        this.alicof = alicof;
    }

    /**
     * @return the alicofret
     */
    public String getAlicofret() {
        return alicofret;
    }

    /**
     * @param alicofret the alicofret to set
     */
    public void setAlicofret(String alicofret) {
        this.alicofret = alicofret;
    }

    /**
     * @return the alics
     */
    public String getAlics() {
        return alics;
    }

    /**
     * @param alics the alics to set
     */
    public void setAlics(String alics) {
        this.alics = alics;
    }

    /**
     * @return the alicsret
     */
    public String getAlicsret() {
        return alicsret;
    }

    /**
     * @param alicsret the alicsret to set
     */
    public void setAlicsret(String alicsret) {
        this.alicsret = alicsret;
    }

    /**
     * @return the aliir
     */
    public String getAliir() {
        return aliir;
    }

    /**
     * @param aliir the aliir to set
     */
    public void setAliir(String aliir) {
        this.aliir = aliir;
    }

    /**
     * @return the aliirret
     */
    public String getAliirret() {
        return aliirret;
    }

    /**
     * @param aliirret the aliirret to set
     */
    public void setAliirret(String aliirret) {
        this.aliirret = aliirret;
    }

    /**
     * @return the alipis
     */
    public String getAlipis() {
        return alipis;
    }

    /**
     * @param alipis the alipis to set
     */
    public void setAlipis(String alipis) {
        this.alipis = alipis;
    }

    /**
     * @return the alipisret
     */
    public String getAlipisret() {
        return alipisret;
    }

    /**
     * @param alipisret the alipisret to set
     */
    public void setAlipisret(String alipisret) {
        this.alipisret = alipisret;
    }

    /**
     * @return the auditoria
     */
    public String getAuditoria() {
        return auditoria;
    }

    /**
     * @param auditoria the auditoria to set
     */
    public void setAuditoria(String auditoria) {
        this.auditoria = auditoria;
    }

    /**
     * @return the descconced
     */
    public String getDescconced() {
        return descconced;
    }

    /**
     * @param descconced the descconced to set
     */
    public void setDescconced(String descconced) {
        this.descconced = descconced;
    }

    /**
     * @return the descobt
     */
    public String getDescobt() {
        return descobt;
    }

    /**
     * @param descobt the descobt to set
     */
    public void setDescobt(String descobt) {
        this.descobt = descobt;
    }

    /**
     * @return the entretcof
     */
    public String getEntretcof() {
        return entretcof;
    }

    /**
     * @param entretcof the entretcof to set
     */
    public void setEntretcof(String entretcof) {
        this.entretcof = entretcof;
    }

    /**
     * @return the entretcs
     */
    public String getEntretcs() {
        return entretcs;
    }

    /**
     * @param entretcs the entretcs to set
     */
    public void setEntretcs(String entretcs) {
        this.entretcs = entretcs;
    }

    /**
     * @return the entretinss
     */
    public String getEntretinss() {
        return entretinss;
    }

    /**
     * @param entretinss the entretinss to set
     */
    public void setEntretinss(String entretinss) {
        this.entretinss = entretinss;
    }

    /**
     * @return the entretir
     */
    public String getEntretir() {
        return entretir;
    }

    /**
     * @param entretir the entretir to set
     */
    public void setEntretir(String entretir) {
        this.entretir = entretir;
    }

    /**
     * @return the entretiss
     */
    public String getEntretiss() {
        return entretiss;
    }

    /**
     * @param entretiss the entretiss to set
     */
    public void setEntretiss(String entretiss) {
        this.entretiss = entretiss;
    }

    /**
     * @return the entretpis
     */
    public String getEntretpis() {
        return entretpis;
    }

    /**
     * @param entretpis the entretpis to set
     */
    public void setEntretpis(String entretpis) {
        this.entretpis = entretpis;
    }

    /**
     * @return the filiais_idfiliais
     */
    public int getFiliais_idfiliais() {
        return filiais_idfiliais;
    }

    /**
     * @param filiais_idfiliais the filiais_idfiliais to set
     */
    public void setFiliais_idfiliais(int filiais_idfiliais) {
        this.filiais_idfiliais = filiais_idfiliais;
    }

    /**
     * @return the jurosati
     */
    public String getJurosati() {
        return jurosati;
    }

    /**
     * @param jurosati the jurosati to set
     */
    public void setJurosati(String jurosati) {
        this.jurosati = jurosati;
    }

    /**
     * @return the jurospass
     */
    public String getJurospass() {
        return jurospass;
    }

    /**
     * @param jurospass the jurospass to set
     */
    public void setJurospass(String jurospass) {
        this.jurospass = jurospass;
    }

    /**
     * @return the multapass
     */
    public String getMultapass() {
        return multapass;
    }

    /**
     * @param multapass the multapass to set
     */
    public void setMultapass(String multapass) {
        this.multapass = multapass;
    }

    /**
     * @return the mutaati
     */
    public String getMutaati() {
        return mutaati;
    }

    /**
     * @param mutaati the mutaati to set
     */
    public void setMutaati(String mutaati) {
        this.mutaati = mutaati;
    }

    /**
     * @return the portaleitora
     */
    public String getPortaleitora() {
        return portaleitora;
    }

    /**
     * @param portaleitora the portaleitora to set
     */
    public void setPortaleitora(String portaleitora) {
        this.portaleitora = portaleitora;
    }

    /**
     * @return the potaimpress
     */
    public String getPotaimpress() {
        return potaimpress;
    }

    /**
     * @param potaimpress the potaimpress to set
     */
    public void setPotaimpress(String potaimpress) {
        this.potaimpress = potaimpress;
    }

    /**
     * @return the retcof
     */
    public String getRetcof() {
        return retcof;
    }

    /**
     * @param retcof the retcof to set
     */
    public void setRetcof(String retcof) {
        this.retcof = retcof;
    }

    /**
     * @return the retcs
     */
    public String getRetcs() {
        return retcs;
    }

    /**
     * @param retcs the retcs to set
     */
    public void setRetcs(String retcs) {
        this.retcs = retcs;
    }

    /**
     * @return the retinss
     */
    public String getRetinss() {
        return retinss;
    }

    /**
     * @param retinss the retinss to set
     */
    public void setRetinss(String retinss) {
        this.retinss = retinss;
    }

    /**
     * @return the retir
     */
    public String getRetir() {
        return retir;
    }

    /**
     * @param retir the retir to set
     */
    public void setRetir(String retir) {
        this.retir = retir;
    }

    /**
     * @return the retiss
     */
    public String getRetiss() {
        return retiss;
    }

    /**
     * @param retiss the retiss to set
     */
    public void setRetiss(String retiss) {
        this.retiss = retiss;
    }

    /**
     * @return the retpis
     */
    public String getRetpis() {
        return retpis;
    }

    /**
     * @param retpis the retpis to set
     */
    public void setRetpis(String retpis) {
        this.retpis = retpis;
    }

    /**
     * @return the uascontab
     */
    public String getUascontab() {
        return uascontab;
    }

    /**
     * @param uascontab the uascontab to set
     */
    public void setUascontab(String uascontab) {
        this.uascontab = uascontab;
    }

    /**
     * @return the usacusto
     */
    public String getUsacusto() {
        return usacusto;
    }

    /**
     * @param usacusto the usacusto to set
     */
    public void setUsacusto(String usacusto) {
        this.usacusto = usacusto;
    }

    /**
     * @return the usafin
     */
    public String getUsafin() {
        return usafin;
    }

    /**
     * @param usafin the usafin to set
     */
    public void setUsafin(String usafin) {
        this.usafin = usafin;
    }

    /**
     * @return the usafiscal
     */
    public String getUsafiscal() {
        return usafiscal;
    }

    /**
     * @param usafiscal the usafiscal to set
     */
    public void setUsafiscal(String usafiscal) {
        this.usafiscal = usafiscal;
    }

    /**
     * @return the usalote
     */
    public String getUsalote() {
        return usalote;
    }

    /**
     * @param usalote the usalote to set
     */
    public void setUsalote(String usalote) {
        this.usalote = usalote;
    }
    
      /**
     * Método para inserir um parametros no banco de dados
     * @param param objeto tipo parametros
     * @return true se inserido, false em caso de erro
     */
    public static boolean inserirParam(parametrosGS param) {
        // Any exception from connecting, preparing, binding or executing lands in the catch and
        // gives false.
        try {
            // The 35 placeholders follow the column list in order: filiais_idfiliais first, then
            // the fields in the same order as the setters below. Adding or moving a column means
            // renumbering every index after it.
            stm = Conexao.conectar().prepareStatement("INSERT INTO parametros(filiais_idfiliais,usalote,uascontab,usafiscal,usacusto,usafin,alipis,"
                    + "alicof,aliir,alics,potaimpress,portaleitora,descobt,jurospass,multapass,descconced,jurosati,mutaati,retinss,retpis,retcof,retir,"
                    + "retcs,retiss,auditoria,alipisret,alicofret,aliirret,alicsret,entretinss,entretpis,entretcof,entretir,entretcs,entretiss) VALUES "
                    + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // Index 1 is the key column, so the text fields start at index 2.
            stm.setInt(1, param.getFiliais_idfiliais());
            stm.setString(2, param.getUsalote());
            stm.setString(3, param.getUascontab());
            stm.setString(4, param.getUsafiscal());
            stm.setString(5, param.getUsacusto());
            stm.setString(6, param.getUsafin());
            stm.setString(7, param.getAlipis());
            stm.setString(8, param.getAlicof());
            stm.setString(9, param.getAliir());
            stm.setString(10, param.getAlics());
            stm.setString(11, param.getPotaimpress());
            stm.setString(12, param.getPortaleitora());
            stm.setString(13, param.getDescobt());
            stm.setString(14, param.getJurospass());
            stm.setString(15, param.getMultapass());
            stm.setString(16, param.getDescconced());
            stm.setString(17, param.getJurosati());
            stm.setString(18, param.getMutaati());
            stm.setString(19, param.getRetinss());
            stm.setString(20, param.getRetpis());
            stm.setString(21, param.getRetcof());
            stm.setString(22, param.getRetir());
            stm.setString(23, param.getRetcs());
            stm.setString(24, param.getRetiss());
            stm.setString(25, param.getAuditoria());
            stm.setString(26, param.getAlipisret());
            stm.setString(27, param.getAlicofret());
            stm.setString(28, param.getAliirret());
            stm.setString(29, param.getAlicsret());
            stm.setString(30, param.getEntretinss());
            stm.setString(31, param.getEntretpis());
            stm.setString(32, param.getEntretcof());
            stm.setString(33, param.getEntretir());
            stm.setString(34, param.getEntretcs());
            stm.setString(35, param.getEntretiss());
            // The row count is not checked. Reaching the next lines returns true no matter how
            // many rows were written.
            stm.executeUpdate();
            // This close is skipped when executeUpdate throws, because the catch returns right
            // away.
            stm.close();
            return true;
        
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }

    }

    /**
    * Método para alterar os parametros no banco de dados
    * @param parama  objeto tipo parametros
    * @return true se algum registro foi alterado
    */
    public static boolean alteraParam(parametrosGS parama) {
        // Assigned on every path before the return. It is true only when at least one row changed.
        boolean testa;
        
        try {
           // Here usafin is bound at index 34, after entretiss, not next to the other usa fields
           // as in the insert. The key is bound last at 35. The indexes below follow this SET
           // order, not the insert order.
           stm = Conexao.conectar().prepareStatement("update parametros set usalote=?,uascontab=?,usafiscal=?,usacusto=?,"
                    + "alipis=?,alicof=?,aliir=?,alics=?,potaimpress=?,portaleitora=?,descobt=?,jurospass=?,multapass=?,descconced=?,jurosati=?,"
                    + "mutaati=?,retinss=?,retpis=?,retcof=?,retir=?,retcs=?,retiss=?,auditoria=?,alipisret=?,alicofret=?,aliirret=?,alicsret=?,"
                    + "entretinss=?,entretpis=?,entretcof=?,entretir=?,entretcs=?,entretiss=?,usafin=? where filiais_idfiliais=?");
            stm.setString(1, parama.getUsalote());
            stm.setString(2, parama.getUascontab());
            stm.setString(3, parama.getUsafiscal());
            stm.setString(4, parama.getUsacusto());
            stm.setString(5, parama.getAlipis());
            stm.setString(6, parama.getAlicof());
            stm.setString(7, parama.getAliir());
            stm.setString(8, parama.getAlics());
            stm.setString(9, parama.getPotaimpress());
            stm.setString(10, parama.getPortaleitora());
            stm.setString(11, parama.getDescobt());
            stm.setString(12, parama.getJurospass());
            stm.setString(13, parama.getMultapass());
            stm.setString(14, parama.getDescconced());
            stm.setString(15, parama.getJurosati());
            stm.setString(16, parama.getMutaati());
            stm.setString(17, parama.getRetinss());
            stm.setString(18, parama.getRetpis());
            stm.setString(19, parama.getRetcof());
            stm.setString(20, parama.getRetir());
            stm.setString(21, parama.getRetcs());
            stm.setString(22, parama.getRetiss());
            stm.setString(23, parama.getAuditoria());
            stm.setString(24, parama.getAlipisret());
            stm.setString(25, parama.getAlicofret());
            stm.setString(26, parama.getAliirret());
            stm.setString(27, parama.getAlicsret());
            stm.setString(28, parama.getEntretinss());
            stm.setString(29, parama.getEntretpis());
            stm.setString(30, parama.getEntretcof());
            stm.setString(31, parama.getEntretir());
            stm.setString(32, parama.getEntretcs());
            stm.setString(33, parama.getEntretiss());
            stm.setString(34, parama.getUsafin());
            // Every row with this filiais_idfiliais is updated. If no row has it, the update
            // changes nothing and returns false.
            stm.setInt(35, parama.getFiliais_idfiliais());

            int executeUpdate = stm.executeUpdate();
            // A count of zero (no row for this filial) returns false, the same result as an
            // exception. The caller cannot tell the two apart.
            if (executeUpdate > 0) {
                testa = true;
            }else{
                testa = false;
            }

        } catch (Exception e) {
              System.out.println("Erro ao alterar"); 
              testa = false;
        }
        return testa;
    } 
  
    /**
     * Método para excluir parametros no banco de dados
     * @param parame objeto com o id da filial
     * @return true se algum registro foi excluído
     */
    public static boolean excluiParam(parametrosGS parame){
        // This follows the same rule as alteraParam: true only when at least one row was deleted.
        boolean testa;
         try {
             stm = Conexao.conectar().prepareStatement("delete from parametros where filiais_idfiliais = ?");
             // It deletes every parametros row with that filiais_idfiliais.
             stm.setInt(1, parame.getFiliais_idfiliais());
             int executeUpdate = stm.executeUpdate();
             if(executeUpdate > 0){
                 testa = true;                           
             }else{
                 testa = false;                          
             }

        } catch (Exception e) {
            // On failure the stack trace is printed and false is returned. The statement is left
            // open.
            e.printStackTrace();
            testa = false;
        }
      return testa;
    }  
   
    /**
     * Método para buscar os parametros de uma filial
     * @param Id id da filial
     */
    public void selParam (String Id){
        try {
            // This stays null unless a row is found. It then refers to this instance.
            parametrosGS  scid = null;
            stm = Conexao.conectar().prepareStatement("Select * From parametros Where filiais_idfiliais = ?");
            // The id is bound as a String against filiais_idfiliais. Conversion to the column type
            // is left to the driver and database.
            stm.setString(1, Id);
            rs = stm.executeQuery();

            // Only the first matching row is read. Any further rows with the same key are ignored.
            if (rs.next()) {
                
                scid = this;
                scid.setAlicof(rs.getString("alicof"));
                scid.setAlicofret(rs.getString("alicofret"));
                scid.setAlics(rs.getString("alics"));
                scid.setAlicsret(rs.getString("alicsret"));
                scid.setAliir(rs.getString("aliir"));
                scid.setAliirret(rs.getString("aliirret"));
                scid.setAlipis(rs.getString("alipis"));
                scid.setAlipisret(rs.getString("alipisret"));
                scid.setAuditoria(rs.getString("auditoria"));
                scid.setDescconced(rs.getString("descconced"));
                scid.setDescobt(rs.getString("descobt"));
                scid.setEntretcof(rs.getString("entretcof"));
                scid.setEntretcs(rs.getString("entretcs"));
                scid.setEntretinss(rs.getString("entretinss"));
                scid.setEntretir(rs.getString("entretir"));
                scid.setEntretiss(rs.getString("entretiss"));
                scid.setEntretpis(rs.getString("entretpis"));
                // The key is read with getInt. A SQL NULL in this column gives 0.
                scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));
                scid.setJurosati(rs.getString("jurosati"));
                scid.setJurospass(rs.getString("jurospass"));
                scid.setMutaati(rs.getString("mutaati"));
                scid.setMultapass(rs.getString("multapass"));
                scid.setPortaleitora(rs.getString("portaleitora"));
                scid.setPotaimpress(rs.getString("potaimpress"));
                scid.setRetcof(rs.getString("retcof"));
                scid.setRetcs(rs.getString("retcs"));
                scid.setRetinss(rs.getString("retinss"));
                scid.setRetir(rs.getString("retir"));
                scid.setRetiss(rs.getString("retiss"));
                scid.setRetpis(rs.getString("retpis"));
                scid.setUascontab(rs.getString("uascontab"));
                scid.setUsacusto(rs.getString("usacusto"));
                scid.setUsafin(rs.getString("usafin"));
                scid.setUsafiscal(rs.getString("usafiscal"));
                scid.setUsalote(rs.getString("usalote"));
                
            }
            // The shared result set is closed here. A later getResultado call returns a closed set
            // until listaParam runs again.
            rs.close();
            }catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Método para carregar em memória os parametros de uma filial, sendo que para retornar é necessário usar o método getResultado
     */
    public void listaParam(String Id){
            try {
                // Unlike selParam, this leaves the result set open in the static rs. The caller
                // reads it through getResultado and should close it when done.
                stm = Conexao.conectar().prepareStatement("select * from parametros where filiais_idfiliais = ?");
                // The id is bound as a String, the same as in selParam.
                stm.setString(1, Id);
                rs = stm.executeQuery();

                } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Método para retornar o resultado do método lista
     * @return objeto do tipo ResultSet com o resultado do método [listaParam()]
     */
        public ResultSet getResultado(){
            // This returns the shared static result set, not one tied to this instance. It is null
            // if no query has run yet.
            return rs;
        }
  
    
}
