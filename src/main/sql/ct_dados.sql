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

CREATE TABLE reqcompras (
  idreqcompras INT NOT NULL,
  idclifor INT,
  idnaturfiscal INT,
  idcondicoes INT,
  idctto INT,
  dtemissao DATE,
  vlrfrete DECIMAL(15,2),
  vlrseg DECIMAL(15,2),
  vlroutras DECIMAL(15,2),
  baseicms DECIMAL(15,2),
  subtoral DECIMAL(15,2),
  vlrdesc DECIMAL(15,2),
  total DECIMAL(15,2),
  prazoentrega VARCHAR(60),
  localentrega VARCHAR(100),
  titpedido VARCHAR(60),
  impriimp VARCHAR(1),
  obs TEXT,
  auditoria VARCHAR(255),
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (idreqcompras, filiais_idfiliais)
);

CREATE TABLE itensreqcompra (
  iditensreqcompra INT NOT NULL,
  idproduto INT,
  qtd DECIMAL(15,3),
  vlrunit DECIMAL(15,2),
  vlricms DECIMAL(15,2),
  vlripi DECIMAL(15,2),
  vlrtot DECIMAL(15,2),
  auditoria VARCHAR(255),
  reqcompras_idreqcompras INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (iditensreqcompra, reqcompras_idreqcompras, filiais_idfiliais)
);

CREATE TABLE relreqcompras (
  idrelreqcompras INT NOT NULL,
  idreqcompras INT,
  empresa VARCHAR(100),
  endereco VARCHAR(100),
  numero VARCHAR(20),
  complemento VARCHAR(60),
  bairro VARCHAR(60),
  cep VARCHAR(10),
  cidade VARCHAR(60),
  uf VARCHAR(2),
  fone VARCHAR(30),
  email VARCHAR(100),
  cnpj VARCHAR(20),
  ie VARCHAR(20),
  ctto VARCHAR(30),
  nome VARCHAR(100),
  fendereco VARCHAR(100),
  fnumero VARCHAR(20),
  fbairro VARCHAR(60),
  fcep VARCHAR(10),
  fcidade VARCHAR(60),
  fuf VARCHAR(2),
  ffone VARCHAR(30),
  femail VARCHAR(100),
  fcnpj VARCHAR(20),
  fie VARCHAR(20),
  fin VARCHAR(20),
  contato VARCHAR(60),
  produto VARCHAR(100),
  unid VARCHAR(6),
  qtd DECIMAL(15,3),
  unit DECIMAL(15,2),
  toal DECIMAL(15,2),
  frete DECIMAL(15,2),
  seg DECIMAL(15,2),
  desp DECIMAL(15,2),
  subtt DECIMAL(15,2),
  desconto DECIMAL(15,2),
  total DECIMAL(15,2),
  dtemissao DATE,
  prazoentre VARCHAR(60),
  localentre VARCHAR(100),
  condpgto VARCHAR(60),
  obs TEXT,
  titulopedido VARCHAR(60),
  nomefantasia VARCHAR(100),
  baseicm DECIMAL(15,2),
  idempresa INT,
  PRIMARY KEY (idrelreqcompras)
);

CREATE TABLE cotacao (
  idcotacao INT NOT NULL,
  idctto INT,
  datacota DATE,
  auditoria VARCHAR(255),
  filiais_idfiliais INT NOT NULL,
  empresa_idempresa INT,
  idclifor1 INT,
  idclifor2 INT,
  idclifor3 INT,
  condpgto1 VARCHAR(60),
  condpgto2 VARCHAR(60),
  condpgto3 VARCHAR(60),
  PRIMARY KEY (idcotacao, filiais_idfiliais)
);

CREATE TABLE itenscotacao (
  iditenscotacao INT NOT NULL,
  idproduto INT,
  idclifor3 INT,
  idclifor1 INT,
  idclifor2 INT,
  preco DECIMAL(15,2),
  preco1 DECIMAL(15,2),
  preco2 DECIMAL(15,2),
  qtd DECIMAL(15,3),
  qtd1 DECIMAL(15,3),
  qtd2 DECIMAL(15,3),
  icms DECIMAL(15,2),
  icms1 DECIMAL(15,2),
  icms2 DECIMAL(15,2),
  ipi DECIMAL(15,2),
  ipi1 DECIMAL(15,2),
  ipi2 DECIMAL(15,2),
  outros DECIMAL(15,2),
  outros1 DECIMAL(15,2),
  outros2 DECIMAL(15,2),
  auditoria VARCHAR(255),
  cotacao_idcotacao INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (iditenscotacao, cotacao_idcotacao, filiais_idfiliais)
);

CREATE TABLE relcotacao (
  idrelcotacao INT NOT NULL,
  empresa VARCHAR(100),
  item INT,
  produto VARCHAR(100),
  forne1 VARCHAR(100),
  preco1 DECIMAL(15,2),
  qtd1 DECIMAL(15,3),
  icms1 DECIMAL(15,2),
  ipi1 DECIMAL(15,2),
  outros1 DECIMAL(15,2),
  forne2 VARCHAR(100),
  preco2 DECIMAL(15,2),
  qtd2 DECIMAL(15,3),
  icms2 DECIMAL(15,2),
  ipi2 DECIMAL(15,2),
  outros2 DECIMAL(15,2),
  forne3 VARCHAR(100),
  preco3 DECIMAL(15,2),
  qtd3 DECIMAL(15,3),
  icms3 DECIMAL(15,2),
  ipi3 DECIMAL(15,2),
  outros3 DECIMAL(15,2),
  idcotacao INT,
  cttonr VARCHAR(30),
  datacota DATE,
  condipg1 VARCHAR(60),
  condipg2 VARCHAR(60),
  condipg3 VARCHAR(60),
  idempresa INT,
  PRIMARY KEY (idrelcotacao)
);

CREATE TABLE compras (
  idcompras INT NOT NULL,
  idreqcompras INT,
  nf VARCHAR(20),
  titulo VARCHAR(60),
  dtemissao DATE,
  dtvcto DATE,
  baseicms DECIMAL(15,2),
  vlricms DECIMAL(15,2),
  baseicmsub DECIMAL(15,2),
  vlricmsub DECIMAL(15,2),
  vlripi DECIMAL(15,2),
  vlrfrte DECIMAL(15,2),
  vlrseg DECIMAL(15,2),
  vlroutras DECIMAL(15,2),
  subtotal DECIMAL(15,2),
  vlrdesc DECIMAL(15,2),
  total DECIMAL(15,2),
  issfonte DECIMAL(15,2),
  irfonte DECIMAL(15,2),
  csllfonte DECIMAL(15,2),
  pisfonte DECIMAL(15,2),
  cofinsfonte DECIMAL(15,2),
  vlrliquido DECIMAL(15,2),
  idctto INT,
  obs TEXT,
  status VARCHAR(10),
  auditoria VARCHAR(255),
  filiais_idfiliais INT NOT NULL,
  empresa_idempresa INT,
  naturfiscal_idnaturfiscal INT,
  condicoes_idcondicoes INT,
  clifor_idclifor INT,
  nrlancacontab INT,
  PRIMARY KEY (idcompras, filiais_idfiliais)
);

CREATE TABLE itenscompras (
  iditenscompras INT NOT NULL,
  idproduto INT,
  qtd DECIMAL(15,3),
  vlrunit DECIMAL(15,2),
  vlricms DECIMAL(15,2),
  vlripi DECIMAL(15,2),
  vlrtot DECIMAL(15,2),
  nrolote VARCHAR(30),
  dtfab DATE,
  dtvalid DATE,
  auditoria VARCHAR(255),
  compras_idcompras INT NOT NULL,
  PRIMARY KEY (iditenscompras)
);

CREATE TABLE solpgto (
  idsolpgto INT NOT NULL,
  idctto INT,
  favorecido VARCHAR(100),
  formapgto VARCHAR(60),
  dtsolicitacao DATE,
  dtpgto DATE,
  total DECIMAL(15,2),
  auditoria VARCHAR(255),
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (idsolpgto, filiais_idfiliais)
);

CREATE TABLE itenssolpgto (
  iditenssolpgto INT NOT NULL,
  descrcao VARCHAR(255),
  valor DECIMAL(15,2),
  auditoria VARCHAR(255),
  solpgto_idsolpgto INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (iditenssolpgto, solpgto_idsolpgto, filiais_idfiliais)
);


-- Contas a pagar, vendas e contas a receber


-- Contabilidade e despesas

