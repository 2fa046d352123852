/*
 * Tests the payment-terms table through condicoesGS: insert, a listing ordered by description,
 * loading one row into fields, update and delete, with getAutoInc giving one past the highest key.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class condicoesGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("condicoes");
  }

  private static condicoesGS condicao(int chave, String descricao) {
    condicoesGS c = new condicoesGS();
    c.setChave(chave);
    c.setDescricao(descricao);
    c.setParcelas("3");
    c.setIntervalo("30");
    c.setAuditoria("teste");
    return c;
  }

  @Test
  public void cadastraListaCarregaAlteraEExclui() throws Exception {
    assertEquals(1, condicoesGS.getAutoInc(""));
    assertTrue(condicoesGS.inserirCondicoes(condicao(1, "Parcelado")));
    assertTrue(condicoesGS.inserirCondicoes(condicao(2, "A vista")));
    assertEquals(3, condicoesGS.getAutoInc(""));

    condicoesGS c = new condicoesGS();
    c.listaCondicoes();
    // Loading another record on a separate object must leave c's pending result set intact, which
    // the next assertion checks.
    new condicoesGS().selCondicoes("2");
    assertEquals("A vista, Parcelado", linhas(c.getResultado(), "descricao"));

    c.selCondicoes("1");
    assertEquals(1, c.getChave());
    assertEquals("Parcelado", c.getDescricao());
    assertEquals("3", c.getParcelas());
    assertEquals("30", c.getIntervalo());
    assertEquals("teste", c.getAuditoria());

    c.setParcelas("6");
    assertTrue(condicoesGS.alterarCondicoes(c));
    condicoesGS lida = new condicoesGS();
    lida.selCondicoes("1");
    assertEquals("6", lida.getParcelas());

    // Deleting twice and then updating return false once the row is gone.
    assertTrue(condicoesGS.excluiCondicoes(c));
    assertFalse(condicoesGS.excluiCondicoes(c));
    assertFalse(condicoesGS.alterarCondicoes(c));
    // The counter stays 3 after deleting key 1 because key 2 remains. Freed lower keys are not
    // reused.
    assertEquals(3, condicoesGS.getAutoInc(""));
  }
}
