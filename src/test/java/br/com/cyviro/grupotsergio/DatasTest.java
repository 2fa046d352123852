/*
 * Checks three date helpers: converting the database form yyyy-mm-dd to dd-mm-yyyy, the reverse
 * conversion, and today's day, month and year as strings.
 */
package br.com.cyviro.grupotsergio;

import static org.junit.Assert.*;

import java.time.LocalDate;

import org.junit.Test;

public class DatasTest {

  @Test
  public void dataDoBancoParaBrasileira() {
    DataMy_Bra d = new DataMy_Bra();
    d.DataMy_Bra("2024-03-05");
    assertEquals("05-03-2024", d.getBras());
    assertEquals("05", d.getBdia());
    assertEquals("03", d.getBmes());
    assertEquals("2024", d.getBano());
    // A value with a time part still yields only the date.
    d.DataMy_Bra("2023-12-31 10:11:12.0");
    assertEquals("31-12-2023", d.getBras());
  }

  @Test
  public void dataBrasileiraParaOBanco() {
    DataMysql d = new DataMysql();
    d.DtMySql("05-03-2024");
    assertEquals("2024-03-05", d.getEstr());
    assertEquals("05", d.getMdia());
    assertEquals("03", d.getMmes());
    assertEquals("2024", d.getMano());
  }

  @Test
  public void diaMesEAnoDeHoje() {
    LocalDate hoje = LocalDate.now();
    DataHoje h = new DataHoje();
    // Day and month are expected zero-padded to two digits and the year unpadded; for example, 5
    // March 2024 gives 05, 03 and 2024.
    assertEquals(String.format("%02d", hoje.getDayOfMonth()), h.getHdia());
    assertEquals(String.format("%02d", hoje.getMonthValue()), h.getHmes());
    assertEquals(String.valueOf(hoje.getYear()), h.getHano());
  }
}
