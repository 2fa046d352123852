/*
 * Captures the current moment once per instance and keeps its day, month and four-digit year as
 * zero-padded strings, formatted in the JVM default time zone.
 */
package br.com.cyviro.grupotsergio;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataHoje {
	/**
	 * Field initializers run in declaration order, so data is already set when the three
	 * formatters below read it; day 5 formats as "05".
	 */
	Date data = new Date();
	String hdia = new SimpleDateFormat("dd").format(data);
    String hmes = new SimpleDateFormat("MM").format(data);
    String hano = new SimpleDateFormat("yyyy").format(data);
    
	public Date getData() {
		return data;
	}
	/**
	 * Replacing data leaves hdia, hmes and hano with the values computed when the instance was
	 * built.
	 */
	public void setData(Date data) {
		this.data = data;
	}
	public String getHano() {
		return hano;
	}
	public void setHano(String hano) {
		this.hano = hano;
	}
	public String getHdia() {
		return hdia;
	}
	public void setHdia(String hdia) {
		this.hdia = hdia;
	}
	public String getHmes() {
		return hmes;
	}
	public void setHmes(String hmes) {
		this.hmes = hmes;
	}
}
