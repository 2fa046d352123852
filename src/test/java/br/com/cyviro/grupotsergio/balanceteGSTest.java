/*
 * Tests the balancete table and its PDF report against the real database. It covers inserting
 * account lines, changing balances, removing zero accounts, clearing the table, and the printed
 * text.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import java.text.DecimalFormat;

import org.junit.Before;
import org.junit.Test;

public class balanceteGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("balancete");
  }

  /**
   * Every line gets the same sa, company and period, and the report test expects the company and
   * period in its header.
   */
  static balanceteGS conta(String conta, String descricao, String salini, String debito, String credito,
      String salfin) {
    balanceteGS b = new balanceteGS();
    b.setConta(conta);
    b.setDescricao(descricao);
    b.setSalini(salini);
    b.setDebito(debito);
    b.setCredito(credito);
    b.setSalfin(salfin);
    b.setSa("D");
    b.setEmpresa("Matriz Ltda");
    b.setDtini("2024-01-01");
    b.setDtfin("2024-01-31");
    assertTrue(balanceteGS.inserirBalancete(b));
    return b;
  }

  @Test
  public void preencheAlteraCarregaELimpa() throws Exception {
    // Clearing an empty table is expected to return false.
    assertFalse(balanceteGS.excluiBalancete());
    balanceteGS caixa = conta("1.1.01", "Caixa", "0", "0", "0", "0");
    conta("1.1.02", "Bancos", "0", "0", "0", "0");
    conta("1.1.03", "Aplicações", "10.00", "0", "0", "10.00");

    // Caixa is given non-zero values before the zero-account removal, so it survives that removal.
    caixa.setSalini("100.00");
    caixa.setDebito("50.00");
    caixa.setCredito("30.00");
    caixa.setSalfin("120.00");
    assertTrue(balanceteGS.alterarBalancete(caixa));
    balanceteGS b = new balanceteGS();
    b.selConta("1.1.01");
    assertEquals("Caixa 100.00 50.00 30.00 120.00",
        BancoTeste.linhas(b.getResultado(), "descricao", "salini", "debito", "credito", "salfin"));

    // Only Bancos, whose four values are all zero, is removed. Aplicações stays even though its
    // debit and credit are zero.
    assertTrue(balanceteGS.exclBalCtsZ());
    b.listaBalancete();
    assertEquals("1.1.01, 1.1.03", BancoTeste.linhas(b.getResultado(), "conta"));

    assertTrue(balanceteGS.excluiBalancete());
    b.selConta("1.1.01");
    // After clearing, loading the changed account finds no row.
    assertFalse(b.getResultado().next());
  }

  @Test
  public void relatorioImprimeSaldosDebitosECreditosDeCadaConta() throws Exception {
    conta("1", "ATIVO", "100.00", "50.00", "30.00", "120.00");
    conta("1.1.01", "Caixa", "100.00", "50.00", "30.00", "120.00");
    conta("2.1.01", "Fornecedores", "-40.00", "10.00", "25.00", "-55.00");

    String texto = BancoTeste.pdf(new relatBalancete(), "Imprimir");
    // The expected numbers are formatted with the same pattern in the JVM's default locale, so
    // each value shows two decimal places and that locale's separators.
    DecimalFormat df = new DecimalFormat("###,###,##0.00");
    assertTrue(texto.contains("Matriz Ltda"));
    assertTrue(texto.contains("Balancete de Verificação"));
    // The period is stored as yyyy-mm-dd and is expected in the title as dd-mm-yyyy.
    assertTrue(texto.contains("Intervalo Entre Datas: de 01-01-2024 até 31-01-2024"));
    // Each line is expected as account, description, initial balance, debit, credit and final
    // balance, separated by single spaces.
    assertTrue(texto.contains("1 ATIVO " + df.format(100) + " " + df.format(50) + " " + df.format(30) + " "
        + df.format(120)));
    assertTrue(texto.contains("1.1.01 Caixa " + df.format(100)));
    assertTrue(texto.contains("2.1.01 Fornecedores " + df.format(-40) + " " + df.format(10) + " " + df.format(25)
        + " " + df.format(-55)));
  }
}
