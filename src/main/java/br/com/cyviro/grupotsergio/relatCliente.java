/*
 * Servlet that lists clients as an A4 PDF: acao is passed unchanged to cliforGS.listaCli, the
 * first row's razao_social becomes the title line, and a heading follows with one paragraph per
 * row's nome. The PDF is built in memory and sent with its exact length, or replaced by a 500
 * error if anything throws.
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

public class relatCliente extends HttpServlet {	
	public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		String acao = req.getParameter("acao");	
		 Document doc = null; 		     
		 Paragraph para = null;          
        doc = new Document(PageSize.A4);         
        try {        		      
		PdfWriter.getInstance(doc, baos);						
		doc.open();					 
		cliforGS cli = new cliforGS();
		cli.listaCli(acao);
		ResultSet lista = cli.getResultado();
		if(lista.next()){
			para = new Paragraph(lista.getString("razao_social"));
	           doc.add(para); 
		}
		// Rewinds after reading the first row for the title, so the loop below also lists that
		// first client; with an empty result only the heading is printed.
		lista.beforeFirst();
		para = new Paragraph("Listagem de Clientes");
        doc.add(para); 
		while(lista.next()){
			para = new Paragraph(lista.getString("nome"));
	           doc.add(para); 
		}	    
	    doc.close();            
	} catch (Exception e) {
		e.printStackTrace();
		res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		return;
	}       
  res.setContentType("application/pdf");
   res.setContentLength(baos.size());
   ServletOutputStream sos = res.getOutputStream();
   baos.writeTo(sos);
   sos.flush();
    }
}
