package pelmezo.mobilemusic.bean;

import com.zendarel.bizz_v2.entity.OPNumitem;

import java.util.List;

/**
 * Answer of the resource op-number query: per resource, its counts (comments, keeps...).
 */
public class UserCommentBean {
    private List<UserOpNum> userOpNums;

    public List<UserOpNum> getUserOpNums() {
        return userOpNums;
    }

    public static class UserOpNum {
        private OPNumitem opNumItem;

        public OPNumitem getOpNumItem() {
            return opNumItem;
        }
    }
}
