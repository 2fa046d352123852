/*
 * Tests the tipi table of product, code and rate rows. It covers insert with explicit keys,
 * name-ordered listing, load by key into the getters, a rate update, and delete. It also checks
 * that the next key is one above the highest remaining key.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class tipiGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("tipi");
  }

  private static tipiGS tipi(int chave, String produto, String codigo) {
    tipiGS t = new tipiGS();
    t.setChave(chave);
    t.setProduto(produto);
    t.setCodigo(codigo);
    t.setAliquota("5");
    t.setAuditoria("teste");
    return t;
  }

  @Test
  public void cadastraListaPorProdutoCarregaAlteraEExclui() throws Exception {
    // On an empty table the next key is 1; the argument is an empty string.
    assertEquals(1, tipiGS.getAutoInc(""));
    assertTrue(tipiGS.inserirTipi(tipi(1, "Parafusos", "7318.15.00")));
    assertTrue(tipiGS.inserirTipi(tipi(2, "Arruelas", "7318.22.00")));
    assertEquals(3, tipiGS.getAutoInc(""));

    tipiGS t = new tipiGS();
    t.listaTipi();
    // Arruelas comes first although it was inserted second, so the list is ordered by product.
    assertEquals("Arruelas, Parafusos", linhas(t.getResultado(), "produto"));

    t.selTipi("1");
    assertEquals(1, t.getChave());
    assertEquals("Parafusos", t.getProduto());
    assertEquals("7318.15.00", t.getCodigo());
    assertEquals("5", t.getAliquota());
    assertEquals("teste", t.getAuditoria());

    t.setAliquota("10");
    assertTrue(tipiGS.alterarTipi(t));
    tipiGS lida = new tipiGS();
    lida.selTipi("1");
    assertEquals("10", lida.getAliquota());

    assertTrue(tipiGS.excluiTipi(t));
    assertFalse(tipiGS.excluiTipi(t));
    assertFalse(tipiGS.alterarTipi(t));
    // After key 1 is deleted the next key stays 3, because key 2 is still the highest.
    assertEquals(3, tipiGS.getAutoInc(""));
  }
}
