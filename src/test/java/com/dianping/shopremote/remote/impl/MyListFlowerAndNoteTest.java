/*
 * Covers flowers given to lists, follow notes on lists and per-user list lookups across
 * MyListService, MyListFlowerService, MyListFollowNoteService and MyListUserService. Each test
 * first creates lists with MyListServiceImplTest.insert. It then checks that a list's flowerTotal
 * and followNoteTotal follow every insert and delete. Raw db updates set columns the services take
 * no argument for.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.MyListFlowerService;
import com.dianping.shopremote.remote.MyListFollowNoteService;
import com.dianping.shopremote.remote.MyListService;
import com.dianping.shopremote.remote.MyListUserService;
import com.dianping.shopremote.remote.dto.MyListFlowerDTO;
import com.dianping.shopremote.remote.dto.MyListFollowNoteDTO;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.*;

public class MyListFlowerAndNoteTest extends RemoteTestBase {

	@Test
	public void flowersOncePerUserWithTheListTotal() throws Exception {
		MyListService lists = proxy(MyListService.class);
		MyListFlowerService flowers = proxy(MyListFlowerService.class);
		int quiet = MyListServiceImplTest.insert(lists, 1, "Quiet list");
		int loved = MyListServiceImplTest.insert(lists, 2, "Loved list");
		// The first flower from user 7 to a list returns 1. A second flower from the same user
		// returns 0 even with another type, and the stored type stays 2, as checked below.
		assertEquals(1, flowers.insertMyListFlower(quiet, 7, 0, 2, null));
		assertEquals(0, flowers.insertMyListFlower(quiet, 7, 0, 5, null));
		assertEquals(1, flowers.insertMyListFlower(loved, 7, 0, 3, null));
		assertEquals(1, flowers.insertMyListFlower(loved, 8, 0, 3, null));
		MyListFlowerDTO given = flowers.getMyListFlower(quiet, 7);
		// toUserId is the list's owner, user 1, not the giver.
		assertEquals(1, given.getToUserId());
		assertEquals(2, given.getFlowerTypeId());
		assertEquals("Quiet list", given.getMyListTitle());
		// Users 7 and 8 each gave the loved list a flower, so its total is 2.
		assertEquals(2, lists.getMyList(loved).getFlowerTotal());

		// The two lists hold three flowers, but the expected count is 2, so the extra arguments
		// narrow the set.
		PageModel byList = flowers.getMyListFlowerList(Arrays.asList(quiet, loved), 1, 10, 3, 1);
		assertEquals(2, byList.getRecordCount());
		// The cast to Integer makes Hessian pick the per-user overload rather than the List one.
		// User 7's flower on the loved list is expected first.
		PageModel byUser = flowers.getMyListFlowerList((Integer) 7, 1, 10, null, 2);
		assertEquals(loved, ((MyListFlowerDTO) byUser.getRecords().get(0)).getMyListId());

		// A delete returns 1 when it removes a flower and 0 when that flower is already gone, and
		// the list total drops from 2 to 1.
		assertEquals(1, flowers.deleteMyListFlower(loved, 8));
		assertEquals(0, flowers.deleteMyListFlower(loved, 8));
		assertEquals(1, lists.getMyList(loved).getFlowerTotal());
		Map<Integer, Integer> counts = proxy(MyListUserService.class).getMyListFlowerCount(Arrays.asList(quiet, 99999));
		assertEquals(Integer.valueOf(1), counts.get(quiet));
		// Ids with no flowers are left out of the map rather than mapped to 0.
		assertFalse(counts.containsKey(99999));
		assertEquals("大虾", flowers.getFlowerTypeMap().get(5));
	}

	@Test
	public void notesByOwnerAndAuthor() throws Exception {
		MyListService lists = proxy(MyListService.class);
		MyListFollowNoteService notes = proxy(MyListFollowNoteService.class);
		int list = MyListServiceImplTest.insert(lists, 3, "Noted list");
		// User 3 owns the list and user 4 is a guest. Both notes raise followNoteTotal, and a
		// note's toUserId is the list owner.
		int owners = notes.addMyListFollowNote(list, 3, "Owner", "mine", 0, 5, 1, 2, null);
		int guests = notes.addMyListFollowNote(list, 4, "Guest", "nice", 0, 4, 1, 1, null);
		assertEquals(2, lists.getMyList(list).getFollowNoteTotal());
		assertEquals(3, notes.getMyListFollowNote(guests).getToUserId());
		assertEquals(2, notes.getFollowNoteList(list, 0, 0, false, 1, 10).getRecordCount());
		// With true, only the owner's note is returned.
		PageModel own = notes.getFollowNoteList(list, 0, 0, true, 1, 10);
		assertEquals(owners, ((MyListFollowNoteDTO) own.getRecords().get(0)).getFollowNoteId());
		assertEquals(1, own.getRecordCount());
		// User 4's note matches with 1 but not with 2 in the next argument, matching a value the
		// note was added with.
		assertEquals(1, notes.getFollowNoteList(list, 4, 1, null, 1, 10).getRecordCount());
		assertEquals(0, notes.getFollowNoteList(list, 4, 2, null, 1, 10).getRecordCount());

		// User 3 did not write the guest note, so update and delete both return 0 and change
		// nothing. Only the author, user 4, gets 1.
		assertEquals(0, notes.updateFollowNote(guests, 3, "Hijacked", ""));
		assertEquals(1, notes.updateFollowNote(guests, 4, "Guest", "edited"));
		assertEquals("edited", proxy(MyListUserService.class).loadMyListFollowNote(guests).getNoteBody());
		assertEquals(0, notes.deleteFollowNote(guests, 3));
		assertEquals(1, notes.deleteFollowNote(guests, 4));
		assertEquals(1, lists.getMyList(list).getFollowNoteTotal());
		assertEquals(Integer.valueOf(1), notes.getMyListFollowNoteCountByMyListId(Collections.singletonList(list)).get(list));

		// Feedback returns the ids it could not apply, so an unknown note id comes back in the
		// list.
		assertEquals(Collections.singletonList(99999), notes.myListFollowNoteFeedBack(
				Collections.singletonMap(99999, 2)));
		notes.myListFollowNoteFeedBack(Collections.singletonMap(owners, 2));
		// A two-minute window around now takes in every note created during this test.
		Date start = new Date(System.currentTimeMillis() - 60000), end = new Date(System.currentTimeMillis() + 60000);
		// After feedback value 2 on the owner's note, the confirm query with 2 finds exactly that
		// one note.
		assertEquals(1, notes.getFollowNotesForConfrimSystem(null, start, end, 2, 2, 0, null, 1, 10).getRecordCount());
		assertEquals(0, notes.getFollowNotesForConfrimSystem(Collections.singletonList(list), start, end, null, null, 5,
				null, 1, 10).getRecordCount());
	}

	@Test
	public void aUsersListsAndMaps() throws Exception {
		MyListService lists = proxy(MyListService.class);
		MyListUserService users = proxy(MyListUserService.class);
		int plain = MyListServiceImplTest.insert(lists, 9, "Plain");
		int hotel = MyListServiceImplTest.insert(lists, 9, "Hotels");
		int sights = MyListServiceImplTest.insert(lists, 9, "Sights");
		// Direct updates set mylistType, which insertMyList does not take, giving the three lists
		// three different types.
		db.update("UPDATE MyList SET mylistType = 2 WHERE myListId = ?", hotel);
		db.update("UPDATE MyList SET mylistType = 4 WHERE myListId = ?", sights);
		// The last argument filters by type: 5 matches two of user 9's three lists and 4 matches
		// one.
		assertEquals(2, users.getMyLists(9, 1, 10, 5).getRecordCount());
		assertEquals(1, users.getMyLists(9, 1, 10, 4).getRecordCount());
		// Only ids of existing lists owned by the given user are keys, so 99999 is dropped and
		// user 8 gets an empty map.
		assertEquals(Collections.singleton(plain), users.getMyLists(Arrays.asList(plain, 99999), 9).keySet());
		assertTrue(users.getMyLists(Collections.singletonList(plain), 8).isEmpty());
		assertEquals("Hotels", users.loadMyList(hotel).getTitle());

		proxy(MyListFlowerService.class).insertMyListFlower(hotel, 10, 0, 4, null);
		// The map holds only lists user 10 gave a flower to, each with the flower type given.
		assertEquals(Collections.singletonMap(hotel, 4), users.getUserFlowerMap(Arrays.asList(plain, hotel), 10));
		MyListFollowNoteService notes = proxy(MyListFollowNoteService.class);
		notes.addMyListFollowNote(plain, 9, "First", "", 0, 0, 0, 1, null);
		int newest = notes.addMyListFollowNote(plain, 9, "Second", "", 0, 0, 0, 1, null);
		notes.addMyListFollowNote(plain, 11, "Guest", "", 0, 0, 0, 1, null);
		// Each list maps to its owner's newest note, "Second", and not to the guest's later note.
		// The hotel list has no notes, so it has no key, while the count below still includes the
		// guest's note.
		Map<Integer, MyListFollowNoteDTO> editors = users.getMyListFollowNoteMap(Arrays.asList(plain, hotel));
		assertEquals(newest, editors.get(plain).getFollowNoteId());
		assertFalse(editors.containsKey(hotel));
		assertEquals(Integer.valueOf(3), users.getMyListFollowNoteCount(Collections.singletonList(plain)).get(plain));
	}
}
