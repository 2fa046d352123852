/*
 * Tests sales and sale items using the statically imported FinanceiroTeste helpers. Before each
 * test, the helpers clear data and register client 3 twice and client 4 once. The tests cover
 * per-branch numbering, three grouped sale updates, listing by branch with client names, and item
 * insert, update, load and delete.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static br.com.cyviro.grupotsergio.FinanceiroTeste.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class vendasGSTest {

  @Before
  public void preparar() throws Exception {
    limpar();
    clifor(3, 1, "Cliente A");
    clifor(3, 2, "Cliente Sul");
    clifor(4, 1, "Beta SA");
  }

  /**
   * The product is fixed at 9 and the quantity at 2.000. The item is saved before it is returned.
   */
  private static itensvendasGS item(int chave, int venda, int filial, String descricao) {
    itensvendasGS i = new itensvendasGS();
    i.setChave(chave);
    i.setVendas_idvendas(venda);
    i.setFiliais_idfiliais(filial);
    i.setIdproduto(9);
    i.setDescricao(descricao);
    i.setQtd("2.000");
    assertTrue(itensvendasGS.inserirIven(i));
    return i;
  }

  @Test
  public void cadastraAlteraCarregaListaEExclui() throws Exception {
    // The next number is 1 for an empty branch and 3 after sales 1 and 2.
    assertEquals(1, vendasGS.getAutoInc("1"));
    vendasGS v = venda(1, 1, 3, 2, "1001");
    venda(2, 1, 4, 0, "1002");
    assertEquals(3, vendasGS.getAutoInc("1"));

    v.setNf("1001-A");
    v.setDtemissao("2024-03-04");
    v.setIdorcavendas(6);
    v.setStatus("emitida");
    v.setObs("entrega");
    // The updates come in three groups: header fields, then the money values, then the accounting
    // entry number.
    assertTrue(vendasGS.alterarVenda(v));
    v.setSubtotal("1000.00");
    v.setVlrdesc("10.00");
    v.setTotal("990.00");
    v.setIssfonte("50.00");
    v.setIrfonte("15.00");
    v.setCsllfonte("10.00");
    v.setPisfonte("6.50");
    v.setCofinsfonte("30.00");
    v.setInssfonte("11.00");
    // Net value = 990.00 − (50 + 15 + 10 + 6.50 + 30 + 11 = 122.50) = 867.50, and 990.00 is
    // 1000.00 minus the 10.00 discount.
    v.setVlrliq("867.50");
    assertTrue(vendasGS.altvlrsVenda(v));
    v.setNrlancacontab(41);
    assertTrue(vendasGS.alterarVenNrLanCont(v));

    vendasGS l = new vendasGS();
    l.selVenda("1", "1");
    assertEquals(1, l.getChave());
    assertEquals(1, l.getFiliais_idfiliais());
    assertEquals("3 2 6", l.getIdclifor() + " " + l.getIdctto() + " " + l.getIdorcavendas());
    // Cancelada reads "N" although the test never sets it.
    assertEquals("1001-A 2024-03-04 N entrega emitida 1000.00 10.00 990.00 50.00 15.00 10.00 6.50 "
        + "30.00 11.00 867.50", String.join(" ", l.getNf(), l.getDtemissao(), l.getCancelada(),
        l.getObs(), l.getStatus(), l.getSubtotal(), l.getVlrdesc(), l.getTotal(), l.getIssfonte(), l.getIrfonte(),
        l.getCsllfonte(), l.getPisfonte(), l.getCofinsfonte(), l.getInssfonte(), l.getVlrliq()));

    // The list is re-run before each check. Sale 2 (Beta SA), with null status and entry number,
    // comes before sale 1, so rows follow client name rather than sale number.
    l.listaVendaS("1");
    assertEquals("Beta SA, Cliente A", linhas(l.getResultado(), "nome"));
    l.listaVendaS("1");
    assertEquals("null, emitida", linhas(l.getResultado(), "status"));
    l.listaVendaS("1");
    assertEquals("null, 41", linhas(l.getResultado(), "nrlancacontab"));

    assertTrue(vendasGS.excluiVenda(v));
    assertFalse(vendasGS.excluiVenda(v));
    assertFalse(vendasGS.alterarVenda(v));
  }

  @Test
  public void numeracaoEListaPorFilialComOClienteDaMesmaEmpresa() throws Exception {
    venda(1, 1, 3, 0, "1001");
    venda(1, 2, 3, 0, "2001");
    venda(2, 2, 3, 0, "2002");
    // Sales are numbered per branch: branch 1 holds sale 1, giving 2, and branch 2 holds sales 1
    // and 2, giving 3.
    assertEquals(2, vendasGS.getAutoInc("1"));
    assertEquals(3, vendasGS.getAutoInc("2"));

    vendasGS v = new vendasGS();
    v.selVenda("1", "2");
    assertEquals("2001", v.getNf());
    v.listaVendaS("2");
    assertEquals("2001, 2002", linhas(v.getResultado(), "nf"));
    v.listaVendaS("2");
    // Every branch-2 row shows Cliente Sul, not Cliente A, so the client name is not looked up by
    // id alone.
    assertEquals("Cliente Sul, Cliente Sul", linhas(v.getResultado(), "nome"));
  }

  @Test
  public void itensCadastraAlteraCarregaEExclui() throws Exception {
    assertEquals(1, itensvendasGS.getAutoInc("1", "1"));
    itensvendasGS i = item(1, 1, 1, "Parafuso");
    item(2, 1, 1, "Porca");
    assertEquals(3, itensvendasGS.getAutoInc("1", "1"));

    i.setQtd("3.000");
    i.setVlrunit("11.00");
    i.setVlrtot("33.00");
    i.setDescricao("Parafuso longo");
    i.setAuditoria("ana");
    // One call updates quantity, unit value, total, description and audit together.
    assertTrue(itensvendasGS.alterarIven(i));
    itensvendasGS l = new itensvendasGS();
    l.selIven("1", "1");
    assertEquals(1, l.getChave());
    assertEquals("3.000 11.00 33.00 Parafuso longo ana", String.join(" ", l.getQtd(),
        l.getVlrunit(), l.getVlrtot(), l.getDescricao(), l.getAuditoria()));

    assertTrue(itensvendasGS.excluiIven(i));
    assertFalse(itensvendasGS.excluiIven(i));
    assertFalse(itensvendasGS.alterarIven(i));
    // After item 1 is deleted, the same call loads item 2. The arguments are sale and branch, not
    // the item number, so it returns the first remaining item of sale 1.
    l.selIven("1", "1");
    assertEquals(2, l.getChave());
  }

  @Test
  public void itensNumeradosPorVendaEFilial() throws Exception {
    item(1, 1, 1, "Parafuso");
    item(2, 1, 1, "Porca");
    item(1, 1, 2, "Arruela");
    // Items are numbered within sale and branch: two in sale 1 of branch 1 give 3, one in branch 2
    // gives 2, and sale 2 has none, giving 1.
    assertEquals(3, itensvendasGS.getAutoInc("1", "1"));
    assertEquals(2, itensvendasGS.getAutoInc("1", "2"));
    assertEquals(1, itensvendasGS.getAutoInc("2", "1"));
    itensvendasGS l = new itensvendasGS();
    l.selIven("1", "2");
    assertEquals("Arruela", l.getDescricao());
  }
}
