/*
 * Maps rows of the compras table to and from one object and runs every SQL statement for that
 * table through JDBC. Callers fill an instance through its setters and pass it to a static method,
 * which binds the needed fields to a prepared statement, runs it, and reports success as a
 * boolean. The statement and the last query result are kept in two static fields shared by all
 * instances and all methods, so each call replaces whatever the previous one left there. Every
 * lookup, update and delete is keyed by the pair idcompras and filiais_idfiliais. Listing queries
 * leave their rows in that shared result, and getResultado hands it back, so it must be read
 * before the next query runs.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class comprasGS {
    
	/**
	 * Holds the idcompras column. It is read back by selCompras and written by inserirCompras.
	 * Every update and delete uses it together with filiais_idfiliais to locate the row.
	 */
	int chave = 0;
	int idreqcompras = 0;
        /**
         * String fields carry text, dates and amounts exactly as given, with no parsing or
         * formatting here. They are bound with setString and read with getString. Titulo, dtvcto
         * and the ICMS, IPI, freight, insurance, other, subtotal and discount fields are filled by
         * selCompras, but neither the insert nor any update method here writes them.
         */
        String nf = null;
        String titulo = null;
        String dtemissao = null;
        String dtvcto = null;
        String baseicms = null;
        String vlricms = null;
        String baseicmsub = null;
        String vlricmsub = null;
        String vlripi = null;
        String vlrfrte = null;
        String vlrseg = null;
        String vlroutras = null;
        String subtotal = null; 
        String vlrdesc = null;
        String total = null;
        String issfonte = null;
        String irfonte = null;
        String csllfonte = null;
        String pisfonte = null;
        String cofinsfonte = null;
        String vlrliquido = null;
        /**
         * Int fields left unset keep their default of 0, and 0 is what inserirCompras writes for
         * them. For example, an object that never had setIdctto called is inserted with idctto 0.
         */
        int idctto = 0;
        String obs = null;
        String status = null;
        String auditoria = null;
        int filiais_idfiliais = 0;
        int empresa_idempresa = 0;
        int naturfiscal_idnaturfiscal = 0;
        int condicoes_idcondicoes = 0;
        int clifor_idclifor = 0;
        /**
         * nrlancacontab is not part of the insert column list. After a row exists it is written
         * only by alterarCompNrLanCont, and selCompras reads it back.
         */
        int nrlancacontab = 0;
    
	/**
	 * Static, so all instances and all static methods share this single statement reference. Each
	 * method reassigns it before use, and the last call wins.
	 */
	private static PreparedStatement stm = null;
	/**
	 * Static result shared by selCompras, listaCompras and listaCompNome. getResultado returns
	 * whatever the most recent of those three stored here.
	 */
	private static ResultSet rs = null;
        
        /**
         * The accessors below only store and return values and do no checking, so null or any text
         * reaches the SQL parameters unchanged.
         */
        public String getAuditoria() {
            return auditoria;
        }
        public void setAuditoria(String auditoria) {
            this.auditoria = auditoria;
        }
        public String getBaseicms() {
            return baseicms;
        }
        public void setBaseicms(String baseicms) {
            this.baseicms = baseicms;
        }
        public String getBaseicmsub() {
            return baseicmsub;
        }
        public void setBaseicmsub(String baseicmsub) {
            this.baseicmsub = baseicmsub;
        }
        public int getChave() {
            return chave;
        }
        public void setChave(int chave) {
            this.chave = chave;
        }
        public String getCofinsfonte() {
            return cofinsfonte;
        }
        public void setCofinsfonte(String cofinsfonte) {
            this.cofinsfonte = cofinsfonte;
        }
        public String getCsllfonte() {
            return csllfonte;
        }
        public void setCsllfonte(String csllfonte) {
            this.csllfonte = csllfonte;
        }
        public String getDtemissao() {
            return dtemissao;
        }
        public void setDtemissao(String dtemissao) {
            this.dtemissao = dtemissao;
        }
        public String getDtvcto() {
            return dtvcto;
        }
        public void setDtvcto(String dtvcto) {
            this.dtvcto = dtvcto;
        }
        public int getFiliais_idfiliais() {
            return filiais_idfiliais;
        }
        public void setFiliais_idfiliais(int filiais_idfiliais) {
            this.filiais_idfiliais = filiais_idfiliais;
        }
        public int getIdctto() {
            return idctto;
        }
        public void setIdctto(int idctto) {
            this.idctto = idctto;
        }
        public int getIdreqcompras() {
            return idreqcompras;
        }
        public void setIdreqcompras(int idreqcompras) {
            this.idreqcompras = idreqcompras;
        }
        public String getIrfonte() {
            return irfonte;
        }
        public void setIrfonte(String irfonte) {
            this.irfonte = irfonte;
        }
        public String getIssfonte() {
            return issfonte;
        }
        public void setIssfonte(String issfonte) {
            this.issfonte = issfonte;
        }
        public String getNf() {
            return nf;
        }
        public void setNf(String nf) {
            this.nf = nf;
        }
        public int getNrlancacontab() {
            return nrlancacontab;
        }
        public void setNrlancacontab(int nrlancacontab) {
            this.nrlancacontab = nrlancacontab;
        }
        public String getObs() {
            return obs;
        }
        public void setObs(String obs) {
            this.obs = obs;
        }
        public String getPisfonte() {
            return pisfonte;
        }
        public void setPisfonte(String pisfonte) {
            this.pisfonte = pisfonte;
        }
        public String getStatus() {
            return status;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public String getSubtotal() {
            return subtotal;
        }
        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }
        public String getTitulo() {
            return titulo;
        }
        public void setTitulo(String titulo) {
            this.titulo = titulo;
        }
        public String getTotal() {
            return total;
        }
        public void setTotal(String total) {
            this.total = total;
        }
        public String getVlrdesc() {
            return vlrdesc;
        }
        public void setVlrdesc(String vlrdesc) {
            this.vlrdesc = vlrdesc;
        }
        public String getVlrfrte() {
            return vlrfrte;
        }
        public void setVlrfrte(String vlrfrte) {
            this.vlrfrte = vlrfrte;
        }
        public String getVlricms() {
            return vlricms;
        }
        public void setVlricms(String vlricms) {
            this.vlricms = vlricms;
        }
        public String getVlricmsub() {
            return vlricmsub;
        }
        public void setVlricmsub(String vlricmsub) {
            this.vlricmsub = vlricmsub;
        }
        public String getVlripi() {
            return vlripi;
        }
        public void setVlripi(String vlripi) {
            this.vlripi = vlripi;
        }
        public String getVlrliquido() {
            return vlrliquido;
        }
        public void setVlrliquido(String vlrliquido) {
            this.vlrliquido = vlrliquido;
        }
        public String getVlroutras() {
            return vlroutras;
        }
        public void setVlroutras(String vlroutras) {
            this.vlroutras = vlroutras;
        }
        public String getVlrseg() {
            return vlrseg;
        }
        public void setVlrseg(String vlrseg) {
            this.vlrseg = vlrseg;
        }
        public int getClifor_idclifor() {
            return clifor_idclifor;
        }
        public void setClifor_idclifor(int clifor_idclifor) {
            this.clifor_idclifor = clifor_idclifor;
        }
        public int getCondicoes_idcondicoes() {
            return condicoes_idcondicoes;
        }
        public void setCondicoes_idcondicoes(int condicoes_idcondicoes) {
            this.condicoes_idcondicoes = condicoes_idcondicoes;
        }
        public int getEmpresa_idempresa() {
            return empresa_idempresa;
        }
        public void setEmpresa_idempresa(int empresa_idempresa) {
            this.empresa_idempresa = empresa_idempresa;
        }
        public int getNaturfiscal_idnaturfiscal() {
            return naturfiscal_idnaturfiscal;
        }
        public void setNaturfiscal_idnaturfiscal(int naturfiscal_idnaturfiscal) {
            this.naturfiscal_idnaturfiscal = naturfiscal_idnaturfiscal;
        }
	
        
    /**
     * Inserts one row built from twenty fields of the given object. Returns true once
     * executeUpdate completes and false when any exception is thrown, including a duplicate key or
     * a failed connection.
     */
    public static boolean inserirCompras(comprasGS compras){
    	
    	try{
    		// The column list and the placeholders must stay in the same order, because the setter
    		// calls below bind by position from 1 to 20. Adding a column means inserting a
    		// placeholder and renumbering every later index.
    		stm = Conexao.conectar().prepareStatement("INSERT INTO compras (idcompras,idreqcompras,nf,dtemissao,total,"+
                                                      "issfonte,irfonte,csllfonte,pisfonte,cofinsfonte,vlrliquido,"+
                                                      "idctto,obs,status,auditoria,filiais_idfiliais,empresa_idempresa,"+
                                                      "naturfiscal_idnaturfiscal,condicoes_idcondicoes,clifor_idclifor) VALUES (?,?,?,?,?,"+
                                                      "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
	    	// Position 1 is idcompras, taken from chave, so the caller must set chave before
	    	// inserting. For example, it can come from getAutoInc for the same branch.
	    	stm.setInt(1,compras.getChave());	    	
                stm.setInt(2,compras.getIdreqcompras());
                stm.setString(3,compras.getNf());
                stm.setString(4,compras.getDtemissao());
                // Position 5 gets total, not one of the tax values, because the column list jumps
                // from dtemissao straight to total.
                stm.setString(5,compras.getTotal());
                stm.setString(6,compras.getIssfonte());
                stm.setString(7,compras.getIrfonte());
                stm.setString(8,compras.getCsllfonte());
                stm.setString(9,compras.getPisfonte());
                stm.setString(10,compras.getCofinsfonte());
                stm.setString(11,compras.getVlrliquido());
                stm.setInt(12,compras.getIdctto());
                stm.setString(13,compras.getObs());
                stm.setString(14,compras.getStatus());
                stm.setString(15,compras.getAuditoria());
                stm.setInt(16,compras.getFiliais_idfiliais());
                stm.setInt(17,compras.getEmpresa_idempresa());
                stm.setInt(18,compras.getNaturfiscal_idnaturfiscal());
                stm.setInt(19,compras.getCondicoes_idcondicoes());
                stm.setInt(20,compras.getClifor_idclifor());
	    	// The close on the next line runs only when this call succeeds. An exception thrown
	    	// here skips it and goes straight to the catch.
	    	stm.executeUpdate();
	    	stm.close();
		return true;
	    }catch(Exception e){
	    	System.out.println("Erro ao inserir");
	    	return false;
	    }
    }
    
    /**
     * Updates only the nf column of the row matched by chave and filiais_idfiliais. Every alt
     * method below follows the same pattern and differs only in the column it sets and the getter
     * it binds.
     */
    public static boolean altCompnf(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET nf = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getNf());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	// executeUpdate returns the number of rows changed. A key pair that matches nothing,
	    	// such as a right idcompras under another branch, gives 0 and makes the method return
	    	// false with no exception.
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern as altCompnf, setting dtemissao from the text in getDtemissao.
     */
    public static boolean altCompdtemi(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET dtemissao = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getDtemissao());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, setting total. Related fields such as vlrliquido are not recalculated, so the
     * caller must keep them consistent.
     */
    public static boolean altComptotal(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET total = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getTotal());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, setting issfonte.
     */
    public static boolean altCompissf(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET issfonte = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getIssfonte());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, setting irfonte.
     */
    public static boolean altCompirf(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET irfonte = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getIrfonte());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, setting csllfonte.
     */
    public static boolean altCompcsf(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET csllfonte = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getCsllfonte());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, setting pisfonte.
     */
    public static boolean altComppisf(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET pisfonte = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getPisfonte());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, setting cofinsfonte.
     */
    public static boolean altCompcoff(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET cofinsfonte = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getCofinsfonte());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, setting vlrliquido.
     */
    public static boolean altCompvlrliq(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET vlrliquido = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getVlrliquido());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, but the new idctto value is an int bound with setInt.
     */
    public static boolean altCompidctto(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET idctto = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setInt(1,compras.getIdctto());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, setting obs.
     */
    public static boolean altCompobs(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET obs = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getObs());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, setting status. The text is written unchecked, so any allowed values must be
     * enforced by the caller or by the database.
     */
    public static boolean altCompstatus(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET status = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getStatus());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Same pattern, setting auditoria.
     */
    public static boolean altCompaud(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET auditoria = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setString(1,compras.getAuditoria());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}      
        
     /**
      * Same pattern, setting the naturfiscal_idnaturfiscal reference as an int.
      */
     public static boolean altCompnatfis(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET naturfiscal_idnaturfiscal = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setInt(1,compras.getNaturfiscal_idnaturfiscal());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
     
     /**
      * Same pattern, setting the condicoes_idcondicoes reference as an int.
      */
     public static boolean altCompcondpg(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET condicoes_idcondicoes = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setInt(1,compras.getCondicoes_idcondicoes());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
     
     /**
      * Same pattern, setting the clifor_idclifor reference. That value is also the join key used
      * by listaCompras and listaCompNome.
      */
     public static boolean altCompforne(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET clifor_idclifor = ? WHERE idcompras = ? and filiais_idfiliais = ?");
	        stm.setInt(1,compras.getClifor_idclifor());
	    	stm.setInt(2,compras.getChave());
	    	stm.setInt(3,compras.getFiliais_idfiliais());
	    	int executeUpdate = stm.executeUpdate();
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
	    		testa = false;
	        }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
     
     /**
      * The only method here that writes nrlancacontab, since inserirCompras leaves that column
      * out.
      */
     public static boolean alterarCompNrLanCont(comprasGS compras) {
		boolean testa = false;
	    try{	        
	        stm = Conexao.conectar().prepareStatement("UPDATE compras SET nrlancacontab = ? WHERE idcompras = ? and filiais_idfiliais = ?");
                stm.setInt(1,compras.getNrlancacontab());
                stm.setInt(2,compras.getChave());
                stm.setInt(3,compras.getFiliais_idfiliais());
                int executeUpdate = stm.executeUpdate();
                if(executeUpdate>0){
                        testa = true;
                }else{
                        testa = false;
                 }    	
	    }catch(Exception e){
	    	System.out.println("Erro ao alterar");
	    }
	    return testa;
	}
    
    /**
     * Deletes the row matched by chave and filiais_idfiliais. Returns true when at least one row
     * was removed, and false when no row matched or an exception was thrown.
     */
    public static boolean excluiCompras(comprasGS compras) {
		boolean testa = false;
	    try {	    	
	    	stm = Conexao.conectar().prepareStatement("delete from compras where idcompras = ? and filiais_idfiliais = ?");
		    stm.setInt(1, compras.getChave());
                    stm.setInt(2,compras.getFiliais_idfiliais());
		    int executeUpdate = stm.executeUpdate();	    	
	    	if(executeUpdate>0){
	    		testa = true;
	    	}else{
                    
	    		testa = false;
	    	}
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	    return testa;
	}
    
    /**
     * Looks up one row by idcompras and filiais_idfiliais, both passed as text and bound with
     * setString. It copies every listed column into this object and returns nothing.
     */
    public void selCompras(String Id,String Idf) {
        try {
       	    // This instance's own fields are filled from the row.
       	    comprasGS scid = null;
            stm = Conexao.conectar().prepareStatement("Select * From compras Where idcompras = ? and " +"filiais_idfiliais = ?");
            stm.setString(1,Id);
            stm.setString(2,Idf);
            rs = stm.executeQuery();
            // Only the first row is read. When no row matches, this object keeps whatever values
            // it already had, so a caller cannot tell a miss from a hit except by checking the
            // fields.
            if (rs.next()) {
                // scid is just another reference to this, so each setter call below changes the
                // current instance.
                scid = this;
                scid.setChave(rs.getInt("idcompras"));
                scid.setNaturfiscal_idnaturfiscal(rs.getInt("naturfiscal_idnaturfiscal"));
                scid.setCondicoes_idcondicoes(rs.getInt("condicoes_idcondicoes"));
                scid.setClifor_idclifor(rs.getInt("clifor_idclifor"));
                scid.setIdreqcompras(rs.getInt("idreqcompras"));
                scid.setNf(rs.getString("nf"));
                scid.setTitulo(rs.getString("titulo"));
                scid.setDtemissao(rs.getString("dtemissao"));
                scid.setDtvcto(rs.getString("dtvcto"));
                scid.setBaseicms(rs.getString("baseicms"));
                scid.setVlricms(rs.getString("vlricms"));
                scid.setBaseicmsub(rs.getString("baseicmsub"));
                scid.setVlricmsub(rs.getString("vlricmsub"));
                scid.setVlripi(rs.getString("vlripi"));
                scid.setVlrfrte(rs.getString("vlrfrte"));
                scid.setVlrseg(rs.getString("vlrseg"));
                scid.setVlroutras(rs.getString("vlroutras"));
                scid.setSubtotal(rs.getString("subtotal"));
                scid.setVlrdesc(rs.getString("vlrdesc"));
                scid.setTotal(rs.getString("total"));
                scid.setIssfonte(rs.getString("issfonte"));
                scid.setIrfonte(rs.getString("irfonte"));
                scid.setCsllfonte(rs.getString("csllfonte"));
                scid.setPisfonte(rs.getString("pisfonte"));
                scid.setCofinsfonte(rs.getString("cofinsfonte"));
                scid.setVlrliquido(rs.getString("vlrliquido"));
                scid.setIdctto(rs.getInt("idctto"));
                scid.setObs(rs.getString("obs"));
                scid.setStatus(rs.getString("status"));
                scid.setAuditoria(rs.getString("auditoria"));
                scid.setFiliais_idfiliais(rs.getInt("filiais_idfiliais"));
                scid.setNrlancacontab(rs.getInt("nrlancacontab"));
            }
            // The shared result is closed here, so calling getResultado right after selCompras
            // returns a closed ResultSet rather than null.
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Proposes the next idcompras for a branch as the current maximum for that branch plus one.
     * For example, if the highest idcompras is 41 it returns 42. It uses local statement and
     * result objects, so the shared stm and rs are left untouched.
     */
    public static int getAutoInc(String Id) {
        int Codigo = 0;
        try {     
        	PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idcompras) From compras where filiais_idfiliais = ?");
        	pstmt.setString(1,Id);
        	ResultSet rss = pstmt.executeQuery();
        	// An aggregate always returns one row. With no rows for the branch, max is SQL NULL,
        	// getInt reads it as 0, and the method returns 1.
        	rss.next();
        	Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return Codigo;
    }
    
    
    /**
     * Runs the branch listing and leaves the open result in the shared rs for getResultado.
     * Nothing is returned or read here, so the caller must fetch and walk the rows before any
     * other query in this class replaces rs.
     */
    public void listaCompras(String Id) {
        try {
      	  // Joins each purchase to its clifor row on clifor_idclifor and also requires the
      	  // purchase branch to equal the clifor empresa_idempresa. Purchases with no matching
      	  // clifor row under that condition are left out. Rows are sorted by the clifor nome and
      	  // then by nf.
      	  stm = Conexao.conectar().prepareStatement("select c.*, nome from compras c, clifor f where clifor_idclifor=f.idclifor "+
                                 "and c.filiais_idfiliais=f.empresa_idempresa and filiais_idfiliais=? order by nome, nf");
          stm.setString(1,Id);
          rs = stm.executeQuery();
      } catch (Exception e) {
          e.printStackTrace();
      }
  }
    
    /**
     * Same listing as listaCompras, narrowed to one clifor_idclifor. The first argument is the
     * branch and the second is the clifor id, despite its name.
     */
    public void listaCompNome(String Id,String Idf) {
        try {
      	  stm = Conexao.conectar().prepareStatement("select c.*, nome from compras c, clifor f where clifor_idclifor=f.idclifor "+
                                 "and c.filiais_idfiliais=f.empresa_idempresa and filiais_idfiliais=? and "+
                                 "clifor_idclifor=? order by nome, nf");
          // Binding order follows the placeholders: position 1 is the branch filter and position 2
          // is the clifor filter.
          stm.setString(1,Id);
          stm.setString(2,Idf);
          rs = stm.executeQuery();
      } catch (Exception e) {
          e.printStackTrace();
      }
  }
    
    /**
     * Returns the shared result from the most recent selCompras, listaCompras or listaCompNome
     * call made by any instance. Before any such call it returns null, and after selCompras it
     * returns an already closed set.
     */
    public ResultSet getResultado(){
        return rs;
      }
      
}
