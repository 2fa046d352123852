/*
 * Tests the payment process report for one instalment. preparar creates title 7 in two branches
 * with different values and dates. preencher copies the single row of selPP into the auxiliary
 * table as the page does. Then relatPP is rendered and the text is searched.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static br.com.cyviro.grupotsergio.FinanceiroTeste.*;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class relatPPTest {

  @Before
  public void preparar() throws Exception {
    limpar();
    banco(1, "Banco Alfa");
    for (int f = 1; f <= 2; f++) {
      empresa(f, f == 1 ? "Matriz Ltda" : "Filial Sul");
      clifor(1, f, f == 1 ? "Fornecedor A" : "Fornecedor Sul");
      contrato(1, f, "CT-0" + f);
      compra(10, f, "55" + f, 1, 1);
      // For f = 1 the value is "150.00" and the expected payment 2024-03-08. For f = 2 they are
      // "250.00" and 2024-03-09, with nf "552" and contract CT-02.
      parcelascomprasGS p = parcela(10, f, 7, 1, f + "50.00", "2024-03-05", 1, "N");
      p.setPrevpgto("2024-03-0" + (7 + f));
      assertTrue(parcelascomprasGS.baixaPCprpg(p));
    }
  }

  /** O que a página faz antes de chamar o servlet. */
  private static void preencher(String titulo, String filial) throws Exception {
    // The table is cleared each time, so only the last title copied is left for the report.
    tabsauxrel.excluiPP();
    parcelascomprasGS p = new parcelascomprasGS();
    p.selPP(titulo, filial);
    ResultSet rs = p.getResultado();
    assertTrue(rs.next());
    tabsauxrel t = new tabsauxrel();
    t.setTitulo(rs.getString("titulo"));
    t.setRazao_social(rs.getString("razao_social"));
    t.setForne1(rs.getString("nome"));
    t.setNf(rs.getString("nf"));
    t.setValor(rs.getString("valor"));
    t.setVcto(rs.getString("vcto"));
    t.setPrevpgto(rs.getString("prevpgto"));
    t.setDatacota(rs.getString("dtemissao"));
    t.setObs(rs.getString("obs"));
    t.setCusto(rs.getString("cttonr"));
    t.setBanco(rs.getString("banco"));
    assertTrue(tabsauxrel.inserirPP(t));
  }

  @Test
  public void imprimeOProcessoDePagamentoDaParcela() throws Exception {
    // Branch 2 is filled first and then replaced by branch 1, so the report must show Matriz Ltda
    // and 150.00.
    preencher("7", "2");
    preencher("7", "1");
    String texto = BancoTeste.pdf(new relatPP(), "imprimir").replaceAll("\\s+", " ");
    // The text is checked with contains, so content around the instalment's block does not affect
    // the result.
    assertTrue(texto, texto.contains("Empresa: Matriz Ltda Processo de Pagamento Nº 7 "
        + "Fornecedor: Fornecedor A Nota Fiscal/Documento: 551 Valor: R$150.00 "
        + "Emissão: 20-02-2024 Vencimento: 05-03-2024 Previsão de Pgto.: 08-03-2024 "
        + "Observações: parcela 7 Centro de Custo: CT-01 Banco para Pagamento: Banco Alfa"));
  }

  @Test
  public void parcelaBuscadaPeloTituloNaFilial() throws Exception {
    parcelascomprasGS p = new parcelascomprasGS();
    p.selPP("7", "2");
    ResultSet rs = p.getResultado();
    assertTrue(rs.next());
    assertEquals("Filial Sul Fornecedor Sul 552 250.00 CT-02", String.join(" ",
        rs.getString("razao_social"), rs.getString("nome"), rs.getString("nf"),
        rs.getString("valor"), rs.getString("cttonr")));
    assertFalse(rs.next());
    // Branch 1 has no title 8, so linhas returns an empty string.
    p.selPP("8", "1");
    assertEquals("", linhas(p.getResultado(), "titulo"));
  }
}
