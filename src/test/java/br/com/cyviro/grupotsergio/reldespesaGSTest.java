/*
 * Tests persistence of expense reports and supplies the shared helpers that relatRelDespTest also
 * uses. Reports are numbered per branch through getAutoInc, and items are numbered within their
 * report and branch. The tests cover insert, load by number and branch, single-column updates,
 * delete, and listing a user's reports in a branch.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class reldespesaGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("reldespesa", "usuarios");
  }

  /**
   * The same number is used for both the branch and the company of the contract.
   */
  static void contrato(int id, String nr, int filial) {
    cttosGS c = new cttosGS();
    c.setChave(id);
    c.setCttonr(nr);
    c.setFiliais_idfiliais(filial);
    c.setEmpresa_idempresa(filial);
    assertTrue(cttosGS.inserirCttos(c));
  }

  static void usuario(int id, String nome, String nomecompleto) throws Exception {
    BancoTeste.executar("insert into usuarios (idusuarios, nome, nomecompleto) values (?,?,?)", id, nome, nomecompleto);
  }

  /** Grava um relatório de despesas com o próximo número da filial. */
  static reldespesaGS relatorio(int filial, int usuario, int ctto) {
    reldespesaGS r = new reldespesaGS();
    r.setChave(reldespesaGS.getAutoInc("" + filial));
    r.setFiliais_idfiliais(filial);
    r.setIdusuario(usuario);
    r.setIdctto(ctto);
    r.setDatarel("2024-03-20");
    r.setReembolsar("Maria");
    r.setFormareelb("Depósito");
    r.setDtsaldoant("2024-02-20");
    r.setSaldoant("200.00");
    r.setDebito("80.00");
    r.setCredito("50.00");
    r.setSaldo("170.00");
    r.setReelbolso("30.00");
    r.setFfixo("300.00");
    r.setAuditoria("teste");
    assertTrue(reldespesaGS.inserirReldesp(r));
    return r;
  }

  /**
   * The item key comes from getAutoInc for this report and branch, so items start at 1 within each
   * report.
   */
  static void item(reldespesaGS r, String data, String descricao, String credito, String debito) {
    itensreldespGS i = new itensreldespGS();
    i.setChave(itensreldespGS.getAutoInc("" + r.getChave(), "" + r.getFiliais_idfiliais()));
    i.setReldespesa_idreldespesa(r.getChave());
    i.setFiliais_idfiliais(r.getFiliais_idfiliais());
    i.setDtdesp(data);
    i.setDescricao(descricao);
    i.setCredito(credito);
    i.setDebito(debito);
    i.setAuditoria("teste");
    assertTrue(itensreldespGS.inserirIreld(i));
  }

  /**
   * Joins the fields in a fixed order with single spaces, so one assertEquals covers every loaded
   * column.
   */
  static String campos(reldespesaGS r) {
    return r.getChave() + " " + r.getIdctto() + " " + r.getDatarel() + " " + r.getReembolsar() + " "
        + r.getFormareelb() + " " + r.getDtsaldoant() + " " + r.getSaldoant() + " " + r.getDebito() + " "
        + r.getCredito() + " " + r.getSaldo() + " " + r.getReelbolso() + " " + r.getFfixo() + " "
        + r.getAuditoria() + " " + r.getFiliais_idfiliais() + " " + r.getIdusuario();
  }

  @Test
  public void cadastraCarregaAlteraEExclui() throws Exception {
    assertEquals(1, reldespesaGS.getAutoInc("1"));
    reldespesaGS r = relatorio(1, 3, 5);
    // A report in branch 2 does not advance branch 1's counter: after one report in branch 1, the
    // next number there is 2.
    relatorio(2, 3, 5);
    assertEquals(2, reldespesaGS.getAutoInc("1"));

    reldespesaGS lido = new reldespesaGS();
    lido.selReldesp("1", "1");
    assertEquals("1 5 2024-03-20 Maria Depósito 2024-02-20 200.00 80.00 50.00 170.00 30.00 300.00 teste 1 3",
        campos(lido));

    r.setIdctto(6);
    r.setDatarel("2024-03-21");
    r.setReembolsar("João");
    r.setFormareelb("Cheque");
    r.setDtsaldoant("2024-02-21");
    r.setSaldoant("1.00");
    r.setDebito("2.00");
    r.setCredito("3.00");
    r.setSaldo("4.00");
    r.setReelbolso("5.00");
    r.setFfixo("6.00");
    r.setAuditoria("revisto");
    // Each altRD method changes one column. All twelve are applied before reloading, and the
    // reload shows every column changed while the key, branch and user stay the same.
    assertTrue(reldespesaGS.altRDidctto(r));
    assertTrue(reldespesaGS.altRDdtrel(r));
    assertTrue(reldespesaGS.altRDreembsar(r));
    assertTrue(reldespesaGS.altRDforeem(r));
    assertTrue(reldespesaGS.altRDdtsant(r));
    assertTrue(reldespesaGS.altRDsalant(r));
    assertTrue(reldespesaGS.altRDdeb(r));
    assertTrue(reldespesaGS.altRDcre(r));
    assertTrue(reldespesaGS.altRDsal(r));
    assertTrue(reldespesaGS.altRDreem(r));
    assertTrue(reldespesaGS.altRDffixo(r));
    assertTrue(reldespesaGS.altRDaud(r));
    lido = new reldespesaGS();
    lido.selReldesp("1", "1");
    assertEquals("1 6 2024-03-21 João Cheque 2024-02-21 1.00 2.00 3.00 4.00 5.00 6.00 revisto 1 3", campos(lido));

    assertTrue(reldespesaGS.excluiReldesp(r));
    // A repeated delete, and an update after the delete, both return false, so these methods
    // report whether a row matched.
    assertFalse(reldespesaGS.excluiReldesp(r));
    assertFalse(reldespesaGS.altRDaud(r));
  }

  @Test
  public void listaOsRelatoriosDoUsuarioNaFilial() throws Exception {
    usuario(3, "maria", "Maria da Silva");
    usuario(4, "joao", "João Souza");
    relatorio(1, 3, 5);
    relatorio(1, 4, 5);
    relatorio(1, 3, 5);
    relatorio(2, 3, 5);

    reldespesaGS r = new reldespesaGS();
    // The arguments are branch then user. Reports 1 and 3 of branch 1 belong to user 3; report 2
    // belongs to user 4 and the branch-2 report is excluded.
    r.listaReldesp("1", "3");
    // A second query runs on a separate object before r's rows are read, and the assertion
    // afterwards shows r's result set is still intact.
    new reldespesaGS().selReldesp("2", "1");
    assertEquals("1 maria, 3 maria", BancoTeste.linhas(r.getResultado(), "idreldespesa", "nome"));
  }
}
