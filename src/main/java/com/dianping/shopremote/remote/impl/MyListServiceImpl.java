/*
 * Reads and writes users' shop lists in MyList and the shops in each list in MyListShop.
 * MyList.shopCount is kept equal to the list's shop rows by recounting after each add or delete.
 * Searches build a Db.Where from the filters that are set and pass its text and params to db.page
 * or db.list, with myListId as the last sort key so the paging order is fixed. Edits write
 * AUDIT_CHANGED into auditType for the confirm system, whose searches share confirm with
 * MyListFollowNoteServiceImpl.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.MyListService;
import com.dianping.shopremote.remote.dto.MyListDTO;
import com.dianping.shopremote.remote.dto.MyListShopDTO;
import com.dianping.shopremote.remote.enums.MyListOrderTypeEnum;
import com.dianping.shopremote.remote.enums.MyListTypeEnum;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Users' lists of shops (MyList) and the shops in them (MyListShop). auditType tells the confirm
 * system whether a row was added (0) or changed (4).
 */
public class MyListServiceImpl implements MyListService {

	/**
	 * Package-visible value written into auditType by the list and list-shop updates.
	 */
	static final int AUDIT_CHANGED = 4;

	private final Db db;

	public MyListServiceImpl(Db db) {
		this.db = db;
	}

	/** The lists matching each filter that is set. */
	private static Db.Where lists(int cityId, int userId, int type, String key, String districtName, int categoryId,
			int regionId) {
		// An id of 0 or less, a null or empty key or district name, and MyListTypeEnum.ALL each
		// leave that filter off; the key matches anywhere in the title.
		return new Db.Where().and(cityId > 0, "cityId = ?", cityId).and(userId > 0, "userId = ?", userId)
				.and(type != MyListTypeEnum.ALL.value, "type = ?", type)
				.and(key != null && !key.isEmpty(), "title LIKE ?", "%" + key + "%")
				.and(districtName != null && !districtName.isEmpty(), "districtName = ?", districtName)
				.and(categoryId > 0, "categoryId = ?", categoryId).and(regionId > 0, "regionId = ?", regionId);
	}

	@Override
	@Deprecated
	public PageModel getMyLists(int cityId, int userId, int type, String key, int sortType, String districtName,
			int categoryId, int regionId, int pageIndex, int pageSize) {
		return getMyLists(cityId, userId, type, key, sortType, districtName, categoryId, regionId, pageIndex, pageSize,
				false);
	}

	@Override
	public PageModel getMyLists(int cityId, int userId, int type, String key, int sortType, String districtName,
			int categoryId, int regionId, int pageIndex, int pageSize, boolean re_lowPriority) {
		// An unknown sortType gives null here and falls back to Date, which reaches the default
		// branch and orders by updateDate.
		MyListOrderTypeEnum sort = MyListOrderTypeEnum.item(sortType);
		String order;
		switch (sort == null ? MyListOrderTypeEnum.Date : sort) {
		case FlowerCount: order = "flowerTotal"; break;
		case ReplyCount: order = "followNoteTotal"; break;
		case Hits: order = "hits"; break;
		// Hot and Popularity sort on sums of counters: a list with 10 hits, 3 flowers and 2 notes
		// scores 5 for Hot and 15 for Popularity.
		case Hot: order = "flowerTotal + followNoteTotal"; break;
		case MyListType: order = "type"; break;
		case Popularity: order = "hits + flowerTotal + followNoteTotal"; break;
		default: order = "updateDate";
		}
		Db.Where where = lists(cityId, userId, type, key, districtName, categoryId, regionId);
		// With re_lowPriority, lowPriority sorts first and ascending, ahead of the chosen column;
		// the chosen column always sorts descending.
		return db.page(MyListDTO.class, "SELECT * FROM MyList" + where + " ORDER BY "
				+ (re_lowPriority ? "lowPriority, " : "") + order + " DESC, myListId DESC", pageIndex, pageSize,
				where.params());
	}

	@Override
	public List<MyListDTO> getTopMyLists(int cityId, int userId, int type, int limit) {
		// The limit is appended after the filter params because its mark comes last in the SQL.
		Db.Where where = lists(cityId, userId, type, null, null, 0, 0);
		where.params.add(limit);
		return db.list(MyListDTO.class, "SELECT * FROM MyList" + where + " ORDER BY flowerTotal DESC, myListId DESC"
				+ " LIMIT ?", where.params());
	}

	@Override
	public MyListDTO getMyList(Integer myListId) {
		return db.load(MyListDTO.class, "SELECT * FROM MyList WHERE myListId = ?", myListId);
	}

	@Override
	public MyListDTO getMyList(String MyListKey) {
		// Titles can repeat, so the newest list with that title is returned, with the higher id
		// winning a tie.
		return db.load(MyListDTO.class, "SELECT * FROM MyList WHERE title = ? ORDER BY addDate DESC, myListId DESC"
				+ " LIMIT 1", MyListKey);
	}

	@Override
	public int updateMyListFlowerTotal(Integer myListId, Integer total) {
		// Writes the total as given; the flower service's next insert or delete recounts
		// flowerTotal from MyListFlower and replaces this value.
		return db.update("UPDATE MyList SET flowerTotal = ? WHERE myListId = ?", total, myListId);
	}

	@Override
	public int updateMyListFollowNote(Integer myListId, Integer total) {
		// Writes the total as given; the note service's next add or delete recounts
		// followNoteTotal and replaces this value.
		return db.update("UPDATE MyList SET followNoteTotal = ? WHERE myListId = ?", total, myListId);
	}

	@Override
	public int updateMylistHits(Integer myListId, Integer hits) {
		return db.update("UPDATE MyList SET hits = ? WHERE myListId = ?", hits, myListId);
	}

	/**
	 * Codes 3 to 5 belong to picture processing, which this service does not do: fileName is stored
	 * as given.
	 */
	@Override
	public int insertMyList(int userId, String title, String desc, String fileName) {
		Date now = new Date();
		// Returns 1 on success and 2 when db.insert throws IllegalStateException; any other
		// exception reaches the caller.
		try {
			db.insert("INSERT INTO MyList (userId, title, \"DESC\", fileName, addDate, updateDate) VALUES (?, ?, ?, ?, ?, ?)",
					userId, title, desc, fileName, now, now);
			return 1;
		} catch (IllegalStateException e) {
			return 2;
		}
	}

	@Override
	public void updateMyList(Integer myListId, Integer userId, String title, String desc, String fileName,
			List<Integer> shopIds) {
		// A result of 0 means no list with that id belongs to the user, and the shop order is then
		// left alone; a null shopIds changes only the list fields.
		if (db.update("UPDATE MyList SET title = ?, \"DESC\" = ?, fileName = ?, updateDate = ?, auditType = ?"
				+ " WHERE myListId = ? AND userId = ?", title, desc, fileName, new Date(), AUDIT_CHANGED, myListId,
				userId) == 0 || shopIds == null) {
			return;
		}
		// orderId is the 1-based position in shopIds: [7, 3] gives shop 7 order 1 and shop 3 order
		// 2, and shops not named keep their order.
		for (int i = 0; i < shopIds.size(); i++) {
			db.update("UPDATE MyListShop SET orderId = ? WHERE myListId = ? AND shopId = ?", i + 1, myListId,
					shopIds.get(i));
		}
	}

	@Override
	public void deleteMyList(Integer myListId, Integer userId) {
		// Shop rows are deleted only when the list row was, so a call with another user's id
		// removes nothing.
		if (db.update("DELETE FROM MyList WHERE myListId = ? AND userId = ?", myListId, userId) > 0) {
			db.update("DELETE FROM MyListShop WHERE myListId = ?", myListId);
		}
	}

	/**
	 * A shop already in the list, or one with the same fromUrl, is a repeat and is not added again.
	 */
	@Override
	public void addMyListShop(Integer myListId, Integer shopId, String commendReason, Integer orderId, String picUrl,
			String fromUrl) {
		// One count covers both kinds of repeat; a repeat returns before both the insert and the
		// recount.
		if (db.count("SELECT COUNT(*) FROM MyListShop WHERE myListId = ? AND (shopId = ? OR fromUrl = ?)", myListId,
				shopId, fromUrl) > 0) {
			return;
		}
		db.update("INSERT INTO MyListShop (myListId, shopId, commendReason, orderId, picUrl, fromUrl, addDate)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?)", myListId, shopId, commendReason, orderId, picUrl, fromUrl, new Date());
		countShops(myListId);
	}

	private void countShops(int myListId) {
		db.update("UPDATE MyList SET shopCount = (SELECT COUNT(*) FROM MyListShop WHERE myListId = ?) WHERE myListId = ?",
				myListId, myListId);
	}

	@Override
	public void deleteMyListShop(Integer myListId, Integer shopId) {
		db.update("DELETE FROM MyListShop WHERE myListId = ? AND shopId = ?", myListId, shopId);
		// Recounting runs even when no row matched, which leaves shopCount unchanged in that case.
		countShops(myListId);
	}

	@Override
	public void updateMyListShop(int myListId, int shopId, String commendReason, int orderId, String picUrl,
			String fromUrl) {
		// No row is added or removed here, so shopCount is not recounted.
		db.update("UPDATE MyListShop SET commendReason = ?, orderId = ?, picUrl = ?, fromUrl = ?, auditType = ?"
				+ " WHERE myListId = ? AND shopId = ?", commendReason, orderId, picUrl, fromUrl, AUDIT_CHANGED, myListId,
				shopId);
	}

	@Override
	public MyListShopDTO getMyListShop(int myListId, int shopId) {
		return db.load(MyListShopDTO.class, "SELECT * FROM MyListShop WHERE myListId = ? AND shopId = ?", myListId,
				shopId);
	}

	@Override
	public PageModel getMyListShops(Integer myListId, int pageIndex, int pageSize) {
		// orderId gives the order, and shopId breaks ties between shops with the same orderId.
		return db.page(MyListShopDTO.class, "SELECT * FROM MyListShop WHERE myListId = ? ORDER BY orderId, shopId",
				pageIndex, pageSize, myListId);
	}

	@Override
	public Map<Integer, Map<Integer, String>> getMyListTypeAllByDistrict() {
		return children("SELECT parentRegionId, regionId, regionName FROM ShopRegion WHERE parentRegionId > 0");
	}

	@Override
	public Map<Integer, Map<Integer, String>> getMyListTypeAllByCuisine() {
		return children("SELECT parentCategoryId, categoryId, categoryName FROM ShopCategory WHERE parentCategoryId > 0");
	}

	/** Each parent id mapped to its children's ids and names, from rows of (parent, id, name). */
	private Map<Integer, Map<Integer, String>> children(String sql) {
		Map<Integer, Map<Integer, String>> parents = new HashMap<>();
		for (Object[] row : db.rows(sql + " ORDER BY 1, 2")) {
			// Each row's parent id picks or creates its inner map, and the child id is then mapped
			// to its name; a child id read twice keeps the last name.
			parents.computeIfAbsent((Integer) row[0], parent -> new HashMap<>()).put((Integer) row[1], (String) row[2]);
		}
		return parents;
	}

	@Override
	public List<String> myListFeedBack(Map<String, Integer> myListIdStatusMap) {
		return db.setEach("UPDATE MyList SET status = ? WHERE myListId = ?", myListIdStatusMap);
	}

	/**
	 * The rows of the given ids (all when there are none) dated within the window, with the status and
	 * type when they are set.
	 */
	static Db.Where confirm(String idColumn, List<Integer> ids, String dateColumn, Date startDate, Date endDate,
			String statusColumn, Integer status, String typeColumn, Integer type) {
		// Both dates are always bound, and BETWEEN includes both end dates.
		Db.Where where = new Db.Where().and(dateColumn + " BETWEEN ? AND ?", startDate, endDate)
				.and(status != null, statusColumn + " = ?", status).and(type != null, typeColumn + " = ?", type);
		// A null or empty id list adds no IN clause, so every row in the date range matches rather
		// than none.
		return ids == null || ids.isEmpty() ? where : where.in(idColumn + " IN", ids);
	}

	@Override
	public PageModel getMyListsForConfirmSystem(List<Integer> myListIds, Date startDate, Date endDate, Integer status,
			Integer type, int pageIndex, int pageSize) {
		Db.Where where = confirm("myListId", myListIds, "updateDate", startDate, endDate, "status", status, "auditType",
				type);
		return db.page(MyListDTO.class, "SELECT * FROM MyList" + where + " ORDER BY updateDate DESC, myListId DESC",
				pageIndex, pageSize, where.params());
	}

	@Override
	public PageModel getMyListShopsForConfirmSystem(List<Integer> myListIds, Date startDate, Date endDate,
			Integer status, Integer type, Integer cityId, int pageIndex, int pageSize) {
		// MyListShop has no city column, so the city is matched through the shop's row in Shop.
		Db.Where where = confirm("myListId", myListIds, "addDate", startDate, endDate, "status", status, "auditType",
				type).and(cityId != null, "shopId IN (SELECT shopId FROM Shop WHERE cityId = ?)", cityId);
		return db.page(MyListShopDTO.class, "SELECT * FROM MyListShop" + where + " ORDER BY addDate DESC, myListId,"
				+ " shopId", pageIndex, pageSize, where.params());
	}
}
