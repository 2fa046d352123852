/*
 * Checks that validarSessao forwards to /acesso.jsp when the session holds no codUsu, and leaves
 * the request alone when it holds one.
 */
package br.com.cyviro.grupotsergio;

import static org.mockito.Mockito.*;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class ValidarSessaoTest {

  /**
   * Builds a request whose session returns the given codUsu, or null for none, and whose
   * dispatcher for /acesso.jsp is rd.
   */
  private HttpServletRequest requisicao(Integer codUsu, RequestDispatcher rd) {
    HttpSession sessao = mock(HttpSession.class);
    when(sessao.getAttribute("codUsu")).thenReturn(codUsu);
    HttpServletRequest req = mock(HttpServletRequest.class);
    when(req.getSession()).thenReturn(sessao);
    when(req.getRequestDispatcher("/acesso.jsp")).thenReturn(rd);
    return req;
  }

  @Test
  public void semUsuarioVaiParaAcesso() throws Exception {
    RequestDispatcher rd = mock(RequestDispatcher.class);
    HttpServletRequest req = requisicao(null, rd);
    HttpServletResponse res = mock(HttpServletResponse.class);
    ValidarSessao.validarSessao(req, res);
    verify(rd).forward(req, res);
  }

  @Test
  public void comUsuarioSegue() throws Exception {
    RequestDispatcher rd = mock(RequestDispatcher.class);
    HttpServletRequest req = requisicao(7, rd);
    ValidarSessao.validarSessao(req, mock(HttpServletResponse.class));
    // With a user in the session, no dispatcher is requested for any path and rd is never touched,
    // so the request goes on unchanged.
    verify(req, never()).getRequestDispatcher(anyString());
    verifyNoInteractions(rd);
  }
}
