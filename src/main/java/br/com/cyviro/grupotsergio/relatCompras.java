/*
 * Servlet that returns an A4 PDF with a heading followed by one paragraph per nome from
 * comprasGS.listaCompras, which receives the acao request parameter unchanged.
 */
package br.com.cyviro.grupotsergio;

import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.ResultSet;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class relatCompras extends HttpServlet {
	public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		String acao = req.getParameter("acao");		
		 Document doc = null; 		     	          
        doc = new Document(PageSize.A4);         
        try {        		      
		PdfWriter.getInstance(doc, baos);						
		doc.open();					
		Paragraph para = new Paragraph("Listagem de Fornecedores");
        doc.add(para); 
		comprasGS compra = new comprasGS();
		// Filtering is left to listaCompras; an empty result yields a PDF containing only the
		// heading.
		compra.listaCompras(acao);
		ResultSet lista = compra.getResultado();
		while(lista.next()){
			 para = new Paragraph(lista.getString("nome"));
	           doc.add(para); 
		}     
        doc.close();           
    } catch (Exception e) {
	      // Any failure while querying or building the PDF sends a 500 error instead, and the
	      // partly written buffer is dropped.
	      e.printStackTrace();
	      res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
	      return;
    }        
 // Sent only when the report was built, with the length taken from the buffer.
 res.setContentType("application/pdf");	
   res.setContentLength(baos.size());
   ServletOutputStream sos = res.getOutputStream();
   baos.writeTo(sos);
   sos.flush();			
	}	
}
