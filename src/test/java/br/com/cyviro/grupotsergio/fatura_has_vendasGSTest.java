/*
 * Tests the invoice–sale link table through fatura_has_vendasGS: insert rejects a repeated pair,
 * selFv loads the link of an invoice, alterarFv changes the sale of an invoice, and excluiFv
 * removes links by invoice.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class fatura_has_vendasGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("fatura_has_vendas");
  }

  private static fatura_has_vendasGS vinculo(int fatura, int venda) {
    fatura_has_vendasGS v = new fatura_has_vendasGS();
    v.setFatura_idfatura(fatura);
    v.setVendas_idvendas(venda);
    return v;
  }

  @Test
  public void vinculaCarregaAlteraEExclui() throws Exception {
    assertTrue(fatura_has_vendasGS.inserirFv(vinculo(1, 5)));
    assertTrue(fatura_has_vendasGS.inserirFv(vinculo(1, 6)));
    assertTrue(fatura_has_vendasGS.inserirFv(vinculo(2, 7)));
    // Inserting the same invoice–sale pair again returns false.
    assertFalse(fatura_has_vendasGS.inserirFv(vinculo(2, 7)));

    fatura_has_vendasGS lido = new fatura_has_vendasGS();
    lido.selFv("2");
    assertEquals(2, lido.getFatura_idfatura());
    assertEquals(7, lido.getVendas_idvendas());

    assertTrue(fatura_has_vendasGS.alterarFv(vinculo(2, 8)));
    lido.selFv("2");
    assertEquals(8, lido.getVendas_idvendas());
    // Invoice 3 has no link, so the update reports false.
    assertFalse(fatura_has_vendasGS.alterarFv(vinculo(3, 8)));

    // The sale number 0 plays no part. Invoice 1's links to sales 5 and 6 both go in one call,
    // which is why the repeat returns false.
    assertTrue(fatura_has_vendasGS.excluiFv(vinculo(1, 0)));
    assertFalse(fatura_has_vendasGS.excluiFv(vinculo(1, 0)));
    fatura_has_vendasGS vazio = new fatura_has_vendasGS();
    vazio.selFv("1");
    // With no row left, the fresh object keeps its default of 0.
    assertEquals(0, vazio.getVendas_idvendas());
    vazio.selFv("2");
    assertEquals(8, vazio.getVendas_idvendas());
  }
}
