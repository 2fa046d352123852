/*
 * Tests the city register against the real database: numbering, insertion, listing by name,
 * loading into fields, altering and deleting.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class cidadeGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("cidades");
  }

  private static cidadeGS cidade(int chave, String nome, String uf) {
    cidadeGS c = new cidadeGS();
    c.setChave(chave);
    c.setCidade(nome);
    c.setUf(uf);
    // The code is 35 followed by the id, so id 1 gives 351.
    c.setCodigo("35" + chave);
    c.setAudit("teste");
    return c;
  }

  @Test
  public void cadastraListaCarregaAlteraEExclui() throws Exception {
    assertEquals(1, cidadeGS.getAutoInc(""));
    assertTrue(cidadeGS.inserirCidade(cidade(1, "Santos", "SP")));
    assertTrue(cidadeGS.inserirCidade(cidade(2, "Campinas", "SP")));
    assertEquals(3, cidadeGS.getAutoInc(""));

    cidadeGS c = new cidadeGS();
    // Cities come back ordered by name, Campinas then Santos, with no further rows.
    c.listaCidades();
    ResultSet rs = c.getResultado();
    assertTrue(rs.next());
    assertEquals("Campinas", rs.getString("cidade"));
    assertTrue(rs.next());
    assertEquals("Santos", rs.getString("cidade"));
    assertFalse(rs.next());

    c.selCidade("1");
    assertEquals(1, c.getChave());
    assertEquals("Santos", c.getCidade());
    assertEquals("SP", c.getUf());
    assertEquals("351", c.getCodigo());
    assertEquals("teste", c.getAudit());

    c.setCidade("Guarujá");
    assertTrue(cidadeGS.alterarCidade(c));
    cidadeGS lida = new cidadeGS();
    lida.selCidade("1");
    assertEquals("Guarujá", lida.getCidade());

    assertTrue(cidadeGS.excluiCidade(c));
    // A deleted city can be neither deleted nor altered again; both calls return false.
    assertFalse(cidadeGS.excluiCidade(c));
    assertFalse(cidadeGS.alterarCidade(c));
    // Id 2 remains, so the next id stays 3.
    assertEquals(3, cidadeGS.getAutoInc(""));
  }
}
