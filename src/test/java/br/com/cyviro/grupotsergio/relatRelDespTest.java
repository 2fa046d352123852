/*
 * Tests the printed expense report. Each test stores a branch, contract, user and one report with
 * two items, plus decoy items on other reports. It then copies the report's query rows into the
 * relreldespesa print table, renders relatRelDesp to PDF and compares the flattened text.
 * Rendering is expected to fail while the print table is empty, so the copy must happen first. The
 * copied rows are deleted at the end.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import java.sql.ResultSet;
import java.text.DecimalFormat;

import org.junit.Before;
import org.junit.Test;

public class relatRelDespTest {

  @Before
  public void limpar() throws Exception {
    BancoTeste.limpar("relreldespesa", "reldespesa", "itensreldesp", "usuarios", "cttos", "filiais");
  }

  /** Copia as linhas de impReldesp para relreldespesa, como a página de impressão. */
  private static void preencherRelDesp(String id, String filial) throws Exception {
    tabsauxrel.excluiRelDesp();
    reldespesaGS r = new reldespesaGS();
    r.impReldesp(id, filial);
    ResultSet rs = r.getResultado();
    while (rs.next()) {
      tabsauxrel t = new tabsauxrel();
      t.setNro(rs.getString("idreldespesa"));
      t.setCtto(rs.getString("cttonr"));
      t.setData(rs.getString("datarel"));
      t.setReembolsar(rs.getString("reembolsar"));
      t.setFormareemb(rs.getString("formareelb"));
      t.setDtsalant(rs.getString("dtsaldoant"));
      t.setSalant(rs.getString("saldoant"));
      t.setDebito(rs.getString("r.debito"));
      t.setCredito(rs.getString("r.credito"));
      t.setSaldo(rs.getString("saldo"));
      t.setReembolso(rs.getString("reelbolso"));
      t.setFfixo(rs.getString("ffixo"));
      t.setEmpresa(rs.getString("razao_social"));
      t.setUsuario(rs.getString("nomecompleto"));
      t.setDtdespesa(rs.getString("dtdesp"));
      t.setDescricao(rs.getString("descricao"));
      t.setIcredito(rs.getString("i.credito"));
      t.setIdebito(rs.getString("i.debito"));
      t.setId(rs.getString("iditensreldesp"));
      assertTrue(tabsauxrel.inserirRelDesp(t));
    }
  }

  @Test
  public void relatorioImprimeCabecalhoEItensComSaldo() throws Exception {
    lancacontabGSTest.filial(1, "Matriz Ltda");
    reldespesaGSTest.contrato(5, "CT-2024/01", 1);
    reldespesaGSTest.usuario(3, "maria", "Maria da Silva");
    reldespesaGS r = reldespesaGSTest.relatorio(1, 3, 5);
    // The items are inserted out of date order, and the expected text lists the 01-03 item first,
    // so the printout follows the item date rather than the insertion order.
    reldespesaGSTest.item(r, "2024-03-02", "Táxi", "0", "45.00");
    reldespesaGSTest.item(r, "2024-03-01", "Adiantamento", "100.00", "0");
    // These two decoys are report 2 of branch 1 and report 1 of branch 2. Their items must not
    // appear, because the fill asks only for report 1 in branch 1.
    reldespesaGSTest.item(reldespesaGSTest.relatorio(1, 3, 5), "2024-03-03", "Outro relatório", "0", "9.00");
    reldespesaGSTest.item(reldespesaGSTest.relatorio(2, 3, 5), "2024-03-03", "Outra filial", "0", "9.00");
    // On an empty print table the delete returns false, so its result says whether any row was
    // removed.
    assertFalse(tabsauxrel.excluiRelDesp());
    BancoTeste.falha(new relatRelDesp(), "Imprimir");
    preencherRelDesp("1", "1");

    // Runs of whitespace are collapsed to single spaces so that PDF line breaks do not affect the
    // comparison.
    String texto = BancoTeste.pdf(new relatRelDesp(), "Imprimir").replaceAll("\\s+", " ");
    DecimalFormat df = new DecimalFormat("R$###,##0.00");
    // Each item row shows only the non-zero amount plus the running balance. Starting from the
    // prior balance of 200, the 100 credit gives 300 and the 45 debit gives 255.
    assertEquals(String.format("Relatório de Despesas Nº 1 Empresa: Matriz Ltda Usuário: Maria da Silva "
        + "Data da Emissão 20-03-2024 Reembolsar Maria Forma de Reembolso Depósito Data do Último Relatório "
        + "20-02-2024 Saldo Anterior %s Total dos Débitos %s Total dos Créditos %s Saldo %s Valor do Reembolso %s "
        + "Fundo Fixo %s Itens de Relatório Item Data Descrição Crédito Débito Saldo "
        + "1 01-03-2024 Adiantamento %s %s 2 02-03-2024 Táxi %s %s", df.format(200), df.format(80), df.format(50),
        df.format(170), df.format(30), df.format(300), df.format(100), df.format(300), df.format(45),
        df.format(255)), texto.trim());
    assertTrue(tabsauxrel.excluiRelDesp());
  }
}
