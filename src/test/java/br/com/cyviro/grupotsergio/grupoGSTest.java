/*
 * Tests the "grupos" table. A group is inserted, listed and loaded, then changed through one
 * update method per column, then deleted. After each single-column update the row is re-read, so
 * the test shows that each method writes only its own column even though the object carries new
 * values for all four. The static methods return true only when a row was affected, and list and
 * select leave their rows in the instance for getResultado.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class grupoGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("grupos");
  }

  /**
   * The code is derived from the id, so group 1 gets "G1" and group 2 gets "G2", which is what the
   * later row checks expect.
   */
  private static grupoGS grupo(int id, String nome) {
    grupoGS x = new grupoGS();
    x.setIdgrupos(id);
    x.setGrupo(nome);
    x.setCodigo("G" + id);
    x.setAuditoria("teste");
    x.setObs("nenhuma");
    return x;
  }

  /** Carrega a linha pelo id, como a página lê: getResultado e next. */
  private static String linha(String id) throws Exception {
    grupoGS x = new grupoGS();
    x.selGrupo(id);
    ResultSet rs = x.getResultado();
    assertTrue(rs.next());
    return rs.getString("grupo") + "|" + rs.getString("codigo") + "|" + rs.getString("auditoria")
        + "|" + rs.getString("obs");
  }

  @Test
  public void cadastraListaCarregaAlteraColunaAColunaEExclui() throws Exception {
    assertEquals(1, grupoGS.getAutoInc(""));
    assertTrue(grupoGS.inserirGrupo(grupo(1, "Veículos")));
    assertTrue(grupoGS.inserirGrupo(grupo(2, "Móveis")));
    // Ids 1 and 2 are in use, so the next number is 3.
    assertEquals(3, grupoGS.getAutoInc(""));

    grupoGS x = new grupoGS();
    x.listaGrupo();
    // The list comes back in group-name order: "Móveis" comes before "Veículos" although it has
    // the higher id.
    assertEquals("Móveis, Veículos", linhas(x.getResultado(), "grupo"));
    assertEquals("Veículos|G1|teste|nenhuma", linha("1"));

    // x now holds new values for all four columns, but the row still holds the old ones until each
    // column's update runs.
    x = grupo(1, "Frota");
    x.setCodigo("G9");
    x.setAuditoria("alterado");
    x.setObs("revisado");
    assertTrue(grupoGS.altGrupoGrupo(x));
    assertEquals("Frota|G1|teste|nenhuma", linha("1"));
    assertTrue(grupoGS.altGrupoCod(x));
    assertEquals("Frota|G9|teste|nenhuma", linha("1"));
    assertTrue(grupoGS.altGrupoAud(x));
    assertEquals("Frota|G9|alterado|nenhuma", linha("1"));
    assertTrue(grupoGS.altGrupoObs(x));
    assertEquals("Frota|G9|alterado|revisado", linha("1"));
    // Group 2 is unchanged, so each update reaches only the row whose id matches.
    assertEquals("Móveis|G2|teste|nenhuma", linha("2"));

    assertTrue(grupoGS.excluiGrupo(x));
    assertFalse(grupoGS.excluiGrupo(x));
    assertFalse(grupoGS.altGrupoGrupo(x));
    // Row 2 still exists after row 1 is deleted, so the next number stays at 3.
    assertEquals(3, grupoGS.getAutoInc(""));
  }
}
