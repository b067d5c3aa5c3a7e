/*
 * Holds the add, delete and query collection paths as non-final strings; ApiUrls keeps its own
 * fields with identical paths.
 */
package pelmezo.mobilemusic.constants;

public class CollectionUrls {

	//添加收藏
	public static String ADD_COLLECTION_PATH = "/MIGUM2.0/v1.0/user/add_collection.do";
	//删除收藏
	public static String DEL_COLLECTION_PATH = "/MIGUM2.0/v1.0/user/del_collection.do";
	//查询是否收藏
	public static String COLLECTIONS_PATH = "/MIGUM2.0/v1.0/user/collections.do";
}
