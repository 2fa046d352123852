/*
 * Maps rows of the grupos table, holding id, group name, code, auditoria and obs, to instances.
 * inserirGrupo writes all five columns, while four alt methods each update one column by idgrupos
 * and excluiGrupo deletes by it, all reporting success as a boolean. selGrupo and listaGrupo only
 * run a query and keep the open result set in the static rs. As a result, getResultado on any
 * instance returns whichever query ran last, and callers read values from that set, not from the
 * object's fields.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class grupoGS {
    
    public int idgrupos = 0;
    public String grupo = null;
    public String codigo = null;
    public String auditoria = null;
    public String obs = null;
    /**
     * Shared by all static write methods, each of which assigns a new statement to it before
     * binding.
     */
    private static PreparedStatement stm = null;
    /**
     * Static, so a selGrupo or listaGrupo on one instance replaces what every other instance
     * returns from getResultado.
     */
    private static ResultSet rs = null;
    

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

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public int getIdgrupos() {
        return idgrupos;
    }

    public void setIdgrupos(int idgrupos) {
        this.idgrupos = idgrupos;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }
    
    /**
     * idgrupos must already hold the new key, for example from getAutoInc. Any exception, such as
     * a duplicate key, prints a message and returns false.
     */
    public static boolean inserirGrupo(grupoGS grupo) {

        try {
            stm = Conexao.conectar().prepareStatement("insert into grupos"
                    + "(idgrupos, grupo, codigo, auditoria, obs) "
                    + "values (?,?,?,?,?)");
            
            stm.setInt(1, grupo.getIdgrupos());
            stm.setString(2, grupo.getGrupo());
            stm.setString(3, grupo.getCodigo());
            stm.setString(4, grupo.getAuditoria());
            stm.setString(5, grupo.getObs());

            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;

        }
    }

    /**
     * Changes only the grupo column and leaves codigo, auditoria and obs as stored. It returns
     * true only when a row with that idgrupos exists.
     */
    public static boolean altGrupoGrupo(grupoGS grupo) {
        boolean testa;
        try {
            stm = Conexao.conectar().prepareStatement("update grupos set grupo=? where idgrupos=?");

	    		stm.setString(1, grupo.getGrupo());
            stm.setInt(2, grupo.getIdgrupos());
            

            int executeUpdate = stm.executeUpdate();

            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
            testa = false;
        }

        return testa;

    }
    
    /**
     * Same pattern for the codigo column alone; the other fields of grupo are not read.
     */
    public static boolean altGrupoCod(grupoGS grupo) {
        boolean testa;
        try {
            stm = Conexao.conectar().prepareStatement("update grupos set codigo=? where idgrupos=?");

	    		stm.setString(1, grupo.getCodigo());
            stm.setInt(2, grupo.getIdgrupos());
            

            int executeUpdate = stm.executeUpdate();

            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
            testa = false;
        }

        return testa;

    }
    
    /**
     * Same pattern for the auditoria column alone.
     */
    public static boolean altGrupoAud(grupoGS grupo) {
        boolean testa;
        try {
            stm = Conexao.conectar().prepareStatement("update grupos set auditoria=? where idgrupos=?");

	    		stm.setString(1, grupo.getAuditoria());
            stm.setInt(2, grupo.getIdgrupos());
            

            int executeUpdate = stm.executeUpdate();

            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
            testa = false;
        }

        return testa;

    }
    
    /**
     * Same pattern for the obs column alone.
     */
    public static boolean altGrupoObs(grupoGS grupo) {
        boolean testa;
        try {
            stm = Conexao.conectar().prepareStatement("update grupos set obs=? where idgrupos=?");

	    		stm.setString(1, grupo.getObs());
            stm.setInt(2, grupo.getIdgrupos());
            

            int executeUpdate = stm.executeUpdate();

            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
            testa = false;
        }

        return testa;

    }
    
    /**
     * Deletes by idgrupos only. It returns false both for an unknown id and when the delete
     * throws, for instance because other rows still reference the group.
     */
    public static boolean excluiGrupo(grupoGS grupo) {

        boolean testa;


        try {

            stm = Conexao.conectar().prepareStatement("delete from grupos where idgrupos = ?");

            stm.setInt(1, grupo.getIdgrupos());

            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }


        } catch (Exception e) {

            e.printStackTrace();
            testa = false;

        }

        return testa;

    }
    
    /**
     * Unlike selFilial, nothing is copied into this object's fields: the matching row stays unread
     * in the static rs for getResultado, with the id bound as a string.
     */
    public void selGrupo(String Id) {
        try {

            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From grupos Where idgrupos = ?");
            pstmt.setString(1, Id);

            rs = pstmt.executeQuery();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
     /**
      * Returns max(idgrupos) + 1. An empty table gives NULL, which getInt reads as 0, so the
      * result is 1; a failed query prints the exception and returns 0.
      */
     public static int getAutoInc(String Generator) {

        int Codigo = 0;

        try {


            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idgrupos) From grupos");

            ResultSet rss = pstmt.executeQuery();

            rss.next();

            Codigo = rss.getInt(1);

            Codigo += 1;



        } catch (Exception e) {

            e.printStackTrace();

        }

        return Codigo;

    }
     
     
    public void listaGrupo() {
		try {
			// Returns every group ordered by name, with no filter.
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("select * from grupos order by grupo");
			rs = pstmt.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();

		}
	}
    
    /**
     * Returns the open set from the latest selGrupo or listaGrupo on any instance, or null if
     * neither has run successfully.
     */
    public ResultSet getResultado() {

        return rs;

    }
}
