/*
 * Serves a GET request as a bank statement PDF when acao equals "Imprimir". lancaccGS.ImprimeRelat
 * is run twice. The first result's first row fills a two-column header with bank, branch, account,
 * period and opening balance. The second result supplies one six-column row per entry. Both tables
 * go into an A4 document buffered in memory, which is sent as application/pdf only after it is
 * closed.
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

public class relatExtrato extends HttpServlet {

    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {

     ByteArrayOutputStream baos = new ByteArrayOutputStream();

      String acao=req.getParameter("acao");
      // The match is case-sensitive, with a capital I, unlike the receivables report. Any other
      // value leaves the response unwritten.
      if(acao.equals("Imprimir")){

    Document doc = null;

    try {
        doc = new Document(PageSize.A4);

        PdfWriter.getInstance(doc, baos);

        doc.open();

        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100);
        table.getDefaultCell().setUseAscender(true);
        table.getDefaultCell().setUseDescender(true);
        Font font= new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.BLACK);

        lancaccGS extr = new lancaccGS();

            extr.ImprimeRelat();
            ResultSet lista= extr.getResultado();

        // Only the first row is used for the header. With no rows, the header table stays empty
        // but is still added.
        if(lista.next()){

            PdfPCell cel = new PdfPCell(new Phrase("Extrato Bancário",font));
                cel.setColspan(2);
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel);

            PdfPCell cel1 = new PdfPCell(new Phrase("Banco",font));
                cel1.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel1);
            PdfPCell cel2 = new PdfPCell(new Phrase(lista.getString("banco")+" - "+lista.getString("nrobanco"),font));
                cel2.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel2);

            PdfPCell cel3 = new PdfPCell(new Phrase("Agência",font));
                cel3.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel3);
             PdfPCell cel4= new PdfPCell(new Phrase(lista.getString("agencia")+" - "+lista.getString("nroagencia"),font));
                cel4.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel4);

            PdfPCell cel5 = new PdfPCell(new Phrase("Conta Corremte",font));
                cel5.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel5);
            PdfPCell cel6 = new PdfPCell(new Phrase(lista.getString("cc"),font));
                cel6.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel6);

            DataMy_Bra dt= new DataMy_Bra();
                // Each DataMy_Bra call sets that instance's bras, so separate instances keep the
                // start and end dates apart.
                dt.DataMy_Bra(lista.getString("dtin1"));

            DataMy_Bra dtf= new DataMy_Bra();
                dtf.DataMy_Bra(lista.getString("dtfin"));

            PdfPCell cel7 = new PdfPCell(new Phrase("Intervalo do Extrato de: "+dt.bras+" á "+dtf.bras,font));
                cel7.setColspan(2);
                cel7.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel7);
            // salfin is printed here as the raw column string, unformatted, unlike the per-entry
            // balance below, which goes through DecimalFormat.
            PdfPCell cel8 = new PdfPCell(new Phrase("Saldo Inicial "+lista.getString("salfin"),font));
                cel8.setColspan(2);
                cel8.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cel8);

        }

        // The header table is added before the entry table is built, so it always appears above
        // it.
        doc.add(table);

         // The relative widths sum to 9, giving Histórico 4/9 of the page width and each other
         // column 1/9.
         PdfPTable tab = new PdfPTable(new float[] { 1f, 1f, 4f,1f,1f,1f });
         tab.setWidthPercentage(100);
         tab.getDefaultCell().setUseAscender(true);
         tab.getDefaultCell().setUseDescender(true);

            PdfPCell cel = new PdfPCell(new Phrase("Data",font));
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
            tab.addCell(cel);

            PdfPCell cel1 = new PdfPCell(new Phrase("Doc.",font));
                cel1.setHorizontalAlignment(Element.ALIGN_CENTER);
            tab.addCell(cel1);

            PdfPCell cel2 = new PdfPCell(new Phrase("Histórico",font));
                cel2.setHorizontalAlignment(Element.ALIGN_CENTER);
                tab.addCell(cel2);

            PdfPCell cel3 = new PdfPCell(new Phrase("Crédito",font));
                cel3.setHorizontalAlignment(Element.ALIGN_CENTER);
            tab.addCell(cel3);

            PdfPCell cel4 = new PdfPCell(new Phrase("Débito",font));
                cel4.setHorizontalAlignment(Element.ALIGN_CENTER);
            tab.addCell(cel4);

            PdfPCell cel5 = new PdfPCell(new Phrase("Saldo",font));
                cel5.setHorizontalAlignment(Element.ALIGN_CENTER);
            tab.addCell(cel5);

        // A second query gives the loop its own cursor, independent of the one the header
        // consumed.
        lancaccGS extr1 = new lancaccGS();

            extr1.ImprimeRelat();
            ResultSet list= extr1.getResultado();
        // first() moves to row one and the loop's next() then moves to row two, so the loop starts
        // at the second row of this result. On a forward-only result set first() throws, which
        // leads to the 500 path.
        list.first();
        while(list.next()){

            DataMy_Bra dtl= new DataMy_Bra();
                dtl.DataMy_Bra(list.getString("dtlanca"));
            PdfPCell cel6 = new PdfPCell(new Phrase(dtl.bras, font));
                cel6.setHorizontalAlignment(Element.ALIGN_LEFT);
            tab.addCell(cel6);
            PdfPCell cel7 = new PdfPCell(new Phrase(list.getString("doc"), font));
                cel7.setHorizontalAlignment(Element.ALIGN_LEFT);
            tab.addCell(cel7);
            PdfPCell cel8 = new PdfPCell(new Phrase(list.getString("historico"), font));
                cel8.setHorizontalAlignment(Element.ALIGN_LEFT);
            tab.addCell(cel8);
            // Uses the default locale's separators; for example, 1500 prints as 1,500.00 in an
            // English locale.
            DecimalFormat dfc = new DecimalFormat();
                dfc.applyPattern("###,##0.00");
        // A zero amount gets an empty cell so each entry still fills all six columns. Skipping
        // addCell would shift the later values into the wrong columns.
        if(list.getDouble("credito")!=0){
            PdfPCell cel9 = new PdfPCell(new Phrase(dfc.format(list.getDouble("credito")), font));
                cel9.setHorizontalAlignment(Element.ALIGN_RIGHT);
            tab.addCell(cel9);
        }else{
            tab.addCell("");
        }
        if(list.getDouble("debito")!=0){
            PdfPCell cel10 = new PdfPCell(new Phrase(dfc.format(list.getDouble("debito")), font));
                cel10.setHorizontalAlignment(Element.ALIGN_RIGHT);
            tab.addCell(cel10);
        }else{

            tab.addCell("");
        }
            // The balance is printed for every entry, including zero; a negative value prints with
            // a leading minus, as -1,500.00.
            PdfPCell cel11 = new PdfPCell(new Phrase(dfc.format(list.getDouble("salfin")), font));
                cel11.setHorizontalAlignment(Element.ALIGN_RIGHT);
            tab.addCell(cel11);
        }

        doc.add(tab);


        // close completes the PDF in baos before its size is read below.
        doc.close();

    } catch (Exception e) {
        // Any exception becomes a 500 with no PDF written, since nothing has been sent yet.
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
