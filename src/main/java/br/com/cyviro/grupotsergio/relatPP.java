/*
 * Serves every GET request as a one-page payment-process PDF, with no action check.
 * parcelascomprasGS.impPP supplies the data, and only its first row is read. That row fills a
 * two-column form of label and value pairs, and fixed-height sign-off boxes are then appended
 * whether or not a row was found. The document is built in memory and sent with its byte length
 * once closed; any exception ends in a 500 instead.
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

public class relatPP extends HttpServlet {

    public void doGet(HttpServletRequest req, HttpServletResponse res)
            throws ServletException, IOException {

     ByteArrayOutputStream baos = new ByteArrayOutputStream();


    Document doc = null;

    try {
        doc = new Document(PageSize.A4);

        PdfWriter.getInstance(doc, baos);
        doc.open();

        // Two columns: each label cell must be followed by its value cell so the pair shares a
        // row, and colspan-2 cells take a whole row.
        PdfPTable table = new PdfPTable(2);

        table.setWidthPercentage(100);
        table.getDefaultCell().setUseAscender(true);
        table.getDefaultCell().setUseDescender(true);
        // Bold 10-point Helvetica is used for values; labels added as plain strings are built from
        // the table's default cell.
        Font fontb= new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, BaseColor.BLACK);

        parcelascomprasGS par=new parcelascomprasGS();
            par.impPP();
            ResultSet pp = par.getResultado();
        // If impPP returns no rows, the form fields are skipped and only the sign-off boxes are
        // printed.
        if(pp.next()){

            // Cells created without a font argument use the library's default font, not fontb.
            PdfPCell cel1 = new PdfPCell(new Phrase("Empresa: "+pp.getString("rs")));
                cel1.setColspan(2);
                cel1.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel1);

            PdfPCell cel = new PdfPCell(new Phrase("Processo de Pagamento Nº    "+pp.getString("pp")));
                cel.setColspan(2);
                cel.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel);

            // Plain-string cells are built from the default cell, so they get the ascender and
            // descender settings set above.
            table.addCell("Fornecedor: ");
            PdfPCell cel10 = new PdfPCell(new Phrase(pp.getString("forne"), fontb));
                cel10.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel10);

            table.addCell("Nota Fiscal/Documento: ");
            PdfPCell cel2 = new PdfPCell(new Phrase(pp.getString("nf"), fontb));
                cel2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cel2);

            table.addCell("Valor:");
            DecimalFormat dfc = new DecimalFormat();
                dfc.applyPattern("###,##0.00");
            // For example, a valor of 1234.5 prints as R$1,234.50 in an English locale.
            PdfPCell cel3 = new PdfPCell(new Phrase("R$"+dfc.format(pp.getDouble("valor")), fontb));
                cel3.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cel3);

            table.addCell("Emissão: ");
            DataMy_Bra emi= new DataMy_Bra();
                emi.DataMy_Bra(pp.getString("emissao"));
            // The emission date alone is added as a plain string, so unlike the due and forecast
            // dates it is neither bold nor right-aligned.
            table.addCell(emi.bras);

            table.addCell("Vencimento: ");
            DataMy_Bra vcto=new DataMy_Bra();
                vcto.DataMy_Bra(pp.getString("vcto"));
            PdfPCell cel11 = new PdfPCell(new Phrase(vcto.bras, fontb));
                cel11.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cel11);

            table.addCell("Previsão de Pgto.: ");
            DataMy_Bra prev=new DataMy_Bra();
                prev.DataMy_Bra(pp.getString("prev"));
            PdfPCell cel12 = new PdfPCell(new Phrase(prev.bras, fontb));
                cel12.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cel12);

            PdfPCell cel4 = new PdfPCell(new Phrase("Observações: "+pp.getString("obs")));
                cel4.setColspan(2);
                cel4.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(cel4);

            table.addCell("Centro de Custo: ");
            PdfPCell cel13 = new PdfPCell(new Phrase(pp.getString("ccusto"), fontb));
                cel13.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cel13);

            table.addCell("Banco para Pagamento: ");
            table.addCell(pp.getString("banco"));

        }

            // Four single-column boxes make two rows of 46 points each, then the Diretoria box
            // spans both columns at 56 points. setFixedHeight keeps each box at that height
            // regardless of its text.
            PdfPCell cel2 = new PdfPCell(new Phrase("Aprovação Financeira:"));
                cel2.setColspan(1);
                cel2.setFixedHeight(46f);
            table.addCell(cel2);

            PdfPCell cel3 = new PdfPCell(new Phrase("Setor Fiscal: Observações/Visto"));
                cel3.setColspan(1);
                cel3.setFixedHeight(46f);
            table.addCell(cel3);

            PdfPCell cel4 = new PdfPCell(new Phrase("Contas a Pagar: Observações/Visto"));
                cel4.setColspan(1);
                cel4.setFixedHeight(46f);
            table.addCell(cel4);

            PdfPCell cel5 = new PdfPCell(new Phrase("Pagamento: Observações/Visto"));
                cel5.setColspan(1);
                cel5.setFixedHeight(46f);
            table.addCell(cel5);

            PdfPCell cel6 = new PdfPCell(new Phrase("Diretoria: Observações/Visto"));
                cel6.setColspan(2);
                cel6.setFixedHeight(56f);
            table.addCell(cel6);

        doc.add(table);

        // close finishes the PDF in baos, so its size and content are complete before sending.
        doc.close();

    } catch (Exception e) {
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
