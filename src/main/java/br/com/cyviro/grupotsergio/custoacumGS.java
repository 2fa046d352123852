package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Holds only the shared static result set; nothing shown here ever assigns it, so getResultado
 * returns null.
 */
public class custoacumGS {

	private static PreparedStatement stm = null;
	private static ResultSet rs = null;
	private static Statement stmt;
	
	public ResultSet getResultado(){
		return rs;
	}

}
