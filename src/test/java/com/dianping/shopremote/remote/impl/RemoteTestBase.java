/*
 * Each test class gets its own server and H2 database before its tests run, and the server is
 * stopped after them. Subclasses call services through proxy and write fixture rows with db, and
 * both reach the same database.
 */
package com.dianping.shopremote.remote.impl;

import com.caucho.hessian.client.HessianProxyFactory;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Starts the server on port 0 and a fresh in-memory database, and calls it through Hessian proxies. */
public abstract class RemoteTestBase {

	protected static ShopRemoteServer server;
	/** Writes the reference rows that other systems own straight into the server's database. */
	protected static Db db;
	private static int databases;

	@BeforeClass
	public static void startServer() throws Exception {
		// The counter gives each test class its own database name, test1, test2 and so on, so no
		// rows carry over. DB_CLOSE_DELAY=-1 keeps the in-memory data alive between the server's
		// connections and this one.
		String url = "jdbc:h2:mem:test" + (++databases) + ";MODE=MySQL;DB_CLOSE_DELAY=-1";
		server = ShopRemoteServer.start(0, url);
		JdbcDataSource source = new JdbcDataSource();
		source.setURL(url);
		source.setUser("sa");
		db = new Db(source);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	protected static <T> T proxy(Class<T> service) throws Exception {
		HessianProxyFactory factory = new HessianProxyFactory();
		// Overloading must be on because services such as MyListService have overloaded methods,
		// getMyLists among them.
		factory.setOverloadEnabled(true);
		// Each service is served at a path equal to its interface's simple name, for example
		// /MyListService.
		return service.cast(factory.create(service, "http://127.0.0.1:" + server.getPort() + "/" + service.getSimpleName()));
	}
}
