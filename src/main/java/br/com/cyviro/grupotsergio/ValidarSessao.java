/*
 * Forwards the request to /acesso.jsp when the session holds no codUsu attribute, and otherwise
 * returns without touching the response.
 */
package br.com.cyviro.grupotsergio;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ValidarSessao {
	public static void validarSessao(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// getSession() creates a session when none exists, and an attribute stored with a type
		// other than Integer throws ClassCastException here.
		Integer codUsu = (Integer) request.getSession().getAttribute("codUsu");
		
		String jsp = "";
		
		if(codUsu == null){//não logado
			jsp = "/acesso.jsp";

			RequestDispatcher rd = request.getRequestDispatcher(jsp);
			// The method returns normally after forwarding, so the caller gets no signal that the
			// forward happened.
			rd.forward(request, response);
			}		
	}

}
