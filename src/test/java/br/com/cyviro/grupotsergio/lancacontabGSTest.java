/*
 * Tests accounting entries, which are numbered within each branch. Updates and deletes match the
 * branch as well as the number. Helpers insert a branch, chart-of-accounts rows and entries, so
 * that the ledger queries can join account code, description and company name. The last test sets
 * up entries around January 2024. It shows that the ledger listings and their sums include both
 * boundary dates, while the balance sums somaDeb and somaCre leave out entries on either boundary.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class lancacontabGSTest {

  @Before
  public void limpar() throws Exception {
    // Entries, accounts and branches are all emptied, because the ledger queries join all three
    // tables.
    BancoTeste.limpar("lancacontab", "pcontas", "filiais");
  }

  /**
   * The company id is set equal to the branch id, which is enough for the branch row to be
   * inserted.
   */
  static void filial(int id, String nome) {
    filialGS f = new filialGS();
    f.setChave(id);
    f.setRazao_social(nome);
    f.setIdempresa(id);
    assertTrue(filialGS.inserirFilial(f));
  }

  /**
   * Each account is marked analytic ("A") and tied to one branch.
   */
  static void conta(int id, String codigo, String descricao, int filial) {
    pcontasGS p = new pcontasGS();
    p.setChave(id);
    p.setCodigo(codigo);
    p.setDescricao(descricao);
    p.setSintanal("A");
    p.setFiliais_idfiliais(filial);
    assertTrue(pcontasGS.inserirPcontas(p));
  }

  /** Grava um lançamento com o próximo número da filial. */
  static lancacontabGS lancamento(int filial, String data, int deb, int cre, String vlrdeb, String vlrcre,
      String historico) {
    lancacontabGS l = new lancacontabGS();
    l.setChave(lancacontabGS.getAutoInc("" + filial));
    l.setFiliais_idfiliais(filial);
    l.setDatalan(data);
    l.setIdpcdeb(deb);
    l.setIdpccre(cre);
    l.setVlrdeb(vlrdeb);
    l.setVlrcre(vlrcre);
    l.setHistorico(historico);
    l.setDoc("NF" + l.getChave());
    l.setAuditoria("teste");
    l.setLanca_exc("N");
    assertTrue(lancacontabGS.inserirLconta(l));
    return l;
  }

  /** Os campos carregados, na ordem das colunas. */
  static String campos(lancacontabGS l) {
    return l.getChave() + " " + l.getDatalan() + " " + l.getIdpcdeb() + " " + l.getIdpccre() + " " + l.getVlrdeb()
        + " " + l.getVlrcre() + " " + l.getHistorico() + " " + l.getDoc() + " " + l.getAuditoria() + " "
        + l.getLanca_exc() + " " + l.getFiliais_idfiliais();
  }

  @Test
  public void cadastraListaCarregaEExclui() throws Exception {
    assertEquals(1, lancacontabGS.getAutoInc("1"));
    lancacontabGS venda = lancamento(1, "2024-03-10", 1, 2, "100.00", "100.00", "Venda");
    lancamento(1, "2024-03-05", 3, 1, "40.00", "40.00", "Compra");
    lancamento(2, "2024-03-05", 1, 2, "9.00", "9.00", "Outra filial");
    // Branch 1 holds two entries, so its next number is 3. Branch 2 holds one, so its next number
    // is 2.
    assertEquals(3, lancacontabGS.getAutoInc("1"));
    assertEquals(2, lancacontabGS.getAutoInc("2"));

    lancacontabGS l = new lancacontabGS();
    l.listaLconta("1");
    // Compra (03-05) is listed before Venda (03-10) although it has the higher number, which
    // matches date order.
    assertEquals("2 Compra, 1 Venda", linhas(l.getResultado(), "idlancacontab", "historico"));
    l.listaLcontaData("1", "2024-03-05");
    assertEquals("2", linhas(l.getResultado(), "idlancacontab"));

    l.selLconta("1", "1");
    // The debit and credit accounts come back as the ints 1 and 2, and the values keep their two
    // decimal places.
    assertEquals("1 2024-03-10 1 2 100.00 100.00 Venda NF1 teste N 1", campos(l));

    assertTrue(lancacontabGS.excluiLconta(venda));
    assertFalse(lancacontabGS.excluiLconta(venda));
    l.listaLconta("2");
    assertEquals("Outra filial", linhas(l.getResultado(), "historico"));
  }

  @Test
  public void alteraUmaColunaPorChamadaNaFilialDoLancamento() throws Exception {
    lancacontabGS l = lancamento(1, "2024-03-10", 1, 2, "100.00", "100.00", "Venda");
    l.setDatalan("2024-04-01");
    l.setIdpcdeb(5);
    l.setIdpccre(6);
    l.setVlrdeb("12.50");
    l.setVlrcre("12.50");
    l.setHistorico("Estorno");
    l.setDoc("NF9");
    l.setAuditoria("revisto");
    l.setLanca_exc("S");
    // Each of the nine update methods writes only its own column, so all nine must run before the
    // reload can match every new value.
    assertTrue(lancacontabGS.altLcontaData(l));
    assertTrue(lancacontabGS.altLcontaCtaDeb(l));
    assertTrue(lancacontabGS.altLcontaCtaCre(l));
    assertTrue(lancacontabGS.altLcontaVlrDeb(l));
    assertTrue(lancacontabGS.altLcontaVlrCre(l));
    assertTrue(lancacontabGS.altLcontaHist(l));
    assertTrue(lancacontabGS.altLcontaDoc(l));
    assertTrue(lancacontabGS.altLcontaAud(l));
    assertTrue(lancacontabGS.altLcontaExLan(l));

    lancacontabGS lido = new lancacontabGS();
    lido.selLconta("1", "1");
    assertEquals("1 2024-04-01 5 6 12.50 12.50 Estorno NF9 revisto S 1", campos(lido));

    l.setFiliais_idfiliais(2);
    // The entry is stored under branch 1, so with branch 2 set the update and the delete both
    // match nothing and return false.
    assertFalse(lancacontabGS.altLcontaHist(l));
    assertFalse(lancacontabGS.excluiLconta(l));
  }

  /** Filial 1 com Caixa (1) e Receitas (2), e lançamentos em volta de janeiro de 2024. */
  static void janeiro() {
    filial(1, "Matriz Ltda");
    conta(1, "1.1.01", "Caixa", 1);
    conta(2, "3.1.01", "Receitas", 1);
    lancamento(1, "2023-12-31", 1, 2, "900.00", "900.00", "Antes");
    lancamento(1, "2024-01-01", 1, 2, "50.00", "50.00", "Venda");
    // An account id of 0 stands for "no account" on that side, so this entry counts only as a
    // debit to Caixa.
    lancamento(1, "2024-01-15", 1, 0, "20.00", "0", "Suprimento");
    lancamento(1, "2024-01-20", 0, 1, "0", "5.00", "Tarifa");
    lancamento(1, "2024-01-31", 0, 1, "0", "30.00", "Pagamento");
    lancamento(1, "2024-02-01", 1, 2, "70.00", "70.00", "Depois");
    // This entry debits account 1 in branch 2, so branch filters must keep it out of every branch
    // 1 total.
    lancamento(2, "2024-01-10", 1, 1, "800.00", "800.00", "Outra filial");
  }

  @Test
  public void razaoSeparaDebitoDeCreditoComDatasInclusivasESomasDoBalanceteExclusivas() throws Exception {
    janeiro();
    lancacontabGS l = new lancacontabGS();
    // Debit rows of account 1 in branch 1, with both dates included: Venda 50 on 01-01 and
    // Suprimento 20 on 01-15. Antes (12-31), Depois (02-01) and the branch 2 entry are left out.
    l.listaRazaoDeb("1", "1", "2024-01-01", "2024-01-31");
    assertEquals("1.1.01 Caixa Matriz Ltda 2024-01-01 Venda 50.00, 1.1.01 Caixa Matriz Ltda 2024-01-15 Suprimento 20.00",
        linhas(l.getResultado(), "codigo", "descricao", "razao_social", "datalan", "historico", "vlrdeb"));
    // The credit side lists only entries whose credit account is 1, and the 01-31 Pagamento is
    // kept because the end date is inclusive.
    l.listaRazaoCre("1", "1", "2024-01-01", "2024-01-31");
    assertEquals("1.1.01 2024-01-20 Tarifa 5.00, 1.1.01 2024-01-31 Pagamento 30.00",
        linhas(l.getResultado(), "codigo", "datalan", "historico", "vlrcre"));

    // The ledger debit sum includes both boundaries: 50 + 20 = 70.
    l.somaRazaoDeb("1", "2024-01-01", "2024-01-31", "1");
    assertEquals("70.00", linhas(l.getResultado(), "sum(vlrdeb)"));
    // The ledger credit sum is 5 + 30 = 35, which counts the Pagamento dated on the end day.
    l.somaRazaoCre("1", "2024-01-01", "2024-01-31", "1");
    assertEquals("35.00", linhas(l.getResultado(), "sum(vlrcre)"));
    // The balance debit sum leaves out the 01-01 Venda, so only the 20 of Suprimento remains.
    l.somaDeb("1", "1", "2024-01-01", "2024-01-31");
    assertEquals("20.00", linhas(l.getResultado(), "sum(vlrdeb)"));
    // The balance credit sum leaves out the 01-31 Pagamento, so only the 5 of Tarifa remains.
    l.somaCre("1", "1", "2024-01-01", "2024-01-31");
    assertEquals("5.00", linhas(l.getResultado(), "sum(vlrcre)"));
  }
}
