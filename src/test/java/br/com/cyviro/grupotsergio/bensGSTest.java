/*
 * Tests the asset register by branch against the real database: numbering, insertion with
 * duplicate rejection, listings by description and by code, loading, deleting, and one alter
 * method per column. The same id may exist in different filiais, while a repeated id in the same
 * filial is rejected.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class bensGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("bens");
  }

  /**
   * Builds an unsaved asset with a fixed date, value, year and supplier; every other field keeps
   * its default.
   */
  private static bensGS bem(int chave, int filial, String codigo, String descricao) {
    bensGS b = new bensGS();
    b.setIdbens(chave);
    b.setFiliais_idfiliais(filial);
    b.setCodigo(codigo);
    b.setDescricao(descricao);
    b.setDatacompra("2024-03-05");
    b.setValor("1500.50");
    b.setAnobabricacao("2020");
    b.setFornecedor("Loja");
    return b;
  }

  @Test
  public void cadastraListaLeEExclui() throws Exception {
    // getAutoInc takes the filial. An empty filial gives 1; after ids 1 and 2 it gives 3.
    assertEquals(1, bensGS.getAutoInc("1"));
    assertTrue(bensGS.inserirBem(bem(1, 1, "B2", "Mesa")));
    assertTrue(bensGS.inserirBem(bem(2, 1, "B1", "Torno")));
    // A second asset with id 2 in filial 1 returns false, even though its code and description
    // differ.
    assertFalse(bensGS.inserirBem(bem(2, 1, "B3", "Repetido")));
    assertEquals(3, bensGS.getAutoInc("1"));

    bensGS b = new bensGS();
    // Within filial 1, listaBensDes orders by description (Mesa, Torno) and listaBensCod by code
    // (B1, B2).
    b.listaBensDes("1");
    assertEquals("B2 Mesa, B1 Torno", linhas(b.getResultado(), "codigo", "descricao"));
    b.listaBensCod("1");
    assertEquals("B1 Torno, B2 Mesa", linhas(b.getResultado(), "codigo", "descricao"));

    // selBem takes the id and then the filial; the row is read through getResultado.
    b.selBem("1", "1");
    ResultSet rs = b.getResultado();
    assertTrue(rs.next());
    assertEquals("Mesa", rs.getString("descricao"));
    assertEquals("2024-03-05", rs.getString("datacompra"));
    assertEquals("1500.50", rs.getString("valor"));
    assertEquals("2020", rs.getString("anobabricacao"));
    // apolice_idapolice was never set, and getInt gives 0 for SQL NULL as well as for a stored 0.
    assertEquals(0, rs.getInt("apolice_idapolice"));
    // databaxa was never set and reads back as NULL.
    assertNull(rs.getString("databaixa"));
    assertFalse(rs.next());

    b.setIdbens(1);
    b.setFiliais_idfiliais(1);
    assertTrue(bensGS.excluiBem(b));
    // The second delete finds no row and returns false.
    assertFalse(bensGS.excluiBem(b));
    b.selBem("1", "1");
    assertFalse(b.getResultado().next());
  }

  @Test
  public void alteraCadaColunaEBaixa() throws Exception {
    bensGS b = bem(1, 1, "B1", "Mesa");
    assertTrue(bensGS.inserirBem(b));
    // Each case lists the alter method, the name shared by the field and the column it changes,
    // and the new value as text.
    String[][] casos = {{"altBemCod", "codigo", "B9"}, {"altBemDescr", "descricao", "Cadeira"},
        {"altBemIdent", "identificacao", "Sala 1"}, {"altBemDtCompra", "datacompra", "2024-04-01"},
        {"altBemDtMovim", "datamovim", "2024-04-02"}, {"altBemValor", "valor", "900.00"},
        {"altBemIpi", "ipi", "10.00"}, {"altBemIcms", "icms", "20.00"}, {"altBemOutImp", "outrosimp", "3.00"},
        {"altBemTxDepre", "txdeprec", "10.00"}, {"altBemVlrBemInd", "vlr_bem_ind", "850.00"},
        {"altBemDeprMesInd", "deprec_mes_ind", "7.08"}, {"altBemIdApol", "apolice_idapolice", "2"},
        {"altBemIdDepto", "depto_iddepto", "3"}, {"altBemIdGrupo", "grupos_idgrupos", "4"},
        {"altBemIdLocal", "locais_idlocais", "5"}, {"altBemMarca", "marca", "Marca"},
        {"altBemTipo", "tipo", "Movel"}, {"altBemPlaca", "placa", "ABC1234"},
        {"altBemPlacaAnt", "placaant", "XYZ9876"}, {"altBemRenav", "renavam", "123456"},
        {"altBemAnoFabr", "anobabricacao", "2021"}, {"altBemAnoModel", "anomodelo", "2022"},
        {"altBemForne", "fornecedor", "Outra loja"}, {"altBemAud", "auditoria", "alterado"},
        {"altBemDtBaixa", "databaixa", "2025-01-31"}, {"altBemVlrBaixa", "valorbaixa", "100.00"}};
    for (String[] caso : casos) {
      // Field.set without setAccessible requires the field to be visible from this package. int
      // fields receive the parsed number and all other fields the string.
      Field campo = bensGS.class.getDeclaredField(caso[1]);
      campo.set(b, campo.getType() == int.class ? (Object) Integer.valueOf(caso[2]) : caso[2]);
      // The alter method is static and takes the asset, and the method name is the assertion
      // message so a failure names it. Changes accumulate on b, and each one is checked by
      // reloading row (1, 1) and reading its column as text.
      assertEquals(caso[0], true, bensGS.class.getMethod(caso[0], bensGS.class).invoke(null, b));
      b.selBem("1", "1");
      ResultSet rs = b.getResultado();
      assertTrue(rs.next());
      assertEquals(caso[0], caso[2], rs.getString(caso[1]));
    }
  }

  @Test
  public void numeracaoEAlteracaoPorFilial() throws Exception {
    assertTrue(bensGS.inserirBem(bem(1, 1, "B1", "Mesa")));
    // Id 1 is reused in filial 2 without being rejected.
    assertTrue(bensGS.inserirBem(bem(1, 2, "B1", "Torno")));
    assertTrue(bensGS.inserirBem(bem(2, 2, "B2", "Prensa")));
    // Next ids count per filial: filial 1 has a highest id of 1, so 2; filial 2 has a highest id
    // of 2, so 3.
    assertEquals(2, bensGS.getAutoInc("1"));
    assertEquals(3, bensGS.getAutoInc("2"));

    bensGS b = bem(1, 1, "B1", "Cadeira");
    // Only the filial 1 row with id 1 changes. With filial 3 no row matches, so both alter and
    // delete return false.
    assertTrue(bensGS.altBemDescr(b));
    b.setFiliais_idfiliais(3);
    assertFalse(bensGS.altBemDescr(b));
    assertFalse(bensGS.excluiBem(b));
    b.listaBensDes("1");
    assertEquals("B1 Cadeira", linhas(b.getResultado(), "codigo", "descricao"));
    b.listaBensDes("2");
    // Filial 2 still lists Torno under id 1, unaffected by the change in filial 1.
    assertEquals("B2 Prensa, B1 Torno", linhas(b.getResultado(), "codigo", "descricao"));
  }
}
