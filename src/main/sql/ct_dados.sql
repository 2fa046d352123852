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

CREATE TABLE filiais (
  idfiliais INT NOT NULL,
  razao_social VARCHAR(100),
  nome_fantasia VARCHAR(100),
  endereco VARCHAR(100),
  numero VARCHAR(20),
  complemento VARCHAR(60),
  bairro VARCHAR(60),
  cidade VARCHAR(60),
  uf VARCHAR(2),
  cep VARCHAR(10),
  fone VARCHAR(30),
  cnpj VARCHAR(20),
  ie VARCHAR(20),
  im VARCHAR(20),
  cae VARCHAR(20),
  contador VARCHAR(60),
  crc VARCHAR(20),
  cpfconta VARCHAR(20),
  cei VARCHAR(20),
  natjur VARCHAR(10),
  dtiniativ VARCHAR(10),
  cap_social VARCHAR(20),
  cod_empr_inss VARCHAR(20),
  perc_fpas VARCHAR(10),
  perc_terc VARCHAR(10),
  perc_acid_trab VARCHAR(10),
  fpas VARCHAR(10),
  cod_sat VARCHAR(10),
  conta_fgts VARCHAR(20),
  cond_centra_mov VARCHAR(20),
  categ_empregador VARCHAR(10),
  cod_rec_fgts VARCHAR(10),
  nro_Propriet VARCHAR(10),
  fimiliares VARCHAR(10),
  dt_base VARCHAR(10),
  email VARCHAR(100),
  auditoria VARCHAR(255),
  empresa_idempresa INT,
  PRIMARY KEY (idfiliais)
);

CREATE TABLE parametros (
  filiais_idfiliais INT NOT NULL,
  usalote VARCHAR(1),
  uascontab VARCHAR(1),
  usafiscal VARCHAR(1),
  usacusto VARCHAR(1),
  usafin VARCHAR(1),
  alipis VARCHAR(10),
  alicof VARCHAR(10),
  aliir VARCHAR(10),
  alics VARCHAR(10),
  potaimpress VARCHAR(30),
  portaleitora VARCHAR(30),
  descobt VARCHAR(30),
  jurospass VARCHAR(30),
  multapass VARCHAR(30),
  descconced VARCHAR(30),
  jurosati VARCHAR(30),
  mutaati VARCHAR(30),
  retinss VARCHAR(30),
  retpis VARCHAR(30),
  retcof VARCHAR(30),
  retir VARCHAR(30),
  retcs VARCHAR(30),
  retiss VARCHAR(30),
  auditoria VARCHAR(255),
  alipisret VARCHAR(10),
  alicofret VARCHAR(10),
  aliirret VARCHAR(10),
  alicsret VARCHAR(10),
  entretinss VARCHAR(30),
  entretpis VARCHAR(30),
  entretcof VARCHAR(30),
  entretir VARCHAR(30),
  entretcs VARCHAR(30),
  entretiss VARCHAR(30),
  PRIMARY KEY (filiais_idfiliais)
);

CREATE TABLE naturfiscal (
  idnaturfiscal INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  codigo VARCHAR(10),
  descricao VARCHAR(100),
  ctacontabil VARCHAR(30),
  ctadebiss VARCHAR(30),
  ctacreiss VARCHAR(30),
  ctadebicm VARCHAR(30),
  ctacreicm VARCHAR(30),
  ctadebpis VARCHAR(30),
  ctacrepis VARCHAR(30),
  ctadebcof VARCHAR(30),
  ctacrecof VARCHAR(30),
  ctadebir VARCHAR(30),
  ctacreir VARCHAR(30),
  ctadebcs VARCHAR(30),
  ctacrecs VARCHAR(30),
  ctadebipi VARCHAR(30),
  ctacreipi VARCHAR(30),
  ctadebinss VARCHAR(30),
  ctacreinss VARCHAR(30),
  auditoria VARCHAR(255),
  PRIMARY KEY (idnaturfiscal, filiais_idfiliais)
);

CREATE TABLE produtos (
  idprodutos INT NOT NULL,
  empresa_idempresa INT NOT NULL,
  unidade VARCHAR(6),
  embalagem VARCHAR(20),
  embalagems VARCHAR(20),
  gtin VARCHAR(14),
  codigo VARCHAR(20),
  produto VARCHAR(100),
  descricao VARCHAR(255),
  descricao_pdv VARCHAR(30),
  precovista DECIMAL(15,4),
  precoprazo DECIMAL(15,4),
  precocusto DECIMAL(15,4),
  saldo DECIMAL(15,4),
  saldo_anterior DECIMAL(15,4),
  qtdminima DECIMAL(15,4),
  qtd_maxima DECIMAL(15,4),
  iat VARCHAR(1),
  ippt VARCHAR(1),
  ncm VARCHAR(10),
  tipo_item_sped VARCHAR(2),
  data_estoque DATE,
  taxa_ipi DECIMAL(7,2),
  taxa_issqn DECIMAL(7,2),
  taxa_pis DECIMAL(7,2),
  taxa_cofins DECIMAL(7,2),
  taxa_icms DECIMAL(7,2),
  cst VARCHAR(3),
  csosn VARCHAR(4),
  totalizador_parcial VARCHAR(10),
  ecf_icms_st VARCHAR(4),
  codigo_balanca VARCHAR(10),
  paf_p_st VARCHAR(1),
  hash_tripa VARCHAR(32),
  hash_incremento VARCHAR(32),
  dtultcompra DATE,
  comisssao DECIMAL(7,2),
  comissaovlr DECIMAL(15,2),
  idmarca INT,
  idgrupo INT,
  idforne INT,
  idipi INT,
  idecf_trib_prod INT,
  auditoria VARCHAR(255),
  servico VARCHAR(1),
  pode_fracionar VARCHAR(1),
  PRIMARY KEY (idprodutos, empresa_idempresa)
);

CREATE TABLE bens (
  idbens INT NOT NULL,
  filiais_idfiliais INT NOT NULL,
  codigo VARCHAR(20),
  descricao VARCHAR(100),
  identificacao VARCHAR(60),
  datacompra DATE,
  datamovim DATE,
  databaixa DATE,
  valor DECIMAL(15,2),
  ipi DECIMAL(15,2),
  icms DECIMAL(15,2),
  outrosimp DECIMAL(15,2),
  txdeprec DECIMAL(7,2),
  vlr_bem_ind DECIMAL(15,2),
  deprec_mes_ind DECIMAL(15,2),
  valorbaixa DECIMAL(15,2),
  apolice_idapolice INT,
  depto_iddepto INT,
  grupos_idgrupos INT,
  locais_idlocais INT,
  marca VARCHAR(40),
  tipo VARCHAR(40),
  placa VARCHAR(10),
  placaant VARCHAR(10),
  renavam VARCHAR(20),
  anobabricacao VARCHAR(4),
  anomodelo VARCHAR(4),
  fornecedor VARCHAR(100),
  auditoria VARCHAR(255),
  PRIMARY KEY (idbens, filiais_idfiliais)
);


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
  compras_idcompras INT,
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
