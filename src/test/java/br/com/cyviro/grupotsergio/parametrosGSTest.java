/*
 * Tests a branch's parameter record against the test database: insert, load into fields, list as a
 * ResultSet, update and delete. The parametros table is emptied before each test. The helper fills
 * every column, so one test can check that each field survives the round trip.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class parametrosGSTest {

  /**
   * Each test must start from an empty parametros table, because the duplicate-branch insert below
   * relies on no leftover rows.
   */
  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("parametros");
  }

  /**
   * Every column gets a fixed value except the branch and usafin, which differ between the two
   * records so the listing can tell them apart.
   */
  private static parametrosGS param(int filial, String usafin) {
    parametrosGS p = new parametrosGS();
    p.setFiliais_idfiliais(filial);
    p.setUsalote("S");
    p.setUascontab("S");
    p.setUsafin(usafin);
    p.setAlipis("0.65");
    p.setPotaimpress("LPT1");
    p.setMutaati("3.1.2");
    p.setEntretiss("2.1.5");
    p.setAuditoria("teste");
    return p;
  }

  @Test
  public void cadastraCarregaListaAlteraEExclui() throws Exception {
    assertTrue(parametrosGS.inserirParam(param(1, "S")));
    assertTrue(parametrosGS.inserirParam(param(2, "N")));
    // A second record for branch 1 must be refused, so the branch acts as the record's unique key.
    assertFalse(parametrosGS.inserirParam(param(1, "N")));

    parametrosGS p = new parametrosGS();
    p.selParam("1");
    assertEquals(1, p.getFiliais_idfiliais());
    assertEquals("S", p.getUsalote());
    assertEquals("S", p.getUascontab());
    assertEquals("S", p.getUsafin());
    assertEquals("0.65", p.getAlipis());
    assertEquals("LPT1", p.getPotaimpress());
    assertEquals("3.1.2", p.getMutaati());
    assertEquals("2.1.5", p.getEntretiss());
    assertEquals("teste", p.getAuditoria());

    // listaParam leaves its rows in getResultado instead of filling the fields, and exactly one
    // row is expected for branch 2.
    p.listaParam("2");
    ResultSet rs = p.getResultado();
    assertTrue(rs.next());
    assertEquals("N", rs.getString("usafin"));
    assertFalse(rs.next());

    // Only usafin and mutaati change, and usalote is checked afterwards to show that the update
    // writes the other columns back unchanged.
    p.setUsafin("N");
    p.setMutaati("3.1.9");
    assertTrue(parametrosGS.alteraParam(p));
    parametrosGS lido = new parametrosGS();
    lido.selParam("1");
    assertEquals("N", lido.getUsafin());
    assertEquals("3.1.9", lido.getMutaati());
    assertEquals("S", lido.getUsalote());

    // The second delete and the later update return false because no row matches any more, and
    // branch 2 must still be listed afterwards.
    assertTrue(parametrosGS.excluiParam(p));
    assertFalse(parametrosGS.excluiParam(p));
    assertFalse(parametrosGS.alteraParam(p));
    p.listaParam("1");
    assertFalse(p.getResultado().next());
    p.listaParam("2");
    assertTrue(p.getResultado().next());
  }
}
