/*
 * Records one flower per user and list in MyListFlower and reads flowers back joined to their
 * list's title. After every insert or delete it recounts the list's rows into MyList.flowerTotal
 * instead of adding or subtracting one. Both paged reads go through flowers, which adds the
 * optional type filter and chooses the order. The two public page methods differ only in whether
 * they filter by list ids or by the giver.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.MyListFlowerService;
import com.dianping.shopremote.remote.dto.MyListFlowerDTO;
import com.dianping.shopremote.remote.enums.MyListOrderTypeEnum;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Flowers that users give to lists, one a user and list; MyList.flowerTotal is kept in step.
 */
public class MyListFlowerServiceImpl implements MyListFlowerService {

	/**
	 * Every flower read starts from this select, and later WHERE and ORDER BY text is appended to
	 * it, so those clauses must use the aliases f for MyListFlower and l for MyList.
	 */
	private static final String FLOWERS = "SELECT f.*, l.title AS myListTitle FROM MyListFlower f"
			+ " JOIN MyList l ON l.myListId = f.myListId";

	private final Db db;

	public MyListFlowerServiceImpl(Db db) {
		this.db = db;
	}

	@Override
	public MyListFlowerDTO getMyListFlower(int myListId, int userId) {
		return db.load(MyListFlowerDTO.class, FLOWERS + " WHERE f.myListId = ? AND f.fromUserId = ?", myListId, userId);
	}

	/** Gives the list owner the flower of that type; 0 when the user gave this list one already. */
	@Override
	public int insertMyListFlower(int myListId, int userId, int shopId, int type, String ParamType) {
		// This check is what keeps one flower per user and list; a second call returns 0 before
		// anything is written, so flowerTotal is not touched.
		if (getMyListFlower(myListId, userId) != null) {
			return 0;
		}
		// INSERT ... SELECT takes toUserId from the list's owner, so an unknown myListId inserts
		// no row and added is 0.
		int added = db.update("INSERT INTO MyListFlower (myListId, fromUserId, addDate, toUserId, flowerTypeId, shopId,"
				+ " paramType) SELECT myListId, ?, ?, userId, ?, ?, ? FROM MyList WHERE myListId = ?", userId, new Date(),
				type, shopId, ParamType, myListId);
		// Counting from the table keeps flowerTotal exact even when the statement above changed no
		// row.
		countFlowers(myListId);
		return added;
	}

	@Override
	public int deleteMyListFlower(int myListId, int userId) {
		int removed = db.update("DELETE FROM MyListFlower WHERE myListId = ? AND fromUserId = ?", myListId, userId);
		countFlowers(myListId);
		return removed;
	}

	private void countFlowers(int myListId) {
		db.update("UPDATE MyList SET flowerTotal = (SELECT COUNT(*) FROM MyListFlower WHERE myListId = ?)"
				+ " WHERE myListId = ?", myListId, myListId);
	}

	@Override
	public PageModel getMyListFlowerList(List<Integer> myListIds, Integer pageIndex, Integer pageSize, Integer type,
			Integer sortType) {
		return flowers(new Db.Where().in("f.myListId IN", myListIds), pageIndex, pageSize, type, sortType);
	}

	@Override
	public PageModel getMyListFlowerList(Integer userId, Integer pageIndex, Integer pageSize, Integer type,
			Integer sortType) {
		return flowers(new Db.Where().and("f.fromUserId = ?", userId), pageIndex, pageSize, type, sortType);
	}

	/** The flowers of the type when it is set; sortType FlowerCount (2) puts lists with the most flowers first, else newest first. */
	private PageModel flowers(Db.Where where, int pageIndex, int pageSize, Integer type, Integer sortType) {
		where.and(type != null, "f.flowerTypeId = ?", type);
		// Sorting by l.flowerTotal relies on the join in FLOWERS; addDate breaks ties, so flowers
		// on lists with equal totals still come newest first.
		String order = sortType != null && sortType == MyListOrderTypeEnum.FlowerCount.value
				? "l.flowerTotal DESC, f.addDate DESC" : "f.addDate DESC";
		return db.page(MyListFlowerDTO.class, FLOWERS + where + " ORDER BY " + order, pageIndex, pageSize,
				where.params());
	}

	/** Lists without flowers are left out of the map. */
	@Override
	public Map<Integer, Integer> getMyListFlowerCountByMyListId(List<Integer> myListIds) {
		return db.countBy("MyListFlower", "myListId", myListIds);
	}

	@Override
	public Map<Integer, String> getFlowerTypeMap() {
		// A LinkedHashMap keeps ids 1 to 5 in insertion order for callers that iterate it, and a
		// new map is built on each call, so a caller's changes do not carry over to the next call.
		Map<Integer, String> types = new LinkedHashMap<>();
		types.put(1, "鸡蛋");
		types.put(2, "鲜花");
		types.put(3, "鸡腿");
		types.put(4, "鸡翅");
		types.put(5, "大虾");
		return types;
	}
}
