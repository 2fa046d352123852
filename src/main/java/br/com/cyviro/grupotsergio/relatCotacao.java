/*
 * Builds a quotation report as an A4 PDF when the request parameter acao equals "Imprimir", and
 * otherwise returns without writing anything. The quotation data comes from listaCtsPg's
 * counterpart listaCotacaoRelat on three separate cotacaoGS objects, each read through its own
 * ResultSet. The first supplies the logo and header, the second the per-product rows and running
 * totals, and the third the supplier summary. The PDF is built in memory so its length is known
 * before sending. Any exception answers with status 500 instead.
 */
package br.com.cyviro.grupotsergio;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.ResultSet;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class relatCotacao extends HttpServlet {

    /**
     * Only GET is handled, and acao is compared case-sensitively, so "imprimir" in lowercase
     * produces no report here.
     */
    public void doGet(HttpServletRequest req,HttpServletResponse res)
    throws ServletException, IOException {
        
        // Holds the whole PDF, so nothing reaches the response until doc.close() has succeeded and
        // the exact size can be given to setContentLength.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        String acao=req.getParameter("acao");
        
        if ("Imprimir".equals(acao)){
            
            Document doc=null;
            // Running totals per supplier: the unsuffixed names hold supplier 1, suffix 1 holds
            // supplier 2, and suffix 2 holds supplier 3, filled by the item loop.
            double valor=0,icm=0,outro=0;
            double valor1=0,icm1=0,outro1=0;   
            double valor2=0,icm2=0,outro2=0;
            
            try{
                doc = new Document(PageSize.A4);
                PdfWriter.getInstance(doc,baos);//Aqui ja preparase para gerar o pdf na saida.
                doc.open();
                
                // Two-column header table; every cell added to it spans both columns, so each one
                // takes a full row.
                PdfPTable table = new PdfPTable(2);
                table.setWidthPercentage(100);
                table.getDefaultCell().setUseAscender(true);
                table.getDefaultCell().setUseDescender(true);

                // Shared 8-point black Helvetica for every cell in the report.
                Font font = new Font(Font.FontFamily.HELVETICA,8,Font.NORMAL,BaseColor.BLACK);
                
                // Only the first row of this query is used, for the logo and the header lines.
                cotacaoGS cota=new cotacaoGS();
                cota.listaCotacaoRelat();
                
                ResultSet lista=cota.getResultado();
                
                // With no rows, the logo and header cells are skipped and the report continues
                // with the item section.
                if (lista.next()){
                  
                   // The logo path is built from the idempresa column. If that file is missing,
                   // Image.getInstance throws and the catch below answers with an error status.
                   String pat=getServletContext().getRealPath("/Imagens/Empresa"+lista.getString("idempresa")+".jpg");
                   Image.getInstance(pat); 
                   // The logo is added to the document before the header table, so it appears
                   // above it.
                   doc.add(Image.getInstance(pat));
                  
                   PdfPCell cel=new PdfPCell(new Phrase("Cotação Nº"+lista.getString("idcotacao"),font));
                   cel.setColspan(2);
                   cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                   table.addCell(cel);
               
                   PdfPCell cel1=new PdfPCell(new Phrase(lista.getString("empresa"),font));
                   cel1.setColspan(2);
                   cel1.setHorizontalAlignment(Element.ALIGN_LEFT);
                   table.addCell(cel1);
               
                   PdfPCell cel2=new PdfPCell(new Phrase("Contrato(Centro de Custo): "+lista.getString("cttonr"),font));
                   cel2.setColspan(2);
                   cel2.setHorizontalAlignment(Element.ALIGN_LEFT);
                   table.addCell(cel2);
               
                   // The datacota text is passed to DataMy_Bra, and the value it leaves in bras is
                   // printed; bras must be read after this call.
                   DataMy_Bra dt=new DataMy_Bra();
                   dt.DataMy_Bra(lista.getString("datacota"));
                
                   PdfPCell cel3=new PdfPCell(new Phrase("Data da cotação :"+dt.bras,font));
                   cel3.setColspan(2);
                   cel3.setHorizontalAlignment(Element.ALIGN_LEFT);
                   table.addCell(cel3);
                   
                }
                
                doc.add(table);
                
                // Five columns weighted 5:1:1:1:1, so the supplier name gets five ninths of the
                // width and each number gets one ninth.
                PdfPTable tab = new PdfPTable(new float[]{5, 1, 1, 1, 1});
                tab.setWidthPercentage(100);
                tab.getDefaultCell().setUseAscender(true);
                tab.getDefaultCell().setUseDescender(true);
                
                // A fresh query whose rows are all read, one product per row.
                cotacaoGS cotadet=new cotacaoGS();
                cotadet.listaCotacaoRelat();
                
                ResultSet listai=cotadet.getResultado();
                
                // Totals add unit price times quantity. Two items priced 10.00 and 5.50 for
                // supplier 1, two units each, give a total of 31.00.
                while (listai.next()){
                    
                    valor=valor+listai.getDouble("preco1")*listai.getDouble("qtd1");
                    // ICMS and other charges are summed as stored, not multiplied by quantity. For
                    // example, icms1 values of 1.20 and 0.80 give icm = 2.00. A SQL NULL is read
                    // by getDouble as 0, so it adds nothing.
                    icm=icm+listai.getDouble("icms1");
                    outro=outro+listai.getDouble("outros1");
                    
                    // Columns ending in 2 feed the variables ending in 1, and columns ending in 3
                    // feed those ending in 2.
                    valor1=valor1+listai.getDouble("preco2")*listai.getDouble("qtd2");
                    icm1=icm1+listai.getDouble("icms2");
                    outro1=outro1+listai.getDouble("outros2");
                    
                    valor2=valor2+listai.getDouble("preco3")*listai.getDouble("qtd3");
                    icm2=icm2+listai.getDouble("icms3");
                    outro2=outro2+listai.getDouble("outros3");
                                        
                    // inicio do fornecedor1
                    
                    PdfPCell cel4=new PdfPCell(new Phrase("Produto: "+listai.getString("produto"),font));
                    // Spanning all five columns puts each product on its own row, above its
                    // repeated column labels.
                    cel4.setColspan(5);
                    cel4.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tab.addCell(cel4);
                            
                    // These five label cells fill exactly one row and are repeated for every
                    // product.
                    PdfPCell cel17=new PdfPCell(new Phrase("Fornecedor",font));
                    cel17.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tab.addCell(cel17);
             
                    PdfPCell cel18=new PdfPCell(new Phrase("Valor Unit",font));
                    cel18.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tab.addCell(cel18);
             
                    PdfPCell cel19=new PdfPCell(new Phrase("Qtd.",font));
                    cel19.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tab.addCell(cel19);
             
                    PdfPCell cel20=new PdfPCell(new Phrase("ICMS",font));
                    cel20.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tab.addCell(cel20);
             
                    PdfPCell cel21=new PdfPCell(new Phrase("Outros",font));
                    cel21.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tab.addCell(cel21);
                    
                    // Each supplier adds exactly five cells: name, price, quantity, ICMS and
                    // others. This keeps one supplier per row; adding or dropping a cell would
                    // shift every later cell across rows. Numbers are printed as the raw getString
                    // text, while the totals use getDouble.
                    PdfPCell cel5=new PdfPCell(new Phrase(listai.getString("forne1"),font));
                    cel5.setHorizontalAlignment(Element.ALIGN_LEFT);
                    tab.addCell(cel5);
                    
                    PdfPCell cel6=new PdfPCell(new Phrase(listai.getString("preco1"),font));
                    cel6.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel6);
                    
                    PdfPCell cel7=new PdfPCell(new Phrase(listai.getString("qtd1"),font));
                    cel7.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel7);
                    
                    PdfPCell cel8=new PdfPCell(new Phrase(listai.getString("icms1"),font));
                    cel8.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel8);
                    
                    PdfPCell cel9=new PdfPCell(new Phrase(listai.getString("outros1"),font));
                    cel9.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel9);
                    
                    // inicio do fornecedor2
                    
                    PdfPCell cel1=new PdfPCell(new Phrase(listai.getString("forne2"),font));
                    // Supplier 2 row, same five-cell layout; these cel names are local to the loop
                    // body.
                    cel1.setHorizontalAlignment(Element.ALIGN_LEFT);
                    tab.addCell(cel1);
                    
                    PdfPCell cel2=new PdfPCell(new Phrase(listai.getString("preco2"),font));
                    cel2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel2);
                    
                    PdfPCell cel3=new PdfPCell(new Phrase(listai.getString("qtd2"),font));
                    cel3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel3);
                    
                    PdfPCell cel10=new PdfPCell(new Phrase(listai.getString("icms2"),font));
                    cel10.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel10);
                    
                    PdfPCell cel11=new PdfPCell(new Phrase(listai.getString("outros2"),font));
                    cel11.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel11);
                    
                    // inicio do fornecedor3
                    PdfPCell cel12=new PdfPCell(new Phrase(listai.getString("forne3"),font));
                    // Supplier 3 row, same five-cell layout.
                    cel12.setHorizontalAlignment(Element.ALIGN_LEFT);
                    tab.addCell(cel12);
                    
                    PdfPCell cel13=new PdfPCell(new Phrase(listai.getString("preco3"),font));
                    cel13.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel13);
                    
                    PdfPCell cel14=new PdfPCell(new Phrase(listai.getString("qtd3"),font));
                    cel14.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel14);
                    
                    PdfPCell cel15=new PdfPCell(new Phrase(listai.getString("icms3"),font));
                    cel15.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel15);
                    
                    PdfPCell cel16=new PdfPCell(new Phrase(listai.getString("outros3"),font));
                    cel16.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab.addCell(cel16);
                    
                }
                                
                doc.add(tab);
                
                // Single full-width title row for the summary section.
                PdfPTable table1 = new PdfPTable(2);
                table1.setWidthPercentage(100);
                table1.getDefaultCell().setUseAscender(true);
                table1.getDefaultCell().setUseDescender(true);
                
                PdfPCell cel=new PdfPCell(new Phrase("Ressumo da Cotação",font));
                cel.setColspan(2);
                cel.setHorizontalAlignment(Element.ALIGN_CENTER);
                table1.addCell(cel);
                
                doc.add(table1);
                
                // Three columns weighted 4:4:1, so the total column gets one ninth of the width.
                PdfPTable tab1 = new PdfPTable(new float[]{4, 4, 1});
                tab1.setWidthPercentage(100);
                tab1.getDefaultCell().setUseAscender(true);
                tab1.getDefaultCell().setUseDescender(true);
                
                // Third query; only its first row supplies the supplier names and payment
                // conditions, while the totals come from the item loop above.
                cotacaoGS cotadet1=new cotacaoGS();
                cotadet1.listaCotacaoRelat();
                
                ResultSet lista1=cotadet1.getResultado();
                
                // A header row followed by one row per supplier (name, condition, total); all are
                // skipped when the query returns nothing.
                if (lista1.next()){
                    PdfPCell cel17=new PdfPCell(new Phrase("Fornecedor",font));
                    cel17.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tab1.addCell(cel17);
    
                    PdfPCell cel18=new PdfPCell(new Phrase("Condição Pgto.",font));
                    cel18.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tab1.addCell(cel18);
    
                    PdfPCell cel19=new PdfPCell(new Phrase("Total",font));
                    cel19.setHorizontalAlignment(Element.ALIGN_CENTER);
                    tab1.addCell(cel19);
                    
                    PdfPCell cel5=new PdfPCell(new Phrase(lista1.getString("forne1"),font));
                    cel5.setHorizontalAlignment(Element.ALIGN_LEFT);
                    tab1.addCell(cel5);
    
                    PdfPCell cel7=new PdfPCell(new Phrase(lista1.getString("condipg1"),font));
                    cel7.setHorizontalAlignment(Element.ALIGN_LEFT);
                    tab1.addCell(cel7);
                    
                    // "%10.2f" pads to width 10 with two decimals in the default locale, so a
                    // valor of 31.0 prints as "     31.00", or with a comma where that is the
                    // locale separator.
                    PdfPCell cel6=new PdfPCell(new Phrase(String.format("%10.2f", valor),font));
                    cel6.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab1.addCell(cel6);

                    PdfPCell cel1=new PdfPCell(new Phrase(lista1.getString("forne2"),font));
                    cel1.setHorizontalAlignment(Element.ALIGN_LEFT);
                    tab1.addCell(cel1);
    
                    PdfPCell cel3=new PdfPCell(new Phrase(lista1.getString("condipg2"),font));
                    cel3.setHorizontalAlignment(Element.ALIGN_LEFT);
                    tab1.addCell(cel3);

                    PdfPCell cel2=new PdfPCell(new Phrase(String.format("%10.2f", valor1),font));
                    cel2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab1.addCell(cel2);

                    PdfPCell cel12=new PdfPCell(new Phrase(lista1.getString("forne3"),font));
                    cel12.setHorizontalAlignment(Element.ALIGN_LEFT);
                    tab1.addCell(cel12);
    
                    PdfPCell cel14=new PdfPCell(new Phrase(lista1.getString("condipg3"),font));
                    cel14.setHorizontalAlignment(Element.ALIGN_LEFT);
                    tab1.addCell(cel14);

                    PdfPCell cel13=new PdfPCell(new Phrase(String.format("%10.2f", valor2),font));
                    cel13.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    tab1.addCell(cel13);
                    
                }
                
                // Two blank full-width rows, then a full-width "Consultor:" cell with rowspan 3;
                // these are added whether or not the summary rows were.
                PdfPCell cel20=new PdfPCell(new Phrase("",font));
                cel20.setColspan(3);
                tab1.addCell(cel20);
                
                PdfPCell cel21=new PdfPCell(new Phrase("",font));
                cel21.setColspan(3);
                tab1.addCell(cel21);
                
                PdfPCell cel22=new PdfPCell(new Phrase("Consultor:",font));
                cel22.setColspan(3);
                cel22.setRowspan(3);
                tab1.addCell(cel22);
                
            // close() finalizes the PDF into baos. If an exception skips it, nothing is sent but
            // an error status.
            doc.add(tab1);
            
            doc.close();
            
        }catch(Exception e)
        {
            // The stack trace goes to standard error, status 500 is sent, and the return skips
            // writing any PDF bytes.
            e.printStackTrace();
            res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        
            // Reached only when the document was built and closed, so the type and length describe
            // a complete PDF.
            res.setContentType("application/pdf");
            res.setContentLength(baos.size());
            ServletOutputStream out = res.getOutputStream();
            // Copies the buffered bytes to the response stream in one call.
            baos.writeTo(out);
            out.flush();
            
        }
    }
}
