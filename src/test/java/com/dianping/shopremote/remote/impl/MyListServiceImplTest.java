/*
 * Tests MyListService: filtering, sorting and paging lists, owner-only changes, shops within a
 * list, region and category maps, and the feedback and confirm-system queries. The helper insert
 * is shared with other test classes. Because it finds the new id by title, titles must be unique
 * within one class's database. The helper ids turns a page into its list ids, in order.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.MyListService;
import com.dianping.shopremote.remote.dto.MyListDTO;
import com.dianping.shopremote.remote.dto.MyListShopDTO;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class MyListServiceImplTest extends RemoteTestBase {

	static List<Integer> ids(PageModel page) {
		List<Integer> ids = new ArrayList<>();
		for (Object list : page.getRecords()) {
			ids.add(((MyListDTO) list).getMyListId());
		}
		return ids;
	}

	/** Inserts a list as a user would and returns its id. */
	static int insert(MyListService lists, int userId, String title) {
		// insertMyList returns a status code, not the new id, so the id is looked up by title
		// afterwards.
		assertEquals(1, lists.insertMyList(userId, title, "desc", "pic.jpg"));
		return lists.getMyList(title).getMyListId();
	}

	@Test
	public void listsAreFilteredSortedAndPaged() throws Exception {
		MyListService lists = proxy(MyListService.class);
		int a = insert(lists, 1, "Best noodles");
		int b = insert(lists, 1, "Noodles again");
		int c = insert(lists, 2, "Cafes");
		// The raw updates set city, type, hits, flowerTotal and lowPriority, which insert cannot
		// set. List b then has low hits, high flowers and lowPriority set.
		db.update("UPDATE MyList SET cityId = 1, type = 3, hits = 50, flowerTotal = 1 WHERE myListId IN (?, ?, ?)", a, b,
				c);
		db.update("UPDATE MyList SET hits = 1, flowerTotal = 9, lowPriority = TRUE WHERE myListId = ?", b);
		// "oodle" matches both noodles titles as a substring, whatever the case of the first
		// letter, and leaves out "Cafes".
		assertEquals(Arrays.asList(a, b), ids(lists.getMyLists(1, 1, 0, "oodle", 4, null, 0, 0, 1, 10)));
		// The two calls differ only in their last argument. List b, the one with lowPriority set,
		// is first with false and last with true.
		assertEquals(Arrays.asList(b, a), ids(lists.getMyLists(1, 1, 3, "", 2, null, 0, 0, 1, 10, false)));
		assertEquals(Arrays.asList(a, b), ids(lists.getMyLists(1, 1, 3, null, 2, null, 0, 0, 1, 10, true)));
		// Page 2 with a page size of 2 out of 3 records holds the single remaining list.
		PageModel page = lists.getMyLists(1, 0, 0, null, 99, null, 0, 0, 2, 2);
		assertEquals(3, page.getRecordCount());
		assertEquals(1, page.getRecords().size());
		assertEquals(0, lists.getMyLists(1, 0, 4, null, 1, null, 0, 0, 1, 10).getRecordCount());
		List<MyListDTO> top = lists.getTopMyLists(1, 1, 0, 2);
		assertEquals(Arrays.asList(b, a), Arrays.asList(top.get(0).getMyListId(), top.get(1).getMyListId()));
		assertEquals(c, lists.getMyList(c).getMyListId());
		assertNull(lists.getMyList("no such list"));
		// The update methods return the number of rows changed: 1 for an existing list and 0 for
		// the unknown id 99999.
		assertEquals(1, lists.updateMylistHits(c, 7));
		assertEquals(1, lists.updateMyListFlowerTotal(c, 3));
		assertEquals(0, lists.updateMyListFollowNote(99999, 5));
		assertEquals(7, lists.getMyList(c).getHits());
	}

	@Test
	public void insertThatCannotBeWrittenReturnsTwo() throws Exception {
		// A 300-character title is expected to give status 2 instead of the 1 of a normal insert.
		char[] title = new char[300];
		Arrays.fill(title, 'x');
		assertEquals(2, proxy(MyListService.class).insertMyList(1, new String(title), "desc", null));
	}

	@Test
	public void onlyTheOwnerUpdatesAndDeletesAndShopsAreNotRepeated() throws Exception {
		MyListService lists = proxy(MyListService.class);
		int list = insert(lists, 5, "Owned");
		lists.addMyListShop(list, 11, "good", 1, null, "http://a");
		lists.addMyListShop(list, 12, "fine", 2, null, "http://b");
		lists.addMyListShop(list, 11, "again", 3, null, "http://c");
		lists.addMyListShop(list, 13, "same url", 3, null, "http://a");
		assertEquals(2, lists.getMyList(list).getShopCount());

		// User 6 does not own the list, so the title stays "Owned". The owner's update below also
		// reorders the shops, putting 12 first.
		lists.updateMyList(list, 6, "Stolen", "", null, null);
		assertEquals("Owned", lists.getMyList(list).getTitle());
		lists.updateMyList(list, 5, "Renamed", "new desc", null, Arrays.asList(12, 11));
		assertEquals("new desc", lists.getMyList(list).getDesc());
		PageModel shops = lists.getMyListShops(list, 1, 10);
		assertEquals(12, ((MyListShopDTO) shops.getRecords().get(0)).getShopId());

		lists.updateMyListShop(list, 11, "better", 5, "p.jpg", "http://a");
		assertEquals("better", lists.getMyListShop(list, 11).getCommendReason());
		// Deleting a shop removes its row and lowers shopCount from 2 to 1.
		lists.deleteMyListShop(list, 11);
		assertNull(lists.getMyListShop(list, 11));
		assertEquals(1, lists.getMyList(list).getShopCount());

		// A delete by a non-owner leaves the list. The owner's delete removes both the list and
		// its shops.
		lists.deleteMyList(list, 6);
		assertNotNull(lists.getMyList(list));
		lists.deleteMyList(list, 5);
		assertNull(lists.getMyList(list));
		assertNull(lists.getMyListShop(list, 12));
	}

	@Test
	public void districtAndCuisineMaps() throws Exception {
		// Root rows have parent 0. Each map is keyed by a parent id, and its value maps the
		// children's ids to their names.
		db.update("INSERT INTO ShopRegion VALUES (1, 'Xuhui', 0, 1), (2, '衡山路/五原路', 1, 1)");
		db.update("INSERT INTO ShopCategory VALUES (10, 'Food', 0, 1), (11, '甜品饮品', 10, 1)");
		MyListService lists = proxy(MyListService.class);
		assertEquals(Collections.singletonMap(2, "衡山路/五原路"), lists.getMyListTypeAllByDistrict().get(1));
		assertEquals(Collections.singletonMap(11, "甜品饮品"), lists.getMyListTypeAllByCuisine().get(10));
	}

	@Test
	public void feedbackAndConfirmSystemPages() throws Exception {
		MyListService lists = proxy(MyListService.class);
		int list = insert(lists, 8, "To confirm");
		int changed = insert(lists, 8, "Changed");
		// This update is the only difference between the two lists. The confirm query with 4 then
		// returns only the changed list, while the one with 2 returns only the other.
		lists.updateMyList(changed, 8, "Changed", "", null, null);
		lists.addMyListShop(list, 21, "", 1, null, null);
		Map<String, Integer> feedback = new HashMap<>();
		feedback.put(String.valueOf(list), 2);
		feedback.put("99999", 2);
		// Feedback keys are list ids as strings, and the ids it could not apply come back, here
		// only the unknown "99999".
		assertEquals(Collections.singletonList("99999"), lists.myListFeedBack(feedback));

		Date start = new Date(System.currentTimeMillis() - 60000), end = new Date(System.currentTimeMillis() + 60000);
		assertEquals(Collections.singletonList(list), ids(lists.getMyListsForConfirmSystem(null, start, end, 2, null,
				1, 10)));
		assertEquals(Collections.singletonList(changed), ids(lists.getMyListsForConfirmSystem(
				Arrays.asList(list, changed), start, end, null, 4, 1, 10)));
		// A window in 1970 holds none of the lists just created.
		assertEquals(0, lists.getMyListsForConfirmSystem(null, new Date(0), new Date(1000), null, null, 1, 10)
				.getRecordCount());
		// The shop confirm query needs a Shop row for shop 21. The 3 passed below matches its
		// cityId, and 4 matches none.
		db.update("INSERT INTO Shop (shopId, cityId) VALUES (21, 3)");
		assertEquals(1, lists.getMyListShopsForConfirmSystem(Collections.singletonList(list), start, end, 0, 0, 3, 1, 10)
				.getRecordCount());
		assertEquals(0, lists.getMyListShopsForConfirmSystem(null, start, end, null, null, 4, 1, 10).getRecordCount());
	}
}
