package com.dianping.shopremote.remote;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.dto.MyListDTO;
import com.dianping.shopremote.remote.dto.MyListFollowNoteDTO;

import java.util.List;
import java.util.Map;

/**
 * getMyLists is overloaded. (userId, pageIndex, pageSize, mylistType) returns a PageModel, and
 * (ids, userId) returns a map. Only the second takes userId as Integer, so only it accepts null
 * there.
 */
public interface MyListUserService {
	
	/**
	 * 获取我的清单列表
	 * 
	 * @param userId 用户Id
	 * @param pageIndex 页码
	 * @param pageSize  页数
	 * @param mylistType  0为普通清单; 1为美食清单; 2为酒店清单; 3为购物清单; 4为景点清单; 5为全部清单(普通清单+美食清单+酒店清单)
	 * 
	 * @return
	 */
	PageModel getMyLists(int userId, int pageIndex, int pageSize, int mylistType);
	
    /**
     *  @param myListId
     *  @return
     **/
    MyListDTO loadMyList(Integer myListId);
    
	/**
	 * 获取清单鲜花数
	 * @param myListIds
	 * @return 
	 */
    Map<Integer, Integer> getMyListFlowerCount(List<Integer> myListIds);
    
    /**
	 * 获取清单评论数
	 * @param myListIds
	 * @return 
	 */
    Map<Integer, Integer> getMyListFollowNoteCount(List<Integer> myListIds);
    
    /**
	 * 获取清单-送花人映射
	 * @param myListIds
	 * @return 
	 */
    Map<Integer, Integer> getUserFlowerMap(List<Integer> myListIds,int userId);

	/**
	 * 获取清单列表
	 * @param ids
	 * @param userId 用户Id,可以为null
	 * @return
	 */
	Map<Integer,MyListDTO> getMyLists(List<Integer> ids,Integer userId);

	/**
	 * 获取清单评论
	 */
	MyListFollowNoteDTO loadMyListFollowNote(int noteId);

	/**
	 * 清单小编评论
	 */
	Map<Integer, MyListFollowNoteDTO> getMyListFollowNoteMap(List<Integer> myListIds);
    
}
