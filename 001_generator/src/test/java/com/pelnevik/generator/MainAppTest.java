/*
 * Runs the generator end to end. Each test writes a properties file into a temporary directory and
 * starts MainApp in a child JVM with that directory as its working directory. It then checks the
 * exit code and the Java files that appear under src/main/java. The output field keeps the child's
 * combined stdout and stderr from the last run and serves as the assertion message, so a failure
 * shows the generator's log. Cases cover a named table, star and prefix selection, the oracle
 * type, module parsing, an unreachable database and a blank table setting.
 */
package com.pelnevik.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs MainApp in its own JVM, as the settings are read once per process from the working
 * directory. Needs the MariaDB databases of the README (.ci/run makes them).
 */
class MainAppTest {
	private static final String MYSQL_URL = "jdbc:mysql://localhost:3306/pelnevik?useSSL=false";

	@TempDir
	Path dir;

	private String output;

	/**
	 * Only URL, type, table and modules vary. The fixed rootPackage com.example is why every
	 * expected file sits under com/example.
	 */
	private int run(String url, String type, String table, String modules) throws Exception {
		String settings = String.join("\n", "jdbc.url=" + url, "jdbc.username=pelnevik", "jdbc.password=pelnevik",
				"generator.rootPackage=com.example", "generator.database.type=" + type,
				"generator.database.table=" + table, "generator.modules=" + modules,
				"generator.controller.path=/admin", "generator.code.author=tester");
		Files.write(dir.resolve("pelnevik-generator.properties"), settings.getBytes(StandardCharsets.UTF_8));
		// The child uses the test JVM's own java binary and classpath, so it sees the compiled
		// generator and its templates.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), MainApp.class.getName())
				.directory(dir.toFile()).redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = process.getInputStream()) {
			byte[] buffer = new byte[4096];
			// Output is drained before waitFor so a full pipe buffer cannot stall the child. read
			// returns -1 at end of stream, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		}
		output = out.toString("UTF-8");
		return process.waitFor();
	}

	/**
	 * Gives relative paths with forward slashes in a sorted set, so comparisons ignore walk order
	 * and platform. A missing root yields an empty set.
	 */
	private Set<String> generated() throws Exception {
		Path root = dir.resolve("src/main/java");
		if (!Files.exists(root)) {
			return new TreeSet<>();
		}
		try (Stream<Path> files = Files.walk(root)) {
			return files.filter(Files::isRegularFile).map(f -> root.relativize(f).toString().replace(File.separatorChar, '/'))
					.collect(Collectors.toCollection(TreeSet::new));
		}
	}

	private String read(String file) throws Exception {
		return new String(Files.readAllBytes(dir.resolve("src/main/java/com/example/" + file)), StandardCharsets.UTF_8);
	}

	@Test
	void generatesEveryModuleOfANamedTable() throws Exception {
		assertEquals(0, run(MYSQL_URL, "mysql", "sys_user", "entity,dao,service,controller"), output);
		assertEquals(new TreeSet<>(Arrays.asList("com/example/controller/SysUserController.java",
				"com/example/dao/SysUserDao.java", "com/example/entity/SysUser.java",
				"com/example/service/SysUserService.java", "com/example/service/impl/SysUserServiceImpl.java")),
				generated());
		// The expected text uses \n line ends and exact spacing, so whitespace changes in a
		// template break these checks.
		assertTrue(read("entity/SysUser.java").contains("@Table(name = \"sys_user\")\npublic class SysUser {"));
		assertTrue(read("dao/SysUserDao.java").contains("public interface SysUserDao extends EntityDao<SysUser>"));
		assertTrue(read("service/SysUserService.java").contains("interface SysUserService extends EntityService<SysUser>"));
		String serviceImpl = read("service/impl/SysUserServiceImpl.java");
		// The bean name sysUserService is the lower camel table name followed by Service.
		assertTrue(serviceImpl.contains("@Service(\"sysUserService\")\npublic class SysUserServiceImpl extends "
				+ "AbstractEntityService<SysUser> implements SysUserService"));
		String controller = read("controller/SysUserController.java");
		// The mapping joins generator.controller.path /admin with the lower camel name sysUser.
		assertTrue(controller.contains("@RequestMapping(\"/admin/sysUser\")\npublic class SysUserController extends "
				+ "AbstractEntityController<SysUser, SysUserService>"));
		assertTrue(controller.contains("@author tester"));
	}

	@Test
	void starTakesEveryTableOfTheMySqlSchema() throws Exception {
		// The pelnevik schema must hold exactly the tables order_info, sys_role and sys_user for
		// this set to match.
		assertEquals(0, run(MYSQL_URL, "mysql", "*", "entity"), output);
		assertEquals(new TreeSet<>(Arrays.asList("com/example/entity/OrderInfo.java", "com/example/entity/SysRole.java",
				"com/example/entity/SysUser.java")), generated());
	}

	@Test
	void prefixTakesOnlyTheTablesItStarts() throws Exception {
		// sys_* keeps only names starting with sys_, so order_info is dropped.
		assertEquals(0, run(MYSQL_URL, "mysql", "sys_*", "entity"), output);
		assertEquals(new TreeSet<>(Arrays.asList("com/example/entity/SysRole.java", "com/example/entity/SysUser.java")),
				generated());
	}

	@Test
	void oracleListsUserTables() throws Exception {
		// The oracle type runs against the pelnevik_oracle schema on the same server and must
		// yield only OrderItem.
		assertEquals(0, run("jdbc:mysql://localhost:3306/pelnevik_oracle?useSSL=false", "oracle", "*", "entity"), output);
		assertEquals(new TreeSet<>(Arrays.asList("com/example/entity/OrderItem.java")), generated());
	}

	@Test
	void modulesAreTakenOnceAndEmptyCodesDropped() throws Exception {
		// dao,,dao must produce a single dao file: the repeat collapses and the empty code is
		// skipped.
		assertEquals(0, run(MYSQL_URL, "mysql", "order_info", "dao,,dao"), output);
		assertEquals(new TreeSet<>(Arrays.asList("com/example/dao/OrderInfoDao.java")), generated());
	}

	@Test
	void unreachableDatabaseFailsAWildcardRun() throws Exception {
		for (String type : Arrays.asList("mysql", "oracle")) {
			// Port 1 is expected to refuse the connection. Both loader types must exit non-zero
			// and print 查询数据表失败.
			assertNotEquals(0, run("jdbc:mysql://localhost:1/pelnevik?useSSL=false", type, "*", "entity"), output);
			assertTrue(output.contains("查询数据表失败"), output);
		}
	}

	@Test
	void emptyOrBlankTableStops() throws Exception {
		// An empty and a blank table setting must both stop the run before any file is written.
		for (String table : Arrays.asList("", " ")) {
			assertNotEquals(0, run(MYSQL_URL, "mysql", table, "entity"), output);
			assertTrue(output.contains("tableName不能为空,支持*"), output);
			assertTrue(generated().isEmpty());
		}
	}
}
