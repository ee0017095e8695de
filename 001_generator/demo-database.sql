-- A MariaDB (MySQL) user and databases to try the generator on; run as root: mysql -uroot < demo-database.sql
CREATE DATABASE IF NOT EXISTS pelnevik;
CREATE DATABASE IF NOT EXISTS pelnevik_oracle;
CREATE USER IF NOT EXISTS 'pelnevik'@'localhost' IDENTIFIED BY 'pelnevik';
GRANT ALL ON pelnevik.* TO 'pelnevik'@'localhost';
GRANT ALL ON pelnevik_oracle.* TO 'pelnevik'@'localhost';
CREATE TABLE IF NOT EXISTS pelnevik.sys_user (id INT PRIMARY KEY, name VARCHAR(64));
CREATE TABLE IF NOT EXISTS pelnevik.sys_role (id INT PRIMARY KEY, name VARCHAR(64));
CREATE TABLE IF NOT EXISTS pelnevik.order_info (id INT PRIMARY KEY, amount DECIMAL(10, 2));
-- for generator.database.type=oracle, with the USER_TABLES view of stubs/oracle-user-tables.sql
CREATE TABLE IF NOT EXISTS pelnevik_oracle.ORDER_ITEM (ID INT PRIMARY KEY);
