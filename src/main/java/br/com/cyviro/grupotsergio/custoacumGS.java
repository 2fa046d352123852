package br.com.cyviro.grupotsergio;

import java.sql.ResultSet;

/**
 * Holds only the shared static result set; nothing assigns it, so getResultado returns null.
 */
public class custoacumGS {

	private static ResultSet rs = null;
	
	public ResultSet getResultado(){
		return rs;
	}

}
