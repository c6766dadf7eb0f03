package com.dianping.shopremote.remote;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.dto.MyListFollowNoteDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * addMyListFollowNote takes Integer for every numeric field and getFollowNoteList takes a Boolean
 * isOnlyOwner, so those accept null. The update and delete methods take int ids and do not.
 */
public interface MyListFollowNoteService {
    /**
     * @param title
     * @param content
     * @return
     */
    int addMyListFollowNote(Integer myListId, Integer userId, String title, String content,Integer shopId, Integer score,Integer status,Integer type,String fromSiteKey);

    /**
     * @param myListId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    PageModel getFollowNoteList(int myListId,int userId,int type, Boolean isOnlyOwner,int pageIndex, int pageSize);

    /**
     * 获取清单评论信息
     * @param myListFollowId
     * @return
     */
    MyListFollowNoteDTO getMyListFollowNote(int myListFollowId);

    /**
     * @param myListFollowNoteIdStatusMap
     * @return
     */
    List<Integer> myListFollowNoteFeedBack(Map<Integer, Integer> myListFollowNoteIdStatusMap);

    /**
     * @param myListFollowId
     * @param userId
     * @param title
     * @param content
     * @return
     */
    int updateFollowNote(int myListFollowId, int userId, String title, String content);

    /**
     * @param myListFollowId
     * @param userId
     * @return
     */
    int deleteFollowNote(int myListFollowId, int userId);
    
    /**
     * Same shape as the flower count lookup: a list of ids in, an Integer-to-Integer map out.
     * Check entries for null before unboxing.
     */
    Map<Integer,Integer>  getMyListFollowNoteCountByMyListId(List<Integer> MyListIds);

    /**
     * @param myListIds
     * @param startDate
     * @param endDate
     * @param status
     * @param type      null in & others ; 6危险词被屏蔽 合法入 ; 4已修改 合法入; 2已删除 合法出
     * @param cityId    10 =上海
     * @param categoryId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    PageModel getFollowNotesForConfrimSystem(List<Integer> myListIds, Date startDate, Date endDate, Integer status, Integer type,Integer cityId, Integer categoryId, int pageIndex, int pageSize);

}
