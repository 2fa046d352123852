/*
 * Keeps one purchase requisition's values in plain fields and moves them to and from the
 * reqcompras and relreqcompras tables over JDBC, with each call opening its statement through
 * Conexao.conectar(). The static write methods take a filled instance and bind its getters
 * positionally: an insert, single-column or grouped updates, and a delete on reqcompras, each
 * keyed by chave plus filiais_idfiliais. The instance read methods ignore the fields and bind only
 * their string arguments; each stores its ResultSet in the static rs, which getResultado hands
 * back. A caller must therefore run one select and read its rows through getResultado before any
 * other select, from any instance, replaces rs. relreqcompras is handled by its own trio: clear
 * all rows, insert a flattened row, read all rows back.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * An instance is a parameter carrier for the static writers and an entry point for the instance
 * readers; nothing ties the two roles together beyond the shared static fields below.
 */
public class reqcomprasGS {

    /**
     * Requisition number used for the reqcompras key: it is bound as idreqcompras in the insert
     * and in the WHERE clause of every update and delete on reqcompras, whereas the idreqcompras
     * field further down feeds only relreqcompras.
     */
    int chave = 0;
    /**
     * The four id fields are bound with setInt, so an id left unset reaches the database as 0
     * rather than as a missing value.
     */
    int idclifor = 0;
    int idnaturfiscal = 0;
    int idcondicoes = 0;
    int idctto = 0;
    /**
     * Held as text and bound with setString, so the string must already be in a form the dtemissao
     * column accepts; insRelReqCompras reuses the same value at position 40.
     */
    String dtemissao = null;
    String dtvcto = null;
    /**
     * Monetary and tax amounts stay strings throughout this class; no arithmetic or parsing
     * happens here, so any conversion or rounding is left to the database columns.
     */
    String baseicms = null;
    String vlricms = null;
    String baseicmss = null;
    String vlricmsub = null;
    String vlripi = null;
    String vlrfrete = null;
    String vlrseg = null;
    String vlroutras = null;
    /**
     * The spelling matches the reqcompras column named in altReqcomSubTt and alterarReqcompIItem,
     * so renaming the field means keeping those SQL strings in step.
     */
    String subtoral = null;
    String vlrdesc = null;
    /**
     * Shared by two tables: it fills total in reqcompras and position 39 of the relreqcompras
     * insert, so one instance cannot hold different totals for the two.
     */
    String total = null;
    String prazoentrega = null;
    String localentrega = null;
    String titpedido = null;
    String impriimp = null;
    String obs = null;
    /**
     * Written by three paths: the full insert, altReqcomAud alone, and alterarReqcompIItem
     * together with the amounts.
     */
    String auditoria = null;
    /**
     * Branch key bound with every chave, so an update with chave 7 and branch 2 leaves a row with
     * chave 7 in branch 1 untouched; insRelReqCompras binds this value to the idempresa column
     * instead.
     */
    int filiais_idfiliais = 0;
    //cols para programa requisicao compra
    int idreqcompras = 0;
    /**
     * From here through condpgto each field maps by name to a relreqcompras column in
     * insRelReqCompras; none of them is bound by any reqcompras statement.
     */
    String empresa = null;
    String endereco = null;
    String numero = null;
    String complemento = null;
    String bairro = null;
    String cep = null;
    String cidade = null;
    String uf = null;
    String fone = null;
    String email = null;
    String cnpj = null;
    String ie = null;
    String ctto = null;
    String nome = null;
    /**
     * The f-prefixed fields fill the relreqcompras columns of the same names, positions 17 to 27
     * of that insert, in declaration order.
     */
    String fendereco = null;
    String fnumero = null;
    String fbairro = null;
    String fcep = null;
    String fcidade = null;
    String fuf = null;
    String ffone = null;
    String femail = null;
    String fcnpj = null;
    String fie = null;
    String fin = null;
    String contato = null;
    String produto = null;
    String unid = null;
    String qtd = null;
    String unit = null;
    /**
     * Maps to the relreqcompras column toal, which is separate from the total column filled from
     * the total field.
     */
    String toal = null;
    String frete = null;
    String seg = null;
    String desp = null;
    String subtt = null;
    String desconto = null;
    String prazoentre = null;
    String localentre = null;
    String condpgto = null;
    //algumas cols ja usadas acima
    int idrelreqcompras = 0;
    /**
     * titulopedido, nomefantasia and baseicm fill relreqcompras positions 45 to 47; titulopedido
     * is distinct from titpedido, which only the reqcompras insert and altReqcomImpImp's neighbour
     * altReqcom statements use.
     */
    String titulopedido = null;
    String nomefantasia = null;
    String baseicm = null;

    /**
     * The accessors below store and return values unchecked, so a null or empty string set here is
     * bound as given by whichever statement reads it.
     */
    public String getAuditoria() {
        return auditoria;
    }

    public void setAuditoria(String auditoria) {
        this.auditoria = auditoria;
    }

    public String getBaseicms() {
        return baseicms;
    }

    public void setBaseicms(String baseicms) {
        this.baseicms = baseicms;
    }

    public String getBaseicmss() {
        return baseicmss;
    }

    public void setBaseicmss(String baseicmss) {
        this.baseicmss = baseicmss;
    }

    public int getChave() {
        return chave;
    }

    public void setChave(int chave) {
        this.chave = chave;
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

    public String getImpriimp() {
        return impriimp;
    }

    public void setImpriimp(String impriimp) {
        this.impriimp = impriimp;
    }

    public String getLocalentrega() {
        return localentrega;
    }

    public void setLocalentrega(String localentrega) {
        this.localentrega = localentrega;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getPrazoentrega() {
        return prazoentrega;
    }

    public void setPrazoentrega(String prazoentrega) {
        this.prazoentrega = prazoentrega;
    }

    public String getSubtoral() {
        return subtoral;
    }

    public void setSubtoral(String subtoral) {
        this.subtoral = subtoral;
    }

    public String getTitpedido() {
        return titpedido;
    }

    public void setTitpedido(String titpedido) {
        this.titpedido = titpedido;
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

    public String getVlrfrete() {
        return vlrfrete;
    }

    public void setVlrfrete(String vlrfrete) {
        this.vlrfrete = vlrfrete;
    }

    public String getVlricms() {
        return vlricms;
    }

    public void setVlricms(String vlricms) {
        this.vlricms = vlricms;
    }

    public String getVlricmsub() {
        return vlricmsub;
    }

    public void setVlricmsub(String vlricmsub) {
        this.vlricmsub = vlricmsub;
    }

    public String getVlripi() {
        return vlripi;
    }

    public void setVlripi(String vlripi) {
        this.vlripi = vlripi;
    }

    public String getVlroutras() {
        return vlroutras;
    }

    public void setVlroutras(String vlroutras) {
        this.vlroutras = vlroutras;
    }

    public String getVlrseg() {
        return vlrseg;
    }

    public void setVlrseg(String vlrseg) {
        this.vlrseg = vlrseg;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getCondpgto() {
        return condpgto;
    }

    public void setCondpgto(String condpgto) {
        this.condpgto = condpgto;
    }

    public String getContato() {
        return contato;
    }

    public void setContato(String contato) {
        this.contato = contato;
    }

    public String getCtto() {
        return ctto;
    }

    public void setCtto(String ctto) {
        this.ctto = ctto;
    }

    public String getDesconto() {
        return desconto;
    }

    public void setDesconto(String desconto) {
        this.desconto = desconto;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getFbairro() {
        return fbairro;
    }

    public void setFbairro(String fbairro) {
        this.fbairro = fbairro;
    }

    public String getFcep() {
        return fcep;
    }

    public void setFcep(String fcep) {
        this.fcep = fcep;
    }

    public String getFcidade() {
        return fcidade;
    }

    public void setFcidade(String fcidade) {
        this.fcidade = fcidade;
    }

    public String getFcnpj() {
        return fcnpj;
    }

    public void setFcnpj(String fcnpj) {
        this.fcnpj = fcnpj;
    }

    public String getFemail() {
        return femail;
    }

    public void setFemail(String femail) {
        this.femail = femail;
    }

    public String getFendereco() {
        return fendereco;
    }

    public void setFendereco(String fendereco) {
        this.fendereco = fendereco;
    }

    public String getFfone() {
        return ffone;
    }

    public void setFfone(String ffone) {
        this.ffone = ffone;
    }

    public String getFie() {
        return fie;
    }

    public void setFie(String fie) {
        this.fie = fie;
    }

    public String getFin() {
        return fin;
    }

    public void setFin(String fin) {
        this.fin = fin;
    }

    public String getFnumero() {
        return fnumero;
    }

    public void setFnumero(String fnumero) {
        this.fnumero = fnumero;
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String fone) {
        this.fone = fone;
    }

    public String getFrete() {
        return frete;
    }

    public void setFrete(String frete) {
        this.frete = frete;
    }

    public String getFuf() {
        return fuf;
    }

    public void setFuf(String fuf) {
        this.fuf = fuf;
    }

    public int getIdreqcompras() {
        return idreqcompras;
    }

    public void setIdreqcompras(int idreqcompras) {
        this.idreqcompras = idreqcompras;
    }

    public String getIe() {
        return ie;
    }

    public void setIe(String ie) {
        this.ie = ie;
    }

    public String getLocalentre() {
        return localentre;
    }

    public void setLocalentre(String localentre) {
        this.localentre = localentre;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getPrazoentre() {
        return prazoentre;
    }

    public void setPrazoentre(String prazoentre) {
        this.prazoentre = prazoentre;
    }

    public String getProduto() {
        return produto;
    }

    public void setProduto(String produto) {
        this.produto = produto;
    }

    public String getQtd() {
        return qtd;
    }

    public void setQtd(String qtd) {
        this.qtd = qtd;
    }

    public String getSeg() {
        return seg;
    }

    public void setSeg(String seg) {
        this.seg = seg;
    }

    public String getSubtt() {
        return subtt;
    }

    public void setSubtt(String subtt) {
        this.subtt = subtt;
    }

    public String getToal() {
        return toal;
    }

    public void setToal(String toal) {
        this.toal = toal;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getIdrelreqcompras() {
        return idrelreqcompras;
    }

    public void setIdrelreqcompras(int idrelreqcompras) {
        this.idrelreqcompras = idrelreqcompras;
    }

    public String getTitulopedido() {
        return titulopedido;
    }

    public void setTitulopedido(String titulopedido) {
        this.titulopedido = titulopedido;
    }

    public String getNomefantasia() {
        return nomefantasia;
    }

    public void setNomefantasia(String nomefantasia) {
        this.nomefantasia = nomefantasia;
    }

    public String getBaseicm() {
        return baseicm;
    }

    public void setBaseicm(String baseicm) {
        this.baseicm = baseicm;
    }

    /**
     * Static, so every instance and every call shares these; each write method reassigns stm
     * before binding, and each select method overwrites rs.
     */
    private static PreparedStatement stm = null;
    private static ResultSet rs = null;
    /**
     * Holds the statement that produced rs; the select methods assign it alongside rs so both
     * refer to the same query.
     */
    private static Statement stmt;

    /**
     * Adds one reqcompras row from 18 of the fields; columns outside the list, such as baseicms or
     * subtoral, are left to the table and can be filled later by alterarReqcompIItem. Returns true
     * once executeUpdate returns without throwing, and false after any exception from connecting,
     * preparing, binding or executing.
     */
    public static boolean inserirReqcompras(reqcomprasGS compras) {
        try {
            // The 18 placeholders are filled by index below, so adding a column means adding a ?
            // and shifting every later index together.
            stm = Conexao.conectar().prepareStatement("insert into reqcompras(idreqcompras,idclifor,idnaturfiscal,"
                    + "idcondicoes,idctto,dtemissao,vlrfrete,vlrseg,vlroutras,vlrdesc,total,prazoentrega,localentrega,"
                    + "titpedido,impriimp,obs,auditoria,filiais_idfiliais) values ( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

            // The key comes from getChave, not getIdreqcompras; the latter is only used for
            // relreqcompras.
            stm.setInt(1, compras.getChave());
            stm.setInt(2, compras.getIdclifor());
            stm.setInt(3, compras.getIdnaturfiscal());
            stm.setInt(4, compras.getIdcondicoes());
            stm.setInt(5, compras.getIdctto());
            stm.setString(6, compras.getDtemissao());
            stm.setString(7, compras.getVlrfrete());
            stm.setString(8, compras.getVlrseg());
            stm.setString(9, compras.getVlroutras());
            stm.setString(10, compras.getVlrdesc());
            stm.setString(11, compras.getTotal());
            stm.setString(12, compras.getPrazoentrega());
            stm.setString(13, compras.getLocalentrega());
            stm.setString(14, compras.getTitpedido());
            stm.setString(15, compras.getImpriimp());
            stm.setString(16, compras.getObs());
            stm.setString(17, compras.getAuditoria());
            stm.setInt(18, compras.getFiliais_idfiliais());

            // The update count is not inspected; reaching the next lines without an exception is
            // what yields true.
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception erro) {
            // Only this fixed text reaches standard output; the exception object and its message
            // are not printed.
            System.out.println("Erro ao inserir");
        }
        return false;
    }

    /**
     * Changes idclifor for the row matching chave and branch. Returns true when the update reports
     * at least one row, false when none matched, e.g. chave 7 with branch 2 where the row only
     * exists in branch 1, and false after an exception. The other altReqcom methods follow this
     * same shape with a different column in the SET clause.
     */
    public static boolean altReqcomCliFor(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set idclifor=? where idreqcompras=? and filiais_idfiliais=?");

            // Parameter 1 is the new value; parameters 2 and 3 locate the row, so chave and
            // filiais_idfiliais must be set on the instance before the call.
            stm.setInt(1, compras.getIdclifor());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            // executeUpdate returns the row count the driver reports for this statement, which
            // decides the boolean below.
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            // The caught exception also leaves testa at its initial false, so callers cannot tell
            // a failure apart from a missing row.
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern as altReqcomCliFor, applied to idnaturfiscal; fill idnaturfiscal, chave and
     * filiais_idfiliais first.
     */
    public static boolean altReqcomNatFis(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set idnaturfiscal=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setInt(1, compras.getIdnaturfiscal());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern as altReqcomCliFor, applied to idcondicoes, bound with setInt.
     */
    public static boolean altReqcomCond(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set idcondicoes=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setInt(1, compras.getIdcondicoes());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern as altReqcomCliFor, applied to idctto; selImpReqcompras later joins this value
     * against cttos.idcttos.
     */
    public static boolean altReqcomCtto(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set idctto=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setInt(1, compras.getIdctto());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to dtemissao; the text is passed unchanged, as in the insert.
     */
    public static boolean altReqcomDtEmi(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set dtemissao=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getDtemissao());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to vlrfrete, bound as a string.
     */
    public static boolean altReqcomVlFre(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set vlrfrete=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getVlrfrete());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to vlrseg, bound as a string.
     */
    public static boolean altReqcomVlSeg(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set vlrseg=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getVlrseg());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to vlroutras, bound as a string.
     */
    public static boolean altReqcomVlOut(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set vlroutras=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getVlroutras());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to the subtoral column, which the insert does not set.
     */
    public static boolean altReqcomSubTt(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set subtoral=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getSubtoral());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to vlrdesc; alterarReqcompIItem also writes this column.
     */
    public static boolean altReqcomVlDes(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set vlrdesc=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getVlrdesc());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to total; alterarReqcompIItem also writes this column.
     */
    public static boolean altReqcomTotal(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set total=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getTotal());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to prazoentrega.
     */
    public static boolean altReqcomPrEntr(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set prazoentrega=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getPrazoentrega());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to localentrega.
     */
    public static boolean altReqcomLcEntr(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set localentrega=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getLocalentrega());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to impriimp.
     */
    public static boolean altReqcomImpImp(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set impriimp=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getImpriimp());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to obs.
     */
    public static boolean altReqcomObs(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set obs=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getObs());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Same pattern, applied to auditoria.
     */
    public static boolean altReqcomAud(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set auditoria=? where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getAuditoria());

            stm.setInt(2, compras.getChave());
            stm.setInt(3, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");

        }
        return testa;
    }

    /**
     * Rewrites baseicms, subtoral, vlrdesc, total and auditoria in one statement for the row
     * matching chave and branch, returning true when at least one row is reported. All five
     * getters are bound, so each of those fields must hold the value to store, not only the ones
     * that changed.
     */
    public static boolean alterarReqcompIItem(reqcomprasGS compras) {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("update reqcompras set baseicms=?,subtoral=?,vlrdesc=?,total=?,auditoria=? "
                    + "where idreqcompras=? and filiais_idfiliais=?");

            stm.setString(1, compras.getBaseicms());
            stm.setString(2, compras.getSubtoral());
            stm.setString(3, compras.getVlrdesc());
            stm.setString(4, compras.getTotal());
            stm.setString(5, compras.getAuditoria());
            stm.setInt(6, compras.getChave());
            stm.setInt(7, compras.getFiliais_idfiliais());
            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }
        } catch (Exception erro1) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }

    /**
     * Like the updates, this delete filters on idreqcompras and the branch.
     */
    public static boolean excluiReqcompras(reqcomprasGS compras) {
//  Cria uma variável de teste como falso
        boolean testa = false;
        // Returns true only when the driver reports at least one deleted row; unlike the update
        // methods, a failure here prints the full stack trace.
        try {
//  Executa o comando de deletar
            stm = Conexao.conectar().prepareStatement("delete from reqcompras where idreqcompras = ? and filiais_idfiliais = ?");
//  Seta o codigo da requisicao como parametro que vem do metodo
            stm.setInt(1, compras.getChave());
            // Both conditions must match, so the same requisition number in another branch is not
            // deleted.
            stm.setInt(2, compras.getFiliais_idfiliais());
//  Recebe o resultado do executeUpdate do SQL em uma var inteira
            int executeUpdate = stm.executeUpdate();
//  Se o executeUpdate for maior que 0
            if (executeUpdate > 0) {
//  Entao o teste fica valendo verdadeiro
                testa = true;
//  Senao teste continuava falso indicando que a linha não foi deletada
            } else {
                testa = false;
            }
//  Uma vez que der certo retorna true, e se der erro por algum motivo não for deletado o metodo retornara false               
        } catch (Exception erro) {
//  Em caso de erro
            erro.printStackTrace();
        }
//  Retorna a variavel de teste
        return testa;
    }

    /**
     * Loads every column of one reqcompras row into the static rs. Both arguments are bound as
     * text, not int; if anything throws before the assignment, rs keeps whatever the previous
     * select left, or null if none ran.
     */
    public void selReqcompras(String Id, String Idf) {
        try {
            PreparedStatement pst = Conexao.conectar().prepareStatement("select * from reqcompras where idreqcompras = ? and "
                    + "filiais_idfiliais=?");
            pst.setString(1, Id);
            pst.setString(2, Idf);
            stmt = pst;
            rs = pst.executeQuery();
        } catch (Exception erro2) {
            erro2.printStackTrace();
        }
    }

    /**
     * Computes the next requisition number within one branch as the current maximum plus one: with
     * keys 3, 5 and 9 in the branch it returns 10. For a branch with no rows max yields SQL NULL,
     * getInt reads that as 0, and the result is 1; after an exception the method returns 0.
     */
    public static int getAutoInc(String Idf) {
        int Codigo = 0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idreqcompras) From reqcompras "
                    + "where filiais_idfiliais=?");
            pstmt.setString(1, Idf);
            // Uses a local ResultSet rather than the static rs, so calling this does not replace
            // the rows a caller is reading through getResultado.
            ResultSet rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception erro) {
            erro.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Lists every requisition of the branch passed as Id, joined with clifor to add the nome
     * column, sorted by nome and then idreqcompras; rows whose idclifor has no clifor match are
     * left out by the join.
     */
    public void listaReqcompras(String Id) {

        try {
            PreparedStatement pst = Conexao.conectar().prepareStatement("select c.*, nome from reqcompras c, clifor f where c.idclifor=f.idclifor and filiais_idfiliais=? order by nome, idreqcompras");
            pst.setString(1, Id);
            stmt = pst;
            rs = pst.executeQuery();
        } catch (Exception erro2) {
            erro2.printStackTrace();
        }
    }

    /**
     * Returns one row per item, with idreqcompras, dtemissao, produto, qtd, vlrunit and vlrtot,
     * sorted by product then requisition. Ide is bound to c.empresa_idempresa and Idf to
     * c.idclifor; the other conditions chain reqcompras, itensreqcompra and produtos through the
     * branch and id columns, so a requisition without items produces no rows.
     */
    public void listaReqcompPorForne(String Ide, String Idf) {

        try {
            PreparedStatement pst = Conexao.conectar().prepareStatement("SELECT idreqcompras, dtemissao, produto, qtd, vlrunit, vlrtot FROM clifor c, "
                    + "reqcompras r, itensreqcompra i, produtos p where c.empresa_idempresa=r.filiais_idfiliais and "
                    + "p.empresa_idempresa=i.filiais_idfiliais and r.filiais_idfiliais=i.filiais_idfiliais "
                    + "and c.idclifor=r.idclifor and idreqcompras=reqcompras_idreqcompras and p.idprodutos=i.idproduto "
                    + "and c.empresa_idempresa= ? "
                    + "and c.idclifor=?"
                    + " order by produto, idreqcompras");
            pst.setString(1, Ide);
            pst.setString(2, Idf);
            stmt = pst;
            rs = pst.executeQuery();
        } catch (Exception erro2) {
            erro2.printStackTrace();
        }
    }

    /**
     * Like listaReqcompras but narrowed to one clifor: Id is bound to filiais_idfiliais and Idf to
     * c.idclifor, and the rows are sorted only by idreqcompras.
     */
    public void listaReqcompNome(String Id, String Idf) {

        try {
            PreparedStatement pst = Conexao.conectar().prepareStatement("select c.*, nome from reqcompras c, clifor f where c.idclifor=f.idclifor "
                    + "and filiais_idfiliais=? "
                    + "and c.idclifor=? order by idreqcompras");
            pst.setString(1, Id);
            pst.setString(2, Idf);
            stmt = pst;
            rs = pst.executeQuery();
        } catch (Exception erro2) {
            erro2.printStackTrace();
        }
    }

    /**
     * Gathers one row per item of a single requisition, ordered by iditensreqcompra, with header,
     * clifor, branch, item and product columns side by side. Every table is inner-joined through
     * WHERE, so a requisition missing a naturfiscal, condicoes, cttos or item match returns no
     * rows at all.
     */
    public void selImpReqcompras(String Id, String Idf) {
        try {
            // n.descricao and co.descricao come back under the same column name, so reading them
            // apart requires column positions rather than labels.
            PreparedStatement pst = Conexao.conectar().prepareStatement("select r.*, f.*, n.descricao, co.descricao, ct.cttonr, fi.*, i.*, p.produto, "
                    + "p.unidade from reqcompras r, "
                    + "clifor f, naturfiscal n, condicoes co, cttos ct, filiais fi, itensreqcompra i, produtos p "
                    + "where r.idclifor=f.idclifor "
                    + "and ct.filiais_idfiliais=f.empresa_idempresa and n.filiais_idfiliais=r.filiais_idfiliais "
                    + "and r.filiais_idfiliais=fi.idfiliais and i.filiais_idfiliais=p.empresa_idempresa "
                    + "and ct.filiais_idfiliais=r.filiais_idfiliais and i.filiais_idfiliais=r.filiais_idfiliais "
                    + "and r.idnaturfiscal=n.idnaturfiscal "
                    + "and r.idcondicoes=co.idcondicoes and r.idreqcompras=i.reqcompras_idreqcompras "
                    + "and i.idproduto=p.idprodutos and r.idctto=ct.idcttos "
                    + "and r.idreqcompras=? "
                    + "and r.filiais_idfiliais=? "
                    + "order by iditensreqcompra");
            pst.setString(1, Id);
            pst.setString(2, Idf);
            stmt = pst;
            rs = pst.executeQuery();
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * Inserts one flattened relreqcompras row from 48 fields, true when executeUpdate returns
     * without throwing and false after any exception. The idreqcompras field, not chave, supplies
     * position 2, so it must be set separately before the call.
     */
    public static boolean insRelReqCompras(reqcomprasGS compras) {
        try {
            stm = Conexao.conectar().prepareStatement("INSERT INTO relreqcompras(idrelreqcompras,idreqcompras,empresa,"
                    + "endereco,numero,complemento,bairro,cep,cidade,uf,fone,email,cnpj,ie,ctto,nome,fendereco,fnumero,"
                    + "fbairro,fcep,fcidade,fuf,ffone,femail,fcnpj,fie,fin,contato,produto,unid,qtd,unit,toal,frete,seg,"
                    + "desp,subtt,desconto,total,dtemissao,prazoentre,localentre,condpgto,obs,titulopedido,nomefantasia,baseicm,idempresa) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, compras.getIdrelreqcompras());
            stm.setInt(2, compras.getIdreqcompras());
            stm.setString(3, compras.getEmpresa());
            stm.setString(4, compras.getEndereco());
            stm.setString(5, compras.getNumero());
            stm.setString(6, compras.getComplemento());
            stm.setString(7, compras.getBairro());
            stm.setString(8, compras.getCep());
            stm.setString(9, compras.getCidade());
            stm.setString(10, compras.getUf());
            stm.setString(11, compras.getFone());
            stm.setString(12, compras.getEmail());
            stm.setString(13, compras.getCnpj());
            stm.setString(14, compras.getIe());
            stm.setString(15, compras.getCtto());
            stm.setString(16, compras.getNome());
            stm.setString(17, compras.getFendereco());
            stm.setString(18, compras.getFnumero());
            stm.setString(19, compras.getFbairro());
            stm.setString(20, compras.getFcep());
            stm.setString(21, compras.getFcidade());
            stm.setString(22, compras.getFuf());
            stm.setString(23, compras.getFfone());
            stm.setString(24, compras.getFemail());
            stm.setString(25, compras.getFcnpj());
            stm.setString(26, compras.getFie());
            stm.setString(27, compras.getFin());
            stm.setString(28, compras.getContato());
            stm.setString(29, compras.getProduto());
            stm.setString(30, compras.getUnid());
            stm.setString(31, compras.getQtd());
            stm.setString(32, compras.getUnit());
            stm.setString(33, compras.getToal());
            stm.setString(34, compras.getFrete());
            stm.setString(35, compras.getSeg());
            stm.setString(36, compras.getDesp());
            stm.setString(37, compras.getSubtt());
            stm.setString(38, compras.getDesconto());
            stm.setString(39, compras.getTotal());
            stm.setString(40, compras.getDtemissao());
            stm.setString(41, compras.getPrazoentre());
            stm.setString(42, compras.getLocalentre());
            stm.setString(43, compras.getCondpgto());
            stm.setString(44, compras.getObs());
            stm.setString(45, compras.getTitulopedido());
            stm.setString(46, compras.getNomefantasia());
            stm.setString(47, compras.getBaseicm());
            // The branch field is stored in the idempresa column of relreqcompras.
            stm.setInt(48, compras.getFiliais_idfiliais());

            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception erro) {
            System.out.println("Erro ao inserir");
        }
        return false;
    }

    /**
     * Deletes every relreqcompras row with no branch or requisition filter. It returns false both
     * after an exception and when the table was already empty, since then the reported count is 0.
     */
    public static boolean excluiImpReqCompra() {
//  Cria uma variável de teste como falso
        boolean testa = false;
        try {
//  Executa o comando de deletar
            stm = Conexao.conectar().prepareStatement("delete from relreqcompras");
//  Recebe o resultado do executeUpdate do SQL em uma var inteira
            int executeUpdate = stm.executeUpdate();
//  Se o executeUpdate for maior que 0
            if (executeUpdate > 0) {
//  Entao o teste fica valendo verdadeiro
                testa = true;
//  Senao teste continuava falso indicando que a linha não foi deletada
            } else {
                testa = false;
            }
//  Uma vez que der certo retorna true, e se der erro por algum motivo não for deletado o metodo retornara false               
        } catch (Exception erro) {
//  Em caso de erro
            erro.printStackTrace();
        }
//  Retorna a variavel de teste
        return testa;
    }

    /**
     * Reads all relreqcompras rows without filter or ORDER BY, so the result holds every row
     * inserted by insRelReqCompras since the last excluiImpReqCompra, in whatever order the
     * database returns them.
     */
    public void selImpReqcompImp() {
        try {
            // A plain Statement suffices here because the query takes no parameters.
            stmt = Conexao.conectar().createStatement();
            rs = stmt.executeQuery("select * from relreqcompras");
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * Returns the ResultSet most recently stored by any select method of any instance, or null if
     * none has succeeded yet; the caller iterates it directly.
     */
    public ResultSet getResultado() {
        return rs;
    }
}
