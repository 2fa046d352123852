/*
 * Maps rows of the cttos table to a bean and back, identified by idcttos (held in chave) together
 * with filiais_idfiliais. Static methods insert, update and delete the row a bean describes and
 * return whether it worked. getAutoInc supplies the next idcttos within a branch, for use as chave
 * before an insert. Instance methods either load one row into this object or run a listing whose
 * open result stays in the static rs, read afterwards through getResultado. Because rs is static,
 * each query replaces the previous result for every instance.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class cttosGS {

        public int   chave = 0;
        /**
         * Holds the idclifor column; selCttos and listaCttos join clifor on it.
         */
        public int	  chcli = 0;
        public String cttonr = null;
        /**
         * Dates and the value are carried as Strings and bound with setString, so any conversion
         * to the column types is left to the database.
         */
        public String dtini = null;
        public String dtfin = null;
        public String ativo = null;
        public String valor = null;
        public String auditoria = null;
        public int   filiais_idfiliais = 0;
        public int   empresa_idempresa = 0;    

	/**
	 * Shared by the three static write methods; each call replaces it with a newly prepared
	 * statement.
	 */
	private static PreparedStatement stm = null;
	private static ResultSet rs = null;

    /**
     * @return the ativo
     */
    public String getAtivo() {
        return ativo;
    }

    /**
     * @param ativo the ativo to set
     */
    public void setAtivo(String ativo) {
        this.ativo = ativo;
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
     * @return the chave
     */
    public int getChave() {
        return chave;
    }

    /**
     * @param chave the chave to set
     */
    public void setChave(int chave) {
        this.chave = chave;
    }

    /**
     * @return the chcli
     */
    public int getChcli() {
        return chcli;
    }

    /**
     * @param chcli the chcli to set
     */
    public void setChcli(int chcli) {
        this.chcli = chcli;
    }

    /**
     * @return the cttonr
     */
    public String getCttonr() {
        return cttonr;
    }

    /**
     * @param cttonr the cttonr to set
     */
    public void setCttonr(String cttonr) {
        this.cttonr = cttonr;
    }


    /**
     * @return the dtfin
     */
    public String getDtfin() {
        return dtfin;
    }

    /**
     * @param dtfin the dtfin to set
     */
    public void setDtfin(String dtfin) {
        this.dtfin = dtfin;
    }

    /**
     * @return the dtini
     */
    public String getDtini() {
        return dtini;
    }

    /**
     * @param dtini the dtini to set
     */
    public void setDtini(String dtini) {
        this.dtini = dtini;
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
     * @return the valor
     */
    public String getValor() {
        return valor;
    }

    /**
     * @param valor the valor to set
     */
    public void setValor(String valor) {
        this.valor = valor;
    }

    /**
     * @return the empresa_idempresa
     */
    public int getEmpresa_idempresa() {
        return empresa_idempresa;
    }

    /**
     * @param empresa_idempresa the empresa_idempresa to set
     */
    public void setEmpresa_idempresa(int empresa_idempresa) {
        this.empresa_idempresa = empresa_idempresa;
    }


    // Método para inserir um Cttos no banco
    public static boolean inserirCttos(cttosGS cttos) {
        // Writes all ten columns, the key and empresa_idempresa included. True means executeUpdate
        // finished, without looking at the row count. Any exception prints a fixed message and
        // gives false.
        try {
            // Conectando com o banco de dados.
            stm = Conexao.conectar()
                    .prepareStatement("insert into cttos(idcttos,idclifor, cttonr, dtini, dtfin, ativo, valor,"
                    + "auditoria, filiais_idfiliais, empresa_idempresa) values (?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, cttos.getChave());
            stm.setInt(2, cttos.getChcli());
            stm.setString(3, cttos.getCttonr());
            stm.setString(4, cttos.getDtini());
            stm.setString(5, cttos.getDtfin());
            stm.setString(6, cttos.getAtivo());
            stm.setString(7, cttos.getValor());
            stm.setString(8, cttos.getAuditoria());
            stm.setInt(9, cttos.getFiliais_idfiliais());
            stm.setInt(10, cttos.getEmpresa_idempresa());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }

    }

    // Método para alterar um Cttos no banco
    public static boolean alterarCttos(cttosGS cttos) {
        boolean testa;
        try {
            // Changes every column except idcttos and filiais_idfiliais, which only select the
            // row; empresa_idempresa is among the changed columns. Returns true only if
            // executeUpdate reports a row. No match, or an exception, gives false.
            stm = Conexao.conectar()
                    .prepareStatement("update cttos set idclifor=?, cttonr=?, dtini=?, dtfin=?, ativo=?, valor=?,"
                    + " auditoria=?, empresa_idempresa= ? where idcttos = ? and filiais_idfiliais = ?");
            stm.setInt(1, cttos.getChcli());
            stm.setString(2, cttos.getCttonr());
            stm.setString(3, cttos.getDtini());
            stm.setString(4, cttos.getDtfin());
            stm.setString(5, cttos.getAtivo());
            stm.setString(6, cttos.getValor());
            stm.setString(7, cttos.getAuditoria());
            stm.setInt(8, cttos.getEmpresa_idempresa());
            // Key parameters 9 and 10 follow the eight SET values, in the statement's order.
            stm.setInt(9, cttos.getChave());
            stm.setInt(10, cttos.getFiliais_idfiliais());
            
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0 ) {
                testa = true;
            } else {
                testa = false;
            }
            return testa;
        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return false;
    }

        // Método para excluir um Cttos no banco
    public static boolean excluiCttos(cttosGS cttos) {
        boolean testa;
        
        // Removes the record matching chave and filiais_idfiliais. Returns true when at least one
        // row was deleted, and false on no match or on an exception, whose stack trace is printed.
        try {
            stm = Conexao.conectar().prepareStatement("delete from cttos where idcttos = ? and filiais_idfiliais = ?");
            stm.setInt(1, cttos.getChave());
            stm.setInt(2, cttos.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if(executeUpdate > 0){
                testa = true;
            }else{
                testa = false;
            }   
            return testa;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }   
	
	// Método SelCttos
	public void selCttos(String Id, String Idf) {
		// Fills this object from the record with the given idcttos and branch, joined to clifor on
		// idclifor. If the matching clifor row is absent, the record is not found and the fields
		// keep their old values. The selected nome is not stored in any field.
		try {
			cttosGS scid = this;
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select c.*, nome From cttos c, clifor o Where c.idclifor=o.idclifor and idcttos = ? "
                                + "and filiais_idfiliais = ?");
			pstmt.setString(1, Id);
			pstmt.setString(2, Idf);
			rs = pstmt.executeQuery();

			if (rs.next()) {
				scid.setChave(rs.getInt("idcttos"));
				scid.setChcli(rs.getInt("idclifor"));
				scid.setCttonr(rs.getString("cttonr"));
				scid.setDtini(rs.getString("dtini"));
				scid.setDtfin(rs.getString("dtfin"));
				scid.setAtivo(rs.getString("ativo"));
				scid.setValor(rs.getString("valor"));
				scid.setAuditoria(rs.getString("auditoria"));
			}
			rs.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    /**
     * Next idcttos for a branch, computed as max plus one. Existing 3 and 9 give 10. An empty
     * branch yields NULL, read as 0, and so 1. An exception gives 0.
     */
    public static int getAutoInc(String Idf) {
        int Codigo = 0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idcttos) From cttos where "
                    + "filiais_idfiliais = ?");
            pstmt.setString(1, Idf);
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Lists every record of one branch with its clifor name, matching clifor on both idclifor and
     * company, sorted by nome then cttonr. The open result stays in rs for getResultado.
     */
    public void listaCttos(String Id) {
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("select c.*, nome from cttos c, clifor o where c.idclifor=o.idclifor"
                    + " and c.empresa_idempresa=o.empresa_idempresa and filiais_idfiliais = ? "
                    + "order by nome, cttonr");
            pstmt.setString(1, Id);
            rs = pstmt.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists one clifor's records in a branch, ordered by cttonr. Id is bound as the branch and If
     * as the idclifor, following the placeholder order.
     */
    public void listaCttoCli(String Id, String If) {
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("select * from cttos where filiais_idfiliais = ? "
                    + "and idclifor = ? "
                    + "order by cttonr");
            pstmt.setString(1, Id);
            pstmt.setString(2, If);
            rs = pstmt.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the result of the latest select or listing: closed after selCttos, open after either
     * listing.
     */
    public ResultSet getResultado() {
        return rs;
    }

}
