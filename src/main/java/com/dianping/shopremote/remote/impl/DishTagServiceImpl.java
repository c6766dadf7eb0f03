/*
 * Works on three tables through one Db. DishTag holds a user's dish name on a shop, sometimes with
 * a picture. ShopDishTag holds tags by a user id or a cookie user name, sometimes tied to a
 * review. DishMenu has rows per shop and dish name, with tag and price counters and a hidden flag.
 * Reads are single queries, and inserts stamp times on the caller's DTO first. The DishMenu writes
 * combine several statements: tagUp updates and falls back to an insert, while updatePrice hides,
 * shows again or inserts rows and then recomputes priceCount.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.shopremote.remote.DishTagService;
import com.dianping.shopremote.remote.dto.DishMenuDTO;
import com.dianping.shopremote.remote.dto.DishTagDTO;
import com.dianping.shopremote.remote.dto.DishTagPicDTO;
import com.dianping.shopremote.remote.dto.DishTagPicSumDTO;
import com.dianping.shopremote.remote.dto.DishTagSumDTO;
import com.dianping.shopremote.remote.dto.ShopDishTagDTO;
import com.dianping.shopremote.remote.enums.UserTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Dish tags (DishTag), the newer shop dish tags (ShopDishTag) and the online dish menu (DishMenu).
 */
public class DishTagServiceImpl implements DishTagService {

	/**
	 * Groups one shop's DishTag rows by tag. tagCount counts all rows and picCount only those with
	 * picId above 0. Tags are ranked by tagCount, with ties in alphabetical order, so appending
	 * LIMIT 1 gives the most used tag.
	 */
	private static final String PIC_SUM = "SELECT shopId, dishTag, COUNT(*) tagCount,"
			+ " SUM(CASE WHEN picId > 0 THEN 1 ELSE 0 END) picCount FROM DishTag WHERE shopId = ? GROUP BY shopId, dishTag"
			+ " ORDER BY tagCount DESC, dishTag";

	private final Db db;

	public DishTagServiceImpl(Db db) {
		this.db = db;
	}

	@Override
	public List<Integer> findDishTagUserIdList(int shopId, String dishTag) {
		// DISTINCT collapses a user who tagged the same dish more than once.
		return db.column("SELECT DISTINCT userId FROM DishTag WHERE shopId = ? AND dishTag = ? ORDER BY userId", shopId,
				dishTag);
	}

	@Override
	public int findDishTagSumCount(int shopId, String dishTag) {
		return db.count("SELECT COUNT(*) FROM DishTag WHERE shopId = ? AND dishTag = ?", shopId, dishTag);
	}

	@Override
	public int findDishTagPicCount(int shopId, String dishTag) {
		return db.count("SELECT COUNT(*) FROM DishTag WHERE shopId = ? AND dishTag = ? AND picId > 0", shopId, dishTag);
	}

	@Override
	public List<DishTagPicDTO> findDishTagPicList(int shopId, String dishTag) {
		// Keeps only rows with a picture, newest first.
		return db.list(DishTagPicDTO.class, "SELECT * FROM DishTag WHERE shopId = ? AND dishTag = ? AND picId > 0"
				+ " ORDER BY addTime DESC", shopId, dishTag);
	}

	@Override
	public List<DishTagSumDTO> findDishTagSumOtherList(int shopId, String dishTag, int number) {
		// The given tag is excluded, and number caps how many other tags come back, most used
		// first.
		return db.list(DishTagSumDTO.class, "SELECT shopId, dishTag, COUNT(*) sumCount FROM DishTag WHERE shopId = ?"
				+ " AND dishTag <> ? GROUP BY shopId, dishTag ORDER BY sumCount DESC, dishTag LIMIT ?", shopId, dishTag,
				number);
	}

	@Override
	public List<Integer> findDishTagShopIdList(int cityId, String dishTag, int count) {
		// Joins Shop to filter by city, then ranks shops by how many DishTag rows carry the tag.
		// Ties go to the lower shopId.
		return db.column("SELECT d.shopId FROM DishTag d JOIN Shop s ON s.shopId = d.shopId WHERE s.cityId = ?"
				+ " AND d.dishTag = ? GROUP BY d.shopId ORDER BY COUNT(*) DESC, d.shopId LIMIT ?", cityId, dishTag, count);
	}

	@Override
	public List<DishTagPicSumDTO> findDishTagPicSumList(int shopId) {
		return db.list(DishTagPicSumDTO.class, PIC_SUM, shopId);
	}

	@Override
	public List<DishTagPicSumDTO> findDishTagPicSumListByMaxTagCount(List<Integer> shopIds) {
		// Runs one query per shop. Shops with no DishTag rows are skipped, so the result can be
		// shorter than shopIds and its positions do not line up with it.
		List<DishTagPicSumDTO> most = new ArrayList<>();
		for (Integer shopId : shopIds) {
			DishTagPicSumDTO dish = db.load(DishTagPicSumDTO.class, PIC_SUM + " LIMIT 1", shopId);
			if (dish != null) {
				most.add(dish);
			}
		}
		return most;
	}

	@Override
	public void addDishTag(DishTagDTO dishTag) {
		// Stamps the caller's object. A null key makes insertBean write every property.
		dishTag.setAddTime(new Date());
		db.insertBean("DishTag", dishTag, null);
	}

	@Override
	public void deleteDishTagByShopAndUser(int shopId, int userId) {
		// Removes every tag this user put on the shop, across all dish names.
		db.update("DELETE FROM DishTag WHERE shopId = ? AND userId = ?", shopId, userId);
	}

	@Override
	public List<DishTagDTO> findDishTags(int shopId, int userId) {
		return db.list(DishTagDTO.class, "SELECT * FROM DishTag WHERE shopId = ? AND userId = ? ORDER BY addTime",
				shopId, userId);
	}

	@Override
	public void addShopDishTag(ShopDishTagDTO shopdishTag) {
		shopdishTag.setAddTime(new Date());
		// The database generates shopDishTagId, and the bean keeps its old value because the
		// returned key is discarded.
		db.insertBean("ShopDishTag", shopdishTag, "shopDishTagId");
	}

	@Override
	public void updateShopDishTag(ShopDishTagDTO shopdishtag) {
		// Overwrites every property of the row whose shopDishTagId matches, addTime included, so
		// the bean must be fully loaded first.
		db.updateBean("ShopDishTag", shopdishtag, "shopDishTagId");
	}

	/** The user's tags on the shop that were added directly, not with a review. */
	@Override
	public List<ShopDishTagDTO> findShopDishTags(int shopId, int userId) {
		return db.list(ShopDishTagDTO.class, "SELECT * FROM ShopDishTag WHERE shopId = ? AND userId = ? AND reviewId = 0"
				+ " ORDER BY shopDishTagId", shopId, userId);
	}

	@Override
	public List<String> findShopDishTagsByUser(int shopId, int userId) {
		return db.column("SELECT tagName FROM ShopDishTag WHERE shopId = ? AND userId = ? AND reviewId = 0"
				+ " ORDER BY shopDishTagId", shopId, userId);
	}

	@Override
	public List<String> findShopDishTagsByCookieUser(int shopId, String cookieUserName) {
		// Works like findShopDishTagsByUser but selects rows by cookie user name instead of user
		// id.
		return db.column("SELECT tagName FROM ShopDishTag WHERE shopId = ? AND cookieUserName = ? AND reviewId = 0"
				+ " ORDER BY shopDishTagId", shopId, cookieUserName);
	}

	@Override
	public List<ShopDishTagDTO> findShopAllDishTagsByUser(int shopId, int userId) {
		// Unlike findShopDishTags, this keeps tags that came with a review.
		return db.list(ShopDishTagDTO.class, "SELECT * FROM ShopDishTag WHERE shopId = ? AND userId = ?"
				+ " ORDER BY shopDishTagId", shopId, userId);
	}

	@Override
	public void deleteShopDishTagByUser(int shopId, int userId, String tagName) {
		// Deletes every row with that name for the user, including duplicates and rows tied to a
		// review.
		db.update("DELETE FROM ShopDishTag WHERE shopId = ? AND userId = ? AND tagName = ?", shopId, userId, tagName);
	}

	@Override
	public void deleteShopDishTagByCookieUser(int shopId, String cookieUserName, String tagName) {
		db.update("DELETE FROM ShopDishTag WHERE shopId = ? AND cookieUserName = ? AND tagName = ?", shopId,
				cookieUserName, tagName);
	}

	@Override
	public void deleteShopDishTagByReviewUser(int shopId, int userId) {
		// Removes only review-linked tags; tags added directly, with reviewId 0, stay.
		db.update("DELETE FROM ShopDishTag WHERE shopId = ? AND userId = ? AND reviewId > 0", shopId, userId);
	}

	@Override
	public List<DishMenuDTO> findDishMenu(Integer shopId, int status) {
		// Leaves out hidden rows, which updatePrice leaves behind for prices no longer current.
		return db.list(DishMenuDTO.class, "SELECT * FROM DishMenu WHERE shopId = ? AND status = ? AND hidden = FALSE"
				+ " ORDER BY tagCount DESC, dishTagName", shopId, status);
	}

	@Override
	public DishMenuDTO loadDishMenu(Integer shopId, String dishName) {
		// More than one visible row can exist for a dish, and LIMIT 1 picks one of them without an
		// ORDER BY.
		return db.load(DishMenuDTO.class, "SELECT * FROM DishMenu WHERE shopId = ? AND dishTagName = ? AND hidden = FALSE"
				+ " LIMIT 1", shopId, dishName);
	}

	@Override
	public void tagUp(Integer shopId, String dishName) {
		// Increments every row of the dish, hidden or not. Only when no row matches is one
		// inserted, with tagCount 1, priceCount 0 and status 1.
		if (db.update("UPDATE DishMenu SET tagCount = tagCount + 1, lastTime = ? WHERE shopId = ? AND dishTagName = ?",
				new Date(), shopId, dishName) == 0) {
			db.update("INSERT INTO DishMenu (shopId, dishTagName, tagCount, priceCount, status, addTime, lastTime)"
					+ " VALUES (?, ?, 1, 0, 1, ?, ?)", shopId, dishName, new Date(), new Date());
		}
	}

	@Override
	public void tagDown(Integer shopId, String dishName) {
		// LIKE with % on both sides decrements every dish whose name contains dishName, so "rice"
		// also matches "fried rice". GREATEST keeps the count from going below 0.
		db.update("UPDATE DishMenu SET tagCount = GREATEST(tagCount - 1, 0), lastTime = ? WHERE shopId = ?"
				+ " AND dishTagName LIKE ?", new Date(), shopId, "%" + dishName + "%");
	}

	/**
	 * Hides the dish's rows, then shows the row with the same price, or adds one (status 1) where
	 * none has it: a member's price is the final price, an organization's the official one.
	 */
	@Override
	public void updatePrice(Integer shopId, String dishName, BigDecimal price, UserTypeEnum userType) {
		// Organization users write officialPrice and every other user type writes finalPrice. The
		// column name comes only from this fixed choice.
		String column = userType == UserTypeEnum.Organization ? "officialPrice" : "finalPrice";
		Date now = new Date();
		// Every row of the dish is hidden first, so afterwards the only rows shown are those at
		// the new price.
		db.update("UPDATE DishMenu SET hidden = TRUE WHERE shopId = ? AND dishTagName = ?", shopId, dishName);
		// Shows again any row already at this price. For example, rows at 20 and 25 with a new
		// price of 25 leave only the 25 row shown, and nothing is inserted.
		if (db.update("UPDATE DishMenu SET hidden = FALSE, lastTime = ? WHERE shopId = ? AND dishTagName = ? AND "
				+ column + " = ?", now, shopId, dishName, price) == 0) {
			// The aggregate SELECT always yields one row, even for a new dish, so exactly one row
			// is inserted. It carries the dish's highest tagCount, or 0.
			db.update("INSERT INTO DishMenu (shopId, dishTagName, " + column + ", tagCount, status, addTime, lastTime)"
					+ " SELECT ?, ?, ?, COALESCE(MAX(tagCount), 0), 1, ?, ? FROM DishMenu WHERE shopId = ?"
					+ " AND dishTagName = ?", shopId, dishName, price, now, now, shopId, dishName);
		}
		// Every row of the dish, hidden ones included, gets the number of its rows that hold
		// either price. For example, rows at 20 and 25 plus a new 30 give priceCount 3.
		db.update("UPDATE DishMenu SET priceCount = (SELECT COUNT(*) FROM DishMenu WHERE shopId = ? AND dishTagName = ?"
				+ " AND (finalPrice IS NOT NULL OR officialPrice IS NOT NULL)) WHERE shopId = ? AND dishTagName = ?",
				shopId, dishName, shopId, dishName);
	}
}
