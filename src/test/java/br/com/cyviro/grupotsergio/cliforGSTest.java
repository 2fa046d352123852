/*
 * Tests the customer and supplier register, kept per empresa, against the real database. Rows are
 * keyed by id and empresa. The cli and forn flags, S or N, decide which of the customer and
 * supplier listings include a row. Loads fill the object's public fields, which the column test
 * reads and writes by reflection.
 */
package br.com.cyviro.grupotsergio;

import static br.com.cyviro.grupotsergio.BancoTeste.linhas;
import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class cliforGSTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("clifor", "empresa");
  }

  /**
   * Builds an unsaved record that is always active; fields not passed keep their defaults.
   */
  private static cliforGS clifor(int chave, int empresa, String nome, String cli, String forn) {
    cliforGS c = new cliforGS();
    c.setChave(chave);
    c.setEmpresa_idempresa(empresa);
    c.setNome(nome);
    c.setCli(cli);
    c.setForn(forn);
    c.setAtiva("S");
    return c;
  }

  /**
   * Only the listing test needs empresa rows, because listaCli also returns each row's
   * razao_social.
   */
  private static void empresa(int chave, String razao) {
    empresaGS e = new empresaGS();
    e.setChave(chave);
    e.setRazao_social(razao);
    assertTrue(empresaGS.inserirEmpresa(e));
  }

  @Test
  public void cadastraListaCarregaEExclui() throws Exception {
    assertEquals(1, cliforGS.getAutoInc("1"));
    cliforGS c = clifor(1, 1, "Silva", "S", "N");
    c.setCidade("Santos");
    c.setCnpj("123");
    assertTrue(cliforGS.inserirClifor(c));
    assertTrue(cliforGS.inserirClifor(clifor(2, 1, "Almeida", "N", "S")));
    // The same id in the same empresa is rejected with false.
    assertFalse(cliforGS.inserirClifor(clifor(2, 1, "Repetido", "N", "S")));
    assertEquals(3, cliforGS.getAutoInc("1"));

    cliforGS l = new cliforGS();
    // The listing for empresa 1 is ordered by name.
    l.listaClifor("1");
    assertEquals("Almeida, Silva", linhas(l.getResultado(), "nome"));

    // selClifor takes the id and then the empresa.
    l.selClifor("1", "1");
    assertEquals(1, l.getChave());
    assertEquals(1, l.getEmpresa_idempresa());
    assertEquals("Silva", l.getNome());
    assertEquals("Santos", l.getCidade());
    assertEquals("123", l.getCnpj());
    assertEquals("S", l.getCli());

    cliforGS n = new cliforGS();
    // selCliforNome loads a record by name; Almeida is id 2 and flagged as a supplier.
    n.selCliforNome("Almeida");
    assertEquals(2, n.getChave());
    assertEquals("S", n.getForn());

    assertTrue(cliforGS.excluiClifor(l));
    // The second delete finds no row and returns false.
    assertFalse(cliforGS.excluiClifor(l));
    l.listaClifor("1");
    assertEquals("Almeida", linhas(l.getResultado(), "nome"));
  }

  @Test
  public void alteraCadaColuna() throws Exception {
    cliforGS c = clifor(1, 1, "Silva", "S", "N");
    assertTrue(cliforGS.inserirClifor(c));
    // Each case lists the alter method, the public field and its column, and the new value; every
    // field here is a string.
    String[][] casos = {{"altCFcli", "cli", "N"}, {"altCFcccli", "ctacontabilcli", "1.1.2"},
        {"altCFfor", "forn", "S"}, {"altCFccfor", "ctacontabilfor", "2.1.1"}, {"altCFesp", "esp", "PJ"},
        {"altCFnome", "nome", "Souza"}, {"altCFnofan", "nome_fantasia", "Lojas"},
        {"altCFend", "endereco", "Rua A"}, {"altCFnro", "numero", "10"}, {"altCFcompl", "complemento", "sala 2"},
        {"altCFbai", "bairro", "Centro"}, {"altCFcid", "cidade", "Santos"}, {"altCFuf", "uf", "SP"},
        {"altCFcep", "cep", "11000-000"}, {"altCFcxp", "cxpostal", "99"}, {"altCFfone1", "fone1", "111"},
        {"altCFfone2", "fone2", "222"}, {"altCFfone3", "fone3", "333"}, {"altCFfax", "fax", "444"},
        {"altCFcnpj", "cnpj", "00.000"}, {"altCFie", "ie", "IE1"}, {"altCFim", "im", "IM1"},
        {"altCFcontato", "contato", "Ana"}, {"altCFincoml", "infocoml", "coml"},
        {"altCFinbanc", "infobanc", "banc"}, {"altCFoutin", "outrasinfo", "outras"},
        {"altCFpais", "pais", "Brasil"}, {"altCFemail", "email", "a@b.c"},
        {"altCFhpage", "homepage", "www"}, {"altCFativa", "ativa", "N"}};
    cliforGS lido = new cliforGS();
    for (String[] caso : casos) {
      // getField sees only public fields. The value is set on c, saved with the static alter
      // method, and checked by reloading row (1, 1) into lido; the changes accumulate on c.
      cliforGS.class.getField(caso[1]).set(c, caso[2]);
      assertEquals(caso[0], true, cliforGS.class.getMethod(caso[0], cliforGS.class).invoke(null, c));
      lido.selClifor("1", "1");
      assertEquals(caso[0], caso[2], cliforGS.class.getField(caso[1]).get(lido));
    }
  }

  @Test
  public void numeracaoEAlteracaoPorEmpresa() throws Exception {
    assertTrue(cliforGS.inserirClifor(clifor(1, 1, "Silva", "S", "N")));
    assertTrue(cliforGS.inserirClifor(clifor(1, 2, "Costa", "S", "N")));
    assertTrue(cliforGS.inserirClifor(clifor(2, 2, "Lima", "S", "N")));
    // Next ids count per empresa: empresa 1 has a highest id of 1, so 2; empresa 2 has a highest
    // id of 2, so 3.
    assertEquals(2, cliforGS.getAutoInc("1"));
    assertEquals(3, cliforGS.getAutoInc("2"));

    cliforGS c = clifor(1, 1, "Souza", "S", "N");
    // Renaming id 1 in empresa 1 leaves id 1 in empresa 2 as Costa.
    assertTrue(cliforGS.altCFnome(c));
    cliforGS lido = new cliforGS();
    lido.selClifor("1", "2");
    assertEquals("Costa", lido.getNome());
    c.setEmpresa_idempresa(3);
    // No row (1, 3) exists, so alter and delete return false.
    assertFalse(cliforGS.altCFnome(c));
    assertFalse(cliforGS.excluiClifor(c));
    c.setEmpresa_idempresa(2);
    assertTrue(cliforGS.excluiClifor(c));
    lido.listaClifor("1");
    assertEquals("Souza", linhas(lido.getResultado(), "nome"));
    lido.listaClifor("2");
    assertEquals("Lima", linhas(lido.getResultado(), "nome"));
  }

  @Test
  public void listaCliSoClientesEListaFornSoFornecedores() throws Exception {
    empresa(1, "Comercial Um");
    empresa(2, "Comercial Dois");
    assertTrue(cliforGS.inserirClifor(clifor(1, 1, "Silva", "S", "N")));
    assertTrue(cliforGS.inserirClifor(clifor(2, 1, "Almeida", "S", "S")));
    assertTrue(cliforGS.inserirClifor(clifor(3, 1, "Fornecedora", "N", "S")));
    // A row with null cli and forn flags appears in neither listing.
    assertTrue(cliforGS.inserirClifor(clifor(4, 1, "Sem tipo", null, null)));
    assertTrue(cliforGS.inserirClifor(clifor(1, 2, "Costa", "S", "S")));

    cliforGS l = new cliforGS();
    l.listaCli("1");
    ResultSet rs = l.getResultado();
    assertTrue(rs.next());
    assertEquals("Comercial Um", rs.getString("razao_social"));
    // beforeFirst rewinds after the first peek, so this relies on a scrollable ResultSet; linhas
    // then reads every row from the start.
    rs.beforeFirst();
    // Customers of empresa 1 are the rows with cli S, in name order: Almeida and Silva. Costa
    // belongs to empresa 2.
    assertEquals("Almeida, Silva", linhas(rs, "nome"));

    l.listaForn("1");
    // Suppliers are the rows with forn S; Almeida, flagged both ways, appears in both listings.
    assertEquals("Almeida, Fornecedora", linhas(l.getResultado(), "nome"));
  }
}
