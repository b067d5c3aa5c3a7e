/*
 * Describes one download pricing option: format, titles, prices as strings, report params, a
 * business-type code, pay type and content id. The is* methods classify the option only by
 * comparing bizType with the code constants, and isFreeStrategy also looks at the parsed price.
 * The object can travel as a Parcelable, with fields written and read in one fixed order. It is
 * also Serializable, so it can sit inside serialized responses.
 */
package com.zendarel.music.entity.download;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zendarel.music.utils.NumberUtils;

import java.io.Serializable;

/**
 *
 * <下载业务信息> 
 */
public class DownloadBizItem implements Parcelable, Serializable {
    /**
     * Business-type codes compared against bizType. TextUtils.equals tolerates null, so a null
     * bizType matches none of them.
     */
    public static final String DOWNLOAD_BIZTYPE_FREE = "00";//免费
    public static final String DOWNLOAD_BIZTYPE_PAY_FREE = "00-1";//专辑已购买
    public static final String DOWNLOAD_BIZTYPE_VIP_FREE = "00-2";//VIP余额抵扣
    public static final String DOWNLOAD_BIZTYPE_TIMES = "11";//单曲包
    public static final String DOWNLOAD_BIZTYPE_TIMES_FIRST = "12";//首次体验优惠
    public static final String DOWNLOAD_BIZTYPE_FULL_MONTH = "20";//包月
    public static final String DOWNLOAD_BIZTYPE_DALBUM_BUY = "28";//数字专辑一口价
    public static final String DOWNLOAD_BIZTYPE_DALBUM_DOWNLOAD = "29";//数字专辑下载
    public static final String DOWNLOAD_BIZTYPE_VIP = "vip";//VIP优惠

    private String format;
    private String title;
    private String originPrice;
    private String price;
    private String params;
    private String bizType;
    private String bizTitle;
    private String payType;
    private String contentId;

    public DownloadBizItem() {
    }

    protected DownloadBizItem(Parcel in) {
        format = in.readString();
        title = in.readString();
        originPrice = in.readString();
        price = in.readString();
        params = in.readString();
        bizType = in.readString();
        bizTitle = in.readString();
        payType = in.readString();
        contentId=in.readString();
    }

    public static final Parcelable.Creator<DownloadBizItem> CREATOR = new Parcelable.Creator<DownloadBizItem>() {
        @Override
        public DownloadBizItem createFromParcel(Parcel in) {
            return new DownloadBizItem(in);
        }

        @Override
        public DownloadBizItem[] newArray(int size) {
            return new DownloadBizItem[size];
        }
    };

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Parses price leniently: null or empty gives 0, text that Float.parseFloat rejects also gives
     * 0 with the exception discarded, and "1.5" gives 1.5f. A result of 0 therefore cannot tell a
     * free item from a missing or malformed price.
     */
    public float getPriceFloat() {
        float priceFloat = 0f;
        try {
            priceFloat = !TextUtils.isEmpty(price) ? Float.parseFloat(price) : 0f;
        } catch (Exception e) {
        }
        return priceFloat;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizTitle() {
        return bizTitle;
    }

    public void setBizTitle(String bizTitle) {
        this.bizTitle = bizTitle;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Matches only "00". The broader test, which also covers purchased, VIP-deducted, monthly and
     * zero-price items, is isFreeStrategy.
     */
    public boolean isFree() {
        return TextUtils.equals(DOWNLOAD_BIZTYPE_FREE, bizType);
    }

    public boolean isFirstPress() {
        return TextUtils.equals(DOWNLOAD_BIZTYPE_TIMES_FIRST, bizType);
    }

    public boolean isDigitalAlbumAlreadyBuy() {
        return TextUtils.equals(DOWNLOAD_BIZTYPE_DALBUM_DOWNLOAD, bizType);
    }

    public boolean isDigitalAlbum() { return TextUtils.equals(DOWNLOAD_BIZTYPE_DALBUM_BUY, bizType);
    }

    public boolean isByOrderDownload() { return TextUtils.equals(DOWNLOAD_BIZTYPE_TIMES, bizType);
    }

    public boolean isVipExclusiveSong() { return TextUtils.equals(DOWNLOAD_BIZTYPE_VIP, bizType);
    }

    /**
     * True for an already-paid album ("00-1") or a digital album download ("29"), while
     * isDigitalAlbumAlreadyBuy checks only "29".
     */
    public boolean isAlreadyBuyStrategy() {
        return TextUtils.equals(DOWNLOAD_BIZTYPE_PAY_FREE, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_DALBUM_DOWNLOAD, bizType);
    }

    /**
     * 0元包月、0元免费
     * 0元VIP免费
     * 0元同包月免费
     * 0元特价免费
     */
    public boolean isFreeStrategy() {
        // Parses price the same way getPriceFloat does, but prints the parse failure. An empty or
        // unparsable price stays 0f.
        float priceFloat = 0f;
        if (!TextUtils.isEmpty(price)) {
            try {
                priceFloat = Float.parseFloat(price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Codes 00, 00-1, 00-2, 20 and 29 count as free whatever the price. Any other code counts
        // as free when NumberUtils.isFloatZero accepts the parsed price, unless the code is "vip".
        // For example, bizType "11" with price "0" reaches the price test with 0f, while "vip"
        // with price "0" is ruled out by the last clause.
        return TextUtils.equals(DOWNLOAD_BIZTYPE_FREE, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_PAY_FREE, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_VIP_FREE, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_FULL_MONTH, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_DALBUM_DOWNLOAD, bizType)
                || (NumberUtils.isFloatZero(priceFloat) && !TextUtils.equals(DOWNLOAD_BIZTYPE_VIP, bizType));
    }

    /**
     * True exactly when bizType equals one of the nine code constants. A null bizType or any other
     * code is not a usable option.
     */
    public boolean isUsefulStrategy() {
        return TextUtils.equals(DOWNLOAD_BIZTYPE_FREE, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_PAY_FREE, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_VIP_FREE, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_TIMES, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_TIMES_FIRST, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_FULL_MONTH, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_DALBUM_DOWNLOAD, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_DALBUM_BUY, bizType)
                || TextUtils.equals(DOWNLOAD_BIZTYPE_VIP, bizType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(format);
        dest.writeString(title);
        dest.writeString(originPrice);
        dest.writeString(price);
        dest.writeString(params);
        dest.writeString(bizType);
        dest.writeString(bizTitle);
        dest.writeString(payType);
        dest.writeString(contentId);
    }
}
