/*
 * Runs the policy register through insertion, listing, loading, column-by-column changes and
 * deletion against the real database, starting from an empty table each time.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class apolicesGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("aplocies");
  }

  private static apolicesGS apolice(int id, String nome) {
    apolicesGS x = new apolicesGS();
    x.setIdapolices(id);
    x.setApolice(nome);
    x.setCodigo("A" + id);
    x.setAuditoria("teste");
    x.setObs("nenhuma");
    return x;
  }

  /** Carrega a linha pelo id, como a página lê: getResultado e next. */
  private static String linha(String id) throws Exception {
    apolicesGS x = new apolicesGS();
    x.selApolice(id);
    ResultSet rs = x.getResultado();
    assertTrue(rs.next());
    return rs.getString("apolice") + "|" + rs.getString("codigo") + "|" + rs.getString("auditoria")
        + "|" + rs.getString("obs");
  }

  @Test
  public void cadastraListaCarregaAlteraColunaAColunaEExclui() throws Exception {
    // On an empty table the next id is 1; after ids 1 and 2 it is 3, the highest id plus one.
    assertEquals(1, apolicesGS.getAutoInc(""));
    assertTrue(apolicesGS.inserirApolice(apolice(1, "Incêndio")));
    assertTrue(apolicesGS.inserirApolice(apolice(2, "Frota")));
    assertEquals(3, apolicesGS.getAutoInc(""));

    apolicesGS x = new apolicesGS();
    x.listaApolice();
    // A load on a different instance runs between the listing and the read of x. The expected full
    // list shows that x's result is not replaced by that load.
    new apolicesGS().selApolice("2");
    // The listing is ordered by policy name, so Frota comes before Incêndio.
    assertEquals("Frota, Incêndio", linhas(x.getResultado(), "apolice"));
    assertEquals("Incêndio|A1|teste|nenhuma", linha("1"));

    x = apolice(1, "Roubo");
    x.setCodigo("A9");
    x.setAuditoria("alterado");
    x.setObs("revisado");
    // Each alt method writes only its own column. After altApolApolice, the code, audit and obs
    // columns still hold their old values even though x carries new ones.
    assertTrue(apolicesGS.altApolApolice(x));
    assertEquals("Roubo|A1|teste|nenhuma", linha("1"));
    assertTrue(apolicesGS.altApolCod(x));
    assertEquals("Roubo|A9|teste|nenhuma", linha("1"));
    assertTrue(apolicesGS.altApolAud(x));
    assertEquals("Roubo|A9|alterado|nenhuma", linha("1"));
    assertTrue(apolicesGS.altApolObs(x));
    assertEquals("Roubo|A9|alterado|revisado", linha("1"));
    // Row 2 is untouched by the changes keyed on id 1.
    assertEquals("Frota|A2|teste|nenhuma", linha("2"));

    assertTrue(apolicesGS.excluiApolice(x));
    // Once the row is gone, both delete and alter return false.
    assertFalse(apolicesGS.excluiApolice(x));
    assertFalse(apolicesGS.altApolApolice(x));
    // Row 2 still holds the highest id, so the next id stays 3.
    assertEquals(3, apolicesGS.getAutoInc(""));
  }
}
