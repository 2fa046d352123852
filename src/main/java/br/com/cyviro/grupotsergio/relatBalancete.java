/*
 * Servlet that, when acao is Imprimir, renders the trial balance from balanceteGS.listaBalancete()
 * as an A4 PDF. A first query supplies the heading: company name, title, the period from dtini to
 * dtfin converted by DataMy_Bra, and the column captions. A second run of the same query supplies
 * one table row per account. The whole document is written to an in-memory buffer, so on any
 * failure a 500 error can still be sent. On success the content type and exact length are set
 * before the bytes are copied to the response.
 */
package br.com.cyviro.grupotsergio;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.text.DecimalFormat;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class relatBalancete extends HttpServlet {
	public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		String acao = req.getParameter("acao");	
		// Any other acao value returns without writing anything to the response.
		if (acao.equals("Imprimir")){
			Document doc = null;
			try {		          		         
		        doc = new Document(PageSize.A4);         
		        PdfWriter.getInstance(doc, baos);		        
		        doc.open();				
				// Six columns in relative widths 2:4:1:1:1:1, which at 100% page width give 20% to
				// the account, 40% to the description and 10% to each amount.
				PdfPTable table = new PdfPTable(new float[]{2, 4, 1, 1, 1, 1});
				table.setWidthPercentage(100);				
				table.getDefaultCell().setUseAscender(true);
				table.getDefaultCell().setUseDescender(true);
				Font font = new Font(Font.FontFamily.HELVETICA, 7, Font.NORMAL, BaseColor.BLACK);
				Font fontb = new Font(Font.FontFamily.HELVETICA, 7, Font.BOLD, BaseColor.BLACK);
				balanceteGS bal=new balanceteGS();
				bal.listaBalancete();
				ResultSet lista = bal.getResultado();				
				// The heading is only added when the query returns at least one row; company and
				// dates are then taken from the last row.
				if(lista.next()){
					lista.last();
					PdfPCell cel = new PdfPCell(new Phrase(lista.getString("empresa"),fontb));
					cel.setColspan(10);
					cel.setHorizontalAlignment(Element.ALIGN_CENTER);
					table.addCell(cel);
					cel = new PdfPCell(new Phrase("Balancete de Verificação",fontb));
					cel.setColspan(10);
					cel.setHorizontalAlignment(Element.ALIGN_CENTER);
					table.addCell(cel);															
					DataMy_Bra dt = new DataMy_Bra();
					// Converts the stored start date into the display form returned by getBras().
					dt.DataMy_Bra(lista.getString("dtini"));
					DataMy_Bra dtf = new DataMy_Bra();
					dtf.DataMy_Bra(lista.getString("dtfin"));
					cel = new PdfPCell(new Phrase("Intervalo Entre Datas: " +"de "+dt.getBras()+" até "+dtf.getBras(),font));
					cel.setColspan(10);
					cel.setHorizontalAlignment(Element.ALIGN_CENTER);
					table.addCell(cel);																				
					cel = new PdfPCell(new Phrase("Conta",fontb));
					cel.setHorizontalAlignment(Element.ALIGN_CENTER);
					table.addCell(cel);
					cel = new PdfPCell(new Phrase("Descrição",font));
					cel.setHorizontalAlignment(Element.ALIGN_CENTER);
					table.addCell(cel);
					cel = new PdfPCell(new Phrase("Saldo Inicial",font));
					cel.setHorizontalAlignment(Element.ALIGN_CENTER);
					table.addCell(cel);
					cel = new PdfPCell(new Phrase("Debito",font));
					cel.setHorizontalAlignment(Element.ALIGN_CENTER);
					table.addCell(cel);
					cel = new PdfPCell(new Phrase("Credito",font));
					cel.setHorizontalAlignment(Element.ALIGN_CENTER);
					table.addCell(cel);
					cel = new PdfPCell(new Phrase("Saldo Final",font));
					cel.setHorizontalAlignment(Element.ALIGN_CENTER);
					table.addCell(cel);
				}				
				doc.add(table);
				PdfPTable tab = new PdfPTable(new float[]{2, 4, 1, 1, 1, 1});
				tab.setWidthPercentage(100);				
				tab.getDefaultCell().setUseAscender(true);
				tab.getDefaultCell().setUseDescender(true);
				// Groups thousands and forces two decimals using the default locale's symbols,
				// e.g. 1234567.5 becomes 1,234,567.50 under an English locale and 1.234.567,50
				// under a Brazilian one.
				DecimalFormat df = new DecimalFormat();
				df.applyPattern("###,###,##0.00");
				// Issues the query a second time and walks the new result from its first row.
				balanceteGS cts = new balanceteGS();
				cts.listaBalancete();
				PdfPCell cel;
				ResultSet liscon = cts.getResultado();
				while (liscon.next()){
					int niv = liscon.getString("conta").length();
					// Both branches add the same six cells in the same order and differ only in
					// font, so a column change must be made in both.
					if (niv < 6){
						cel = new PdfPCell(new Phrase(liscon.getString("conta"),fontb));
						cel.setHorizontalAlignment(Element.ALIGN_LEFT);
						tab.addCell(cel);
						cel = new PdfPCell(new Phrase(liscon.getString("descricao"),fontb));
						cel.setHorizontalAlignment(Element.ALIGN_LEFT);
						tab.addCell(cel);
						cel = new PdfPCell(new Phrase(df.format(liscon.getDouble("salini")),fontb));
						cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
						tab.addCell(cel);
						cel = new PdfPCell(new Phrase(df.format(liscon.getDouble("debito")),fontb));
						cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
						tab.addCell(cel);
						cel = new PdfPCell(new Phrase(df.format(liscon.getDouble("credito")),fontb));
						cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
						tab.addCell(cel);
						cel = new PdfPCell(new Phrase(df.format(liscon.getDouble("salfin")),fontb));
						cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
						tab.addCell(cel);
					}
					else{						
						cel = new PdfPCell(new Phrase(liscon.getString("conta"),font));
						cel.setHorizontalAlignment(Element.ALIGN_LEFT);
						tab.addCell(cel);
						cel = new PdfPCell(new Phrase(liscon.getString("descricao"),font));
						cel.setHorizontalAlignment(Element.ALIGN_LEFT);
						tab.addCell(cel);
						cel = new PdfPCell(new Phrase(df.format(liscon.getDouble("salini")),font));
						cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
						tab.addCell(cel);
						cel = new PdfPCell(new Phrase(df.format(liscon.getDouble("debito")),font));
						cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
						tab.addCell(cel);
						cel = new PdfPCell(new Phrase(df.format(liscon.getDouble("credito")),font));
						cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
						tab.addCell(cel);
						cel = new PdfPCell(new Phrase(df.format(liscon.getDouble("salfin")),font));
						cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
						tab.addCell(cel);
					}										
				}				
				doc.add(tab);												           
		        doc.close();    		        		        
			} catch (Exception e) {
				e.printStackTrace();
				// Nothing of the PDF has been sent yet, since it sits only in the buffer, so the
				// 500 status can still be set.
				res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				return;
			} 	
			res.setContentType("application/pdf");
			// The length comes from the finished buffer, which is why the document is closed
			// before this point.
			res.setContentLength(baos.size());
			ServletOutputStream out = res.getOutputStream();
			baos.writeTo(out);
			out.flush();	
		}
	}
}
