/*
 * Renders the customer listing report through BancoTeste.pdf and compares the extracted text. The
 * expected text is the name of company 1, the title and that company's customers sorted by name.
 * The clifor and empresa tables are emptied first.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class relatClienteTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("clifor", "empresa");
  }

  private static void empresa(int chave, String razao) {
    empresaGS e = new empresaGS();
    e.setChave(chave);
    e.setRazao_social(razao);
    assertTrue(empresaGS.inserirEmpresa(e));
  }

  /**
   * cli and forn mark whether the record is a customer and whether it is a supplier, and only
   * customer rows should reach the report.
   */
  private static void clifor(int chave, int empresa, String nome, String cli, String forn) {
    cliforGS c = new cliforGS();
    c.setChave(chave);
    c.setEmpresa_idempresa(empresa);
    c.setNome(nome);
    c.setCli(cli);
    c.setForn(forn);
    assertTrue(cliforGS.inserirClifor(c));
  }

  @Test
  public void listaOsClientesDaEmpresaPorNome() throws Exception {
    empresa(1, "Comercial Um");
    empresa(2, "Comercial Dois");
    clifor(1, 1, "Silva", "S", "N");
    clifor(2, 1, "Almeida", "S", "N");
    // Fornecedora is a supplier only and Costa belongs to company 2, so both must be absent from
    // the text.
    clifor(3, 1, "Fornecedora", "N", "S");
    clifor(1, 2, "Costa", "S", "N");

    String texto = BancoTeste.pdf(new relatCliente(), "1");
    // Almeida comes before Silva although it was inserted after it, because the report orders by
    // name.
    assertEquals("Comercial Um\nListagem de Clientes\nAlmeida\nSilva", texto.trim());
  }
}
