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

