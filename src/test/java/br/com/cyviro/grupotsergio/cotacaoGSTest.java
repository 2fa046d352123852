/*
 * Tests price quotations (cotacaoGS), their items (cotacaoitensGS) and the printed quotation. Each
 * quotation names three suppliers and three payment terms. Each item carries price, quantity,
 * ICMS, IPI and other charges for each of the three suppliers. Keys repeat across branches, so the
 * tests insert colliding keys in two branches to check that listings, updates and counters stay
 * inside one branch. The printing test follows the report flow: clear the tabsauxrel staging
 * table, copy each joined row from preprelcotacao into it with keys from ncCotacao, then render
 * relatCotacao.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class cotacaoGSTest {

  @Before
  public void limpar() throws Exception {
    // Company and contracts are cleared too, because the listings and the print join them for
    // razao_social and cttonr.
    BancoTeste.limpar("cotacao", "itenscotacao", "relcotacao", "clifor", "produtos", "cttos", "empresa");
    BancoTeste.executar("insert into empresa (idempresa, razao_social) values (1, 'Cyviro SA')");
    BancoTeste.executar("insert into clifor (idclifor, empresa_idempresa, nome) values "
        + "(7, 1, 'Alfa'), (8, 1, 'Beta'), (9, 1, 'Gama')");
    BancoTeste.executar("insert into produtos (idprodutos, empresa_idempresa, produto, unidade) values "
        + "(3, 1, 'Parafuso', 'UN'), (4, 1, 'Porca', 'CX')");
    // Contract 5 exists in both branches with different numbers, so the contract join must also
    // match the branch.
    BancoTeste.executar("insert into cttos (idcttos, filiais_idfiliais, cttonr) values (5, 1, 'CT-01'), (5, 2, 'CT-02')");
  }

  private static cotacaoGS cotacao(int chave, int filial) {
    cotacaoGS c = new cotacaoGS();
    c.setChave(chave);
    c.setFiliais_idfiliais(filial);
    c.setEmpresa_idempresa(1);
    c.setIdctto(5);
    c.setDatacota("2024-03-10");
    c.setAuditoria("teste");
    c.setIdclifor1(7);
    c.setIdclifor2(8);
    c.setIdclifor3(9);
    c.setCondpgto1("a vista");
    c.setCondpgto2("30 dias");
    c.setCondpgto3("30/60 dias");
    return c;
  }

  /**
   * The unsuffixed price, quantity and tax fields belong to supplier 1 (Alfa); suffix 1 belongs to
   * supplier 2 (Beta) and suffix 2 to supplier 3 (Gama). The print test confirms this.
   */
  private static cotacaoitensGS item(int chave, int cotacao, int filial, int produto, String preco) {
    cotacaoitensGS i = new cotacaoitensGS();
    i.setChave(chave);
    i.setCotacao_idcotacao(cotacao);
    i.setFiliais_idfiliais(filial);
    i.setIdproduto(produto);
    i.setIdclifor1(7);
    i.setIdclifor2(8);
    i.setIdclifor3(9);
    i.setPreco(preco);
    i.setPreco1("11.00");
    i.setPreco2("12.00");
    i.setQtd("2");
    i.setQtd1("3");
    i.setQtd2("4");
    i.setIcms("1.00");
    i.setIcms1("2.00");
    i.setIcms2("3.00");
    i.setIpi("0.10");
    i.setIpi1("0.20");
    i.setIpi2("0.30");
    i.setOutros("0.50");
    i.setOutros1("0.60");
    i.setOutros2("0.70");
    i.setAuditoria("teste");
    return i;
  }

  /**
   * Quotation 1 of branch 1 gets item 1 (Porca at 10.00) and item 2 (Parafuso at 5.50).
   */
  private static void gravarCotacao1() {
    assertTrue(cotacaoGS.inserirCotacao(cotacao(1, 1)));
    assertTrue(cotacaoitensGS.inserirCotacaoItens(item(1, 1, 1, 4, "10.00")));
    assertTrue(cotacaoitensGS.inserirCotacaoItens(item(2, 1, 1, 3, "5.50")));
  }

  @Test
  public void cotacaoComItensGravaListaCarregaAlteraEExclui() throws Exception {
    assertEquals(1, cotacaoGS.getAutoInc("1"));
    assertEquals(1, cotacaoitensGS.getAutoInc("1", "1"));
    gravarCotacao1();

    cotacaoGS c = new cotacaoGS();
    c.listaCotacao("1");
    // A select on another object between listing and reading must not disturb c's result set.
    new cotacaoGS().selCotacao("1", "1");
    assertEquals("CT-01", linhas(c.getResultado(), "cttonr"));
    c.selCotacao("1", "1");
    assertEquals(asList(1, 5, 7, 8, 9), asList(c.getChave(), c.getIdctto(), c.getIdclifor1(),
        c.getIdclifor2(), c.getIdclifor3()));
    assertEquals(asList("2024-03-10", "a vista", "30 dias", "30/60 dias"),
        asList(c.getDatacota(), c.getCondpgto1(), c.getCondpgto2(), c.getCondpgto3()));

    cotacaoitensGS i = new cotacaoitensGS();
    // Supplier names come back under the aliases f, f1 and f2 and are read by qualified label.
    i.listaItensCotacao("1", "1");
    ResultSet rs = i.getResultado();
    assertTrue(rs.next());
    assertEquals("Porca 10.00 Alfa Beta Gama", String.join(" ", rs.getString("produto"), rs.getString("preco"),
        rs.getString("f.nome"), rs.getString("f1.nome"), rs.getString("f2.nome")));
    // linhas continues from the current cursor, so after the first next() only the second row,
    // Parafuso, is left.
    assertEquals("Parafuso", linhas(rs, "produto"));

    i.selCotacaoItens("2", "1", "1");
    assertEquals(asList(2, 3, 1), asList(i.getChave(), i.getIdproduto(), i.getCotacao_idcotacao()));
    assertEquals(asList("5.50", "11.00", "12.00", "1.00", "2.00", "3.00"), asList(i.getPreco(),
        i.getPreco1(), i.getPreco2(), i.getIcms(), i.getIcms1(), i.getIcms2()));

    cotacaoGS alterada = cotacao(1, 1);
    alterada.setCondpgto2("45 dias");
    assertTrue(cotacaoGS.alterarCotacao(alterada));
    c.selCotacao("1", "1");
    assertEquals("45 dias", c.getCondpgto2());
    // The branch is set explicitly so the update targets branch 1.
    i.setFiliais_idfiliais(1);
    i.setQtd2("7");
    assertTrue(cotacaoitensGS.alterarCotacaoItens(i));
    cotacaoitensGS lido = new cotacaoitensGS();
    lido.selCotacaoItens("2", "1", "1");
    // The quantity comes back with three decimals.
    assertEquals("7.000", lido.getQtd2());

    assertTrue(cotacaoitensGS.excluiCotacaoItens(i));
    assertFalse(cotacaoitensGS.excluiCotacaoItens(i));
    assertFalse(cotacaoitensGS.alterarCotacaoItens(i));
    assertTrue(cotacaoGS.excluiCotacao(alterada));
    assertFalse(cotacaoGS.excluiCotacao(alterada));
    assertFalse(cotacaoGS.alterarCotacao(alterada));
    c.listaCotacao("1");
    assertFalse(c.getResultado().next());
  }

  @Test
  public void numeracaoEAlteracaoPorFilial() throws Exception {
    gravarCotacao1();
    assertTrue(cotacaoGS.inserirCotacao(cotacao(1, 2)));
    assertTrue(cotacaoGS.inserirCotacao(cotacao(2, 2)));
    assertTrue(cotacaoitensGS.inserirCotacaoItens(item(1, 2, 2, 3, "1.00")));
    // Quotation numbering is per branch (branch 1 gives 2, branch 2 gives 3). Item numbering
    // counts the items of one quotation within one branch: 3 after items 1 and 2, 2 after one
    // item, 1 when there are none.
    assertEquals(asList(2, 3, 3, 2, 1), asList(cotacaoGS.getAutoInc("1"), cotacaoGS.getAutoInc("2"),
        cotacaoitensGS.getAutoInc("1", "1"), cotacaoitensGS.getAutoInc("2", "2"), cotacaoitensGS.getAutoInc("2", "1")));

    // Updating quotation 1 of branch 2 must leave branch 1's payment term at "a vista".
    cotacaoGS c = cotacao(1, 2);
    c.setCondpgto1("boleto");
    assertTrue(cotacaoGS.alterarCotacao(c));
    c.selCotacao("1", "1");
    assertEquals("a vista", c.getCondpgto1());
    c.listaCotacao("2");
    // Both branch-2 quotations show CT-02, branch 2's number for contract 5.
    assertEquals("CT-02, CT-02", linhas(c.getResultado(), "cttonr"));
    cotacaoitensGS i = new cotacaoitensGS();
    i.listaItensCotacao("2", "2");
    assertEquals("1.00", linhas(i.getResultado(), "preco"));
  }

  @Test
  public void impressaoDaCotacao() throws Exception {
    gravarCotacao1();
    assertTrue(cotacaoGS.inserirCotacao(cotacao(1, 2)));
    // This branch-2 item, priced 99.00, shares quotation number 1 and must stay out of branch 1's
    // print.
    assertTrue(cotacaoitensGS.inserirCotacaoItens(item(1, 1, 2, 3, "99.00")));
    // A leftover staging row that excluirCotacao must remove before printing.
    tabsauxrel antigo = new tabsauxrel();
    antigo.setChave(tabsauxrel.ncCotacao());
    antigo.setProduto("Cotacao anterior");
    assertTrue(tabsauxrel.inserirCotacao(antigo));

    assertTrue(tabsauxrel.excluirCotacao());
    // After clearing, the staging counter restarts at 1, one past the highest remaining key.
    assertEquals(1, tabsauxrel.ncCotacao());
    cotacaoGS c = new cotacaoGS();
    c.preprelcotacao("1", "1");
    ResultSet rs = c.getResultado();
    int linhas = 0;
    while (rs.next()) {
      linhas++;
      tabsauxrel t = new tabsauxrel();
      // ncCotacao is read before each insert and gives keys 1 and 2, so it reads 3 afterwards.
      t.setChave(tabsauxrel.ncCotacao());
      t.setRazao_social(rs.getString("razao_social"));
      t.setItem(rs.getString("iditenscotacao"));
      t.setProduto(rs.getString("produto"));
      t.setForne1(rs.getString("f.nome"));
      t.setForne2(rs.getString("f1.nome"));
      t.setForne3(rs.getString("f2.nome"));
      t.setPreco1(rs.getString("preco"));
      t.setPreco2(rs.getString("preco1"));
      t.setPreco3(rs.getString("preco2"));
      t.setQtd1(rs.getString("qtd"));
      t.setQtd2(rs.getString("qtd1"));
      t.setQtd3(rs.getString("qtd2"));
      t.setIcms1(rs.getString("icms"));
      t.setIcms2(rs.getString("icms1"));
      t.setIcms3(rs.getString("icms2"));
      t.setOutros1(rs.getString("outros"));
      t.setOutros2(rs.getString("outros1"));
      t.setOutros3(rs.getString("outros2"));
      t.setIdcotacao(rs.getString("idcotacao"));
      t.setCttonr(rs.getString("cttonr"));
      t.setDatacota(rs.getString("datacota"));
      t.setCondipg1(rs.getString("condpgto1"));
      t.setCondipg2(rs.getString("condpgto2"));
      t.setCondipg3(rs.getString("condpgto3"));
      t.setIdempresa(rs.getInt("empresa_idempresa"));
      assertTrue(tabsauxrel.inserirCotacao(t));
    }
    // Only branch 1's two items are returned, not the branch-2 item.
    assertEquals(2, linhas);
    assertEquals(3, tabsauxrel.ncCotacao());

    // Runs of spaces are collapsed so the expected fragments match whatever padding the layout
    // adds.
    String pdf = BancoTeste.pdf(new relatCotacao(), "Imprimir").replaceAll(" +", " ");
    // The date prints day-month-year. Each summary total is price times quantity summed over the
    // items, without taxes: Alfa 10.00×2 + 5.50×2 = 31, Beta 11×3×2 = 66, Gama 12×4×2 = 96. The
    // totals are formatted with the default locale, as String.format does.
    for (String trecho : asList("Cotação Nº1", "Cyviro SA", "Contrato(Centro de Custo): CT-01",
        "Data da cotação :10-03-2024", "Alfa 10.00 2.000 1.00 0.50", "Beta 11.00 3.000 2.00 0.60",
        "Gama 12.00 4.000 3.00 0.70", "Alfa 5.50", "Ressumo da Cotação", "Alfa a vista " + String.format("%.2f", 31.0),
        "Beta 30 dias " + String.format("%.2f", 66.0), "Gama 30/60 dias " + String.format("%.2f", 96.0))) {
      assertTrue(trecho, pdf.contains(trecho));
    }
    // Porca (item 1) must print before Parafuso (item 2).
    int porca = pdf.indexOf("Produto: Porca");
    assertTrue(porca >= 0 && porca < pdf.indexOf("Produto: Parafuso"));
    assertFalse(pdf.contains("Cotacao anterior"));
    assertFalse(pdf.contains("99.00"));
  }
}
