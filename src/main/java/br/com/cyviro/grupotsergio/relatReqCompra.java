/*
 * Builds a purchase requisition as an A4 PDF in memory and returns it when a GET carries acao
 * "Imprimir". Three separate reqcomprasGS instances each run selImpReqcompImp and read
 * getResultado. The first row of the first result supplies the logo, company and supplier header.
 * Every row of the second becomes a line of the item table, and those rows' quantities are summed
 * and counted. The first row of the third supplies totals, dates, terms and signature lines. The
 * PDF goes to a byte buffer and is sent only after the document closes, so an exception anywhere
 * yields a 500 with no partial body.
 */
package br.com.cyviro.grupotsergio;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Font.FontFamily;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfContentByte;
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

/**
 * Holds no fields, so each request builds its own buffer, document and writer and concurrent
 * requests share no state.
 */
public class relatReqCompra extends HttpServlet {
    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse res)
            throws ServletException, IOException 
    {
        // The whole PDF is buffered so its length is known before headers are set and an error can
        // still become a 500 response.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String acao = req.getParameter("acao");
        PdfWriter wri = null;
        Document doc = null;
        // Only the exact, case-sensitive value "Imprimir" produces output; any other value returns
        // without writing a status or body.
        if (acao.equals("Imprimir")) {
            try{             
                doc = new Document(PageSize.A4);
                // The writer must be bound to the document before open(), and it is kept in wri
                // because the separator line below draws on its direct content.
                wri = PdfWriter.getInstance(doc, baos); 
                doc.open();
                Font font = new Font(FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.BLACK);
                PdfPTable table = new PdfPTable(1);
                table.setWidthPercentage(100f);
                table.getDefaultCell().setUseAscender(true);
                table.getDefaultCell().setUseDescender(true);
                reqcomprasGS reqc = new reqcomprasGS();
                // The call takes no argument here, so reqcomprasGS alone decides which requisition
                // is read; only the first row of this result feeds the header.
                reqc.selImpReqcompImp();
                ResultSet lista = reqc.getResultado();                 
                if (lista.next()) {
                        // The logo is chosen by company id, e.g. idempresa 3 resolves to
                        // /Imagens/Empresa3.jpg under the web application root; if the image
                        // cannot be loaded, Image.getInstance throws and the request ends in a
                        // 500.
                        String pat = getServletContext().getRealPath("/Imagens/Empresa" + lista.getString("idempresa") +".jpg");
                        com.itextpdf.text.Image.getInstance(pat);
                        doc.add(Image.getInstance(pat));                         
                        doc.add(new Paragraph(lista.getString("titulopedido") + " Nº " + lista.getString("idreqcompras")));        
                        doc.add(new Paragraph(lista.getString("empresa")));                    
                        // Address lines use the 8-point Helvetica font, while the title, company
                        // name and supplier name lines use the document's default font.
                        doc.add(new Paragraph("Endereço:" + lista.getString("endereco") +", Nº" + lista.getString("numero") + " - " + lista.getString("complemento"),font));
                        doc.add(new Paragraph("Bairro: " + lista.getString("bairro") + " CEP: " + lista.getString("cep"),font));
                        doc.add(new Paragraph("Cidade: " + lista.getString("cidade") + "/" + lista.getString("uf") + " - Telefone: " + lista.getString("fone") +  " E-mail: " + lista.getString("email"),font));
                        doc.add(new Paragraph("CNPJ:" + lista.getString("cnpj") +" Inscrição Estadual: ISENTO",font));             
                        doc.add(new Paragraph("Contrato(Centro de Custo) " + lista.getString("ctto"),font));
                        doc.add(new Paragraph(""));
                        // separator line between company and supplier data
                        PdfContentByte can = wri.getDirectContent();  
                        can.saveState();    
                        can.setLineWidth(0.05f);    
                        // Coordinates are PDF points from the bottom-left corner, so on an
                        // 842-point-tall A4 page the line sits at a fixed 222 points from the top,
                        // independent of how much header text flowed above it.
                        can.moveTo(35, 620);    
                        can.lineTo(550, 620);    
                        can.stroke();    
                        can.restoreState(); 
                        doc.add(new Paragraph("Fornecedor"));
                        doc.add(new Paragraph("Nome: " + lista.getString("nome") + " - " + lista.getString("nomefantasia"))); 
                        doc.add(new Paragraph("Endereço: "+ lista.getString("fendereco") + ", " + lista.getString("fnumero"),font));                                              
                        doc.add(new Paragraph("Bairro: "+ lista.getString("fbairro") + " - CEP.: " + lista.getString("fcep"),font ));
                        doc.add(new Paragraph("Cidade: "+ lista.getString("fcidade") + "/" + lista.getString("fuf") + " - Telefone: " + lista.getString("ffone") +" E-mail: " + lista.getString("femail"),font));
                        doc.add(new Paragraph("CNPJ: " + lista.getString("fcnpj") +" Inscrição Estadual: " + lista.getString("fie") + " Inscrição Municipal: " + lista.getString("fin"),font));
                        doc.add(new Paragraph("Pessoa de Contato: "+ lista.getString("contato"),font));  
                }
                doc.add(table);
                // Relative widths 1:5:1:1:1:1 give the product column half the table width (5 of
                // 10 units) and every other column a tenth.
                PdfPTable tab = new PdfPTable(new float[] {1,5,1,1,1,1});
                tab.setWidthPercentage(100);
                tab.getDefaultCell().setUseAscender(true);
                tab.getDefaultCell().setUseDescender(true);
                reqcomprasGS reqci = new reqcomprasGS();
                // The query is run again on a new reqcomprasGS rather than reusing lista, whose
                // cursor has already moved past its first row.
                reqci.selImpReqcompImp();            
                ResultSet listai = reqci.getResultado();               
                // The six header cells fill exactly one row of the six-column table, so each item
                // below starts on a fresh row.
                PdfPCell cab11 = new PdfPCell(new Phrase("Item",font));
                cab11.setHorizontalAlignment(Element.ALIGN_LEFT);     
                tab.addCell(cab11);
                PdfPCell cab = new PdfPCell(new Phrase("Produto",font));
                cab.setHorizontalAlignment(Element.ALIGN_LEFT);     
                tab.addCell(cab);
                PdfPCell cab10 = new PdfPCell(new Phrase("Unid.",font));
                cab10.setHorizontalAlignment(Element.ALIGN_RIGHT);     
                tab.addCell(cab10);
                PdfPCell cab1 = new PdfPCell(new Phrase("Qtd.",font));
                cab1.setHorizontalAlignment(Element.ALIGN_RIGHT);     
                tab.addCell(cab1);
                PdfPCell cab2 = new PdfPCell(new Phrase("Unit.",font));
                cab2.setHorizontalAlignment(Element.ALIGN_RIGHT);     
                tab.addCell(cab2);
                PdfPCell cab3 = new PdfPCell(new Phrase("Total",font));
                cab3.setHorizontalAlignment(Element.ALIGN_RIGHT);     
                tab.addCell(cab3);
                DecimalFormat df = new DecimalFormat();
                // Quantities keep three decimals, e.g. 1234.5 prints as 1,234.500, with grouping
                // and decimal symbols taken from the default locale.
                df.applyPattern("###,##0.000");
                DecimalFormat  df1 = new DecimalFormat();
                df1.applyPattern("###,##0.00");
                double qitens = 0.0;
                int nitens = 0;
                // Each row adds exactly six cells, keeping columns aligned; with no rows the table
                // holds only its header.
                while (listai.next()){                 
                PdfPCell cl11 = new PdfPCell(new Phrase(listai.getString("idrelreqcompras"), font));
                cl11.setHorizontalAlignment(Element.ALIGN_CENTER);     
                tab.addCell(cl11);
                PdfPCell cl = new PdfPCell(new Phrase(listai.getString("produto"), font));
                cl.setHorizontalAlignment(Element.ALIGN_LEFT);     
                tab.addCell(cl);
                PdfPCell cel10 = new PdfPCell(new Phrase(listai.getString("unid"),font));
                cel10.setHorizontalAlignment(Element.ALIGN_CENTER);     
                tab.addCell(cel10);
                PdfPCell cel = new PdfPCell(new Phrase(df.format(listai.getDouble("qtd")),font));
                cel.setHorizontalAlignment(Element.ALIGN_RIGHT);     
                tab.addCell(cel);
                PdfPCell cel1 = new PdfPCell(new Phrase(df1.format(listai.getDouble("unit")),font));
                cel1.setHorizontalAlignment(Element.ALIGN_RIGHT);     
                tab.addCell(cel1);
                PdfPCell cel2 = new PdfPCell(new Phrase(df1.format(listai.getDouble("toal")),font));
                cel2.setHorizontalAlignment(Element.ALIGN_RIGHT);     
                tab.addCell(cel2);  
                // qitens sums quantities while nitens counts rows, e.g. quantities 2.5 and 4 give
                // qitens 6.5 and nitens 2.
                qitens = qitens + listai.getDouble("qtd");
                nitens = nitens + 1;
                }
                doc.add(tab);
                DecimalFormat df10 = new DecimalFormat();
                df10.applyPattern("###,###,##0.00");
                doc.add(new Paragraph("Quantidade total de Itens: " + df10.format(qitens),font));
                // nitens is an int but goes through the two-decimal pattern, so 2 items print as
                // 2.00.
                doc.add(new Paragraph("Número de itens de Itens: " + df10.format(nitens),font));
                    reqcomprasGS requ = new reqcomprasGS();
                    // A third run supplies the footer; only its first row is read, and with no row
                    // the footer section is skipped entirely.
                    requ.selImpReqcompImp(); 
                    ResultSet list = requ.getResultado();
                    if (list.next()){                            
                        DecimalFormat  df3 = new DecimalFormat();
                        df3.applyPattern("###,###,##0.00");
                        // Each amount uses the same two-decimal grouping pattern, e.g. 1234.5
                        // prints as 1,234.50; only the Total line below uses the default font
                        // instead of the 8-point one.
                        doc.add(new Paragraph("Total dos Produtos: " + df3.format(list.getDouble("baseicm")),font));
                        DecimalFormat  df4 = new DecimalFormat();
                        df4.applyPattern("###,###,##0.00");
                        doc.add(new Paragraph("Valor do Frete: " + df4.format(list.getDouble("frete")),font));
                        DecimalFormat  df5 = new DecimalFormat();
                        df5.applyPattern("###,###,##0.00");
                        doc.add(new Paragraph("Valor do Seguro: " + df5.format(list.getDouble("seg")),font));
                        DecimalFormat  df6 = new DecimalFormat();
                        df6.applyPattern("###,###,##0.00");
                        doc.add(new Paragraph("Outras Despesas: " + df6.format(list.getDouble("desp")),font));
                        DecimalFormat  df7 = new DecimalFormat();
                        df7.applyPattern("###,###,##0.00");
                        doc.add(new Paragraph("Sub-Total: " + df7.format(list.getDouble("subtt")),font));
                        DecimalFormat  df8 = new DecimalFormat();
                        df8.applyPattern("###,###,##0.00");
                        doc.add(new Paragraph("Desconto: " + df8.format(list.getDouble("desconto")),font));
                        DecimalFormat  df9 = new DecimalFormat();
                        df9.applyPattern("###,###,##0.00");
                        doc.add(new Paragraph("Total: " + df9.format(list.getDouble("total"))));
                        DataMy_Bra emi = new DataMy_Bra();
                        // The converted value is read back from the bras field after calling the
                        // method named like the class.
                        emi.DataMy_Bra(list.getString("dtemissao"));
                        doc.add(new Paragraph("Data da Emissão: " + emi.bras,font));  
                        doc.add(new Paragraph("Condições de Pgto.: " + list.getString("condpgto"),font));
                        doc.add(new Paragraph("Prazo de Enerega: " + list.getString("prazoentre"),font));
                        doc.add(new Paragraph("Local de Enerega: " + list.getString("localentre"),font));
                        doc.add(new Paragraph(" "));
                        doc.add(new Paragraph("Visto do Solicitante: _______________________________________ Data: ___/___/___"));
                        doc.add(new Paragraph(" "));
                        doc.add(new Paragraph("Visto da Diretoria: _______________________________________ Data: ___/___/___")); 
                        doc.add(new Paragraph(" "));
                        doc.add(new Paragraph("Observações: " + list.getString("obs"),font));
                    }           
                // Closing writes the remaining PDF data into baos, so its size is final only after
                // this call.
                doc.close();
           } catch (Exception e) {
                e.printStackTrace();
                // Nothing has been written to the response yet, so sendError can still set the 500
                // status.
                res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                return;
           }
            res.setContentType("application/pdf");
            // Content-Length is the exact buffered byte count, e.g. a 48000-byte PDF sends 48000.
            res.setContentLength(baos.size());
            ServletOutputStream out = res.getOutputStream();
            baos.writeTo(out);
            out.flush();
      } 
    }         
}
