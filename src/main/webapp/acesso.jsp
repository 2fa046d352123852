<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Acesso</title>
</head>
<body>
<h1>Acesso restrito</h1>
<p>Para acessar o sistema é necessário fazer o login.</p>
</body>
</html>
