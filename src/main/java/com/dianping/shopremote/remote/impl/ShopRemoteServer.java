/*
 * Wires the service implementations to one Db over an H2 connection pool and to one JDK
 * HttpServer, then returns an object that owns both for later shutdown. Implementations that
 * others depend on are built first and passed in. A single ShopServiceImpl, and so a single shop
 * cache, stands behind all fourteen shop interfaces. Each request passes through a HessianSkeleton
 * bound to one interface, which reads the call from the request body and writes the reply to the
 * response body.
 */
package com.dianping.shopremote.remote.impl;

import com.caucho.hessian.server.HessianSkeleton;
import com.dianping.shopremote.remote.BaseShopService;
import com.dianping.shopremote.remote.DishTagService;
import com.dianping.shopremote.remote.MyListFlowerService;
import com.dianping.shopremote.remote.MyListFollowNoteService;
import com.dianping.shopremote.remote.MyListService;
import com.dianping.shopremote.remote.MyListUserService;
import com.dianping.shopremote.remote.PageSEOConfigService;
import com.dianping.shopremote.remote.ShopForBusinessService;
import com.dianping.shopremote.remote.ShopForCRMService;
import com.dianping.shopremote.remote.ShopForDealService;
import com.dianping.shopremote.remote.ShopForManagementService;
import com.dianping.shopremote.remote.ShopForMemberCardService;
import com.dianping.shopremote.remote.ShopForMessageService;
import com.dianping.shopremote.remote.ShopForMobileService;
import com.dianping.shopremote.remote.ShopForPoiService;
import com.dianping.shopremote.remote.ShopForRecommenderService;
import com.dianping.shopremote.remote.ShopForUserService;
import com.dianping.shopremote.remote.ShopMobileService;
import com.dianping.shopremote.remote.ShopModificationService;
import com.dianping.shopremote.remote.ShopPageCacheService;
import com.dianping.shopremote.remote.ShopProductService;
import com.dianping.shopremote.remote.ShopRankingDataService;
import com.dianping.shopremote.remote.ShopService;
import com.dianping.shopremote.remote.ShopSpecTagService;
import com.dianping.shopremote.remote.ShopTagService;
import com.sun.net.httpserver.HttpServer;
import org.h2.jdbcx.JdbcConnectionPool;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Starts the service: opens the database, runs schema.sql, and serves every service interface over
 * Hessian at /InterfaceSimpleName on 127.0.0.1.
 */
public class ShopRemoteServer {

	private final HttpServer http;
	private final JdbcConnectionPool pool;

	private ShopRemoteServer(HttpServer http, JdbcConnectionPool pool) {
		this.http = http;
		this.pool = pool;
	}

	public static void main(String[] args) throws Exception {
		// Port and database come from the port and jdbc.url system properties. They default to
		// 8080 and a file database under ./data in H2's MySQL mode.
		ShopRemoteServer server = start(Integer.getInteger("port", 8080),
				System.getProperty("jdbc.url", "jdbc:h2:./data/shop;MODE=MySQL"));
		// getPort reports the port actually bound, which matters when 0 asked for any free port.
		System.out.println("shop remote service listening on 127.0.0.1:" + server.getPort());
	}

	public static ShopRemoteServer start(int port, String jdbcUrl) throws Exception {
		JdbcConnectionPool pool = JdbcConnectionPool.create(jdbcUrl, "sa", "");
		Db db = new Db(pool);
		// The script runs before any service is created, so the tables exist before the first
		// request.
		db.update("RUNSCRIPT FROM 'classpath:schema.sql'");
		// Bound to the loopback address, so only local clients can connect. A backlog of 0 leaves
		// the queue length to the system default.
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);

		// Built first because ShopServiceImpl takes it to answer findDishMenu.
		DishTagServiceImpl dishTags = new DishTagServiceImpl(db);
		serve(http, dishTags, DishTagService.class);
		ShopServiceImpl shops = new ShopServiceImpl(db, dishTags);
		serve(http, shops, ShopService.class, BaseShopService.class, ShopForBusinessService.class,
				ShopForCRMService.class, ShopForDealService.class, ShopForManagementService.class,
				ShopForMemberCardService.class, ShopForMessageService.class, ShopForMobileService.class,
				ShopForPoiService.class, ShopForRecommenderService.class, ShopForUserService.class,
				ShopMobileService.class, ShopPageCacheService.class);

		serve(http, new ShopTagServiceImpl(db), ShopTagService.class);
		serve(http, new ShopSpecTagServiceImpl(db), ShopSpecTagService.class);
		serve(http, new ShopModificationServiceImpl(db), ShopModificationService.class);
		serve(http, new PageSEOConfigServiceImpl(db), PageSEOConfigService.class);
		serve(http, new ShopProductServiceImpl(db), ShopProductService.class);
		serve(http, new ShopRankingDataServiceImpl(db), ShopRankingDataService.class);
		// The three MyList services are kept in variables because MyListUserServiceImpl is built
		// on them.
		MyListServiceImpl myLists = new MyListServiceImpl(db);
		serve(http, myLists, MyListService.class);
		MyListFlowerServiceImpl flowers = new MyListFlowerServiceImpl(db);
		serve(http, flowers, MyListFlowerService.class);
		MyListFollowNoteServiceImpl followNotes = new MyListFollowNoteServiceImpl(db);
		serve(http, followNotes, MyListFollowNoteService.class);
		serve(http, new MyListUserServiceImpl(db, myLists, flowers, followNotes), MyListUserService.class);

		// Started only after every context exists, so no request can arrive at a path that is not
		// yet registered.
		http.start();
		return new ShopRemoteServer(http, pool);
	}

	private static void serve(HttpServer http, Object impl, Class<?>... services) {
		for (Class<?> service : services) {
			HessianSkeleton skeleton = new HessianSkeleton(impl, service);
			// The path is the interface's simple name, so two interfaces with the same simple name
			// would clash: createContext rejects a path already in use.
			http.createContext("/" + service.getSimpleName(), exchange -> {
				exchange.getResponseHeaders().set("Content-Type", "x-application/hessian");
				// A length of 0 sends the body chunked, because the size of the Hessian reply is
				// unknown until it is written. Headers must go out before the body is opened.
				exchange.sendResponseHeaders(200, 0);
				try (OutputStream out = exchange.getResponseBody()) {
					skeleton.invoke(exchange.getRequestBody(), out);
				} catch (Exception e) {
					// HttpHandler.handle may throw only IOException, so the skeleton's checked
					// exceptions are wrapped.
					throw new IOException(e);
				}
			});
		}
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public void stop() {
		// The listener stops first with no grace period, and then the pool's connections are
		// closed.
		http.stop(0);
		pool.dispose();
	}
}
