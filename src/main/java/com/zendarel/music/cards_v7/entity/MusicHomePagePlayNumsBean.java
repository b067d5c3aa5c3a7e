/*
 * Data holder for a network result listing operation counts per content item, where each
 * UserOpNums pairs an id with an OpNumItem. Most counts come twice: as a number such as shareNum
 * and as a matching text field such as shareNumDesc.
 */
package com.zendarel.music.cards_v7.entity;

import com.zendarel.android.entity.NetResult;

import java.io.Serializable;
import java.util.List;

public class MusicHomePagePlayNumsBean extends NetResult implements Serializable {
    /**
     * Nothing initializes this list, so it is null when the response carries none.
     */
    public List<UserOpNums> userOpNums;

    /**
     * These inner classes are not static, so each instance holds a reference to an enclosing
     * MusicHomePagePlayNumsBean, and serializing one also serializes that outer object.
     */
    public class UserOpNums implements Serializable {
        public String id;
        public OpNumItem opNumItem;
    }

    public class OpNumItem implements Serializable {
        public String shareNumDesc;
        public String keepNumDesc;
        public String commentNumDesc;
        public String playNumDesc;
        public String followNumDesc;
        public String popularNumDesc;
        public String thumbNumDesc;
        public String bookingNumDesc;
        public int commentNum;
        public String subscribeNumDesc;
        public int settingNum;
        public String settingNumDesc;
        public int keepNum;
        /**
         * playNum and livePlayNum are long, while the other counts are int.
         */
        public long playNum;
        public int shareNum;
        public int orderNumByWeek;
        public String orderNumByWeekDesc;
        public int orderNumByTotal;
        public String orderNumByTotalDesc;
        public long livePlayNum;
        public String livePlayNumDesc;
        public int followNum;
        public int popularNum;
        public int thumbNum;
        public int subscribeNum;
        public int bookingNum;
    }
}
