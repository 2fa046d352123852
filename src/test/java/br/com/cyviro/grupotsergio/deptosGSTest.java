/*
 * Tests departments through deptosGS: insert, listing by name, loading a row, separate updates for
 * name, code, audit and notes, and delete. The x object carries new values for every column, and
 * the readback after each update checks that only one more column has changed.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class deptosGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("deptos");
  }

  /**
   * The code is derived from the id, so id 1 gives "D1".
   */
  private static deptosGS depto(int id, String nome) {
    deptosGS x = new deptosGS();
    x.setIddeptos(id);
    x.setDepartamento(nome);
    x.setCodigo("D" + id);
    x.setAuditoria("teste");
    x.setObs("nenhuma");
    return x;
  }

  /** Carrega a linha pelo id, como a página lê: getResultado e next. */
  private static String linha(String id) throws Exception {
    deptosGS x = new deptosGS();
    x.selDpto(id);
    ResultSet rs = x.getResultado();
    // Fails when no row exists for the id.
    assertTrue(rs.next());
    return rs.getString("departamento") + "|" + rs.getString("codigo") + "|" + rs.getString("auditoria")
        + "|" + rs.getString("obs");
  }

  @Test
  public void cadastraListaCarregaAlteraColunaAColunaEExclui() throws Exception {
    assertEquals(1, deptosGS.getAutoInc(""));
    assertTrue(deptosGS.inserirDepto(depto(1, "Vendas")));
    assertTrue(deptosGS.inserirDepto(depto(2, "Compras")));
    assertEquals(3, deptosGS.getAutoInc(""));

    deptosGS x = new deptosGS();
    x.listaDpto();
    assertEquals("Compras, Vendas", linhas(x.getResultado(), "departamento"));
    assertEquals("Vendas|D1|teste|nenhuma", linha("1"));

    x = depto(1, "Comercial");
    x.setCodigo("D9");
    x.setAuditoria("alterado");
    x.setObs("revisado");
    assertTrue(deptosGS.altDptoDpto(x));
    // Only the name changed; the code, audit and notes keep their old values.
    assertEquals("Comercial|D1|teste|nenhuma", linha("1"));
    assertTrue(deptosGS.altDptoCod(x));
    assertEquals("Comercial|D9|teste|nenhuma", linha("1"));
    assertTrue(deptosGS.altDptoAud(x));
    assertEquals("Comercial|D9|alterado|nenhuma", linha("1"));
    assertTrue(deptosGS.altDptoObs(x));
    assertEquals("Comercial|D9|alterado|revisado", linha("1"));
    // Department 2 is untouched by the updates on department 1.
    assertEquals("Compras|D2|teste|nenhuma", linha("2"));

    assertTrue(deptosGS.excluiDpto(x));
    assertFalse(deptosGS.excluiDpto(x));
    assertFalse(deptosGS.altDptoDpto(x));
    // The counter stays 3 because key 2 remains.
    assertEquals(3, deptosGS.getAutoInc(""));
  }
}
