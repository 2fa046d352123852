/*
 * Tests the bank account register against the real database: numbering, insertion, listing,
 * loading into fields, altering and deleting.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ccGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("cc");
  }

  /**
   * The numeric fields are derived from the id; id 1 gives bank number 001, agency number 1231 and
   * account 4567-1.
   */
  private static ccGS conta(int chave, String banco, String agencia) {
    ccGS c = new ccGS();
    c.setChave(chave);
    c.setBanco(banco);
    c.setNrobanco("00" + chave);
    c.setAgencia(agencia);
    c.setNroagencia("123" + chave);
    c.setCtacorrente("4567-" + chave);
    c.setEndereco("Rua A, " + chave);
    c.setGerente("Paulo");
    c.setLimite("5000.00");
    c.setCtacontabil("1.1.2.0" + chave);
    c.setAudit("teste");
    return c;
  }

  @Test
  public void cadastraListaPorBancoEAgenciaCarregaAlteraEExclui() throws Exception {
    assertEquals(1, ccGS.getAutoInc(""));
    assertTrue(ccGS.inserirCC(conta(1, "Itaú", "Centro")));
    assertTrue(ccGS.inserirCC(conta(2, "Banco do Brasil", "Sul")));
    assertTrue(ccGS.inserirCC(conta(3, "Banco do Brasil", "Norte")));
    assertEquals(4, ccGS.getAutoInc(""));

    ccGS c = new ccGS();
    c.listaCC();
    // The listing is ordered by bank and then by agency: the two Banco do Brasil accounts (Norte
    // before Sul), then Itaú.
    assertEquals("Norte, Sul, Centro", linhas(c.getResultado(), "agencia"));

    c.selCC("1");
    assertEquals(1, c.getChave());
    assertEquals("Itaú", c.getBanco());
    assertEquals("001", c.getNrobanco());
    assertEquals("Centro", c.getAgencia());
    assertEquals("1231", c.getNroagencia());
    assertEquals("4567-1", c.getCtacorrente());
    assertEquals("Rua A, 1", c.getEndereco());
    assertEquals("Paulo", c.getGerente());
    assertEquals("5000.00", c.getLimite());
    assertEquals("1.1.2.01", c.getCtacontabil());
    assertEquals("teste", c.getAudit());

    // After alterarCC, the new manager is read back and the agency still holds its old value.
    c.setGerente("Marta");
    assertTrue(ccGS.alterarCC(c));
    ccGS lida = new ccGS();
    lida.selCC("1");
    assertEquals("Marta", lida.getGerente());
    assertEquals("Centro", lida.getAgencia());

    assertTrue(ccGS.excluiCC(c));
    // Once the row is gone, both delete and alter return false.
    assertFalse(ccGS.excluiCC(c));
    assertFalse(ccGS.alterarCC(c));
    // Ids 2 and 3 remain, so the next id stays 4.
    assertEquals(4, ccGS.getAutoInc(""));
  }
}
