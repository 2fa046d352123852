/*
 * Serves a GET request as a PDF listing of receivables when the acao parameter is "imprimir". It
 * runs faturaGS.listaCtsReg twice: the first row of one run fills a centered header with company,
 * title and period, and every row of the other run fills the invoice body. Each invoice adds three
 * table rows, and its values are summed into gross and net totals for a footer. The finished
 * document is held in memory and sent with its exact length. DataMy_Bra instances are reused, so
 * each bras value must be read right after the call that sets it.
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

public class relatCtsReceb extends HttpServlet {

     public void doGet(HttpServletRequest req, HttpServletResponse res)
            throws ServletException, IOException {

     // The whole PDF is built in this buffer first, so nothing reaches the client until the
     // document is complete. That keeps the response uncommitted, so sendError still works on
     // failure, and baos.size() gives the content length.
     ByteArrayOutputStream baos = new ByteArrayOutputStream();
     String acao=req.getParameter("acao");
     // equals is case-sensitive, so only the exact value imprimir produces a report; for any other
     // value the method ends without writing to the response.
     if(acao.equals("imprimir")){

        Document doc = null;
        DataMy_Bra dd= new DataMy_Bra();
        DataMy_Bra ddf= new DataMy_Bra();

        doc = new Document(PageSize.A4);
        
        // The relative widths sum to 10, so the Cliente column takes half the page width and each
        // other column a tenth. Full-width rows use colspan 6.
        PdfPTable table= new PdfPTable(new float[] {1f,5f,1f,1f,1f,1f});
        table.setWidthPercentage(100);
        table.getDefaultCell().setUseAscender(true);
        table.getDefaultCell().setUseDescender(true);
        Font font= new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.BLACK);
        Font fontb= new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.BLACK);

        try {
            PdfWriter.getInstance(doc, baos);
            
            doc.open();

            faturaGS fatura = new faturaGS();

                fatura.listaCtsReg();
                ResultSet lista= fatura.getResultado();
            // Only the first row is read here, for the header. If the query returns no rows, the
            // header is skipped and the table starts at the column titles.
            if(lista.next()){
            PdfPCell cel = new PdfPCell(new Phrase(lista.getString("empresa"),font));
                cel.setColspan(6);
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel);
            PdfPCell cel2 = new PdfPCell(new Phrase("Relatório do Contas a Receber",font));
                cel2.setColspan(6);
                cel2.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel2);
                // Each call overwrites that object's bras field, so two instances are needed to
                // hold the start and end of the period for the same cell text.
                dd.DataMy_Bra(lista.getString("dtini"));
                ddf.DataMy_Bra(lista.getString("dtfin"));
            PdfPCell cel1= new PdfPCell(new Phrase("Período de "+dd.bras+"  até "+ddf.bras
                   +"  ordenado pelas Faturas",font));
                cel1.setColspan(6);
                cel1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel1);
        }

               PdfPCell cel11 = new PdfPCell(new Phrase("NF", font));
                    cel11.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel11);
               PdfPCell cel12 = new PdfPCell(new Phrase("Cliente", font));
                    cel12.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel12);
               PdfPCell cel13 = new PdfPCell(new Phrase("Emissão", font));
                    cel13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel13);
               PdfPCell cel14 = new PdfPCell(new Phrase("Vencimento", font));
                    cel14.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel14);
               PdfPCell cel10 = new PdfPCell(new Phrase("Valor Total", font));
                    cel10.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel10);
               PdfPCell c10 = new PdfPCell(new Phrase("Valor Líquido", font));
                    c10.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(c10);

            double tot=0;
            double tg=0;

            // A fresh query is run for the body because lista's cursor has already moved past the
            // first row; iterating lista would drop that invoice.
            faturaGS fatura1= new faturaGS();

                fatura1.listaCtsReg();
                ResultSet lista1= fatura1.getResultado();


            // Each record adds six single cells plus two colspan-6 rows, so the table stays
            // aligned on six-cell rows.
            while(lista1.next()){
               PdfPCell cel3 = new PdfPCell(new Phrase(lista1.getString("nf"), fontb));
                    cel3.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel3);
               PdfPCell cel4 = new PdfPCell(new Phrase(lista1.getString("cliente"), fontb));
                    cel4.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel4);
                // dd is reused: its bras is copied into the cell below before the next call
                // replaces it with the due date.
                dd.DataMy_Bra(lista1.getString("emissao"));
               PdfPCell cel15 = new PdfPCell(new Phrase(dd.bras, font));
                    cel15.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel15);
                dd.DataMy_Bra(lista1.getString("vcto"));
               PdfPCell cel16 = new PdfPCell(new Phrase(dd.bras, font));
                    cel16.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel16);
               // Uses the default locale's separators. For example, in an English locale 1234567.5
               // becomes 1,234,567.50, and 0.125 rounds half-even to 0.12.
               DecimalFormat df = new DecimalFormat();
                   df .applyPattern("###,###,##0.00");
               PdfPCell cel2 = new PdfPCell(new Phrase(df.format(lista1.getDouble("total")), font));
                    cel2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cel2);
               PdfPCell cel6 = new PdfPCell(new Phrase(df.format(lista1.getDouble("vlrliq")), font));
                    cel6.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cel6);
                PdfPCell cel= new PdfPCell(new Phrase(lista1.getString("ctto")+" - "+lista1.getString("obs"), fontb));
                    cel.setColspan(6);
                    cel.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel);
                PdfPCell cel7= new PdfPCell(new Phrase("PIS: "+df.format(lista1.getDouble("pis"))+" - COFINS: "
                        +df.format(lista1.getDouble("cofins"))+" - IR: "+df.format(lista1.getDouble("ir"))
                        +" - CSLL: "+df.format(lista1.getDouble("csll"))+ " - ISS: "+df.format(lista1.getDouble("iss"))
                        +" - INSS: "+df.format(lista1.getDouble("inss")), font));
                    cel7.setColspan(6);
                    cel7.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel7);

                // Running totals are kept in double. For example, totals of 100.00 and 250.50 give
                // tg 350.5, which the footer prints as 350.50.
                tot +=lista1.getDouble("vlrliq");
                tg +=lista1.getDouble("total");

                }
                DecimalFormat dft = new DecimalFormat();
                   dft .applyPattern("###,###,##0.00");
          PdfPCell cel17 = new PdfPCell(new Phrase("Total Geral :  R$"+dft.format(tg)+
                  "             Total Líquido :  R$"+dft.format(tot), fontb));
                    cel17.setColspan(6);
                    cel17.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel17);

            doc.add(table);
            // close finishes writing the PDF into baos; its size is only final after this.
            doc.close();

        } catch (Exception e) {
            // Any exception while querying or building is logged and turned into a 500. Returning
            // here skips the PDF headers and body.
            e.printStackTrace();
            res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }

    res.setContentType("application/pdf");
    res.setContentLength(baos.size());
    ServletOutputStream out= res.getOutputStream();
    baos.writeTo(out);
    out.flush();

    }
}
}
