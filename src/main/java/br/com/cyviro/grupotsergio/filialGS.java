/*
 * Maps a branch row of the filiais table to an object of many string fields plus the int keys
 * chave and idempresa. The static inserirFilial, alterarFilial and excluiFilial take a filled
 * object and bind its getters to positional parameters, while selFilial copies one row back into
 * the calling object. listaFilial leaves a sorted result set for getResultado to hand out. Every
 * database call obtains its connection from Conexao.conectar(), and getAutoInc proposes the next
 * key as the current maximum plus one. The write methods report failure as false instead of
 * throwing.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Branch record for the filiais table. Fields are public and also exposed through getters and
 * setters; the statement is static and shared by all instances, the result set belongs to each.
 */
public class filialGS {
    
    /**
     * Maps to the idfiliais column and is the key that alterarFilial, excluiFilial and selFilial
     * match on; inserirFilial writes it as given, so it must hold the new key before the insert.
     */
    public int chave = 0;
    /**
     * Besides being stored, this column is the sort order of listaFilial.
     */
    public String razao_social = null;
    public String nome_fantasia = null;
    public String endereco = null;
    public String numero = null;
    public String complemento = null;
    public String bairro = null;
    public String cidade = null;
    public String uf = null;
    public String cep = null;
    public String fone = null;
    public String cnpj = null;
    public String ie = null;
    public String im = null;
    public String cae = null;
    public String contador = null;
    public String crc = null;
    public String cpfconta = null;
    public String cei = null;
    public String natjur = null;
    /**
     * Stored in column dtiniativ. Field and column names also differ for capsocial (cap_social),
     * codempreinss (cod_empr_inss), codcentramov (cond_centra_mov), nroproprie (nro_Propriet),
     * familiares (fimiliares) and audit (auditoria), so any SQL edit must use the column spelling.
     */
    public String diainiati = null;
    public String capsocial = null;
    public String codempreinss = null;
    public String percfpas = null;
    public String percterc = null;
    public String percacidtrab = null;
    public String fpas = null;
    public String codsat = null;
    public String contafgts = null;
    public String codcentramov = null;
    public String categempregador = null;
    public String codrecfgts = null;
    public String nroproprie = null;
    public String familiares = null;
    /**
     * Held and bound as a plain string like the other dates here, so any format checking is left
     * to the database.
     */
    public String dtbase = null;
    public String email = null;
    public String audit = null;
    /**
     * Maps to empresa_idempresa. inserirFilial writes it and listaFilial filters on it, but
     * alterarFilial never changes it, so a branch keeps its company after an update.
     */
    public int idempresa = 0;
    /**
     * Shared by the three static write methods, each of which assigns a fresh statement to it
     * before binding.
     */
    private static PreparedStatement stm = null;
    private ResultSet rs = null;

    /**
     * The accessors only read or assign the field; since the fields are also public, callers may
     * set them directly with the same effect.
     */
    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }
    
    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCae() {
        return cae;
    }

    public void setCae(String cae) {
        this.cae = cae;
    }

    public String getCapsocial() {
        return capsocial;
    }

    public void setCapsocial(String capsocial) {
        this.capsocial = capsocial;
    }

    public String getCategempregador() {
        return categempregador;
    }

    public void setCategempregador(String categempregador) {
        this.categempregador = categempregador;
    }

    public String getCei() {
        return cei;
    }

    public void setCei(String cei) {
        this.cei = cei;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public int getChave() {
        return chave;
    }

    public void setChave(int chave) {
        this.chave = chave;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCodcentramov() {
        return codcentramov;
    }

    public void setCodcentramov(String codcentramov) {
        this.codcentramov = codcentramov;
    }

    public String getCodempreinss() {
        return codempreinss;
    }

    public void setCodempreinss(String codempreinss) {
        this.codempreinss = codempreinss;
    }

    public String getCodrecfgts() {
        return codrecfgts;
    }

    public void setCodrecfgts(String codrecfgts) {
        this.codrecfgts = codrecfgts;
    }

    public String getCodsat() {
        return codsat;
    }

    public void setCodsat(String codsat) {
        this.codsat = codsat;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getContador() {
        return contador;
    }

    public void setContador(String contador) {
        this.contador = contador;
    }

    public String getContafgts() {
        return contafgts;
    }

    public void setContafgts(String contafgts) {
        this.contafgts = contafgts;
    }

    public String getCpfconta() {
        return cpfconta;
    }

    public void setCpfconta(String cpfconta) {
        this.cpfconta = cpfconta;
    }

    public String getCrc() {
        return crc;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public String getDiainiati() {
        return diainiati;
    }

    public void setDiainiati(String diainiati) {
        this.diainiati = diainiati;
    }

    public String getDtbase() {
        return dtbase;
    }

    public void setDtbase(String dtbase) {
        this.dtbase = dtbase;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getFamiliares() {
        return familiares;
    }

    public void setFamiliares(String familiares) {
        this.familiares = familiares;
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String fone) {
        this.fone = fone;
    }

    public String getFpas() {
        return fpas;
    }

    public void setFpas(String fpas) {
        this.fpas = fpas;
    }

    public int getIdempresa() {
        return idempresa;
    }

    public void setIdempresa(int idempresa) {
        this.idempresa = idempresa;
    }

    public String getIe() {
        return ie;
    }

    public void setIe(String ie) {
        this.ie = ie;
    }

    public String getIm() {
        return im;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public String getNatjur() {
        return natjur;
    }

    public void setNatjur(String natjur) {
        this.natjur = natjur;
    }

    public String getNome_fantasia() {
        return nome_fantasia;
    }

    public void setNome_fantasia(String nome_fantasia) {
        this.nome_fantasia = nome_fantasia;
    }

    public String getNroproprie() {
        return nroproprie;
    }

    public void setNroproprie(String nroproprie) {
        this.nroproprie = nroproprie;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getPercacidtrab() {
        return percacidtrab;
    }

    public void setPercacidtrab(String percacidtrab) {
        this.percacidtrab = percacidtrab;
    }

    public String getPercfpas() {
        return percfpas;
    }

    public void setPercfpas(String percfpas) {
        this.percfpas = percfpas;
    }

    public String getPercterc() {
        return percterc;
    }

    public void setPercterc(String percterc) {
        this.percterc = percterc;
    }

    public String getRazao_social() {
        return razao_social;
    }

    public void setRazao_social(String razao_social) {
        this.razao_social = razao_social;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }
    
    /**
     * Returns true once executeUpdate completes. On any exception, for example a duplicate
     * idfiliais or a null required column, it prints a message and returns false.
     */
    public static boolean inserirFilial(filialGS filial) {

        try {
            // Lists 38 columns matched by 38 placeholders; idfiliais comes first and
            // empresa_idempresa last.
            stm = Conexao.conectar().prepareStatement("insert into filiais"
                    + "(idfiliais, razao_social,nome_fantasia, endereco, numero, complemento, bairro, cidade, uf, cep, fone, cnpj, ie, im, cae, "
                    + "contador, crc, cpfconta, cei, natjur, dtiniativ, cap_social, cod_empr_inss, perc_fpas, perc_terc, perc_acid_trab, fpas, cod_sat, "
                    + "conta_fgts, cond_centra_mov,categ_empregador, cod_rec_fgts, nro_Propriet, fimiliares, dt_base, email, auditoria, empresa_idempresa) "
                    + "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // Each index must line up with the column list above: inserting a column in the middle
            // means shifting every later setString index by one.
            stm.setInt(1, filial.getChave());
            stm.setString(2, filial.getRazao_social());
            stm.setString(3, filial.getNome_fantasia());
            stm.setString(4, filial.getEndereco());
            stm.setString(5, filial.getNumero());
            stm.setString(6, filial.getComplemento());
            stm.setString(7, filial.getBairro());
            stm.setString(8, filial.getCidade());
            stm.setString(9, filial.getUf());
            stm.setString(10, filial.getCep());
            stm.setString(11, filial.getFone());
            stm.setString(12, filial.getCnpj());
            stm.setString(13, filial.getIe());
            stm.setString(14, filial.getIm());
            stm.setString(15, filial.getCae());
            stm.setString(16, filial.getContador());
            stm.setString(17, filial.getCrc());
            stm.setString(18, filial.getCpfconta());
            stm.setString(19, filial.getCei());
            stm.setString(20, filial.getNatjur());
            // The field diainiati feeds column dtiniativ, the 21st in the list.
            stm.setString(21, filial.getDiainiati());
            stm.setString(22, filial.getCapsocial());
            stm.setString(23, filial.getCodempreinss());
            stm.setString(24, filial.getPercfpas());
            stm.setString(25, filial.getPercterc());
            stm.setString(26, filial.getPercacidtrab());
            stm.setString(27, filial.getFpas());
            stm.setString(28, filial.getCodsat());
            stm.setString(29, filial.getContafgts());
            stm.setString(30, filial.getCodcentramov());
            stm.setString(31, filial.getCategempregador());
            stm.setString(32, filial.getCodrecfgts());
            stm.setString(33, filial.getNroproprie());
            stm.setString(34, filial.getFamiliares());
            stm.setString(35, filial.getDtbase());
            stm.setString(36, filial.getEmail());
            stm.setString(37, filial.getAudit());
            // The only int besides the key; a zero here is written as company 0 rather than NULL.
            stm.setInt(38, filial.getIdempresa());
            
            // The insert count is not checked, because any failure surfaces as an exception
            // handled below.
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
            
        }
    }

    /**
     * Rewrites the 36 data columns of the row whose idfiliais equals chave, leaving idfiliais and
     * empresa_idempresa untouched. It returns true when at least one row changed and false when
     * none matched or an exception was caught.
     */
    public static boolean alterarFilial(filialGS filial) {
        boolean testa;
        try {
            stm = Conexao.conectar().prepareStatement("update filiais set razao_social=?,nome_fantasia=?, endereco=?, numero=?, complemento=?, bairro=?, cidade=?, uf=?, cep=?, fone=?, cnpj=?, ie=?, im=?, cae=?, "
                    + "contador=?, crc=?, cpfconta=?, cei=?, natjur=?, dtiniativ=?, cap_social=?, cod_empr_inss=?, perc_fpas=?, perc_terc=?, perc_acid_trab=?, fpas=?, cod_sat=?, "
                    + "conta_fgts=?, cond_centra_mov=?,categ_empregador=?, cod_rec_fgts=?, nro_Propriet=?, fimiliares=?, dt_base=?, email=?, auditoria=? where idfiliais = ?");
            

            // Indexes are one lower than in inserirFilial because the key moves from the first
            // position to the last, parameter 37.
            stm.setString(1, filial.getRazao_social());
            stm.setString(2, filial.getNome_fantasia());
            stm.setString(3, filial.getEndereco());
            stm.setString(4, filial.getNumero());
            stm.setString(5, filial.getComplemento());
            stm.setString(6, filial.getBairro());
            stm.setString(7, filial.getCidade());
            stm.setString(8, filial.getUf());
            stm.setString(9, filial.getCep());
            stm.setString(10, filial.getFone());
            stm.setString(11, filial.getCnpj());
            stm.setString(12, filial.getIe());
            stm.setString(13, filial.getIm());
            stm.setString(14, filial.getCae());
            stm.setString(15, filial.getContador());
            stm.setString(16, filial.getCrc());
            stm.setString(17, filial.getCpfconta());
            stm.setString(18, filial.getCei());
            stm.setString(19, filial.getNatjur());
            stm.setString(20, filial.getDiainiati());
            stm.setString(21, filial.getCapsocial());
            stm.setString(22, filial.getCodempreinss());
            stm.setString(23, filial.getPercfpas());
            stm.setString(24, filial.getPercterc());
            stm.setString(25, filial.getPercacidtrab());
            stm.setString(26, filial.getFpas());
            stm.setString(27, filial.getCodsat());
            stm.setString(28, filial.getContafgts());
            stm.setString(29, filial.getCodcentramov());
            stm.setString(30, filial.getCategempregador());
            stm.setString(31, filial.getCodrecfgts());
            stm.setString(32, filial.getNroproprie());
            stm.setString(33, filial.getFamiliares());
            stm.setString(34, filial.getDtbase());
            stm.setString(35, filial.getEmail());
            stm.setString(36, filial.getAudit());
            // The WHERE key comes from chave, so an object with chave 0 changes no row unless a
            // branch with id 0 exists.
            stm.setInt(37, filial.getChave());     
           
            
            int executeUpdate = stm.executeUpdate();
            
            // executeUpdate gives the number of matched rows: 1 for an existing branch, 0 for an
            // unknown chave, which becomes false.
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }
            
        } catch (Exception e) {
            System.out.println("Erro ao alterar");
            testa = false;
        }
        
        return testa;
        
    }
    
    /**
     * Deletes by chave alone. It returns false both when no branch has that id and when the delete
     * throws, for instance because other rows still reference the branch.
     */
    public static boolean excluiFilial(filialGS filial) {
        
        boolean testa;

        try {

            // The other fields of filial are ignored; only getChave is bound.
            stm = Conexao.conectar().prepareStatement("delete from filiais where idfiliais = ?");

            stm.setInt(1, filial.getChave());

            int executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }


        } catch (Exception e) {

            e.printStackTrace();
            testa = false;

        }

        return testa;

    }
    
    /**
     * Loads the first matching row into this object, closes the result set, and leaves it in this
     * instance's rs field.
     */
    public void selFilial(String Id) {
        // Any exception, from connecting to a missing column name, is printed and leaves the
        // fields partly or wholly unchanged without telling the caller.
        try {

            filialGS scid = null;

            // The id arrives as a String and is bound with setString, so the database converts it
            // for the comparison with idfiliais.
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select * From filiais Where idfiliais = ?");
            pstmt.setString(1, Id);

            rs = pstmt.executeQuery();

            // The break reads only the first row. If none matches, scid stays null, nothing is
            // assigned and the object keeps its earlier values.
            while (rs.next()) {
                scid = this;
                scid.setChave(rs.getInt("idfiliais"));
                scid.setRazao_social(rs.getString("razao_social"));
                scid.setNome_fantasia(rs.getString("nome_fantasia"));
                scid.setAudit(rs.getString("auditoria"));
                scid.setBairro(rs.getString("bairro"));
                scid.setCae(rs.getString("cae"));
                scid.setCapsocial(rs.getString("cap_social"));
                scid.setCategempregador(rs.getString("categ_empregador"));
                scid.setCei(rs.getString("cei"));
                scid.setCep(rs.getString("cep"));
                scid.setChave(rs.getInt("idfiliais"));
                scid.setCidade(rs.getString("cidade"));
                scid.setCnpj(rs.getString("cnpj"));
                scid.setCodcentramov(rs.getString("cond_centra_mov"));
                scid.setCodempreinss(rs.getString("cod_empr_inss"));
                scid.setCodrecfgts(rs.getString("cod_rec_fgts"));
                scid.setCodsat(rs.getString("cod_sat"));
                scid.setComplemento(rs.getString("complemento"));
                scid.setContador(rs.getString("contador"));
                scid.setContafgts(rs.getString("conta_fgts"));
                scid.setCpfconta(rs.getString("cpfconta"));
                scid.setCrc(rs.getString("crc"));
                // Column names here must match those used by inserirFilial and alterarFilial,
                // including the spellings dtiniativ, cond_centra_mov, nro_Propriet and fimiliares.
                scid.setDiainiati(rs.getString("dtiniativ"));
                scid.setDtbase(rs.getString("dt_base"));
                scid.setEmail(rs.getString("email"));
                scid.setEndereco(rs.getString("endereco"));
                scid.setFamiliares(rs.getString("fimiliares"));
                scid.setFone(rs.getString("fone"));
                scid.setFpas(rs.getString("fpas"));
                // Unlike alterarFilial, the load does read empresa_idempresa, so idempresa
                // reflects the stored company.
                scid.setIdempresa(rs.getInt("empresa_idempresa"));
                scid.setIe(rs.getString("ie"));
                scid.setIm(rs.getString("im"));
                scid.setNatjur(rs.getString("natjur"));
                scid.setNome_fantasia(rs.getString("nome_fantasia"));
                scid.setNroproprie(rs.getString("nro_Propriet"));
                scid.setNumero(rs.getString("numero"));
                scid.setPercacidtrab(rs.getString("perc_acid_trab"));
                scid.setPercfpas(rs.getString("perc_fpas"));
                scid.setPercterc(rs.getString("perc_terc"));
                scid.setRazao_social(rs.getString("razao_social"));
                scid.setUf(rs.getString("uf"));
                
                
                break;
            }
            // Closing here means getResultado afterwards returns a closed set; the loaded values
            // live only in the fields.
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
}
    
    /**
     * Reads max(idfiliais) and adds one: with keys 4, 7 and 9 it returns 10. On an empty table max
     * is SQL NULL, which getInt reads as 0, giving 1. If the query throws, the exception is
     * printed and 0 is returned.
     */
    public static int getAutoInc(String Generator) {

        int Codigo = 0;

        try {


            // The Generator argument plays no part in the query; the key comes from the filiais
            // table alone.
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idfiliais) From filiais");

            ResultSet rss = pstmt.executeQuery();

            // An aggregate without GROUP BY yields exactly one row, so the result of next() is not
            // checked.
            rss.next();

            Codigo = rss.getInt(1);

            Codigo += 1;



        } catch (Exception e) {

            e.printStackTrace();

        }

        return Codigo;

    }
    
    /**
     * Lists the branches of one company sorted by razao_social. The result set stays open in this
     * instance's rs field for getResultado to read, and a later query on it replaces it.
     */
    public void listaFilial(String Id) {
		// Exceptions are printed only; rs then keeps its previous value, so getResultado may
		// return the result of an earlier query.
		try {
			PreparedStatement pstmt = Conexao.conectar().prepareStatement("select * from filiais where empresa_idempresa = ? order by razao_social");
			// The company id is bound as a string against empresa_idempresa, leaving any
			// conversion to the database.
			pstmt.setString(1, Id);
			rs = pstmt.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();

		}
	}
    
    /**
     * Returns the result set from this instance's latest query.
     */
    public ResultSet getResultado() {

        // After listaFilial the set can still be iterated; after selFilial it is already closed.
        return rs;

    }
    
}
