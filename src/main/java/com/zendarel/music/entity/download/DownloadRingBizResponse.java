/*
 * Extends NetResult with a data payload that pairs a DownloadBizItem with ring dialog information.
 * The response, RingBizDataBean and DownloadBizItem all implement Serializable.
 */
package com.zendarel.music.entity.download;

import com.zendarel.android.entity.NetResult;
import com.zendarel.music.entity.listen.DialogInfoBean;

import java.io.Serializable;

/**
 * 彩铃下载策略
 */
public class DownloadRingBizResponse extends NetResult implements Serializable{
    private RingBizDataBean data;

    public RingBizDataBean getData() {
        return data;
    }

    public void setData(RingBizDataBean data) {
        this.data = data;
    }

    public static class RingBizDataBean implements Serializable {

        private DownloadBizItem downloadBizItem;
        private RingDialogInfoBean dialogInfo;

        public DownloadBizItem getDownloadBizItem() {
            return downloadBizItem;
        }

        public void setDownloadBizItem(DownloadBizItem downloadBizItem) {
            this.downloadBizItem = downloadBizItem;
        }

        public RingDialogInfoBean getDialogInfo() {
            return dialogInfo;
        }

        public void setDialogInfo(RingDialogInfoBean dialogInfo) {
            this.dialogInfo = dialogInfo;
        }
    }

    public static class RingDialogInfoBean extends DialogInfoBean {

        /**
         * Lets callers pass an int: the value is turned into its decimal string, so 2 becomes "2",
         * and is handed to the String overload of setShowType inherited from DialogInfoBean.
         */
        public void setShowType(int type) {
            setShowType(type + "");
        }
    }
}
