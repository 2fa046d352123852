/*
 * Tests products keyed by id and company. One test covers insert, listing by name, loading into
 * fields and delete. Another calls each altProd single-column update method by reflection and
 * reloads the product after each call. A third shows that numbering and updates are scoped per
 * company.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

public class produtoGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("produtos");
  }

  /**
   * The code is "P" plus the id, so loading product 1 reads back "P1".
   */
  private static produtoGS produto(int chave, int empresa, String nome) {
    produtoGS p = new produtoGS();
    p.setChave(chave);
    p.setEmpresa_idempresa(empresa);
    p.setProduto(nome);
    p.setUnidade("UN");
    p.setCodigo("P" + chave);
    p.setPrecovista("10.5");
    p.setPrecoprazo("11");
    p.setQtdminima("2");
    p.setAuditoria("teste");
    return p;
  }

  @Test
  public void cadastraListaCarregaEExclui() throws Exception {
    assertEquals(1, produtoGS.getAutoInc("1"));
    assertTrue(produtoGS.inserirProduto(produto(1, 1, "Parafuso")));
    assertTrue(produtoGS.inserirProduto(produto(2, 1, "Arruela")));
    // The same id in the same company is refused even though the name differs.
    assertFalse(produtoGS.inserirProduto(produto(2, 1, "Repetido")));
    assertEquals(3, produtoGS.getAutoInc("1"));

    produtoGS p = new produtoGS();
    p.listaProduto("1");
    // Inserted as Parafuso then Arruela, the products are listed alphabetically.
    assertEquals("Arruela, Parafuso", linhas(p.getResultado(), "produto"));

    p.selProduto("1", "1");
    assertEquals(1, p.getChave());
    assertEquals(1, p.getEmpresa_idempresa());
    assertEquals("Parafuso", p.getProduto());
    assertEquals("UN", p.getUnidade());
    assertEquals("P1", p.getCodigo());
    // Prices and quantities read back with four decimals: "10.5" becomes "10.5000" and "11"
    // becomes "11.0000". saldo was never set and loads as null.
    assertEquals("10.5000", p.getPrecovista());
    assertEquals("11.0000", p.getPrecoprazo());
    assertEquals("2.0000", p.getQtdminima());
    assertEquals("teste", p.getAuditoria());
    assertNull(p.getSaldo());

    assertTrue(produtoGS.excluiProduto(p));
    assertFalse(produtoGS.excluiProduto(p));
    p.listaProduto("1");
    assertEquals("Arruela", linhas(p.getResultado(), "produto"));
  }

  @Test
  public void alteraCadaColuna() throws Exception {
    produtoGS p = produto(1, 1, "Parafuso");
    assertTrue(produtoGS.inserirProduto(p));
    // Each row holds the update method, the produtoGS field it writes and the value as it reads
    // back. Values are written in the stored format, e.g. "12.3400", so the string comparison
    // matches. Field names must match the declared names exactly, "comisssao" included.
    String[][] casos = {{"altProdUnid", "unidade", "KG"}, {"altProdEentr", "embalagem", "CX"},
        {"altProdEsaid", "embalagems", "PC"}, {"altProdCod", "codigo", "X9"},
        {"altProdProd", "produto", "Porca"}, {"altProdPrecoV", "precovista", "12.3400"},
        {"altProdPrecoP", "precoprazo", "13.0000"}, {"altProdSaldo", "saldo", "40.0000"},
        {"altProdQtdM", "qtdminima", "5.0000"}, {"altProdTxipi", "taxa_ipi", "1.50"},
        {"altProdTxiss", "taxa_issqn", "2.00"}, {"altProdTxpis", "taxa_pis", "0.65"},
        {"altProdTxcofins", "taxa_cofins", "3.00"}, {"altProdTxicms", "taxa_icms", "18.00"},
        {"altProdPrecoCusto", "precocusto", "8.0000"}, {"altProdComissao", "comisssao", "5.00"},
        {"altProdComissaoVlr", "comissaovlr", "0.60"}, {"altProdMarca", "idmarca", "3"},
        {"altProdGrupo", "idgrupo", "4"}, {"altProdForne", "idforne", "5"},
        {"altProdIdipi", "idipi", "6"}, {"altProdAud", "auditoria", "alterado"}};
    produtoGS lido = new produtoGS();
    for (String[] caso : casos) {
      // Field.set is called without setAccessible, so these fields must be accessible from this
      // package or the call throws IllegalAccessException.
      Field campo = produtoGS.class.getDeclaredField(caso[1]);
      // int fields such as the ids get an Integer, and all others get the String as is.
      campo.set(p, campo.getType() == int.class ? (Object) Integer.valueOf(caso[2]) : caso[2]);
      // The methods are static and take the product, hence invoke(null, p). The method name is the
      // assertion message, so a failure names the method.
      assertEquals(caso[0], true, produtoGS.class.getMethod(caso[0], produtoGS.class).invoke(null, p));
      // Each check reloads into a separate object, so the value comes from the database and not
      // from p.
      lido.selProduto("1", "1");
      assertEquals(caso[0], caso[2], String.valueOf(campo.get(lido)));
    }
  }

  @Test
  public void numeracaoEAlteracaoPorEmpresa() throws Exception {
    assertTrue(produtoGS.inserirProduto(produto(1, 1, "Parafuso")));
    assertTrue(produtoGS.inserirProduto(produto(1, 2, "Prego")));
    assertTrue(produtoGS.inserirProduto(produto(2, 2, "Martelo")));
    // Company 1 holds id 1 and company 2 holds ids 1 and 2, so the next ids are 2 and 3.
    assertEquals(2, produtoGS.getAutoInc("1"));
    assertEquals(3, produtoGS.getAutoInc("2"));

    produtoGS p = produto(1, 1, "Porca");
    assertTrue(produtoGS.altProdProd(p));
    // Company 3 has no product 1, so the update and delete return false. The listings show company
    // 1 renamed and company 2 unchanged.
    p.setEmpresa_idempresa(3);
    assertFalse(produtoGS.altProdProd(p));
    assertFalse(produtoGS.excluiProduto(p));
    p.listaProduto("1");
    assertEquals("Porca", linhas(p.getResultado(), "produto"));
    p.listaProduto("2");
    assertEquals("Martelo, Prego", linhas(p.getResultado(), "produto"));
  }
}
