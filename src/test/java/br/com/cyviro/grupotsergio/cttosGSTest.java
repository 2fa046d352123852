/*
 * Tests contracts (cttosGS) tied to client records inserted through cliforGS. Contracts are
 * numbered per branch, listed per branch with the client name, and filtered by branch and client.
 * Client 10 exists in companies 1 and 2 under different names, which checks that the client join
 * follows the contract's company.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class cttosGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("cttos", "clifor");
  }

  /**
   * Inserts a client row flagged cli "S" and fails the test if the insert returns false.
   */
  private static void cliente(int id, int empresa, String nome) {
    cliforGS f = new cliforGS();
    f.setChave(id);
    f.setEmpresa_idempresa(empresa);
    f.setNome(nome);
    f.setCli("S");
    assertTrue(cliforGS.inserirClifor(f));
  }

  /**
   * Every contract belongs to company 1, whatever its branch.
   */
  private static cttosGS contrato(int chave, int cliente, String numero, int filial) {
    cttosGS c = new cttosGS();
    c.setChave(chave);
    c.setChcli(cliente);
    c.setCttonr(numero);
    c.setDtini("2024-01-01");
    c.setDtfin("2024-12-31");
    c.setAtivo("S");
    c.setValor("1500.00");
    c.setAuditoria("teste");
    c.setFiliais_idfiliais(filial);
    c.setEmpresa_idempresa(1);
    return c;
  }

  @Test
  public void cadastraListaCarregaAlteraEExclui() throws Exception {
    cliente(10, 1, "Beta Obras");
    cliente(11, 1, "Alfa Engenharia");
    assertEquals(1, cttosGS.getAutoInc("1"));
    assertTrue(cttosGS.inserirCttos(contrato(1, 10, "C-01", 1)));
    assertTrue(cttosGS.inserirCttos(contrato(2, 11, "C-02", 1)));
    assertEquals(3, cttosGS.getAutoInc("1"));

    cttosGS c = new cttosGS();
    c.listaCttos("1");
    // The expected order puts Alfa Engenharia (contract 2) before Beta Obras (contract 1).
    assertEquals("Alfa Engenharia, Beta Obras", linhas(c.getResultado(), "nome"));

    c.selCttos("1", "1");
    assertEquals(1, c.getChave());
    assertEquals(10, c.getChcli());
    assertEquals("C-01", c.getCttonr());
    assertEquals("2024-01-01", c.getDtini());
    assertEquals("2024-12-31", c.getDtfin());
    assertEquals("S", c.getAtivo());
    assertEquals("1500.00", c.getValor());
    assertEquals("teste", c.getAuditoria());

    c.setFiliais_idfiliais(1);
    c.setEmpresa_idempresa(1);
    c.setAtivo("N");
    assertTrue(cttosGS.alterarCttos(c));
    cttosGS lido = new cttosGS();
    lido.selCttos("1", "1");
    assertEquals("N", lido.getAtivo());

    assertTrue(cttosGS.excluiCttos(c));
    // The second delete and the update after it return false because the row is gone.
    assertFalse(cttosGS.excluiCttos(c));
    assertFalse(cttosGS.alterarCttos(c));
    // The counter stays 3 because key 2 still exists.
    assertEquals(3, cttosGS.getAutoInc("1"));
  }

  @Test
  public void numeracaoPorFilialEContratosDoCliente() throws Exception {
    cliente(10, 1, "Beta Obras");
    cliente(10, 2, "Gama de outra empresa");
    cliente(11, 1, "Alfa Engenharia");
    assertTrue(cttosGS.inserirCttos(contrato(1, 10, "C-02", 1)));
    assertTrue(cttosGS.inserirCttos(contrato(2, 10, "C-01", 1)));
    assertTrue(cttosGS.inserirCttos(contrato(3, 11, "C-03", 1)));
    assertTrue(cttosGS.inserirCttos(contrato(1, 10, "F2-01", 2)));
    // Numbering is per branch: three contracts in branch 1 give 4, one in branch 2 gives 2, and an
    // empty branch gives 1.
    assertEquals(4, cttosGS.getAutoInc("1"));
    assertEquals(2, cttosGS.getAutoInc("2"));
    assertEquals(1, cttosGS.getAutoInc("3"));

    cttosGS c = new cttosGS();
    c.listaCttos("1");
    assertEquals("C-03, C-01, C-02", linhas(c.getResultado(), "cttonr"));
    c.listaCttos("2");
    // The branch-2 contract is in company 1, so client 10 shows as Beta Obras, not the company-2
    // name.
    assertEquals("Beta Obras", linhas(c.getResultado(), "nome"));
    c.listaCttoCli("1", "10");
    assertEquals("C-01, C-02", linhas(c.getResultado(), "cttonr"));

    // Removes contract 1 of branch 1 (C-02). The object is built with an empty number, and branch
    // 2's contract 1 survives.
    assertTrue(cttosGS.excluiCttos(contrato(1, 10, "", 1)));
    c.listaCttoCli("1", "10");
    assertEquals("C-01", linhas(c.getResultado(), "cttonr"));
    c.listaCttoCli("2", "10");
    assertEquals("F2-01", linhas(c.getResultado(), "cttonr"));
  }
}
