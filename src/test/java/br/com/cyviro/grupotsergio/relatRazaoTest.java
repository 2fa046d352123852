/*
 * Tests the general ledger report. Setup loads January's entries and a 2024 balance of 100.00 for
 * account 1 through helpers of other test classes. preencherRazao writes, for each account, a
 * header row with the previous balance followed by its debit and then its credit entries. The
 * lancacontabGS listings are checked against that table, and relatRazao is rendered.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import java.sql.ResultSet;
import java.text.DecimalFormat;

import org.junit.Before;
import org.junit.Test;

public class relatRazaoTest {

  @Before
  public void limpar() throws Exception {
    // The tables are emptied and then refilled with the fixtures that define every amount asserted
    // below.
    BancoTeste.limpar("razao", "lancacontab", "saldos", "pcontas", "filiais");
    lancacontabGSTest.janeiro();
    saldoscontabGSTest.saldo(1, "2024", 1, "100.00");
  }

  /**
   * The account's code and description go in the debit-side columns of each row, and every row
   * takes a fresh key from ncRazao.
   */
  private static tabsauxrel linha(ResultSet conta) throws Exception {
    tabsauxrel t = new tabsauxrel();
    t.setChave(tabsauxrel.ncRazao());
    t.setCtadeb(conta.getString("codigo"));
    t.setDescrdeb(conta.getString("descricao"));
    t.setRazao_social("Matriz Ltda");
    t.setDtini("2024-01-01");
    t.setDtfin("2024-01-31");
    return t;
  }

  private static void lancamentos(ResultSet conta, ResultSet rs, boolean debito) throws Exception {
    while (rs.next()) {
      tabsauxrel t = linha(conta);
      t.setDatalan(rs.getString("datalan"));
      t.setIdpcdeb(rs.getInt("idlancacontab"));
      t.setDoc(rs.getString("doc"));
      t.setHistorico(rs.getString("historico"));
      // Only one value column is filled per entry, and the other stays null, as the detail listing
      // shows.
      if (debito) {
        t.setVlrdeb(rs.getString("vlrdeb"));
      } else {
        t.setVlrcre(rs.getString("vlrcre"));
      }
      assertTrue(tabsauxrel.inserirRelatRazao(t));
    }
  }

  /** Preenche o razão de janeiro como a página: por conta, o saldo do ano e depois os lançamentos. */
  private static void preencherRazao() throws Exception {
    tabsauxrel.excluiRazao();
    pcontasGS pc = new pcontasGS();
    pc.listaPcontasA("1");
    ResultSet contas = pc.getResultado();
    while (contas.next()) {
      String id = contas.getString("idpcontas");
      saldoscontabGS s = new saldoscontabGS();
      s.selSaldos(id, "1", "2024");
      ResultSet rs = s.getResultado();
      tabsauxrel cabecalho = linha(contas);
      // When the account has no balance row for 2024 the header gets "0", which is what Receitas
      // prints as 0.00.
      cabecalho.setVlrdeb(rs.next() ? rs.getString("salant") : "0");
      assertTrue(tabsauxrel.inserirRelatRazao(cabecalho));
      lancacontabGS l = new lancacontabGS();
      l.listaRazaoDeb("1", id, "2024-01-01", "2024-01-31");
      // Debit entries are written before credit entries for each account, and that insertion order
      // is the one the expectations below follow.
      lancamentos(contas, l.getResultado(), true);
      l.listaRazaoCre("1", id, "2024-01-01", "2024-01-31");
      lancamentos(contas, l.getResultado(), false);
    }
  }

  @Test
  public void tabelaDoRazaoTemCabecalhoPorContaELancamentosPorData() throws Exception {
    // The empty table makes the delete return false and the next key 1. The fill writes two
    // headers and five entries, seven rows in all, so the next key is 8.
    assertFalse(tabsauxrel.excluiRazao());
    assertEquals(1, tabsauxrel.ncRazao());
    preencherRazao();
    assertEquals(8, tabsauxrel.ncRazao());

    lancacontabGS l = new lancacontabGS();
    l.listaRazaoConta();
    assertEquals("1.1.01, 3.1.01", BancoTeste.linhas(l.getResultado(), "conta"));
    l.listaRazaoDet("1.1.01");
    // The header row comes first with id 0 and the 100.00 balance in the debit column, then the
    // entries. The running balance goes 100 + 50 = 150, + 20 = 170, - 5 = 165, - 30 = 135.
    assertEquals("0 null 100.00 null, 2 Venda 50.00 null, 3 Suprimento 20.00 null, 4 Tarifa null 5.00, "
        + "5 Pagamento null 30.00",
        BancoTeste.linhas(l.getResultado(), "idlanca", "historico", "debito", "credito"));
    l.listaRazaoChZero("3.1.01");
    assertEquals("1", BancoTeste.linhas(l.getResultado(), "nro"));
    l.listaRazaoChMaiorZero();
    // Only entry rows (id above zero) are listed: four for 1.1.01 and one for 3.1.01.
    assertEquals("1.1.01, 1.1.01, 1.1.01, 1.1.01, 3.1.01", BancoTeste.linhas(l.getResultado(), "conta"));
    assertTrue(tabsauxrel.excluiRazao());
  }

  @Test
  public void relatorioImprimeOsLancamentosComSaldoCorrente() throws Exception {
    preencherRazao();
    String texto = BancoTeste.pdf(new relatRazao(), "Imprimir");
    DecimalFormat df = new DecimalFormat("###,##0.00");
    assertTrue(texto.contains("Matriz Ltda"));
    assertTrue(texto.contains("Razão Analítico"));
    assertTrue(texto.contains("Intervalo Entre Datas: de 01-01-2024 até 31-01-2024"));
    assertTrue(texto.contains("Saldo Anterior -----> " + df.format(100)));
    assertTrue(texto.contains("Caixa Saldo Anterior: 100.00"));
    assertTrue(texto.contains("01-01-2024 NF2 Venda " + df.format(50) + " " + df.format(150)));
    assertTrue(texto.contains("15-01-2024 NF3 Suprimento " + df.format(20) + " " + df.format(170)));
    assertTrue(texto.contains("20-01-2024 NF4 Tarifa " + df.format(5) + " " + df.format(165)));
    assertTrue(texto.contains("31-01-2024 NF5 Pagamento " + df.format(30) + " " + df.format(135)));
    assertTrue(texto.contains("Receitas Saldo Anterior: 0.00"));
    // Receitas starts from 0.00, and its 50.00 credit takes the running balance to -50.00.
    assertTrue(texto.contains("01-01-2024 NF2 Venda " + df.format(50) + " " + df.format(-50)));
  }
}
