/*
 * Gives the payables, sales and receivables tests one call that empties every related table and
 * one call per record type. Each record call inserts through the program's own insert method and
 * fails the test through assertTrue if that insert returns false. Records are linked only by the
 * ids passed in. Callers therefore create empresa, clifor, contrato and compra before the
 * parcelas, vendas and faturas that refer to them.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.assertTrue;

/**
 * Apoio dos testes de contas a pagar, vendas e contas a receber: limpa as tabelas e grava os
 * cadastros pelas classes do programa (empresa e filial com o mesmo id, como o código supõe).
 */
public class FinanceiroTeste {

  public static void limpar() throws Exception {
    // Empties every table the financial tests touch, including the report tables relctspagar,
    // relctsreceb and relpp, so no rows survive from earlier runs.
    BancoTeste.limpar("empresa", "filiais", "clifor", "cc", "cttos", "compras", "produtos",
        "parcelascompras", "fatura", "fatura_has_vendas", "orcavendas", "itensorcavenda",
        "vendas", "itensvendas", "relctspagar", "relctsreceb", "relpp");
  }

  public static void empresa(int id, String razao) {
    empresaGS e = new empresaGS();
    e.setChave(id);
    e.setRazao_social(razao);
    assertTrue(empresaGS.inserirEmpresa(e));
    filialGS f = new filialGS();
    f.setChave(id);
    f.setRazao_social(razao);
    f.setIdempresa(id);
    assertTrue(filialGS.inserirFilial(f));
  }

  public static void clifor(int id, int empresa, String nome) {
    cliforGS c = new cliforGS();
    c.setChave(id);
    c.setEmpresa_idempresa(empresa);
    c.setNome(nome);
    assertTrue(cliforGS.inserirClifor(c));
  }

  public static void banco(int id, String banco) {
    ccGS c = new ccGS();
    c.setChave(id);
    c.setBanco(banco);
    assertTrue(ccGS.inserirCC(c));
  }

  public static void contrato(int id, int filial, String nr) {
    cttosGS c = new cttosGS();
    c.setChave(id);
    c.setCttonr(nr);
    c.setFiliais_idfiliais(filial);
    // The contract's empresa id is set to the filial id. This matches only because empresa() gives
    // the empresa and its filial the same id.
    c.setEmpresa_idempresa(filial);
    assertTrue(cttosGS.inserirCttos(c));
  }

  public static void compra(int id, int filial, String nf, int clifor, int ctto) {
    comprasGS c = new comprasGS();
    c.setChave(id);
    c.setNf(nf);
    c.setDtemissao("2024-02-20");
    c.setFiliais_idfiliais(filial);
    c.setClifor_idclifor(clifor);
    c.setIdctto(ctto);
    assertTrue(comprasGS.inserirCompras(c));
  }

  public static parcelascomprasGS parcela(int compra, int filial, int titulo, int clifor,
      String valor, String vcto, int idcc, String pago) {
    // Some values are derived from the arguments. The title is stored as text, so parcela 3
    // becomes "3". The nf comes from the compra id, so compra 5 gives "NF5", and the obs becomes
    // "parcela 3".
    parcelascomprasGS p = new parcelascomprasGS();
    p.setCompras_idcompras(compra);
    p.setFiliais_idfiliais(filial);
    p.setTitulo(String.valueOf(titulo));
    p.setIdclifor(clifor);
    p.setNf("NF" + compra);
    p.setValor(valor);
    p.setVcto(vcto);
    p.setIdcc(idcc);
    p.setPago(pago);
    p.setObs("parcela " + titulo);
    assertTrue(parcelascomprasGS.inserirpcompra(p));
    // Returns the filled object so tests can compare it with what the program reads back or
    // prints.
    return p;
  }

  public static vendasGS venda(int id, int filial, int clifor, int ctto, String nf) {
    vendasGS v = new vendasGS();
    v.setChave(id);
    v.setFiliais_idfiliais(filial);
    v.setIdclifor(clifor);
    v.setIdctto(ctto);
    v.setNf(nf);
    v.setDtemissao("2024-03-01");
    // Every venda is created as not cancelled, with emission date 2024-03-01.
    v.setCancelada("N");
    assertTrue(vendasGS.inserirVenda(v));
    return v;
  }

  public static faturaGS fatura(int id, int filial, int venda, String vcto, String valor,
      String pago) {
    faturaGS f = new faturaGS();
    f.setChave(id);
    f.setFiliais_idfiliais(filial);
    f.setIdvenda(venda);
    f.setDtemissao("2024-03-01");
    f.setDtvcto(vcto);
    f.setVlrtotal(valor);
    f.setPago(pago);
    // The fatura uses the same fixed emission date as the vendas; vlrtotal and pago are stored
    // exactly as passed.
    assertTrue(faturaGS.inserirFatura(f));
    return f;
  }
}
