package com.dianping.shopremote.remote;

import com.dianping.core.type.PageModel;
import com.dianping.shopremote.remote.dto.MyListFlowerDTO;

import java.util.List;
import java.util.Map;

/**
 * getMyListFlowerList is overloaded on List<Integer> versus Integer as its first argument. A bare
 * null literal there is ambiguous and will not compile, so cast it to pick an overload.
 */
public interface MyListFlowerService {
	/**
	 * 检查用户是否赠送过鲜花
	 * 
	 * @param myListId
	 * @param userId
	 * @return
	 */
	public MyListFlowerDTO getMyListFlower(int myListId, int userId);

	/**
	 * 添加鲜花
	 * 
	 * @param myListId
	 * @param userId
	 * @param type
	 * @return
	 */
	public int insertMyListFlower(int myListId, int userId, int shopId, int type, String ParamType);

	/**
	 * 删除鲜花
	 * 
	 * @param myListId
	 * @param userId
	 * @return
	 */
	public int deleteMyListFlower(int myListId, int userId);

	/**
	 * 获取清单鲜花列表
	 * 
	 * @param myListIds
	 * 
	 * @param pageIndex
	 *            页码
	 * @param pageSize
	 *            页数
	 * @param type
	 *            鲜花类型[鲜花类型(1:鸡蛋,2:鲜花,3:鸡腿,4:鸡翅,5:大虾)]
	 * @param sortType
	 *            排序方式(1时间,2鲜花数)
	 * @return
	 */
	public PageModel getMyListFlowerList(List<Integer> myListIds,
			Integer pageIndex, Integer pageSize, Integer type, Integer sortType);

	/**
	 * 获取用户送花的清单列表
	 * 
	 * @param userId
	 *            用户Id
	 * @param pageIndex
	 *            页码
	 * @param pageSize
	 *            页数
	 * @param type
	 *            鲜花类型[鲜花类型(1:鸡蛋,2:鲜花,3:鸡腿,4:鸡翅,5:大虾)]
	 * @param sortType
	 *            排序方式(1时间,2鲜花数)
	 * @return
	 */
	public PageModel getMyListFlowerList(Integer userId, Integer pageIndex,
			Integer pageSize, Integer type, Integer sortType);

	/**
	 * Answers many ids in one map. For a missing key, get returns null, and unboxing that into int
	 * throws NullPointerException.
	 */
	public Map<Integer, Integer> getMyListFlowerCountByMyListId(List<Integer> myListIds);

	/**
	 * get FlowerType
	 * 
	 * @return
	 */
	public Map<Integer, String> getFlowerTypeMap();

}
