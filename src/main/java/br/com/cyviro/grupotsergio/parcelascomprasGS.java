/*
 * Reads and writes rows of the parcelascompras table through JDBC, using one instance as the
 * carrier of a row's column values. The static insert, update and delete methods take such an
 * instance, bind its getters into a prepared statement and report success as a boolean. The query
 * methods store their ResultSet in a static field shared by every instance, so a caller must run a
 * query and then read it through getResultado before any other query replaces it. Updates and
 * deletes pick rows by the three values compras_idcompras, titulo and filiais_idfiliais.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class parcelascomprasGS {
	
	/**
	 * Money and date columns are kept as String and bound with setString, so their text must be in
	 * a form the database accepts for those columns.
	 */
	int idclifor=0;
	String titulo=null;
	String nf = null;
	String valor=null;
	String vcto = null;
	String dtpgto=null;
	String desconto=null;
	String juros=null;
	String multa=null;
	String vlrpago=null;
	String prevpgto=null;
	/**
	 * Defaults to 0, and inserirpcompra writes that 0 into idcc if the setter was never called.
	 */
	int idcc=0;
	String pago=null;
	String obs=null;
    String auditoria=null;
    /**
     * Together with titulo and filiais_idfiliais, this value forms the WHERE clause of every
     * update and of the delete below.
     */
    int compras_idcompras=0;
    int filiais_idfiliais=0;
    int nrlancaconta=0;
    /**
     * Static, so every write method in this class reassigns the same field and reads it back
     * within the same call.
     */
    private static PreparedStatement stm = null;    
	/**
	 * Static and shared across all instances: the latest query by any instance replaces it, and
	 * getResultado on any instance returns it.
	 */
	private static ResultSet rs = null;
	/**
	 * Set to the statement that produced rs.
	 */
	private static Statement stmt;
	
	public String getAuditoria() {
		return auditoria;
	}
	public void setAuditoria(String auditoria) {
		this.auditoria = auditoria;
	}
	public int getCompras_idcompras() {
		return compras_idcompras;
	}
	public void setCompras_idcompras(int compras_idcompras) {
		this.compras_idcompras = compras_idcompras;
	}
	
	public String getDesconto() {
		return desconto;
	}
	public void setDesconto(String desconto) {
		this.desconto = desconto;
	}
	public String getDtpgto() {
		return dtpgto;
	}
	public void setDtpgto(String dtpgto) {
		this.dtpgto = dtpgto;
	}
	public int getFiliais_idfiliais() {
		return filiais_idfiliais;
	}
	public void setFiliais_idfiliais(int filiais_idfiliais) {
		this.filiais_idfiliais = filiais_idfiliais;
	}
	public int getIdcc() {
		return idcc;
	}
	public void setIdcc(int idcc) {
		this.idcc = idcc;
	}
	public int getIdclifor() {
		return idclifor;
	}
	public void setIdclifor(int idclifor) {
		this.idclifor = idclifor;
	}
	public String getJuros() {
		return juros;
	}
	public void setJuros(String juros) {
		this.juros = juros;
	}
	public String getMulta() {
		return multa;
	}
	public void setMulta(String multa) {
		this.multa = multa;
	}
	public String getNf() {
		return nf;
	}
	public void setNf(String nf) {
		this.nf = nf;
	}
	public int getNrlancaconta() {
		return nrlancaconta;
	}
	public void setNrlancaconta(int nrlancaconta) {
		this.nrlancaconta = nrlancaconta;
	}
	public String getObs() {
		return obs;
	}
	public void setObs(String obs) {
		this.obs = obs;
	}
	public String getPago() {
		return pago;
	}
	public void setPago(String pago) {
		this.pago = pago;
	}
	public String getPrevpgto() {
		return prevpgto;
	}
	public void setPrevpgto(String prevpgto) {
		this.prevpgto = prevpgto;
	}
	public String getTitulo() {
		return titulo;
	}
	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}
	public String getValor() {
		return valor;
	}
	public void setValor(String valor) {
		this.valor = valor;
	}
	public String getVcto() {
		return vcto;
	}
	public void setVcto(String vcto) {
		this.vcto = vcto;
	}
	public String getVlrpago() {
		return vlrpago;
	}
	public void setVlrpago(String vlrpago) {
		this.vlrpago = vlrpago;
	}
	
	/**
	 * Inserts one row from the carrier's getters. It returns true once executeUpdate finishes
	 * without an exception, without checking the affected row count.
	 */
	public static boolean inserirpcompra(parcelascomprasGS pcompra) {
		try{
		// dtpgto, desconto, juros, multa, vlrpago, prevpgto and nrlancaconta are not in this
		// column list, so those values can only be written afterwards through the single-column
		// update methods.
		stm = Conexao.conectar().prepareStatement("INSERT INTO parcelascompras(idclifor,titulo,nf,valor,vcto,idcc,pago,obs,auditoria,compras_idcompras,filiais_idfiliais) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
		stm.setInt(1, pcompra.getIdclifor());
		stm.setString(2, pcompra.getTitulo());
		stm.setString(3, pcompra.getNf());
		stm.setString(4, pcompra.getValor());
		stm.setString(5, pcompra.getVcto());
		stm.setInt(6, pcompra.getIdcc());
		stm.setString(7, pcompra.getPago());
		stm.setString(8, pcompra.getObs());
		stm.setString(9, pcompra.getAuditoria());
		stm.setInt(10, pcompra.getCompras_idcompras());
		stm.setInt(11, pcompra.getFiliais_idfiliais());
		stm.executeUpdate();
		stm.close();		
		return true;
		}
		catch(Exception e){
			// Any exception lands here, from Conexao.conectar through executeUpdate, and only a
			// fixed message is printed. The exception itself is not shown.
			System.out.println("Erro ao inserir");
			return false;
		}
	}
	/**
	 * Writes only valor for the row matched by purchase, titulo and branch. For example,
	 * compras_idcompras 7, titulo "3" and filial 1 change only that row's valor, and every other
	 * column is left as it is.
	 */
	public static boolean baixaPCvlr(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			// Parameters 2 to 4 are the row key, in the order compras_idcompras, titulo,
			// filiais_idfiliais. Each of the following update methods binds them in the same
			// order.
			String sql = "update parcelascompras set valor=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getValor());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   // Any count above zero counts as success, so a key that matches several rows also
		   // returns true.
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			// The exception is dropped after this message, so testa keeps its initial false.
			System.out.println("Erro ao alterar"); 
		} 
		// False means either that no row matched or that an exception occurred, and the caller
		// cannot tell which from the return value.
		return testa;
	}
	/**
	 * Same pattern as baixaPCvlr, but it writes only vcto from getVcto.
	 */
	public static boolean baixaPCvcto(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set vcto=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getVcto());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	/**
	 * Writes only prevpgto. This column is one of those inserirpcompra leaves out, so setting it
	 * on an existing row needs this call.
	 */
	public static boolean baixaPCprpg(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set prevpgto=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getPrevpgto());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	/**
	 * Writes only nf and leaves the other columns of the matched row untouched.
	 */
	public static boolean baixaPCnf(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set nf=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getNf());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	/**
	 * Writes only dtpgto. This column is also left out of the insert, so it can only be filled
	 * here.
	 */
	public static boolean baixaPCdtpg(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set dtpgto=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getDtpgto());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	/**
	 * Writes only desconto, bound as a string like the other money columns.
	 */
	public static boolean baixaPCdes(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set desconto=? "
					+ " where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getDesconto());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	/**
	 * Writes only juros, using the same four-parameter key binding.
	 */
	public static boolean baixaPCjrs(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set juros=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getJuros());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	/**
	 * Writes only multa. The parameter name differs from the other methods, but it is bound the
	 * same way.
	 */
	public static boolean baixaPCmulta(parcelascomprasGS pcompramul) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set multa=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompramul.getMulta());
			   stm.setInt(2, pcompramul.getCompras_idcompras()); 
			   stm.setString(3, pcompramul.getTitulo());
			   stm.setInt(4, pcompramul.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	/**
	 * Writes only vlrpago, which the insert does not set.
	 */
	public static boolean baixaPCvlpg(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set vlrpago=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getVlrpago());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	/**
	 * Writes only pago. listaCtasaPagar filters on pago = 'N', so the value written here decides
	 * whether a row appears in that list.
	 */
	public static boolean baixaPCpg(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set pago=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getPago());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	/**
	 * Writes only idcc, bound with setInt. selPP joins on p.idcc = cc.idcc, so a value with no cc
	 * row drops the parcel from that query.
	 */
	public static boolean baixaPCidcc(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set idcc=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setInt(1, pcompra.getIdcc());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	
	/**
	 * Writes only obs.
	 */
	public static boolean baixaPCobs(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set obs=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getObs());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	
	/**
	 * Writes only auditoria.
	 */
	public static boolean baixaPCaud(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set auditoria=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setString(1, pcompra.getAuditoria());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	
	/**
	 * Writes only nrlancaconta, bound with setInt. The insert leaves this column out.
	 */
	public static boolean alteraPClancta(parcelascomprasGS pcompra) {		
		boolean testa =  false;
		try{
			String sql = "update parcelascompras set nrlancaconta=? where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql); 
			   stm.setInt(1, pcompra.getNrlancaconta());
			   stm.setInt(2, pcompra.getCompras_idcompras()); 
			   stm.setString(3, pcompra.getTitulo());
			   stm.setInt(4, pcompra.getFiliais_idfiliais());
			   int executeUpdate = stm.executeUpdate();		   
		   if(executeUpdate>0){  
		    testa=true; 
		   }
		   else{ 
		    testa=false; 
		   } 
		}
		catch(Exception e){
			System.out.println("Erro ao alterar"); 
		} 
		return testa;
	}
	
	/**
	 * Deletes by the same three-value key as the updates. It returns true when at least one row
	 * was removed and false when none matched or on an exception.
	 */
	public static boolean excluiPcompra(parcelascomprasGS pcompra){
		boolean testa =  false;
		try{
		
			String sql = "delete from parcelascompras where compras_idcompras=? and titulo=? and filiais_idfiliais=?";
			stm = Conexao.conectar().prepareStatement(sql);
			stm.setInt(1, pcompra.getCompras_idcompras());
			stm.setString(2, pcompra.getTitulo());
			stm.setInt(3, pcompra.getFiliais_idfiliais());
			
			int executeUpdate = stm.executeUpdate();
			if(executeUpdate>0){
				
			    testa=true;
			    
			   }
			   else{
				   		
			    testa=false;
			    
			   }
		   }
			catch (Exception e){
				
				// Unlike the update methods, this prints the full stack trace instead of a fixed
				// message.
				e.printStackTrace();
			
			}
			return testa;
	}
		
	/**
	 * Selects parcels by titulo and branch without the purchase id, so one titulo can return rows
	 * from several purchases. The result is read through getResultado.
	 */
	public void selPcompra(String Id, String Idf) {


		// Both arguments are bound with setString even though filiais_idfiliais is bound with
		// setInt elsewhere, so the database converts the value.
		try {
			PreparedStatement pst = Conexao.conectar().prepareStatement("Select * From parcelascompras Where " +
					"titulo=? "
							+ "and filiais_idfiliais=?");
			pst.setString(1, Id);
			pst.setString(2, Idf);
			// stmt and rs are stored only after executeQuery succeeds. On failure, both fields
			// keep whatever an earlier query left in them.
			stmt = pst;
			rs = pst.executeQuery();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Loads the printable details of one titulo in a branch, joining the parcel with its supplier,
	 * purchase, company, contract and cc rows. The result is read through getResultado.
	 */
	public void selPP(String Id, String Idf) {
		try {
			// All joins are inner joins in the WHERE clause, so a parcel is returned only if every
			// related row exists: a clifor for its idclifor in that branch, a compras row, a cttos
			// row for the purchase's idctto, and a cc row for idcc.
			PreparedStatement pst = Conexao
					.conectar()
					.prepareStatement("select p.titulo, e.razao_social, c.nome, co.nf," +
					"p.valor, p.vcto, p.prevpgto, co.dtemissao, p.obs, "
					+ "ct.cttonr, cc.banco from parcelascompras p, clifor c, compras co, empresa e, cttos ct, cc cc"

					+ " where e.idempresa = p.filiais_idfiliais and "
					+ "e.idempresa = co.filiais_idfiliais and "
					+ "e.idempresa = ct.filiais_idfiliais and "
					+ "p.idclifor=c.idclifor "
					+ "and p.filiais_idfiliais=c.empresa_idempresa "
					+ "and p.compras_idcompras=co.idcompras "
					+ "and co.idctto=ct.idcttos and p.idcc=cc.idcc "
					+ "and p.titulo= ? "
					+ "and p.filiais_idfiliais=?");
			pst.setString(1, Id);
			pst.setString(2, Idf);
			stmt = pst;
			rs = pst.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Loads every row of relpp with no filter into the shared ResultSet.
	 */
	public void impPP() {
		try {
			stmt = Conexao
					.conectar()
					.createStatement();
			rs = stmt.executeQuery("select * from relpp");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

		/**
		 * Counts the parcels of one purchase in one branch and returns the count directly instead
		 * of through rs.
		 */
		public static int selPcomNf(String Idc, String Idf) {
	int Codigo = 0;
	try{
	PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select " +
		"count(*) as regis "
		+ " From parcelascompras "
		+ "where compras_idcompras=? "
		+ "and filiais_idfiliais=?");
	pstmt.setString(1, Idc);
	pstmt.setString(2, Idf);
	ResultSet rss = pstmt.executeQuery();
	// A count(*) query always yields exactly one row, so this next() is expected to succeed even
	// when no parcels match. The result is then 0.
	rss.next();
	Codigo = rss.getInt(1); 
	}
	catch (Exception e){
		e.printStackTrace();
	}
	// It also returns 0 when an exception occurred, so 0 does not distinguish an empty purchase
	// from a failed query.
	return Codigo;
}
	/**
	 * Returns one more than the largest titulo in the branch. For example, a maximum of 41 gives
	 * 42.
	 */
	public static int getAutoIncTit(String Idf) {
		int Codigo = 0;
		try{
		PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select " +
			"max(titulo)"
			+ " From parcelascompras "
			+ "where filiais_idfiliais=?");
		pstmt.setString(1, Idf);
		ResultSet rss = pstmt.executeQuery();
		rss.next();
		// With no rows in the branch, max returns SQL NULL and getInt reads it as 0, so the first
		// titulo becomes 1. A return of 0 therefore only comes from the exception path.
		Codigo = rss.getInt(1)+1; 
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return Codigo;
	}
	/**
	 * Loads the parcels of one purchase in one branch, ordered by titulo.
	 */
	public void listaPcompra(String Idc, String Idf) {
		try {
			PreparedStatement pst = Conexao
					.conectar()
					.prepareStatement("select * from parcelascompras where compras_idcompras = ? and "
					+ "filiais_idfiliais=? order by titulo");
			pst.setString(1, Idc);
			pst.setString(2, Idf);
			stmt = pst;
			rs = pst.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Loads every parcel of a branch together with the supplier name and the purchase's nf.
	 * Parcels whose purchase or supplier row is missing are excluded by the joins.
	 */
	public void listaPcompraGeral(String Id) {
		try {
			PreparedStatement pst = Conexao
					.conectar()
					.prepareStatement("select p.*, f.nome, c.nf from parcelascompras "
					+ "p, compras c, clifor f "
					+ "where c.clifor_idclifor=f.idclifor "
					+ "and c.filiais_idfiliais=f.empresa_idempresa "
					+ "and p.compras_idcompras=c.idcompras "
					+ "and p.filiais_idfiliais=c.filiais_idfiliais "
					+ "and c.filiais_idfiliais = ? "
							+ "order by p.titulo");
			pst.setString(1, Id);
			stmt = pst;
			rs = pst.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same joins as listaPcompraGeral, but keeps only rows where pago is 'N' and orders them by
	 * vcto, then titulo.
	 */
	public void listaCtasaPagar(String Id) {
		try {
			PreparedStatement pst = Conexao
					.conectar()
					.prepareStatement("select p.*, f.nome, c.nf from parcelascompras "
					+ "p, compras c, clifor f "
					+ "where c.clifor_idclifor=f.idclifor "
					+ "and c.filiais_idfiliais=f.empresa_idempresa "
					+ "and p.compras_idcompras=c.idcompras "
					+ "and p.filiais_idfiliais=c.filiais_idfiliais "
					+ "and c.filiais_idfiliais = ? "
							+ "and pago = 'N' "
							+ "order by p.vcto, p.titulo");
			pst.setString(1, Id);
			stmt = pst;
			rs = pst.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Filters by supplier id only, so parcels from every branch where that supplier has purchases
	 * are returned.
	 */
	public void listaPcompForn(String Id) {
		try {
			// select * over three tables gives repeated column labels. By the JDBC ResultSet
			// contract, reading such a label by name returns the first matching column.
			PreparedStatement pst = Conexao
					.conectar()
					.prepareStatement("select * from parcelascompras p, compras c, clifor f "

					+ "where c.clifor_idclifor=f.idclifor "
					+ "and c.filiais_idfiliais=f.empresa_idempresa "
					+ "and p.compras_idcompras=c.idcompras "
					+ "and c.filiais_idfiliais=p.filiais_idfiliais "
					+ "and f.idclifor = ? "
					+ "order by c.nf");
			pst.setString(1, Id);
			stmt = pst;
			rs = pst.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Loads parcels for one branch whose pago equals the given value and whose vcto lies between
	 * dtini and dtfin, both bounds inclusive. Rows are ordered by vcto, then valor.
	 */
	public void preprelctspgr(String dtini, String dtfin, String pago, String Idf) {
		try {
			PreparedStatement pst = Conexao
					.conectar()
					.prepareStatement("select p.nf, p.titulo, f.nome, p.vcto, p.prevpgto,"
					+ " p.valor, p.obs, c.banco, fi.razao_social, ct.cttonr"

					+ " from parcelascompras p, clifor f, cc c, filiais fi, cttos ct, compras cp "
					
					+ "where f.empresa_idempresa=p.filiais_idfiliais and "
					+ "p.idclifor=f.idclifor "
					+ "and c.idcc=p.idcc "
					+ "and p.filiais_idfiliais=fi.idfiliais "
					+ "and p.compras_idcompras=cp.idcompras "
					+ "and p.filiais_idfiliais=cp.filiais_idfiliais "
					+ "and cp.idctto=ct.idcttos "
					+ "and ct.filiais_idfiliais=cp.filiais_idfiliais "
					+ "and p.pago = ? "
					+"and p.vcto >= ? "

					+ "and p.vcto <= ? "
					+ "and p.filiais_idfiliais= ? "
							+ "order by p.vcto, p.valor");
			// The binding order must follow the placeholders: pago, start date, end date, then
			// branch, which differs from the parameter order of this method.
			pst.setString(1, pago);
			pst.setString(2, dtini);
			pst.setString(3, dtfin);
			pst.setString(4, Idf);
			stmt = pst;
			rs = pst.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Loads all of relctspagar, ordered by prevpgto and then vcto.
	 */
	public void listaCtsPg() {
		try {
			stmt = Conexao
					.conectar()
					.createStatement();
			rs = stmt.executeQuery("SELECT * FROM relctspagar order by prevpgto, vcto");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Returns one banco per matching row with no DISTINCT, so a bank appears once for each row
	 * that has it.
	 */
	public void listaCtsPgBco(String prev) { 
		try {
			PreparedStatement pst = Conexao
					.conectar()
					.prepareStatement("SELECT banco FROM relctspagar where prevpgto = ? "
					+ "order by banco");
			pst.setString(1, prev);
			stmt = pst;
			rs = pst.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Sums valor for one prevpgto and banco into the column svlr. The aggregate always returns one
	 * row, and svlr is NULL when nothing matches.
	 */
	public void listaCtsPgBcoSoma(String prev, String banco) { 
		try {
			PreparedStatement pst = Conexao
					.conectar()
					.prepareStatement("SELECT sum(valor) AS svlr FROM relctspagar where prevpgto = ? "
					+ "and banco=?");
			pst.setString(1, prev);
			pst.setString(2, banco);
			stmt = pst;
			rs = pst.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Lists prevpgto for every row of relctspagar. Repeated values are kept, one per row.
	 */
	public void listaCtsPgPrev() { 
		try {
			stmt = Conexao
					.conectar()
					.createStatement();
			rs = stmt.executeQuery("SELECT prevpgto FROM relctspagar order by prevpgto");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Loads the full relctspagar rows for one prevpgto, ordered by vcto.
	 */
	public void listaCtsPgDet(String PrevPgto) {
		try {
			PreparedStatement pst = Conexao
					.conectar()
					.prepareStatement("SELECT * FROM relctspagar where prevpgto = ? "
					+ "order by vcto");
			pst.setString(1, PrevPgto);
			stmt = pst;
			rs = pst.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the shared ResultSet from the latest query run by any instance. It is null if no
	 * query has succeeded yet.
	 */
	public ResultSet getResultado() {
	    return rs;
	}
}
