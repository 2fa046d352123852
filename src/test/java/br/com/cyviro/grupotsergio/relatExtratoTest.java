/*
 * Tests the bank statement report. The opening balance and January's entries for account 1 are
 * read through lancaccGS, and preencherExtrato writes them into the auxiliary table with a running
 * balance. Then relatExtrato is rendered and the text is compared.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import java.sql.ResultSet;
import java.text.DecimalFormat;

import org.junit.Before;
import org.junit.Test;

public class relatExtratoTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("extrato", "lancacc", "cc");
  }

  /**
   * Each row repeats the bank, branch and account header and the January period, takes a fresh key
   * from ncExtrato and stores the balance as text.
   */
  private static tabsauxrel linha(ResultSet rs, double saldo) throws Exception {
    tabsauxrel t = new tabsauxrel();
    t.setChave(tabsauxrel.ncExtrato());
    t.setBanco(rs.getString("banco"));
    t.setNrobanco(rs.getString("nrobanco"));
    t.setAgencia(rs.getString("agencia"));
    t.setNroagencia(rs.getString("nroagencia"));
    t.setCc(rs.getString("ctacorrente"));
    t.setDtini("2024-01-01");
    t.setDtfin("2024-01-31");
    t.setSalfin(String.valueOf(saldo));
    return t;
  }

  /** Preenche o extrato de janeiro como a página: primeiro a linha do saldo inicial, depois os lançamentos. */
  private static void preencherExtrato() throws Exception {
    tabsauxrel.excluiExtrato();
    lancaccGS l = new lancaccGS();
    l.LccSaliniRelat("1", "2024-01-01", "1");
    ResultSet rs = l.getResultado();
    // The result of next is not checked, so the opening-balance query is expected to return a row.
    rs.next();
    double saldo = rs.getDouble("total");
    l.listaLccRelat("1", "2024-01-01", "2024-01-31");
    rs = l.getResultado();
    while (rs.next()) {
      // Before the first entry, an extra row carrying only the opening balance is inserted, and
      // the report prints it as Saldo Inicial.
      if (rs.isFirst()) {
        assertTrue(tabsauxrel.inserirExtrato(linha(rs, saldo)));
      }
      // Credits add and debits subtract: 300 + 100 = 400 after the deposit, then 400 - 50 = 350
      // after the fee.
      saldo = saldo + rs.getDouble("credito") - rs.getDouble("debito");
      tabsauxrel t = linha(rs, saldo);
      t.setDtlanca(rs.getString("dtlanca"));
      t.setDebito(rs.getString("debito"));
      t.setCredito(rs.getString("credito"));
      t.setHistorico(rs.getString("historico"));
      t.setDoc(rs.getString("doc"));
      assertTrue(tabsauxrel.inserirExtrato(t));
    }
  }

  @Test
  public void relatorioImprimeSaldoInicialELancamentosComSaldo() throws Exception {
    lancaccGSTest.janeiro();
    // The empty table makes the delete return false and the next key 1. After the fill there is
    // one opening row plus two entries, so the next key is 4.
    assertFalse(tabsauxrel.excluiExtrato());
    assertEquals(1, tabsauxrel.ncExtrato());
    preencherExtrato();
    assertEquals(4, tabsauxrel.ncExtrato());

    String texto = BancoTeste.pdf(new relatExtrato(), "Imprimir").replaceAll("\\s+", " ");
    // The expected amounts are formatted with this pattern in the default locale, so the grouping
    // and decimal symbols follow the machine running the test.
    DecimalFormat df = new DecimalFormat("###,##0.00");
    assertEquals(String.format("Extrato Bancário Banco Banco do Brasil - 001 Agência Centro - 1234 Conta Corremte "
        + "56789-0 Intervalo do Extrato de: 01-01-2024 á 31-01-2024 Saldo Inicial 300.00 Data Doc. Histórico "
        + "Crédito Débito Saldo 01-01-2024 D4 Depósito %s %s 31-01-2024 D5 Tarifa %s %s", df.format(100),
        df.format(400), df.format(50), df.format(350)), texto.trim());
  }
}
