/*
 * Tests payment requests and their items. The setup seeds two branches and two contracts. The
 * builders return unsaved objects, and gravarSolicitacao1 saves request 1 of branch 1 with items
 * Frete and Pedagio. The tests cover numbering, list and load, single-column updates matched by
 * number and branch, listing by contract, and the relatSolPgto PDF.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.text.DecimalFormat;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;

public class solpgtoGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("solpgto", "itenssolpgto", "filiais", "cttos");
    BancoTeste.executar("insert into filiais (idfiliais, razao_social) values (1, 'Cyviro Ltda'), (2, 'Cyviro Sul')");
    BancoTeste.executar("insert into cttos (idcttos, filiais_idfiliais, cttonr) values (5, 1, 'CT-01'), (6, 1, 'CT-02')");
  }

  /**
   * The fixed total of 1500.00 equals the two items saved by gravarSolicitacao1 (1000.00 +
   * 500.00).
   */
  private static solpgtoGS solicitacao(int chave, int filial, int ctto) {
    solpgtoGS s = new solpgtoGS();
    s.setChave(chave);
    s.setFiliais_idfiliais(filial);
    s.setIdctto(ctto);
    s.setFavorecido("Transportes Rapido");
    s.setFormapgto("Deposito");
    s.setDtsolicitacao("2024-03-10");
    s.setDtpgto("2024-03-20");
    s.setTotal("1500.00");
    s.setAuditoria("teste");
    return s;
  }

  private static itenssolpgtoGS item(int chave, int sol, int filial, String descricao, String valor) {
    itenssolpgtoGS i = new itenssolpgtoGS();
    i.setChave(chave);
    i.setSolpgto_idsolpgto(sol);
    i.setFiliais_idfiliais(filial);
    i.setDescrcao(descricao);
    i.setValor(valor);
    i.setAuditoria("teste");
    return i;
  }

  private static void gravarSolicitacao1() {
    assertTrue(solpgtoGS.inserirSolpgto(solicitacao(1, 1, 5)));
    assertTrue(itenssolpgtoGS.inserirIsolpg(item(1, 1, 1, "Frete", "1000.00")));
    assertTrue(itenssolpgtoGS.inserirIsolpg(item(2, 1, 1, "Pedagio", "500.00")));
  }

  @Test
  public void solicitacaoComItensGravaListaCarregaAlteraEExclui() throws Exception {
    // An empty table gives 1 even with an empty argument.
    assertEquals(1, solpgtoGS.getAutoInc(""));
    assertEquals(1, itenssolpgtoGS.getAutoInc("1", "1"));
    gravarSolicitacao1();

    solpgtoGS s = new solpgtoGS();
    s.listaSolpgto("1");
    assertEquals("Transportes Rapido", linhas(s.getResultado(), "favorecido"));
    s.selSolpgto("1", "1");
    // selSolpgto fills the getters, while selIsolpg below is read through its result set.
    assertEquals(asList(1, 1, 5), asList(s.getChave(), s.getFiliais_idfiliais(), s.getIdctto()));
    assertEquals(asList("Deposito", "2024-03-10", "2024-03-20", "1500.00"),
        asList(s.getFormapgto(), s.getDtsolicitacao(), s.getDtpgto(), s.getTotal()));

    itenssolpgtoGS i = new itenssolpgtoGS();
    i.listaIsolpg("1", "1");
    assertEquals("Frete, Pedagio", linhas(i.getResultado(), "descrcao"));
    i.selIsolpg("2", "1", "1");
    assertEquals("500.00", linhas(i.getResultado(), "valor"));

    // The delete succeeds with null description and value, so only the item number, request and
    // branch need to be set.
    assertTrue(itenssolpgtoGS.excluiIsolpg(item(2, 1, 1, null, null)));
    assertFalse(itenssolpgtoGS.excluiIsolpg(item(2, 1, 1, null, null)));
    assertTrue(solpgtoGS.excluiSolpgto(s));
    assertFalse(solpgtoGS.excluiSolpgto(s));
    s.listaSolpgto("1");
    assertFalse(s.getResultado().next());
  }

  @Test
  public void alteracoesDeUmaColunaPelaChaveEFilial() throws Exception {
    gravarSolicitacao1();
    // Rebuilds request 1 of branch 1 with contract 6, which the updates must store.
    solpgtoGS s = solicitacao(1, 1, 6);
    s.setFavorecido("Oficina Central");
    s.setFormapgto("Boleto");
    s.setDtsolicitacao("2024-04-01");
    s.setDtpgto("2024-04-15");
    s.setTotal("800.00");
    s.setAuditoria("alterado");
    List<Predicate<solpgtoGS>> alteracoes = asList(solpgtoGS::altSPidccto, solpgtoGS::altSPfaforec,
        solpgtoGS::altSPformapg, solpgtoGS::altSPdtsolic, solpgtoGS::altSPdtpgto, solpgtoGS::altSPtotal,
        solpgtoGS::altSPaud);
    for (Predicate<solpgtoGS> alteracao : alteracoes) {
      assertTrue(alteracao.test(s));
    }
    solpgtoGS lida = new solpgtoGS();
    lida.selSolpgto("1", "1");
    assertEquals(6, lida.getIdctto());
    assertEquals(asList("Oficina Central", "Boleto", "2024-04-01", "2024-04-15", "800.00", "alterado"),
        asList(lida.getFavorecido(), lida.getFormapgto(), lida.getDtsolicitacao(), lida.getDtpgto(),
            lida.getTotal(), lida.getAuditoria()));
    // Branch 2 has no request 1, so every update returns false.
    s.setFiliais_idfiliais(2);
    for (Predicate<solpgtoGS> alteracao : alteracoes) {
      assertFalse(alteracao.test(s));
    }

    itenssolpgtoGS i = item(1, 1, 1, "Frete ida e volta", "1200.00");
    i.setAuditoria("alterado");
    List<Predicate<itenssolpgtoGS>> alteracoesItem = asList(itenssolpgtoGS::altISPdescr,
        itenssolpgtoGS::altISPvalor, itenssolpgtoGS::altISPaud);
    for (Predicate<itenssolpgtoGS> alteracao : alteracoesItem) {
      assertTrue(alteracao.test(i));
    }
    i.selIsolpg("1", "1", "1");
    assertEquals("Frete ida e volta 1200.00 alterado", linhas(i.getResultado(), "descrcao", "valor", "auditoria"));
    // Request 2 has no items, so every item update returns false.
    i.setSolpgto_idsolpgto(2);
    for (Predicate<itenssolpgtoGS> alteracao : alteracoesItem) {
      assertFalse(alteracao.test(i));
    }
  }

  @Test
  public void numeracaoEListasPorFilialEContrato() throws Exception {
    gravarSolicitacao1();
    assertTrue(solpgtoGS.inserirSolpgto(solicitacao(2, 1, 6)));
    assertTrue(solpgtoGS.inserirSolpgto(solicitacao(3, 1, 5)));
    assertTrue(solpgtoGS.inserirSolpgto(solicitacao(4, 2, 5)));
    assertTrue(itenssolpgtoGS.inserirIsolpg(item(1, 4, 2, "Taxa", "10.00")));
    // The request counter gives 5, one above key 4, even though 4 is in branch 2 and branch 1's
    // highest key is 3, so request numbers are not per branch. Item numbers are: request 4 has one
    // item in branch 2 (giving 2) and none in branch 1 (giving 1).
    assertEquals(asList(5, 2, 1), asList(solpgtoGS.getAutoInc("1"), itenssolpgtoGS.getAutoInc("4", "2"),
        itenssolpgtoGS.getAutoInc("4", "1")));

    solpgtoGS s = new solpgtoGS();
    // The arguments are branch and contract. Request 2 uses contract 6 and request 4 is in branch
    // 2, leaving 1 and 3.
    s.listaSolpgtoCtto("1", "5");
    assertEquals("1, 3", linhas(s.getResultado(), "idsolpgto"));
    s.listaSolpgto("2");
    assertEquals("4", linhas(s.getResultado(), "idsolpgto"));
    itenssolpgtoGS i = new itenssolpgtoGS();
    i.listaIsolpg("4", "2");
    assertEquals("Taxa", linhas(i.getResultado(), "descrcao"));
  }

  @Test
  public void impressaoDaSolicitacao() throws Exception {
    gravarSolicitacao1();
    assertTrue(solpgtoGS.inserirSolpgto(solicitacao(2, 1, 5)));
    assertTrue(itenssolpgtoGS.inserirIsolpg(item(1, 2, 1, "Outra despesa", "77.00")));

    DecimalFormat df = new DecimalFormat("###,###,##0.00");
    // Renders with "1". The checks expect request 1's data and exclude request 2's item.
    String pdf = BancoTeste.pdf(new relatSolPgto(), "1").replaceAll("\\s+", " ");
    // The expected fragments keep the report's own spellings and "Nº1" without a space.
    for (String trecho : asList("Solicitação de Pagamentos Nº1", "Cyviro Ltda",
        "Contrato(Centro de Custo): CT-01", "Favorecido: Transportes Rapido", "Froma de Pagamento: Deposito",
        "Data da Solicitação: 10-03-2024", "Data do Pagamento: 20-03-2024", "Total de Solcitação: " + df.format(1500))) {
      assertTrue(trecho, pdf.contains(trecho));
    }
    // Frete must print before Pedagio, and the same index check also requires it to be present.
    int frete = pdf.indexOf("Frete " + df.format(1000));
    assertTrue(frete >= 0 && frete < pdf.indexOf("Pedagio " + df.format(500)));
    assertFalse(pdf.contains("Outra despesa"));
  }
}
