/*
 * Tests the balances table. Row keys come from getAutoInc per year and branch, while reads select
 * by account, branch and year. The test covers insert, load, updating the prior balance, and
 * delete, and checks that each change stays within its year and branch.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class saldoscontabGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("saldos");
  }

  /**
   * The key is read from getAutoInc for this year and branch just before the insert.
   */
  static saldoscontabGS saldo(int conta, String ano, int filial, String salant) {
    saldoscontabGS s = new saldoscontabGS();
    s.setChave(saldoscontabGS.getAutoInc(ano, "" + filial));
    s.setIdpcontas(conta);
    s.setAno(ano);
    s.setFiliais_idfiliais(filial);
    s.setSalant(salant);
    assertTrue(saldoscontabGS.inserirSaldos(s));
    return s;
  }

  @Test
  public void cadastraCarregaAlteraEExclui() throws Exception {
    assertEquals(1, saldoscontabGS.getAutoInc("2024", "1"));
    saldoscontabGS s = saldo(7, "2024", 1, "150.00");
    saldo(8, "2024", 1, "20.00");
    saldo(7, "2023", 1, "90.00");
    saldo(7, "2024", 2, "60.00");
    // 2024 in branch 1 holds two rows, giving 3. 2023 in branch 1 and 2024 in branch 2 hold one
    // row each, giving 2.
    assertEquals(3, saldoscontabGS.getAutoInc("2024", "1"));
    assertEquals(2, saldoscontabGS.getAutoInc("2023", "1"));
    assertEquals(2, saldoscontabGS.getAutoInc("2024", "2"));

    saldoscontabGS lido = new saldoscontabGS();
    // The arguments are account, branch, year.
    lido.selSaldos("7", "1", "2024");
    assertEquals("150.00", BancoTeste.linhas(lido.getResultado(), "salant"));

    s.setSalant("175.50");
    assertTrue(saldoscontabGS.alterarSaldos(s));
    lido.selSaldos("7", "1", "2024");
    assertEquals("175.50", BancoTeste.linhas(lido.getResultado(), "salant"));
    // The update changed only the branch-1 row; account 7 in branch 2 keeps 60.00.
    lido.selSaldos("7", "2", "2024");
    assertEquals("60.00", BancoTeste.linhas(lido.getResultado(), "salant"));

    assertTrue(saldoscontabGS.excluiSaldos(s));
    assertFalse(saldoscontabGS.excluiSaldos(s));
    assertFalse(saldoscontabGS.alterarSaldos(s));
    lido.selSaldos("7", "1", "2024");
    // No row remains, so linhas gives an empty string, while the 2023 row of the same account
    // survives.
    assertEquals("", BancoTeste.linhas(lido.getResultado(), "salant"));
    lido.selSaldos("7", "1", "2023");
    assertEquals("90.00", BancoTeste.linhas(lido.getResultado(), "salant"));
  }
}
