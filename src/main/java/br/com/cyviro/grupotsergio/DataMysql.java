/*
 * Parses a dd-MM-yyyy string, then stores the Date, its yyyy-MM-dd text in estr, and its separate
 * day, month and year strings, all read back through getters. DtMySql has to be called explicitly
 * after construction; until it runs, every field is null. The same parsed Date feeds all four
 * formatted values.
 */
package br.com.cyviro.grupotsergio;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataMysql {
	String mdia = null;
	String mmes = null;
	String mano = null;
	Date mdata = null;
	String estr = null;
	
	// converte data dd-MM-yyyy para yyyy-MM-dd (MySQL)
	public void DtMySql (String dt) {
		SimpleDateFormat fdata = new SimpleDateFormat("dd-MM-yyyy");
		
		try {
			// Parsing is lenient by default, so an out-of-range day or month rolls over instead of
			// throwing, and trailing text is ignored.
			mdata = fdata.parse(dt);
			estr = new SimpleDateFormat("yyyy-MM-dd").format(mdata);
			
			mdia = new SimpleDateFormat("dd").format(mdata);
			mmes = new SimpleDateFormat("MM").format(mdata);
			mano = new SimpleDateFormat("yyyy").format(mdata);
		} catch (ParseException e) {
			// Parsing happens before any field changes, so a bad string leaves every field as it
			// was, which is null on a new instance.
			e.printStackTrace();
		}
	}

	public String getMano() {
		return mano;
	}

	public void setMano(String mano) {
		this.mano = mano;
	}

	public String getMdia() {
		return mdia;
	}

	public void setMdia(String mdia) {
		this.mdia = mdia;
	}

	public String getMmes() {
		return mmes;
	}

	public void setMmes(String mmes) {
		this.mmes = mmes;
	}

	public String getEstr() {
		return estr;
	}

	public void setEstr(String estr) {
		this.estr = estr;
	}

	public Date getMdata() {
		return mdata;
	}

	public void setMdata(Date mdata) {
		this.mdata = mdata;
	}
}
