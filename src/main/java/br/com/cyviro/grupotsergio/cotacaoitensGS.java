/*
 * Maps rows of the itenscotacao table to a bean of public fields with getters and setters, and
 * runs the SQL for them through connections from Conexao.conectar(). A row is identified by three
 * columns together: iditenscotacao (held in chave), cotacao_idcotacao and filiais_idfiliais.
 * Static methods insert, update or delete the row a given bean describes and report the outcome as
 * a boolean. getAutoInc gives the next item number within one quotation and branch, to be set as
 * chave before inserting. Instance methods either load one row into this object or run a listing
 * whose open result stays in the static rs for getResultado.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class cotacaoitensGS {

        /**
         * Holds iditenscotacao; with cotacao_idcotacao and filiais_idfiliais it forms the key that
         * the update, delete and select statements match on.
         */
        public int   chave = 0;
        public int	  idproduto = 0;
        /**
         * The three idclifor values are always bound and read in the order 3, 1, 2, matching the
         * column order of the insert and update statements.
         */
        public int   idclifor3 = 0;
        public int   idclifor1 = 0;
        public int   idclifor2 = 0;
        /**
         * Price, quantity and tax values are kept as Strings and sent with setString, so turning
         * them into numbers is left to the database.
         */
        public String preco = null;
        public String preco1 = null;
        public String preco2 = null;
        public String qtd = null;
        public String qtd1 = null;
        public String qtd2 = null;
        public String icms = null;
        public String icms1 = null;
        public String icms2 = null;
        public String ipi = null;
        public String ipi1 = null;
        public String ipi2 = null;
        public String outros = null;
        public String outros1 = null;
        public String outros2 = null;
        public String auditoria = null;
        public int   cotacao_idcotacao = 0;
        public int   filiais_idfiliais = 0;
	
	/**
	 * Shared by every call of the three static write methods; each call replaces it with a newly
	 * prepared statement.
	 */
	private static PreparedStatement stm = null;
	/**
	 * selCotacaoItens closes this after reading one row, while listaItensCotacao leaves it open so
	 * the caller can walk the rows through getResultado.
	 */
	private static ResultSet rs = null;
	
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
     * @return the cotacao_idcotacao
     */
    public int getCotacao_idcotacao() {
        return cotacao_idcotacao;
    }

    /**
     * @param cotacao_idcotacao the cotacao_idcotacao to set
     */
    public void setCotacao_idcotacao(int cotacao_idcotacao) {
        this.cotacao_idcotacao = cotacao_idcotacao;
    }

    /**
     * @return the icms
     */
    public String getIcms() {
        return icms;
    }

    /**
     * @param icms the icms to set
     */
    public void setIcms(String icms) {
        this.icms = icms;
    }

    /**
     * @return the icms1
     */
    public String getIcms1() {
        return icms1;
    }

    /**
     * @param icms1 the icms1 to set
     */
    public void setIcms1(String icms1) {
        this.icms1 = icms1;
    }

    /**
     * @return the icms2
     */
    public String getIcms2() {
        return icms2;
    }

    /**
     * @param icms2 the icms2 to set
     */
    public void setIcms2(String icms2) {
        this.icms2 = icms2;
    }

    /**
     * @return the idclifor3
     */
    public int getIdclifor3() {
        return idclifor3;
    }

    /**
     * @param idclifor3 the idclifor3 to set
     */
    public void setIdclifor3(int idclifor3) {
        this.idclifor3 = idclifor3;
    }

    /**
     * @return the idclifor1
     */
    public int getIdclifor1() {
        return idclifor1;
    }

    /**
     * @param idclifor1 the idclifor1 to set
     */
    public void setIdclifor1(int idclifor1) {
        this.idclifor1 = idclifor1;
    }

    /**
     * @return the idclifor2
     */
    public int getIdclifor2() {
        return idclifor2;
    }

    /**
     * @param idclifor2 the idclifor2 to set
     */
    public void setIdclifor2(int idclifor2) {
        this.idclifor2 = idclifor2;
    }

    /**
     * @return the idproduto
     */
    public int getIdproduto() {
        return idproduto;
    }

    /**
     * @param idproduto the idproduto to set
     */
    public void setIdproduto(int idproduto) {
        this.idproduto = idproduto;
    }

    /**
     * @return the ipi
     */
    public String getIpi() {
        return ipi;
    }

    /**
     * @param ipi the ipi to set
     */
    public void setIpi(String ipi) {
        this.ipi = ipi;
    }

    /**
     * @return the ipi1
     */
    public String getIpi1() {
        return ipi1;
    }

    /**
     * @param ipi1 the ipi1 to set
     */
    public void setIpi1(String ipi1) {
        this.ipi1 = ipi1;
    }

    /**
     * @return the ipi2
     */
    public String getIpi2() {
        return ipi2;
    }

    /**
     * @param ipi2 the ipi2 to set
     */
    public void setIpi2(String ipi2) {
        this.ipi2 = ipi2;
    }

    /**
     * @return the outros
     */
    public String getOutros() {
        return outros;
    }

    /**
     * @param outros the outros to set
     */
    public void setOutros(String outros) {
        this.outros = outros;
    }

    /**
     * @return the outros1
     */
    public String getOutros1() {
        return outros1;
    }

    /**
     * @param outros1 the outros1 to set
     */
    public void setOutros1(String outros1) {
        this.outros1 = outros1;
    }

    /**
     * @return the outros2
     */
    public String getOutros2() {
        return outros2;
    }

    /**
     * @param outros2 the outros2 to set
     */
    public void setOutros2(String outros2) {
        this.outros2 = outros2;
    }

    /**
     * @return the preco
     */
    public String getPreco() {
        return preco;
    }

    /**
     * @param preco the preco to set
     */
    public void setPreco(String preco) {
        this.preco = preco;
    }

    /**
     * @return the preco1
     */
    public String getPreco1() {
        return preco1;
    }

    /**
     * @param preco1 the preco1 to set
     */
    public void setPreco1(String preco1) {
        this.preco1 = preco1;
    }

    /**
     * @return the preco2
     */
    public String getPreco2() {
        return preco2;
    }

    /**
     * @param preco2 the preco2 to set
     */
    public void setPreco2(String preco2) {
        this.preco2 = preco2;
    }

    /**
     * @return the qtd
     */
    public String getQtd() {
        return qtd;
    }

    /**
     * @param qtd the qtd to set
     */
    public void setQtd(String qtd) {
        this.qtd = qtd;
    }

    /**
     * @return the qtd1
     */
    public String getQtd1() {
        return qtd1;
    }

    /**
     * @param qtd1 the qtd1 to set
     */
    public void setQtd1(String qtd1) {
        this.qtd1 = qtd1;
    }

    /**
     * @return the qtd2
     */
    public String getQtd2() {
        return qtd2;
    }

    /**
     * @param qtd2 the qtd2 to set
     */
    public void setQtd2(String qtd2) {
        this.qtd2 = qtd2;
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

    // Método para inserir um item de cotação no banco
    public static boolean inserirCotacaoItens(cotacaoitensGS cotacaoitens) {
        // Binds all 23 columns from the bean, key included, so chave must already hold an unused
        // number, such as the one getAutoInc returns. Returns true once executeUpdate completes,
        // without checking the row count. Any exception, a duplicate key included, prints a fixed
        // message, is not rethrown, and gives false.
        try {
            // Conectando com o banco de dados.
            stm = Conexao.conectar()
                    .prepareStatement("insert into itenscotacao(iditenscotacao,  idproduto, idclifor3, idclifor1, idclifor2, preco, preco1,"
                    + "  preco2, qtd, qtd1, qtd2, icms, icms1, icms2, ipi, ipi1, ipi2, "
                    + " outros, outros1, outros2, auditoria, cotacao_idcotacao, "
                    + " filiais_idfiliais) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // Placeholder positions follow the column list exactly: 1 is the key, 2 to 5 the
            // product and the three idclifor values, 6 to 21 the text values, and 22 and 23 the
            // quotation and branch.
            stm.setInt(1, cotacaoitens.getChave());
            stm.setInt(2, cotacaoitens.getIdproduto());
            stm.setInt(3, cotacaoitens.getIdclifor3());
            stm.setInt(4, cotacaoitens.getIdclifor1());
            stm.setInt(5, cotacaoitens.getIdclifor2());
            stm.setString(6, cotacaoitens.getPreco());
            stm.setString(7, cotacaoitens.getPreco1());
            stm.setString(8, cotacaoitens.getPreco2());
            stm.setString(9, cotacaoitens.getQtd());
            stm.setString(10, cotacaoitens.getQtd1());
            stm.setString(11, cotacaoitens.getQtd2());
            stm.setString(12, cotacaoitens.getIcms());
            stm.setString(13, cotacaoitens.getIcms1());
            stm.setString(14, cotacaoitens.getIcms2());
            stm.setString(15, cotacaoitens.getIpi());
            stm.setString(16, cotacaoitens.getIpi1());
            stm.setString(17, cotacaoitens.getIpi2());
            stm.setString(18, cotacaoitens.getOutros());
            stm.setString(19, cotacaoitens.getOutros1());
            stm.setString(20, cotacaoitens.getOutros2());
            stm.setString(21, cotacaoitens.getAuditoria());
            stm.setInt(22, cotacaoitens.getCotacao_idcotacao());
            stm.setInt(23, cotacaoitens.getFiliais_idfiliais());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }

    }

    // Método para alterar um item de cotação no banco
    public static boolean alterarCotacaoItens(cotacaoitensGS cotacaoitens) {
        // Updates every non-key column of the row matching chave, cotacao_idcotacao and
        // filiais_idfiliais. Those three go only into the WHERE clause, so this method cannot move
        // an item to another key. Returns true only when executeUpdate reports at least one row. A
        // bean whose key matches nothing gets 0 and false, and so does any exception, after a
        // fixed message is printed.
        boolean testa;
        try {
            stm = Conexao.conectar()
                    .prepareStatement("update itenscotacao set idproduto=?, idclifor3=?, idclifor1=?, idclifor2=?,"
                    + " preco=?, preco1=?, preco2=?, qtd=?, qtd1=?, qtd2=?,"
                    + " icms=?, icms1=?, icms2=?, ipi=?, ipi1=?, ipi2=?,"
                    + " outros=?, outros1=?, outros2=?,"
                    + " auditoria=? where iditenscotacao = ? and cotacao_idcotacao=? and filiais_idfiliais = ?");
            stm.setInt(1, cotacaoitens.getIdproduto());
            stm.setInt(2, cotacaoitens.getIdclifor3());
            stm.setInt(3, cotacaoitens.getIdclifor1());
            stm.setInt(4, cotacaoitens.getIdclifor2());
            stm.setString(5, cotacaoitens.getPreco());
            stm.setString(6, cotacaoitens.getPreco1());
            stm.setString(7, cotacaoitens.getPreco2());
            stm.setString(8, cotacaoitens.getQtd());
            stm.setString(9, cotacaoitens.getQtd1());
            stm.setString(10, cotacaoitens.getQtd2());
            stm.setString(11, cotacaoitens.getIcms());
            stm.setString(12, cotacaoitens.getIcms1());
            stm.setString(13, cotacaoitens.getIcms2());
            stm.setString(14, cotacaoitens.getIpi());
            stm.setString(15, cotacaoitens.getIpi1());
            stm.setString(16, cotacaoitens.getIpi2());
            stm.setString(17, cotacaoitens.getOutros());
            stm.setString(18, cotacaoitens.getOutros1());
            stm.setString(19, cotacaoitens.getOutros2());
            stm.setString(20, cotacaoitens.getAuditoria());
            // The key values come last, at 21 to 23, because the WHERE clause follows the 20 SET
            // columns.
            stm.setInt(21, cotacaoitens.getChave());
            stm.setInt(22, cotacaoitens.getCotacao_idcotacao());
            stm.setInt(23, cotacaoitens.getFiliais_idfiliais());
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

        
        // Método para excluir um item de cotação no banco
    public static boolean excluiCotacaoItens(cotacaoitensGS cotacaoitens) {
        // Deletes by the same three-column key as the update, so a bean with only chave,
        // cotacao_idcotacao and filiais_idfiliais set is enough. Returns true when at least one
        // row was removed. No match, or an exception whose stack trace is printed, gives false.
        boolean testa;
        
        try {
            stm = Conexao.conectar().prepareStatement("delete from itenscotacao where iditenscotacao = ? and cotacao_idcotacao=? and filiais_idfiliais = ?");
            stm.setInt(1, cotacaoitens.getChave());
            stm.setInt(2, cotacaoitens.getCotacao_idcotacao());
            stm.setInt(3, cotacaoitens.getFiliais_idfiliais());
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
	
	// Método SelItenscotacao
	public void selCotacaoItens(String Id, String Idc, String Idf) {
		// Loads the row with the given key into this object. The three keys arrive as Strings and
		// are bound with setString, leaving their conversion to the database. When no row matches,
		// every field keeps its previous value.
		try {
			cotacaoitensGS scid = null;
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From itenscotacao where iditenscotacao = ? "
                                        + "and cotacao_idcotacao = ? "
                                        + "and filiais_idfiliais = ?");
			pstmt.setString(1, Id);
			pstmt.setString(2, Idc);
			pstmt.setString(3, Idf);
			// rs is static, so every instance of this class shares it, and a later
			// select or list call replaces what getResultado returns.
			rs = pstmt.executeQuery();

			if (rs.next()) {
				// scid is just this, so the setters below fill the object the method was called
				// on.
				scid = this;
				scid.setChave(rs.getInt("iditenscotacao"));
				scid.setIdproduto(rs.getInt("idproduto"));
				scid.setIdclifor3(rs.getInt("idclifor3"));
				scid.setIdclifor1(rs.getInt("idclifor1"));
				scid.setIdclifor2(rs.getInt("idclifor2"));
				scid.setPreco(rs.getString("preco"));
				scid.setPreco1(rs.getString("preco1"));
				scid.setPreco2(rs.getString("preco2"));
				scid.setQtd(rs.getString("qtd"));
				scid.setQtd1(rs.getString("qtd1"));
				scid.setQtd2(rs.getString("qtd2"));
				scid.setIcms(rs.getString("icms"));
				scid.setIcms1(rs.getString("icms1"));
				scid.setIcms2(rs.getString("icms2"));
				scid.setIpi(rs.getString("ipi"));
				scid.setIpi1(rs.getString("ipi1"));
				scid.setIpi2(rs.getString("ipi2"));
				scid.setOutros(rs.getString("outros"));
				scid.setOutros1(rs.getString("outros1"));
				scid.setOutros2(rs.getString("outros2"));
				scid.setCotacao_idcotacao(rs.getShort("cotacao_idcotacao"));
				scid.setAuditoria(rs.getString("auditoria"));
			}
			rs.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    /**
     * Computes the next item number within one quotation and branch as the largest existing
     * iditenscotacao plus one. For example, items 1, 2 and 5 give 6. With no items, max() yields
     * SQL NULL, getInt reads it as 0, and the result is 1. On any exception it prints the stack
     * trace and returns 0.
     */
    public static int getAutoInc(String Id, String Idf) {
        int Codigo = 0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(iditenscotacao) From itenscotacao where "
                    + "cotacao_idcotacao = ? "
                    + "and filiais_idfiliais = ?");
            pstmt.setString(1, Id);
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
     * Lists every item of one quotation in one branch, joined to the quotation, the product
     * (matched by idproduto = idprodutos) and three clifor rows, all within the quotation's
     * company. Nothing is returned: the open result lands in the static rs for getResultado. On
     * failure rs keeps whatever it held before.
     */
    public void listaItensCotacao(String Id, String Idf) {
        try {
            // The three clifor names come from the quotation header's idclifor1, idclifor2 and
            // idclifor3, not from the item's own columns. All three result columns are called
            // nome, so they are told apart by position; JDBC lookup by label returns the first.
            // These are inner joins, so an item whose product or any of the three clifor rows has
            // no match is left out. Rows come ordered by iditenscotacao.
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("select i.*, c.idcotacao, produto, f.nome, f1.nome, f2.nome"
                    + " from cotacao c, itenscotacao i, produtos p, clifor f, clifor f1, clifor f2"
                    + " where c.idcotacao=i.cotacao_idcotacao"
                    + " and i.filiais_idfiliais = c.filiais_idfiliais"
                    + " and c.idcotacao = ? "
                    + "and c.filiais_idfiliais = ? "
                    + "and c.empresa_idempresa = p.empresa_idempresa "
                    + "and idproduto=idprodutos "
                    + "and c.empresa_idempresa = f.empresa_idempresa "
                    + "and c.empresa_idempresa = f1.empresa_idempresa "
                    + "and c.empresa_idempresa = f2.empresa_idempresa "
                    + "and c.idclifor1 = f.idclifor "
                    + "and c.idclifor2 = f1.idclifor "
                    + "and c.idclifor3 = f2.idclifor "
                    + "order by iditenscotacao;");
            pstmt.setString(1, Id);
            pstmt.setString(2, Idf);
            rs = pstmt.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Returns the shared result of the latest query. After selCotacaoItens it is already closed;
	 * after listaItensCotacao it is open and positioned before the first row.
	 */
	public ResultSet getResultado() {
		return rs;
	}

}
