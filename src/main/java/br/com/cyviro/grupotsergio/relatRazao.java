/*
 * Builds an analytic ledger report as a PDF in memory when the action parameter is "Imprimir",
 * then streams it as the response. A two-column header table takes company, date range and account
 * from the last row of listaRazao, and the opening balance from its first row. listaRazaoConta
 * then supplies the accounts, and listaRazaoDet supplies each account's rows for a six-column
 * detail table with a running balance, followed by one totals row. Nothing is written to the
 * response until doc.close() has finished, and any exception turns into a 500 status instead.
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

public class relatRazao extends HttpServlet{
    
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        
        // The whole PDF is buffered so its length is known before the headers are set, and so a
        // failure can still be answered with an error status because no byte has been sent yet.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String acao = req.getParameter("acao");
        // For any other action value, no body and no content type are set.
        if (acao.equals("Imprimir")) {
            Document doc = null;
            try {
                doc = new Document(PageSize.A4);
                
                // Binds the writer to the document before open(), so everything added afterwards
                // is encoded into baos.
                PdfWriter.getInstance(doc, baos);
                
                doc.open();
                // Every cell in this header table spans both columns, so each one takes a full
                // row.
                PdfPTable table = new PdfPTable(2);
                table.setWidthPercentage(100f);
                table.getDefaultCell().setUseAscender(true);
                table.getDefaultCell().setUseDescender(true);
                Font font;
                Font fontb;
                font = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.BLACK);
                fontb = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.BLACK);
                
                PdfPCell cel;
                DataMy_Bra dt;
                DataMy_Bra dtf;
                DecimalFormat dfi;
                double saldo = 0;
                double totdeb = 0;
                double totcre = 0;
                
                lancacontabGS raz = new lancacontabGS();
                raz.listaRazao();
                ResultSet lista = raz.getResultado();
                // The header rows appear only when listaRazao returns at least one row. Otherwise
                // an empty table is added and saldo starts at 0.
                if (lista.next()) {
                    // Company, dates and account are read from the last row, and the opening
                    // balance from the first row. last() and first() need a scrollable ResultSet.
                    lista.last();
                    cel = new PdfPCell(new Phrase(lista.getString("empresa"), fontb));
                    cel.setColspan(2);
                    cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel);
                    cel = new PdfPCell(new Phrase("Razão Analítico", fontb));
                    cel.setColspan(2);
                    cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel);
                    
                    dt = new DataMy_Bra();
                    dt.DataMy_Bra(lista.getString("datain"));

                    dtf = new DataMy_Bra();
                    dtf.DataMy_Bra(lista.getString("datafin"));

                    cel = new PdfPCell(new Phrase("Intervalo Entre Datas: de "+dt.getBras()+" até " + dtf.getBras(), font));
                    cel.setColspan(2);
                    cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel);
                    
                    cel = new PdfPCell(new Phrase("Conta: " + lista.getString("conta") + 
                                " Descrição: "+lista.getString("descricao"), fontb));
                    cel.setColspan(2);
                    cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel);
                    lista.first();
                    dfi = new DecimalFormat();
                    // Groups thousands and forces two decimals. In an English locale, 1234567.5
                    // prints as "1,234,567.50" and 0 prints as "0.00". The separators follow the
                    // default locale.
                    dfi.applyPattern("###,##0.00");
                    cel = new PdfPCell(new Phrase("Saldo Anterior -----> " + dfi.format(lista.getDouble("debito")), font));
                    cel.setColspan(2);
                    cel.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cel);
                    
                    // This only seeds the running balance. An idlanca 0 row in the detail loop
                    // replaces it for that account.
                    saldo = lista.getDouble("debito");
                }
                doc.add(table);
                
                // The relative widths sum to 9, so the history column gets 4/9 of the page width.
                // Each detail row must add exactly six cells, or the later cells shift into the
                // wrong columns.
                PdfPTable tab = new PdfPTable(new float[]{1, 1, 4, 1, 1, 1});
                tab.setWidthPercentage(100f);
                tab.getDefaultCell().setUseAscender(true);
                tab.getDefaultCell().setUseDescender(true);
                
                cel = new PdfPCell(new Phrase("Data", font));
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                tab.addCell(cel);
                cel = new PdfPCell(new Phrase("Docum.", font));
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                tab.addCell(cel);
                cel = new PdfPCell(new Phrase("Histórico", font));
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                tab.addCell(cel);
                cel = new PdfPCell(new Phrase("Débito", font));
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                tab.addCell(cel);
                cel = new PdfPCell(new Phrase("Crédito", font));
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                tab.addCell(cel);
                cel = new PdfPCell(new Phrase("Saldo", font));
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                tab.addCell(cel);
                
                lancacontabGS cts = new lancacontabGS();
                cts.listaRazaoConta();
                ResultSet liscon = cts.getResultado();
                // One detail query runs for each account; saldo starts again at each account's
                // opening balance, while the totals carry across all accounts.
                while (liscon.next()) {
                   lancacontabGS detl = new lancacontabGS();
                    detl.listaRazaoDet(liscon.getString("conta"));
                    ResultSet detconl = detl.getResultado();
                    while(detconl.next()){
                        // An idlanca of 0 marks an account's opening-balance row. It still fills
                        // six columns: a 4-column description plus a 2-column balance.
                        if (detconl.getInt("idlanca")==0){
                            PdfPCell cel1 = new PdfPCell(new Phrase(detconl.getString("descricao"),font));
                            cel1.setColspan(4);
                            cel1.setHorizontalAlignment(Element.ALIGN_CENTER);
                            tab.addCell(cel1);
                            // This balance is printed as the raw string from the query, not
                            // through the ###,##0.00 pattern used for the other amounts.
                            PdfPCell cel2 = new PdfPCell(new Phrase("Saldo Anterior: " +detconl.getString("debito"),font));
                            cel2.setColspan(2);
                            cel2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            tab.addCell(cel2);
                            saldo = detconl.getDouble("debito");
                        } else {
                            DataMy_Bra dtl = new DataMy_Bra();
                            dtl.DataMy_Bra(detconl.getString("dtlan"));

                            PdfPCell cel7 = new PdfPCell(new Phrase(dtl.bras, font));
                            cel7.setHorizontalAlignment(Element.ALIGN_LEFT);
                            tab.addCell(cel7);
                            PdfPCell cel17 = new PdfPCell(new Phrase(detconl.getString("doc"), font));
                            cel17.setHorizontalAlignment(Element.ALIGN_LEFT);
                            tab.addCell(cel17);
                            PdfPCell cel3 = new PdfPCell(new Phrase(detconl.getString("historico"),font));
                            cel3.setHorizontalAlignment(Element.ALIGN_LEFT);
                            tab.addCell(cel3);

                            // A zero amount gets an empty default cell. The row still has six
                            // cells, and only the nonzero side shows a value.
                            if (detconl.getDouble("debito")!=0){
                                DecimalFormat dfd = new DecimalFormat();
                                dfd.applyPattern("###,##0.00");
                                PdfPCell cel5 = new PdfPCell(new Phrase(dfd.format(detconl.getDouble("debito")),font));
                                cel5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                                tab.addCell(cel5);
                            } else {
                                tab.addCell("");
                            }
                            if (detconl.getDouble("credito")!=0){
                                DecimalFormat dfc = new DecimalFormat();
                                dfc.applyPattern("###,##0.00");
                                PdfPCell cel4 = new PdfPCell(new Phrase(dfc.format(detconl.getDouble("credito")),font));
                                cel4.setHorizontalAlignment(Element.ALIGN_RIGHT);
                                tab.addCell(cel4);
                            } else {
                                tab.addCell("");
                            }
                            // A debit raises the balance and a credit lowers it. For example, from
                            // 100.00 a debit of 30 gives 130.00, and a later credit of 50 gives
                            // 80.00.
                            saldo = saldo + detconl.getDouble("debito") - detconl.getDouble("credito");
                            // The totals are never reset, so the totals row sums every entry of
                            // every account. Opening-balance rows are not included.
                            totdeb = totdeb + detconl.getDouble("debito");
                            totcre = totcre + detconl.getDouble("credito");
                            // SALDO
                            DecimalFormat dfs = new DecimalFormat();
                            dfs.applyPattern("###,##0.00");
                            PdfPCell cel6 = new PdfPCell(new Phrase(dfs.format(saldo),font));
                            cel6.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            tab.addCell(cel6);
                        }
                    }
                }
                DecimalFormat dfs = new DecimalFormat();
                dfs.applyPattern("###,##0.00");
                // The 3-column label plus debit, credit and an empty balance cell fill the six
                // columns.
                PdfPCell cel22 = new PdfPCell(new Phrase("Totais",font));
                cel22.setColspan(3);
                cel22.setHorizontalAlignment(Element.ALIGN_CENTER);
                tab.addCell(cel22);
                PdfPCell cel23 = new PdfPCell(new Phrase(dfs.format(totdeb),font));
                cel23.setHorizontalAlignment(Element.ALIGN_RIGHT);
                tab.addCell(cel23);
                PdfPCell cel24 = new PdfPCell(new Phrase(dfs.format(totcre),font));
                cel24.setHorizontalAlignment(Element.ALIGN_RIGHT);
                tab.addCell(cel24);
                PdfPCell cel25 = new PdfPCell(new Phrase(""));
                cel25.setHorizontalAlignment(Element.ALIGN_RIGHT);
                tab.addCell(cel25);

                doc.add(tab);

                // close() finishes the PDF into baos. It must run before baos.size() is read.
                doc.close();

            } catch (Exception e) {
                // Any failure, including SQL errors, ends here without closing the document. The
                // return keeps the partial buffer from being sent.
                e.printStackTrace();
                res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                return;
            }
            res.setContentType("application/pdf");
            // The length comes from the completed buffer, so the client knows the full size ahead
            // of the bytes.
            res.setContentLength(baos.size());
            ServletOutputStream out = res.getOutputStream();
            baos.writeTo(out);
            out.flush();
        }
    }
}
