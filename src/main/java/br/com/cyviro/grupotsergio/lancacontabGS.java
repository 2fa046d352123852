/*
 * Holds one accounting entry of the lancacontab table and runs the SQL that inserts, edits,
 * deletes and reads those entries for a branch (filiais_idfiliais). Writes and edits are static
 * methods that take a filled instance and match rows on both chave and filiais_idfiliais; each
 * edit method changes one column and reports whether any row was touched. Query methods leave
 * their result in the static rs, which every instance shares, so a caller runs a query and then
 * reads it through getResultado before the next query from any instance replaces it. getAutoInc
 * gives the next chave for a branch, to be set before inserirLconta.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class lancacontabGS {
    /**
     * Entry number, stored in idlancacontab; it identifies a row only together with
     * filiais_idfiliais, since every update, delete and lookup matches on both.
     */
    int chave = 0;
    String datalan = null;
    /**
     * Ids of the debited and credited accounts; the ledger queries join them to pcontas through
     * p.idpcontas.
     */
    int idpcdeb = 0;
    int idpccre = 0;
    /**
     * Amounts are kept as text and bound with setString, so the database converts them; the ledger
     * queries compare them with > 0.
     */
    String vlrdeb = null;
    String vlrcre = null;
    String historico = null;
    String doc = null;
    String auditoria = null;
    String lanca_exc = null;
    /**
     * Branch id; it scopes every update, delete, lookup and the getAutoInc maximum.
     */
    int filiais_idfiliais = 0;
    /**
     * Static, so the statement and result of the last query are shared by all instances; each
     * query method overwrites them.
     */
    private static PreparedStatement stm = null;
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

    public String getDatalan() {
        return datalan;
    }

    public void setDatalan(String datalan) {
        this.datalan = datalan;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public int getFiliais_idfiliais() {
        return filiais_idfiliais;
    }

    public void setFiliais_idfiliais(int filiais_idfiliais) {
        this.filiais_idfiliais = filiais_idfiliais;
    }

    public String getHistorico() {
        return historico;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public int getIdpccre() {
        return idpccre;
    }

    public void setIdpccre(int idpccre) {
        this.idpccre = idpccre;
    }

    public int getIdpcdeb() {
        return idpcdeb;
    }

    public void setIdpcdeb(int idpcdeb) {
        this.idpcdeb = idpcdeb;
    }

    public String getLanca_exc() {
        return lanca_exc;
    }

    public void setLanca_exc(String lanca_exc) {
        this.lanca_exc = lanca_exc;
    }

    public String getVlrcre() {
        return vlrcre;
    }

    public void setVlrcre(String vlrcre) {
        this.vlrcre = vlrcre;
    }

    public String getVlrdeb() {
        return vlrdeb;
    }

    public void setVlrdeb(String vlrdeb) {
        this.vlrdeb = vlrdeb;
    }

    /**
     * Binds all eleven columns in table order, with chave as idlancacontab, and returns true once
     * executeUpdate returns, without checking the row count; any exception, such as a duplicate
     * key, prints a message and returns false.
     */
    public static boolean inserirLconta(lancacontabGS lancacontab) {
        try {
            stm = Conexao.conectar().prepareStatement("insert into lancacontab" + 
                                                      "(idlancacontab,datalan,idpcdeb,idpccre,vlrdeb," + 
                                                      "vlrcre,historico,doc,auditoria,lanca_exc," + 
                                                      "filiais_idfiliais)" + 
                                                      " values (?,?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, lancacontab.getChave());
            stm.setString(2, lancacontab.getDatalan());
            stm.setInt(3, lancacontab.getIdpcdeb());
            stm.setInt(4, lancacontab.getIdpccre());
            stm.setString(5, lancacontab.getVlrdeb());
            stm.setString(6, lancacontab.getVlrcre());
            stm.setString(7, lancacontab.getHistorico());
            stm.setString(8, lancacontab.getDoc());
            stm.setString(9, lancacontab.getAuditoria());
            stm.setString(10, lancacontab.getLanca_exc());
            stm.setInt(11, lancacontab.getFiliais_idfiliais());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }

    /**
     * Sets only datalan on the row matching both branch and chave; returns true when executeUpdate
     * reports at least one row, and false when none matches or on any exception, which prints a
     * message instead of propagating.
     */
    public static boolean altLcontaData(lancacontabGS lancacontab) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update lancacontab set datalan=? where filiais_idfiliais=? and idlancacontab = ?");
            stm.setString(1, lancacontab.getDatalan());
            stm.setInt(2, lancacontab.getFiliais_idfiliais());
            stm.setInt(3, lancacontab.getChave());

            // A count of 0 means no entry with that chave exists in that branch: chave 7 with
            // branch 2 gives 0 when entry 7 exists only under branch 3.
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
     * Same pattern as altLcontaData, changing only idpcdeb; the instance must carry the branch and
     * chave of the row as well as the new account.
     */
    public static boolean altLcontaCtaDeb(lancacontabGS lancacontab) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update lancacontab set idpcdeb=? where filiais_idfiliais=? and idlancacontab = ?");
            stm.setInt(1, lancacontab.getIdpcdeb());
            stm.setInt(2, lancacontab.getFiliais_idfiliais());
            stm.setInt(3, lancacontab.getChave());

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
     * Same pattern, changing only idpccre of the row matching branch and chave.
     */
    public static boolean altLcontaCtaCre(lancacontabGS lancacontab) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update lancacontab set idpccre=? where filiais_idfiliais=? and idlancacontab = ?");
            stm.setInt(1, lancacontab.getIdpccre());
            stm.setInt(2, lancacontab.getFiliais_idfiliais());
            stm.setInt(3, lancacontab.getChave());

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
     * Same pattern, changing only vlrdeb; the text amount is bound as is and converted by the
     * database.
     */
    public static boolean altLcontaVlrDeb(lancacontabGS lancacontab) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update lancacontab set vlrdeb=? where filiais_idfiliais=? and idlancacontab = ?");
            stm.setString(1, lancacontab.getVlrdeb());
            stm.setInt(2, lancacontab.getFiliais_idfiliais());
            stm.setInt(3, lancacontab.getChave());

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
     * Same pattern, changing only vlrcre of the row matching branch and chave.
     */
    public static boolean altLcontaVlrCre(lancacontabGS lancacontab) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update lancacontab set vlrcre=? where filiais_idfiliais=? and idlancacontab = ?");
            stm.setString(1, lancacontab.getVlrcre());
            stm.setInt(2, lancacontab.getFiliais_idfiliais());
            stm.setInt(3, lancacontab.getChave());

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
     * Same pattern, changing only historico; a null historico is bound as a string parameter.
     */
    public static boolean altLcontaHist(lancacontabGS lancacontab) {
        boolean testa = false;

        try {
            stm =
                    Conexao.conectar().prepareStatement("update lancacontab set historico=? where filiais_idfiliais=? and idlancacontab = ?");
            stm.setString(1, lancacontab.getHistorico());
            stm.setInt(2, lancacontab.getFiliais_idfiliais());
            stm.setInt(3, lancacontab.getChave());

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
     * Same pattern, changing only doc of the row matching branch and chave.
     */
    public static boolean altLcontaDoc(lancacontabGS lancacontab) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update lancacontab set doc=? where filiais_idfiliais=? and idlancacontab = ?");
            stm.setString(1, lancacontab.getDoc());
            stm.setInt(2, lancacontab.getFiliais_idfiliais());
            stm.setInt(3, lancacontab.getChave());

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
     * Same pattern, changing only auditoria of the row matching branch and chave.
     */
    public static boolean altLcontaAud(lancacontabGS lancacontab) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update lancacontab set auditoria=? where filiais_idfiliais=? and idlancacontab = ?");
            stm.setString(1, lancacontab.getAuditoria());
            stm.setInt(2, lancacontab.getFiliais_idfiliais());
            stm.setInt(3, lancacontab.getChave());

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
     * Same pattern, changing only lanca_exc of the row matching branch and chave.
     */
    public static boolean altLcontaExLan(lancacontabGS lancacontab) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("update lancacontab set lanca_exc=? where filiais_idfiliais=? and idlancacontab = ?");
            stm.setString(1, lancacontab.getLanca_exc());
            stm.setInt(2, lancacontab.getFiliais_idfiliais());
            stm.setInt(3, lancacontab.getChave());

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
     * Deletes the entry matching branch and chave; returns true if a row was removed, false if
     * none matched or on error, where the stack trace is printed.
     */
    public static boolean excluiLconta(lancacontabGS lancacontab) {
        boolean testa = false;

        try {
            stm = Conexao.conectar().prepareStatement("delete from lancacontab where filiais_idfiliais=? and idlancacontab = ?");
            stm.setInt(1, lancacontab.getFiliais_idfiliais());
            stm.setInt(2, lancacontab.getChave());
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
     * Fills the instance this runs on from the row found, and leaves the shared rs closed.
     */
    public void selLconta(String Id, String Idf) {
        try {
            lancacontabGS scid = null;
            stm = Conexao.conectar().prepareStatement("Select * from lancacontab  Where idlancacontab = ? " + 
                                                      " and filiais_idfiliais = ?");
            // Both keys are bound as text, leaving the conversion to the column types to the
            // database.
            stm.setString(1, Id);
            stm.setString(2, Idf);
            rs = stm.executeQuery();
            // Only the first row is read; with no match the instance keeps the values it had
            // before the call.
            if (rs.next()) {
                scid = this;
                scid.setChave(rs.getInt("idlancacontab"));
                scid.setAuditoria(rs.getString("auditoria"));
                scid.setDatalan(rs.getString("datalan"));
                scid.setDoc(rs.getString("doc"));
                scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));
                scid.setHistorico(rs.getString("historico"));
                scid.setIdpccre(rs.getInt("idpccre"));
                scid.setIdpcdeb(rs.getInt("idpcdeb"));
                scid.setLanca_exc(rs.getString("lanca_exc"));
                scid.setVlrcre(rs.getString("vlrcre"));
                scid.setVlrdeb(rs.getString("vlrdeb"));

            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the branch's highest idlancacontab plus one, so a maximum of 41 gives 42; for a
     * branch with no entries max is SQL NULL, getInt reads 0 and the result is 1. On any exception
     * it returns 0.
     */
    public static int getAutoInc(String Idf) {
        int Codigo = 0;
        try {
            // Uses its own local statement and result, so it leaves the shared rs untouched.
            PreparedStatement pstmt =
                Conexao.conectar().prepareStatement("Select max(idlancacontab) " + "From lancacontab " + 
                                                    "where filiais_idfiliais = ?");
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
     * Leaves all entries of branch Id in rs, ordered by date and then by entry number, for reading
     * through getResultado.
     */
    public void listaLconta(String Id) {
        try {
            stm = Conexao.conectar().prepareStatement("select * from lancacontab where filiais_idfiliais = ? " + 
                                                      "order by datalan,idlancacontab");
            stm.setString(1, Id);
            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like listaLconta but keeps only entries whose datalan equals the given text, ordered by
     * entry number.
     */
    public void listaLcontaData(String Id, String datalan) {
        try {
            stm = Conexao.conectar().prepareStatement("select * from lancacontab where filiais_idfiliais = ? " + 
                                                      "and datalan = ? " + 
                                                      "order by idlancacontab");
            stm.setString(1, Id);
            stm.setString(2, datalan);
            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Debit ledger of one account: joins each entry to its branch, for razao_social, and to the
     * pcontas row of its debit account in the same branch, keeps entries with vlrdeb above 0 dated
     * from dti to dtf inclusive, and leaves them in rs in date and entry order.
     */
    public void listaRazaoDeb(String Id, String Idp, String dti, String dtf) {
        try {
            stm = Conexao.conectar().prepareStatement("select p.codigo, p.descricao, datalan, " + 
                                                      "idlancacontab, doc, historico, vlrdeb, razao_social " + 
                                                      "from lancacontab l, filiais f, pcontas p " + 
                                                      "where l.filiais_idfiliais = f.idfiliais " + 
                                                      "and p.filiais_idfiliais = f.idfiliais " + 
                                                      "and p.idpcontas=l.idpcdeb " + 
                                                      "and l.filiais_idfiliais = ? " + 
                                                      "and idpcdeb = ? " + 
                                                      "and datalan >= ? " + 
                                                      "and datalan <= ? " + 
                                                      "and vlrdeb > 0 " + 
                                                      "order by datalan, idlancacontab;");

            // Id and Idp must be integer text; a NumberFormatException is caught and printed, and
            // rs then still holds the previous query's result.
            stm.setInt(1, Integer.parseInt(Id));
            stm.setInt(2, Integer.parseInt(Idp));
            stm.setString(3, dti);
            stm.setString(4, dtf);

            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Credit ledger joined on idpccre, with the same inclusive range. Entries with vlrcre of 0 are
     * left out.
     */
    public void listaRazaoCre(String Id, String Idp, String dti, String dtf) {
        try {
            stm = Conexao.conectar().prepareStatement("select p.codigo, p.descricao, datalan, " + 
                                                      "idlancacontab, doc, historico, vlrcre, razao_social " + 
                                                      "from lancacontab l, filiais f, pcontas p " + 
                                                      "where l.filiais_idfiliais = f.idfiliais " + 
                                                      "and p.filiais_idfiliais = f.idfiliais " + 
                                                      "and p.idpcontas=l.idpccre " + 
                                                      "and l.filiais_idfiliais = ? " + 
                                                      "and idpccre = ? " + 
                                                      "and datalan >= ? " + 
                                                      "and datalan <= ? " + 
                                                      "and vlrcre > 0 " + 
                                                      "order by datalan, idlancacontab;");

            // Parsing works as in listaRazaoDeb: a non-numeric Id or Idp leaves rs as the previous
            // query left it.
            stm.setInt(1, Integer.parseInt(Id));
            stm.setInt(2, Integer.parseInt(Idp));
            stm.setString(3, dti);
            stm.setString(4, dtf);

            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves in rs a single row whose one column is the sum of vlrdeb for account conta in branch
     * Id from dti to dtf inclusive; SUM gives NULL when no entry matches. The declared
     * SQLException does not reach the caller, since every exception is caught here.
     */
    public void somaRazaoDeb(String Id, String dti, String dtf, String conta) throws SQLException {
        try {
            stm = Conexao.conectar().prepareStatement("select sum(vlrdeb) from lancacontab where " + 
                                                      "filiais_idfiliais = ? and datalan >= ? " + 
                                                      "and datalan <= ? and idpcdeb = ?");
            stm.setInt(1, Integer.parseInt(Id));
            stm.setString(2, dti);
            stm.setString(3, dtf);
            stm.setString(4, conta);
            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
            // The account is printed after the trace to show which account the failing sum was
            // for.
            System.out.println(conta);

        }
    }

    /**
     * Credit counterpart of somaRazaoDeb, summing vlrcre of entries credited to conta over the
     * same inclusive range.
     */
    public void somaRazaoCre(String Id, String dti, String dtf, String conta) throws SQLException {
        try {
            stm = Conexao.conectar().prepareStatement("select sum(vlrcre) from lancacontab where " + 
                                                      "filiais_idfiliais = ? and datalan >= ? " + 
                                                      " and datalan <= ? and idpccre = ?");
            stm.setInt(1, Integer.parseInt(Id));
            stm.setString(2, dti);
            stm.setString(3, dtf);
            stm.setString(4, conta);
            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(conta);

        }
    }

    /**
     * Reads every row of the razao table into rs; the methods below filter razao by its conta,
     * dtlan and idlanca columns.
     */
    public void listaRazao() {
        try {
            stm = Conexao.conectar().prepareStatement("select * from razao;");
            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One row per distinct conta, sorted; each value can be passed to listaRazaoDet or
     * listaRazaoChZero.
     */
    public void listaRazaoConta() {
        try {
            stm = Conexao.conectar().prepareStatement("select distinct conta FROM razao order by conta;");
            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows of razao for one conta, ordered by dtlan.
     */
    public void listaRazaoDet(String conta) {
        try {
            stm = Conexao.conectar().prepareStatement("select * from razao where conta = ? " + 
                                                      "order by dtlan;");
            stm.setString(1, conta);
            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows of razao whose idlanca is above 0, ordered by conta.
     */
    public void listaRazaoChMaiorZero() {
        try {
            stm = Conexao.conectar().prepareStatement("select * from razao where idlanca > 0 order by conta;");
            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves one row with the column nro, the count of razao rows for conta whose idlanca is 0;
     * COUNT gives 0 rather than NULL when none exist.
     */
    public void listaRazaoChZero(String conta) {
        try {
            stm =
                    Conexao.conectar().prepareStatement("select count(*) as nro from razao where idlanca = 0 and conta = ?;");
            stm.setString(1, conta);
            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums vlrdeb like somaRazaoDeb but on the schema-qualified ct_dados.lancacontab and with
     * exclusive bounds, so entries dated exactly dti or dtf are not counted; Idc is the debit
     * account, bound as text.
     */
    public void somaDeb(String Idf, String Idc, String dti, String dtf) throws SQLException {
        try {
            stm = Conexao.conectar().prepareStatement("select sum(vlrdeb) from ct_dados.lancacontab " + 
                                                      "where filiais_idfiliais = ? " + 
                                                      "and idpcdeb = ? " + 
                                                      "and datalan > ? and datalan < ?;");


            stm.setInt(1, Integer.parseInt(Idf));
            stm.setString(2, Idc);
            stm.setString(3, dti);
            stm.setString(4, dtf);

            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Credit counterpart of somaDeb, with the same schema and exclusive bounds, summing vlrcre of
     * entries credited to Idc.
     */
    public void somaCre(String Idf, String Idc, String dti, String dtf) throws SQLException {
        try {
            stm = Conexao.conectar().prepareStatement("select sum(vlrcre) from ct_dados.lancacontab " + 
                                                      "where filiais_idfiliais = ? " + 
                                                      "and idpccre = ? " + 
                                                      "and datalan > ? and datalan < ?;");


            stm.setInt(1, Integer.parseInt(Idf));
            stm.setString(2, Idc);
            stm.setString(3, dti);
            stm.setString(4, dtf);

            rs = stm.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared static rs, that is, the result of whichever query method ran last on any
     * instance.
     */
    public ResultSet getResultado() {
        return rs;
    }

}
