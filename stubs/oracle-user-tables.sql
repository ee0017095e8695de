-- Stand-in for an Oracle server, which cannot be had here: no Oracle code, only a view.
-- Run in a MariaDB database, it makes the USER_TABLES view that OracleTableLoaderService queries,
-- listing the TABLE_NAME of that database's own base tables (as Oracle lists the user's tables).
CREATE OR REPLACE VIEW USER_TABLES AS
	SELECT TABLE_NAME FROM information_schema.TABLES
	WHERE TABLE_SCHEMA = DATABASE() AND TABLE_TYPE = 'BASE TABLE';
