/*
 * Stores notes on a list in MyListFollowNote, where mainNoteId holds the list's id and toUserId
 * the list's owner. MyList.followNoteTotal is kept equal to the row count by recounting after each
 * add and each successful delete. Edits and deletes match both the note id and the writer, so a
 * user changes only their own notes. The confirm-system search reuses MyListServiceImpl.confirm
 * for its id, date, status and type filters and adds list-level filters through subqueries.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.MyListFollowNoteService;
import com.dianping.shopremote.remote.dto.MyListFollowNoteDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Notes that users write on lists (mainNoteId is the list); MyList.followNoteTotal is kept in step.
 */
public class MyListFollowNoteServiceImpl implements MyListFollowNoteService {

	private final Db db;

	public MyListFollowNoteServiceImpl(Db db) {
		this.db = db;
	}

	@Override
	public int addMyListFollowNote(Integer myListId, Integer userId, String title, String content, Integer shopId,
			Integer score, Integer status, Integer type, String fromSiteKey) {
		Date now = new Date();
		// Selecting from MyList copies the list's owner into toUserId; when myListId matches no
		// list, no row is inserted.
		int followNoteId = db.insert("INSERT INTO MyListFollowNote (mainNoteId, fromUserId, mainNoteTitle, noteBody,"
				+ " verifyStatus, userType, toUserId, addDate, updateDate, shopId, score, fromSiteKey)"
				+ " SELECT myListId, ?, ?, ?, ?, ?, userId, ?, ?, ?, ?, ? FROM MyList WHERE myListId = ?", userId, title,
				content, status, type, now, now, shopId, score, fromSiteKey, myListId);
		countNotes(myListId);
		return followNoteId;
	}

	private void countNotes(int myListId) {
		db.update("UPDATE MyList SET followNoteTotal = (SELECT COUNT(*) FROM MyListFollowNote WHERE mainNoteId = ?)"
				+ " WHERE myListId = ?", myListId, myListId);
	}

	@Override
	public PageModel getFollowNoteList(int myListId, int userId, int type, Boolean isOnlyOwner, int pageIndex,
			int pageSize) {
		// isOnlyOwner keeps only notes the owner wrote on their own list, where fromUserId equals
		// toUserId; a type or userId of 0 or less leaves that filter off.
		Db.Where where = new Db.Where().and("mainNoteId = ?", myListId).and(type > 0, "userType = ?", type)
				.and(Boolean.TRUE.equals(isOnlyOwner), "fromUserId = toUserId").and(userId > 0, "fromUserId = ?", userId);
		// followNoteId breaks ties between notes with the same addDate, so the order stays the
		// same from page to page.
		return db.page(MyListFollowNoteDTO.class, "SELECT * FROM MyListFollowNote" + where
				+ " ORDER BY addDate DESC, followNoteId DESC", pageIndex, pageSize, where.params());
	}

	@Override
	public MyListFollowNoteDTO getMyListFollowNote(int myListFollowId) {
		return db.load(MyListFollowNoteDTO.class, "SELECT * FROM MyListFollowNote WHERE followNoteId = ?", myListFollowId);
	}

	@Override
	public List<Integer> myListFollowNoteFeedBack(Map<Integer, Integer> myListFollowNoteIdStatusMap) {
		return db.setEach("UPDATE MyListFollowNote SET verifyStatus = ? WHERE followNoteId = ?",
				myListFollowNoteIdStatusMap);
	}

	@Override
	public int updateFollowNote(int myListFollowId, int userId, String title, String content) {
		return db.update("UPDATE MyListFollowNote SET mainNoteTitle = ?, noteBody = ?, updateDate = ?"
				+ " WHERE followNoteId = ? AND fromUserId = ?", title, content, new Date(), myListFollowId, userId);
	}

	@Override
	public int deleteFollowNote(int myListFollowId, int userId) {
		// The note is read before the delete because its list id can't be read once the row is
		// gone; it is used only when a row was actually removed.
		MyListFollowNoteDTO note = getMyListFollowNote(myListFollowId);
		int removed = db.update("DELETE FROM MyListFollowNote WHERE followNoteId = ? AND fromUserId = ?", myListFollowId,
				userId);
		if (removed > 0) {
			countNotes(note.getMainNoteId());
		}
		return removed;
	}

	@Override
	public Map<Integer, Integer> getMyListFollowNoteCountByMyListId(List<Integer> MyListIds) {
		return db.countBy("MyListFollowNote", "mainNoteId", MyListIds);
	}

	@Override
	public PageModel getFollowNotesForConfrimSystem(List<Integer> myListIds, Date startDate, Date endDate,
			Integer status, Integer type, Integer cityId, Integer categoryId, int pageIndex, int pageSize) {
		// cityId and categoryId are columns of MyList, not of the note, so each is matched through
		// a subquery on the note's list id.
		Db.Where where = MyListServiceImpl.confirm("mainNoteId", myListIds, "addDate", startDate, endDate,
				"verifyStatus", status, "userType", type)
				.and(cityId != null, "mainNoteId IN (SELECT myListId FROM MyList WHERE cityId = ?)", cityId)
				.and(categoryId != null, "mainNoteId IN (SELECT myListId FROM MyList WHERE categoryId = ?)", categoryId);
		return db.page(MyListFollowNoteDTO.class, "SELECT * FROM MyListFollowNote" + where
				+ " ORDER BY addDate DESC, followNoteId DESC", pageIndex, pageSize, where.params());
	}
}
