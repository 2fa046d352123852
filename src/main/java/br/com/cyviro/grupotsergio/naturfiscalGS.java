/*
 * Maps one row of the naturfiscal table onto a mutable object: a code, a description, seventeen
 * cta* string columns, auditoria, and the pair of idnaturfiscal and the branch id
 * filiais_idfiliais. The static insert, update and delete methods read the values set on an
 * instance and run SQL through connections from Conexao.conectar(), while selNatfis fills the
 * calling instance. Every statement except insert filters on the branch id, so these methods
 * identify a row by id and branch together. listaNatfis leaves its rows in the static rs that
 * getResultado returns, and all instances share that field.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class naturfiscalGS{
    /**
     * Carries idnaturfiscal. It is bound as the first insert column and as the first where-clause
     * key of update and delete, and selNatfis fills it from that column.
     */
    int chave = 0;
    String codigo= null;
    String descricao= null;
    /**
     * Insert and update both bind these seventeen strings with setString in this declaration
     * order, so adding a column means changing both SQL texts and their parameter indexes
     * together.
     */
    String ctacontabil= null;
    String ctadebiss= null;
    String ctacreiss= null;
    String ctadebicm= null;
    String ctacreicm= null;
    String ctadebpis= null;
    String ctacrepis= null;
    String ctadebcof= null;
    String ctacrecof= null;
    String ctadebir= null;
    String ctacreir= null;
    String ctadebcs= null;
    String ctacrecs= null;
    String ctadebipi= null;
    String ctacreipi= null; 
    String ctadebinss= null;
    String ctacreinss= null;
    /**
     * Insert binds it at position 22, after the branch id, while update binds it at 20, just
     * before the where keys.
     */
    String auditoria= null;
    /**
     * Branch id that scopes selects, updates, deletes, listings and id generation. An instance
     * left at 0 addresses rows whose filiais_idfiliais is 0.
     */
    int filiais_idfiliais = 0;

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

    public String getCtacontabil() {
        return ctacontabil;
    }

    public void setCtacontabil(String ctacontabil) {
        this.ctacontabil = ctacontabil;
    }

    public String getCtacrecof() {
        return ctacrecof;
    }

    public void setCtacrecof(String ctacrecof) {
        this.ctacrecof = ctacrecof;
    }

    public String getCtacrecs() {
        return ctacrecs;
    }

    public void setCtacrecs(String ctacrecs) {
        this.ctacrecs = ctacrecs;
    }

    public String getCtacreicm() {
        return ctacreicm;
    }

    public void setCtacreicm(String ctacreicm) {
        this.ctacreicm = ctacreicm;
    }

    public String getCtacreinss() {
        return ctacreinss;
    }

    public void setCtacreinss(String ctacreinss) {
        this.ctacreinss = ctacreinss;
    }

    public String getCtacreipi() {
        return ctacreipi;
    }

    public void setCtacreipi(String ctacreipi) {
        this.ctacreipi = ctacreipi;
    }

    public String getCtacreir() {
        return ctacreir;
    }

    public void setCtacreir(String ctacreir) {
        this.ctacreir = ctacreir;
    }

    public String getCtacreiss() {
        return ctacreiss;
    }

    public void setCtacreiss(String ctacreiss) {
        this.ctacreiss = ctacreiss;
    }

    public String getCtacrepis() {
        return ctacrepis;
    }

    public void setCtacrepis(String ctacrepis) {
        this.ctacrepis = ctacrepis;
    }

    public String getCtadebcof() {
        return ctadebcof;
    }

    public void setCtadebcof(String ctadebcof) {
        this.ctadebcof = ctadebcof;
    }

    public String getCtadebcs() {
        return ctadebcs;
    }

    public void setCtadebcs(String ctadebcs) {
        this.ctadebcs = ctadebcs;
    }

    public String getCtadebicm() {
        return ctadebicm;
    }

    public void setCtadebicm(String ctadebicm) {
        this.ctadebicm = ctadebicm;
    }

    public String getCtadebinss() {
        return ctadebinss;
    }

    public void setCtadebinss(String ctadebinss) {
        this.ctadebinss = ctadebinss;
    }

    public String getCtadebipi() {
        return ctadebipi;
    }

    public void setCtadebipi(String ctadebipi) {
        this.ctadebipi = ctadebipi;
    }

    public String getCtadebir() {
        return ctadebir;
    }

    public void setCtadebir(String ctadebir) {
        this.ctadebir = ctadebir;
    }

    public String getCtadebiss() {
        return ctadebiss;
    }

    public void setCtadebiss(String ctadebiss) {
        this.ctadebiss = ctadebiss;
    }

    public String getCtadebpis() {
        return ctadebpis;
    }

    public void setCtadebpis(String ctadebpis) {
        this.ctadebpis = ctadebpis;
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
    
    /**
     * Static, so every instance shares one statement slot and one result slot. A selNatfis or
     * listaNatfis from any instance replaces what getResultado returns.
     */
    private static PreparedStatement stm = null;
    private static ResultSet rs = null;

    /**
     * Writes 22 columns, auditoria last. Parameter positions must match the column list order.
     */
    public static boolean inserirNatfis(naturfiscalGS naturfiscal) {
        try {
            stm = Conexao.conectar().prepareStatement("insert into naturfiscal(idnaturfiscal,codigo,descricao,ctacontabil,ctadebiss,ctacreiss,ctadebicm,ctacreicm,ctadebpis,ctacrepis,ctadebcof,ctacrecof,ctadebir,ctacreir,ctadebcs,ctacrecs,ctadebipi,ctacreipi,ctadebinss,ctacreinss,filiais_idfiliais,auditoria) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // The id comes from the caller and is not generated by the database here. getAutoInc
            // with the same branch id supplies the next free value.
            stm.setInt(1, naturfiscal.getChave());
            stm.setString(2, naturfiscal.getCodigo());
            stm.setString(3, naturfiscal.getDescricao());
            stm.setString(4, naturfiscal.getCtacontabil());
            stm.setString(5, naturfiscal.getCtadebiss());
            stm.setString(6, naturfiscal.getCtacreiss());
            stm.setString(7, naturfiscal.getCtadebicm());
            stm.setString(8, naturfiscal.getCtacreicm());
            stm.setString(9, naturfiscal.getCtadebpis());
            stm.setString(10, naturfiscal.getCtacrepis());
            stm.setString(11, naturfiscal.getCtadebcof());
            stm.setString(12, naturfiscal.getCtacrecof());
            stm.setString(13, naturfiscal.getCtadebir());
            stm.setString(14, naturfiscal.getCtacreir());
            stm.setString(15, naturfiscal.getCtadebcs());
            stm.setString(16, naturfiscal.getCtacrecs());
            stm.setString(17, naturfiscal.getCtadebipi());
            stm.setString(18, naturfiscal.getCtacreipi());
            stm.setString(19, naturfiscal.getCtadebinss());
            stm.setString(20, naturfiscal.getCtacreinss());
            // The branch id goes in as an int at 21, matching filiais_idfiliais's place in the
            // column list.
            stm.setInt(21, naturfiscal.getFiliais_idfiliais());
            stm.setString(22, naturfiscal.getAuditoria());
            stm.executeUpdate();
            stm.close();
            // True means executeUpdate returned without an exception. The row count is not
            // checked, and any exception prints a message and returns false.
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }

    }

    /**
     * Updates by both idnaturfiscal and filiais_idfiliais, so the same id under another branch is
     * untouched. As with insert, auditoria is written too. Returns true only if a row matched.
     */
    public static boolean alterarNatfis(naturfiscalGS naturfiscal) {

        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update naturfiscal set codigo=?,descricao=?,ctacontabil=?,ctadebiss=?,ctacreiss=?,ctadebicm=?,ctacreicm=?,ctadebpis=?,ctacrepis=?,ctadebcof=?,ctacrecof=?,ctadebir=?,ctacreir=?,ctadebcs=?,ctacrecs=?,ctadebipi=?,ctacreipi=?,ctadebinss=?,ctacreinss=?,auditoria=? where idnaturfiscal=? and filiais_idfiliais=?");
            // Set-clause parameters follow the SQL text: codigo and descricao, then the cta*
            // columns in declaration order, then auditoria at 20.
            stm.setString(1, naturfiscal.getCodigo());
            stm.setString(2, naturfiscal.getDescricao());
            stm.setString(3, naturfiscal.getCtacontabil());
            stm.setString(4, naturfiscal.getCtadebiss());
            stm.setString(5, naturfiscal.getCtacreiss());
            stm.setString(6, naturfiscal.getCtadebicm());
            stm.setString(7, naturfiscal.getCtacreicm());
            stm.setString(8, naturfiscal.getCtadebpis());
            stm.setString(9, naturfiscal.getCtacrepis());
            stm.setString(10, naturfiscal.getCtadebcof());
            stm.setString(11, naturfiscal.getCtacrecof());
            stm.setString(12, naturfiscal.getCtadebir());
            stm.setString(13, naturfiscal.getCtacreir());
            stm.setString(14, naturfiscal.getCtadebcs());
            stm.setString(15, naturfiscal.getCtacrecs());
            stm.setString(16, naturfiscal.getCtadebipi());
            stm.setString(17, naturfiscal.getCtacreipi());
            stm.setString(18, naturfiscal.getCtadebinss());
            stm.setString(19, naturfiscal.getCtacreinss());
            stm.setString(20, naturfiscal.getAuditoria());
            // Positions 21 and 22 are the where-clause keys and must follow the 20 set-clause
            // parameters in this order.
            stm.setInt(21, naturfiscal.getChave());
            stm.setInt(22, naturfiscal.getFiliais_idfiliais());

            // Zero affected rows, meaning no row with this id in this branch, leaves testa false.
            // An exception is printed and also gives false.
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
     * Deletes only the row that matches both id and branch. Returns true when at least one row
     * went, and false when none matched or an exception was printed.
     */
    public static boolean excluiNatfis(naturfiscalGS naturfiscal) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("delete from naturfiscal where idnaturfiscal = ? and filiais_idfiliais= ?");
            stm.setInt(1, naturfiscal.getChave());
            stm.setInt(2, naturfiscal.getFiliais_idfiliais());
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
     * Both keys are bound as strings and left to the database to convert. The row is loaded into
     * this object, and rs is left closed.
     */
    public void selNatfis(String Id, String Idf) {

        naturfiscalGS scid = null;

        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From naturfiscal Where idnaturfiscal = ? and filiais_idfiliais = ?");
            pstmt.setString(1, Id);
            pstmt.setString(2, Idf);
            // Replaces the shared rs with this lookup and closes it below, so getResultado does
            // not serve this row afterwards.
            rs = pstmt.executeQuery();
            // With no matching row the setters are skipped and every field keeps its previous
            // value, so a miss leaves the instance unchanged.
            if (rs.next()) {
                scid = this;
                // Columns are read by name, so the order of select * does not matter. Each name
                // must exist, though, or the read throws, the fields already set stay set, and the
                // rest keep their old values.
                scid.setChave(rs.getInt("idnaturfiscal"));
                scid.setCodigo(rs.getString("codigo"));
                scid.setCtacontabil(rs.getString("ctacontabil"));
                scid.setCtacrecof(rs.getString("ctacrecof"));
                scid.setCtacrecs(rs.getString("ctacrecs"));
                scid.setCtacreicm(rs.getString("ctacreicm"));
                scid.setCtacreinss(rs.getString("ctacreinss"));
                scid.setCtacreipi(rs.getString("ctacreipi"));
                scid.setCtacreir(rs.getString("ctacreir"));
                scid.setCtacreiss(rs.getString("ctacreiss"));
                scid.setCtacrepis(rs.getString("ctacrepis"));
                scid.setCtadebcof(rs.getString("ctadebcof"));
                scid.setCtadebcs(rs.getString("ctadebcs"));
                scid.setCtadebicm(rs.getString("ctadebicm"));
                scid.setCtadebinss(rs.getString("ctadebinss"));
                scid.setCtadebipi(rs.getString("ctadebipi"));
                scid.setCtadebir(rs.getString("ctadebir"));
                scid.setCtadebiss(rs.getString("ctadebiss"));
                scid.setCtadebpis(rs.getString("ctadebpis"));
                scid.setDescricao(rs.getString("descricao"));
                scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));
                scid.setAuditoria(rs.getString("auditoria"));
                
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * Id here is a branch id, not a row id. The result is the highest idnaturfiscal in that branch
     * plus one, so numbering is per branch. A branch holding ids 2 and 5 gets 6, and a branch with
     * no rows gets NULL from max, read as 0, giving 1. Any exception returns 0.
     */
    public static int getAutoInc(String Id) {   
        int Codigo = 0;   
        try {   
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idnaturfiscal) From naturfiscal where filiais_idfiliais = ?");   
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
     * Queries the rows of one branch, ordered by descricao, into the shared rs without reading
     * them. They must be read through getResultado before any other query on this class replaces
     * rs. On failure rs keeps its previous value.
     */
    public void listaNatfis(String Id) {
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("select * from naturfiscal where filiais_idfiliais = ? order by descricao");
            pstmt.setString(1, Id);
            rs = pstmt.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns rs as last assigned: open after listaNatfis, closed after selNatfis, and null if no
     * query has assigned it yet.
     */
    public ResultSet getResultado() {
        return rs;
    }

}
