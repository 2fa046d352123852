/*
 * Tests tax natures, which are keyed by number and branch. The first test inserts, refuses a
 * duplicate within a branch, lists, loads, updates and deletes. The second shows that the same
 * number may exist in two branches, and that updates and deletes match the branch as well as the
 * number. List and select leave their rows in the instance, and the static methods return false
 * when no row is affected.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class naturfiscalGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("naturfiscal");
  }

  /**
   * Fills every column except the key and branch with fixed values, so only the description tells
   * the rows apart.
   */
  private static naturfiscalGS natureza(int chave, int filial, String descricao) {
    naturfiscalGS n = new naturfiscalGS();
    n.setChave(chave);
    n.setFiliais_idfiliais(filial);
    n.setCodigo("5102");
    n.setDescricao(descricao);
    n.setCtacontabil("3.1.1");
    n.setCtadebicm("3.2.1");
    n.setCtacreinss("2.1.4");
    n.setAuditoria("teste");
    return n;
  }

  @Test
  public void cadastraListaCarregaAlteraEExclui() throws Exception {
    assertEquals(1, naturfiscalGS.getAutoInc("1"));
    assertTrue(naturfiscalGS.inserirNatfis(natureza(1, 1, "Venda")));
    assertTrue(naturfiscalGS.inserirNatfis(natureza(2, 1, "Compra")));
    // Key 2 already exists in branch 1, so the insert fails and returns false.
    assertFalse(naturfiscalGS.inserirNatfis(natureza(2, 1, "Repetida")));
    // Branch 1 holds keys 1 and 2, so its next number is 3.
    assertEquals(3, naturfiscalGS.getAutoInc("1"));

    naturfiscalGS n = new naturfiscalGS();
    n.listaNatfis("1");
    // Compra (2) comes before Venda (1), which matches description order and not key order.
    assertEquals("2 Compra, 1 Venda", linhas(n.getResultado(), "idnaturfiscal", "descricao"));

    // The arguments are the key and then the branch; all the columns are copied into the getters.
    n.selNatfis("1", "1");
    assertEquals(1, n.getChave());
    assertEquals(1, n.getFiliais_idfiliais());
    assertEquals("5102", n.getCodigo());
    assertEquals("Venda", n.getDescricao());
    assertEquals("3.1.1", n.getCtacontabil());
    assertEquals("3.2.1", n.getCtadebicm());
    assertEquals("2.1.4", n.getCtacreinss());
    assertEquals("teste", n.getAuditoria());

    n.setDescricao("Venda a prazo");
    n.setCtacreinss("2.1.9");
    n.setAuditoria("alterado");
    assertTrue(naturfiscalGS.alterarNatfis(n));
    naturfiscalGS lida = new naturfiscalGS();
    lida.selNatfis("1", "1");
    assertEquals("Venda a prazo", lida.getDescricao());
    assertEquals("2.1.9", lida.getCtacreinss());
    assertEquals("alterado", lida.getAuditoria());

    assertTrue(naturfiscalGS.excluiNatfis(n));
    assertFalse(naturfiscalGS.excluiNatfis(n));
    assertFalse(naturfiscalGS.alterarNatfis(n));
    // Key 2 remains in branch 1, so deleting key 1 leaves the next number at 3.
    assertEquals(3, naturfiscalGS.getAutoInc("1"));
  }

  @Test
  public void numeracaoEAlteracaoPorFilial() throws Exception {
    assertTrue(naturfiscalGS.inserirNatfis(natureza(1, 1, "Venda")));
    assertTrue(naturfiscalGS.inserirNatfis(natureza(2, 1, "Compra")));
    // Key 1 is reused in branch 2 and the insert succeeds, so keys are unique only within a
    // branch.
    assertTrue(naturfiscalGS.inserirNatfis(natureza(1, 2, "Remessa")));
    assertEquals(3, naturfiscalGS.getAutoInc("1"));
    // Numbering is per branch: branch 1 holds keys 1 and 2, so it continues at 3, while branch 2
    // holds only key 1, so it continues at 2.
    assertEquals(2, naturfiscalGS.getAutoInc("2"));

    naturfiscalGS n = natureza(1, 2, "Retorno");
    // The update matches key 1 in branch 2 only, so Remessa becomes Retorno while Venda in branch
    // 1 is left alone.
    assertTrue(naturfiscalGS.alterarNatfis(n));
    n.setFiliais_idfiliais(3);
    // No key 1 exists in branch 3, so both update and delete affect no row and return false.
    assertFalse(naturfiscalGS.alterarNatfis(n));
    assertFalse(naturfiscalGS.excluiNatfis(n));
    n.listaNatfis("1");
    assertEquals("2 Compra, 1 Venda", linhas(n.getResultado(), "idnaturfiscal", "descricao"));
    n.listaNatfis("2");
    assertEquals("1 Retorno", linhas(n.getResultado(), "idnaturfiscal", "descricao"));
  }
}
