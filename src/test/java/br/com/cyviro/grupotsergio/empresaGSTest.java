/*
 * Tests company records through empresaGS: insert, listing by razao_social, loading into fields,
 * an update that also stores a logo blob, delete, and the key counter.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import javax.sql.rowset.serial.SerialBlob;

import org.junit.Before;
import org.junit.Test;

public class empresaGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("empresa");
  }

  private static empresaGS empresa(int chave, String razao) {
    empresaGS e = new empresaGS();
    e.setChave(chave);
    e.setRazao_social(razao);
    e.setNome_fantasia("Fantasia " + chave);
    e.setAudit("teste");
    return e;
  }

  @Test
  public void cadastraListaCarregaAlteraComLogoEExclui() throws Exception {
    assertEquals(1, empresaGS.getAutoInc(""));
    assertTrue(empresaGS.inserirEmpresa(empresa(1, "Zeta Obras Ltda")));
    assertTrue(empresaGS.inserirEmpresa(empresa(2, "Alfa Comércio SA")));
    assertEquals(3, empresaGS.getAutoInc(""));

    empresaGS e = new empresaGS();
    e.listaEmpresa();
    // Alfa comes first though inserted second, so the listing is sorted by razao_social.
    assertEquals("Alfa Comércio SA, Zeta Obras Ltda", linhas(e.getResultado(), "razao_social"));

    e.selEmpresa("1");
    assertEquals(1, e.getChave());
    assertEquals("Zeta Obras Ltda", e.getRazao_social());
    assertEquals("Fantasia 1", e.getNome_fantasia());
    assertEquals("teste", e.getAudit());

    e.setNome_fantasia("Zeta");
    // A four-byte blob that must come back from the database byte for byte.
    e.setLogo(new SerialBlob(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
    assertTrue(empresaGS.alterarEmpresa(e));
    empresaGS lida = new empresaGS();
    lida.selEmpresa("1");
    assertEquals("Zeta", lida.getNome_fantasia());
    lida.listaEmpresa();
    ResultSet rs = lida.getResultado();
    // Company 2 (Alfa) lists first and has no logo. Company 1 follows with the stored bytes,
    // proving alterarEmpresa wrote the blob.
    assertTrue(rs.next());
    assertNull(rs.getBytes("logo"));
    assertTrue(rs.next());
    assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, rs.getBytes("logo"));

    assertTrue(empresaGS.excluiEmpresa(e));
    assertFalse(empresaGS.excluiEmpresa(e));
    assertFalse(empresaGS.alterarEmpresa(e));
    // The counter stays 3 because key 2 remains.
    assertEquals(3, empresaGS.getAutoInc(""));
  }
}
