/*
 * Exercises branch persistence end to end on a cleared "filiais" table: numbering starts at 1,
 * rows are inserted, a duplicate key is refused, a company's rows are listed, one row is loaded
 * into the getters, changed and then deleted. Each static call returns a boolean that the asserts
 * read as success or failure, and list and select calls leave their rows in the instance for
 * getResultado or the getters.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class filialGSTest {

  /**
   * Emptying the table before each test is what lets the first getAutoInc call be expected to
   * return 1.
   */
  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("filiais");
  }

  /**
   * Builds a branch with only the key, company name and company id set; the other columns stay
   * unset.
   */
  private static filialGS filial(int chave, String razao, int empresa) {
    filialGS f = new filialGS();
    f.setChave(chave);
    f.setRazao_social(razao);
    f.setIdempresa(empresa);
    return f;
  }

  @Test
  public void cadastraListaCarregaAlteraEExclui() throws Exception {
    assertEquals(1, filialGS.getAutoInc(""));
    filialGS f = filial(1, "Matriz", 1);
    f.setFone("1234");
    f.setDiainiati("2020-01-02");
    f.setCodempreinss("INSS1");
    f.setCodsat("2");
    f.setNroproprie("3");
    f.setFamiliares("4");
    f.setDtbase("05");
    f.setAudit("teste");
    assertTrue(filialGS.inserirFilial(f));
    assertTrue(filialGS.inserirFilial(filial(2, "Centro", 1)));
    assertTrue(filialGS.inserirFilial(filial(3, "Outra", 2)));
    // Key 3 already belongs to "Outra", so a second insert with that key must fail and return
    // false instead of throwing.
    assertFalse(filialGS.inserirFilial(filial(3, "Repetida", 1)));
    // Keys 1 to 3 are taken, and company 2's only branch is key 3, so the next number expected is
    // 4.
    assertEquals(4, filialGS.getAutoInc("2"));

    filialGS l = new filialGS();
    l.listaFilial("1");
    // A query on a separate instance runs before l's results are read, so l's ResultSet must still
    // hold its own company-1 rows afterwards.
    new filialGS().selFilial("2");
    ResultSet rs = l.getResultado();
    assertTrue(rs.next());
    assertEquals("Centro", rs.getString("razao_social"));
    assertTrue(rs.next());
    assertEquals("Matriz", rs.getString("razao_social"));
    // Branch 3 belongs to company 2, so only two rows come back.
    assertFalse(rs.next());

    // Loading by key copies every column into the getters, including the optional ones set only on
    // the first branch.
    l.selFilial("1");
    assertEquals(1, l.getChave());
    assertEquals("Matriz", l.getRazao_social());
    assertEquals(1, l.getIdempresa());
    assertEquals("1234", l.getFone());
    assertEquals("2020-01-02", l.getDiainiati());
    assertEquals("INSS1", l.getCodempreinss());
    assertEquals("2", l.getCodsat());
    assertEquals("3", l.getNroproprie());
    assertEquals("4", l.getFamiliares());
    assertEquals("05", l.getDtbase());
    assertEquals("teste", l.getAudit());

    l.setRazao_social("Sede");
    l.setFone("9999");
    assertTrue(filialGS.alterarFilial(l));
    filialGS lida = new filialGS();
    lida.selFilial("1");
    assertEquals("Sede", lida.getRazao_social());
    assertEquals("9999", lida.getFone());
    // The INSS code was never changed, so the update must keep columns the test did not touch.
    assertEquals("INSS1", lida.getCodempreinss());

    assertTrue(filialGS.excluiFilial(l));
    // The row is already gone, so a second delete and an update on it match nothing and must
    // report false.
    assertFalse(filialGS.excluiFilial(l));
    assertFalse(filialGS.alterarFilial(l));
  }
}
