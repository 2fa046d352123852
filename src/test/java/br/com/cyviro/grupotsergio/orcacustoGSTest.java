/*
 * Tests cost budgets, which are numbered within each combination of contract, branch and company.
 * The orcamento helper takes the next number for its combination and inserts a full row. The first
 * test checks that numbering, five single-column updates and the delete. The second inserts
 * cost-centre rows so that the listing, which joins each budget to its cost, can be checked for
 * which budgets it keeps.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class orcacustoGSTest {

  @Before
  public void limpar() throws Exception {
    // Budgets and cost centres are both emptied, because the listing joins them.
    BancoTeste.limpar("custoorcam", "custo");
  }

  /**
   * Each cost centre belongs to one contract, branch and company, which the budget listing
   * compares against the budget's own three values.
   */
  static void custo(int id, String codigo, String descricao, int ctto, int filial, int empresa) {
    cadcustoGS c = new cadcustoGS();
    c.setChave(id);
    c.setCodigo(codigo);
    c.setDescricao(descricao);
    c.setSintanal("A");
    c.setCttos_idcttos(ctto);
    c.setFiliais_idfiliais(filial);
    c.setEmpresa_idempresa(empresa);
    assertTrue(cadcustoGS.inserirCadcusto(c));
  }

  /**
   * Numbers follow call order within the same contract, branch and company, so the first budget of
   * (5,1,1) is 1.
   */
  static orcacustoGS orcamento(int ctto, int filial, int empresa, int custo, String valor) {
    orcacustoGS o = new orcacustoGS();
    o.setIdcustoorcam(orcacustoGS.getAutoInc("" + ctto, "" + filial, "" + empresa));
    o.setCttos_idcttos(ctto);
    o.setFiliais_idfiliais(filial);
    o.setEmpresa_idempresa(empresa);
    o.setCusto_idcusto(custo);
    o.setDtlanca("2024-03-01");
    o.setValor(valor);
    o.setAuditoria("teste");
    o.setCustoorcamcol("A");
    assertTrue(orcacustoGS.inserirOrcaCusto(o));
    return o;
  }

  @Test
  public void cadastraCarregaAlteraEExclui() throws Exception {
    assertEquals(1, orcacustoGS.getAutoInc("5", "1", "1"));
    orcacustoGS o = orcamento(5, 1, 1, 1, "1000.00");
    orcamento(5, 1, 1, 2, "500.00");
    orcamento(6, 1, 1, 1, "10.00");
    // (5,1,1) holds two budgets, so its next number is 3. (6,1,1) holds one, so its next is 2.
    // (5,2,1) holds none, so it starts at 1.
    assertEquals(3, orcacustoGS.getAutoInc("5", "1", "1"));
    assertEquals(2, orcacustoGS.getAutoInc("6", "1", "1"));
    assertEquals(1, orcacustoGS.getAutoInc("5", "2", "1"));

    o.setDtlanca("2024-04-15");
    o.setValor("1200.00");
    o.setAuditoria("revisto");
    o.setCusto_idcusto(3);
    o.setCustoorcamcol("B");
    // Each update method writes only its own column, so all five are needed before the reload.
    assertTrue(orcacustoGS.altCusOrcaDtLan(o));
    assertTrue(orcacustoGS.altCusOrcaVlr(o));
    assertTrue(orcacustoGS.altCusOrcaAud(o));
    assertTrue(orcacustoGS.altCusOrcaIdcusto(o));
    assertTrue(orcacustoGS.altCusOrcaCusOrcCol(o));

    orcacustoGS lido = new orcacustoGS();
    // The leading argument is budget number 1, and the other three match the combination 5, 1, 1
    // used when it was inserted.
    lido.selOrcaCusto("1", "5", "1", "1");
    assertEquals("2024-04-15 1200.00 revisto 3 B", BancoTeste.linhas(lido.getResultado(), "dtlanca", "valor",
        "auditoria", "custo_idcusto", "custoorcamcol"));

    assertTrue(orcacustoGS.excluiOrcaCusto(o));
    assertFalse(orcacustoGS.excluiOrcaCusto(o));
    // The budget is gone, so deleting or updating it again returns false.
    assertFalse(orcacustoGS.altCusOrcaVlr(o));
  }

  @Test
  public void listaSoOrcamentosComCustoDoMesmoContratoFilialEEmpresa() throws Exception {
    custo(1, "01.01", "Mão de obra", 5, 1, 1);
    custo(2, "01.02", "Materiais", 6, 1, 1);
    orcamento(5, 1, 1, 1, "1000.00");
    orcamento(5, 1, 1, 2, "500.00");
    // Cost 9 has no cost-centre row, so this budget must be missing from the listing.
    orcamento(5, 1, 1, 9, "70.00");

    orcacustoGS o = new orcacustoGS();
    // Only the budget for cost 1 survives: cost 2 belongs to contract 6 and cost 9 does not exist.
    // The columns are read through the query's table-alias labels.
    o.listaOrcaCusto("5", "1", "1");
    // A query on another instance must not replace the rows already held by o.
    new orcacustoGS().selOrcaCusto("1", "5", "1", "1");
    assertEquals("1 01.01 Mão de obra 1000.00",
        BancoTeste.linhas(o.getResultado(), "idcustoorcam", "codigo", "u.descricao", "c.valor"));
  }
}
