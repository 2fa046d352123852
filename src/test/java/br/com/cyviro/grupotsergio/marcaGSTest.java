/*
 * Tests the "marcas" table. A brand is inserted, listed by name and loaded into the getters. It is
 * then renamed through a single update, checked through a fresh instance, and deleted. Static
 * calls return true only when a row was affected.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class marcaGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("marcas");
  }

  private static marcaGS marca(int id, String nome) {
    marcaGS m = new marcaGS();
    m.setIdmarcas(id);
    m.setMarca(nome);
    m.setAuditoria("teste");
    return m;
  }

  @Test
  public void cadastraListaCarregaAlteraEExclui() throws Exception {
    assertEquals(1, marcaGS.getAutoInc(""));
    assertTrue(marcaGS.inserirMarca(marca(1, "Tramontina")));
    assertTrue(marcaGS.inserirMarca(marca(2, "Bosch")));
    // Ids 1 and 2 are in use, so the next number is 3.
    assertEquals(3, marcaGS.getAutoInc(""));

    marcaGS m = new marcaGS();
    m.listaMarca();
    // Bosch comes before Tramontina although its id is higher, so the list is in brand-name order.
    assertEquals("Bosch, Tramontina", linhas(m.getResultado(), "marca"));

    m.selMarca("1");
    assertEquals(1, m.getIdmarcas());
    assertEquals("Tramontina", m.getMarca());
    assertEquals("teste", m.getAuditoria());

    m.setMarca("Makita");
    assertTrue(marcaGS.alterarMarca(m));
    marcaGS lida = new marcaGS();
    lida.selMarca("1");
    assertEquals("Makita", lida.getMarca());

    assertTrue(marcaGS.excluiMarca(m));
    assertFalse(marcaGS.excluiMarca(m));
    // After the delete, neither delete nor update finds the row, and the remaining brand 2 keeps
    // the next number at 3.
    assertFalse(marcaGS.alterarMarca(m));
    assertEquals(3, marcaGS.getAutoInc(""));
  }
}
