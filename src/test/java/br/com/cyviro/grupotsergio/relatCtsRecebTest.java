/*
 * Tests the accounts receivable report. A sale with withheld taxes is set up and an invoice is
 * raised for it. preencher copies the rows of the preprelctsrec query into the auxiliary table as
 * the page does. Then relatCtsReceb is rendered, and the second test checks the query's date
 * bounds and its paid and branch filters.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static br.com.cyviro.grupotsergio.FinanceiroTeste.*;
import static org.junit.Assert.*;

import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class relatCtsRecebTest {

  @Before
  public void preparar() throws Exception {
    limpar();
    empresa(1, "Matriz Ltda");
    clifor(3, 1, "Cliente A");
    contrato(1, 1, "CT-01");
    // The withheld taxes sum to 6.50 + 30 + 15 + 10 + 45 + 11 = 117.50, and 900.00 - 117.50 =
    // 782.50, the net value stored here.
    vendasGS v = venda(5, 1, 3, 1, "1001");
    v.setTotal("900.00");
    v.setPisfonte("6.50");
    v.setCofinsfonte("30.00");
    v.setIrfonte("15.00");
    v.setCsllfonte("10.00");
    v.setIssfonte("45.00");
    v.setInssfonte("11.00");
    v.setVlrliq("782.50");
    assertTrue(vendasGS.altvlrsVenda(v));
  }

  /** O que a página do relatório faz antes de chamar o servlet. */
  private static void preencher(String dtini, String dtfin) throws Exception {
    // The table is cleared first, which is why calling preencher twice below still yields a single
    // invoice line.
    tabsauxrel.excluirCtsReceb();
    faturaGS f = new faturaGS();
    f.preprelctsrec(dtini, dtfin, "N", "1");
    ResultSet rs = f.getResultado();
    while (rs.next()) {
      tabsauxrel t = new tabsauxrel();
      t.setNf(rs.getString("nf"));
      t.setFatura(rs.getString("idfatura"));
      t.setCliente(rs.getString("nome"));
      t.setCtto(rs.getString("cttonr"));
      t.setEmissao(rs.getString("dtemissao"));
      t.setVcto(rs.getString("dtvcto"));
      t.setVlrliq(rs.getString("vlrliq"));
      t.setPis(rs.getString("pisfonte"));
      t.setCofins(rs.getString("cofinsfonte"));
      t.setIr(rs.getString("irfonte"));
      t.setCsll(rs.getString("csllfonte"));
      t.setIss(rs.getString("issfonte"));
      t.setInss(rs.getString("inssfonte"));
      t.setTotal(rs.getString("total"));
      t.setObs(rs.getString("obs"));
      t.setEmpresa(rs.getString("razao_social"));
      t.setDtini(dtini);
      t.setDtfin(dtfin);
      assertTrue(tabsauxrel.inserirCtsReceb(t));
    }
  }

  @Test
  public void imprimeAsFaturasComOsImpostosRetidos() throws Exception {
    // The due date 20-03-2024 is the one the report prints under Vencimento, and the note is set
    // afterwards with altFatObs.
    faturaGS f = fatura(1, 1, 5, "2024-03-20", "900.00", "N");
    f.setObs("primeira");
    assertTrue(faturaGS.altFatObs(f));
    preencher("2024-03-01", "2024-03-31");
    preencher("2024-03-01", "2024-03-31");

    // With one invoice, the grand total is its 900.00 and the net total is its 782.50.
    assertEquals("Matriz Ltda Relatório do Contas a Receber Período de 01-03-2024 até "
        + "31-03-2024 ordenado pelas Faturas NF Cliente Emissão Vencimento Valor Total "
        + "Valor Líquido 1001 Cliente A 01-03-2024 20-03-2024 900.00 782.50 CT-01 - primeira "
        + "PIS: 6.50 - COFINS: 30.00 - IR: 15.00 - CSLL: 10.00 - ISS: 45.00 - INSS: 11.00 "
        + "Total Geral : R$900.00 Total Líquido : R$782.50",
        BancoTeste.pdf(new relatCtsReceb(), "imprimir").replaceAll("\\s+", " ").trim());
  }

  @Test
  public void periodoIncluiOsExtremosFiltraPagoEFilial() throws Exception {
    // The due dates straddle March: the invoices due on 29-02 and 01-04 must be excluded, and
    // those due on 01-03 and 31-03 included.
    fatura(1, 1, 5, "2024-02-29", "10.00", "N");
    fatura(2, 1, 5, "2024-03-01", "20.00", "N");
    fatura(3, 1, 5, "2024-03-31", "30.00", "N");
    fatura(4, 1, 5, "2024-04-01", "40.00", "N");
    fatura(5, 1, 5, "2024-03-15", "50.00", "S");
    empresa(2, "Filial Sul");
    clifor(3, 2, "Cliente Sul");
    contrato(1, 2, "CT-SUL");
    venda(5, 2, 3, 1, "2001");
    fatura(6, 2, 5, "2024-03-15", "60.00", "N");

    assertEquals("2, 3", faturas("N", "1"));
    assertEquals("5", faturas("S", "1"));
    assertEquals("6", faturas("N", "2"));
  }

  /** As faturas do relatório em ordem crescente: a consulta ordena pela NF, que as faturas repetem. */
  private static String faturas(String pago, String filial) throws Exception {
    faturaGS f = new faturaGS();
    f.preprelctsrec("2024-03-01", "2024-03-31", pago, filial);
    String[] ids = linhas(f.getResultado(), "idfatura").split(", ");
    // The ids are sorted as strings, which gives numeric order here only because each id is a
    // single digit.
    Arrays.sort(ids);
    return String.join(", ", ids);
  }
}
