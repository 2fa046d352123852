/*
 * Tests chart-of-accounts entries. Keys are numbered across the whole table, while listing, lookup
 * by code and loading by id are scoped to a branch. Update and delete are also checked. The
 * pcontas table is emptied before each test.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class pcontasGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("pcontas");
  }

  /**
   * Builds an entry in which sintanal is "S" or "A", the value that listaPcontasA filters on
   * below.
   */
  private static pcontasGS conta(int chave, String codigo, String descricao, String sintanal,
      int filial) {
    pcontasGS p = new pcontasGS();
    p.setChave(chave);
    p.setCodigo(codigo);
    p.setDescricao(descricao);
    p.setSintanal(sintanal);
    p.setAuditoria("teste");
    p.setFiliais_idfiliais(filial);
    return p;
  }

  @Test
  public void cadastraListaCarregaAlteraEExclui() throws Exception {
    // The argument is empty and numbering still follows all rows, so the next key is the highest
    // key plus one whatever the branch.
    assertEquals(1, pcontasGS.getAutoInc(""));
    assertTrue(pcontasGS.inserirPcontas(conta(1, "1.1", "Disponível", "S", 1)));
    assertTrue(pcontasGS.inserirPcontas(conta(2, "1", "Ativo", "S", 1)));
    assertEquals(3, pcontasGS.getAutoInc(""));

    pcontasGS p = new pcontasGS();
    p.listaPcontas("1");
    // Entries inserted as "1.1" then "1" come back as "1, 1.1", so the listing sorts by code.
    assertEquals("1, 1.1", linhas(p.getResultado(), "codigo"));

    p.selPcId("1", "1");
    assertEquals(1, p.getChave());
    assertEquals("1.1", p.getCodigo());
    assertEquals("Disponível", p.getDescricao());
    assertEquals("S", p.getSintanal());
    assertEquals("teste", p.getAuditoria());
    assertEquals(1, p.getFiliais_idfiliais());

    p.setDescricao("Caixa e bancos");
    assertTrue(pcontasGS.alterarPcontas(p));
    pcontasGS lida = new pcontasGS();
    lida.selPcId("1", "1");
    assertEquals("Caixa e bancos", lida.getDescricao());

    assertTrue(pcontasGS.excluiPcontas(p));
    assertFalse(pcontasGS.excluiPcontas(p));
    assertFalse(pcontasGS.alterarPcontas(p));
    // After key 1 is deleted the next key is still 3, because key 2 remains the highest.
    assertEquals(3, pcontasGS.getAutoInc(""));
  }

  @Test
  public void contasSaoDaFilialENumeracaoEDaTabelaToda() throws Exception {
    assertTrue(pcontasGS.inserirPcontas(conta(1, "1", "Ativo", "S", 1)));
    assertTrue(pcontasGS.inserirPcontas(conta(2, "1.1.01", "Caixa", "A", 1)));
    assertTrue(pcontasGS.inserirPcontas(conta(3, "1.1.02", "Bancos", "A", 1)));
    assertTrue(pcontasGS.inserirPcontas(conta(4, "1.1.01", "Caixa filial 2", "A", 2)));
    // Keys 1 to 4 span two branches, so the next key is 5.
    assertEquals(5, pcontasGS.getAutoInc(""));

    pcontasGS p = new pcontasGS();
    // Only branch 1 entries marked "A" are listed: "1" is marked "S", and the branch 2 "1.1.01"
    // belongs to another branch.
    p.listaPcontasA("1");
    assertEquals("1.1.01, 1.1.02", linhas(p.getResultado(), "codigo"));
    p.listaPcontas("2");
    assertEquals("Caixa filial 2", linhas(p.getResultado(), "descricao"));

    // selPcCt returns the key for a code within a branch, or 0 when the code is absent. The same
    // code resolves to key 2 in branch 1 and key 4 in branch 2.
    assertEquals(2, pcontasGS.selPcCt("1.1.01", "1"));
    assertEquals(4, pcontasGS.selPcCt("1.1.01", "2"));
    assertEquals(0, pcontasGS.selPcCt("9.9", "1"));

    // selContaPc takes the branch first and the code second, the reverse of selPcCt.
    p.selContaPc("2", "1.1.01");
    ResultSet rs = p.getResultado();
    assertTrue(rs.next());
    assertEquals(4, rs.getInt("idpcontas"));
    assertFalse(rs.next());

    pcontasGS outra = new pcontasGS();
    // Key 4 belongs to branch 2, so loading it under branch 1 finds nothing and leaves the
    // defaults: 0 and null.
    outra.selPcId("4", "1");
    assertEquals(0, outra.getChave());
    assertNull(outra.getCodigo());
  }
}
