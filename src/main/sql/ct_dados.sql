-- Tabelas do banco ct_dados (MariaDB).
-- As chaves são geradas pelo código (max + 1); ids não informados são gravados como 0.

-- Cadastros

CREATE TABLE cidades (
  idcidades INT NOT NULL,
  cidade VARCHAR(60),
  uf CHAR(2),
  codigo VARCHAR(10),
  auditoria VARCHAR(255),
  PRIMARY KEY (idcidades)
);

-- Cadastros, parte 1


-- Cadastros, parte 2


-- Compras


-- Contas a pagar, vendas e contas a receber


-- Contabilidade e despesas

CREATE TABLE lancacontab (
  idlancacontab INT NOT NULL,
  datalan DATE,
  idpcdeb INT,
  idpccre INT,
  vlrdeb DECIMAL(15,2),
  vlrcre DECIMAL(15,2),
  historico VARCHAR(255),
  doc VARCHAR(45),
  auditoria VARCHAR(100),
  lanca_exc VARCHAR(45),
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (idlancacontab, filiais_idfiliais)
);

CREATE TABLE lancacc (
  idlancacc INT NOT NULL,
  dtlanca DATE,
  debito DECIMAL(15,2),
  credito DECIMAL(15,2),
  historico VARCHAR(255),
  doc VARCHAR(45),
  auditoria VARCHAR(100),
  cc_idcc INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (idlancacc, cc_idcc, filiais_idfiliais)
);

CREATE TABLE saldos (
  idsaldos INT NOT NULL,
  idpcontas INT,
  ano CHAR(4) NOT NULL,
  salant DECIMAL(15,2),
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (idsaldos, ano, filiais_idfiliais)
);

CREATE TABLE balancete (
  conta VARCHAR(20) NOT NULL,
  descricao VARCHAR(100),
  salini DECIMAL(15,2),
  debito DECIMAL(15,2),
  credito DECIMAL(15,2),
  salfin DECIMAL(15,2),
  sa VARCHAR(20),
  empresa VARCHAR(100),
  dtini DATE,
  dtfin DATE,
  PRIMARY KEY (conta)
);

CREATE TABLE custoorcam (
  idcustoorcam INT NOT NULL,
  dtlanca DATE,
  valor DECIMAL(15,2),
  auditoria VARCHAR(100),
  cttos_idcttos INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  empresa_idempresa INT NOT NULL,
  custo_idcusto INT,
  custoorcamcol VARCHAR(45),
  PRIMARY KEY (idcustoorcam, cttos_idcttos, filiais_idfiliais, empresa_idempresa)
);

CREATE TABLE reldespesa (
  idreldespesa INT NOT NULL,
  idctto INT,
  datarel DATE,
  reembolsar VARCHAR(45),
  formareelb VARCHAR(45),
  dtsaldoant DATE,
  saldoant DECIMAL(15,2),
  debito DECIMAL(15,2),
  credito DECIMAL(15,2),
  saldo DECIMAL(15,2),
  reelbolso DECIMAL(15,2),
  ffixo DECIMAL(15,2),
  auditoria VARCHAR(100),
  filiais_idfiliais INT NOT NULL,
  idusuario INT,
  PRIMARY KEY (idreldespesa, filiais_idfiliais)
);

CREATE TABLE itensreldesp (
  iditensreldesp INT NOT NULL,
  dtdesp DATE,
  descricao VARCHAR(255),
  credito DECIMAL(15,2),
  debito DECIMAL(15,2),
  auditoria VARCHAR(100),
  reldespesa_idreldespesa INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (iditensreldesp, reldespesa_idreldespesa, filiais_idfiliais)
);

CREATE TABLE usuarios (
  idusuarios INT NOT NULL,
  nome VARCHAR(45),
  nomecompleto VARCHAR(100),
  PRIMARY KEY (idusuarios)
);

CREATE TABLE razao (
  idrazao INT NOT NULL,
  conta VARCHAR(30),
  descricao VARCHAR(100),
  dtlan DATE,
  idlanca INT,
  doc VARCHAR(45),
  historico VARCHAR(255),
  debito DECIMAL(15,2),
  credito DECIMAL(15,2),
  empresa VARCHAR(100),
  datain DATE,
  datafin DATE,
  PRIMARY KEY (idrazao)
);

CREATE TABLE extrato (
  idextrato INT NOT NULL,
  banco VARCHAR(60),
  nrobanco VARCHAR(10),
  agencia VARCHAR(60),
  nroagencia VARCHAR(10),
  cc VARCHAR(20),
  dtin1 DATE,
  dtfin DATE,
  dtlanca DATE,
  debito DECIMAL(15,2),
  credito DECIMAL(15,2),
  salfin DECIMAL(15,2),
  historico VARCHAR(255),
  doc VARCHAR(45),
  PRIMARY KEY (idextrato)
);

CREATE TABLE relreldespesa (
  nro VARCHAR(20),
  ctto VARCHAR(30),
  data DATE,
  reembolsar VARCHAR(45),
  formareemb VARCHAR(45),
  dtsalant DATE,
  salant DECIMAL(15,2),
  debito DECIMAL(15,2),
  credito DECIMAL(15,2),
  saldo DECIMAL(15,2),
  reembolso DECIMAL(15,2),
  ffixo DECIMAL(15,2),
  empresa VARCHAR(100),
  usuario VARCHAR(100),
  dtdespesa DATE,
  descricao VARCHAR(255),
  icredito DECIMAL(15,2),
  idebito DECIMAL(15,2),
  id VARCHAR(20)
);
