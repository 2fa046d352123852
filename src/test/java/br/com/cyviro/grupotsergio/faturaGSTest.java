/*
 * Tests invoices (faturaGS) tied to sales, using the FinanceiroTeste helpers to clear tables and
 * seed clients, a contract, sales and invoices. Invoices are keyed by number within a branch. The
 * tests cover the per-branch counter, the invoice count per sale from selVf, and listings by sale,
 * branch, client, open status and due-date range. They also cover the single-column update and
 * settlement methods, each keyed by number and branch.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static br.com.cyviro.grupotsergio.FinanceiroTeste.*;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class faturaGSTest {

  @Before
  public void preparar() throws Exception {
    limpar();
    // Client 3 exists in companies 1 and 2 under different names.
    clifor(3, 1, "Cliente A");
    clifor(3, 2, "Cliente Sul");
    contrato(1, 1, "CT-01");
    venda(5, 1, 3, 1, "1001");
    venda(5, 2, 3, 0, "2001");
  }

  @Test
  public void cadastraCarregaListaEExclui() throws Exception {
    assertEquals(1, faturaGS.getAutoInc("1"));
    faturaGS f1 = fatura(1, 1, 5, "2024-04-01", "300.00", "N");
    fatura(2, 1, 5, "2024-05-01", "200.00", "N");
    assertEquals(3, faturaGS.getAutoInc("1"));
    // selVf counts the invoices of sale 5 in branch 1: 2 here, 1 after a delete.
    assertEquals(2, faturaGS.selVf("5", "1"));

    faturaGS f = new faturaGS();
    f.selFatura("2", "1");
    assertEquals(2, f.getChave());
    assertEquals(5, f.getIdvenda());
    assertEquals(1, f.getFiliais_idfiliais());
    assertEquals("2024-05-01 200.00 N", f.getDtvcto() + " " + f.getVlrtotal() + " " + f.getPago());

    f.listaFatVen("5", "1");
    assertEquals("1, 2", linhas(f.getResultado(), "idfatura"));
    f.listaFatura("1");
    ResultSet rs = f.getResultado();
    assertTrue(rs.next());
    assertEquals("Cliente A 1001", rs.getString("nome") + " " + rs.getString("nf"));
    f.listaFatCli("3");
    assertEquals("1001, 1001", linhas(f.getResultado(), "nf"));

    assertTrue(faturaGS.excluiFatura(f1));
    assertFalse(faturaGS.excluiFatura(f1));
    assertEquals(1, faturaGS.selVf("5", "1"));
  }

  @Test
  public void alteraEBaixaCadaColuna() throws Exception {
    faturaGS f = fatura(1, 1, 5, "2024-04-01", "300.00", "N");
    f.setDtemissao("2024-03-02");
    f.setDtvcto("2024-04-02");
    f.setDtprev("2024-04-03");
    f.setVlrtotal("310.00");
    f.setAuditoria("ana");
    f.setPago("N");
    f.setObs("alterada");
    // Because of the short-circuit &&, the first method returning false stops the chain, and the
    // assertion does not say which one failed.
    assertTrue(faturaGS.altFatDtEmi(f) && faturaGS.altFatDtVcto(f) && faturaGS.altFatDtPrev(f)
        && faturaGS.altFatVlrTot(f) && faturaGS.altFatAud(f) && faturaGS.altFatPago(f)
        && faturaGS.altFatObs(f));
    faturaGS l = new faturaGS();
    l.selFatura("1", "1");
    assertEquals("2024-03-02 2024-04-02 2024-04-03 310.00 ana N alterada", String.join(" ",
        l.getDtemissao(), l.getDtvcto(), l.getDtprev(), l.getVlrtotal(), l.getAuditoria(),
        l.getPago(), l.getObs()));

    f.setDtpgto("2024-04-05");
    f.setVlrdesc("1.00");
    f.setVlrmulta("2.00");
    f.setVlrjuros("3.00");
    f.setVlroutros("4.00");
    f.setVlrliq("318.00");
    f.setObs("paga");
    f.setAuditoria("rui");
    f.setPago("S");
    f.setNrlancaconta(88);
    // The net is 310.00 − 1.00 discount + 2.00 fine + 3.00 interest + 4.00 other = 318.00. The
    // test sets it rather than computing it.
    assertTrue(faturaGS.baixaFatDtPg(f) && faturaGS.baixaFatVlDes(f) && faturaGS.baixaFatVlMul(f)
        && faturaGS.baixaFatVlJrs(f) && faturaGS.baixaFatVlOut(f) && faturaGS.baixaFatVlLiq(f)
        && faturaGS.baixaFatObs(f) && faturaGS.baixaFatAud(f) && faturaGS.baixaFatPg(f)
        && faturaGS.alteraFatCtab(f));
    l.selFatura("1", "1");
    assertEquals("2024-04-05 1.00 2.00 3.00 4.00 318.00 paga rui S", String.join(" ",
        l.getDtpgto(), l.getVlrdesc(), l.getVlrmulta(), l.getVlrjuros(), l.getVlroutros(),
        l.getVlrliq(), l.getObs(), l.getAuditoria(), l.getPago()));
    l.listaFatVen("5", "1");
    // The accounting number written by alteraFatCtab is checked through the sale listing.
    assertEquals("88", linhas(l.getResultado(), "nrlancaconta"));

    // The same invoice number in branch 2 matches no row, so both methods return false.
    f.setFiliais_idfiliais(2);
    assertFalse(faturaGS.baixaFatPg(f));
    assertFalse(faturaGS.alteraFatCtab(f));
  }

  @Test
  public void abertasSoDaFilialPorVencimentoENumeracaoPorFilial() throws Exception {
    fatura(1, 1, 5, "2024-06-01", "100.00", "N");
    fatura(2, 1, 5, "2024-04-01", "200.00", "N");
    fatura(3, 1, 5, "2024-03-01", "300.00", "S");
    fatura(1, 2, 5, "2024-02-01", "400.00", "N");
    assertEquals(4, faturaGS.getAutoInc("1"));
    assertEquals(2, faturaGS.getAutoInc("2"));

    faturaGS f = new faturaGS();
    f.listaFatAber("1");
    // Only branch 1's unpaid invoices appear, earliest due first: invoice 2 (April) before invoice
    // 1 (June). Paid invoice 3 and branch 2's invoice are excluded.
    assertEquals("2, 1", linhas(f.getResultado(), "idfatura"));
    f.selFatura("1", "2");
    assertEquals("400.00", f.getVlrtotal());
    assertEquals(2, f.getFiliais_idfiliais());
  }

  @Test
  public void aReceberNoPeriodoIncluiOsExtremosSoAbertas() throws Exception {
    fatura(1, 1, 5, "2024-02-29", "10.00", "N");
    fatura(2, 1, 5, "2024-03-01", "20.00", "N");
    fatura(3, 1, 5, "2024-03-31", "30.00", "N");
    fatura(4, 1, 5, "2024-04-01", "40.00", "N");
    fatura(5, 1, 5, "2024-03-15", "50.00", "S");

    faturaGS f = new faturaGS();
    f.impFatsARec("1", "2024-03-01", "2024-03-31");
    // Both ends of the range are included: invoices due 1 and 31 March appear, 29 February and 1
    // April do not, and the paid 15 March invoice is excluded.
    assertEquals("2, 3", linhas(f.getResultado(), "idfatura"));
    f.impFatsARec("1", "2024-03-01", "2024-03-01");
    // A one-day range still returns that day's invoice, with the contract number joined in.
    assertEquals("CT-01", linhas(f.getResultado(), "cttonr"));
  }
}
