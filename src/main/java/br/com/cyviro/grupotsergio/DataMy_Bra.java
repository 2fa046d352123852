/*
 * Parses a yyyy-MM-dd string, then stores the Date, its dd-MM-yyyy text and its separate day,
 * month and year strings in fields that are read through getters. The conversion method has a
 * return type, so it is an ordinary method named like the class, not a constructor: it must be
 * called explicitly after new, and until then every field is null.
 */
package br.com.cyviro.grupotsergio;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataMy_Bra {
	String bdia = null;
	String bmes = null;
	String bano = null;
	Date bdata = null;
	String bras = null;
	
	// converte data yyyy-MM-dd (MySQL) para dd-MM-yyyy
	public void DataMy_Bra (String dt) {
		SimpleDateFormat fdata = new SimpleDateFormat("yyyy-MM-dd");
		
		try {
			// SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year
			// instead of failing, and text after a valid date is ignored.
			bdata = fdata.parse(dt);
			bras = new SimpleDateFormat("dd-MM-yyyy").format(bdata);
			bdia = new SimpleDateFormat("dd").format(bdata);
			bmes = new SimpleDateFormat("MM").format(bdata);
			bano = new SimpleDateFormat("yyyy").format(bdata);
		} catch (ParseException e) {
			// Parsing runs before any assignment, so on failure the fields keep their previous
			// values, which are null on a fresh instance.
			e.printStackTrace();
		}
	}
	
	public String getBano() {
		return bano;
	}
	public void setBano(String bano) {
		this.bano = bano;
	}
	public Date getBdata() {
		return bdata;
	}
	public void setBdata(Date bdata) {
		this.bdata = bdata;
	}
	public String getBdia() {
		return bdia;
	}
	public void setBdia(String bdia) {
		this.bdia = bdia;
	}
	public String getBmes() {
		return bmes;
	}
	public void setBmes(String bmes) {
		this.bmes = bmes;
	}
	public String getBras() {
		return bras;
	}
	public void setBras(String bras) {
		this.bras = bras;
	}
}
