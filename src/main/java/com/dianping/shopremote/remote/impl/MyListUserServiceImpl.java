/*
 * Serves a user's view of lists: paging the user's own lists, batch lookups keyed by list id, and
 * the flowers the user gave. Single-list loads, single-note loads and the count maps are handed to
 * the injected MyListServiceImpl, MyListFlowerServiceImpl and MyListFollowNoteServiceImpl, so that
 * SQL lives in one place. The other methods query db directly.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.MyListUserService;
import com.dianping.shopremote.remote.dto.MyListDTO;
import com.dianping.shopremote.remote.dto.MyListFollowNoteDTO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's view of lists; the lookups that the list, flower and note services already make are
 * handed on to them.
 */
public class MyListUserServiceImpl implements MyListUserService {

	/** mylistType 5 stands for the plain, food and hotel lists together. */
	private static final int ALL_LISTS = 5;

	private final Db db;
	private final MyListServiceImpl myLists;
	private final MyListFlowerServiceImpl flowers;
	private final MyListFollowNoteServiceImpl followNotes;

	public MyListUserServiceImpl(Db db, MyListServiceImpl myLists, MyListFlowerServiceImpl flowers,
			MyListFollowNoteServiceImpl followNotes) {
		this.db = db;
		this.myLists = myLists;
		this.flowers = flowers;
		this.followNotes = followNotes;
	}

	@Override
	public PageModel getMyLists(int userId, int pageIndex, int pageSize, int mylistType) {
		Db.Where where = new Db.Where().and("userId = ?", userId);
		where = mylistType == ALL_LISTS ? where.in("mylistType IN", Arrays.asList(0, 1, 2))
				: where.and("mylistType = ?", mylistType);
		return db.page(MyListDTO.class, "SELECT * FROM MyList" + where + " ORDER BY addDate DESC, myListId DESC",
				pageIndex, pageSize, where.params());
	}

	@Override
	public MyListDTO loadMyList(Integer myListId) {
		return myLists.getMyList(myListId);
	}

	@Override
	public Map<Integer, Integer> getMyListFlowerCount(List<Integer> myListIds) {
		return flowers.getMyListFlowerCountByMyListId(myListIds);
	}

	@Override
	public Map<Integer, Integer> getMyListFollowNoteCount(List<Integer> myListIds) {
		return followNotes.getMyListFollowNoteCountByMyListId(myListIds);
	}

	@Override
	public Map<Integer, Integer> getUserFlowerMap(List<Integer> myListIds, int userId) {
		// The flower service allows one flower per user and list, so each list id maps to the one
		// flower type this user gave; lists the user gave none are absent.
		Db.Where where = new Db.Where().in("myListId IN", myListIds).and("fromUserId = ?", userId);
		Map<Integer, Integer> given = new HashMap<>();
		for (Object[] row : db.rows("SELECT myListId, flowerTypeId FROM MyListFlower" + where, where.params())) {
			given.put((Integer) row[0], (Integer) row[1]);
		}
		return given;
	}

	@Override
	public Map<Integer, MyListDTO> getMyLists(List<Integer> ids, Integer userId) {
		// A null userId loads the lists whoever owns them; ids with no row are absent from the
		// map.
		Db.Where where = new Db.Where().in("myListId IN", ids).and(userId != null, "userId = ?", userId);
		Map<Integer, MyListDTO> lists = new HashMap<>();
		for (MyListDTO list : db.list(MyListDTO.class, "SELECT * FROM MyList" + where, where.params())) {
			lists.put(list.getMyListId(), list);
		}
		return lists;
	}

	@Override
	public MyListFollowNoteDTO loadMyListFollowNote(int noteId) {
		return followNotes.getMyListFollowNote(noteId);
	}

	/** Each list's newest note by the list's owner. */
	@Override
	public Map<Integer, MyListFollowNoteDTO> getMyListFollowNoteMap(List<Integer> myListIds) {
		Map<Integer, MyListFollowNoteDTO> notes = new HashMap<>();
		// One query runs per list id, each limited to one row; lists with no note by their owner
		// are left out of the map.
		for (Integer myListId : myListIds) {
			MyListFollowNoteDTO note = db.load(MyListFollowNoteDTO.class, "SELECT * FROM MyListFollowNote"
					+ " WHERE mainNoteId = ? AND fromUserId = toUserId ORDER BY addDate DESC, followNoteId DESC LIMIT 1",
					myListId);
			if (note != null) {
				notes.put(myListId, note);
			}
		}
		return notes;
	}
}
