/*
 * Holds the columns of one solpgto row and reads and writes that table through the connection from
 * Conexao.conectar(). The static methods take a filled object and run one insert, one
 * single-column update or one delete, returning true on success; updates and deletes also require
 * at least one affected row. The instance methods either copy one row into this object
 * (selSolpgto) or run a query and leave the open result in the static rs, which getResultado hands
 * back. stm and rs are static, so all instances share them, and a caller must read getResultado
 * before any other query in this class replaces rs.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;

public class solpgtoGS {
    
    // Variaveis do pai
    int chave = 0;
    int idctto = 0;
    String favorecido = null;
    String formapgto = null;
    /**
     * Dates and total are kept as strings and bound with setString, so their format is whatever
     * the caller supplies and the database accepts.
     */
    String dtsolicitacao = null;
    String dtpgto = null;
    String total = null;
    String auditoria = null;
    /**
     * Branch id. It is part of the match in every update, in selSolpgto and in both list queries.
     */
    int filiais_idfiliais = 0;
	
    /**
     * Static, so one statement is shared by every instance and every method here, and each call
     * reassigns it.
     */
    private static PreparedStatement stm = null;
    /**
     * Holds the latest query result from selSolpgto, listaSolpgto, listaSolpgtoCtto or impSolpgto,
     * and is null until one of them has run.
     */
    private static java.sql.ResultSet rs = null;
    
    public solpgtoGS() {
    }
    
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
    
    public String getDtpgto() {
        return dtpgto;
    }
    
    public void setDtpgto(String dtpgto) {
        this.dtpgto = dtpgto;
    }
    
    public String getDtsolicitacao() {
        return dtsolicitacao;
    }
    
    public void setDtsolicitacao(String dtsolicitacao) {
        this.dtsolicitacao = dtsolicitacao;
    }
    
    public String getFavorecido() {
        return favorecido;
    }
    
    public void setFavorecido(String favorecido) {
        this.favorecido = favorecido;
    }
    
    public int getFiliais_idfiliais() {
        return filiais_idfiliais;
    }
    
    public void setFiliais_idfiliais(int filiais_idfiliais) {
        this.filiais_idfiliais = filiais_idfiliais;
    }
    
    public String getFormapgto() {
        return formapgto;
    }
    
    public void setFormapgto(String formapgto) {
        this.formapgto = formapgto;
    }
    
    public int getIdctto() {
        return idctto;
    }
    
    public void setIdctto(int idctto) {
        this.idctto = idctto;
    }
    
    public String getTotal() {
        return total;
    }
    
    public void setTotal(String total) {
        this.total = total;
    }
    
    // -- Manutencao do arquivo pai 
    public static boolean inserirSolpgto(solpgtoGS solpgto){
	
	
        try{
            // The column order fixes parameter indexes 1 to 9 below. The id comes from chave as
            // given (for example a value from getAutoInc), because the statement supplies
            // idsolpgto explicitly.
            stm = Conexao.conectar().prepareStatement("insert into"
                + " solpgto(idsolpgto,idctto,favorecido,formapgto,dtsolicitacao,dtpgto,total,auditoria,filiais_idfiliais)"
                + " values (?,?,?,?,?,?,?,?,?)");
			
            stm.setInt(1, solpgto.getChave());
            stm.setInt(2, solpgto.getIdctto());
            stm.setString(3, solpgto.getFavorecido());
            stm.setString(4, solpgto.getFormapgto());
            stm.setString(5, solpgto.getDtsolicitacao());
            stm.setString(6, solpgto.getDtpgto());
            stm.setString(7, solpgto.getTotal());
            stm.setString(8, solpgto.getAuditoria());
            stm.setInt(9, solpgto.getFiliais_idfiliais());
            stm.executeUpdate();
            stm.close();
            return true;
	} catch (Exception e) {
            // Any exception from connecting, preparing or executing ends here: a fixed message is
            // printed, the exception detail is dropped and false is returned.
            System.out.println("Erro ao inserir");
            return false;
	}
    }
	
    // Rotinas de alteracao
    public static boolean altSPidccto(solpgtoGS solpgto){
	boolean testa = false;
	try {
            // Matching on both idsolpgto and branch id means a row of another branch with the same
            // idsolpgto is left unchanged. The other altSP methods repeat this pattern, each for
            // one column.
            stm = Conexao.conectar().prepareStatement("update solpgto set idctto=? where idsolpgto=? and filiais_idfiliais=?");
            stm.setInt(1, solpgto.getIdctto());
            stm.setInt(2, solpgto.getChave());
            stm.setInt(3, solpgto.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            // Zero affected rows means no row had that id and branch pair, so false is returned.
            // An exception also leaves testa false.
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

    public static boolean altSPfaforec(solpgtoGS solpgto){
	boolean testa = false;
	try {
            stm = Conexao.conectar().prepareStatement("update solpgto set favorecido=? where idsolpgto=? and filiais_idfiliais=?");
            stm.setString(1, solpgto.getFavorecido());
            stm.setInt(2, solpgto.getChave());
            stm.setInt(3, solpgto.getFiliais_idfiliais());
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

    public static boolean altSPformapg(solpgtoGS solpgto){
	boolean testa = false;
	try {
            stm = Conexao.conectar().prepareStatement("update solpgto set formapgto=? where idsolpgto=? and filiais_idfiliais=?");
            stm.setString(1, solpgto.getFormapgto());
            stm.setInt(2, solpgto.getChave());
            stm.setInt(3, solpgto.getFiliais_idfiliais());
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
	
    public static boolean altSPdtsolic(solpgtoGS solpgto){
	boolean testa = false;
	try {
            stm = Conexao.conectar().prepareStatement("update solpgto set dtsolicitacao=? where idsolpgto=? and filiais_idfiliais=?");
            stm.setString(1, solpgto.getDtsolicitacao());
            stm.setInt(2, solpgto.getChave());
            stm.setInt(3, solpgto.getFiliais_idfiliais());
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

	public static boolean altSPdtpgto(solpgtoGS solpgto){
        boolean testa = false;  
	try {  
            stm = Conexao.conectar().prepareStatement("update solpgto set dtpgto=? where idsolpgto=? and filiais_idfiliais=?");  
            stm.setString(1, solpgto.getDtpgto());  
            stm.setInt(2, solpgto.getChave());  
            stm.setInt(3, solpgto.getFiliais_idfiliais());  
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

	public static boolean altSPtotal(solpgtoGS solpgto){
        boolean testa = false;  
	try {  
            stm = Conexao.conectar().prepareStatement("update solpgto set total=? where idsolpgto=? and filiais_idfiliais=?");  
            stm.setString(1, solpgto.getTotal());  
            stm.setInt(2, solpgto.getChave());  
            stm.setInt(3, solpgto.getFiliais_idfiliais());  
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

	public static boolean altSPaud(solpgtoGS solpgto){
        boolean testa = false;  
	try {  
            stm = Conexao.conectar().prepareStatement("update solpgto set auditoria=? where idsolpgto=? and filiais_idfiliais=?");  

            stm.setString(1, solpgto.getAuditoria());  
            stm.setInt(2, solpgto.getChave());  
            stm.setInt(3, solpgto.getFiliais_idfiliais());  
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

	  public static boolean excluiSolpgto(solpgtoGS solpgto) { 
        boolean testa = false; 
        try { 
            // Only idsolpgto is matched here, unlike in the updates, so the argument's
            // filiais_idfiliais is not consulted.
            stm = Conexao.conectar().prepareStatement("delete from solpgto where idsolpgto = ?"); 
            stm.setInt(1, solpgto.getChave()); 
            int executeUpdate = stm.executeUpdate(); 
            if (executeUpdate > 0) { 
		testa = true; 
            } else { 
                testa = false; 
            } 
        } catch (Exception e) { 
            // On failure the stack trace is printed and testa stays false.
            e.printStackTrace(); 
        } 
        return testa; 
    } 
    
    /**
     * Both ids are bound as strings and left for the database to convert. The first row fills
     * this object, and the result set is closed, so getResultado returns a closed set afterwards.
     */
    public void selSolpgto(String Ids, String Idf) {
	try {
            solpgtoGS scid = null;
            stm = br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("Select * From solpgto Where idsolpgto = ? and filiais_idfiliais = ?");
            stm.setString(1, Ids);
            stm.setString(2, Idf);
            rs = stm.executeQuery();
            // When no row matches, nothing is set, so this object keeps whatever values it held
            // before the call.
            if (rs.next()){
                scid = this;
                scid.setChave(rs.getInt("idsolpgto"));
                scid.setIdctto(rs.getInt("idctto"));
                scid.setAuditoria(rs.getString("auditoria"));
                scid.setDtpgto(rs.getString("dtpgto"));
                scid.setDtsolicitacao(rs.getString("dtsolicitacao"));
                scid.setFavorecido(rs.getString("favorecido"));
                scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));
                scid.setFormapgto(rs.getString("formapgto"));
                scid.setTotal(rs.getString("total"));
            }
            rs.close();
	} catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Proximo codigo livre: maior idsolpgto + 1 (o parametro nao e usado)
    public static int getAutoInc(String Generator) {
	int Codigo = 0;
	try {
            // The maximum is taken over the whole table, not per branch. Example: ids 3, 7 and 12
            // give 13. On an empty table max yields SQL NULL, getInt reads it as 0, and the result
            // is 1.
            java.sql.PreparedStatement pstmt = br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("Select max(idsolpgto) From solpgto");
            java.sql.ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1)  + 1;
	} catch (Exception e) {
            e.printStackTrace();
	}
	// This stays 0 when the query throws, a value a successful call can never return.
	return Codigo;
    }
    
    public void listaSolpgto(String Id) {
        try {
            // Returns one branch's rows in idsolpgto order, with the branch id bound as a string.
            // The open result is left in rs for getResultado.
            stm = br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("select * from solpgto where filiais_idfiliais = ? order by idsolpgto");
            stm.setString(1, Id);
            rs = stm.executeQuery();
	} catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void listaSolpgtoCtto(String Id, String Idc) {
        try {
            // Works like listaSolpgto but also filters on contract id idctto, with both values
            // bound as strings.
            stm = br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("select * from solpgto where filiais_idfiliais = ? and idctto = ? order by idsolpgto");
            stm.setString(1, Id);
            stm.setString(2, Idc);
            rs = stm.executeQuery();
	} catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void impSolpgto(String Id) {
        try {
            // Joins the request with its branch (for razao_social), its contract (for cttonr) and
            // its itenssolpgto rows, giving one row per item in iditenssolpgto order. Because
            // these are inner joins, a request with no items, or with no matching contract or
            // branch, yields no rows.
            stm = br.com.cyviro.grupotsergio.Conexao.conectar().prepareStatement("select s.*, f.razao_social, c.cttonr, i.* from solpgto s, filiais f, cttos c, itenssolpgto i where s.filiais_idfiliais=f.idfiliais and i.filiais_idfiliais=f.idfiliais and c.filiais_idfiliais=f.idfiliais and s.idctto=c.idcttos and i.solpgto_idsolpgto=s.idsolpgto and s.idsolpgto = ? order by i.iditenssolpgto");
            stm.setString(1, Id);
            rs = stm.executeQuery();
	} catch (Exception e) {
            e.printStackTrace();
	}
    }

    /**
     * Returns the shared rs as last set by any instance, which may already be closed if selSolpgto
     * ran last.
     */
    public java.sql.ResultSet getResultado() {
        return rs;
    }
    
}
