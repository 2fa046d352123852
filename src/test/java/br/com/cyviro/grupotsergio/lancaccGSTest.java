/*
 * Tests current-account entries. Each entry is numbered within its account, and the helpers insert
 * the bank account and the entries. Updates and deletes match the entry's branch as well as its
 * account and number. Other cases list entries by account and by date, load an entry, change one
 * column per call, and run the two report queries. These are the balance before a start date for
 * one branch, and the entries between two dates joined with the account's bank data.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class lancaccGSTest {

  @Before
  public void limpar() throws Exception {
    // Both tables are emptied, because the report test joins entries with the bank account row.
    BancoTeste.limpar("lancacc", "cc");
  }

  /**
   * The bank, agency and account fields inserted here are what the period listing at the end of
   * the file expects to find on each joined row.
   */
  static void contaCorrente(int id) {
    ccGS c = new ccGS();
    c.setChave(id);
    c.setBanco("Banco do Brasil");
    c.setNrobanco("001");
    c.setAgencia("Centro");
    c.setNroagencia("1234");
    c.setCtacorrente("56789-0");
    assertTrue(ccGS.inserirCC(c));
  }

  /** Grava um lançamento com o próximo número da conta corrente. */
  static lancaccGS lancamento(int cc, int filial, String data, String debito, String credito, String historico) {
    lancaccGS l = new lancaccGS();
    l.setChave(lancaccGS.getAutoInc("" + cc));
    l.setCc_idcc(cc);
    l.setFiliais_idfiliais(filial);
    l.setDtlanca(data);
    l.setDebito(debito);
    l.setCredito(credito);
    l.setHistorico(historico);
    l.setDoc("D" + l.getChave());
    l.setAuditoria("teste");
    assertTrue(lancaccGS.inserirLcc(l));
    return l;
  }

  static String campos(lancaccGS l) {
    return l.getChave() + " " + l.getDtlanca() + " " + l.getDebito() + " " + l.getCredito() + " "
        + l.getHistorico() + " " + l.getDoc() + " " + l.getAuditoria() + " " + l.getCc_idcc();
  }

  @Test
  public void cadastraListaCarregaEExclui() throws Exception {
    assertEquals(1, lancaccGS.getAutoInc("1"));
    lancaccGS deposito = lancamento(1, 1, "2024-03-10", "0", "100.00", "Depósito");
    lancamento(1, 2, "2024-03-05", "30.00", "0", "Tarifa");
    lancamento(2, 1, "2024-03-05", "7.00", "0", "Outra conta");
    // Account 1 holds two entries even though they belong to branches 1 and 2, so it continues at
    // 3. Account 2 has one entry, so its next number is 2.
    assertEquals(3, lancaccGS.getAutoInc("1"));
    assertEquals(2, lancaccGS.getAutoInc("2"));

    lancaccGS l = new lancaccGS();
    l.listaLcc("1");
    // Both of account 1's entries are listed whatever their branch. Tarifa (03-05) comes before
    // Depósito (03-10) although it has the higher number, which matches date order.
    assertEquals("2 Tarifa, 1 Depósito", BancoTeste.linhas(l.getResultado(), "idlancacc", "historico"));
    l.listaLccData("1", "2024-03-05");
    // Only entry 2 falls on 2024-03-05 in account 1, and the entry for account 2 on the same date
    // is left out.
    assertEquals("2", BancoTeste.linhas(l.getResultado(), "idlancacc"));

    l.selLcc("1", "1", "1");
    // The debit was stored as "0" and reads back as "0.00".
    assertEquals("1 2024-03-10 0.00 100.00 Depósito D1 teste 1", campos(l));

    assertTrue(lancaccGS.excluiLcc(deposito));
    assertFalse(lancaccGS.excluiLcc(deposito));
    l.listaLcc("2");
    // Deleting account 1's entry leaves account 2's entry in place.
    assertEquals("Outra conta", BancoTeste.linhas(l.getResultado(), "historico"));
  }

  @Test
  public void alteraUmaColunaPorChamadaNaFilialDoLancamento() throws Exception {
    lancaccGS l = lancamento(1, 1, "2024-03-10", "0", "100.00", "Depósito");
    l.setDtlanca("2024-04-01");
    l.setDebito("15.00");
    l.setCredito("0");
    l.setHistorico("Cheque");
    l.setDoc("CH9");
    l.setAuditoria("revisto");
    assertTrue(lancaccGS.altCCdtlan(l));
    assertTrue(lancaccGS.altCCdeb(l));
    assertTrue(lancaccGS.altCCcre(l));
    assertTrue(lancaccGS.altCChist(l));
    assertTrue(lancaccGS.altCCdoc(l));
    assertTrue(lancaccGS.altCCaud(l));

    lancaccGS lido = new lancaccGS();
    lido.selLcc("1", "1", "1");
    assertEquals("1 2024-04-01 15.00 0.00 Cheque CH9 revisto 1", campos(lido));

    l.setFiliais_idfiliais(2);
    // Moving the object to branch 2 makes the update match no row, because the entry is stored
    // under branch 1.
    assertFalse(lancaccGS.altCChist(l));
  }

  /** Conta corrente 1 com lançamentos em volta de janeiro de 2024. */
  static void janeiro() {
    contaCorrente(1);
    lancamento(1, 1, "2023-12-20", "0", "500.00", "Saldo");
    lancamento(1, 1, "2023-12-28", "200.00", "0", "Saque");
    lancamento(1, 2, "2023-12-29", "0", "1000.00", "Outra filial");
    lancamento(1, 1, "2024-01-01", "0", "100.00", "Depósito");
    lancamento(1, 1, "2024-01-31", "50.00", "0", "Tarifa");
    lancamento(1, 1, "2024-02-01", "9.00", "0", "Depois");
  }

  @Test
  public void extratoDoPeriodoComSaldoAnteriorDaFilial() throws Exception {
    janeiro();
    lancaccGS l = new lancaccGS();
    l.LccSaliniRelat("1", "2024-01-01", "1");
    // Before 2024-01-01, branch 1 has credits of 500 and debits of 200, giving 300. Branch 2's
    // 1000 is not counted, and neither is the deposit made on the start date itself.
    assertEquals("300.00", BancoTeste.linhas(l.getResultado(), "total"));

    // Both boundary dates are included: 01-01 and 01-31 are listed, while the December entries and
    // the 02-01 entry are not.
    l.listaLccRelat("1", "2024-01-01", "2024-01-31");
    assertEquals("2024-01-01 Depósito Banco do Brasil 001 Centro 1234 56789-0, 2024-01-31 Tarifa Banco do Brasil 001 Centro 1234 56789-0",
        BancoTeste.linhas(l.getResultado(), "dtlanca", "historico", "banco", "nrobanco", "agencia",
            "nroagencia", "ctacorrente"));
  }
}
