package br.com.cyviro.grupotsergio;

import java.sql.ResultSet;
import java.sql.SQLException;

/** Lê uma coluna de todas as linhas de um resultado, na ordem dada, separadas por vírgula. */
public class ListaTeste {

  public static String coluna(ResultSet rs, String nome) throws SQLException {
    StringBuilder s = new StringBuilder();
    while (rs.next()) {
      s.append(s.length() > 0 ? "," : "").append(rs.getString(nome));
    }
    return s.toString();
  }
}
