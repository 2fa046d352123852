/*
 * Exercises purchase records (comprasGS) and their line items (itenscomprasGS) against a test
 * database. Every test starts from tables that limpar empties and reseeds. Tests build fully
 * populated objects with the compra and item helpers and write them with the static insert
 * methods. They read them back through list or select calls, which fill the instance's result set
 * or its fields, then check what update and delete return. Purchase numbers from getAutoInc are
 * counted per branch. The last test renders relatCompras through BancoTeste.pdf and compares the
 * extracted text.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;

public class comprasGSTest {

  @Before
  public void limpar() throws Exception {
    // Supplier 7 is seeded in both company 1 and company 2 under different names, so a supplier
    // join must match the company as well as the id for branch 2 to show "Fornecedor Sul".
    BancoTeste.limpar("compras", "itenscompras", "clifor", "produtos");
    BancoTeste.executar("insert into clifor (idclifor, empresa_idempresa, nome) values "
        + "(7, 1, 'Fornecedor Alfa'), (8, 1, 'Fornecedor Beta'), (7, 2, 'Fornecedor Sul')");
    BancoTeste.executar("insert into produtos (idprodutos, empresa_idempresa, produto, unidade) values "
        + "(3, 1, 'Parafuso', 'UN'), (4, 1, 'Porca', 'CX')");
  }

  /**
   * Builds a purchase with every column set, using the branch number as the company id too, which
   * is what lets the supplier join pick the company-specific name. The net value is consistent
   * with the withholdings: 100.00 minus (2.00+1.50+1.00+0.65+3.00 = 8.15) gives 91.85, though
   * nothing here computes it.
   */
  private static comprasGS compra(int chave, int filial, int fornecedor, String nf) {
    comprasGS c = new comprasGS();
    c.setChave(chave);
    c.setFiliais_idfiliais(filial);
    c.setEmpresa_idempresa(filial);
    c.setClifor_idclifor(fornecedor);
    c.setNaturfiscal_idnaturfiscal(1);
    c.setCondicoes_idcondicoes(2);
    c.setIdreqcompras(1);
    c.setIdctto(5);
    c.setNf(nf);
    c.setDtemissao("2024-03-10");
    c.setTotal("100.00");
    c.setIssfonte("2.00");
    c.setIrfonte("1.50");
    c.setCsllfonte("1.00");
    c.setPisfonte("0.65");
    c.setCofinsfonte("3.00");
    c.setVlrliquido("91.85");
    c.setObs("Entrega parcial");
    c.setStatus("A");
    c.setAuditoria("teste");
    return c;
  }

  /**
   * Quantity is passed as text and is expected back with three decimals, so "5" reads as "5.000".
   */
  private static itenscomprasGS item(int chave, int compra, int produto, String qtd) {
    itenscomprasGS i = new itenscomprasGS();
    i.setChave(chave);
    i.setCompras_idcompras(compra);
    i.setIdproduto(produto);
    i.setQtd(qtd);
    i.setVlrunit("10.00");
    i.setVlricms("1.80");
    i.setVlripi("0.50");
    i.setVlrtot("20.00");
    i.setNrolote("L-1");
    i.setDtfab("2024-01-01");
    i.setDtvalid("2025-01-01");
    i.setAuditoria("teste");
    return i;
  }

  @Test
  public void compraComItensGravaListaCarregaAlteraEExclui() throws Exception {
    // On empty tables both counters start at 1, and the item counter accepts an empty argument.
    assertEquals(1, comprasGS.getAutoInc("1"));
    assertEquals(1, itenscomprasGS.getAutoInc(""));
    assertTrue(comprasGS.inserirCompras(compra(1, 1, 7, "1234")));
    assertTrue(itenscomprasGS.inserirIcom(item(1, 1, 4, "2")));
    assertTrue(itenscomprasGS.inserirIcom(item(2, 1, 3, "5")));

    comprasGS c = new comprasGS();
    c.listaCompras("1");
    assertEquals("Fornecedor Alfa", linhas(c.getResultado(), "nome"));
    // Copies the stored row into the object's fields; subtotal is expected null because compra
    // never sets it.
    c.selCompras("1", "1");
    assertEquals(asList(1, 1, 7), asList(c.getChave(), c.getFiliais_idfiliais(), c.getClifor_idclifor()));
    assertEquals(asList("1234", "2024-03-10", "100.00", "91.85", "Entrega parcial", null), asList(
        c.getNf(), c.getDtemissao(), c.getTotal(), c.getVlrliquido(), c.getObs(), c.getSubtotal()));

    itenscomprasGS i = new itenscomprasGS();
    i.listaIcom("1");
    // The expected order puts item 1 (Porca) before item 2 (Parafuso).
    assertEquals("Porca, Parafuso", linhas(i.getResultado(), "produto"));
    i.selIcom("2");
    assertEquals(asList("2", "3", "5.000", "L-1", "2025-01-01", "1"), asList("" + i.getChave(),
        "" + i.getIdproduto(), i.getQtd(), i.getNrolote(), i.getDtvalid(), "" + i.getCompras_idcompras()));
    i.setQtd("6");
    assertTrue(itenscomprasGS.alterarIcom(i));
    // Re-reading into a fresh object proves the new quantity reached the database, not just the
    // in-memory field.
    itenscomprasGS lido = new itenscomprasGS();
    lido.selIcom("2");
    assertEquals("6.000", lido.getQtd());

    // The second delete and the update after it return false, so these methods report whether a
    // row was affected.
    assertTrue(itenscomprasGS.excluiIcom(i));
    assertFalse(itenscomprasGS.excluiIcom(i));
    assertFalse(itenscomprasGS.alterarIcom(i));
    assertTrue(comprasGS.excluiCompras(c));
    assertFalse(comprasGS.excluiCompras(c));
    c.listaCompras("1");
    assertFalse(c.getResultado().next());
  }

  @Test
  public void alteracoesDeUmaColunaPelaChaveEFilial() throws Exception {
    assertTrue(comprasGS.inserirCompras(compra(1, 1, 7, "1234")));
    assertTrue(comprasGS.inserirCompras(compra(1, 2, 7, "1234")));
    comprasGS c = compra(1, 1, 8, "999");
    c.setDtemissao("2024-04-01");
    c.setTotal("200.00");
    c.setIssfonte("4.00");
    c.setIrfonte("3.00");
    c.setCsllfonte("2.00");
    c.setPisfonte("1.30");
    c.setCofinsfonte("6.00");
    c.setVlrliquido("183.70");
    c.setIdctto(6);
    c.setObs("Completa");
    c.setStatus("P");
    c.setAuditoria("alterado");
    c.setNaturfiscal_idnaturfiscal(11);
    c.setCondicoes_idcondicoes(12);
    c.setNrlancacontab(321);
    // Seventeen single-column updates, each keyed by key and branch, together copy c's changed
    // values, including supplier 8, onto purchase 1 of branch 1.
    List<Predicate<comprasGS>> alteracoes = asList(comprasGS::altCompnf, comprasGS::altCompdtemi,
        comprasGS::altComptotal, comprasGS::altCompissf, comprasGS::altCompirf, comprasGS::altCompcsf,
        comprasGS::altComppisf, comprasGS::altCompcoff, comprasGS::altCompvlrliq, comprasGS::altCompidctto,
        comprasGS::altCompobs, comprasGS::altCompstatus, comprasGS::altCompaud, comprasGS::altCompnatfis,
        comprasGS::altCompcondpg, comprasGS::altCompforne, comprasGS::alterarCompNrLanCont);
    for (Predicate<comprasGS> alteracao : alteracoes) {
      assertTrue(alteracao.test(c));
    }
    c.listaCompras("1");
    // The expected string lists the values in the order of the column names passed, separated by
    // spaces.
    assertEquals("999 2024-04-01 200.00 4.00 3.00 2.00 1.30 6.00 183.70 6 Completa P alterado 11 12 8 321",
        linhas(c.getResultado(), "nf", "dtemissao", "total", "issfonte", "irfonte", "csllfonte", "pisfonte",
            "cofinsfonte", "vlrliquido", "idctto", "obs", "status", "auditoria", "naturfiscal_idnaturfiscal",
            "condicoes_idcondicoes", "clifor_idclifor", "nrlancacontab"));
    c.listaCompras("2");
    // The branch-2 purchase with the same key keeps its original nf, and its nrlancacontab is
    // still null.
    assertEquals("1234 null", linhas(c.getResultado(), "nf", "nrlancacontab"));
    // Key 9 matches no row, so every update must return false.
    c.setChave(9);
    for (Predicate<comprasGS> alteracao : alteracoes) {
      assertFalse(alteracao.test(c));
    }
  }

  @Test
  public void numeracaoEListasPorFilialEFornecedor() throws Exception {
    assertTrue(comprasGS.inserirCompras(compra(1, 1, 8, "300")));
    assertTrue(comprasGS.inserirCompras(compra(2, 1, 7, "200")));
    assertTrue(comprasGS.inserirCompras(compra(3, 1, 7, "100")));
    assertTrue(comprasGS.inserirCompras(compra(1, 2, 7, "400")));
    assertTrue(itenscomprasGS.inserirIcom(item(1, 2, 3, "1")));
    assertTrue(itenscomprasGS.inserirIcom(item(2, 3, 4, "1")));
    // Purchase numbering is per branch: 4 after keys 1 to 3 in branch 1, 2 in branch 2, and 1 for
    // an unused branch. Items 1 and 2 give 3 even though purchase 1 has no items.
    assertEquals(asList(4, 2, 1, 3), asList(comprasGS.getAutoInc("1"), comprasGS.getAutoInc("2"),
        comprasGS.getAutoInc("3"), itenscomprasGS.getAutoInc("1")));

    comprasGS c = new comprasGS();
    c.listaCompras("1");
    // The expected order, 100, 200, 300, is the reverse of insertion.
    assertEquals("100, 200, 300", linhas(c.getResultado(), "nf"));
    c.listaCompNome("1", "8");
    assertEquals("300", linhas(c.getResultado(), "nf"));
    c.listaCompNome("2", "7");
    // For branch 2 the supplier resolves to the company-2 name, not company 1's "Fornecedor Alfa".
    assertEquals("Fornecedor Sul", linhas(c.getResultado(), "nome"));
    itenscomprasGS i = new itenscomprasGS();
    i.listaIcom("3");
    assertEquals("Porca", linhas(i.getResultado(), "produto"));
  }

  @Test
  public void listagemDeFornecedoresDaFilial() throws Exception {
    assertTrue(comprasGS.inserirCompras(compra(1, 1, 8, "300")));
    assertTrue(comprasGS.inserirCompras(compra(2, 1, 7, "200")));
    assertTrue(comprasGS.inserirCompras(compra(1, 2, 7, "400")));

    // Branch 1's report lists suppliers 7 and 8 once each. Branch 3 has no purchases, so only the
    // title remains.
    String pdf = BancoTeste.pdf(new relatCompras(), "1");
    assertEquals("Listagem de Fornecedores\nFornecedor Alfa\nFornecedor Beta", pdf.trim());
    pdf = BancoTeste.pdf(new relatCompras(), "3");
    assertEquals("Listagem de Fornecedores", pdf.trim());
  }
}
