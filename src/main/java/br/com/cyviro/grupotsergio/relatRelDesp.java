/*
 * Produces an expense report as a PDF when the action parameter is "Imprimir". A summary table is
 * filled from the first row returned by exiReldesp: report number, company, user, dates, and the
 * opening, debit, credit, balance, reimbursement and fixed-fund amounts. A fresh exiReldesp call
 * then feeds a numbered item table with a running balance that starts at the summary's salant. The
 * PDF is built in a byte buffer and sent only after doc.close(). On any exception the request gets
 * a 500 status instead.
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

public class relatRelDesp extends HttpServlet{
    
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        
        // Buffering lets the content length be set and an error status be returned before any
        // output has started.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String acao = req.getParameter("acao");
        if (acao.equals("Imprimir")) {
            Document doc = null;
            try {
                doc = new Document(PageSize.A4);
                
                PdfWriter.getInstance(doc, baos);
                
                doc.open();
                // Each row here is either a label/value pair of two cells or one cell spanning
                // both columns.
                PdfPTable table = new PdfPTable(2);
                table.setWidthPercentage(100f);
                table.getDefaultCell().setUseAscender(true);
                table.getDefaultCell().setUseDescender(true);

                PdfPCell cel;
                reldespesaGS reld = new reldespesaGS();
                reld.exiReldesp();
                ResultSet lista = reld.getResultado();
                // Only the first row feeds the summary, even if the query returns more.
                if (lista.next()) {
                    cel = new PdfPCell(new Phrase("Relatório de Despesas Nº    " + lista.getString("nro")));
                    cel.setColspan(2);
                    cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel);
                    
                    cel = new PdfPCell(new Phrase("Empresa: " + lista.getString("empresa")));
                    cel.setColspan(2);
                    cel.setHorizontalAlignment(Element.ALIGN_LEFT);
                    table.addCell(cel);
                    
                    // Plain String cells take the table's default cell settings and the default
                    // font.
                    table.addCell("Usuário:");
                    cel = new PdfPCell(new Phrase(lista.getString("usuario")));
                    cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel);
                    
                    table.addCell("Data da Emissão");
                    DataMy_Bra emi = new DataMy_Bra();
                    emi.DataMy_Bra(lista.getString("data"));
                    cel = new PdfPCell(new Phrase(emi.bras));
                    cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel);
                    
                    table.addCell("Reembolsar");
                    table.addCell(lista.getString("reembolsar"));
                    
                    table.addCell("Forma de Reembolso");
                    table.addCell(lista.getString("formareemb"));
                    
                    table.addCell("Data do Último Relatório");
                    DataMy_Bra dur = new DataMy_Bra();
                    dur.DataMy_Bra(lista.getString("dtsalant"));
                    cel = new PdfPCell(new Phrase(dur.bras));
                    cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel);
                    
                    table.addCell("Saldo Anterior");
                    // One formatter serves every amount. The "R$" prefix is joined with no space,
                    // so 1500 prints as "R$1,500.00" in an English locale.
                    DecimalFormat dfc = new DecimalFormat();
                    dfc.applyPattern("###,##0.00");
                    cel = new PdfPCell(new Phrase("R$"+dfc.format(lista.getDouble("salant"))));
                    cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cel);
                    
                    table.addCell("Total dos Débitos");
                    cel = new PdfPCell(new Phrase("R$"+dfc.format(lista.getDouble("debito"))));
                    cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cel);
                    
                    table.addCell("Total dos Créditos");
                    cel = new PdfPCell(new Phrase("R$"+dfc.format(lista.getDouble("credito"))));
                    cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cel);
                    
                    table.addCell("Saldo");
                    cel = new PdfPCell(new Phrase("R$"+dfc.format(lista.getDouble("saldo"))));
                    cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cel);
                    
                    table.addCell("Valor do Reembolso");
                    cel = new PdfPCell(new Phrase("R$"+dfc.format(lista.getDouble("reembolso"))));
                    cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cel);
                    
                    table.addCell("Fundo Fixo");                    
                    cel = new PdfPCell(new Phrase("R$"+dfc.format(lista.getDouble("ffixo"))));
                    cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cel);
                    
                }
                // This heading row is added whether or not the summary query returned a row.
                cel = new PdfPCell(new Phrase("Itens de Relatório"));
                cel.setColspan(2);
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(cel);
                
                doc.add(table);
                
                // The relative widths sum to 15, so the description column gets 6/15, which is 40%
                // of the width.
                PdfPTable table1 = new PdfPTable(new float[]{1, 2, 6, 2, 2, 2});
                table1.setWidthPercentage(100f);
                table1.getDefaultCell().setUseAscender(true);
                table1.getDefaultCell().setUseDescender(true);

                reldespesaGS reldi = new reldespesaGS();
                reldi.exiReldesp();
                reldi.getResultado();
                
                // Credit comes before debit here, matching the balance rule below where credits
                // raise the balance.
                table1.addCell("Item");
                table1.addCell("Data");
                table1.addCell("Descrição");
                table1.addCell("Crédito");
                table1.addCell("Débito");
                table1.addCell("Saldo");
                int item = 0;
                DecimalFormat dfc;
                double saldo = 0;
                // One DataMy_Bra instance is reused. Each row's call converts that row's date
                // before bras is read.
                DataMy_Bra dd = new DataMy_Bra();
                // The opening balance is read from the first query's cursor, which must still be
                // on a row. If that query returned nothing, this throws and the catch answers with
                // an error status.
                saldo = lista.getDouble("salant");
                
                // The item rows come from this separate exiReldesp call, which reads the
                // dtdespesa, descricao, icredito and idebito columns.
                reldespesaGS reld1 = new reldespesaGS();
                        reld1.exiReldesp();
                        ResultSet lista1 = reld1.getResultado();
                        while (lista1.next()) {
                    dfc = new DecimalFormat();
                    dfc.applyPattern("###,##0.00");
                    item = item + 1;
                    // Items are numbered from 1 in the order the query returns them.
                    table1.addCell(String.format("%d",item));
                    dd.DataMy_Bra(lista1.getString("dtdespesa"));
                    table1.addCell(dd.bras);
                    table1.addCell(lista1.getString("descricao"));
                    // Only positive amounts are printed. A zero or negative value leaves the cell
                    // blank but still enters the balance.
                    if (lista1.getDouble("icredito") > 0) {
                        cel = new PdfPCell(new Phrase("R$"+dfc.format(lista1.getDouble("icredito"))));
                        cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table1.addCell(cel);
                    } else {
                        table1.addCell("");
                    }
                    if (lista1.getDouble("idebito") > 0) {
                        cel = new PdfPCell(new Phrase("R$"+dfc.format(lista1.getDouble("idebito"))));
                        cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table1.addCell(cel);
                    } else {
                        table1.addCell("");
                    }
                    // The running balance starts at salant. For example, from 200.00 a credit of
                    // 50 gives 250.00, and a debit of 80 then gives 170.00.
                    saldo = saldo + lista1.getDouble("icredito") - lista1.getDouble("idebito");
                    cel = new PdfPCell(new Phrase("R$"+dfc.format(saldo)));
                    cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table1.addCell(cel);
                }
                doc.add(table1);

                // close() completes the PDF in the buffer, so baos.size() below is the final
                // length.
                doc.close();
            } catch (Exception e) {
                // Returning here means a half-built document is never sent. The client sees only
                // the 500 status.
                e.printStackTrace();
                res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                return;
            }
            res.setContentType("application/pdf");
            // The length is taken from the finished buffer before the bytes are copied to the
            // response stream.
            res.setContentLength(baos.size());
            ServletOutputStream out = res.getOutputStream();
            baos.writeTo(out);
            out.flush();
        }
    }
}
