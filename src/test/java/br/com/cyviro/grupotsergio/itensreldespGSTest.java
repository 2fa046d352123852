/*
 * Tests expense-report items, which are numbered separately for each pair of report and branch.
 * The item helper asks getAutoInc for the next number of its pair, fills every column and inserts,
 * so the numbers follow the order of the calls. The test then checks the numbering per pair, the
 * list for one pair and loading one item. It also updates one column per method call, reloads the
 * item into a fresh object and deletes it.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class itensreldespGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("itensreldesp");
  }

  /**
   * Items with the same report and branch get numbers 1, 2, 3 and so on, in the order this helper
   * is called.
   */
  static itensreldespGS item(int relatorio, int filial, String descricao) {
    itensreldespGS i = new itensreldespGS();
    i.setChave(itensreldespGS.getAutoInc("" + relatorio, "" + filial));
    i.setReldespesa_idreldespesa(relatorio);
    i.setFiliais_idfiliais(filial);
    i.setDtdesp("2024-03-02");
    i.setDescricao(descricao);
    i.setCredito("0");
    i.setDebito("45.00");
    i.setAuditoria("teste");
    assertTrue(itensreldespGS.inserirIreld(i));
    return i;
  }

  /**
   * Puts the loaded fields in column order so that one string comparison checks them all.
   */
  static String campos(itensreldespGS i) {
    return i.getChave() + " " + i.getDtdesp() + " " + i.getDescricao() + " " + i.getCredito() + " " + i.getDebito()
        + " " + i.getAuditoria() + " " + i.getReldespesa_idreldespesa() + " " + i.getFiliais_idfiliais();
  }

  @Test
  public void cadastraListaCarregaAlteraEExclui() throws Exception {
    assertEquals(1, itensreldespGS.getAutoInc("1", "1"));
    itensreldespGS taxi = item(1, 1, "Táxi");
    item(1, 1, "Almoço");
    item(2, 1, "Outro relatório");
    item(1, 2, "Outra filial");
    // Pair (1,1) holds Táxi and Almoço, so the next number is 3. Pairs (2,1) and (1,2) each hold
    // one item, so their next number is 2.
    assertEquals(3, itensreldespGS.getAutoInc("1", "1"));
    assertEquals(2, itensreldespGS.getAutoInc("2", "1"));
    assertEquals(2, itensreldespGS.getAutoInc("1", "2"));

    itensreldespGS i = new itensreldespGS();
    i.listaIreld("1", "1");
    // Items come back in key order, Táxi (1) before Almoço (2), and not in alphabetical order.
    assertEquals("Táxi, Almoço", BancoTeste.linhas(i.getResultado(), "descricao"));

    i.selIreld("1", "1", "1");
    // The credit was stored as "0" and reads back as "0.00", so amounts come back with two decimal
    // places.
    assertEquals("1 2024-03-02 Táxi 0.00 45.00 teste 1 1", campos(i));

    taxi.setDtdesp("2024-03-05");
    taxi.setDescricao("Táxi aeroporto");
    taxi.setCredito("10.00");
    taxi.setDebito("60.00");
    taxi.setAuditoria("revisto");
    assertTrue(itensreldespGS.altIRDdtdesp(taxi));
    assertTrue(itensreldespGS.altIRDdescr(taxi));
    assertTrue(itensreldespGS.altIRDcre(taxi));
    assertTrue(itensreldespGS.altIRDdeb(taxi));
    assertTrue(itensreldespGS.altIRDaud(taxi));
    // A fresh object is used so that the check reads what the database holds and not the values
    // still set on taxi.
    i = new itensreldespGS();
    i.selIreld("1", "1", "1");
    assertEquals("1 2024-03-05 Táxi aeroporto 10.00 60.00 revisto 1 1", campos(i));

    assertTrue(itensreldespGS.excluiIreld(taxi));
    // Once the item is deleted, deleting or updating it again matches no row and returns false.
    assertFalse(itensreldespGS.excluiIreld(taxi));
    assertFalse(itensreldespGS.altIRDdescr(taxi));
  }
}
