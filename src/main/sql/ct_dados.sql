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

CREATE TABLE parcelascompras (
  idclifor INT,
  titulo INT NOT NULL,
  nf VARCHAR(20),
  valor DECIMAL(15,2),
  vcto DATE,
  dtpgto DATE,
  desconto DECIMAL(15,2),
  juros DECIMAL(15,2),
  multa DECIMAL(15,2),
  vlrpago DECIMAL(15,2),
  prevpgto DATE,
  idcc INT,
  pago CHAR(1),
  obs TEXT,
  auditoria VARCHAR(255),
  compras_idcompras INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  nrlancaconta INT,
  PRIMARY KEY (compras_idcompras, titulo, filiais_idfiliais)
);

CREATE TABLE fatura (
  idfatura INT NOT NULL,
  fatura VARCHAR(20),
  idvenda INT,
  dtemissao DATE,
  dtvcto DATE,
  dtprev DATE,
  dtpgto DATE,
  tpdoc VARCHAR(20),
  vlrtotal DECIMAL(15,2),
  vlrdesc DECIMAL(15,2),
  vlrmulta DECIMAL(15,2),
  vlrjuros DECIMAL(15,2),
  vlroutros DECIMAL(15,2),
  vlrliq DECIMAL(15,2),
  docbaixa VARCHAR(30),
  obs TEXT,
  auditoria VARCHAR(255),
  filiais_idfiliais INT NOT NULL,
  pago CHAR(1),
  nrlancaconta INT,
  PRIMARY KEY (idfatura, filiais_idfiliais)
);

CREATE TABLE fatura_has_vendas (
  fatura_idfatura INT NOT NULL,
  vendas_idvendas INT NOT NULL,
  PRIMARY KEY (fatura_idfatura, vendas_idvendas)
);

CREATE TABLE orcavendas (
  idvorcaendas INT NOT NULL,
  idnaturfiscal INT,
  idcondicoes INT,
  idclifor INT,
  idrepres INT,
  idctto INT,
  dtemissao DATE,
  dtvcto DATE,
  baseicms DECIMAL(15,2),
  vlricms DECIMAL(15,2),
  baseicmss DECIMAL(15,2),
  vlricmssub DECIMAL(15,2),
  vlripi DECIMAL(15,2),
  vlrfrete DECIMAL(15,2),
  vlrseg DECIMAL(15,2),
  vlroutras DECIMAL(15,2),
  subtotal DECIMAL(15,2),
  vlrdesc DECIMAL(15,2),
  total DECIMAL(15,2),
  obs TEXT,
  filiais_idfiliais INT,
  prazoentrega VARCHAR(60),
  localentrega VARCHAR(100),
  titpedido VARCHAR(100),
  impriimp CHAR(1),
  auditoria VARCHAR(255),
  PRIMARY KEY (idvorcaendas)
);

CREATE TABLE itensorcavenda (
  iditensorcavenda INT NOT NULL,
  idprroduto INT,
  qtd DECIMAL(15,3),
  vlrunit DECIMAL(15,2),
  vlricms DECIMAL(15,2),
  vlripi DECIMAL(15,2),
  vlrtot DECIMAL(15,2),
  auditoria VARCHAR(255),
  orcavendas_idvorcaendas INT,
  descricao VARCHAR(255),
  PRIMARY KEY (iditensorcavenda)
);

CREATE TABLE vendas (
  idvendas INT NOT NULL,
  idorcavendas INT,
  idnaturfiscal INT,
  idcondicoes INT,
  idclifor INT,
  idrepres INT,
  idctto INT,
  nf VARCHAR(20),
  fatura VARCHAR(20),
  dtemissao DATE,
  dtvcto DATE,
  baseicms DECIMAL(15,2),
  subtotal DECIMAL(15,2),
  vlrdesc DECIMAL(15,2),
  total DECIMAL(15,2),
  issfonte DECIMAL(15,2),
  irfonte DECIMAL(15,2),
  csllfonte DECIMAL(15,2),
  pisfonte DECIMAL(15,2),
  cofinsfonte DECIMAL(15,2),
  inssfonte DECIMAL(15,2),
  vlrliq DECIMAL(15,2),
  cancelada CHAR(1),
  status VARCHAR(20),
  obs TEXT,
  filiais_idfiliais INT NOT NULL,
  auditoria VARCHAR(255),
  nrlancacontab INT,
  PRIMARY KEY (idvendas, filiais_idfiliais)
);

CREATE TABLE itensvendas (
  iditensvendas INT NOT NULL,
  idproduto INT,
  descricao VARCHAR(255),
  qtd DECIMAL(15,3),
  vlrunit DECIMAL(15,2),
  vlrtot DECIMAL(15,2),
  auditoria VARCHAR(255),
  vendas_idvendas INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  PRIMARY KEY (iditensvendas, vendas_idvendas, filiais_idfiliais)
);

CREATE TABLE relctspagar (
  idrelctspagar INT NOT NULL,
  nf VARCHAR(20),
  titulo VARCHAR(20),
  nome VARCHAR(100),
  vcto DATE,
  prevpgto DATE,
  valor DECIMAL(15,2),
  obs TEXT,
  banco VARCHAR(60),
  razao_social VARCHAR(100),
  custo VARCHAR(60),
  dtini DATE,
  dtfin DATE,
  PRIMARY KEY (idrelctspagar)
);

CREATE TABLE relctsreceb (
  nf VARCHAR(20),
  fatura VARCHAR(20),
  cliente VARCHAR(100),
  ctto VARCHAR(30),
  emissao DATE,
  vcto DATE,
  vlrliq DECIMAL(15,2),
  pis DECIMAL(15,2),
  cofins DECIMAL(15,2),
  ir DECIMAL(15,2),
  csll DECIMAL(15,2),
  iss DECIMAL(15,2),
  inss DECIMAL(15,2),
  total DECIMAL(15,2),
  obs TEXT,
  empresa VARCHAR(100),
  dtini DATE,
  dtfin DATE
);

CREATE TABLE relpp (
  pp VARCHAR(20),
  rs VARCHAR(100),
  forne VARCHAR(100),
  nf VARCHAR(20),
  valor DECIMAL(15,2),
  vcto DATE,
  prev DATE,
  emissao DATE,
  obs TEXT,
  ccusto VARCHAR(60),
  banco VARCHAR(60)
);


-- Contabilidade e despesas

