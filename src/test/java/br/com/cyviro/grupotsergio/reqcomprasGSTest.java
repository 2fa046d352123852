/*
 * Tests purchase requisitions and their items. The setup seeds the branch, suppliers, products,
 * fiscal nature, payment condition and contract that the queries join. The builders return unsaved
 * objects, and gravarRequisicao1 saves requisition 1 of branch 1 with two items. The tests cover
 * numbering, item sums, single-column updates matched by number and branch, supplier listings, and
 * printing. Printing needs the query rows copied into relreqcompras before relatReqCompra renders
 * the PDF.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;

public class reqcomprasGSTest {

  @Before
  public void limpar() throws Exception {
    // The seeded ids are what the builders use: suppliers 7 and 8, products 3 (Parafuso, UN) and 4
    // (Porca, CX), fiscal nature 1, condition 2 and contract 5.
    BancoTeste.limpar("reqcompras", "itensreqcompra", "relreqcompras", "clifor", "produtos",
        "naturfiscal", "condicoes", "cttos", "filiais");
    BancoTeste.executar("insert into filiais (idfiliais, razao_social, cidade) values (1, 'Cyviro Ltda', 'Santos')");
    BancoTeste.executar("insert into clifor (idclifor, empresa_idempresa, nome, nome_fantasia, contato) values "
        + "(7, 1, 'Fornecedor Alfa', 'Alfa', 'Maria'), (8, 1, 'Fornecedor Beta', 'Beta', 'Ana')");
    BancoTeste.executar("insert into produtos (idprodutos, empresa_idempresa, produto, unidade) values "
        + "(3, 1, 'Parafuso', 'UN'), (4, 1, 'Porca', 'CX')");
    BancoTeste.executar("insert into naturfiscal (idnaturfiscal, filiais_idfiliais, descricao) values (1, 1, 'Compra')");
    BancoTeste.executar("insert into condicoes (idcondicoes, descricao) values (2, '30 dias')");
    BancoTeste.executar("insert into cttos (idcttos, filiais_idfiliais, cttonr) values (5, 1, 'CT-2024/01')");
  }

  /**
   * The fixed total of 33.50 equals the two items of gravarRequisicao1 (21.00 + 6.00) plus freight
   * 5.00, insurance 1.00 and other charges 0.50, less a 0.00 discount.
   */
  private static reqcomprasGS requisicao(int chave, int filial, int fornecedor) {
    reqcomprasGS r = new reqcomprasGS();
    r.setChave(chave);
    r.setFiliais_idfiliais(filial);
    r.setIdclifor(fornecedor);
    r.setIdnaturfiscal(1);
    r.setIdcondicoes(2);
    r.setIdctto(5);
    r.setDtemissao("2024-03-10");
    r.setVlrfrete("5.00");
    r.setVlrseg("1.00");
    r.setVlroutras("0.50");
    r.setVlrdesc("0.00");
    r.setTotal("33.50");
    r.setPrazoentrega("10 dias");
    r.setLocalentrega("Almoxarifado");
    r.setTitpedido("Pedido de Compra");
    r.setImpriimp("N");
    r.setObs("Urgente");
    r.setAuditoria("teste");
    return r;
  }

  /**
   * ICMS and IPI are fixed at 1.00 and 0.50 per item, which the sums test relies on.
   */
  private static itensreqcompraGS item(int chave, int req, int filial, int produto, String qtd, String unit,
      String tot) {
    itensreqcompraGS i = new itensreqcompraGS();
    i.setChave(chave);
    i.setReqcompras_idreqcompras(req);
    i.setFiliais_idfiliais(filial);
    i.setIdproduto(produto);
    i.setQtd(qtd);
    i.setVlrunit(unit);
    i.setVlricms("1.00");
    i.setVlripi("0.50");
    i.setVlrtot(tot);
    i.setAuditoria("teste");
    return i;
  }

  /**
   * Item 1 is product 4 (Porca), 2 × 10.50 = 21.00. Item 2 is product 3 (Parafuso), 1.5 × 4.00 =
   * 6.00.
   */
  private static void gravarRequisicao1() {
    assertTrue(reqcomprasGS.inserirReqcompras(requisicao(1, 1, 7)));
    assertTrue(itensreqcompraGS.inserirIreqcom(item(1, 1, 1, 4, "2", "10.50", "21.00")));
    assertTrue(itensreqcompraGS.inserirIreqcom(item(2, 1, 1, 3, "1.5", "4.00", "6.00")));
  }

  @Test
  public void requisicaoComItensGravaListaCarregaSomaAlteraEExclui() throws Exception {
    assertEquals(1, reqcomprasGS.getAutoInc("1"));
    assertEquals(1, itensreqcompraGS.getAutoInc("1", "1"));
    gravarRequisicao1();

    reqcomprasGS r = new reqcomprasGS();
    r.listaReqcompras("1");
    assertEquals("Fornecedor Alfa", linhas(r.getResultado(), "nome"));
    itensreqcompraGS i = new itensreqcompraGS();
    i.listaIreqcom("1", "1");
    // Parafuso comes out before Porca even though Porca is item 1, so this listing does not follow
    // item number.
    assertEquals("Parafuso, Porca", linhas(i.getResultado(), "produto"));

    // The first argument is the item number; the loaded object shows product 3 and requisition 1.
    i.selIreqcom("2", "1", "1");
    assertEquals(asList(2, 3, 1), asList(i.getChave(), i.getIdproduto(), i.getReqcompras_idreqcompras()));
    // Quantity comes back with three decimals ("1.500"), while money values have two.
    assertEquals(asList("1.500", "6.00"), asList(i.getQtd(), i.getVlrtot()));
    i.selIreqcomSoma("1", "1");
    // The sums cover both items of requisition 1: quantity 2 + 1.5 = 3.500 and total 21.00 + 6.00
    // = 27.00.
    assertEquals(asList("3.500", "27.00"), asList(i.getSqtd(), i.getSvlrtot()));

    // A fresh builder object is enough for alterarReqcompIItem. The reload shows that base,
    // subtotal and total changed while obs kept its value.
    r = requisicao(1, 1, 7);
    r.setBaseicms("27.00");
    r.setSubtoral("27.00");
    r.setTotal("25.00");
    assertTrue(reqcomprasGS.alterarReqcompIItem(r));
    r.selReqcompras("1", "1");
    assertEquals("27.00 27.00 25.00 Urgente", linhas(r.getResultado(), "baseicms", "subtoral", "total", "obs"));

    // The branch is set explicitly on the loaded item before the delete.
    i.setFiliais_idfiliais(1);
    assertTrue(itensreqcompraGS.excluiIreqcom(i));
    assertFalse(itensreqcompraGS.excluiIreqcom(i));
    // Requisition number 1 is reused in branch 2 with supplier 8. The final checks prove that
    // deleting requisition 1 of branch 1 leaves it untouched.
    assertTrue(reqcomprasGS.inserirReqcompras(requisicao(1, 2, 8)));
    assertTrue(reqcomprasGS.excluiReqcompras(r));
    assertFalse(reqcomprasGS.excluiReqcompras(r));
    r.listaReqcompras("1");
    assertFalse(r.getResultado().next());
    r.selReqcompras("1", "2");
    assertEquals("8", linhas(r.getResultado(), "idclifor"));
  }

  @Test
  public void alteracoesDeUmaColunaPelaChaveEFilial() throws Exception {
    gravarRequisicao1();
    // This branch-2 copy of requisition 1 must keep supplier 7 and "Urgente" after all the
    // branch-1 updates.
    assertTrue(reqcomprasGS.inserirReqcompras(requisicao(1, 2, 7)));
    reqcomprasGS r = requisicao(1, 1, 8);
    r.setIdnaturfiscal(11);
    r.setIdcondicoes(12);
    r.setIdctto(13);
    r.setDtemissao("2024-04-01");
    r.setVlrfrete("7.00");
    r.setVlrseg("2.00");
    r.setVlroutras("3.00");
    r.setSubtoral("40.00");
    r.setVlrdesc("4.00");
    r.setTotal("48.00");
    r.setPrazoentrega("5 dias");
    r.setLocalentrega("Obra");
    r.setImpriimp("S");
    r.setObs("Novo");
    r.setAuditoria("alterado");
    // Each method updates one column, matched by the requisition number and branch. The reload
    // below shows every value changed.
    List<Predicate<reqcomprasGS>> alteracoes = asList(reqcomprasGS::altReqcomCliFor,
        reqcomprasGS::altReqcomNatFis, reqcomprasGS::altReqcomCond, reqcomprasGS::altReqcomCtto,
        reqcomprasGS::altReqcomDtEmi, reqcomprasGS::altReqcomVlFre, reqcomprasGS::altReqcomVlSeg,
        reqcomprasGS::altReqcomVlOut, reqcomprasGS::altReqcomSubTt, reqcomprasGS::altReqcomVlDes,
        reqcomprasGS::altReqcomTotal, reqcomprasGS::altReqcomPrEntr, reqcomprasGS::altReqcomLcEntr,
        reqcomprasGS::altReqcomImpImp, reqcomprasGS::altReqcomObs, reqcomprasGS::altReqcomAud);
    for (Predicate<reqcomprasGS> alteracao : alteracoes) {
      assertTrue(alteracao.test(r));
    }
    r.selReqcompras("1", "1");
    assertEquals("8 11 12 13 2024-04-01 7.00 2.00 3.00 40.00 4.00 48.00 5 dias Obra S Novo alterado",
        linhas(r.getResultado(), "idclifor", "idnaturfiscal", "idcondicoes", "idctto", "dtemissao", "vlrfrete",
            "vlrseg", "vlroutras", "subtoral", "vlrdesc", "total", "prazoentrega", "localentrega", "impriimp", "obs",
            "auditoria"));
    r.selReqcompras("1", "2");
    assertEquals("7 Urgente", linhas(r.getResultado(), "idclifor", "obs"));
    // No requisition 9 exists, so every update returns false; each method reports whether a row
    // matched.
    r.setChave(9);
    for (Predicate<reqcomprasGS> alteracao : alteracoes) {
      assertFalse(alteracao.test(r));
    }

    // This item's values overwrite item 1 of requisition 1 column by column, replacing its product
    // 4 with product 3.
    itensreqcompraGS i = item(1, 1, 1, 3, "5", "1.10", "5.50");
    i.setVlricms("0.20");
    i.setVlripi("0.10");
    i.setAuditoria("alterado");
    List<Predicate<itensreqcompraGS>> alteracoesItem = asList(itensreqcompraGS::altIRCidpro,
        itensreqcompraGS::altIRCqrd, itensreqcompraGS::altIRCvlruni, itensreqcompraGS::altIRCvlricm,
        itensreqcompraGS::altIRCvlripi, itensreqcompraGS::altIRCvlrtot, itensreqcompraGS::altIRCaud);
    for (Predicate<itensreqcompraGS> alteracao : alteracoesItem) {
      assertTrue(alteracao.test(i));
    }
    itensreqcompraGS lido = new itensreqcompraGS();
    lido.selIreqcom("1", "1", "1");
    assertEquals(3, lido.getIdproduto());
    assertEquals(asList("5.000", "1.10", "0.20", "0.10", "5.50", "alterado"), asList(lido.getQtd(),
        lido.getVlrunit(), lido.getVlricms(), lido.getVlripi(), lido.getVlrtot(), lido.getAuditoria()));
    // Requisition 2 has no items, so every item update returns false.
    i.setReqcompras_idreqcompras(2);
    for (Predicate<itensreqcompraGS> alteracao : alteracoesItem) {
      assertFalse(alteracao.test(i));
    }
  }

  @Test
  public void numeracaoESomaPorRequisicaoEFilial() throws Exception {
    gravarRequisicao1();
    assertTrue(reqcomprasGS.inserirReqcompras(requisicao(4, 2, 7)));
    // The second item belongs to requisition 2 of branch 1; it affects item numbering and sums
    // only for that requisition.
    assertTrue(itensreqcompraGS.inserirIreqcom(item(1, 4, 2, 3, "9", "9.00", "81.00")));
    assertTrue(itensreqcompraGS.inserirIreqcom(item(1, 2, 1, 3, "8", "8.00", "64.00")));
    // Numbering is the highest key plus one within its scope. Branch 1 holds only requisition 1,
    // giving 2. Branch 2 holds only requisition 4, giving 5 rather than 2. Branch 3 is empty,
    // giving 1. Requisition 1 in branch 1 has two items, giving 3. Requisition 4 has one item in
    // branch 2, giving 2, and none in branch 1, giving 1.
    assertEquals(asList(2, 5, 1, 3, 2, 1), asList(reqcomprasGS.getAutoInc("1"), reqcomprasGS.getAutoInc("2"),
        reqcomprasGS.getAutoInc("3"), itensreqcompraGS.getAutoInc("1", "1"), itensreqcompraGS.getAutoInc("4", "2"),
        itensreqcompraGS.getAutoInc("4", "1")));

    itensreqcompraGS i = new itensreqcompraGS();
    i.selIreqcomSoma("1", "1");
    // Only requisition 1's items are summed: unit 10.50 + 4.00 = 14.50, ICMS 1.00 + 1.00 = 2.00,
    // IPI 0.50 + 0.50 = 1.00. The requisition-2 item is excluded.
    assertEquals(asList("3.500", "14.50", "2.00", "1.00", "27.00"),
        asList(i.getSqtd(), i.getSvlrunit(), i.getSvlricms(), i.getSvlripi(), i.getSvlrtot()));
    // With no matching items, the sums come back null rather than zero.
    i.selIreqcomSoma("3", "1");
    assertNull(i.getSqtd());
    assertNull(i.getSvlrtot());
  }

  @Test
  public void listasPorFornecedor() throws Exception {
    gravarRequisicao1();
    assertTrue(reqcomprasGS.inserirReqcompras(requisicao(2, 1, 8)));
    assertTrue(itensreqcompraGS.inserirIreqcom(item(1, 2, 1, 3, "8", "8.00", "64.00")));
    assertTrue(reqcomprasGS.inserirReqcompras(requisicao(3, 1, 7)));

    reqcomprasGS r = new reqcomprasGS();
    r.listaReqcompras("1");
    // Requisitions 1 and 3 (Fornecedor Alfa) come before 2 (Fornecedor Beta), so this list is not
    // in number order.
    assertEquals("1, 3, 2", linhas(r.getResultado(), "idreqcompras"));
    // The arguments are branch and supplier; only requisition 2 belongs to supplier 8.
    r.listaReqcompNome("1", "8");
    assertEquals("2", linhas(r.getResultado(), "idreqcompras"));
    // This query returns one row per item of supplier 7's requisitions. Requisition 3 has no
    // items, so only requisition 1's two items appear, Parafuso first. After the first row is read
    // by hand, linhas reads the remaining row.
    r.listaReqcompPorForne("1", "7");
    ResultSet rs = r.getResultado();
    assertTrue(rs.next());
    assertEquals("1 2024-03-10 Parafuso 1.500 4.00 6.00", String.join(" ", rs.getString("idreqcompras"),
        rs.getString("dtemissao"), rs.getString("produto"), rs.getString("qtd"), rs.getString("vlrunit"),
        rs.getString("vlrtot")));
    assertEquals("Porca", linhas(rs, "produto"));
  }

  /**
   * Formats like the PDF, with grouping and two decimals but no currency symbol.
   */
  private static String valor(double v) {
    return new DecimalFormat("###,##0.00").format(v);
  }

  @Test
  public void impressaoDaRequisicao() throws Exception {
    gravarRequisicao1();
    assertTrue(reqcomprasGS.inserirReqcompras(requisicao(2, 1, 8)));
    assertTrue(itensreqcompraGS.inserirIreqcom(item(1, 2, 1, 3, "8", "8.00", "64.00")));
    // Totals after the update: products 27.00 + freight 5.00 + insurance 1.00 + other 0.50 −
    // discount 2.00 = 31.50.
    reqcomprasGS r = requisicao(1, 1, 7);
    r.setBaseicms("27.00");
    r.setSubtoral("27.00");
    r.setVlrdesc("2.00");
    r.setTotal("31.50");
    assertTrue(reqcomprasGS.alterarReqcompIItem(r));
    // This stale print row must be removed by excluiImpReqCompra and must not reach the PDF.
    reqcomprasGS antigo = new reqcomprasGS();
    antigo.setIdrelreqcompras(1);
    antigo.setProduto("Impressao anterior");
    assertTrue(reqcomprasGS.insRelReqCompras(antigo));

    // Returns true here because the stale row above was deleted.
    assertTrue(reqcomprasGS.excluiImpReqCompra());
    // The arguments are number then branch. Each joined row is copied into relreqcompras, keyed by
    // the item id, because the report renders from that table.
    r.selImpReqcompras("1", "1");
    ResultSet rs = r.getResultado();
    int linhas = 0;
    while (rs.next()) {
      linhas++;
      reqcomprasGS l = new reqcomprasGS();
      l.setIdrelreqcompras(rs.getInt("i.iditensreqcompra"));
      l.setIdreqcompras(rs.getInt("r.idreqcompras"));
      l.setEmpresa(rs.getString("fi.razao_social"));
      l.setCidade(rs.getString("fi.cidade"));
      l.setCtto(rs.getString("ct.cttonr"));
      l.setNome(rs.getString("f.nome"));
      l.setNomefantasia(rs.getString("f.nome_fantasia"));
      l.setContato(rs.getString("f.contato"));
      l.setProduto(rs.getString("p.produto"));
      l.setUnid(rs.getString("p.unidade"));
      l.setQtd(rs.getString("i.qtd"));
      l.setUnit(rs.getString("i.vlrunit"));
      l.setToal(rs.getString("i.vlrtot"));
      l.setFrete(rs.getString("r.vlrfrete"));
      l.setDesconto(rs.getString("r.vlrdesc"));
      l.setTotal(rs.getString("r.total"));
      l.setBaseicm(rs.getString("r.baseicms"));
      l.setDtemissao(rs.getString("r.dtemissao"));
      l.setCondpgto(rs.getString("co.descricao"));
      l.setObs(rs.getString("r.obs"));
      l.setTitulopedido(rs.getString("r.titpedido"));
      l.setFiliais_idfiliais(rs.getInt("r.filiais_idfiliais"));
      assertTrue(reqcomprasGS.insRelReqCompras(l));
    }
    // Two rows are expected, one per item of requisition 1; requisition 2's item is excluded.
    assertEquals(2, linhas);

    String pdf = BancoTeste.pdf(new relatReqCompra(), "Imprimir");
    for (String trecho : asList("Pedido de Compra Nº 1", "Cyviro Ltda", "Cidade: Santos/",
        "Contrato(Centro de Custo) CT-2024/01", "Nome: Fornecedor Alfa - Alfa", "Pessoa de Contato: Maria",
        "1 Porca CX", "2 Parafuso UN", valor(10.5) + " " + valor(21), "Quantidade total de Itens: " + valor(3.5),
        "Total dos Produtos: " + valor(27), "Valor do Frete: " + valor(5), "Desconto: " + valor(2),
        "Total: " + valor(31.5), "Data da Emissão: 10-03-2024", "Condições de Pgto.: 30 dias",
        "Observações: Urgente")) {
      assertTrue(trecho, pdf.contains(trecho));
    }
    assertFalse(pdf.contains("Impressao anterior"));
    assertFalse(pdf.contains("Fornecedor Beta"));

    // The failure path: the same stored rows with idempresa set to 2 on all of them must make
    // rendering fail.
    BancoTeste.executar("update relreqcompras set idempresa = 2");
    BancoTeste.falha(new relatReqCompra(), "Imprimir");
  }
}
