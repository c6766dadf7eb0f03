/*
 * Implements shop reads, writes and searches on the Shop table and its side tables through the
 * shared Db. Reads by id go through loadShop and its cache. Every write to a shop row ends with
 * log or removeShopCache, so the next read reloads the row. log must run after the write, because
 * it copies the row's lastUser into ShopLog. Searches build a ShopQuery with filters or around,
 * and pack turns it into a count, an ORDER BY and a LIMIT/OFFSET page, keeping placeholder values
 * in SQL order.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.search.bean.QueryInfo;
import com.dianping.search.pack.ShopPack;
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
import com.dianping.shopremote.remote.ShopPageCacheService;
import com.dianping.shopremote.remote.ShopService;
import com.dianping.shopremote.remote.dto.CompanyInfoDTO;
import com.dianping.shopremote.remote.dto.DishMenuDTO;
import com.dianping.shopremote.remote.dto.MyListDTO;
import com.dianping.shopremote.remote.dto.ShopCategoryDTO;
import com.dianping.shopremote.remote.dto.ShopDTO;
import com.dianping.shopremote.remote.dto.ShopHonorDTO;
import com.dianping.shopremote.remote.dto.ShopLogDTO;
import com.dianping.shopremote.remote.dto.ShopRegionDTO;
import com.dianping.shopremote.remote.dto.ShopStarDTO;
import com.dianping.shopremote.remote.enums.ShopClientTypeEnum;
import com.dianping.shopremote.remote.enums.ShopModificationActionTypeEnum;
import com.dianping.shopremote.remote.enums.ShopSortItemEnum;
import com.dianping.shopremote.remote.enums.ShopStatusEnum;
import com.dianping.shopremote.remote.enums.SortModeEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shop records behind ShopService and every ShopFor* interface: one loadShop, findShops,
 * addShop and addShopByMobile serve them all. loadShop keeps a cache by shop id, which every shop
 * write clears for its shop.
 */
public class ShopServiceImpl implements ShopService, ShopForBusinessService, ShopForCRMService, ShopForDealService,
		ShopForManagementService, ShopForMemberCardService, ShopForMessageService, ShopForMobileService,
		ShopForPoiService, ShopForRecommenderService, ShopForUserService, ShopMobileService, ShopPageCacheService {

	private final Db db;
	private final DishTagServiceImpl dishTags;
	/**
	 * Holds only shops that were found, so an unknown id goes to the database on every call.
	 */
	private final Map<Integer, ShopDTO> shopCache = new ConcurrentHashMap<>();

	public ShopServiceImpl(Db db, DishTagServiceImpl dishTags) {
		this.db = db;
		this.dishTags = dishTags;
	}

	@Override
	public ShopDTO loadShop(int shopId) {
		// The cached object itself is returned, so every caller between two writes sees the same
		// instance.
		ShopDTO shop = shopCache.get(shopId);
		if (shop == null) {
			shop = db.load(ShopDTO.class, "SELECT * FROM Shop WHERE shopId = ?", shopId);
			if (shop != null) {
				shopCache.put(shopId, shop);
			}
		}
		return shop;
	}

	@Override
	public List<ShopDTO> findShops(List<Integer> shopIds) {
		List<ShopDTO> shops = new ArrayList<>();
		// Keeps the order of shopIds, drops ids with no shop, and repeats a shop once for each
		// duplicate id.
		for (Integer shopId : shopIds) {
			ShopDTO shop = loadShop(shopId);
			if (shop != null) {
				shops.add(shop);
			}
		}
		return shops;
	}

	@Override
	public void removeShopCache(int shopId) {
		shopCache.remove(shopId);
	}

	@Override
	public boolean clearPageCache(int shopId) {
		removeShopCache(shopId);
		// The cache entry is removed whether or not the shop exists; the result only says whether
		// it does.
		return db.count("SELECT COUNT(*) FROM Shop WHERE shopId = ?", shopId) > 0;
	}

	@Override
	public int addShop(ShopDTO shop) {
		// The insert must come first: log copies lastUser from the new row, and an id with no row
		// logs nothing.
		int shopId = db.insertBean("Shop", shop, "shopId");
		log(shopId, ShopModificationActionTypeEnum.New, null);
		return shopId;
	}

	@Override
	public int addShopByMobile(ShopDTO shop) {
		return addShopByMobile(shop, ShopClientTypeEnum.MobileDefault);
	}

	@Override
	public int addShopByMobile(ShopDTO shop, int imeiCodeType) {
		// Sets the client type on the caller's own DTO before inserting, so the caller sees the
		// change.
		shop.setClientType(imeiCodeType);
		return addShop(shop);
	}

	@Override
	public int addShopByMobile(ShopDTO shop, ShopClientTypeEnum imeiCodeType) {
		// The enum overload reduces to its int value, and the no-type overload reduces to
		// MobileDefault. All three end in addShop with a New log entry.
		return addShopByMobile(shop, imeiCodeType.value);
	}

	@Override
	public void updateShop(ShopDTO shop, String operator, String remark) {
		updateAll(shop, operator, remark, ShopModificationActionTypeEnum.Update);
	}

	@Override
	public void updateShopForManagement(ShopDTO shop, String operator, String remark) {
		updateAll(shop, operator, remark, ShopModificationActionTypeEnum.ManagerUpdate);
	}

	private void updateAll(ShopDTO shop, String operator, String remark, ShopModificationActionTypeEnum actionType) {
		// The operator goes into the DTO before the bean update writes the whole row by shopId.
		shop.setLastUserName(operator);
		db.updateBean("Shop", shop, "shopId");
		log(shop.getShopId(), actionType, remark);
	}

	@Override
	public void updateShopMapForManagement(ShopDTO shop) {
		updateShopMap(shop, ShopModificationActionTypeEnum.ManagerUpdate);
	}

	@Override
	public void updateShopMapForPoi(ShopDTO shop) {
		updateShopMap(shop, ShopModificationActionTypeEnum.PoiUpdate);
	}

	@Override
	public void updateShopMap(ShopDTO shopDto, ShopModificationActionTypeEnum actionType) {
		// Only the coordinates change; every other field of the DTO is ignored.
		db.update("UPDATE Shop SET glat = ?, glng = ? WHERE shopId = ?", shopDto.getGlat(), shopDto.getGlng(),
				shopDto.getShopId());
		log(shopDto.getShopId(), actionType, null);
	}

	@Override
	public void updateShopBaseInfo(ShopDTO shop, String url, String aliasName, ShopModificationActionTypeEnum actionType) {
		// url and aliasName fill webSite and altName; the DTO's own values for those two columns
		// are not used.
		db.update("UPDATE Shop SET shopName = ?, branchName = ?, address = ?, crossRoad = ?, phoneNo = ?, phoneNo2 = ?,"
				+ " businessHours = ?, webSite = ?, altName = ? WHERE shopId = ?", shop.getShopName(),
				shop.getBranchName(), shop.getAddress(), shop.getCrossRoad(), shop.getPhoneNo(), shop.getPhoneNo2(),
				shop.getBusinessHours(), url, aliasName, shop.getShopId());
		log(shop.getShopId(), actionType, null);
	}

	@Override
	public void updateShopTrans(ShopDTO shopDto, ShopModificationActionTypeEnum actionType) {
		db.update("UPDATE Shop SET publicTransit = ? WHERE shopId = ?", shopDto.getPublicTransit(), shopDto.getShopId());
		log(shopDto.getShopId(), actionType, null);
	}

	@Override
	public void updateShopFavCount(int shopId, int favCount) {
		db.update("UPDATE Shop SET wishTotal = ? WHERE shopId = ?", favCount, shopId);
		// Logged as a plain Update even though only wishTotal changes.
		log(shopId, ShopModificationActionTypeEnum.Update, null);
	}

	/** Logs a shop write under the shop's last user and clears the shop's cache entry. */
	private void log(int shopId, ShopModificationActionTypeEnum actionType, String remark) {
		// INSERT … SELECT reads lastUser from the shop row at log time and uses 0 when it is NULL.
		// A missing row inserts nothing.
		db.update("INSERT INTO ShopLog (shopId, logUser, logTime, actionType, remark)"
				+ " SELECT shopId, COALESCE(lastUser, 0), ?, ?, ? FROM Shop WHERE shopId = ?", new Date(), actionType,
				remark, shopId);
		// Clearing after the write means the next loadShop reads the updated row.
		removeShopCache(shopId);
	}

	@Override
	public List<ShopLogDTO> findShopLogByShopId(int shopId, List<Integer> actionTypeIds) {
		Db.Where where = new Db.Where().and("shopId = ?", shopId).in("actionType IN", actionTypeIds);
		// Rows with equal logTime fall back to H2's _ROWID_, so the newest inserted comes first.
		return db.list(ShopLogDTO.class, "SELECT * FROM ShopLog" + where + " ORDER BY logTime DESC, _ROWID_ DESC",
				where.params());
	}

	@Override
	public List<ShopCategoryDTO> findShopCategories(int cityId, int categoryId) {
		return db.list(ShopCategoryDTO.class, "SELECT * FROM ShopCategory WHERE cityId = ? AND parentCategoryId = ?"
				+ " ORDER BY categoryId", cityId, categoryId);
	}

	@Override
	public List<ShopRegionDTO> findShopRegions(int cityId) {
		return db.list(ShopRegionDTO.class, "SELECT * FROM ShopRegion WHERE cityId = ? ORDER BY regionId", cityId);
	}

	@Override
	@Deprecated
	public List<ShopRegionDTO> findShopRegions(int cityId, int parentId) {
		return db.list(ShopRegionDTO.class, "SELECT * FROM ShopRegion WHERE cityId = ? AND parentRegionId = ?"
				+ " ORDER BY regionId", cityId, parentId);
	}

	@Override
	public List<Integer> findShopIdsInSameGroup(int groupId) {
		// shopGroupId > 0 keeps ungrouped shops out even when groupId is 0 or less.
		return db.column("SELECT shopId FROM Shop WHERE shopGroupId = ? AND shopGroupId > 0 AND shopId <> ?"
				+ " ORDER BY shopId", groupId, groupId);
	}

	@Override
	public ShopDTO findShopByGroupId(int groupId) {
		List<ShopDTO> mains = db.list(ShopDTO.class, "SELECT * FROM Shop WHERE shopGroupId = ? AND groupFlag = TRUE",
				groupId);
		// A group may have at most one main shop: a second one is an error, and none gives null.
		if (mains.size() > 1) {
			throw new IllegalStateException("shop group " + groupId + " has " + mains.size() + " main shops");
		}
		return mains.isEmpty() ? null : mains.get(0);
	}

	@Override
	public ShopStatusEnum getShopCollectsStatus(int shopId) {
		List<Integer> status = db.column("SELECT status FROM Shop WHERE shopId = ?", shopId);
		// null when no shop has this id.
		return status.isEmpty() ? null : ShopStatusEnum.item(status.get(0));
	}

	@Override
	public List<Integer> shopFeedback(Map<Integer, Integer> shopIdStatusMap) {
		// Evicts every shop in the map from the cache at once, before any status is written.
		shopCache.keySet().removeAll(shopIdStatusMap.keySet());
		return db.setEach("UPDATE Shop SET status = ? WHERE shopId = ?", shopIdStatusMap);
	}

	@Override
	public Object paginateShopsByAddUser(int userId, int pageIndex, int pageSize) {
		// Newest added first, with shopId breaking ties between shops of the same addDate.
		return db.page(ShopDTO.class, "SELECT * FROM Shop WHERE addUser = ? ORDER BY addDate DESC, shopId DESC",
				pageIndex, pageSize, userId);
	}

	@Override
	public List<DishMenuDTO> findDishMenu(int shopId, int status) {
		// Dish menus live with the dish tag service; this only forwards the call.
		return dishTags.findDishMenu(shopId, status);
	}

	/** How many distinct users must mark a shop as passed by in a building before it counts. */
	public static final int PASS_BY_USER_COUNT = 3;

	/** The filters of a Shop search, and the point it is around. */
	private static final class ShopQuery extends Db.Where {
		/**
		 * The point used for distance filtering and sorting; it is (0, 0) where a search has no
		 * point.
		 */
		final double latitude;
		final double longitude;

		ShopQuery(int cityId, double latitude, double longitude) {
			and("cityId = ?", cityId);
			this.latitude = latitude;
			this.longitude = longitude;
		}

		@Override
		public ShopQuery and(String clause, Object... values) {
			super.and(clause, values);
			return this;
		}

		/** The distance in metres from the point to the shop, on a sphere; adds the point's parameters. */
		String distance(List<Object> to) {
			// The three values match the three placeholders in order: latitude, longitude,
			// latitude. The caller chooses the list, so a sort can add them without touching the
			// filter's params.
			Collections.addAll(to, latitude, longitude, latitude);
			// LEAST(1, …) stops rounding from pushing the cosine above 1, outside the domain of
			// ACOS, as can happen for a shop at the point itself.
			return "6371000 * ACOS(LEAST(1, COS(RADIANS(?)) * COS(RADIANS(glat)) * COS(RADIANS(glng) - RADIANS(?))"
					+ " + SIN(RADIANS(?)) * SIN(RADIANS(glat))))";
		}

		ShopQuery within(double metres) {
			// The distance values go into params before the metres value, matching the SQL left to
			// right. For example, within(1000) keeps shops at most 1000 m away.
			String distance = distance(params);
			return and(distance + " <= ?", metres);
		}
	}

	/** The filters that every search form shares. */
	private static ShopQuery filters(int cityId, int categoryId, int regionId, String keyword, int rankLevel,
			int minPrice, int maxPrice, double latitude, double longitude, double distance,
			Map<Integer, Integer> starsRatingMap, List<QueryInfo> areaIdList) {
		ShopQuery query = new ShopQuery(cityId, latitude, longitude);
		if (categoryId > 0) {
			// A category or region matches either the shop's own value or its main one.
			query.and("(categoryId = ? OR mainCategoryId = ?)", categoryId, categoryId);
		}
		if (regionId > 0) {
			query.and("(regionId = ? OR mainRegionId = ?)", regionId, regionId);
		}
		if (keyword != null && !keyword.isEmpty()) {
			String like = "%" + keyword + "%";
			query.and("(shopName LIKE ? OR branchName LIKE ? OR altName LIKE ? OR searchName LIKE ?"
					+ " OR searchKeyWord LIKE ?)", like, like, like, like, like);
		}
		if (rankLevel > 0) {
			query.and("shopPower >= ?", rankLevel);
		}
		if (minPrice > 0) {
			query.and("avgPrice >= ?", minPrice);
		}
		if (maxPrice > 0) {
			query.and("avgPrice <= ?", maxPrice);
		}
		// The distance filter applies only when latitude, longitude and distance are all above 0.
		if (latitude > 0 && longitude > 0 && distance > 0) {
			query.within(distance);
		}
		if (starsRatingMap != null && !starsRatingMap.isEmpty()) {
			// Only the map's keys are used, as the allowed shopPower values.
			query.in("shopPower IN", starsRatingMap.keySet());
		}
		if (areaIdList != null && !areaIdList.isEmpty()) {
			List<Integer> areaIds = new ArrayList<>();
			for (QueryInfo area : areaIdList) {
				areaIds.add(area.getAreaId());
			}
			query.in("regionId IN", areaIds);
		}
		return query;
	}

	/** The matching shops from row offset on, sorted, with the count before paging. */
	private ShopPack pack(ShopQuery query, ShopSortItemEnum sortItem, SortModeEnum sortMode, int offset, int pageSize) {
		ShopPack pack = new ShopPack();
		// The count uses the filter values alone, before any sort or page values are added.
		pack.setRecordCount(db.count("SELECT COUNT(*) FROM Shop" + query, query.params()));
		// This is a copy, so distance sort values and LIMIT/OFFSET never reach the query's own
		// params.
		List<Object> params = new ArrayList<>(query.params);
		String order;
		// A null sort item falls to Default and so sorts by popularity.
		switch (sortItem == null ? ShopSortItemEnum.Default : sortItem) {
		case ShopPower: order = "shopPower"; break;
		case Score: order = "score"; break;
		case Score1: order = "score1"; break;
		case Score2: order = "score2"; break;
		case Score3: order = "score3"; break;
		case AvgPrice: order = "avgPrice"; break;
		case SMSPromoId: order = "promoId"; break;
		case ReviewNum: order = "voteTotal"; break;
		case Distance: order = query.distance(params); break;
		case ShopID: order = "shopId"; break;
		default: order = "popularity";
		}
		// Only ASC sorts ascending; null or any other mode sorts descending. shopId ascending then
		// breaks ties.
		String direction = sortMode == SortModeEnum.ASC ? " ASC" : " DESC";
		// Placeholder order is filter values, then distance sort values, then LIMIT, then OFFSET.
		// A negative offset becomes 0: pageindex 0 with pageSize 20 gives -20, which becomes 0.
		Collections.addAll(params, pageSize, Math.max(offset, 0));
		pack.setShopList(db.list(ShopDTO.class, "SELECT * FROM Shop" + query + " ORDER BY " + order + direction
				+ ", shopId LIMIT ? OFFSET ?", params.toArray()));
		return pack;
	}

	@Override
	public List<ShopDTO> searchShops(int cityId, int categoryId, int regionId, int sortId, String keyword, int pageindex,
			int pageSize, int rankLevel, boolean nowOpen, int minPrice, int maxPrice, double latitude, double longitude,
			double distance, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, List<Integer> filterIds, List<QueryInfo> areaIdList) {
		// The list-only form and the deprecated form both pass a null bsCpcValid to the full
		// searchShopPack.
		return searchShopPack(cityId, categoryId, regionId, sortId, keyword, pageindex, pageSize, rankLevel, nowOpen,
				minPrice, maxPrice, latitude, longitude, distance, starsRatingMap, sortItemEnum, sortModeEnum,
				filterIds, areaIdList, null).getShopList();
	}

	@Override
	@Deprecated
	public ShopPack searchShopPack(int cityId, int categoryId, int regionId, int sortId, String keyword, int pageindex,
			int pageSize, int rankLevel, boolean nowOpen, int minPrice, int maxPrice, double latitude, double longitude,
			double distance, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, List<Integer> filterIds, List<QueryInfo> areaIdList) {
		return searchShopPack(cityId, categoryId, regionId, sortId, keyword, pageindex, pageSize, rankLevel, nowOpen,
				minPrice, maxPrice, latitude, longitude, distance, starsRatingMap, sortItemEnum, sortModeEnum,
				filterIds, areaIdList, null);
	}

	/**
	 * bsCpcValid concerns paid placement, which this service does not hold, so it changes nothing here.
	 */
	@Override
	public ShopPack searchShopPack(int cityId, int categoryId, int regionId, int sortId, String keyword, int pageindex,
			int pageSize, int rankLevel, boolean nowOpen, int minPrice, int maxPrice, double latitude, double longitude,
			double distance, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, List<Integer> filterIds, List<QueryInfo> areaIdList, Boolean bsCpcValid) {
		ShopQuery query = filters(cityId, categoryId, regionId, keyword, rankLevel, minPrice, maxPrice, latitude,
				longitude, distance, starsRatingMap, areaIdList);
		if (filterIds != null && !filterIds.isEmpty()) {
			// filterIds lists shops to leave out of the result.
			query.in("shopId NOT IN", filterIds);
		}
		if (nowOpen) {
			// Uses the server's clock and time zone.
			String now = new SimpleDateFormat("HH:mm").format(new Date());
			// businessHours is read as two zero-padded HH:mm times at characters 1-5 and 7-11 and
			// compared as text. For example, "09:00-22:00" at 14:30 matches because "09:00" <=
			// "14:30" <= "22:00".
			query.and("SUBSTRING(businessHours, 1, 5) <= ? AND SUBSTRING(businessHours, 7, 5) >= ?", now, now);
		}
		// sortItemEnum wins over sortId. The offset is (pageindex - 1) * pageSize, so page 3 of 20
		// starts at row 40.
		return pack(query, sortItemEnum != null ? sortItemEnum : ShopSortItemEnum.item(sortId), sortModeEnum,
				(pageindex - 1) * pageSize, pageSize);
	}

	/**
	 * offset is a row offset of the search that this count belongs to; a count has no use for it.
	 */
	@Override
	public Integer searchShopTotalCount(int cityId, int categoryId, int regionId, int offset, String keyword,
			int minPrice, int maxPrice, int rankLevel, double latitude, double longitude, double distance,
			Map<Integer, Integer> starsRatingMap, List<QueryInfo> areaIdList) {
		ShopQuery query = filters(cityId, categoryId, regionId, keyword, rankLevel, minPrice, maxPrice, latitude,
				longitude, distance, starsRatingMap, areaIdList);
		return db.count("SELECT COUNT(*) FROM Shop" + query, query.params());
	}

	@Override
	public ShopPack searchAroundShops(int cityId, double latitude, double longitude, int cateId, int regionId, int ring,
			double radius, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, int PageStart, int pageSize, int chainMajor) {
		// PageStart is passed straight through as a row offset, not as a page number.
		return pack(around(cityId, latitude, longitude, cateId, regionId, ring, radius, starsRatingMap, chainMajor),
				sortItemEnum, sortModeEnum, PageStart, pageSize);
	}

	private static ShopQuery around(int cityId, double latitude, double longitude, int cateId, int regionId, int ring,
			double radius, Map<Integer, Integer> starsRatingMap, int chainMajor) {
		// filters gets distance 0, so it adds no distance clause of its own. within then always
		// applies, with radius multiplied by ring when ring is positive: ring 2 and radius 500
		// give 1000 m.
		ShopQuery query = filters(cityId, cateId, regionId, null, 0, 0, 0, latitude, longitude, 0, starsRatingMap, null)
				.within(ring > 0 ? ring * radius : radius);
		if (chainMajor == 1) {
			// chainMajor 1 keeps shops in no group plus the main shop of each group, dropping
			// branches.
			query.and("(shopGroupId IS NULL OR shopGroupId = 0 OR groupFlag = TRUE)");
		}
		return query;
	}

	/**
	 * Differs from searchAroundShops only by a cache that this service does not keep.
	 */
	@Override
	public ShopPack searchAroundShopsNoCache(int cityId, double latitude, double longitude, int cateId, int regionId,
			int ring, double radius, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, int PageStart, int pageSize, int chainMajor) {
		return searchAroundShops(cityId, latitude, longitude, cateId, regionId, ring, radius, starsRatingMap,
				sortItemEnum, sortModeEnum, PageStart, pageSize, chainMajor);
	}

	@Override
	public ShopPack searchAroundTrafficShops(int cityId, double latitude, double longitude, int cateId, int regionId,
			int ring, double radius, Map<Integer, Integer> starsRatingMap, ShopSortItemEnum sortItemEnum,
			SortModeEnum sortModeEnum, int PageStart, int pageSize, int chainMajor) {
		// A NULL publicTransit fails <> '' just as an empty one does, so only shops with transit
		// text remain.
		ShopQuery query = around(cityId, latitude, longitude, cateId, regionId, ring, radius, starsRatingMap, chainMajor)
				.and("publicTransit <> ''");
		return pack(query, sortItemEnum, sortModeEnum, PageStart, pageSize);
	}

	@Override
	public ShopPack searchBranchShops(int shopId, int cityId, ShopSortItemEnum sortItemEnum, SortModeEnum sortModeEnum,
			int pageIndex, int pageSize) {
		// The subquery finds the given shop's group, and shopGroupId > 0 gives no branches for an
		// ungrouped shop. The shop itself is left out. The point is (0, 0), which only a Distance
		// sort would use.
		ShopQuery query = new ShopQuery(cityId, 0, 0).and("shopId <> ? AND shopGroupId > 0"
				+ " AND shopGroupId = (SELECT shopGroupId FROM Shop WHERE shopId = ?)", shopId, shopId);
		return pack(query, sortItemEnum, sortModeEnum, (pageIndex - 1) * pageSize, pageSize);
	}

	@Override
	public List<Integer> findSimilarShops(int shopId, int limit) {
		return findSimilarShops(shopId, limit, null);
	}

	@Override
	public List<Integer> findSimilarShops(int shopId, int limit, String solrQueryString) {
		// An unknown shop gives an empty list; otherwise the cached shop supplies the city and
		// main category.
		ShopDTO shop = loadShop(shopId);
		if (shop == null) {
			return new ArrayList<>();
		}
		// solrQueryString acts as the keyword filter, matched with LIKE; null adds no keyword
		// clause.
		ShopQuery query = filters(shop.getCityId(), 0, 0, solrQueryString, 0, 0, 0, 0, 0, 0, null, null)
				.and("mainCategoryId = ? AND shopId <> ?", shop.getMainCategoryId(), shopId);
		List<Integer> ids = new ArrayList<>();
		// Most popular first, and at most limit ids.
		for (ShopDTO similar : pack(query, ShopSortItemEnum.Popularity, SortModeEnum.DESC, 0, limit).getShopList()) {
			ids.add(similar.getShopId());
		}
		return ids;
	}

	@Override
	public void addSMSLog(int cityId, String userName, String mobile, int messageType, String messageText, int categoryId) {
		db.update("INSERT INTO SmsLog (cityId, userName, mobile, messageType, messageText, categoryId, addTime)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?)", cityId, userName, mobile, messageType, messageText, categoryId,
				new Date());
	}

	/**
	 * addSMSLog is given no user id, so this counts the mobile's logs in the time window.
	 */
	@Override
	public int loadSMSCountByUserAndMobile(int userId, String mobile, Date startTime, Date endTime) {
		// BETWEEN includes both ends of the time window.
		return db.count("SELECT COUNT(*) FROM SmsLog WHERE mobile = ? AND addTime BETWEEN ? AND ?", mobile, startTime,
				endTime);
	}

	@Override
	public ShopStarDTO loadShopStar(int shopid) {
		return db.load(ShopStarDTO.class, "SELECT * FROM ShopStar WHERE shopId = ?", shopid);
	}

	@Override
	public ShopHonorDTO loadShopHonor(int shopId) {
		return db.load(ShopHonorDTO.class, "SELECT * FROM ShopHonor WHERE shopId = ?", shopId);
	}

	@Override
	public List<CompanyInfoDTO> findCompanyInfos(int companyType, int companyId) {
		return db.list(CompanyInfoDTO.class, "SELECT * FROM CompanyInfo WHERE companyType = ? AND companyId = ?",
				companyType, companyId);
	}

	@Override
	public List<Integer> findShopEvents(String eventName) {
		return db.column("SELECT shopId FROM ShopEvent WHERE eventName = ?", eventName);
	}

	@Override
	public boolean IsAutoAuditShop(int cityId, int categoryId) {
		return db.count("SELECT COUNT(*) FROM AutoAuditShop WHERE cityId = ? AND categoryId = ?", cityId, categoryId) > 0;
	}

	@Override
	public int loadChannelShopCount(int cityId, int categroyId) {
		// Counts each shop once, however many channel rows it has.
		return db.count("SELECT COUNT(DISTINCT shopID) FROM ShopChannel WHERE cityID = ? AND shopType = ?", cityId, categroyId);
	}

	@Override
	public boolean markPassByShop(Integer userId, Integer buildingId, Integer shopId) {
		// Each user marks a shop in a building at most once, so repeated calls never raise its
		// count.
		if (db.count("SELECT COUNT(*) FROM PassByShop WHERE userId = ? AND buildingId = ? AND shopId = ?", userId,
				buildingId, shopId) == 0) {
			db.update("INSERT INTO PassByShop (userId, buildingId, shopId) VALUES (?, ?, ?)", userId, buildingId, shopId);
		}
		// True once the shop has marks from at least PASS_BY_USER_COUNT distinct users; for
		// example, the third user's mark returns true.
		return queryPassByShops(buildingId, Collections.singletonList(shopId)).contains(shopId);
	}

	/**
	 * Pass-by marks are kept by building, so marketId narrows nothing further.
	 */
	@Override
	public List<Integer> findPassByShops(int marketId, int buildingId) {
		return db.column("SELECT shopId FROM PassByShop WHERE buildingId = ? GROUP BY shopId"
				+ " HAVING COUNT(DISTINCT userId) >= ? ORDER BY shopId", buildingId, PASS_BY_USER_COUNT);
	}

	@Override
	public List<Integer> queryPassByShops(Integer buildingId, List<Integer> shopIds) {
		List<Integer> reached = findPassByShops(0, buildingId);
		// Keeps the reached shops that are among shopIds, in shopId order.
		reached.retainAll(shopIds);
		return reached;
	}

	@Override
	public List<MyListDTO> getCorrelatedLists(int shopId, List<Integer> shopIds) {
		// Copies shopIds so that adding shopId does not change the caller's list.
		List<Integer> ids = new ArrayList<>(shopIds);
		ids.add(shopId);
		// Lists holding any of the shops, most flowers first. A list matching several ids still
		// appears once, since IN does not repeat rows.
		return db.list(MyListDTO.class, "SELECT * FROM MyList WHERE myListId IN (SELECT myListId FROM MyListShop"
				+ " WHERE shopId IN (" + Db.marks(ids.size()) + ")) ORDER BY flowerTotal DESC, myListId", ids.toArray());
	}

	@Override
	public void updateShopTags(String shopName, int shopId) {
		// The name argument plays no part; the column is rebuilt from the tag table.
		rebuildTags("shopTags", "ShopTag", "tagName", shopId);
	}

	@Override
	public void updateDishTags(String dishname, int shopId) {
		rebuildTags("dishTags", "DishTag", "dishTag", shopId);
	}

	/**
	 * Rebuilds a tag column of the shop from its rows in the tag table as "name,count|name,count",
	 * most used first.
	 */
	private void rebuildTags(String column, String table, String name, int shopId) {
		// Example: tags a used 3 times, b once and c 3 times give "a,3|c,3|b,1", with ties ordered
		// by name. A shop with no tag rows gets NULL, because LISTAGG over no rows yields NULL.
		db.update("UPDATE Shop SET " + column + " = (SELECT LISTAGG(" + name + " || ',' || n, '|') WITHIN GROUP"
				+ " (ORDER BY n DESC, " + name + ") FROM (SELECT " + name + ", COUNT(*) n FROM " + table
				+ " WHERE shopId = ? GROUP BY " + name + ")) WHERE shopId = ?", shopId, shopId);
		// No ShopLog entry is written here, so the cache entry is cleared directly.
		removeShopCache(shopId);
	}
}
