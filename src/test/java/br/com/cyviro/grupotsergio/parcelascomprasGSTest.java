/*
 * Tests purchase instalments with the FinanceiroTeste helpers. preparar clears the tables, then
 * creates a supplier in branches 1 and 2 and purchase 10 in each branch. The tests check
 * per-branch title numbering, the listings and lookups, each single-column update method, and the
 * open accounts payable list. Listings are compared through linhas, and the assertions expect its
 * output as comma-separated values in row order.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static br.com.cyviro.grupotsergio.FinanceiroTeste.*;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class parcelascomprasGSTest {

  @Before
  public void preparar() throws Exception {
    limpar();
    clifor(1, 1, "Fornecedor A");
    clifor(1, 2, "Fornecedor Sul");
    compra(10, 1, "555", 1, 0);
    compra(10, 2, "777", 1, 0);
  }

  @Test
  public void cadastraListaCarregaEExclui() throws Exception {
    // An empty branch starts at title 1. After titles 1 and 2 are stored, the next is 3, i.e. the
    // highest title plus one.
    assertEquals(1, parcelascomprasGS.getAutoIncTit("1"));
    parcelascomprasGS p1 = parcela(10, 1, 1, 1, "100.00", "2024-03-10", 0, "N");
    parcela(10, 1, 2, 1, "250.00", "2024-04-10", 0, "N");
    assertEquals(3, parcelascomprasGS.getAutoIncTit("1"));
    // selPcomNf counts the instalments of purchase 10 in branch 1: two here, and one after the
    // delete at the end of the test.
    assertEquals(2, parcelascomprasGS.selPcomNf("10", "1"));

    parcelascomprasGS p = new parcelascomprasGS();
    p.listaPcompra("10", "1");
    assertEquals("1, 2", linhas(p.getResultado(), "titulo"));
    p.selPcompra("2", "1");
    ResultSet rs = p.getResultado();
    assertTrue(rs.next());
    assertEquals("250.00 2024-04-10", rs.getString("valor") + " " + rs.getString("vcto"));
    p.listaPcompraGeral("1");
    rs = p.getResultado();
    assertTrue(rs.next());
    // The general listing joins the supplier and the purchase, so the row shows the supplier's
    // name with the purchase's own nf "555". The per-supplier listing shows the instalments' nf
    // column, "NF10".
    assertEquals("Fornecedor A 555", rs.getString("nome") + " " + rs.getString("c.nf"));
    p.listaPcompForn("1");
    assertEquals("NF10, NF10", linhas(p.getResultado(), "p.nf"));

    assertTrue(parcelascomprasGS.excluiPcompra(p1));
    // Deleting the same instalment again returns false because no row matches.
    assertFalse(parcelascomprasGS.excluiPcompra(p1));
    assertEquals(1, parcelascomprasGS.selPcomNf("10", "1"));
  }

  @Test
  public void alteraEBaixaCadaColuna() throws Exception {
    // Every field is set first, then each baixaPC method and alteraPClancta is called once. The
    // reload compares all fourteen columns in one string, so a method that writes the wrong column
    // shows up as a mismatch.
    parcelascomprasGS p = parcela(10, 1, 1, 1, "100.00", "2024-03-10", 0, "N");
    p.setValor("120.00");
    p.setVcto("2024-03-12");
    p.setPrevpgto("2024-03-11");
    p.setNf("NF-B");
    p.setDtpgto("2024-03-13");
    p.setDesconto("1.00");
    p.setJuros("2.00");
    p.setMulta("3.00");
    p.setVlrpago("124.00");
    p.setPago("S");
    p.setIdcc(4);
    p.setObs("paga");
    p.setAuditoria("ana");
    p.setNrlancaconta(77);
    // The && chain stops at the first method that returns false, so a failure here does not say
    // which column failed.
    assertTrue(parcelascomprasGS.baixaPCvlr(p) && parcelascomprasGS.baixaPCvcto(p)
        && parcelascomprasGS.baixaPCprpg(p) && parcelascomprasGS.baixaPCnf(p)
        && parcelascomprasGS.baixaPCdtpg(p) && parcelascomprasGS.baixaPCdes(p)
        && parcelascomprasGS.baixaPCjrs(p) && parcelascomprasGS.baixaPCmulta(p)
        && parcelascomprasGS.baixaPCvlpg(p) && parcelascomprasGS.baixaPCpg(p)
        && parcelascomprasGS.baixaPCidcc(p) && parcelascomprasGS.baixaPCobs(p)
        && parcelascomprasGS.baixaPCaud(p) && parcelascomprasGS.alteraPClancta(p));

    p.selPcompra("1", "1");
    ResultSet rs = p.getResultado();
    assertTrue(rs.next());
    StringBuilder lido = new StringBuilder();
    for (String c : "valor vcto prevpgto nf dtpgto desconto juros multa vlrpago pago idcc obs auditoria nrlancaconta".split(" ")) {
      lido.append(rs.getString(c)).append(' ');
    }
    assertEquals("120.00 2024-03-12 2024-03-11 NF-B 2024-03-13 1.00 2.00 3.00 124.00 S 4 paga ana 77 ",
        lido.toString());

    // Branch 2 has no title 1, so the updates return false: the branch is part of the key they
    // match on.
    p.setFiliais_idfiliais(2);
    assertFalse(parcelascomprasGS.baixaPCpg(p));
    assertFalse(parcelascomprasGS.alteraPClancta(p));
  }

  @Test
  public void contasAPagarListaSoAsAbertasDaFilialPorVencimento() throws Exception {
    // Branch 1 has titles due in May, March and January (paid), and branch 2 has one due in
    // February. The expected "2, 1" drops the paid title 3 and sorts by due date ascending.
    parcela(10, 1, 1, 1, "100.00", "2024-05-10", 0, "N");
    parcela(10, 1, 2, 1, "200.00", "2024-03-10", 0, "N");
    parcela(10, 1, 3, 1, "300.00", "2024-01-10", 0, "S");
    parcela(10, 2, 1, 1, "400.00", "2024-02-10", 0, "N");

    parcelascomprasGS p = new parcelascomprasGS();
    p.listaCtasaPagar("1");
    assertEquals("2, 1", linhas(p.getResultado(), "titulo"));
    p.listaCtasaPagar("2");
    // Branch 2 lists only its own supplier.
    assertEquals("Fornecedor Sul", linhas(p.getResultado(), "nome"));
  }

  @Test
  public void tituloNumeradoPorFilialEmOrdemNumerica() throws Exception {
    // Titles 9 and 10 check numeric ordering. Compared as text, "10" sorts before "9", so the
    // maximum would be 9 and the next title 10 instead of 11.
    parcela(10, 1, 9, 1, "100.00", "2024-03-10", 0, "N");
    parcela(10, 1, 10, 1, "100.00", "2024-03-10", 0, "N");
    assertEquals(11, parcelascomprasGS.getAutoIncTit("1"));
    assertEquals(1, parcelascomprasGS.getAutoIncTit("2"));
    assertEquals(0, parcelascomprasGS.selPcomNf("10", "2"));
    parcelascomprasGS p = new parcelascomprasGS();
    p.listaPcompra("10", "1");
    assertEquals("9, 10", linhas(p.getResultado(), "titulo"));
  }
}
