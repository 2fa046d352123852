/*
 * Renders a payment request as an A4 PDF by calling impSolpgto with the raw acao parameter on two
 * separate solpgtoGS instances. The first row of the first result fills a two-column header table
 * with number, company, contract, payee, payment method, dates and total. Every row of the second
 * result becomes a description/value line in an 80/20 item table. The PDF is buffered in memory
 * and sent only after the document closes, and any exception produces a 500 instead.
 */
package br.com.cyviro.grupotsergio;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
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

public class relatSolPgto  extends HttpServlet{
    
 @Override
    public void doGet(HttpServletRequest req, HttpServletResponse res)
            throws ServletException, IOException {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // acao is handed straight to impSolpgto as its argument; no value is tested here, so every
        // GET attempts to build a PDF.
        String acao = req.getParameter("acao");
        Document doc = null;
  try{             
                doc = new Document(PageSize.A4);
                PdfWriter.getInstance(doc, baos); 
                doc.open();
                // With two columns, cells given colspan 2 fill a whole row, while plain addCell
                // calls pair up as label and value.
                PdfPTable table = new PdfPTable(2);
                table.setWidthPercentage(100f);
                table.getDefaultCell().setUseAscender(true);
                table.getDefaultCell().setUseDescender(true);
                solpgtoGS solp = new solpgtoGS();
                solp.impSolpgto(acao);
                ResultSet lista = solp.getResultado();
                    // The header table is added only when the query returns a row; otherwise the
                    // PDF starts with the item table.
                    if (lista.next()) {
                       // Columns are read by qualified labels such as s.idsolpgto, so the result
                       // set must expose them under those exact names.
                       PdfPCell cel = new PdfPCell(new Phrase("Solicitação de Pagamentos Nº" + lista.getString("s.idsolpgto")));
                       cel.setColspan(2);
                       cel.setHorizontalAlignment(Element.ALIGN_CENTER);     
                       table.addCell(cel);
                       PdfPCell cel1 = new PdfPCell(new Phrase(lista.getString("f.razao_social")));
                       cel1.setColspan(2);
                       cel1.setHorizontalAlignment(Element.ALIGN_LEFT);    
                       table.addCell(cel1);
                       table.addCell("Contrato(Centro de Custo):");
                       PdfPCell cel2 = new PdfPCell(new Phrase(lista.getString("c.cttonr")));
                       cel2.setHorizontalAlignment(Element.ALIGN_CENTER);     
                       table.addCell(cel2);
                       table.addCell("Favorecido:");
                       table.addCell(lista.getString("s.favorecido"));
                       table.addCell("Froma de Pagamento:");
                       table.addCell(lista.getString("s.formapgto"));
                       table.addCell("Data da Solicitação:");
                       DataMy_Bra dt = new DataMy_Bra();
                       // The same DataMy_Bra instance is reused, and bras holds the request date
                       // only until the next call replaces it with the payment date, so each value
                       // is added before the next conversion.
                       dt.DataMy_Bra(lista.getString("s.dtsolicitacao"));
                       table.addCell(dt.bras);
                       table.addCell("Data do Pagamento:");
                       dt.DataMy_Bra(lista.getString("s.dtpgto"));
                       table.addCell(dt.bras);
                       table.addCell("Total de Solcitação:");
                       DecimalFormat  df9 = new DecimalFormat();
                       df9.applyPattern("###,###,##0.00");
                       // The total uses two decimals with grouping, e.g. 1500 prints as 1,500.00
                       // with default-locale symbols.
                       PdfPCell cel12 = new PdfPCell(new Phrase(df9.format(lista.getDouble("s.total"))));
                       cel12.setHorizontalAlignment(Element.ALIGN_RIGHT);    
                       table.addCell(cel12);
                       PdfPCell cel3 = new PdfPCell(new Phrase("Itens da Solicitação"));
                       cel3.setColspan(2);
                       cel3.setHorizontalAlignment(Element.ALIGN_CENTER);   
                       table.addCell(cel3);
                       doc.add(table);
                    }              
                // Widths 8 and 2 give the description 80% and the value 20% of the table width.
                PdfPTable tab = new PdfPTable(new float[] {8,2});
                tab.setWidthPercentage(100);
                tab.getDefaultCell().setUseAscender(true);
                tab.getDefaultCell().setUseDescender(true);
                solpgtoGS solpi = new solpgtoGS();
                // The query is run again on a new solpgtoGS rather than reusing lista, whose
                // cursor has already moved past its first row.
                solpi.impSolpgto(acao);
                ResultSet listai = solpi.getResultado();
                tab.addCell("Descrição");
                tab.addCell("Valor");
                // Each row adds exactly two cells, so rows stay aligned; with no rows the table
                // holds only the header pair.
                while (listai.next()){                 
                    tab.addCell(listai.getString("i.descrcao"));
                    DecimalFormat  df9 = new DecimalFormat();
                    df9.applyPattern("###,###,##0.00");
                    PdfPCell cel2 = new PdfPCell(new Phrase(df9.format(listai.getDouble("i.valor"))));
                    cel2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel2);
                    }
                doc.add(tab);
                // The PDF is complete only after close, which must come before the buffer size is
                // read for Content-Length.
                doc.close();
           } catch (Exception e) {
                e.printStackTrace();
                // No bytes have reached the response yet, so the 500 status can still be sent.
                res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                return;
           }
            res.setContentType("application/pdf");
            res.setContentLength(baos.size());
            ServletOutputStream out = res.getOutputStream();
            baos.writeTo(out);
            out.flush();
      } 
   
}
