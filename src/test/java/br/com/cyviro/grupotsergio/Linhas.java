package br.com.cyviro.grupotsergio;

import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/** Leitura compacta de resultados nos testes: valores separados por "|". */
class Linhas {

  /** Uma coluna de todas as linhas restantes. */
  static String coluna(ResultSet rs, String nome) throws Exception {
    List<String> valores = new ArrayList<>();
    while (rs.next()) {
      valores.add(rs.getString(nome));
    }
    return String.join("|", valores);
  }

  /** As colunas (nomes separados por vírgula) da próxima linha, que deve existir. */
  static String linha(ResultSet rs, String nomes) throws Exception {
    assertTrue(rs.next());
    List<String> valores = new ArrayList<>();
    for (String nome : nomes.split(",")) {
      valores.add(rs.getString(nome));
    }
    return String.join("|", valores);
  }
}
