/*
 * Gives the tests direct database access and a way to run a servlet without a container. Every SQL
 * helper goes through the single connection from Conexao.conectar, so all tests share it. pdf and
 * falha both go through chamar. chamar builds a mocked config, request and response, captures the
 * response body in memory, and returns the response mock so callers can verify what the servlet
 * set on it.
 */
package br.com.cyviro.grupotsergio;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Apoio dos testes: limpa tabelas, grava e lê linhas no banco e lê o texto do PDF de um relatório.
 */
public class BancoTeste {

  /**
   * Table names are concatenated into the statement, so callers pass literal names. Tables are
   * emptied in the given order, with one delete each.
   */
  public static void limpar(String... tabelas) throws SQLException {
    for (String tabela : tabelas) {
      executar("delete from " + tabela);
    }
  }

  /**
   * Values bind to placeholders by position, with the first value going to parameter 1. With no
   * values the SQL runs as written.
   */
  public static void executar(String sql, Object... valores) throws SQLException {
    PreparedStatement pst = Conexao.conectar().prepareStatement(sql);
    for (int i = 0; i < valores.length; i++) {
      pst.setObject(i + 1, valores[i]);
    }
    // Uses executeUpdate, so this helper is for insert, update and delete statements, not queries.
    pst.executeUpdate();
    pst.close();
  }

  /** As linhas restantes do resultado: colunas separadas por espaço, linhas por vírgula. */
  public static String linhas(ResultSet rs, String... colunas) throws SQLException {
    // The separator is chosen per value. A space goes before every column after the first, and a
    // comma goes before the first column of every row except the first. For example, rows (B2,
    // Mesa) and (B1, Torno) with two columns give "B2 Mesa, B1 Torno".
    StringBuilder s = new StringBuilder();
    // Reading starts at the cursor's current position, so rows already consumed are skipped.
    // cliforGSTest calls beforeFirst to read a result again.
    while (rs.next()) {
      for (int i = 0; i < colunas.length; i++) {
        s.append(i > 0 ? " " : s.length() > 0 ? ", " : "").append(rs.getString(colunas[i]));
      }
    }
    return s.toString();
  }

  /** Chama o servlet por GET com o parâmetro acao e devolve o texto de todas as páginas do PDF. */
  public static String pdf(HttpServlet servlet, String acao) throws Exception {
    ByteArrayOutputStream saida = new ByteArrayOutputStream();
    HttpServletResponse res = chamar(servlet, acao, saida);
    // The verify fails the test unless the servlet set exactly this content type exactly once.
    verify(res).setContentType("application/pdf");

    PdfReader leitor = new PdfReader(saida.toByteArray());
    StringBuilder texto = new StringBuilder();
    // iText numbers pages from 1, so the loop runs up to getNumberOfPages inclusive, with a
    // newline after each page.
    for (int p = 1; p <= leitor.getNumberOfPages(); p++) {
      texto.append(PdfTextExtractor.getTextFromPage(leitor, p)).append('\n');
    }
    leitor.close();
    return texto.toString();
  }

  /** Chama o servlet como pdf e confere que a resposta é só o erro 500, sem PDF. */
  public static void falha(HttpServlet servlet, String acao) throws Exception {
    ByteArrayOutputStream saida = new ByteArrayOutputStream();
    HttpServletResponse res = chamar(servlet, acao, saida);
    verify(res).sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    // never() with anyString means no content type of any kind may have been set.
    verify(res, never()).setContentType(anyString());
    // Any byte written to the captured stream fails the check, even though the error itself was
    // sent.
    if (saida.size() > 0) {
      throw new AssertionError("corpo enviado com o erro");
    }
  }

  private static HttpServletResponse chamar(HttpServlet servlet, String acao,
      final ByteArrayOutputStream saida) throws Exception {
    ServletContext contexto = mock(ServletContext.class);
    // getRealPath maps a path to the same path under src/main/webapp, relative to the working
    // directory. This lets the servlet find its web files when the tests run from the project
    // root.
    when(contexto.getRealPath(anyString()))
        .thenAnswer(i -> new File("src/main/webapp", i.<String>getArgument(0)).getPath());
    ServletConfig config = mock(ServletConfig.class);
    when(config.getServletContext()).thenReturn(contexto);
    // init(config) must come before service so that the servlet's getServletContext returns the
    // mocked context.
    servlet.init(config);

    HttpServletRequest req = mock(HttpServletRequest.class);
    // HttpServlet.service dispatches on getMethod, so "GET" routes the call to doGet. Only the
    // acao parameter is stubbed; every other parameter returns null.
    when(req.getMethod()).thenReturn("GET");
    when(req.getParameter("acao")).thenReturn(acao);
    HttpServletResponse res = mock(HttpServletResponse.class);
    // Each byte the servlet writes is copied into saida. isReady and setWriteListener are required
    // by the abstract stream and do nothing beyond that.
    when(res.getOutputStream()).thenReturn(new ServletOutputStream() {
      public void write(int b) {
        saida.write(b);
      }
      public boolean isReady() {
        return true;
      }
      public void setWriteListener(WriteListener listener) {
      }
    });
    servlet.service(req, res);
    return res;
  }
}
