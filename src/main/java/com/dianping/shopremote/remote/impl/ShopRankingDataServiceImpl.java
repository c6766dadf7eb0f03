/*
 * Serves shop rankings from the Shop table through one query builder, shops, which every ranking
 * method reaches either directly or through getShopsByShopRanking. A ranking's row cap comes from
 * the ShopRankControl row for its city, shop type and rank type. A special topic adds a filter on
 * its term, read from ShopSpecRankControl. Paged variants fetch the whole ranking and then cut one
 * page from it in memory with page, so every page costs a full query.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.ShopRankingDataService;
import com.dianping.shopremote.remote.dto.ShopDTO;
import com.dianping.shopremote.remote.dto.ShopRankControlDTO;
import com.dianping.shopremote.remote.dto.ShopSpecRankControlDTO;
import com.dianping.shopremote.remote.enums.ShopRankingTypeEnum;
import com.dianping.shopremote.remote.enums.ShopTypeEnum;
import com.dianping.shopremote.remote.util.ShopRankingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rankings computed from shop data. cateId is the shop type, moduleId a rank type and rankId or
 * specialId a special topic's specId. The "带缓存处理" comments speak of a cache that this service
 * does not keep: each call reads the database.
 */
public class ShopRankingDataServiceImpl implements ShopRankingDataService {

	private final Db db;

	public ShopRankingDataServiceImpl(Db db) {
		this.db = db;
	}

	/**
	 * The city's shops of the shop type and region (each when above 0) that hold the term when one
	 * is given, in the rank type's order, at most limit when it is set.
	 */
	private List<ShopDTO> shops(int cityId, int cateId, int regionId, int rankType, String term, Integer limit) {
		ShopRankingTypeEnum type = ShopRankingTypeEnum.item(rankType);
		String order;
		// A null from item falls to the default order by popularity. FlyUp orders by the week's
		// gain: for example, 120 hits against 80 the week before ranks the shop by 40.
		switch (type == null ? ShopRankingTypeEnum.UnKnown : type) {
		case Hot: order = "weeklyHits"; break;
		case Best: order = "power"; break;
		case TasteBest: order = "score"; break;
		case EnviromentBest: order = "score1"; break;
		case ServiceBest: order = "score2"; break;
		case FlyUp: order = "weeklyHits - prevWeeklyHits"; break;
		case New: order = "addDate"; break;
		case MemberCollect: order = "wishTotal"; break;
		default: order = "popularity";
		}
		Db.Where where = new Db.Where().and("cityId = ?", cityId).and(cateId > 0, "shopType = ?", cateId)
				.and(regionId > 0, "regionId = ?", regionId).and(term != null, "shopTags LIKE ?", "%" + term + "%");
		// Each order is descending, with shopId ascending breaking ties, so equal scores keep the
		// same order across calls and pages.
		String sql = "SELECT * FROM Shop" + where + " ORDER BY " + order + " DESC, shopId";
		// The LIMIT placeholder is last in the SQL, so its value must be appended after every
		// filter value. A null limit leaves the ranking uncapped.
		if (limit != null) {
			sql += " LIMIT ?";
			where.params.add(limit);
		}
		return db.list(ShopDTO.class, sql, where.params());
	}

	@Override
	public List<ShopDTO> getShopsByShopRanking(int cityId, int cateId, int regionId, int moduleId, int rankId) {
		String term = null;
		// A positive rankId names a topic. When no topic has that specId, the ranking is empty
		// rather than unfiltered.
		if (rankId > 0) {
			ShopSpecRankControlDTO spec = getShopSpecRankingDataControl(rankId);
			if (spec == null) {
				return new ArrayList<>();
			}
			term = spec.getTerm();
		}
		// moduleId serves both as the control's rankType and as the sort order. With no control
		// row, the ranking has no cap.
		ShopRankControlDTO control = db.load(ShopRankControlDTO.class, "SELECT * FROM ShopRankControl WHERE cityId = ?"
				+ " AND shopType = ? AND rankType = ?", cityId, cateId, moduleId);
		return shops(cityId, cateId, regionId, moduleId, term, control == null ? null : control.getMaxRankNum());
	}

	@Override
	public List<ShopRankControlDTO> getShopRankingDataControls(int cityId, int cateId) {
		return db.list(ShopRankControlDTO.class, "SELECT * FROM ShopRankControl WHERE cityId = ? AND shopType = ?"
				+ " ORDER BY rankType", cityId, cateId);
	}

	@Override
	public List<ShopSpecRankControlDTO> getShopSpecRankingDataControls(int cityId, int cateId) {
		return db.list(ShopSpecRankControlDTO.class, "SELECT * FROM ShopSpecRankControl WHERE cityId = ? AND shopType = ?"
				+ " ORDER BY orderId", cityId, cateId);
	}

	@Override
	public ShopSpecRankControlDTO getShopSpecRankingDataControl(int rankId) {
		return db.load(ShopSpecRankControlDTO.class, "SELECT * FROM ShopSpecRankControl WHERE specId = ?", rankId);
	}

	@Override
	public List<ShopDTO> getShopRankingDataRandom(int cityId, int cateId, int regionId, int moduleId, int rankId) {
		// The cap is applied before the shuffle, so this yields the capped top shops in random
		// order, not a random sample of all shops.
		List<ShopDTO> shops = getShopsByShopRanking(cityId, cateId, regionId, moduleId, rankId);
		Collections.shuffle(shops);
		return shops;
	}

	@Override
	public Map<String, String> getShopRankingControlsForIndex(int cityId, ShopTypeEnum shopTypeEnum) {
		// LinkedHashMap keeps the controls in the rankType order of the query. Controls that are
		// not shown are left out.
		Map<String, String> titles = new LinkedHashMap<>();
		for (ShopRankControlDTO control : getShopRankingDataControls(cityId, shopTypeEnum.value)) {
			if (control.isShow()) {
				titles.put(ShopRankingTypeEnum.item(control.getRankType()).toString(),
						ShopRankingUtils.getTitle(shopTypeEnum.value, control.getRankType()));
			}
		}
		return titles;
	}

	@Override
	public PageModel getShopRankingPageModel(int cityId, int cateId, int regionId, int pageIndex, int pageSize) {
		// The whole Best ranking, up to its control's cap, is fetched and then paged in memory.
		return page(getShopsByShopRanking(cityId, cateId, regionId, ShopRankingTypeEnum.Best.value, 0), pageIndex,
				pageSize);
	}

	@Override
	public List<ShopDTO> getSpecShops(int cityId, int cateId, String specialId, int regionId, int pageIndex,
			int pageSize) {
		@SuppressWarnings("unchecked")
		List<ShopDTO> shops = (List<ShopDTO>) getSpecShopsPageModel(cityId, cateId, specialId, regionId, pageIndex,
				pageSize).getRecords();
		return shops;
	}

	/**
	 * The shops that hold the term of the topic whose specId is specialId, best power first; none for
	 * an unknown or non-numeric specialId.
	 */
	@Override
	public PageModel getSpecShopsPageModel(int cityId, int cateId, String specialId, int regionId, int pageIndex,
			int pageSize) {
		ShopSpecRankControlDTO spec = null;
		try {
			// Unlike getShopsByShopRanking, no ShopRankControl cap applies here, so every matching
			// shop is counted and paged.
			spec = getShopSpecRankingDataControl(Integer.parseInt(specialId));
		} catch (NumberFormatException e) {
			// not a topic id: no shops
		}
		return page(spec == null ? new ArrayList<ShopDTO>() : shops(cityId, cateId, regionId,
				ShopRankingTypeEnum.Best.value, spec.getTerm(), null), pageIndex, pageSize);
	}

	/** One page of the shops, pageIndex counting from 1. */
	private static PageModel page(List<ShopDTO> shops, int pageIndex, int pageSize) {
		PageModel page = new PageModel();
		page.setPage(pageIndex);
		page.setPageSize(pageSize);
		page.setRecordCount(shops.size());
		// Example: 25 shops with pageIndex 3 and pageSize 10 give from 20 and records 20 to 24. A
		// pageIndex of 0 or less reads as 1, and a page past the end is empty.
		int from = Math.min(Math.max(pageIndex - 1, 0) * pageSize, shops.size());
		// subList is a view of the shops list, so the page is copied into a list of its own.
		page.setRecords(new ArrayList<>(shops.subList(from, Math.min(from + pageSize, shops.size()))));
		return page;
	}
}
