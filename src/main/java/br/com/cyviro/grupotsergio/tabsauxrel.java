package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;

/**
 * Holds one report row for several tables (accounts payable and receivable, quotations, bank
 * statement, ledger, relpp and expense reports). Each insert method reads only the fields its
 * table uses, and the other fields stay null or 0. The static methods fill and clear those tables,
 * and each one takes its connection from Conexao.conectar.
 */
public class tabsauxrel {

    /**
     * @return the banco
     */
    public String getBanco() {
        return banco;
    }
    /**
     * @param banco the banco to set
     */
    public void setBanco(String banco) {
        this.banco = banco;
    }
    /**
     * Used as the explicit primary key by the inserts into relctspagar, relcotacao, extrato and
     * razao. Left at 0 it writes key 0, and excluirCtsPagar never deletes a row with that key.
     */
    int chave = 0;
    String nf = null;
    String titulo = null;
    String nome = null;
    String vcto = null;
    String prevpgto = null;
    String valor = null;
    String obs = null;
    String banco = null;

    /**
     * @return the razao_social
     */
    public String getRazao_social() {
        return razao_social;
    }
    /**
     * @param razao_social the razao_social to set
     */
    public void setRazao_social(String razao_social) {
        this.razao_social = razao_social;
    }
    String razao_social = null;
    String custo = null;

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
     * @return the nf
     */
    public String getNf() {
        return nf;
    }
    /**
     * @param nf the nf to set
     */
    public void setNf(String nf) {
        this.nf = nf;
    }

    /**
     * @return the nome
     */
    public String getNome() {
        return nome;
    }
    /**
     * @param nome the nome to set
     */
    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * @return the obs
     */
    public String getObs() {
        return obs;
    }
    /**
     * @param obs the obs to set
     */
    public void setObs(String obs) {
        this.obs = obs;
    }

    /**
     * @return the prevpgto
     */
    public String getPrevpgto() {
        return prevpgto;
    }
    /**
     * @param prevpgto the prevpgto to set
     */
    public void setPrevpgto(String prevpgto) {
        this.prevpgto = prevpgto;
    }

    /**
     * @return the titulo
     */
    public String getTitulo() {
        return titulo;
    }
    /**
     * @param titulo the titulo to set
     */
    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    /**
     * Every insert and delete method shares this single static statement, so two threads calling
     * them at once can overwrite each other's statement. The methods are not meant to run
     * concurrently.
     */
    private static PreparedStatement stm = null;
    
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
     * @return the vcto
     */
    public String getVcto() {
        return vcto;
    }
    /**
     * @param vcto the vcto to set
     */
    public void setVcto(String vcto) {
        this.vcto = vcto;
    }
    /**
     * @return the custo
     */
    public String getCusto() {
        return custo;
    }
    /**
     * @param custo the custo to set
     */
    public void setCusto(String custo) {
        this.custo = custo;
    }

    String dtini = null;
    String dtfin = null;
    String item = null;
    String produto = null;
    String forne1 = null;
    String preco1 = null;
    String qtd1 = null;
    String icms1 = null;
    String ipi1 = null;
    String outros1 = null;
    String forne2 = null;
    String preco2 = null;
    String qtd2 = null;
    String icms2 = null;
    String ipi2 = null;
    String outros2 = null;
    String forne3 = null;
    String preco3 = null;
    String qtd3 = null;
    String icms3 = null;
    String ipi3 = null;
    String outros3 = null;
    String idcotacao = null;
    String cttonr = null;
    String datacota = null;
    String condipg1 = null;
    String condipg2 = null;
    String condipg3 = null;
    /**
     * Bound with setInt, unlike the text empresa and razao_social fields.
     */
    int idempresa = 0;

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
     * @return the forne1
     */
    public String getForne1() {
        return forne1;
    }
    /**
     * @param forne1 the forne1 to set
     */
    public void setForne1(String forne1) {
        this.forne1 = forne1;
    }

    /**
     * @return the forne2
     */
    public String getForne2() {
        return forne2;
    }
    /**
     * @param forne2 the forne2 to set
     */
    public void setForne2(String forne2) {
        this.forne2 = forne2;
    }

    /**
     * @return the forne3
     */
    public String getForne3() {
        return forne3;
    }
    /**
     * @param forne3 the forne3 to set
     */
    public void setForne3(String forne3) {
        this.forne3 = forne3;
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
     * @return the icms3
     */
    public String getIcms3() {
        return icms3;
    }
    /**
     * @param icms3 the icms3 to set
     */
    public void setIcms3(String icms3) {
        this.icms3 = icms3;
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
     * @return the ipi3
     */
    public String getIpi3() {
        return ipi3;
    }
    /**
     * @param ipi3 the ipi3 to set
     */
    public void setIpi3(String ipi3) {
        this.ipi3 = ipi3;
    }

    /**
     * @return the item
     */
    public String getItem() {
        return item;
    }
    /**
     * @param item the item to set
     */
    public void setItem(String item) {
        this.item = item;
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
     * @return the outros3
     */
    public String getOutros3() {
        return outros3;
    }
    /**
     * @param outros3 the outros3 to set
     */
    public void setOutros3(String outros3) {
        this.outros3 = outros3;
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
     * @return the preco3
     */
    public String getPreco3() {
        return preco3;
    }
    /**
     * @param preco3 the preco3 to set
     */
    public void setPreco3(String preco3) {
        this.preco3 = preco3;
    }

    /**
     * @return the produto
     */
    public String getProduto() {
        return produto;
    }
    /**
     * @param produto the produto to set
     */
    public void setProduto(String produto) {
        this.produto = produto;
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
     * @return the qtd3
     */
    public String getQtd3() {
        return qtd3;
    }
    /**
     * @param qtd3 the qtd3 to set
     */
    public void setQtd3(String qtd3) {
        this.qtd3 = qtd3;
    }

    /**
     * @return the idcotacao
     */
    public String getIdcotacao() {
        return idcotacao;
    }
    /**
     * @param idcotacao the idcotacao to set
     */
    public void setIdcotacao(String idcotacao) {
        this.idcotacao = idcotacao;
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
     * @return the datacota
     */
    public String getDatacota() {
        return datacota;
    }
    /**
     * @param datacota the datacota to set
     */
    public void setDatacota(String datacota) {
        this.datacota = datacota;
    }

    /**
     * @return the condipg1
     */
    public String getCondipg1() {
        return condipg1;
    }
    /**
     * @param condipg1 the condipg1 to set
     */
    public void setCondipg1(String condipg1) {
        this.condipg1 = condipg1;
    }

    /**
     * @return the condipg2
     */
    public String getCondipg2() {
        return condipg2;
    }
    /**
     * @param condipg2 the condipg2 to set
     */
    public void setCondipg2(String condipg2) {
        this.condipg2 = condipg2;
    }

    /**
     * @return the condipg3
     */
    public String getCondipg3() {
        return condipg3;
    }
    /**
     * @param condipg3 the condipg3 to set
     */
    public void setCondipg3(String condipg3) {
        this.condipg3 = condipg3;
    }

    /**
     * @return the idempresa
     */
    public int getIdempresa() {
        return idempresa;
    }
    /**
     * @param idempresa the idempresa to set
     */
    public void setIdempresa(int idempresa) {
        this.idempresa = idempresa;
    }

    String nrobanco = null;

    /**
     * @return the agencia
     */
    public String getAgencia() {
        return agencia;
    }
    /**
     * @param agencia the agencia to set
     */
    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    /**
     * @return the cc
     */
    public String getCc() {
        return cc;
    }
    /**
     * @param cc the cc to set
     */
    public void setCc(String cc) {
        this.cc = cc;
    }

    /**
     * @return the credito
     */
    public String getCredito() {
        return credito;
    }
    /**
     * @param credito the credito to set
     */
    public void setCredito(String credito) {
        this.credito = credito;
    }

    /**
     * @return the debito
     */
    public String getDebito() {
        return debito;
    }
    /**
     * @param debito the debito to set
     */
    public void setDebito(String debito) {
        this.debito = debito;
    }

    /**
     * @return the doc
     */
    public String getDoc() {
        return doc;
    }
    /**
     * @param doc the doc to set
     */
    public void setDoc(String doc) {
        this.doc = doc;
    }

    /**
     * @return the dtlanca
     */
    public String getDtlanca() {
        return dtlanca;
    }
    /**
     * @param dtlanca the dtlanca to set
     */
    public void setDtlanca(String dtlanca) {
        this.dtlanca = dtlanca;
    }

    /**
     * @return the historico
     */
    public String getHistorico() {
        return historico;
    }
    /**
     * @param historico the historico to set
     */
    public void setHistorico(String historico) {
        this.historico = historico;
    }

    /**
     * @return the nroagencia
     */
    public String getNroagencia() {
        return nroagencia;
    }
    /**
     * @param nroagencia the nroagencia to set
     */
    public void setNroagencia(String nroagencia) {
        this.nroagencia = nroagencia;
    }

    /**
     * @return the nrobanco
     */
    public String getNrobanco() {
        return nrobanco;
    }
    /**
     * @param nrobanco the nrobanco to set
     */
    public void setNrobanco(String nrobanco) {
        this.nrobanco = nrobanco;
    }

    /**
     * @return the salfin
     */
    public String getSalfin() {
        return salfin;
    }
    /**
     * @param salfin the salfin to set
     */
    public void setSalfin(String salfin) {
        this.salfin = salfin;
    }

    /**
     * @return the salini
     */
    public String getSalini() {
        return salini;
    }
    /**
     * @param salini the salini to set
     */
    public void setSalini(String salini) {
        this.salini = salini;
    }
    String agencia = null;
    String nroagencia = null;
    String cc = null;
    String dtlanca = null;
    String salini = null;
    String debito = null;
    String credito = null;
    String salfin = null;
    String historico = null;
    String doc = null;

    /**
     * @return the ctacre
     */
    public String getCtacre() {
        return ctacre;
    }
    /**
     * @param ctacre the ctacre to set
     */
    public void setCtacre(String ctacre) {
        this.ctacre = ctacre;
    }

    /**
     * @return the ctadeb
     */
    public String getCtadeb() {
        return ctadeb;
    }
    /**
     * @param ctadeb the ctadeb to set
     */
    public void setCtadeb(String ctadeb) {
        this.ctadeb = ctadeb;
    }

    /**
     * @return the datalan
     */
    public String getDatalan() {
        return datalan;
    }
    /**
     * @param datalan the datalan to set
     */
    public void setDatalan(String datalan) {
        this.datalan = datalan;
    }
    String datalan = null;
    /**
     * Bound into razao.idlanca by inserirRelatRazao. idpccre is stored here but is not read by any
     * insert in this class.
     */
    int idpcdeb = 0;
    String ctadeb = null;
    String descrdeb = null;
    int idpccre = 0;
    String ctacre = null;
    String descrcre = null;
    String vlrdeb = null;
    String vlrcre = null;

    /**
     * @return the descrcre
     */
    public String getDescrcre() {
        return descrcre;
    }
    /**
     * @param descrcre the descrcre to set
     */
    public void setDescrcre(String descrcre) {
        this.descrcre = descrcre;
    }

    /**
     * @return the descrdeb
     */
    public String getDescrdeb() {
        return descrdeb;
    }
    /**
     * @param descrdeb the descrdeb to set
     */
    public void setDescrdeb(String descrdeb) {
        this.descrdeb = descrdeb;
    }

    /**
     * @return the idpccre
     */
    public int getIdpccre() {
        return idpccre;
    }
    /**
     * @param idpccre the idpccre to set
     */
    public void setIdpccre(int idpccre) {
        this.idpccre = idpccre;
    }

    /**
     * @return the idpcdeb
     */
    public int getIdpcdeb() {
        return idpcdeb;
    }
    /**
     * @param idpcdeb the idpcdeb to set
     */
    public void setIdpcdeb(int idpcdeb) {
        this.idpcdeb = idpcdeb;
    }

    /**
     * @return the vlrcre
     */
    public String getVlrcre() {
        return vlrcre;
    }
    /**
     * @param vlrcre the vlrcre to set
     */
    public void setVlrcre(String vlrcre) {
        this.vlrcre = vlrcre;
    }

    /**
     * @return the vlrdeb
     */
    public String getVlrdeb() {
        return vlrdeb;
    }
    /**
     * @param vlrdeb the vlrdeb to set
     */
    public void setVlrdeb(String vlrdeb) {
        this.vlrdeb = vlrdeb;
    }
    String fatura = null;
    String cliente = null;
    String ctto = null;
    String emissao = null;
    String vlrliq = null;
    String pis = null;
    String cofins = null;
    String ir = null;
    String csll = null;
    String iss = null;

    /**
     * @return the cliente
     */
    public String getCliente() {
        return cliente;
    }
    /**
     * @param cliente the cliente to set
     */
    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    /**
     * @return the cofins
     */
    public String getCofins() {
        return cofins;
    }
    /**
     * @param cofins the cofins to set
     */
    public void setCofins(String cofins) {
        this.cofins = cofins;
    }

    /**
     * @return the csll
     */
    public String getCsll() {
        return csll;
    }
    /**
     * @param csll the csll to set
     */
    public void setCsll(String csll) {
        this.csll = csll;
    }

    /**
     * @return the ctto
     */
    public String getCtto() {
        return ctto;
    }
    /**
     * @param ctto the ctto to set
     */
    public void setCtto(String ctto) {
        this.ctto = ctto;
    }

    /**
     * @return the emissao
     */
    public String getEmissao() {
        return emissao;
    }
    /**
     * @param emissao the emissao to set
     */
    public void setEmissao(String emissao) {
        this.emissao = emissao;
    }

    /**
     * @return the empresa
     */
    public String getEmpresa() {
        return empresa;
    }
    /**
     * @param empresa the empresa to set
     */
    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    /**
     * @return the fatura
     */
    public String getFatura() {
        return fatura;
    }
    /**
     * @param fatura the fatura to set
     */
    public void setFatura(String fatura) {
        this.fatura = fatura;
    }

    /**
     * @return the inss
     */
    public String getInss() {
        return inss;
    }
    /**
     * @param inss the inss to set
     */
    public void setInss(String inss) {
        this.inss = inss;
    }

    /**
     * @return the ir
     */
    public String getIr() {
        return ir;
    }
    /**
     * @param ir the ir to set
     */
    public void setIr(String ir) {
        this.ir = ir;
    }

    /**
     * @return the iss
     */
    public String getIss() {
        return iss;
    }
    /**
     * @param iss the iss to set
     */
    public void setIss(String iss) {
        this.iss = iss;
    }

    /**
     * @return the pis
     */
    public String getPis() {
        return pis;
    }
    /**
     * @param pis the pis to set
     */
    public void setPis(String pis) {
        this.pis = pis;
    }

    /**
     * @return the total
     */
    public String getTotal() {
        return total;
    }
    /**
     * @param total the total to set
     */
    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * @return the vlrliq
     */
    public String getVlrliq() {
        return vlrliq;
    }
    /**
     * @param vlrliq the vlrliq to set
     */
    public void setVlrliq(String vlrliq) {
        this.vlrliq = vlrliq;
    }
    String inss = null;
    String total = null;
    String empresa = null;

    /**
     * @return the descricao
     */
    public String getDescricao() {
        return descricao;
    }
    /**
     * @param descricao the descricao to set
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * @return the dtdespesa
     */
    public String getDtdespesa() {
        return dtdespesa;
    }
    /**
     * @param dtdespesa the dtdespesa to set
     */
    public void setDtdespesa(String dtdespesa) {
        this.dtdespesa = dtdespesa;
    }

    /**
     * @return the dtsalant
     */
    public String getDtsalant() {
        return dtsalant;
    }
    /**
     * @param dtsalant the dtsalant to set
     */
    public void setDtsalant(String dtsalant) {
        this.dtsalant = dtsalant;
    }

    /**
     * @return the ffixo
     */
    public String getFfixo() {
        return ffixo;
    }
    /**
     * @param ffixo the ffixo to set
     */
    public void setFfixo(String ffixo) {
        this.ffixo = ffixo;
    }

    /**
     * @return the formareemb
     */
    public String getFormareemb() {
        return formareemb;
    }
    /**
     * @param formareemb the formareemb to set
     */
    public void setFormareemb(String formareemb) {
        this.formareemb = formareemb;
    }

    /**
     * @return the icredito
     */
    public String getIcredito() {
        return icredito;
    }
    /**
     * @param icredito the icredito to set
     */
    public void setIcredito(String icredito) {
        this.icredito = icredito;
    }

    /**
     * @return the idebito
     */
    public String getIdebito() {
        return idebito;
    }
    /**
     * @param idebito the idebito to set
     */
    public void setIdebito(String idebito) {
        this.idebito = idebito;
    }

    /**
     * @return the nro
     */
    public String getNro() {
        return nro;
    }
    /**
     * @param nro the nro to set
     */
    public void setNro(String nro) {
        this.nro = nro;
    }

    /**
     * @return the reembolsar
     */
    public String getReembolsar() {
        return reembolsar;
    }
    /**
     * @param reembolsar the reembolsar to set
     */
    public void setReembolsar(String reembolsar) {
        this.reembolsar = reembolsar;
    }

    /**
     * @return the reembolso
     */
    public String getReembolso() {
        return reembolso;
    }
    /**
     * @param reembolso the reembolso to set
     */
    public void setReembolso(String reembolso) {
        this.reembolso = reembolso;
    }

    /**
     * @return the salant
     */
    public String getSalant() {
        return salant;
    }
    /**
     * @param salant the salant to set
     */
    public void setSalant(String salant) {
        this.salant = salant;
    }

    /**
     * @return the saldo
     */
    public String getSaldo() {
        return saldo;
    }
    /**
     * @param saldo the saldo to set
     */
    public void setSaldo(String saldo) {
        this.saldo = saldo;
    }

    /**
     * @return the usuario
     */
    public String getUsuario() {
        return usuario;
    }
    /**
     * @param usuario the usuario to set
     */
    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }
    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }
    String data = null;
    String nro = null;
    String reembolsar = null;
    String formareemb = null;
    String dtsalant = null;
    String salant = null;
    String saldo = null;
    String reembolso = null;
    String ffixo = null;
    String usuario = null;
    String dtdespesa = null;
    String descricao = null;

    /**
     * @return the data
     */
    public String getData() {
        return data;
    }
    /**
     * @param data the data to set
     */
    public void setData(String data) {
        this.data = data;
    }
    String icredito = null;
    String idebito = null;
    String id = null;

    /**
     * Writes one row into relctspagar from the fields of registro. The key comes from getChave, so
     * the caller sets it first, usually from ncCtsPagar. Returns false on any exception, and only
     * a fixed message is printed, so the cause is lost.
     */
    public static boolean inserirCtsPagar(tabsauxrel registro) {
        try {
            // The column list and the parameter indexes below must stay in the same order. Adding
            // a column means adding a placeholder and renumbering every setter after it.
            stm = Conexao.conectar().prepareStatement("insert into relctspagar(idrelctspagar,nf,titulo,nome,vcto,prevpgto,valor,obs,banco,razao_social,custo,dtini,dtfin) values (?,?,?,?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, registro.getChave());
            stm.setString(2, registro.getNf());
            stm.setString(3, registro.getTitulo());
            stm.setString(4, registro.getNome());
            stm.setString(5, registro.getVcto());
            stm.setString(6, registro.getPrevpgto());
            // valor and the dates are bound as strings, so the database does any conversion to its
            // column types.
            stm.setString(7, registro.getValor());
            stm.setString(8, registro.getObs());
            stm.setString(9, registro.getBanco());
            stm.setString(10, registro.getRazao_social());
            stm.setString(11, registro.getCusto());
            stm.setString(12, registro.getDtini());
            stm.setString(13, registro.getDtfin());
            stm.executeUpdate();
            // close is reached only on success. When an exception is thrown, the statement is left
            // open in the shared static field.
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }

    /**
     * Empties relctspagar except rows whose key is 0. Returns true only if at least one row was
     * deleted, so an already empty table and a failure both give false.
     */
    public static boolean excluirCtsPagar() {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from relctspagar where idrelctspagar <> 0");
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
     * Writes one row into relctsreceb. No key is bound, so the table supplies or omits it. Returns
     * false on any exception.
     */
    public static boolean inserirCtsReceb(tabsauxrel registro) {
        try {
            // The eighteen placeholders follow the column list one to one. Reordering either side
            // without the other shifts values into the wrong columns without any error.
            stm = Conexao.conectar().prepareStatement("INSERT INTO relctsreceb(nf,fatura,cliente,ctto,emissao,vcto,vlrliq,pis,cofins,ir,csll,iss,inss,total,obs,empresa,dtini,dtfin) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            stm.setString(1, registro.getNf());
            stm.setString(2, registro.getFatura());
            stm.setString(3, registro.getCliente());
            stm.setString(4, registro.getCtto());
            stm.setString(5, registro.getEmissao());
            stm.setString(6, registro.getVcto());
            stm.setString(7, registro.getVlrliq());
            stm.setString(8, registro.getPis());
            stm.setString(9, registro.getCofins());
            stm.setString(10, registro.getIr());
            stm.setString(11, registro.getCsll());
            stm.setString(12, registro.getIss());
            stm.setString(13, registro.getInss());
            stm.setString(14, registro.getTotal());
            stm.setString(15, registro.getObs());
            stm.setString(16, registro.getEmpresa());
            stm.setString(17, registro.getDtini());
            stm.setString(18, registro.getDtfin());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }

    /**
     * Deletes every row of relctsreceb. Returns true only when some row was removed, so false may
     * mean the table was already empty, not that the delete failed.
     */
    public static boolean excluirCtsReceb() {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from relctsreceb");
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
     * Returns one more than the largest idrelctspagar, so an empty table gives 1 (SQL max of no
     * rows is null and getInt maps null to 0). On any failure it returns 0, which is also the
     * value excluirCtsPagar never deletes. The parameter is never read.
     */
    public static int ncCtsPagar(String Generator) {
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rss = null;
        int Codigo = 0;
        try {
            pstmt = Conexao.conectar().prepareStatement("Select max(idrelctspagar) From relctspagar");
            rss = pstmt.executeQuery();
            rss.next();
            // Two callers that read the same maximum before either inserts get the same number,
            // because nothing here reserves it.
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Writes one row into relcotacao. The empresa column takes razao_social, and the id is
     * getChave, normally taken from ncCotacao. The three supplier groups (forne, preco, qtd, icms,
     * ipi, outros) are bound in order 1, 2, 3.
     */
    public static boolean inserirCotacao(tabsauxrel registro) {
        try {
            stm = Conexao.conectar().prepareStatement("INSERT INTO relcotacao(idrelcotacao,empresa,item,produto,forne1,preco1,qtd1,icms1,ipi1,outros1,forne2,preco2,qtd2,icms2,ipi2,outros2,forne3,preco3,qtd3,icms3,ipi3,outros3,idcotacao,cttonr,datacota,condipg1,condipg2,condipg3,idempresa) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, registro.getChave());
            // The text column empresa gets razao_social, while the numeric idempresa is bound last
            // from getIdempresa.
            stm.setString(2, registro.getRazao_social());
            stm.setString(3, registro.getItem());
            stm.setString(4, registro.getProduto());
            stm.setString(5, registro.getForne1());
            stm.setString(6, registro.getPreco1());
            stm.setString(7, registro.getQtd1());
            stm.setString(8, registro.getIcms1());
            stm.setString(9, registro.getIpi1());
            stm.setString(10, registro.getOutros1());
            stm.setString(11, registro.getForne2());
            stm.setString(12, registro.getPreco2());
            stm.setString(13, registro.getQtd2());
            stm.setString(14, registro.getIcms2());
            stm.setString(15, registro.getIpi2());
            stm.setString(16, registro.getOutros2());
            stm.setString(17, registro.getForne3());
            stm.setString(18, registro.getPreco3());
            stm.setString(19, registro.getQtd3());
            stm.setString(20, registro.getIcms3());
            stm.setString(21, registro.getIpi3());
            stm.setString(22, registro.getOutros3());
            stm.setString(23, registro.getIdcotacao());
            stm.setString(24, registro.getCttonr());
            stm.setString(25, registro.getDatacota());
            stm.setString(26, registro.getCondipg1());
            stm.setString(27, registro.getCondipg2());
            stm.setString(28, registro.getCondipg3());
            stm.setInt(29, registro.getIdempresa());
            stm.executeUpdate();            
            stm.close();
            return true;
        } catch (Exception e) {
            // Only forne1 is printed to identify the failed row, and the exception itself is
            // dropped.
            System.out.println("Erro ao inserir " + registro.getForne1());
            return false;
        }
    }

    /**
     * Deletes every row of relcotacao. Returns false both when the table was already empty and
     * when the delete threw.
     */
    public static boolean excluirCotacao() {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from relcotacao");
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
     * Returns one more than the largest idrelcotacao, so an empty table gives 1 and a table whose
     * highest key is 41 gives 42. On any failure the result stays 0.
     */
    public static int ncCotacao() {
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rss = null;
        int Codigo = 0;
        try {
            pstmt = Conexao.conectar().prepareStatement("Select max(idrelcotacao) From relcotacao");
            rss = pstmt.executeQuery();
            rss.next();
            // getInt reads a SQL null as 0, so the max over an empty table yields 0 + 1.
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Writes one row into extrato, keyed by getChave, normally from ncExtrato.
     */
    public static boolean inserirExtrato(tabsauxrel registro) {
        try {
            // The seventh column is spelled dtin1 and receives getDtini. The column name has to
            // match the table as written.
            stm = Conexao.conectar().prepareStatement("INSERT INTO extrato (idextrato, banco, nrobanco, agencia, nroagencia, cc, dtin1, dtfin, dtlanca, debito, credito, salfin, historico, doc) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, registro.getChave());
            stm.setString(2, registro.getBanco());
            stm.setString(3, registro.getNrobanco());
            stm.setString(4, registro.getAgencia());
            stm.setString(5, registro.getNroagencia());
            stm.setString(6, registro.getCc());
            stm.setString(7, registro.getDtini());
            stm.setString(8, registro.getDtfin());
            stm.setString(9, registro.getDtlanca());
            stm.setString(10, registro.getDebito());
            stm.setString(11, registro.getCredito());
            stm.setString(12, registro.getSalfin());
            stm.setString(13, registro.getHistorico());
            stm.setString(14, registro.getDoc());
            stm.executeUpdate();            
            stm.close();
            return true;
        } catch (Exception e) {
            // The key is printed so the failing row can be found, but the exception is dropped.
            System.out.println("Erro ao inserir " + registro.getChave () );
            return false;
        }
    }

    /**
     * Deletes every row of extrato. A true result means at least one row was removed.
     */
    public static boolean excluiExtrato() {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from extrato");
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
     * Returns one more than the largest idextrato, so an empty table gives 1. On any failure the
     * result stays 0.
     */
    public static int ncExtrato() {
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rss = null;
        int Codigo = 0;
        try {
            pstmt = Conexao.conectar().prepareStatement("Select max(idextrato) From extrato");
            rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Writes one row into razao using only the debit-side fields: conta, descricao and idlanca
     * come from ctadeb, descrdeb and idpcdeb. The credit side contributes only vlrcre, in the
     * credito column. Any credit-side account is recorded in its own call.
     */
    public static boolean inserirRelatRazao(tabsauxrel registro) {
        try {
            stm = Conexao.conectar().prepareStatement("INSERT INTO razao(idrazao,conta,descricao,dtlan,idlanca,doc,historico,debito,credito,empresa,datain,datafin) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
            stm.setInt(1, registro.getChave());
            stm.setString(2, registro.getCtadeb());
            stm.setString(3, registro.getDescrdeb());
            stm.setString(4, registro.getDatalan());
            // idlanca is bound as an int, and an unset idpcdeb writes 0.
            stm.setInt(5, registro.getIdpcdeb());
            stm.setString(6, registro.getDoc());
            stm.setString(7, registro.getHistorico());
            stm.setString(8, registro.getVlrdeb());
            stm.setString(9, registro.getVlrcre());
            // The empresa column takes razao_social, the same mapping inserirCotacao uses.
            stm.setString(10, registro.getRazao_social());
            stm.setString(11, registro.getDtini());
            stm.setString(12, registro.getDtfin());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }
     
    /**
     * Deletes every row of razao. Returns false when nothing was deleted or when an exception was
     * thrown.
     */
    public static boolean excluiRazao() {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from razao");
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
     * Returns one more than the largest idrazao, so an empty table gives 1. On any failure the
     * result stays 0.
     */
    public static int ncRazao() {
        java.sql.PreparedStatement pstmt = null;
        java.sql.ResultSet rss = null;
        int Codigo = 0;
        try {
            pstmt = Conexao.conectar().prepareStatement("Select max(idrazao) From razao");
            rss = pstmt.executeQuery();
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }

    /**
     * Writes one row into relpp. Several fields are reused under other names: pp takes titulo,
     * forne takes forne1, emissao takes datacota and ccusto takes custo. A caller fills those
     * setters, not ones named after the columns.
     */
    public static boolean inserirPP(tabsauxrel registro) {
        try {
            stm = Conexao.conectar().prepareStatement("INSERT INTO relpp(pp,rs,forne,nf,valor,vcto,prev,emissao,obs,ccusto,banco) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
            stm.setString(1, registro.getTitulo());
            stm.setString(2, registro.getRazao_social());
            stm.setString(3, registro.getForne1());
            stm.setString(4, registro.getNf());
            stm.setString(5, registro.getValor());
            stm.setString(6, registro.getVcto());
            stm.setString(7, registro.getPrevpgto());
            stm.setString(8, registro.getDatacota());
            stm.setString(9, registro.getObs());
            stm.setString(10, registro.getCusto());
            stm.setString(11, registro.getBanco());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }
    
    /**
     * Deletes every row of relpp. Returns true only if rows were removed.
     */
    public static boolean excluiPP() {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from relpp");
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
     * Writes one row into relreldespesa with nineteen values, all bound as strings, including id.
     */
    public static boolean inserirRelDesp(tabsauxrel registro) {
        try {
            // The VALUES list has nineteen placeholders matching the nineteen columns. The setters
            // below follow that column order.
            stm = Conexao.conectar().prepareStatement("INSERT INTO relreldespesa(nro,ctto,data,reembolsar,formareemb,dtsalant,salant,debito,credito,saldo,reembolso,ffixo,empresa,usuario,dtdespesa,descricao,icredito,idebito,id)VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            stm.setString(1, registro.getNro());
            stm.setString(2, registro.getCtto());
            stm.setString(3, registro.getData());
            stm.setString(4, registro.getReembolsar());
            stm.setString(5, registro.getFormareemb());
            stm.setString(6, registro.getDtsalant());
            stm.setString(7, registro.getSalant());
            stm.setString(8, registro.getDebito());
            stm.setString(9, registro.getCredito());
            stm.setString(10, registro.getSaldo());
            stm.setString(11, registro.getReembolso());
            stm.setString(12, registro.getFfixo());
            stm.setString(13, registro.getEmpresa());
            stm.setString(14, registro.getUsuario());
            stm.setString(15, registro.getDtdespesa());
            stm.setString(16, registro.getDescricao());
            stm.setString(17, registro.getIcredito());
            stm.setString(18, registro.getIdebito());
            stm.setString(19, registro.getId());
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }
    /**
     * Deletes every row of relreldespesa. Both an empty table and a failure return false.
     */
    public static boolean excluiRelDesp() {
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from relreldespesa");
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
}
