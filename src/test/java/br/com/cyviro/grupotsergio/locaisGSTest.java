/*
 * Tests the "locais" table. A location is inserted, listed and loaded, then changed through one
 * update method per column, then deleted. The row is re-read after each single-column update, so
 * the test shows that each method touches only its own column although the object carries new
 * values for all four. Static calls return true only when a row was affected, and list and select
 * leave their rows in the instance for getResultado.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class locaisGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("locais");
  }

  /**
   * The code is derived from the id, so location 1 gets "L1", which is what the row checks expect.
   */
  private static locaisGS local(int id, String nome) {
    locaisGS x = new locaisGS();
    x.setIdlocais(id);
    x.setLocal(nome);
    x.setCodigo("L" + id);
    x.setAuditoria("teste");
    x.setObs("nenhuma");
    return x;
  }

  /** Carrega a linha pelo id, como a página lê: getResultado e next. */
  private static String linha(String id) throws Exception {
    locaisGS x = new locaisGS();
    x.selLocal(id);
    ResultSet rs = x.getResultado();
    assertTrue(rs.next());
    return rs.getString("local") + "|" + rs.getString("codigo") + "|" + rs.getString("auditoria")
        + "|" + rs.getString("obs");
  }

  @Test
  public void cadastraListaCarregaAlteraColunaAColunaEExclui() throws Exception {
    assertEquals(1, locaisGS.getAutoInc(""));
    assertTrue(locaisGS.inserirLocal(local(1, "Galpão")));
    assertTrue(locaisGS.inserirLocal(local(2, "Escritório")));
    // Ids 1 and 2 are taken, so the next number is 3.
    assertEquals(3, locaisGS.getAutoInc(""));

    locaisGS x = new locaisGS();
    x.listaLocais();
    // Listing is in name order: "Escritório" comes before "Galpão" despite its higher id.
    assertEquals("Escritório, Galpão", linhas(x.getResultado(), "local"));
    assertEquals("Galpão|L1|teste|nenhuma", linha("1"));

    // x carries new values for every column, but the row changes only as each column's update
    // runs.
    x = local(1, "Depósito");
    x.setCodigo("L9");
    x.setAuditoria("alterado");
    x.setObs("revisado");
    assertTrue(locaisGS.altLocalLocal(x));
    assertEquals("Depósito|L1|teste|nenhuma", linha("1"));
    assertTrue(locaisGS.altLocalCod(x));
    assertEquals("Depósito|L9|teste|nenhuma", linha("1"));
    assertTrue(locaisGS.altLocalAud(x));
    assertEquals("Depósito|L9|alterado|nenhuma", linha("1"));
    assertTrue(locaisGS.altLocalObs(x));
    assertEquals("Depósito|L9|alterado|revisado", linha("1"));
    // Location 2 is untouched, so the updates reach only the row whose id matches.
    assertEquals("Escritório|L2|teste|nenhuma", linha("2"));

    assertTrue(locaisGS.excluiLocal(x));
    assertFalse(locaisGS.excluiLocal(x));
    assertFalse(locaisGS.altLocalLocal(x));
    // Location 2 still exists, so deleting location 1 does not bring the next number back down
    // from 3.
    assertEquals(3, locaisGS.getAutoInc(""));
  }
}
