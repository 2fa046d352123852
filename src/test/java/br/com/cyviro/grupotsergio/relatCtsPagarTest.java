/*
 * Tests the accounts payable report. The instalments are built first, and preencher copies the
 * rows of the preprelctspgr query into the report's auxiliary table as the page does. Then
 * relatCtsPagar is rendered and the flattened PDF text is compared. A second test checks the
 * query's date bounds and its paid and branch filters.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static br.com.cyviro.grupotsergio.FinanceiroTeste.*;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class relatCtsPagarTest {

  @Before
  public void preparar() throws Exception {
    limpar();
    empresa(1, "Matriz Ltda");
    clifor(1, 1, "Fornecedor A");
    clifor(2, 1, "Fornecedor B");
    banco(1, "Banco Alfa");
    banco(2, "Banco Beta");
    contrato(1, 1, "CT-01");
    compra(10, 1, "555", 1, 1);
    compra(11, 1, "556", 2, 1);
  }

  /**
   * parcela takes no expected-payment date, so it is written afterwards with baixaPCprpg on an
   * open instalment of branch 1.
   */
  private static void parcelaPrevista(int compra, int titulo, int clifor, String valor, String vcto,
      int idcc, String prev) {
    parcelascomprasGS p = parcela(compra, 1, titulo, clifor, valor, vcto, idcc, "N");
    p.setPrevpgto(prev);
    assertTrue(parcelascomprasGS.baixaPCprpg(p));
  }

  /** O que a página do relatório faz antes de chamar o servlet. */
  private static void preencher(String dtini, String dtfin) throws Exception {
    // The table is cleared first. The test calls preencher twice, and without the clear the rows
    // and totals would be doubled.
    tabsauxrel.excluirCtsPagar();
    parcelascomprasGS p = new parcelascomprasGS();
    p.preprelctspgr(dtini, dtfin, "N", "1");
    ResultSet rs = p.getResultado();
    while (rs.next()) {
      tabsauxrel t = new tabsauxrel();
      // Each row takes a fresh key from ncCtsPagar before it is inserted.
      t.setChave(tabsauxrel.ncCtsPagar(""));
      t.setNf(rs.getString("nf"));
      t.setTitulo(rs.getString("titulo"));
      t.setNome(rs.getString("nome"));
      t.setVcto(rs.getString("vcto"));
      t.setPrevpgto(rs.getString("prevpgto"));
      t.setValor(rs.getString("valor"));
      t.setObs(rs.getString("obs"));
      t.setBanco(rs.getString("banco"));
      t.setRazao_social(rs.getString("razao_social"));
      t.setCusto(rs.getString("cttonr"));
      // The period is stored on every row, and the report header prints it as dd-mm-yyyy.
      t.setDtini(dtini);
      t.setDtfin(dtfin);
      assertTrue(tabsauxrel.inserirCtsPagar(t));
    }
  }

  @Test
  public void imprimeAgrupadoPorPrevisaoComTotaisPorBancoDiaEGeral() throws Exception {
    // Totals for 10-03: Banco Alfa 100 + 50 = 150, Banco Beta 200, day 350. For 25-03: Banco Alfa
    // 400, day 400. Grand total 350 + 400 = 750.
    parcelaPrevista(10, 1, 1, "100.00", "2024-03-05", 1, "2024-03-10");
    parcelaPrevista(10, 2, 1, "200.00", "2024-03-08", 2, "2024-03-10");
    parcelaPrevista(11, 3, 2, "50.00", "2024-03-09", 1, "2024-03-10");
    parcelaPrevista(11, 4, 2, "400.00", "2024-03-20", 1, "2024-03-25");
    preencher("2024-03-01", "2024-03-31");
    preencher("2024-03-01", "2024-03-31");

    // Whitespace is collapsed to single spaces so line breaks in the PDF do not matter. The
    // spelling of the report's labels must match exactly as printed.
    assertEquals("Matriz Ltda Relatório do Contas a Pagar Período de 01-03-2024 até 31-03-2024 "
        + "ordenado pelo Venicmento Documento P.P. Fornecedor Vcto. Valor. Contrato Hitórico "
        + "Bacno Pgto. Previsão para o dia : 10-03-2024 "
        + "NF10 1 Fornecedor A 05-03-2024 100.00 CT-01 parcela 1 Banco Alfa "
        + "NF10 2 Fornecedor A 08-03-2024 200.00 CT-01 parcela 2 Banco Beta "
        + "NF11 3 Fornecedor B 09-03-2024 50.00 CT-01 parcela 3 Banco Alfa "
        + "Total do Banco: Banco Alfa R$150.00 Total do Banco: Banco Beta R$200.00 "
        + "Total do Dia: 10-03-2024 R$350.00 Previsão para o dia : 25-03-2024 "
        + "NF11 4 Fornecedor B 20-03-2024 400.00 CT-01 parcela 4 Banco Alfa "
        + "Total do Banco: Banco Alfa R$400.00 Total do Dia: 25-03-2024 R$400.00 "
        + "Total Geral : R$750.00",
        BancoTeste.pdf(new relatCtsPagar(), "imprimir").replaceAll("\\s+", " ").trim());
  }

  @Test
  public void periodoIncluiOsExtremosFiltraPagoEFilial() throws Exception {
    empresa(2, "Filial Sul");
    clifor(1, 2, "Fornecedor Sul");
    contrato(1, 2, "CT-SUL");
    compra(10, 2, "900", 1, 1);
    // Titles 1 (29-02) and 4 (01-04) fall outside March. Titles 2 and 3, due on the bounds, are
    // inside, so both ends are inclusive. Title 5 is found only with pago "S", and title 6 only in
    // branch 2.
    parcela(10, 1, 1, 1, "10.00", "2024-02-29", 1, "N");
    parcela(10, 1, 2, 1, "20.00", "2024-03-01", 1, "N");
    parcela(10, 1, 3, 1, "30.00", "2024-03-31", 1, "N");
    parcela(10, 1, 4, 1, "40.00", "2024-04-01", 1, "N");
    parcela(10, 1, 5, 1, "50.00", "2024-03-15", 1, "S");
    parcela(10, 2, 6, 1, "60.00", "2024-03-15", 1, "N");

    assertEquals("2, 3", titulos("N", "1"));
    assertEquals("5", titulos("S", "1"));
    assertEquals("6", titulos("N", "2"));
  }

  private static String titulos(String pago, String filial) throws Exception {
    parcelascomprasGS p = new parcelascomprasGS();
    p.preprelctspgr("2024-03-01", "2024-03-31", pago, filial);
    return linhas(p.getResultado(), "titulo");
  }
}
