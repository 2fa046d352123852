/*
 * Builds an accounts-payable report as an A4 PDF when acao equals "imprimir", grouped by forecast
 * payment date. The first row of listaCtsPg gives the company name and period header. The same
 * query is then walked again: each new prevpgto value opens a day group. Each group lists its
 * entries from listaCtsPgDet, per-bank subtotals from listaCtsPgBco and listaCtsPgBcoSoma, and a
 * day total. A grand total closes the report. The result is buffered and sent with its length, or
 * as status 500 on any exception.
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

public class relatCtsPagar extends HttpServlet {

    public void doGet(HttpServletRequest req,HttpServletResponse res)
    throws ServletException, IOException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        String acao=req.getParameter("acao");
        
        // Lowercase "imprimir" is required here, unlike the quotation report's "Imprimir".
        if ("imprimir".equals(acao)){
            
            Document doc=null;
            
            // dd is reused for every date conversion, and its bras is read right after each call,
            // so each conversion must immediately precede its use. ddf serves only the period end
            // date.
            DataMy_Bra dd=new DataMy_Bra();
            DataMy_Bra ddf=new DataMy_Bra();
            
            doc = new Document(PageSize.A4);
            // Five columns weighted 1:1:6:1:1, giving the supplier column six tenths of the width.
            PdfPTable table = new PdfPTable(new float[]{1,1,6,1,1});
            table.setWidthPercentage(100);
            table.getDefaultCell().setUseAscender(true);
            table.getDefaultCell().setUseDescender(true);
            Font font = new Font(Font.FontFamily.HELVETICA,8,Font.NORMAL,BaseColor.BLACK);
            // Bold is used for day headings, the first line of each entry, and totals; normal
            // weight for the second line.
            Font fontb = new Font(Font.FontFamily.HELVETICA,8,Font.BOLD,BaseColor.BLACK);

            try{
                
                PdfWriter.getInstance(doc,baos);//Aqui ja preparase para gerar o pdf na saida.
                doc.open();
                                
                parcelascomprasGS compra=new parcelascomprasGS();
                
                compra.listaCtsPg();
                
                ResultSet lista=compra.getResultado();
                
                // Only the first row is used for the company name, title and period.
                if (lista.next()){
                    
                    PdfPCell cel=new PdfPCell(new Phrase(lista.getString("razao_social"),font));
                    cel.setColspan(5);
                    cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel);
                    
                    PdfPCell cel2=new PdfPCell(new Phrase("Relatório do Contas a Pagar",font));
                    cel2.setColspan(5);
                    cel2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel2);
                    
                    dd.DataMy_Bra(lista.getString("dtini"));
                    ddf.DataMy_Bra(lista.getString("dtfin"));
                    
                    PdfPCell cel1=new PdfPCell(new Phrase("Período de "+dd.bras+ "  até "+ ddf.bras+ "  ordenado pelo Venicmento",font));
                    cel1.setColspan(5);
                    cel1.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel1);
                    
                }
                    // The column labels take two rows: five single cells, then cells spanning 2, 1
                    // and 2 columns. Each entry below follows the same layout.
                    PdfPCell cel10 = new PdfPCell(new Phrase("Documento",font));
                    cel10.setHorizontalAlignment(Element.ALIGN_LEFT);
                    table.addCell(cel10);
                    
                    PdfPCell cel11 = new PdfPCell(new Phrase("P.P.",font));
                    cel11.setHorizontalAlignment(Element.ALIGN_LEFT);
                    table.addCell(cel11);
                    
                    PdfPCell cel12 = new PdfPCell(new Phrase("Fornecedor",font));
                    cel12.setHorizontalAlignment(Element.ALIGN_LEFT);
                    table.addCell(cel12);
                    
                    PdfPCell cel13 = new PdfPCell(new Phrase("Vcto.",font));
                    cel13.setHorizontalAlignment(Element.ALIGN_LEFT);
                    table.addCell(cel13);
                    
                    PdfPCell cel14 = new PdfPCell(new Phrase("Valor.",font));
                    cel14.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    table.addCell(cel14);
                    
                    PdfPCell c10 = new PdfPCell(new Phrase("Contrato",font));
                    c10.setColspan(2);
                    c10.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(c10);
                    
                    PdfPCell c11 = new PdfPCell(new Phrase("Hitórico",font));
                    c11.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(c11);
                    
                    PdfPCell c12 = new PdfPCell(new Phrase("Bacno Pgto.",font));
                    c12.setColspan(2);
                    c12.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(c12);
                
                    // Grouping separators with two fixed decimals in the default locale's symbols;
                    // for example 1234.5 becomes "1,234.50", or "1.234,50" where the locale uses
                    // those separators.
                    DecimalFormat df = new DecimalFormat();
                    df.applyPattern("###,##0.00");
                    
                    // sdia is reset for each day group, while tot runs across the whole report.
                    double sdia=0,tot=0;
                    
                    // The first row opens a group unless its prevpgto is exactly this text. Only
                    // consecutive rows with the same prevpgto are merged, so a date that appears
                    // again later opens a second group.
                    String ultdata="1900-01-01";
                    
                    parcelascomprasGS compra1=new parcelascomprasGS();
                
                    compra1.listaCtsPg();
                
                    ResultSet lista1=compra1.getResultado();
                
                    while (lista1.next()){
                        
                        // A null prevpgto would throw here and answer with an error status through
                        // the catch block.
                        if (!lista1.getString("prevpgto").equals(ultdata)){
                            
                            // Day heading spanning the full row.
                            dd.DataMy_Bra(lista1.getString("prevpgto"));
                            
                            PdfPCell cel5 = new PdfPCell(new Phrase("Previsão para o dia : "+dd.bras,fontb));
                            cel5.setColspan(5);
                            cel5.setHorizontalAlignment(Element.ALIGN_CENTER);
                            table.addCell(cel5);
                            
                            sdia=0;
                    
                            parcelascomprasGS compra2=new parcelascomprasGS();
                            
                            // Fetches only the entries whose forecast date is this group's
                            // prevpgto.
                            compra2.listaCtsPgDet(lista1.getString("prevpgto"));
                    
                            ResultSet lista2=compra2.getResultado();
                    
                            while (lista2.next()){
                            
                                // Each entry adds three rows: five bold cells, then cells spanning
                                // 2+1+2 columns, then a blank full-width separator.
                                PdfPCell cel2 = new PdfPCell(new Phrase(lista2.getString("nf"),fontb));
                                cel2.setHorizontalAlignment(Element.ALIGN_LEFT);
                                table.addCell(cel2);
                    
                                PdfPCell cel3 = new PdfPCell(new Phrase(lista2.getString("titulo"),fontb));
                                cel3.setHorizontalAlignment(Element.ALIGN_LEFT);
                                table.addCell(cel3);
                    
                                PdfPCell cel4 = new PdfPCell(new Phrase(lista2.getString("nome"),fontb));
                                cel4.setHorizontalAlignment(Element.ALIGN_CENTER);
                                table.addCell(cel4);
                        
                                dd.DataMy_Bra(lista2.getString("vcto"));
                                
                                PdfPCell cel15 = new PdfPCell(new Phrase(dd.bras,fontb));
                                cel15.setHorizontalAlignment(Element.ALIGN_LEFT);
                                table.addCell(cel15);
                        
                                PdfPCell cel6 = new PdfPCell(new Phrase(df.format(lista2.getDouble("valor")),fontb));
                                cel6.setHorizontalAlignment(Element.ALIGN_RIGHT);
                                table.addCell(cel6);

                                PdfPCell cel7 = new PdfPCell(new Phrase(lista2.getString("custo"),font));
                                cel7.setColspan(2);
                                cel7.setHorizontalAlignment(Element.ALIGN_LEFT);
                                table.addCell(cel7);
                    
                                PdfPCell cel8 = new PdfPCell(new Phrase(lista2.getString("obs"),font));
                                cel8.setHorizontalAlignment(Element.ALIGN_LEFT);
                                table.addCell(cel8);

                                PdfPCell cel9 = new PdfPCell(new Phrase(lista2.getString("banco"),font));
                                cel9.setColspan(2);
                                cel9.setHorizontalAlignment(Element.ALIGN_LEFT);
                                table.addCell(cel9);

                                PdfPCell cel20 = new PdfPCell(new Phrase(""));
                                cel20.setColspan(5);
                                table.addCell(cel20);
                        
                                // Each value goes into both sums. For example, entries of 100.00
                                // and 250.50 leave sdia at 350.50 and raise tot by the same
                                // amount.
                                sdia=sdia+lista2.getDouble("valor");
                                tot=tot+lista2.getDouble("valor");
                            }
                            
                            // Starts as the literal "banco", so the first bank row prints a
                            // subtotal unless a bank is literally named that. Consecutive rows
                            // with the same bank print only once.
                            String nbanco="banco";
                
                            parcelascomprasGS compra3=new parcelascomprasGS();
                            compra3.listaCtsPgBco(lista1.getString("prevpgto"));
                            ResultSet lista3=compra3.getResultado();
                            
                            while (lista3.next()){
                                if (!lista3.getString("banco").equals(nbanco)){

                                    parcelascomprasGS compra4=new parcelascomprasGS();
                                    compra4.listaCtsPgBcoSoma(lista1.getString("prevpgto"),lista3.getString("banco"));
                                    ResultSet lista4=compra4.getResultado();
                
                                    // Only the first row of the sum query is read, taking its svlr
                                    // column.
                                    if (lista4.next()){
                                        PdfPCell cel17=new PdfPCell(new Phrase("Total do Banco: "+lista3.getString("banco")+"  R$"+df.format(lista4.getDouble("svlr")),font));
                                        cel17.setColspan(5);
                                        cel17.setHorizontalAlignment(Element.ALIGN_LEFT);
                                        table.addCell(cel17);
                                    }                     
                                }
                                // Updated on every row, whether or not a subtotal was printed.
                                nbanco=lista3.getString("banco");
                            }
                
                            // The detail loop left dd holding the last vcto, so prevpgto is
                            // converted again before the day total.
                            dd.DataMy_Bra(lista1.getString("prevpgto"));
                
                            PdfPCell cel16 = new PdfPCell(new Phrase("Total do Dia: "+dd.bras+"   R$"+df.format(sdia),fontb));
                            cel16.setColspan(5);
                            cel16.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table.addCell(cel16);
                            
                        }
                        // Updated after every row, so a change of date is detected against the
                        // previous row only.
                        ultdata=lista1.getString("prevpgto");
                    }
                        
                    // Total Geral
                    PdfPCell cel17 = new PdfPCell(new Phrase("Total Geral :  R$"+df.format(tot),fontb));
                    // Sum of every listed entry across all days; with no entries it prints 0.00 in
                    // the pattern.
                    cel17.setColspan(5);
                    cel17.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table.addCell(cel17); 
                   
            doc.add(table);
            doc.close();
            
        }catch(Exception e){
            // The stack trace goes to standard error, status 500 is sent, and the return skips the
            // PDF output below.
            e.printStackTrace();
            res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }

        // An exception above answers with an error status instead, so only a built report is
        // marked as PDF.
        res.setContentType("application/pdf");
        res.setContentLength(baos.size());
        ServletOutputStream out = res.getOutputStream();
        baos.writeTo(out);
        out.flush();
        
        }
    }
}
