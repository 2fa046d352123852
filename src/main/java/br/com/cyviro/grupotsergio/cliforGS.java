/*
 * Maps one row of the clifor table onto public fields with getters and setters, and reads and
 * writes those rows through JDBC prepared statements taken from Conexao.conectar(). Every update,
 * delete and selClifor picks its row by the pair chave (the idclifor column) and
 * empresa_idempresa, while selCliforNome matches on nome alone. Each altCF method rewrites exactly
 * one column and reports whether a row was hit. Reads either fill the current object (selClifor,
 * selCliforNome) or leave an open ResultSet in the static rs field. getResultado hands that
 * ResultSet back, so a list call must come before getResultado. The fields stm and rs are static,
 * so every instance and every call shares them.
 */
package br.com.cyviro.grupotsergio;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * An instance is used both ways: it carries values into the static write methods, and it is the
 * target that selClifor and selCliforNome fill in place.
 */
public class cliforGS {

    /**
     * Row key, written to and read from the idclifor column; together with empresa_idempresa it
     * forms the WHERE clause of every update, of the delete and of selClifor.
     */
    public int chave;
    /**
     * Flag that listaCli tests, keeping only rows whose cli column equals 'S'; altCFcli is the
     * method here that changes it.
     */
    public String cli;
    public String ctacontabilcli;
    /**
     * Flag that listaForn tests, keeping only rows whose forn column equals 'S'; altCFfor changes
     * it.
     */
    public String forn;
    public String ctacontabilfor;
    public String esp;
    /**
     * Matched exactly by selCliforNome and used as the sort key of all three list queries.
     */
    public String nome;
    public String nome_fantasia;
    public String endereco;
    public String numero;
    public String complemento;
    public String bairro;
    public String cidade;
    public String uf;
    public String cep;
    public String cxpostal;
    public String fone1;
    public String fone2;
    public String fone3;
    public String fax;
    public String cnpj;
    public String ie;
    public String im;
    public String contato;
    /**
     * representante, transportador and contribicms are filled by both select methods, but
     * inserirClifor does not write them and no altCF method changes them, so this object never
     * sends their values to the database.
     */
    public String representante;
    public String transportador;
    public String contribicms;
    public String infocoml;
    public String infobanc;
    public String outrasinfo;
    /**
     * pais and email have their own altCF methods but are absent from inserirClifor's column list,
     * so a new row gets them only through a later altCFpais or altCFemail call.
     */
    public String pais;
    public String email;
    public String homepage;
    public String ativa;
    /**
     * Only read back by the two select methods; no method in this class writes the auditoria
     * column.
     */
    public String auditoria;
    /**
     * Company key; every query except selCliforNome filters on it, so a chave value only picks a
     * row when paired with this one.
     */
    public int empresa_idempresa;
    /**
     * Shared by all static write methods; each call assigns a fresh statement to it, so after a
     * call it holds the statement of the most recent write from any caller.
     */
    private static PreparedStatement stm = null;
    /**
     * One static slot for the latest query result of any instance: selClifor and selCliforNome
     * close it after reading, while the three list methods leave it open for getResultado.
     */
    private static ResultSet rs = null;

    /**
     * Starts with both keys at 0 and every text field null, the same values Java would give these
     * fields anyway; an object passed to inserirClifor unchanged would send idclifor 0 and
     * empresa_idempresa 0.
     */
    public cliforGS() {
        this.chave = 0;
        this.cli = null;
        this.ctacontabilcli = null;
        this.forn = null;
        this.ctacontabilfor = null;
        this.esp = null;
        this.nome = null;
        this.nome_fantasia = null;
        this.endereco = null;
        this.numero = null;
        this.complemento = null;
        this.bairro = null;
        this.cidade = null;
        this.uf = null;
        this.cep = null;
        this.cxpostal = null;
        this.fone1 = null;
        this.fone2 = null;
        this.fone3 = null;
        this.fax = null;
        this.cnpj = null;
        this.ie = null;
        this.im = null;
        this.contato = null;
        this.representante = null;
        this.transportador = null;
        this.contribicms = null;
        this.infocoml = null;
        this.infobanc = null;
        this.outrasinfo = null;
        this.pais = null;
        this.email = null;
        this.homepage = null;
        this.ativa = null;
        this.auditoria = null;
        this.empresa_idempresa = 0;
    }

    public String getAuditoria() {
        return auditoria;
    }

    public void setAuditoria(String auditoria) {
        this.auditoria = auditoria;
    }
    
        
    public String getAtiva() {
        return ativa;
    }

    public void setAtiva(String ativa) {
        this.ativa = ativa;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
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

    public String getCli() {
        return cli;
    }

    public void setCli(String cli) {
        this.cli = cli;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getContato() {
        return contato;
    }

    public void setContato(String contato) {
        this.contato = contato;
    }

    public String getContribicms() {
        return contribicms;
    }

    public void setContribicms(String contribicms) {
        this.contribicms = contribicms;
    }

    public String getCtacontabilcli() {
        return ctacontabilcli;
    }

    public void setCtacontabilcli(String ctacontabilcli) {
        this.ctacontabilcli = ctacontabilcli;
    }

    public String getCtacontabilfor() {
        return ctacontabilfor;
    }

    public void setCtacontabilfor(String ctacontabilfor) {
        this.ctacontabilfor = ctacontabilfor;
    }

    public String getCxpostal() {
        return cxpostal;
    }

    public void setCxpostal(String cxpostal) {
        this.cxpostal = cxpostal;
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

    public String getEsp() {
        return esp;
    }

    public void setEsp(String esp) {
        this.esp = esp;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFone1() {
        return fone1;
    }

    public void setFone1(String fone1) {
        this.fone1 = fone1;
    }

    public String getFone2() {
        return fone2;
    }

    public void setFone2(String fone2) {
        this.fone2 = fone2;
    }

    public String getFone3() {
        return fone3;
    }

    public void setFone3(String fone3) {
        this.fone3 = fone3;
    }

    public String getForn() {
        return forn;
    }

    public void setForn(String forn) {
        this.forn = forn;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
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

    public String getInfobanc() {
        return infobanc;
    }

    public void setInfobanc(String infobanc) {
        this.infobanc = infobanc;
    }

    public String getInfocoml() {
        return infocoml;
    }

    public void setInfocoml(String infocoml) {
        this.infocoml = infocoml;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNome_fantasia() {
        return nome_fantasia;
    }

    public void setNome_fantasia(String nome_fantasia) {
        this.nome_fantasia = nome_fantasia;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getOutrasinfo() {
        return outrasinfo;
    }

    public void setOutrasinfo(String outrasinfo) {
        this.outrasinfo = outrasinfo;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getRepresentante() {
        return representante;
    }

    public void setRepresentante(String representante) {
        this.representante = representante;
    }

    public String getTransportador() {
        return transportador;
    }

    public void setTransportador(String transportador) {
        this.transportador = transportador;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public int getEmpresa_idempresa() {
        return empresa_idempresa;
    }

    public void setEmpresa_idempresa(int empresa_idempresa) {
        this.empresa_idempresa = empresa_idempresa;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    /**
     * Inserts one new row built from the object's fields, binding 30 placeholders whose indexes
     * must stay in step with the column list in the SQL text. It returns true once executeUpdate
     * finishes without throwing, and false after printing a message when any exception occurs on
     * the way, including one from a null argument. The caller supplies idclifor through chave;
     * nothing here generates it.
     */
    public static boolean inserirClifor(cliforGS clifor) {
        try {
            stm = Conexao.conectar().prepareStatement("INSERT INTO clifor(idclifor, empresa_idempresa,cli,ctacontabilcli,forn,ctacontabilfor,esp,nome,nome_fantasia,endereco,numero,complemento,bairro,cidade,uf,cep,cxpostal,fone1,fone2,fone3,fax,cnpj,ie,im,contato,infocoml,infobanc,outrasinfo,homepage,ativa) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // Parameters 1 and 2 are the key pair; a chave of 0 is sent as it is, since nothing
            // here replaces it.
            stm.setInt(1, clifor.getChave());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setString(3, clifor.getCli());
            stm.setString(4, clifor.getCtacontabilcli());
            stm.setString(5, clifor.getForn());
            stm.setString(6, clifor.getCtacontabilfor());
            stm.setString(7, clifor.getEsp());
            stm.setString(8, clifor.getNome());
            stm.setString(9, clifor.getNome_fantasia());
            stm.setString(10, clifor.getEndereco());
            stm.setString(11, clifor.getNumero());
            stm.setString(12, clifor.getComplemento());
            stm.setString(13, clifor.getBairro());
            stm.setString(14, clifor.getCidade());
            stm.setString(15, clifor.getUf());
            stm.setString(16, clifor.getCep());
            stm.setString(17, clifor.getCxpostal());
            stm.setString(18, clifor.getFone1());
            stm.setString(19, clifor.getFone2());
            stm.setString(20, clifor.getFone3());
            stm.setString(21, clifor.getFax());
            stm.setString(22, clifor.getCnpj());
            stm.setString(23, clifor.getIe());
            stm.setString(24, clifor.getIm());
            stm.setString(25, clifor.getContato());
            stm.setString(26, clifor.getInfocoml());
            stm.setString(27, clifor.getInfobanc());
            stm.setString(28, clifor.getOutrasinfo());
            stm.setString(29, clifor.getHomepage());
            // Parameter 30 is ativa, the last column in the list; representante, transportador,
            // contribicms, pais, email and auditoria do not appear.
            stm.setString(30, clifor.getAtiva());
            // The returned update count is discarded; getting past this call without an exception
            // is what makes the method return true.
            stm.executeUpdate();
            stm.close();
            return true;
        } catch (Exception e) {
            System.out.println("Erro ao inserir");
            return false;
        }
    }
    
    /**
     * Changes only the cli column of the row picked by empresa_idempresa and chave; all other
     * fields of the argument are ignored. It returns true when executeUpdate reports at least one
     * row, and false when no row matches the key pair. It also returns false, after printing a
     * message, when an exception is thrown. Every altCF method below has this same shape, each
     * naming one column and reading one getter. Because listaCli filters on cli, this call decides
     * whether the row appears in that list.
     */
    public static boolean altCFcli(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            // Placeholder order is new value, company, key; the three setter indexes below must
            // follow it.
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET cli = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getCli());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            // Example: key pair company 1, idclifor 57 with no such row gives 0, so false; an
            // existing row gives 1, so true.
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            // testa still holds its initial false here, so any exception ends in false.
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
  
    /**
     * Writes ctacontabilcli alone; changing cli and this value together takes two separate calls,
     * each with its own result.
     */
    public static boolean altCFcccli(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET ctacontabilcli = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getCtacontabilcli());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes the forn column, which listaForn compares with 'S', so this call decides whether the
     * row appears in that list.
     */
    public static boolean altCFfor(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET forn = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getForn());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes ctacontabilfor for the keyed row; false comes back both for a missing row and for an
     * exception, so the result alone does not tell the two apart.
     */
    public static boolean altCFccfor(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET ctacontabilfor = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getCtacontabilfor());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes esp as text through setString, with no check on its length or content before the
     * statement runs.
     */
    public static boolean altCFesp(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET esp = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getEsp());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes nome, the only column selCliforNome searches and the sort key of the list queries, so
     * afterwards the row changes place in list order and is found only by its new name.
     */
    public static boolean altCFnome(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET nome = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getNome());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes nome_fantasia; unlike nome, nothing in this class searches or sorts on it.
     */
    public static boolean altCFnofan(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET nome_fantasia = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getNome_fantasia());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes endereco only; numero, complemento, bairro, cidade, uf and cep each have their own
     * method, so a full address change is several calls with separate results.
     */
    public static boolean altCFend(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET endereco = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getEndereco());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes numero, which is held as a String here, so any text is passed through unchanged.
     */
    public static boolean altCFnro(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET numero = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getNumero());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes complemento; a key pair that matches no row is not treated as an error and just
     * yields false.
     */
    public static boolean altCFcompl(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET complemento = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getComplemento());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
       
    /**
     * Writes bairro; the returned flag reflects executeUpdate's count, not a comparison of old and
     * new values.
     */
    public static boolean altCFbai(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET bairro = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getBairro());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes cidade; uf is changed separately through altCFuf.
     */
    public static boolean altCFcid(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET cidade = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getCidade());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes uf exactly as given; no length or format is enforced in this class.
     */
    public static boolean altCFuf(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET uf = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getUf());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes cep, held as a String on the Java side, so leading zeros in the value are not lost
     * before binding.
     */
    public static boolean altCFcep(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET cep = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getCep());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes cxpostal for the row chosen by empresa_idempresa and chave.
     */
    public static boolean altCFcxp(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET cxpostal = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getCxpostal());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes fone1; fone2 and fone3 are separate columns with their own methods, so each number is
     * changed on its own.
     */
    public static boolean altCFfone1(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET fone1 = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getFone1());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes fone2 only; fone1 and fone3 keep their stored values.
     */
    public static boolean altCFfone2(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET fone2 = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getFone2());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes fone3 only; the other two phone columns are untouched.
     */
    public static boolean altCFfone3(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET fone3 = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getFone3());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes fax for the keyed row; returns false if no row matches.
     */
    public static boolean altCFfax(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET fax = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getFax());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes cnpj as text; this class does no validation of its digits.
     */
    public static boolean altCFcnpj(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET cnpj = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getCnpj());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes ie as given, with no format check in this class.
     */
    public static boolean altCFie(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET ie = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getIe());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes im as given, with no format check in this class.
     */
    public static boolean altCFim(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET im = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getIm());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes contato for the row chosen by the key pair.
     */
    public static boolean altCFcontato(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET contato = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getContato());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes infocoml; note the method name differs from the column name.
     */
    public static boolean altCFincoml(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET infocoml = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getInfocoml());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes infobanc; note the method name differs from the column name.
     */
    public static boolean altCFinbanc(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET infobanc = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getInfobanc());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
      
    /**
     * Writes outrasinfo; note the method name differs from the column name.
     */
    public static boolean altCFoutin(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET outrasinfo = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getOutrasinfo());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
       
    /**
     * Writes pais; since inserirClifor leaves this column out, this is the only method here that
     * sets it.
     */
    public static boolean altCFpais(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET pais = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getPais());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes email; since inserirClifor leaves this column out, this is the only method here that
     * sets it.
     */
    public static boolean altCFemail(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET email = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getEmail());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
       
    /**
     * Writes homepage for the keyed row.
     */
    public static boolean altCFhpage(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET homepage = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getHomepage());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }
    
    /**
     * Writes ativa; none of the list or select queries here filter on it, so rows appear in them
     * whatever its value.
     */
    public static boolean altCFativa(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("UPDATE clifor SET ativa = ? WHERE empresa_idempresa = ? AND idclifor = ?");
            stm.setString(1, clifor.getAtiva());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            stm.setInt(3, clifor.getChave());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            System.out.println("Erro ao alterar");
        }
        return testa;
    }

    /**
     * Deletes the row matching both keys; here the placeholders run key first and company second,
     * the reverse of the altCF methods. True means executeUpdate removed at least one row. On an
     * exception the stack trace is printed and false is returned.
     */
    public static boolean excluiClifor(cliforGS clifor) {
        int executeUpdate;
        boolean testa = false;
        try {
            stm = Conexao.conectar().prepareStatement("delete from clifor where idclifor = ? and empresa_idempresa = ?");
            stm.setInt(1, clifor.getChave());
            stm.setInt(2, clifor.getEmpresa_idempresa());
            executeUpdate = stm.executeUpdate();
            if (executeUpdate > 0) {
                testa = true;
            } else {
                testa = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return testa;
    }

    /**
     * Loads the row with the given key pair into this object, overwriting every field, including
     * the six that inserirClifor never writes. Both keys arrive as Strings and are bound with
     * setString. If no row matches, the object keeps its previous values and nothing signals the
     * miss, so callers must check the fields themselves.
     */
    public void selClifor(String Id, String Ide) {
        cliforGS scid = null;
        try {
            // sel is local, but its ResultSet goes into the static rs, replacing any list result a
            // caller had not yet read through getResultado.
            PreparedStatement sel = Conexao.conectar().prepareStatement("Select * From clifor Where idclifor = ? and empresa_idempresa = ?");
            sel.setString(1, Id);
            sel.setString(2, Ide);
            rs = sel.executeQuery();
            // Only the first row is read; the key pair is expected to select at most one.
            if (rs.next()) {
                // scid is just an alias for this, so every setter below writes into the current
                // object.
                scid = this;
                scid.setChave(rs.getInt("idclifor"));
                scid.setAtiva(rs.getString("ativa")); 
                scid.setAuditoria(rs.getString("auditoria")); 
                scid.setBairro(rs.getString("bairro")); 
                scid.setCep(rs.getString("cep")); 
                scid.setCidade(rs.getString("cidade")); 
                scid.setCli(rs.getString("cli")); 
                scid.setCnpj(rs.getString("cnpj")); 
                scid.setComplemento(rs.getString("complemento")); 
                scid.setContato(rs.getString("contato")); 
                scid.setContribicms(rs.getString("contribicms")); 
                scid.setCtacontabilcli(rs.getString("ctacontabilcli")); 
                scid.setCtacontabilfor(rs.getString("ctacontabilfor")); 
                scid.setCxpostal(rs.getString("cxpostal")); 
                scid.setEmail(rs.getString("email")); 
                scid.setEndereco(rs.getString("endereco")); 
                scid.setEsp(rs.getString("esp")); 
                scid.setFax(rs.getString("fax")); 
                scid.setFone1(rs.getString("fone1")); 
                scid.setFone2(rs.getString("fone2")); 
                scid.setFone3(rs.getString("fone3")); 
                scid.setForn(rs.getString("forn")); 
                scid.setHomepage(rs.getString("homepage")); 
                scid.setIe(rs.getString("ie")); 
                scid.setIm(rs.getString("im")); 
                scid.setInfobanc(rs.getString("infobanc")); 
                scid.setInfocoml(rs.getString("infocoml")); 
                scid.setNome(rs.getString("nome")); 
                scid.setNome_fantasia(rs.getString("nome_fantasia")); 
                scid.setNumero(rs.getString("numero")); 
                scid.setOutrasinfo(rs.getString("outrasinfo")); 
                scid.setPais(rs.getString("pais"));
                scid.setRepresentante(rs.getString("representante")); 
                scid.setTransportador(rs.getString("transportador")); 
                scid.setUf(rs.getString("uf")); 
                scid.setEmpresa_idempresa(rs.getInt("empresa_idempresa")); 
            }
            // After this close, getResultado returns a closed ResultSet rather than a readable
            // one.
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same field mapping as selClifor, but the row is chosen by an exact nome match with no
     * company filter, so rows of any empresa_idempresa qualify. With several matches the first row
     * returned wins, and the query has no ORDER BY, so SQL leaves that choice unspecified. The
     * parameter named Id carries the name being searched.
     */
    public void selCliforNome(String Id) {
        cliforGS scid = null;
        try {
            PreparedStatement sel = Conexao.conectar().prepareStatement("Select * From clifor Where nome = ?");
            sel.setString(1, Id);
            rs = sel.executeQuery();
            // A miss leaves the fields as they were, so a reused object can still show data from
            // an earlier lookup.
            if (rs.next()) {
                scid = this;
                scid.setChave(rs.getInt("idclifor"));
                scid.setAtiva(rs.getString("ativa")); 
                scid.setAuditoria(rs.getString("auditoria")); 
                scid.setBairro(rs.getString("bairro")); 
                scid.setCep(rs.getString("cep")); 
                scid.setCidade(rs.getString("cidade")); 
                scid.setCli(rs.getString("cli")); 
                scid.setCnpj(rs.getString("cnpj")); 
                scid.setComplemento(rs.getString("complemento")); 
                scid.setContato(rs.getString("contato")); 
                scid.setContribicms(rs.getString("contribicms")); 
                scid.setCtacontabilcli(rs.getString("ctacontabilcli")); 
                scid.setCtacontabilfor(rs.getString("ctacontabilfor")); 
                scid.setCxpostal(rs.getString("cxpostal")); 
                scid.setEmail(rs.getString("email")); 
                scid.setEndereco(rs.getString("endereco")); 
                scid.setEsp(rs.getString("esp")); 
                scid.setFax(rs.getString("fax")); 
                scid.setFone1(rs.getString("fone1")); 
                scid.setFone2(rs.getString("fone2")); 
                scid.setFone3(rs.getString("fone3")); 
                scid.setForn(rs.getString("forn")); 
                scid.setHomepage(rs.getString("homepage")); 
                scid.setIe(rs.getString("ie")); 
                scid.setIm(rs.getString("im")); 
                scid.setInfobanc(rs.getString("infobanc")); 
                scid.setInfocoml(rs.getString("infocoml")); 
                scid.setNome(rs.getString("nome")); 
                scid.setNome_fantasia(rs.getString("nome_fantasia")); 
                scid.setNumero(rs.getString("numero")); 
                scid.setOutrasinfo(rs.getString("outrasinfo")); 
                scid.setPais(rs.getString("pais"));
                scid.setRepresentante(rs.getString("representante")); 
                scid.setTransportador(rs.getString("transportador")); 
                scid.setUf(rs.getString("uf")); 
                scid.setEmpresa_idempresa(rs.getInt("empresa_idempresa")); 
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Proposes the next idclifor for one company as the current maximum plus one. Example: if the
     * company's largest idclifor is 41 it returns 42. If the company has no rows, MAX yields SQL
     * NULL, getInt reads that as 0, and the result is 1. If anything throws, Codigo stays 0 and 0
     * is returned, the same value the constructor puts in chave.
     */
    public static int getAutoInc(String Id) {
        int Codigo = 0;
        try {
            PreparedStatement pstmt = Conexao.conectar().prepareStatement("Select max(idclifor) From clifor where empresa_idempresa = ?");
            pstmt.setString(1, Id);
            ResultSet rss = pstmt.executeQuery();
            // An aggregate query without GROUP BY returns exactly one row, so next() is called
            // once without testing its result.
            rss.next();
            Codigo = rss.getInt(1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Codigo;
    }
    
    /**
     * Runs the query for all rows of one company, ordered by nome, and leaves the open ResultSet
     * in rs. It returns nothing, so callers must follow it with getResultado and iterate that. On
     * an exception rs keeps whatever it held before.
     */
    public void listaClifor(String Id) {
        try {
            PreparedStatement lista = Conexao.conectar().prepareStatement("select * from clifor where empresa_idempresa = ? "
                    + "order by nome");
            lista.setString(1, Id);
            rs = lista.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Lists rows with cli = 'S' for one company, joined to empresa where empresa_idempresa equals
     * idempresa, so each result row also carries the empresa table's columns. The result waits in
     * rs for getResultado.
     */
    public void listaCli(String Id) {
        try {
            PreparedStatement lista = Conexao.conectar().prepareStatement("select * from clifor c, empresa e where cli = 'S' and c.empresa_idempresa=e.idempresa and empresa_idempresa = ? "
                    + "order by nome");
            lista.setString(1, Id);
            rs = lista.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same as listaCli for rows with forn = 'S', but without the join, so only clifor columns come
     * back.
     */
    public void listaForn(String Id) {
        try {
            PreparedStatement lista = Conexao.conectar().prepareStatement("select * from clifor where forn = 'S' and empresa_idempresa = ? "
                    + "order by nome");
            lista.setString(1, Id);
            rs = lista.executeQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
   
    /**
     * Returns the shared static rs as it stands. After a list method it is open and positioned
     * before its first row. After selClifor or selCliforNome it is already closed, and before any
     * query has run it is null.
     */
    public ResultSet getResultado() {
        return rs;
    }
    
}
