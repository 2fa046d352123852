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

CREATE TABLE condicoes (
  idcondicoes INT NOT NULL,
  descricao VARCHAR(60),
  parcelas VARCHAR(10),
  intervalo VARCHAR(20),
  auditoria VARCHAR(255),
  PRIMARY KEY (idcondicoes)
);

CREATE TABLE marcas (
  idmarcas INT NOT NULL,
  marca VARCHAR(60),
  auditoria VARCHAR(255),
  PRIMARY KEY (idmarcas)
);

CREATE TABLE tipi (
  idtipi INT NOT NULL,
  produto VARCHAR(200),
  codigo VARCHAR(20),
  aliquota VARCHAR(10),
  auditoria VARCHAR(255),
  PRIMARY KEY (idtipi)
);

CREATE TABLE grupos (
  idgrupos INT NOT NULL,
  grupo VARCHAR(60),
  codigo VARCHAR(20),
  auditoria VARCHAR(255),
  obs TEXT,
  PRIMARY KEY (idgrupos)
);

CREATE TABLE deptos (
  iddeptos INT NOT NULL,
  departamento VARCHAR(60),
  codigo VARCHAR(20),
  auditoria VARCHAR(255),
  obs TEXT,
  PRIMARY KEY (iddeptos)
);

CREATE TABLE locais (
  idlocais INT NOT NULL,
  local VARCHAR(60),
  codigo VARCHAR(20),
  auditoria VARCHAR(255),
  obs TEXT,
  PRIMARY KEY (idlocais)
);

CREATE TABLE aplocies (
  idaplocies INT NOT NULL,
  apolice VARCHAR(60),
  codigo VARCHAR(20),
  auditoria VARCHAR(255),
  obs TEXT,
  PRIMARY KEY (idaplocies)
);

CREATE TABLE empresa (
  idempresa INT NOT NULL,
  razao_social VARCHAR(100),
  nome_fantasia VARCHAR(100),
  auditoria VARCHAR(255),
  logo LONGBLOB,
  PRIMARY KEY (idempresa)
);

CREATE TABLE cc (
  idcc INT NOT NULL,
  banco VARCHAR(60),
  nrobanco VARCHAR(10),
  agencia VARCHAR(60),
  nroagencia VARCHAR(10),
  ctacorrente VARCHAR(20),
  endereco VARCHAR(100),
  gerente VARCHAR(60),
  limite VARCHAR(20),
  ctacontabil VARCHAR(30),
  auditoria VARCHAR(255),
  PRIMARY KEY (idcc)
);

CREATE TABLE pcontas (
  idpcontas INT NOT NULL,
  codigo VARCHAR(30),
  descricao VARCHAR(100),
  sintanal CHAR(1),
  auditoria VARCHAR(255),
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (idpcontas, filiais_idfiliais)
);

CREATE TABLE custo (
  idcusto INT NOT NULL,
  codigo VARCHAR(30),
  descricao VARCHAR(100),
  sintanal CHAR(1),
  auditoria VARCHAR(255),
  cttos_idcttos INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  empresa_idempresa INT,
  PRIMARY KEY (idcusto, cttos_idcttos, filiais_idfiliais)
);

CREATE TABLE cttos (
  idcttos INT NOT NULL,
  idclifor INT,
  cttonr VARCHAR(30),
  dtini DATE,
  dtfin DATE,
  ativo CHAR(1),
  valor VARCHAR(20),
  auditoria VARCHAR(255),
  filiais_idfiliais INT NOT NULL,
  empresa_idempresa INT,
  PRIMARY KEY (idcttos, filiais_idfiliais)
);

CREATE TABLE clifor (
  idclifor INT NOT NULL,
  empresa_idempresa INT NOT NULL,
  cli VARCHAR(1),
  ctacontabilcli VARCHAR(30),
  forn VARCHAR(1),
  ctacontabilfor VARCHAR(30),
  esp VARCHAR(10),
  nome VARCHAR(100),
  nome_fantasia VARCHAR(100),
  endereco VARCHAR(100),
  numero VARCHAR(20),
  complemento VARCHAR(60),
  bairro VARCHAR(60),
  cidade VARCHAR(60),
  uf VARCHAR(2),
  cep VARCHAR(10),
  cxpostal VARCHAR(20),
  fone1 VARCHAR(30),
  fone2 VARCHAR(30),
  fone3 VARCHAR(30),
  fax VARCHAR(30),
  cnpj VARCHAR(20),
  ie VARCHAR(20),
  im VARCHAR(20),
  contato VARCHAR(60),
  representante VARCHAR(60),
  transportador VARCHAR(60),
  contribicms VARCHAR(1),
  infocoml TEXT,
  infobanc TEXT,
  outrasinfo TEXT,
  pais VARCHAR(40),
  email VARCHAR(100),
  homepage VARCHAR(100),
  ativa VARCHAR(1),
  auditoria VARCHAR(255),
  PRIMARY KEY (idclifor, empresa_idempresa)
);


-- Cadastros, parte 2


-- Compras


-- Contas a pagar, vendas e contas a receber


-- Contabilidade e despesas

