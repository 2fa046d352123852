/*
 * Tests sales quotes and their items. Before each test the shared FinanceiroTeste cleanup runs,
 * then two clients and the products Tinta and Pincel are inserted, so the lists can show client
 * and product names. Quotes are numbered across the whole table and listed by branch; updates
 * rewrite every value column at once. Items are numbered across the whole table and listed by
 * quote, and the test checks that each item resolves to its product name.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static br.com.cyviro.grupotsergio.FinanceiroTeste.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class orcavendasGSTest {

  @Before
  public void preparar() throws Exception {
    // Clears the tables used here and registers clients 3 and 4, which the quote lists later show
    // as "Cliente A" and "Beta SA".
    limpar();
    clifor(3, 1, "Cliente A");
    clifor(4, 2, "Beta SA");
    // Product 1 is Tinta and product 2 is Pincel; the item list test depends on these names.
    for (int id = 1; id <= 2; id++) {
      produtoGS p = new produtoGS();
      p.setChave(id);
      p.setEmpresa_idempresa(1);
      p.setProduto(id == 1 ? "Tinta" : "Pincel");
      assertTrue(produtoGS.inserirProduto(p));
    }
  }

  /**
   * Only the key, branch, client, issue date, title and print flag are set, and the title is
   * derived from the key, for example "Pedido 1".
   */
  private static orcavendasGS orcamento(int chave, int filial, int clifor) {
    orcavendasGS o = new orcavendasGS();
    o.setChave(chave);
    o.setFiliais_idfiliais(filial);
    o.setIdclifor(clifor);
    o.setDtemissao("2024-03-01");
    o.setTitpedido("Pedido " + chave);
    o.setImpriimp("N");
    assertTrue(orcavendasGS.inserirOrcavenda(o));
    return o;
  }

  /**
   * Each item starts at a unit price of 20.00 with a description derived from its key, such as
   * "item 1".
   */
  private static itensorcavendaGS item(int chave, int orcamento, int produto) {
    itensorcavendaGS i = new itensorcavendaGS();
    i.setChave(chave);
    i.setOrcavendas_idvorcaendas(orcamento);
    i.setIdprroduto(produto);
    i.setVlrunit("20.00");
    i.setDescricao("item " + chave);
    assertTrue(itensorcavendaGS.inserirIorven(i));
    return i;
  }

  @Test
  public void orcamentoCadastraAlteraCarregaListaEExclui() throws Exception {
    assertEquals(1, orcavendasGS.getAutoInc(""));
    orcavendasGS o = orcamento(1, 1, 3);
    assertEquals(2, orcavendasGS.getAutoInc(""));

    o.setDtvcto("2024-03-31");
    o.setBaseicms("100.00");
    o.setVlricms("18.00");
    o.setBaseicmss("50.00");
    o.setVlricmssub("9.00");
    o.setVlripi("5.00");
    o.setVlrfrete("7.00");
    o.setVlrseg("1.00");
    o.setVlroutras("2.00");
    o.setSubtotal("100.00");
    o.setVlrdesc("3.00");
    o.setTotal("139.00");
    o.setPrazoentrega("10 dias");
    o.setObs("urgente");
    // A single update call writes all the value fields set above, and the reload checks each one.
    assertTrue(orcavendasGS.alterarOrcavenda(o));

    orcavendasGS l = new orcavendasGS();
    l.selOrcavenda("1");
    assertEquals(1, l.getChave());
    assertEquals(3, l.getIdclifor());
    assertEquals(1, l.getFiliais_idfiliais());
    assertEquals("100.00 18.00 50.00 9.00 5.00 7.00 1.00 2.00 100.00 3.00 139.00 2024-03-01 "
        + "2024-03-31 Pedido 1 N 10 dias urgente", String.join(" ", l.getBaseicms(),
        l.getVlricms(), l.getBaseicmss(), l.getVlricmssub(), l.getVlripi(), l.getVlrfrete(),
        l.getVlrseg(), l.getVlroutras(), l.getSubtotal(), l.getVlrdesc(), l.getTotal(),
        l.getDtemissao(), l.getDtvcto(), l.getTitpedido(), l.getImpriimp(), l.getPrazoentrega(),
        l.getObs()));

    l.listaOrcavenda("1");
    // The quote list for branch 1 carries the client's name through client 3.
    assertEquals("Cliente A", linhas(l.getResultado(), "nome"));

    assertTrue(orcavendasGS.excluiOrcavenda(o));
    assertFalse(orcavendasGS.excluiOrcavenda(o));
    assertFalse(orcavendasGS.alterarOrcavenda(o));
  }

  @Test
  public void orcamentoNumeradoNaTabelaTodaEListadoPorFilial() throws Exception {
    orcamento(1, 1, 3);
    orcamento(2, 2, 4);
    // Branch 1 holds only key 1, yet the next number is 3, so numbering counts every quote in the
    // table and not just that branch's.
    assertEquals(3, orcavendasGS.getAutoInc("1"));
    orcavendasGS repetido = new orcavendasGS();
    repetido.setChave(2);
    // Key 2 is already used by branch 2's quote, so this insert fails even though every other
    // field is left unset.
    assertFalse(orcavendasGS.inserirOrcavenda(repetido));

    orcavendasGS o = new orcavendasGS();
    o.listaOrcavenda("2");
    // Branch 2's only quote belongs to client 4, named "Beta SA".
    assertEquals("Beta SA", linhas(o.getResultado(), "nome"));
  }

  @Test
  public void itensCadastraAlteraCarregaListaEExclui() throws Exception {
    orcamento(1, 1, 3);
    assertEquals(1, itensorcavendaGS.getAutoInc(""));
    itensorcavendaGS i = item(1, 1, 1);
    item(2, 1, 1);
    // Item 3 is attached to quote 2, which was never inserted in this test, and the insert still
    // succeeds.
    item(3, 2, 1);
    // Three items exist across both quotes, so the next item number is 4.
    assertEquals(4, itensorcavendaGS.getAutoInc(""));

    i.setQtd("2.000");
    i.setVlrtot("40.00");
    i.setVlricms("7.20");
    i.setVlripi("2.00");
    i.setIdprroduto(2);
    i.setAuditoria("ana");
    // This one call also moves the item to product 2, which the reload and the list both check.
    assertTrue(itensorcavendaGS.alterarIorven(i));

    itensorcavendaGS l = new itensorcavendaGS();
    l.selIorven("1");
    assertEquals(1, l.getChave());
    assertEquals(2, l.getIdprroduto());
    assertEquals(1, l.getOrcavendas_idvorcaendas());
    assertEquals("2.000 20.00 7.20 2.00 40.00 ana item 1", String.join(" ", l.getQtd(),
        l.getVlrunit(), l.getVlricms(), l.getVlripi(), l.getVlrtot(), l.getAuditoria(),
        l.getDescricao()));

    l.listaIorven("1");
    // Quote 1 holds item 1, now Pincel, and item 2, still Tinta, while item 3 of quote 2 is left
    // out; the names come back in alphabetical order.
    assertEquals("Pincel, Tinta", linhas(l.getResultado(), "produto"));

    assertTrue(itensorcavendaGS.excluiIorven(i));
    assertFalse(itensorcavendaGS.excluiIorven(i));
    // After the delete, deleting or updating the item again affects no row and returns false.
    assertFalse(itensorcavendaGS.alterarIorven(i));
  }
}
