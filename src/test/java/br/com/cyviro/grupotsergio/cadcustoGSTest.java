/*
 * Tests the cost centre register, kept per contract and filial, against the real database. Each
 * cost refers to a contract row in cttos, which the tests create first. getAutoInc, the listing
 * and the load take contract and filial ids. selCadCusCt finds a cost's id from its code.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class cadcustoGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("custo", "cttos");
  }

  /**
   * Inserts a contract with the given id in the given filial. The empresa id equals the filial id,
   * and chcli is fixed at 10.
   */
  private static void contrato(int id, int filial) {
    cttosGS c = new cttosGS();
    c.setChave(id);
    c.setChcli(10);
    c.setCttonr("C-" + id);
    c.setFiliais_idfiliais(filial);
    c.setEmpresa_idempresa(filial);
    assertTrue(cttosGS.inserirCttos(c));
  }

  /**
   * Builds an unsaved cost whose empresa id, again, equals its filial id.
   */
  private static cadcustoGS custo(int chave, String codigo, String descricao, int ctto, int filial) {
    cadcustoGS c = new cadcustoGS();
    c.setChave(chave);
    c.setCodigo(codigo);
    c.setDescricao(descricao);
    c.setSintanal("A");
    c.setAuditoria("teste");
    c.setCttos_idcttos(ctto);
    c.setFiliais_idfiliais(filial);
    c.setEmpresa_idempresa(filial);
    return c;
  }

  @Test
  public void cadastraListaCarregaAlteraEExclui() throws Exception {
    contrato(1, 1);
    // Arguments are the contract and then the filial. The next id is the highest id in that pair
    // plus one, or 1 when the pair is empty.
    assertEquals(1, cadcustoGS.getAutoInc("1", "1"));
    assertTrue(cadcustoGS.inserirCadcusto(custo(1, "2", "Obra Centro", 1, 1)));
    assertTrue(cadcustoGS.inserirCadcusto(custo(2, "1", "Administração", 1, 1)));
    assertEquals(3, cadcustoGS.getAutoInc("1", "1"));

    cadcustoGS c = new cadcustoGS();
    c.listaCadcusto("1", "1");
    // The listing is ordered by code, so code 1 (id 2) comes before code 2 (id 1).
    assertEquals("1, 2", linhas(c.getResultado(), "codigo"));

    // selCadcusto takes id, contract and filial, and fills the object's fields, which are then
    // read through getters.
    c.selCadcusto("1", "1", "1");
    assertEquals(1, c.getChave());
    assertEquals("2", c.getCodigo());
    assertEquals("Obra Centro", c.getDescricao());
    assertEquals("A", c.getSintanal());
    assertEquals("teste", c.getAuditoria());
    assertEquals(1, c.getCttos_idcttos());
    assertEquals(1, c.getFiliais_idfiliais());
    assertEquals(1, c.getEmpresa_idempresa());

    c.setCodigo("2.1");
    c.setDescricao("Obra Norte");
    c.setSintanal("S");
    c.setAuditoria("alterado");
    // All four alter methods run before the reload, and each column is expected to hold its new
    // value.
    assertTrue(cadcustoGS.altCadCuscod(c));
    assertTrue(cadcustoGS.altCadCusdes(c));
    assertTrue(cadcustoGS.altCadCussa(c));
    assertTrue(cadcustoGS.altCadCusaud(c));
    cadcustoGS lida = new cadcustoGS();
    lida.selCadcusto("1", "1", "1");
    assertEquals("2.1", lida.getCodigo());
    assertEquals("Obra Norte", lida.getDescricao());
    assertEquals("S", lida.getSintanal());
    assertEquals("alterado", lida.getAuditoria());

    assertTrue(cadcustoGS.excluiCadcusto(c));
    assertFalse(cadcustoGS.excluiCadcusto(c));
    assertFalse(cadcustoGS.altCadCuscod(c));
    // Id 2 remains, so the next id stays 3.
    assertEquals(3, cadcustoGS.getAutoInc("1", "1"));
  }

  @Test
  public void numeracaoEBuscaPorContratoEFilial() throws Exception {
    contrato(1, 1);
    contrato(2, 1);
    contrato(1, 2);
    assertTrue(cadcustoGS.inserirCadcusto(custo(1, "1", "Administração", 1, 1)));
    assertTrue(cadcustoGS.inserirCadcusto(custo(2, "2", "Obra A", 1, 1)));
    assertTrue(cadcustoGS.inserirCadcusto(custo(1, "2", "Obra B", 2, 1)));
    assertTrue(cadcustoGS.inserirCadcusto(custo(1, "2", "Obra C", 1, 2)));
    assertTrue(cadcustoGS.inserirCadcusto(custo(1, "1", "Sem contrato", 3, 1)));

    // Ids count separately for each contract and filial pair. Pair (1,1) holds 1 and 2, giving 3;
    // pairs (2,1) and (1,2) hold only 1, giving 2; contract 4 holds nothing, giving 1.
    assertEquals(3, cadcustoGS.getAutoInc("1", "1"));
    assertEquals(2, cadcustoGS.getAutoInc("2", "1"));
    assertEquals(2, cadcustoGS.getAutoInc("1", "2"));
    assertEquals(1, cadcustoGS.getAutoInc("4", "1"));

    // Arguments are code, contract and filial, and the result is the matching cost's id. Code 2 is
    // id 2 in contract 1 and id 1 in contract 2, while the unknown code 9 gives 0.
    assertEquals(2, cadcustoGS.selCadCusCt("2", "1", "1"));
    assertEquals(1, cadcustoGS.selCadCusCt("2", "2", "1"));
    assertEquals(0, cadcustoGS.selCadCusCt("9", "1", "1"));

    cadcustoGS c = new cadcustoGS();
    // Id 1 under contract 1 in filial 2 is Obra C, not the filial 1 row with the same id and
    // contract.
    c.selCadcusto("1", "1", "2");
    assertEquals("Obra C", c.getDescricao());
    cadcustoGS semContrato = new cadcustoGS();
    // The cost under contract 3 was inserted, but with no cttos row for contract 3 the load leaves
    // the description null.
    semContrato.selCadcusto("1", "3", "1");
    assertNull(semContrato.getDescricao());

    // The delete matches id, contract and filial. Blank code and description still remove
    // Administração, while the other id-1 costs in contract 2 and in filial 2 remain.
    assertTrue(cadcustoGS.excluiCadcusto(custo(1, "", "", 1, 1)));
    c.listaCadcusto("1", "1");
    assertEquals("Obra A", linhas(c.getResultado(), "descricao"));
    c.listaCadcusto("2", "1");
    assertEquals("Obra B", linhas(c.getResultado(), "descricao"));
    c.listaCadcusto("1", "2");
    assertEquals("Obra C", linhas(c.getResultado(), "descricao"));
  }
}
