package br.com.cyviro.grupotsergio;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Conexão única com o banco ct_dados, aberta no primeiro uso e reaberta quando fechada.
 * URL, usuário e senha vêm das propriedades db.url, db.user e db.password.
 */
public class Conexao {

  private static Connection con = null;

  public static synchronized Connection conectar() {
    try {
      // Opens on first use and again whenever the shared connection was closed; synchronized so
      // two threads never open two at once.
      if (con == null || con.isClosed()) {
        Class.forName("com.mysql.jdbc.Driver");
        con = DriverManager.getConnection(
            System.getProperty("db.url", "jdbc:mysql://localhost:3306/ct_dados?useSSL=false"),
            System.getProperty("db.user", "root"),
            System.getProperty("db.password", ""));
      }
    } catch ( Exception e ) {
      System.out.println("Não foi possivel conectar o Banco de Dados");
      e.printStackTrace();
    }
    // Null if the first open failed.
    return con;
  }
}
