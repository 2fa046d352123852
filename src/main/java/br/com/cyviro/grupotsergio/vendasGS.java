/*
 * Holds one row of the vendas table in bean fields and moves it to and from the database through
 * JDBC statements obtained from Conexao.conectar(). The static methods take a filled instance and
 * write it: inserirVenda adds the row, alterarVenda rewrites the header columns, altvlrsVenda
 * rewrites the value columns, alterarVenNrLanCont stores the accounting number and excluiVenda
 * deletes the row. Every one of them except inserirVenda finds its row by the pair chave and
 * filiais_idfiliais. getAutoInc supplies the next chave for a branch before an insert. selVenda
 * loads one row into the instance it is called on, and listaVendaS runs a listing query whose open
 * ResultSet is read back through getResultado; both queries keep their cursor in the shared static
 * rs field.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class vendasGS {

    /**
     * Key of the sale, written to and matched against the idvendas column. It is unique only
     * together with filiais_idfiliais, which is why every where clause below filters on both.
     */
    int chave = 0;
    int idorcavendas = 0;
    int idnaturfiscal = 0;
    int idcondicoes = 0;
    int idclifor = 0;
    int idrepres = 0;
    int idctto = 0;
    String nf = null;
    /**
     * fatura, dtvcto and baseicms are filled by selVenda, but none of the write methods here sends
     * them to the database.
     */
    String fatura = null;
    String dtemissao = null;
    String dtvcto = null;
    /**
     * Monetary and tax amounts are held as String and bound with setString, so the database
     * performs the conversion to the column type. A value the column rejects makes the write
     * throw, and the method then returns false.
     */
    String baseicms = null;
    String subtotal = null;
    String vlrdesc = null;
    String total = null;
    String issfonte = null;
    String irfonte  = null;
    String csllfonte = null;
    String pisfonte = null;
    String cofinsfonte = null;
    String inssfonte = null;
    String vlrliq = null;
    String cancelada = null;
    String status = null;
    String obs = null;
    /**
     * Branch id that scopes each sale. Because updates, deletes and selects all filter on it
     * alongside chave, two branches may hold the same idvendas.
     */
    int filiais_idfiliais = 0;
    String auditoria = null;
    /**
     * Written only by alterarVenNrLanCont. selVenda does not read this column, so it stays 0 after
     * a load.
     */
    int nrlancacontab = 0;

    /**
     * Shared by every static write method. Each call assigns a freshly prepared statement here
     * before binding its parameters.
     */
    private static PreparedStatement stm = null;
    /**
     * Holds the cursor from the last selVenda or listaVendaS call. Because it is static, a later
     * call from any instance replaces the result that getResultado hands out.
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

    public String getBaseicms() {
        return baseicms;
    }

    public void setBaseicms(String baseicms) {
        this.baseicms = baseicms;
    }

    public String getCancelada() {
        return cancelada;
    }

    public void setCancelada(String cancelada) {
        this.cancelada = cancelada;
    }

    public String getCofinsfonte() {
        return cofinsfonte;
    }

    public void setCofinsfonte(String cofinsfonte) {
        this.cofinsfonte = cofinsfonte;
    }

    public String getCsllfonte() {
        return csllfonte;
    }

    public void setCsllfonte(String csllfonte) {
        this.csllfonte = csllfonte;
    }

    public String getDtemissao() {
        return dtemissao;
    }

    public void setDtemissao(String dtemissao) {
        this.dtemissao = dtemissao;
    }

    public String getDtvcto() {
        return dtvcto;
    }

    public void setDtvcto(String dtvcto) {
        this.dtvcto = dtvcto;
    }

    public String getFatura() {
        return fatura;
    }

    public void setFatura(String fatura) {
        this.fatura = fatura;
    }

    public int getFiliais_idfiliais() {
        return filiais_idfiliais;
    }

    public void setFiliais_idfiliais(int filiais_idfiliais) {
        this.filiais_idfiliais = filiais_idfiliais;
    }

    public int getIdclifor() {
        return idclifor;
    }

    public void setIdclifor(int idclifor) {
        this.idclifor = idclifor;
    }

    public int getIdcondicoes() {
        return idcondicoes;
    }

    public void setIdcondicoes(int idcondicoes) {
        this.idcondicoes = idcondicoes;
    }

    public int getIdctto() {
        return idctto;
    }

    public void setIdctto(int idctto) {
        this.idctto = idctto;
    }

    public int getIdnaturfiscal() {
        return idnaturfiscal;
    }

    public void setIdnaturfiscal(int idnaturfiscal) {
        this.idnaturfiscal = idnaturfiscal;
    }

    public int getIdorcavendas() {
        return idorcavendas;
    }

    public void setIdorcavendas(int idorcavendas) {
        this.idorcavendas = idorcavendas;
    }

    public int getIdrepres() {
        return idrepres;
    }

    public void setIdrepres(int idrepres) {
        this.idrepres = idrepres;
    }

    public String getInssfonte() {
        return inssfonte;
    }

    public void setInssfonte(String inssfonte) {
        this.inssfonte = inssfonte;
    }

    public String getIrfonte() {
        return irfonte;
    }

    public void setIrfonte(String irfonte) {
        this.irfonte = irfonte;
    }

    public String getIssfonte() {
        return issfonte;
    }

    public void setIssfonte(String issfonte) {
        this.issfonte = issfonte;
    }

    public String getNf() {
        return nf;
    }

    public void setNf(String nf) {
        this.nf = nf;
    }

    public int getNrlancacontab() {
        return nrlancacontab;
    }

    public void setNrlancacontab(int nrlancacontab) {
        this.nrlancacontab = nrlancacontab;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getPisfonte() {
        return pisfonte;
    }

    public void setPisfonte(String pisfonte) {
        this.pisfonte = pisfonte;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getVlrdesc() {
        return vlrdesc;
    }

    public void setVlrdesc(String vlrdesc) {
        this.vlrdesc = vlrdesc;
    }

    public String getVlrliq() {
        return vlrliq;
    }

    public void setVlrliq(String vlrliq) {
        this.vlrliq = vlrliq;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    
    //Metodos 
     
    public static boolean inserirVenda(vendasGS vendas) {
        // Binds the fourteen columns in the same order as the column list. idvendas is supplied
        // rather than generated, so chave must already be set, for example from getAutoInc. Any
        // exception, including a duplicate key, prints a message and returns false. The money
        // columns are not part of this insert; altvlrsVenda is the method that writes them.
        try {
            stm = Conexao.conectar().prepareStatement("insert into vendas(idvendas,idorcavendas,idnaturfiscal,idcondicoes,idclifor,idrepres,idctto,nf,dtemissao,cancelada,obs,status,filiais_idfiliais,auditoria) "
                    + "values ( ?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

            stm.setInt(1, vendas.getChave());
            stm.setInt(2, vendas.getIdorcavendas());
            stm.setInt(3, vendas.getIdnaturfiscal());
            stm.setInt(4, vendas.getIdcondicoes());
            stm.setInt(5, vendas.getIdclifor());
            stm.setInt(6, vendas.getIdrepres());
            stm.setInt(7, vendas.getIdctto());
            stm.setString(8, vendas.getNf());
            stm.setString(9, vendas.getDtemissao());
            stm.setString(10, vendas.getCancelada());
            stm.setString(11, vendas.getObs());
            stm.setString(12, vendas.getStatus());
            stm.setInt(13, vendas.getFiliais_idfiliais());
            stm.setString(14, vendas.getAuditoria());

            // Returns true as soon as the statement runs, without checking the affected row count.
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }

    /**
     * Rewrites the header columns of the row matching chave and filiais_idfiliais; the branch
     * itself is never changed. It returns true only when at least one row is updated, so a missing
     * row yields false, just as an exception does.
     */
    public static boolean alterarVenda(vendasGS vendas) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update vendas set idorcavendas=?,idnaturfiscal=?,idcondicoes=?,idclifor=?,idrepres=?,idctto=?,nf=?,dtemissao=?,cancelada=?,obs=?,status=?,auditoria=? where idvendas=? and filiais_idfiliais=?");

            stm.setInt(1, vendas.getIdorcavendas());
            stm.setInt(2, vendas.getIdnaturfiscal());
            stm.setInt(3, vendas.getIdcondicoes());
            stm.setInt(4, vendas.getIdclifor());
            stm.setInt(5, vendas.getIdrepres());
            stm.setInt(6, vendas.getIdctto());
            stm.setString(7, vendas.getNf());
            stm.setString(8, vendas.getDtemissao());
            stm.setString(9, vendas.getCancelada());
            stm.setString(10, vendas.getObs());
            stm.setString(11, vendas.getStatus());
            stm.setString(12, vendas.getAuditoria());

            // The last two placeholders belong to the where clause, so their indexes come after
            // the twelve columns being set.
            stm.setInt(13, vendas.getChave());
            stm.setInt(14, vendas.getFiliais_idfiliais());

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
     * Writes only the ten value columns and leaves the header untouched. It uses the same key
     * match and the same true/false rule as alterarVenda.
     */
    public static boolean altvlrsVenda(vendasGS vendas) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE vendas SET subtotal = ?,vlrdesc = ?,total = ?,issfonte = ?,irfonte = ?,csllfonte = ?,pisfonte = ?,cofinsfonte = ?,inssfonte = ?,vlrliq = ? where idvendas=? and filiais_idfiliais=?");

            stm.setString(1, vendas.getSubtotal());
            stm.setString(2, vendas.getVlrdesc());
            stm.setString(3, vendas.getTotal());
            stm.setString(4, vendas.getIssfonte());
            stm.setString(5, vendas.getIrfonte());

            stm.setString(6, vendas.getCsllfonte());
            stm.setString(7, vendas.getPisfonte());
            stm.setString(8, vendas.getCofinsfonte());
            stm.setString(9, vendas.getInssfonte());
            stm.setString(10, vendas.getVlrliq());
            stm.setInt(11,vendas.getChave());
            stm.setInt(12, vendas.getFiliais_idfiliais());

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
     * Stores nrlancacontab on the matching sale. It returns false when no row matches or when the
     * update throws.
     */
    public static boolean alterarVenNrLanCont(vendasGS vendas) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update vendas set nrlancacontab=? where idvendas=? and filiais_idfiliais=?");

            stm.setInt(1, vendas.getNrlancacontab());
            stm.setInt(2, vendas.getChave());
            stm.setInt(3, vendas.getFiliais_idfiliais());
            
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
     * Deletes by the same key pair and returns false when nothing matched. Unlike the other
     * writers, it prints a stack trace on error instead of a short message.
     */
    public static boolean excluiVenda(vendasGS vendas) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from vendas where idvendas = ? and filiais_idfiliais = ?");
            stm.setInt(1, vendas.getChave());
            stm.setInt(2, vendas.getFiliais_idfiliais());
            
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
     * Loads the row for branch Idf and id Id into this instance. Both ids arrive as strings and
     * are bound with setString, which leaves their conversion to the driver or the database. If no
     * row matches, every field keeps its previous value, so comparing getChave with the requested
     * id is how a caller detects a miss.
     */
    public void selVenda(String Id,String Idf) {      
      try {
           // Alias for this, so the setters below fill the receiving object.
           vendasGS scid = this;
           PreparedStatement pst = Conexao.conectar().prepareStatement("Select * From vendas Where idvendas = ? and " + "filiais_idfiliais = ?");
           pst.setString(1, Id);
           pst.setString(2, Idf);
           // Stored in the static rs, which replaces any listing cursor still waiting for
           // getResultado.
           rs = pst.executeQuery();
           
          if (rs.next()) {
              
              scid.setChave(rs.getInt("idvendas"));
              scid.setIdclifor(rs.getInt("idclifor"));
              scid.setIdnaturfiscal(rs.getInt("idnaturfiscal"));
              scid.setIdcondicoes(rs.getInt("idcondicoes"));
              scid.setIdctto(rs.getInt("idctto"));
              scid.setIdrepres(rs.getInt("idrepres"));
              scid.setIdorcavendas(rs.getInt("idorcavendas"));
              scid.setNf(rs.getString("nf"));
              scid.setFatura(rs.getString("fatura"));
              scid.setDtemissao(rs.getString("dtemissao"));
              scid.setDtvcto(rs.getString("dtvcto"));
              scid.setBaseicms(rs.getString("baseicms"));
              scid.setSubtotal(rs.getString("subtotal"));
              scid.setVlrdesc(rs.getString("vlrdesc"));
              scid.setTotal(rs.getString("total"));
              scid.setIssfonte(rs.getString("issfonte"));
              scid.setIrfonte(rs.getString("irfonte"));
              scid.setCsllfonte(rs.getString("csllfonte"));
              scid.setPisfonte(rs.getString("pisfonte"));
              scid.setCofinsfonte(rs.getString("cofinsfonte"));
              scid.setInssfonte(rs.getString("inssfonte"));
              scid.setVlrliq(rs.getString("vlrliq"));
              scid.setCancelada(rs.getString("cancelada"));
              scid.setObs(rs.getString("obs"));
              scid.setStatus(rs.getString("status"));
              scid.setAuditoria(rs.getString("auditoria"));
              scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));
            }
            // The cursor is closed here, so calling getResultado right after selVenda yields a
            // closed result set.
            rs.close();
           
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Computes the next id for branch Ide as the current maximum plus one; for example, existing
     * ids 1, 2 and 7 give 8. For a branch with no sales, max returns SQL NULL, getInt reads it as
     * 0 and the result is 1. If an exception occurs before the assignment, the method returns 0.
     */
    public static int getAutoInc(String Ide) {
        int Codigo = 0;
        ResultSet rss;
        PreparedStatement pstmt;        
        try {
            pstmt = Conexao.conectar().prepareStatement("Select max(idvendas) From vendas where filiais_idfiliais=?");
            pstmt.setString(1, Ide);
            rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }
    
    /**
     * Lists every sale of branch Id joined to clifor for the customer name, with the extra
     * condition that empresa_idempresa equals filiais_idfiliais. Rows are ordered by name and then
     * by nf. Nothing is read here: the open result set is left in rs for getResultado.
     */
    public void listaVendaS(String Id){
        try {
        PreparedStatement pst = Conexao.conectar().prepareStatement("select c.*, nome from vendas c, clifor f "  
                + "where c.idclifor=f.idclifor and empresa_idempresa=filiais_idfiliais and filiais_idfiliais=? order by nome, nf");
        pst.setString(1, Id);
        rs = pst.executeQuery();
        }catch(Exception e){e.printStackTrace();}        
    }  
    
    /**
     * Callers iterate this after listaVendaS. It returns null if no query in this class has run
     * yet.
     */
    public ResultSet getResultado(){
        return rs;
    }    

}
