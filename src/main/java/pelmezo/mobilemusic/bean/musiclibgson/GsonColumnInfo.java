/*
 * Holds one record of music-library data as mutable properties: column metadata, song, album and
 * singer details, playlist counters, pictures, text blocks, channels, ticketing entries, marketing
 * and link data and order fields all sit together in one object. Each private field is reached
 * through a getter and setter pair that reads or writes it directly, with no validation, copying
 * or defaults beyond Java's own (null for references, 0 for int). The one computed member,
 * getStatusDescription, turns the text status field into a ticket-state label. The songs list
 * holds further instances of this same type, so records can nest.
 */
package pelmezo.mobilemusic.bean.musiclibgson;

import pelmezo.mobilemusic.bean.ImgItem;
import pelmezo.mobilemusic.bean.RelatedItem;
import pelmezo.mobilemusic.bean.SingerItem;

import com.zendarel.bizz_v2.entity.GsonTag;
import com.zendarel.bizz_v2.entity.OPNumitem;
import com.zendarel.bizz_v2.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization of a populated instance succeeds
 * only if every object reachable from its fields is serializable at runtime too. That covers the
 * lists, the ImgItem, GsonTag and other nested beans, and OPNumitem, or writing throws
 * NotSerializableException. The inner Singers type declares Serializable as well.
 */
public class GsonColumnInfo implements Serializable{
     

    /**
     * Returns the stored text exactly as set, or null if never set. The value is a String, not a
     * boolean, so any comparison against flag values happens in the caller.
     */
    public String getIsActivityOut() {
		return isActivityOut;
	}
	public void setIsActivityOut(String isActivityOut) {
		this.isActivityOut = isActivityOut;
	}
	public String getActivityDate() {
		return activityDate;
	}
	public void setActivityDate(String activityDate) {
		this.activityDate = activityDate;
	}
	/**
	 * Both activity fields are kept as raw strings. Nothing here parses activityDate, so its
	 * format is whatever the setter was given.
	 */
	private String isActivityOut;
    private String activityDate;
	private String tagDesc;
	private String oldUrl;
	private String tagId;
	private String tagPicUrl;
	private String productId;
	private String itemId;
	private String ownerId;
	private String musicListId;
	private String havePrivatePic;
	
	/**
	 * List of the inner Singers type. It is separate from singerList further down, which holds
	 * SingerItem objects and has its own accessors, and setting one never fills the other.
	 */
	private List<Singers> singers;
	private String lyricUrl;
	/**
	 * Non-static inner class, so each Singers instance carries a hidden reference to an enclosing
	 * GsonColumnInfo. Code outside this class must create it with outerInstance.new Singers(), and
	 * serializing a Singers also serializes that enclosing record.
	 */
	public class Singers implements Serializable{
		private String id;
		private String name;
		/**
		 * Returns the singer id string as stored. It is independent of the outer class's singerId
		 * and id fields.
		 */
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		
	}
	/**
	 * The tag fields that follow are plain strings, unrelated to the tags, tagItems and tagList
	 * collections.
	 */
	public String getTagDesc() {
		return tagDesc;
	}
	public void setTagDesc(String tagDesc) {
		this.tagDesc = tagDesc;
	}
	public String getOldUrl() {
		return oldUrl;
	}
	public void setOldUrl(String oldUrl) {
		this.oldUrl = oldUrl;
	}
	public String getTagId() {
		return tagId;
	}
	public void setTagId(String tagId) {
		this.tagId = tagId;
	}
	public String getTagPicUrl() {
		return tagPicUrl;
	}
	public void setTagPicUrl(String tagPicUrl) {
		this.tagPicUrl = tagPicUrl;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}
	public String getMusicListId() {
		return musicListId;
	}
	public void setMusicListId(String musicListId) {
		this.musicListId = musicListId;
	}
	public String getHavePrivatePic() {
		return havePrivatePic;
	}
	public void setHavePrivatePic(String havePrivatePic) {
		this.havePrivatePic = havePrivatePic;
	}
	/**
	 * Returns the stored list reference itself, not a copy, so adding or removing entries through
	 * the result changes this record.
	 */
	public List<Singers> getSingers() {
		return singers;
	}
	/**
	 * Keeps the caller's list reference as is. Later changes the caller makes to that list show up
	 * here, and passing null clears the field.
	 */
	public void setSingers(List<Singers> singers) {
		this.singers = singers;
	}
	public String getLyricUrl() {
		return lyricUrl;
	}
	public void setLyricUrl(String lyricUrl) {
		this.lyricUrl = lyricUrl;
	}

	/**
	 * Generic id and name, read through getId and getName at the end of the class. They are
	 * distinct from columnId, songId, singerId and the name inside Singers.
	 */
	private String id;
    private String highlightLyricStr;
    private String name;
    /**
     * A list of strings, unlike highlightLyricStr above, which holds a single string. The two have
     * separate accessors and are never derived from each other.
     */
    private List<String> highlightStr;
    private String mrcUrl;
    private String defaultNumber;
    
    

    /**
     * Column fields start here. columnVersionId and columnVersion are two independent strings, and
     * columnPid and parentColumnId are likewise two separate fields with no link kept between
     * them.
     */
    private String columnCooperate;
    private String columnVersionId;
	private String columnType;
	/**
	 * tags, tagItems and the later tagList all hold List of GsonTag. Each has its own accessor
	 * pair and none is filled from another, so a caller must read the one its data was stored in.
	 */
	private List<GsonTag>tags;
	private List<GsonTag>tagItems;
	/**
	 * Array stored and returned by reference, so writing into the returned array alters this
	 * record's platform values.
	 */
	private String[]platform;
	private String columnTitle ;
	/**
	 * Primitive int, so an unset sort order reads as 0 and cannot be told apart from an explicit
	 * 0.
	 */
	private int columnSort;
	private String parentColumnId;
	private String columnPid;
	private String columnVersion;
	private List<Template> templates;
	/**
	 * List of GsonContent items, kept apart from the songs list of nested GsonColumnInfo records
	 * below.
	 */
	private List<GsonContent>contents;
	private String expiryDate;
	private String columnUpdateTime;
	private String columnId;
	/**
	 * Integer column status, independent of the string status field further down.
	 * getStatusDescription reads only the string one, so setting columnStatus never changes the
	 * description.
	 */
	private int columnStatus;
	private String columnCreateTime;
	private String columnDes;
	private String columnSmallpicUrl;
	private String columnPicUrl;
	private String toneControl;
	/**
	 * Text form of a numeric code. It is the only field with derived logic, through
	 * getStatusDescription, which requires the text to parse as an int whenever it is non-empty.
	 */
	private String status;
	private String album;
    private String singer;
    private String singerSummary;
    private String songName;
    /**
     * Related songs use RelatedItem, not this class, so they carry only what RelatedItem defines.
     */
    private List<RelatedItem> relatedSongs;
    private String type;
    private List<ImgItem> singerImgs;
    private List<ImgItem> albumImgs;
    private String resourceType;
    private String price;
    private List<GsonTag> tagList;
    /**
     * Available formats as SongFormatItem entries. The list is kept exactly as set, in the same
     * order.
     */
    private List<SongFormatItem> rateFormats;
    
    /**
     * Primitive count that defaults to 0. It is stored separately and never recomputed from the
     * size of songs or contents.
     */
    private int totalcount;
    private String title;
    private String publishTime;
    private String tagName;
    private List<ImgItem> imgItems;
    /**
     * A single ImgItem alongside several image lists (imgItems, pics, imgList, imgs, singerImgs,
     * albumImgs). Each is independent, and nothing here picks one as a fallback for another.
     */
    private ImgItem imgItem;
    private String showType;
    private List<ImgItem> pics;
    private List<ImgItem> imgList;
    /**
     * Child records of this same type, which lets one record contain a tree of song entries.
     * Serializing a parent also serializes every nested child.
     */
    private List<GsonColumnInfo> songs;
    private List<MetaDataItem> metadataInfo;

    /**
     * lrcUrl here, lyricUrl and mrcUrl above are three separate string fields with separate
     * accessors, and none is filled from another.
     */
    private String lrcUrl;
    private String summary;
    private String singerName;
    private String singerId;
    
    private String contentId;
    private String copyrightId;	
    private String copyright;
    private String tip;
    private String songId;
    private String albumId;
       
    /**
     * keepNum and commentNum are ints defaulting to 0, while playNum below is a String. Play
     * counts therefore come back as raw text, and callers must parse them themselves.
     */
    private int keepNum;
    private int commentNum;
    
    private String playlistTitle;
    private int shareNum;
	private String playlistId;
    private String playlistSummary;
	private String refId;
    
	
    private String playNum;
    private String playlistOwnerId;
    private String playlistOwnerName;
    /**
     * Primitive int, so an absent count reads as 0.
     */
    private int musicNum;
    
    private List<ImgItem> imgs;
    private String playUrl;
    private String audioUrl;
    private String validTime;
    private String owner;
    private String vipType;
    /**
     * Single OPNumitem object held by reference. The getter returns that same instance.
     */
    private OPNumitem opNumItem;
    
    /**
     * Picture fields. picSort is a String, unlike the int columnSort, so ordering by it compares
     * text unless the caller converts it.
     */
    private String picUrl;
    private String picUpdateTime;
    private String picId;
    private String picSort;
    private String picCreateTime;
    private String picTitle; 
    private String picStatus;
    private String imgSizeType;
    
    private String marketingId;
    private String marketingName;
    private String marketingContentId;
    /**
     * The only marketing field stored as an int. An unset value reads as 0.
     */
    private int marketingType;
    
    private String sort;
    private String img;
    private String realPlayUrl;
    
    /**
     * Text-block fields, all strings, including the sort and status values, which are not parsed
     * here.
     */
    private String txtName;
    private String txtCreateTime;
    private String txtId;
    private String txtStatus;
    private String txtSort;
    private String txtUpdateTime;
    private String txtContent;
    
    /**
     * Channel fields. channelLogoPic appears further down among the ticketing fields but has its
     * own accessor pair like the others.
     */
    private String channelName;
    private String liveShowTime;
    private String channelId;
    
    /**
     * Ticketing fields. The ticket state itself lives in the shared status field and is turned
     * into a label by getStatusDescription.
     */
    private String ticketingId;
    private String ticketingUpdateTime;
    private String introduce;
    private String channelLogoPic;
    private String ticketingCreateTime;
    private String place;
    private String pid;
    private List<SingerItem> singerList;
    
	private String linkPicUrl;
    private String linkUrl;
    private String linkTitle;
    /**
     * Stored and returned unchanged as text, with no format check.
     */
    private String msisdn;
    private String orderTime;
    private String settingId;
    
	public String getImgSizeType() {
		return imgSizeType;
	}
	public void setImgSizeType(String imgSizeType) {
		this.imgSizeType = imgSizeType;
	}
	public String getPicId() {
		return picId;
	}
	public void setPicId(String picId) {
		this.picId = picId;
	}
	public String getPicSort() {
		return picSort;
	}
	public void setPicSort(String picSort) {
		this.picSort = picSort;
	}
	public String getPicCreateTime() {
		return picCreateTime;
	}
	public void setPicCreateTime(String picCreateTime) {
		this.picCreateTime = picCreateTime;
	}
	public String getMarketingId() {
		return marketingId;
	}
	public void setMarketingId(String marketingId) {
		this.marketingId = marketingId;
	}
	public String getMarketingName() {
		return marketingName;
	}
	public void setMarketingName(String marketingName) {
		this.marketingName = marketingName;
	}
	public String getMarketingContentId() {
		return marketingContentId;
	}
	public void setMarketingContentId(String marketingContentId) {
		this.marketingContentId = marketingContentId;
	}
	public int getMarketingType() {
		return marketingType;
	}
	public void setMarketingType(int marketingType) {
		this.marketingType = marketingType;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getRealPlayUrl() {
		return realPlayUrl;
	}
	public void setRealPlayUrl(String realPlayUrl) {
		this.realPlayUrl = realPlayUrl;
	}
	public String getTxtName() {
		return txtName;
	}
	public void setTxtName(String txtName) {
		this.txtName = txtName;
	}
	public String getTxtCreateTime() {
		return txtCreateTime;
	}
	public void setTxtCreateTime(String txtCreateTime) {
		this.txtCreateTime = txtCreateTime;
	}
	public String getTxtId() {
		return txtId;
	}
	public void setTxtId(String txtId) {
		this.txtId = txtId;
	}
	public String getTxtStatus() {
		return txtStatus;
	}
	public void setTxtStatus(String txtStatus) {
		this.txtStatus = txtStatus;
	}
	public String getTxtSort() {
		return txtSort;
	}
	public void setTxtSort(String txtSort) {
		this.txtSort = txtSort;
	}
	public String getTxtUpdateTime() {
		return txtUpdateTime;
	}
	public void setTxtUpdateTime(String txtUpdateTime) {
		this.txtUpdateTime = txtUpdateTime;
	}
	public String getTxtContent() {
		return txtContent;
	}
	public void setTxtContent(String txtContent) {
		this.txtContent = txtContent;
	}
	public String getChannelName() {
		return channelName;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public String getLiveShowTime() {
		return liveShowTime;
	}
	public void setLiveShowTime(String liveShowTime) {
		this.liveShowTime = liveShowTime;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public String getTicketingId() {
		return ticketingId;
	}
	public void setTicketingId(String ticketingId) {
		this.ticketingId = ticketingId;
	}
	public String getTicketingUpdateTime() {
		return ticketingUpdateTime;
	}
	public void setTicketingUpdateTime(String ticketingUpdateTime) {
		this.ticketingUpdateTime = ticketingUpdateTime;
	}
	public String getIntroduce() {
		return introduce;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public String getChannelLogoPic() {
		return channelLogoPic;
	}
	public void setChannelLogoPic(String channelLogoPic) {
		this.channelLogoPic = channelLogoPic;
	}
	public String getTicketingCreateTime() {
		return ticketingCreateTime;
	}
	public void setTicketingCreateTime(String ticketingCreateTime) {
		this.ticketingCreateTime = ticketingCreateTime;
	}
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public List<SingerItem> getSingerList() {
		return singerList;
	}
	public void setSingerList(List<SingerItem> singerList) {
		this.singerList = singerList;
	}
	public String getLinkPicUrl() {
		return linkPicUrl;
	}
	public void setLinkPicUrl(String linkPicUrl) {
		this.linkPicUrl = linkPicUrl;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public String getLinkTitle() {
		return linkTitle;
	}
	public void setLinkTitle(String linkTitle) {
		this.linkTitle = linkTitle;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getOrderTime() {
		return orderTime;
	}
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
	public String getSettingId() {
		return settingId;
	}
	public void setSettingId(String settingId) {
		this.settingId = settingId;
	}
	/**
	 * Returns the same OPNumitem instance that was set, or null if none was.
	 */
	public OPNumitem getOpNumItem() {
		return opNumItem;
	}
	public void setOpNumItem(OPNumitem opNumItem) {
		this.opNumItem = opNumItem;
	}
	public String getPicUpdateTime() {
		return picUpdateTime;
	}
	public void setPicUpdateTime(String picUpdateTime) {
		this.picUpdateTime = picUpdateTime;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getPicTitle() {
		return picTitle;
	}
	public void setPicTitle(String picTitle) {
		this.picTitle = picTitle;
	}
	public String getPicStatus() {
		return picStatus;
	}
	public void setPicStatus(String picStatus) {
		this.picStatus = picStatus;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public String getVipType() {
		return vipType;
	}
	public void setVipType(String vipType) {
		this.vipType = vipType;
	}
	/**
	 * Live list reference, not a copy. The same holds for every list getter in this class.
	 */
	public List<ImgItem> getImgs() {
		return imgs;
	}
	public void setImgs(List<ImgItem> imgs) {
		this.imgs = imgs;
	}
    public String getPlayUrl() {
        return playUrl;
    }
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
    
	public String getAudioUrl() {
        return audioUrl;
    }
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public int getMusicNum() {
        return musicNum;
    }
    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }

    public String getPlaylistOwnerId() {
        return playlistOwnerId;
    }

    public void setPlaylistOwnerId(String playlistOwnerId) {
        this.playlistOwnerId = playlistOwnerId;
    }

    public String getPlaylistOwnerName() {
        return playlistOwnerName;
    }

    public void setPlaylistOwnerName(String playlistOwnerName) {
        this.playlistOwnerName = playlistOwnerName;
    }
   
	/**
	 * Play count comes back as a String, unlike the int counters, so numeric work needs parsing by
	 * the caller.
	 */
	public String getPlayNum() {
        return playNum;
    }
    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }
    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getPlaylistSummary() {
        return playlistSummary;
    }

    public void setPlaylistSummary(String playlistSummary) {
        this.playlistSummary = playlistSummary;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }
    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }
    public String getPlaylistTitle() {
        return playlistTitle;
    }

    public void setPlaylistTitle(String playlistTitle) {
        this.playlistTitle = playlistTitle;
    }
    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
    
    public int getKeepNum() {
        return keepNum;
    }
    public void setKeepNum(int keepNum) {
        this.keepNum = keepNum;
    }
    
    public String getAlbumId() {
        return albumId;
    }
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }
    
    public String getSongId() {
        return songId;
    }
    public void setSongId(String songId) {
        this.songId = songId;
    }
    public String getTip() {
        return tip;
    }
    public void setTip(String tip) {
        this.tip = tip;
    }
    public String getCopyright() {
        return copyright;
    }
    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }
    public String getCopyrightId() {
        return copyrightId;
    }
    public void setCopyrightId(String copyrightId) {
        this.copyrightId = copyrightId;
    }
    public String getContentId() {
        return contentId;
    }
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
    public String getSingerId() {
        return singerId;
    }
    
    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }
    
    public String getSingerName() {
        return singerName;
    }
    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }
    public String getSummary() {
        return summary;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public String getLrcUrl() {
        return lrcUrl;
    }
    public void setLrcUrl(String lrcUrl) {
        this.lrcUrl = lrcUrl;
    }
    
    public List<MetaDataItem> getMetadataInfo() {
        return metadataInfo;
    }
    public void setMetadataInfo(List<MetaDataItem> metadataInfo) {
        this.metadataInfo = metadataInfo;
    }
    /**
     * Returns the nested child records. Null when unset, so callers iterating it must check for
     * null first.
     */
    public List<GsonColumnInfo> getSongs() {
        return songs;
    }

    public void setSongs(List<GsonColumnInfo> songs) {
        this.songs = songs;
    }
    
	public List<ImgItem> getImgList() {
		return imgList;
	}
	public void setImgList(List<ImgItem> imgList) {
		this.imgList = imgList;
	}
	public List<ImgItem> getPics() {
		return pics;
	}
	public void setPics(List<ImgItem> pics) {
		this.pics = pics;
	}
	public String getShowType() {
		return showType;
	}
	public void setShowType(String showType) {
		this.showType = showType;
	}
	public ImgItem getImgItem() {
		return imgItem;
	}
	public void setImgItem(ImgItem imgItem) {
		this.imgItem = imgItem;
	}
	public List<ImgItem> getImgItems() {
        return imgItems;
    }
    public void setImgItems(List<ImgItem> imgItems) {
        this.imgItems = imgItems;
    }
	public String getTagName() {
		return tagName;
	}
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
	public String getPublishTime() {
		return publishTime;
	}
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * Returns the stored count, 0 when never set. It is not derived from any list size.
	 */
	public int getTotalcount() {
		return totalcount;
	}
	public void setTotalcount(int totalcount) {
		this.totalcount = totalcount;
	}
	public List<SongFormatItem> getRateFormats() {
		return rateFormats;
	}
	public void setRateFormats(List<SongFormatItem> rateFormats) {
		this.rateFormats = rateFormats;
	}
	public List<GsonTag> getTagList() {
		return tagList;
	}
	public void setTagList(List<GsonTag> tagList) {
		this.tagList = tagList;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getResourceType() {
		return resourceType;
	}
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	

    public List<ImgItem> getAlbumImgs() {
        return albumImgs;
    }
    public void setAlbumImgs(List<ImgItem> albumImgs) {
        this.albumImgs = albumImgs;
    }
	public List<ImgItem> getSingerImgs() {
		return singerImgs;
	}
	public void setSingerImgs(List<ImgItem> singerImgs) {
		this.singerImgs = singerImgs;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public List<RelatedItem> getRelatedSongs() {
		return relatedSongs;
	}
	public void setRelatedSongs(List<RelatedItem> relatedSongs) {
		this.relatedSongs = relatedSongs;
	}
	public String getSongName() {
		return songName;
	}
	public void setSongName(String songName) {
		this.songName = songName;
	}
	public String getSingerSummary() {
		return singerSummary;
	}
	public void setSingerSummary(String singerSummary) {
		this.singerSummary = singerSummary;
	}
	public String getSinger() {
		return singer;
	}
	public void setSinger(String singer) {
		this.singer = singer;
	}
	public String getAlbum() {
		return album;
	}
	public void setAlbum(String album) {
		this.album = album;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * 获取票务状态字段说明
	 */
	public String getStatusDescription(){
		// Null or empty status returns the empty string at the end without parsing. What else
		// counts as empty is decided by StringUtils.isNotEmpty.
		if (StringUtils.isNotEmpty(this.status)) {
			// Integer.parseInt accepts an optional sign and leading zeros, so "03" selects case 3.
			// Text with spaces or letters throws NumberFormatException to the caller instead of
			// returning a label.
			switch (Integer.parseInt(status)) {
				// Codes 1 to 9 each map to a fixed Chinese ticket-state label. For example, status
				// "3" yields the label for tickets on sale, and "4" the sold-out label.
				case 1:
					return "项目待定";
				case 2:
					return "预售中";
				case 3:
					return "售票中";
				case 4:
					return "已售罄";
				case 5:
					return "延期退票";
				case 6:
					return "演出结束";
				case 7:
					return "演出取消";
				case 8:
					return "预定登记";
				case 9:
					return "预售未开始";
				// Any parsed number outside 1 to 9, such as 0, 10 or -1, gets the same empty
				// string as a missing status.
				default:
					return "";
			}
		}
		return "";
	}
	
	
	
	public String getToneControl() {
		return toneControl;
	}
	public void setToneControl(String toneControl) {
		this.toneControl = toneControl;
	}
	
	
	public String getColumnPicUrl() {
		return columnPicUrl;
	}
	public void setColumnPicUrl(String columnPicUrl) {
		this.columnPicUrl = columnPicUrl;
	}
	public String getColumnSmallpicUrl() {
		return columnSmallpicUrl;
	}
	public void setColumnSmallpicUrl(String columnSmallpicUrl) {
		this.columnSmallpicUrl = columnSmallpicUrl;
	}
	public String getColumnDes() {
		return columnDes;
	}
	public void setColumnDes(String columnDes) {
		this.columnDes = columnDes;
	}
	public String getColumnCreateTime() {
		return columnCreateTime;
	}
	public void setColumnCreateTime(String columnCreateTime) {
		this.columnCreateTime = columnCreateTime;
	}
	/**
	 * Integer status, 0 when unset. It is not consulted by getStatusDescription.
	 */
	public int getColumnStatus() {
		return columnStatus;
	}
	public void setColumnStatus(int columnStatus) {
		this.columnStatus = columnStatus;
	}
	public String getColumnId() {
		return columnId;
	}
	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}
	public String getColumnUpdateTime() {
		return columnUpdateTime;
	}
	public void setColumnUpdateTime(String columnUpdateTime) {
		this.columnUpdateTime = columnUpdateTime;
	}
	public String getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	public List<GsonContent> getContents() {
		return contents;
	}
	public void setContents(List<GsonContent> contents) {
		this.contents = contents;
	}
	public List<Template> getTemplates() {
		return templates;
	}
	public void setTemplates(List<Template> templates) {
		this.templates = templates;
	}
	public String getColumnVersion() {
		return columnVersion;
	}
	public void setColumnVersion(String columnVersion) {
		this.columnVersion = columnVersion;
	}
	public String getColumnPid() {
		return columnPid;
	}
	public void setColumnPid(String columnPid) {
		this.columnPid = columnPid;
	}
	public String getParentColumnId() {
		return parentColumnId;
	}
	public void setParentColumnId(String parentColumnId) {
		this.parentColumnId = parentColumnId;
	}
	public int getColumnSort() {
		return columnSort;
	}
	public void setColumnSort(int columnSort) {
		this.columnSort = columnSort;
	}
	public String getColumnTitle() {
		return columnTitle;
	}
	public void setColumnTitle(String columnTitle) {
		this.columnTitle = columnTitle;
	}
	/**
	 * Returns the internal array itself, so element writes by the caller change this record.
	 */
	public String[] getPlatform() {
		return platform;
	}
	/**
	 * Stores the caller's array without copying. Later writes to that array are visible here.
	 */
	public void setPlatform(String[] platform) {
		this.platform = platform;
	}
	public List<GsonTag> getTagItems() {
		return tagItems;
	}
	public void setTagItems(List<GsonTag> tagItems) {
		this.tagItems = tagItems;
	}
	public List<GsonTag> getTags() {
		return tags;
	}
	public void setTags(List<GsonTag> tags) {
		this.tags = tags;
	}
	public String getColumnType() {
		return columnType;
	}
	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}
	public String getColumnVersionId() {
		return columnVersionId;
	}
	public void setColumnVersionId(String columnVersionId) {
		this.columnVersionId = columnVersionId;
	}
	public String getColumnCooperate() {
		return columnCooperate;
	}
	public void setColumnCooperate(String columnCooperate) {
		this.columnCooperate = columnCooperate;
	}
	public String getDefaultNumber() {
		return defaultNumber;
	}
	public void setDefaultNumber(String defaultNumber) {
		this.defaultNumber = defaultNumber;
	}
	public String getMrcUrl() {
		return mrcUrl;
	}
	public void setMrcUrl(String mrcUrl) {
		this.mrcUrl = mrcUrl;
	}
	public String getHighlightLyricStr() {
		return highlightLyricStr;
	}
	public void setHighlightLyricStr(String highlightLyricStr) {
		this.highlightLyricStr = highlightLyricStr;
	}
	/**
	 * Returns the record-level name, not any Singers entry's name or singerName.
	 */
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<String> getHighlightStr() {
		return highlightStr;
	}
	public void setHighlightStr(List<String> highlightStr) {
		this.highlightStr = highlightStr;
	}
	/**
	 * Returns the record-level id. Null when unset, since no default is assigned.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
    
    
}
