/*
 * Models one track as a single object shared by several layers. ORMLite maps the fields marked
 * @DatabaseField to the "localsong" table, and Gson fills fields from the JSON keys given by
 * @SerializedName. Android Parcel transport uses the paired Parcel constructor and writeToParcel,
 * which must handle the same fields in the same order. mMusicType separates online, scanned-local
 * and downloaded tracks, djFm marks radio and special-list sources, and mControl holds permission
 * flags by character position; getSongPath, getFormatId and the two report methods derive playback
 * choices from these. equals and toString key on filePathMd5 for scanned-local songs and on songId
 * otherwise, while local search keeps per-song match buffers, pinyin units and a sort key that
 * mAscComparator orders with a Chinese collator.
 */
package pelmezo.mobilemusic.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;
import pelmezo.mobilemusic.bean.searchbean.AmberSearchCommonBean;
import pelmezo.mobilemusic.util.Constant;
import pelmezo.mobilemusic.util.SqliteUtils;
import pelmezo.mobilemusic.util.Util;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zendarel.bizz_v2.BizzSharedPreferences;
import com.zendarel.bizz_v2.util.FileUtils;
import com.zendarel.music.entity.listen.DialogInfoBean;
import com.pinyinsearch.model.PinyinSearchUnit;

import java.io.File;
import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@DatabaseTable(tableName = "localsong")
public class Song implements Parcelable, IType, Serializable, Cloneable {
	/**
	 * Values for djFm, tested by the predicate methods near the end of the class; SONG_TYPE_ICHANG
	 * is 99, well apart from the sequential values 0 to 8 used by the others.
	 */
	public static int SONG_TYPE_ICHANG = 99;
	public static int SONG_TYPE_DJ_FM = 1;
	public static int SONG_TYPE_PRIVATE_FM = 2;
	public static int SONG_TYPE_SCENSE_FM = 3;
	public static int SONG_TYPE_WEEK_BOARD = 4;
	public static int SONG_TYPE_STAR_FM = 5;
	public static int SONG_TYPE_CHINA_RADIO = 6;//中国风FM
	public static int SONG_TYPE_CHINA_RADIO_BACK = 7;//中国风回放
	public static int SONG_TYPE_TODAY_RECOMMMEND = 8;

	public static int SONG_TYPE_DEFAULT = 0; //普通播放列表

	/**
	 * Compared with effect by is3DEffect; a match makes getFormatId return the old 3D format and
	 * getQualityReport report "2" whatever playLevel holds.
	 */
	public static final String IS_3D = "3D";
	public static final String SCENE_5G_24BIT = "5G-24bit";
	public static final String SCENE_5G_3D = "5G-3D";

	//音乐分类
	public static int MUSIC_TYPE_ONLINE = 0; //咪咕在线音乐
	/**
	 * Values for mMusicType read by isOnline, isLocal, isDownload and isLocalNotMigu; 2 is not
	 * assigned here, and isLocal treats both 1 and 3 as local.
	 */
	public static int MUSIC_TYPE_LOCAL_NOT_MIGU = 1; //非咪咕资产，本地扫描入库的标记为本地歌曲
	public static int MUSIC_TYPE_DOWNLOAD = 3; //咪咕资产
	/**
	 * Gson fills this int from key "albumid"; it is separate from the String albumId, and copySong
	 * and the Parcel carry it but ORMLite does not.
	 */
	@SerializedName("albumid")
	public int mAlbumID = 1;
	//是否已经排过序了，排过是true
	public boolean isSongOrderSet = false;
	/**
	 * Holds the same text as the columnName of localUUID just below, so the two have to change
	 * together.
	 */
	public static final String LOCALUUID = "localUUID";
	@DatabaseField(columnName = "localUUID")
	public String localUUID;
	/**
	 * Read by character position: index 0 listen, 1 tone, 3 download, 4 MV. The default "1000"
	 * allows listening only, and at four characters long it fails the length test in bSupportMv.
	 */
	@SerializedName("control")
	public String mControl = "1000";                 //歌曲控制标识

	/**
	 * The three album image URLs default to empty rather than null; getBigToSmallAlbumIcon and
	 * getPlayerImg fall back between them when one is empty.
	 */
	@SerializedName("albumIcon")
	public String mAlbumIconUrl = "";                       //专辑图片
	@SerializedName("albumMiddleIcon")
	public String mAlbumIconMiddleUrl = "";
	@SerializedName("albumImg")
	public String mAlbumImgUrl = "";                   //专辑图片
	@SerializedName("singerIcon")
	public String mSingerIconUrl = "";                //歌手图片
	@SerializedName("singerMiddleIcon")
	public String mSingerIconMiddleUrl = "";
	@SerializedName("singerImg")
	public String mSingerImgUrl = "";                // 歌手图片
	/**
	 * Distinct from singerId: Gson fills this from key "singerid", while singerId is a database
	 * column; copySong copies both.
	 */
	@SerializedName("singerid")
	public String mSingerID = null;                //歌手id
	/**
	 * Gson fills this from key "title", but getTitle, getmTitle, setTitle and setmTitle all read
	 * or write songName instead, so this field is reached directly and through the Parcel and
	 * copySong.
	 */
	@SerializedName("title")
	@DatabaseField
	public String mTitle = "";                         // 歌名
	/**
	 * getSongPath may overwrite this in place with the result of Util.getFreeAddress, so its value
	 * can change just by asking for the playable path.
	 */
	@SerializedName("url")
	@DatabaseField
	public String mPlayUrl = "";                       // 播放地址
	@SerializedName("mvid")
	@DatabaseField
	public String mMvId = "";

	@SerializedName("vipType")
	@DatabaseField
	public String vipType = "";

	/**
	 * Both isGe30 and isGe60 default to 1; only isGe30 is a column and travels in the Parcel, so
	 * isGe60 survives copySong but comes back as 1 after unparcelling.
	 */
	@DatabaseField(columnName = "isGe30")
	private int isGe30 = 1;
	private int isGe60 = 1;
	@DatabaseField
	public String mLocalUrl = "";                      //下载或者本地音乐的播放地址

	/**
	 * getSongRadioType compares this with "radioType" ignoring case.
	 */
	public String mediatype = "songtype";// 可能值为songtype radioType 分别表示歌曲类型 电台类型

	/**
	 * Defaults to the ordinal of MusicType.ONLINEMUSIC; hashCode compares it with
	 * MusicType.LOCALMUSIC.ordinal(), while isLocal and isOnline compare it with the MUSIC_TYPE_*
	 * ints, so one int is read through two sets of constants.
	 */
	@DatabaseField(columnName = "mMusicType")
	public int mMusicType = MusicType.ONLINEMUSIC.ordinal();
	@DatabaseField(columnName = "duration")
	public int duration = 0;
	@DatabaseField
	public boolean mFlagDown = false;                   //已下载标志
	public int mDownType = -1;
	public int mIndex = 0;                    //列表索引
	public String mDownUrl = null;
	public boolean mLocalFlag = false;//是否本地
	private boolean isSelected = false;

	/**
	 * Key for scanned-local songs: equals compares it, toString prints it, and getSourceId falls
	 * back to it when contentId is empty.
	 */
	@DatabaseField
	public String filePathMd5 = "";

	@DatabaseField
	public String copyrightId = "";//版权

	@DatabaseField
	public String contentId = "";

	public List<ImgItem> albumImgs = new ArrayList<>();
	@DatabaseField
	private int downloadRingOrFullSong = 1;

	@DatabaseField
	private int copyright = 1;//版权范围

	/**
	 * Drives getFormatId, getQualityReport and getRealToneFlag; it is not a column and is not
	 * parcelled, and copySong leaves the copy at this default.
	 */
	public String playLevel = Constant.PLAY_LEVEL_128HIGH;   // 播放音质级别
	@SerializedName("unionMember")
	public int mUnionMember = 0;//融合音乐会员 1代表融合音乐标识

	public Song() {
	}

	/**
	 * Reads the same mGroupCode as getmGroupCode, so both accessor pairs see and change one value.
	 */
	public String getGroupcode() {
		return mGroupCode;
	}

	public void setGroupcode(String mGroupCode) {
		this.mGroupCode = mGroupCode;
	}

	/**
	 * A persisted column that neither the Parcel nor copySong carries, so an unparcelled or copied
	 * song has it null.
	 */
	@DatabaseField
	private String scene;

	public String getScene() {
		return scene;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}

	@DatabaseField
	private String defaultPlayQuality;

	public String getDefaultPlayQuality() {
		return defaultPlayQuality;
	}

	public void setDefaultPlayQuality(String defaultPlayQuality) {
		this.defaultPlayQuality = defaultPlayQuality;
	}

	@DatabaseField
	private String mgVideoParam4Adr;

	public String getMgVideoParam4Adr() {
		return mgVideoParam4Adr;
	}

	public void setMgVideoParam4Adr(String mgVideoParam4Adr) {
		this.mgVideoParam4Adr = mgVideoParam4Adr;
	}

	@DatabaseField
	private String actionUrlParams;

	public String getActionUrlParams() {
		return actionUrlParams;
	}

	public void setActionUrlParams(String actionUrlParams) {
		this.actionUrlParams = actionUrlParams;
	}

	@DatabaseField
	private String actionImg;

	public String getActionImg() {
		return actionImg;
	}

	public void setActionImg(String actionImg) {
		this.actionImg = actionImg;
	}


	/**
	 * Reads fields in exactly the order writeToParcel writes them; a new Parcel field has to go in
	 * at the same position in both, or every later read shifts. Fields that writeToParcel skips,
	 * such as scene, lqFormatBean, trcUrl, logId, playLevel and isGe60, keep their initialiser
	 * values here.
	 */
	protected Song(Parcel in) {
		copyright = in.readInt();
		id = in.readInt();
		mAlbumID = in.readInt();
		mGroupCode = in.readString();
		isSongOrderSet = in.readByte() != 0;
		mControl = in.readString();
		mPQFlag = in.readInt();
		mHQFlag = in.readInt();
		mSQFlag = in.readInt();
		effect = in.readString();
		effectInfoURL = in.readString();
		mDownloadControl = in.readString();
		mAlbumIconUrl = in.readString();
		mAlbumIconMiddleUrl = in.readString();
		mAlbumImgUrl = in.readString();
		mSingerIconUrl = in.readString();
		mSingerIconMiddleUrl = in.readString();
		mSingerImgUrl = in.readString();
		mSingerID = in.readString();
		mTitle = in.readString();
		mPlayUrl = in.readString();
		mMvId = in.readString();
		vipType = in.readString();
		mStringSid = in.readString();
		mStringCid = in.readString();
		albumType = in.readInt();
		albumPath = in.readString();
		isGe30 = in.readInt();
		mLocalUrl = in.readString();
		mediatype = in.readString();
		mId = in.readLong();
		mMusicType = in.readInt();
		Suffix = in.readString();
		duration = in.readInt();
		mFlagDown = in.readByte() != 0;
		mDownType = in.readInt();
		mIndex = in.readInt();
		mIsHQ = in.readByte() != 0;
		mIsSQ = in.readByte() != 0;
		mDownUrl = in.readString();
		mLocalFlag = in.readByte() != 0;
		artists = in.readString();
		times = in.readString();
		size = in.readLong();
		nameletters = in.readString();
		singerletters = in.readString();
		albumletters = in.readString();
		folderletters = in.readString();
		foldername = in.readString();
		folder = in.readString();
		artistsAbbre = in.readString();
		mTitleAbbre = in.readString();
		artistPinYin = in.readString();
		titlePinYin = in.readString();
		addTime = in.readLong();
		isSelected = in.readByte() != 0;
		mSortKey = in.readString();
		// readSerializable returns null when null was written, so the match buffers can come back
		// null; the String keyword setters and clear methods then cannot run until a StringBuffer
		// is set.
		mSongNameMatchKeywords = (StringBuffer) in.readSerializable();
		mSongNameMatchStartIndex = in.readInt();
		mSongNameMatchLength = in.readInt();
		mSongArtistMatchKeywords = (StringBuffer) in.readSerializable();
		mSongAlbumMatchKeywords = (StringBuffer) in.readSerializable();
		mSongArtistMatchStartIndex = in.readInt();
		mSongAlbumMatchStartIndex = in.readInt();
		mSongArtistMatchLength = in.readInt();
		mSongAlbumMatchLength = in.readInt();
		filePathMd5 = in.readString();
		resourceType = in.readString();
		songId = in.readString();
		copyrightId = in.readString();
		contentId = in.readString();
		digitalColumnId = in.readString();
		songName = in.readString();
		singerId = in.readString();
		singer = in.readString();
		albumId = in.readString();
		dalbumId = in.readString();
		albumBig = (ImgItem) in.readSerializable();
		albumSmall = (ImgItem) in.readSerializable();
		albumMiddle = (ImgItem) in.readSerializable();
		// Appends into the list made by the field initialiser, which runs before this constructor
		// body; ImgItem.CREATOR rebuilds each element.
		in.readTypedList(albumImgs, ImgItem.CREATOR);
		album = in.readString();
		isInDAlbum = in.readInt();
		isInSideDalbum = in.readInt();
		toneControl = in.readString();
		lrcUrl = in.readString();
		mrcUrl = in.readString();
		pqFormatBean = (SongFormatItem) in.readSerializable();
		hqFormatBean = (SongFormatItem) in.readSerializable();
		sqFormatBean = (SongFormatItem) in.readSerializable();
		bit24FormatBean = (SongFormatItem) in.readSerializable();
		m3DFormatBean = (SongFormatItem) in.readSerializable();
		ringToneRelateSong = (RelatedItem) in.readSerializable();
		songMv = (RelatedItem) in.readSerializable();
		songDigtal = (RelatedItem) in.readSerializable();
		fullSong = (RelatedItem) in.readSerializable();
		songRing = (RelatedItem) in.readSerializable();
		ringFlag = in.readString();
		ringTone = in.readString();
		localSongListContentid = in.readString();
		isFirstPublish = in.readByte() != 0;
		downloadQuality = in.readString();
		downloadRingOrFullSong = in.readInt();
		djFm = in.readInt();
		haveCopyRight = in.readByte() != 0;
		djDesc = in.readString();
		orderCount = in.readString();
		magazine = in.readString();
		updateTime = in.readString();
		listenCount = in.readString();
		magazineName = in.readString();
		vol = in.readString();
		columnId = in.readString();
		columnResourceType = in.readString();
		musicListId = in.readString();
		tagPicUrl = in.readString();
		parentColumnId = in.readString();
		ext1 = in.readString();
		ext2 = in.readString();
		ext3 = in.readString();
		mUnionMember = in.readInt();
		songType = in.readString();
		downloadContentId = in.readString();
		// Last read, matching the last write in writeToParcel; anything appended later must be
		// added at the end of both.
		mAmberBean = (AmberSearchCommonBean) in.readSerializable();
	}

	private AmberSearchCommonBean mAmberBean;

	public AmberSearchCommonBean getmAmberBean() {
		return mAmberBean;
	}

	/**
	 * Besides keeping the bean, writes its Gson JSON under the preference key
	 * "amber_search_object", so the last bean set is also stored outside this object; passing null
	 * stores Gson's text "null". copySong shares the same bean reference without repeating this
	 * write.
	 */
	public void setmAmberBean(AmberSearchCommonBean mAmberBean) {
		this.mAmberBean = mAmberBean;
		BizzSharedPreferences.putString("amber_search_object", new GsonBuilder().create().toJson(mAmberBean));
	}

	@DatabaseField
	private String ext3;  //扩展字段

	private boolean isSingleMatch;
	private String likeSong;

	/**
	 * True only when songType is exactly "01"; TextUtils.equals turns a null songType into a plain
	 * false.
	 */
	public boolean isFirstSong(){
		return TextUtils.equals(songType, "01");
	}

	/**
	 * True only when vipType is exactly "1"; the default empty string gives false.
	 */
	public boolean isVipSong(){
		return TextUtils.equals(vipType, "1");
	}
	public boolean isSingleMatch() {
		return isSingleMatch;
	}

	public String getLikeSong() {
		return likeSong;
	}

	public void setLikeSong(String likeSong) {
		this.likeSong = likeSong;
	}

	public void setSingleMatch(boolean isSingleMatch) {
		this.isSingleMatch = isSingleMatch;
	}

	public int getmUnionMember() {
		return mUnionMember;
	}

	public void setmUnionMember(int mUnionMember) {
		this.mUnionMember = mUnionMember;
	}

	@DatabaseField
	private String ext1;  //扩展字段

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	@DatabaseField
	private String digitalColumnId;

	public String getDigitalColumnId() {
		return digitalColumnId;
	}

	public void setDigitalColumnId(String digitalColumnId) {
		this.digitalColumnId = digitalColumnId;
	}

	public boolean isUserChangeQuality() {
		return userChangeQuality;
	}

	/**
	 * Setting true clears mCacheToneFlag, so getRealToneFlag returns playLevel from then on;
	 * setting false leaves the cache as it was.
	 */
	public void setUserChangeQuality(boolean userChangeQuality) {
		this.userChangeQuality = userChangeQuality;
		if(userChangeQuality){
			mCacheToneFlag = null;
		}
	}

	/**
	 * Writing this public field directly skips the cache reset done in setUserChangeQuality.
	 */
	public boolean userChangeQuality = false; //是否用户主动切换过音质

	public String getMrcUrl() {
		return mrcUrl;
	}

	public void setMrcUrl(String mrcUrl) {
		this.mrcUrl = mrcUrl;
	}

	public String getPlayLevel() {
		return playLevel;
	}

	public void setPlayLevel(String playLevel) {
		this.playLevel = playLevel;
	}

	public void setSongType(String songType) {
		this.songType = songType;
	}

	public String getSongType() {
		return songType;
	}

	/**
	 * The three match buffers start null; each must receive a StringBuffer through its
	 * StringBuffer setter or the Parcel before its String setter or clear method is called, since
	 * those edit the buffer in place.
	 */
	private StringBuffer mSongNameMatchKeywords;
	private int mSongNameMatchStartIndex;          //歌曲名称匹配字符串起始位置

	private int mSongNameMatchLength;              //歌曲名称匹配长度
	private String mSortKey;                          //用来排序的关键字

	public StringBuffer getmSongNameMatchKeywords() {
		return mSongNameMatchKeywords;
	}

	/**
	 * Keeps the caller's buffer object itself, so later in-place edits through the String overload
	 * or clearSongNameMatchKeywords are visible to anyone else holding it.
	 */
	public void setMatchNameKeywords(StringBuffer mSongNameMatchKeywords) {
		this.mSongNameMatchKeywords = mSongNameMatchKeywords;
	}

	/**
	 * Empties the existing buffer and appends the text, reusing the same object; a null argument
	 * appends the four characters "null", as StringBuffer.append does.
	 */
	public void setMatchNameKeywords(String mSongNameMatchKeywords) {
		this.mSongNameMatchKeywords.delete(0, this.mSongNameMatchKeywords.length());
		this.mSongNameMatchKeywords.append(mSongNameMatchKeywords);
	}

	/**
	 * Leaves the buffer object in place at length zero rather than dropping it, so
	 * getmSongNameMatchKeywords still returns the same instance.
	 */
	public void clearSongNameMatchKeywords() {
		this.mSongNameMatchKeywords.delete(0, this.mSongNameMatchKeywords.length());
	}

	public void clearSongArtistMatchKeywords() {
		this.mSongArtistMatchKeywords.delete(0, this.mSongArtistMatchKeywords.length());
	}

	public void clearSongAlbumMatchKeywords() {
		this.mSongAlbumMatchKeywords.delete(0, this.mSongAlbumMatchKeywords.length());
	}

	public int getmSongNameMatchStartIndex() {
		return mSongNameMatchStartIndex;
	}

	public void setMatchStartIndex(int mSongNameMatchStartIndex) {
		this.mSongNameMatchStartIndex = mSongNameMatchStartIndex;
	}

	public int getmSongNameMatchLength() {
		return mSongNameMatchLength;
	}

	public void setMatchLength(int mSongNameMatchLength) {
		this.mSongNameMatchLength = mSongNameMatchLength;
	}

	public String getSortKey() {
		return mSortKey;
	}

	/**
	 * mAscComparator compares this key, so every song in a list sorted with it needs a non-null
	 * key first.
	 */
	public void setSortKey(String mSortKey) {
		this.mSortKey = mSortKey;
	}

	public PinyinSearchUnit getNamePinyinSearchUnit() {
		return mSongNamePinyinSearchUnit;
	}

	public void setNamePinyinSearchUnit(PinyinSearchUnit mSongNamePinyinSearchUnit) {
		this.mSongNamePinyinSearchUnit = mSongNamePinyinSearchUnit;
	}

	public PinyinSearchUnit getSongArtistPinyinSearchUnit() {
		return mSongArtistPinyinSearchUnit;
	}

	public void setSongArtistPinyinSearchUnit(PinyinSearchUnit mSongArtistPinyinSearchUnit) {
		this.mSongArtistPinyinSearchUnit = mSongArtistPinyinSearchUnit;
	}

	public PinyinSearchUnit getSongAlbumPinyinSearchUnit() {
		return mSongAlbumPinyinSearchUnit;
	}

	public void setSongAlbumPinyinSearchUnit(PinyinSearchUnit mSongAlbumPinyinSearchUnit) {
		this.mSongAlbumPinyinSearchUnit = mSongAlbumPinyinSearchUnit;
	}

	public StringBuffer getSongArtistMatchKeywords() {
		return mSongArtistMatchKeywords;
	}

	public void setSongArtistMatchKeywords(StringBuffer mSongArtistMatchKeywords) {
		this.mSongArtistMatchKeywords = mSongArtistMatchKeywords;
	}

	public void setSongArtistMatchKeywords(String mSongArtistMatchKeywords) {
		this.mSongArtistMatchKeywords.delete(0, this.mSongArtistMatchKeywords.length());
		this.mSongArtistMatchKeywords.append(mSongArtistMatchKeywords);
	}

	public StringBuffer getSongAlbumMatchKeywords() {
		return mSongAlbumMatchKeywords;
	}

	public void setSongAlbumMatchKeywords(StringBuffer mSongAlbumMatchKeywords) {
		this.mSongAlbumMatchKeywords = mSongAlbumMatchKeywords;
	}

	public void setSongAlbumMatchKeywords(String mSongAlbumMatchKeywords) {
		this.mSongAlbumMatchKeywords.delete(0, this.mSongAlbumMatchKeywords.length());
		this.mSongAlbumMatchKeywords.append(mSongAlbumMatchKeywords);
	}

	public int getSongArtistMatchStartIndex() {
		return mSongArtistMatchStartIndex;
	}

	public void setSongArtistMatchStartIndex(int mSongArtistMatchStartIndex) {
		this.mSongArtistMatchStartIndex = mSongArtistMatchStartIndex;
	}

	public int getSongAlbumMatchStartIndex() {
		return mSongAlbumMatchStartIndex;
	}

	public void setSongAlbumMatchStartIndex(int mSongAlbumMatchStartIndex) {
		this.mSongAlbumMatchStartIndex = mSongAlbumMatchStartIndex;
	}

	public int getSongArtistMatchLength() {
		return mSongArtistMatchLength;
	}

	public void setSongArtistMatchLength(int mSongArtistMatchLength) {
		this.mSongArtistMatchLength = mSongArtistMatchLength;
	}

	public int getSongAlbumMatchLength() {
		return mSongAlbumMatchLength;
	}

	public void setSongAlbumMatchLength(int mSongAlbumMatchLength) {
		this.mSongAlbumMatchLength = mSongAlbumMatchLength;
	}

	private PinyinSearchUnit mSongNamePinyinSearchUnit;   //歌曲名称拼音搜索单元
	private PinyinSearchUnit mSongArtistPinyinSearchUnit;   //歌曲歌手拼音搜索单元
	private PinyinSearchUnit mSongAlbumPinyinSearchUnit;   //歌曲专辑拼音搜索单元
	private StringBuffer mSongArtistMatchKeywords;
	private StringBuffer mSongAlbumMatchKeywords;
	private int mSongArtistMatchStartIndex;          //歌曲歌手匹配字符串起始位置
	private int mSongAlbumMatchStartIndex;			//歌曲专辑起始位置
	private int mSongArtistMatchLength;              //歌曲歌手长度
	private int mSongAlbumMatchLength;				//歌曲专辑长度

	/**
	 * Collator for Locale.CHINA; its compare(Object, Object) casts both arguments to String, and
	 * this one static instance serves every comparison.
	 */
	private static Comparator<Object> mChineseComparator = Collator.getInstance(Locale.CHINA);
	/**
	 * Orders songs ascending by mSortKey under the Chinese collator; a null key on either song
	 * makes the collator throw, so keys must be filled before a sort uses this comparator.
	 */
	public static Comparator<Song> mAscComparator = new Comparator<Song>() {
		//升序比较器
		public int compare(Song song1, Song song2) {
			return mChineseComparator.compare(song1.mSortKey,
					song2.mSortKey);
		}
	};

	/**
	 * Starts from Object.clone's field-by-field copy, then gives the copy its own name pinyin unit
	 * and name match buffer so name matching can differ per copy; artist and album buffers, format
	 * beans and lists stay shared. Both name objects must be non-null, since clone() and the
	 * StringBuffer constructor are called on them.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		Song tempSong = (Song) super.clone();
		tempSong.mSongNamePinyinSearchUnit = (PinyinSearchUnit) this.mSongNamePinyinSearchUnit.clone();
		tempSong.mSongNameMatchKeywords = new StringBuffer(this.mSongNameMatchKeywords);
		return tempSong;
	}

	/**
	 * 复制歌曲的部分字段到新的歌曲对象
	 */
	public final Song copySong() {
		// Builds a fresh Song and assigns only the listed fields; object values such as format
		// beans, RelatedItem and ImgItem values and mAmberBean are shared with the source, not
		// duplicated. Unlisted fields keep their defaults in the copy, for example id 0, djFm 0 so
		// isDefaultSong() holds, playLevel at PLAY_LEVEL_128HIGH, and no search state.
		Song tempSong = new Song();
		tempSong.mTitle = this.mTitle;
		tempSong.singer = this.singer;
		tempSong.singerId = this.singerId;
		tempSong.album = this.album;
		tempSong.mAlbumID = this.mAlbumID;
		tempSong.mSingerID = this.mSingerID;
		tempSong.contentId = this.contentId;
		tempSong.mMusicType = this.mMusicType;
		tempSong.mAlbumIconUrl = this.mAlbumIconUrl;
		tempSong.mAlbumImgUrl = this.mAlbumImgUrl;
		tempSong.mSingerIconUrl = this.mSingerIconUrl;
		tempSong.mSingerImgUrl = this.mSingerImgUrl;
		tempSong.mAlbumIconMiddleUrl = this.mAlbumIconMiddleUrl;
		tempSong.mSingerIconMiddleUrl = this.mSingerIconMiddleUrl;
		tempSong.mControl = this.mControl;
		tempSong.mPlayUrl = this.mPlayUrl;
		tempSong.mDownloadControl = this.mDownloadControl;
		tempSong.mHQFlag = this.mHQFlag;
		tempSong.mId = this.mId;
		tempSong.mFlagDown = this.mFlagDown;
		tempSong.mediatype = this.mediatype;
		tempSong.mMvId = this.mMvId;
		tempSong.vipType = this.vipType;
		tempSong.mGroupCode = this.mGroupCode;
		tempSong.mLocalFlag = this.mLocalFlag;
		tempSong.mLocalUrl = this.mLocalUrl;
		tempSong.albumType = this.albumType;
		tempSong.songId = this.songId;
		tempSong.ext1 = this.ext1;
		tempSong.ext2 = this.ext2;
		tempSong.ext3 = this.ext3;
		tempSong.songType = this.songType;
		tempSong.mUnionMember = this.mUnionMember;
		tempSong.downloadContentId = this.downloadContentId;
		tempSong.downloadQuality = this.downloadQuality;
		tempSong.downloadRingOrFullSong = this.downloadRingOrFullSong;
		tempSong.songId = this.songId;
		tempSong.albumId = this.albumId;
		tempSong.dalbumId = this.dalbumId;
		tempSong.lrcUrl = this.lrcUrl;
		tempSong.mrcUrl = this.mrcUrl;
		tempSong.musicListId = this.musicListId;
		tempSong.resourceType = this.resourceType;
		tempSong.copyright = this.copyright;
		tempSong.isGe30 = this.isGe30;
		tempSong.isGe60 = this.isGe60;
		tempSong.toneControl = this.toneControl;
		tempSong.trcUrl = this.trcUrl;
		tempSong.copyrightId = this.copyrightId;
		tempSong.songName = this.songName;
		tempSong.filePathMd5 = this.filePathMd5;
		tempSong.ringToneRelateSong = this.ringToneRelateSong;
		tempSong.fullSong = this.fullSong;
		tempSong.songRing = this.songRing;
		tempSong.songMv = this.songMv;
		tempSong.songDigtal = this.songDigtal;
		tempSong.isFirstPublish = this.isFirstPublish;
		tempSong.Suffix = this.Suffix;
		tempSong.pqFormatBean = this.pqFormatBean;
		tempSong.hqFormatBean = this.hqFormatBean;
		tempSong.sqFormatBean = this.sqFormatBean;
		tempSong.bit24FormatBean = this.bit24FormatBean;
		tempSong.m3DFormatBean = this.m3DFormatBean;
		tempSong.lqFormatBean = this.lqFormatBean;
		tempSong.mIsSQ = this.mIsSQ;
		tempSong.mIsHQ = this.mIsHQ;
		tempSong.ringFlag = this.ringFlag;
		tempSong.ringTone = this.ringTone;
		tempSong.albumSmall = this.albumSmall;
		tempSong.albumMiddle = this.albumMiddle;
		tempSong.albumBig = this.albumBig;
		tempSong.mPQFlag = this.mPQFlag;
		tempSong.mHQFlag = this.mHQFlag;
		tempSong.mSQFlag = this.mSQFlag;
		tempSong.digitalColumnId = this.digitalColumnId;
		tempSong.mAmberBean = this.mAmberBean;
		tempSong.isInDAlbum = this.isInDAlbum;
		tempSong.isInSideDalbum = this.isInSideDalbum;
		tempSong.effect = this.effect;
		tempSong.effectInfoURL = this.effectInfoURL;
		tempSong.logId = this.logId;
		return tempSong;

	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}


	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private SongFormatItem lqFormatBean;
	@DatabaseField
	private String ext2;  //扩展字段

	public String getSongId() {
		return songId;
	}

	/**
	 * 得到调用处的文件名和行号
	 */
	@SuppressWarnings("unused")
	public static String getLineInfo() {
		// Frame 0 of a new Throwable is this method itself, so frame 1 is the caller whose file
		// name and source position are reported.
		StackTraceElement ste = new Throwable().getStackTrace()[1];
		return ste.getFileName() + ": Line " + ste.getLineNumber();
	}

	public void setUriId(String uri) {
	}

	/**
	 * Returns mIsHQ, which getSongPath resets to false whenever it picks a valid local file.
	 */
	public boolean isPlayingHQ() {
		return mIsHQ;
	}

	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private SongFormatItem m3DFormatBean; // 3D格式信息
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private RelatedItem ringToneRelateSong;
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private RelatedItem songMv;
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private RelatedItem songDigtal;

	/**
	 * For local music the hash comes from mPlayUrl, so mPlayUrl must be non-null for such songs.
	 * Other songs hash by songId, or by identity when songId is empty.
	 */
	@Override
	public int hashCode() {
		// Example: an online song with songId "123" hashes as "123".hashCode(), the same as any
		// other non-local Song carrying that songId.
		if (mMusicType == MusicType.LOCALMUSIC.ordinal()) {
			return mPlayUrl.hashCode();
		} else
			return TextUtils.isEmpty(songId) ? super.hashCode() : songId.hashCode();
	}

	/**
	 * Character index 4 of mControl; strings shorter than five characters mean no MV, so the
	 * default "1000" returns false and "10001" returns true.
	 */
	public boolean bSupportMv() {
		return mControl != null && mControl.length() >= 5 && mControl.charAt(4) == '1';
	}

	/**
	 * Same test as bSupportDownload, on character index 3: "1001" gives true, the default "1000"
	 * gives false.
	 */
	public boolean bSupportDown() {
		return mControl != null && mControl.length() >= 4 && mControl.charAt(3) == '1';
	}

	/**
	 * Priority: radio sources from isChinaRadio return mPlayUrl untouched; a local or downloaded
	 * song whose file passes isLocalValid plays from the unescaped local path and clears mIsHQ;
	 * everything else, including a downloaded song whose file is gone, falls through to the online
	 * address.
	 */
	public String getSongPath() {
		if(isChinaRadio()) {
			return mPlayUrl;
		} else if (isLocal() && isLocalValid()) {
			mIsHQ = false;
			return getmLocalUrl();
		} else {
			if (!TextUtils.isEmpty(mPlayUrl)) {
				// Rewrites mPlayUrl itself, so the converted address stays on the object and goes
				// through Util.getFreeAddress again on the next call; a null or empty url is
				// returned unchanged.
				mPlayUrl = Util.getFreeAddress(mPlayUrl);
			}
			return mPlayUrl;
		}
	}

	/**
	 * Character index 1 of mControl: "1100" gives true, the default "1000" gives false.
	 */
	public boolean bSupportTone() {
		return mControl != null && mControl.length() >= 2 && mControl.charAt(1) == '1';
	}

	public boolean isHasCopyright() {
		boolean flag = true;
		if (TextUtils.isEmpty(getContentId()) || TextUtils.isEmpty(getCopyrightId()) || (getCopyright() != 1)) {
			flag = false;
		}
		return flag;
	}

	/**
	 * True only for songType "02"; null, empty or any other code gives false. isFirstSong checks
	 * "01" on the same field.
	 */
	public boolean isSupportListenNotDown() {
		boolean flag = true;
		if (!TextUtils.isEmpty(getSongType())) {
			if (!getSongType().equals("02"))
				flag = false;
		} else {
			flag = false;
		}
		return flag;
	}

	/**
	 * Checks the suffix of the unescaped local path case-sensitively for exactly .mp3, .MP3, .wav
	 * and .WAV; a mixed-case ".Mp3", another extension or an empty path gives false.
	 */
	public boolean localUrlMp3OrWAV() {
		boolean flag = true;
		if (TextUtils.isEmpty(getLocalPath())) {
			flag = false;
		} else if (!getLocalPath().endsWith(".mp3") && !getLocalPath().endsWith(".MP3") && !getLocalPath().endsWith(".WAV") && !getLocalPath().endsWith(".wav")) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Character index 0 of mControl; the default "1000" passes, and an empty or null control
	 * string fails.
	 */
	public boolean bSupportListen() {
		return mControl != null && mControl.length() >= 1 && mControl.charAt(0) == '1';
	}

	/**
	 * Identical to bSupportDown; both read character index 3.
	 */
	public boolean bSupportDownload() {
		return mControl != null && mControl.length() >= 4 && mControl.charAt(3) == '1';
	}

	/**
	 * equalsIgnoreCase makes "RADIOTYPE" match too, and a null mediatype gives false.
	 */
	public boolean getSongRadioType() {
		return "radioType".equalsIgnoreCase(mediatype);
	}

	/**
	 * True only when the JSON "hqFlag" value is 1; other values, including the default 0, give
	 * false.
	 */
	public boolean hasHQFormat() {
		return mHQFlag == 1;
	}

	/**
	 * Returns the album image unless it is null or empty, then the singer image, which may itself
	 * be empty.
	 */
	public String getPlayerImg() {
		if (mAlbumImgUrl != null && !"".equals(mAlbumImgUrl)) {
			return mAlbumImgUrl;
		} else {
			return mSingerImgUrl;
		}
	}

	/**
	 * Counts the '1' characters in mDownloadControl by removing them and comparing lengths; null
	 * gives -1. Example: "1011" becomes "0", so the count is 4 - 1 = 3.
	 */
	public int getHadDownCount() {
		int count = -1;
		if (mDownloadControl == null) {
			return count;
		}
		if (mDownloadControl != null) {
			String tempString = mDownloadControl.replace("1", "");
			if (mDownloadControl != null) {
				count = mDownloadControl.length() - tempString.length();
			}
		}
		return count;
	}

	/**
	 * Reads songName, not mTitle. Null or the literal "<unknown>" become a fixed Chinese
	 * placeholder, while an empty string passes through unchanged.
	 */
	public String getTitle() {
		String title = songName;
		if (title == null || "<unknown>".equals(title)) {
			title = "未知歌曲";
		}
		return title;
	}

	public void setTitle(String title) {
		songName = title;
	}

	/**
	 * Same rule as getTitle, on singer: null or "<unknown>" become a fixed Chinese placeholder;
	 * getmSinger returns the raw value instead.
	 */
	public String getSinger() {
		String temp = singer;
		if (temp == null || "<unknown>".equals(temp)) {
			temp = "未知歌手";
		}
		return temp;
	}

	/**
	 * Null-safe: a null effect gives false rather than throwing.
	 */
	public boolean is3DEffect() {
		return TextUtils.equals(effect, IS_3D);
	}

	@DatabaseField
	private String parentColumnId;

	public String getParentColumnId() {
		return parentColumnId;
	}

	public void setParentColumnId(String parentColumnId) {
		this.parentColumnId = parentColumnId;
	}

	/**
	 * Gson key "tagPicUrl"; both setSongItem and setTagPicUrl assign this same field.
	 */
	@SerializedName("tagPicUrl")
	private String tagPicUrl;

	public String getTagPicUrl() {
		return tagPicUrl;
	}

	public void setSongItem(String tagPicUrl) {
		this.tagPicUrl = tagPicUrl;
	}

	public int getAlbumType() {
		return albumType;
	}

	public void setAlbumType(int albumType) {
		this.albumType = albumType;
	}

	public void setSongOrderSet(boolean songOrderSet) {
		isSongOrderSet = songOrderSet;
	}

	public boolean isSongOrderSet() {
		return isSongOrderSet;
	}

	public void setmAlbum(String album) {
		this.album = album;
	}

	public void setArtists(String artists) {
		this.artists = artists;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public void setLocalPath(String path) {
		mLocalUrl = path;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setSongId(String songId) {
		this.songId = songId;
	}

	public void setSuffix(String suffix) {
		Suffix = suffix;
	}

	public String getArtists() {
		return artists;
	}

	/**
	 * Returns mLocalUrl through SqliteUtils.sqliteReEscape, while setLocalPath and setmLocalUrl
	 * store the argument as given; getmLocalUrl returns the same value as this method.
	 */
	public String getLocalPath() {
		return SqliteUtils.sqliteReEscape(mLocalUrl);

	}

	public String getTimes() {
		return times;
	}

	public void setmSinger(String singer) {
		this.singer = singer;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setmMusicType(int musicType) {
		mMusicType = musicType;
	}

	public String getFolderletters() {
		return this.folderletters;
	}

	public void setFolderletters(String folderletters) {
		this.folderletters = folderletters;
	}

	public String getAlbumletters() {
		return this.albumletters;
	}

	public void setAlbumletters(String albumletters) {
		this.albumletters = albumletters;
	}

	public String getSingerletters() {
		return singerletters;
	}

	public void setSingerletters(String singerletters) {
		this.singerletters = singerletters;
	}

	public String getNameletters() {
		return nameletters;
	}

	public void setNameletters(String nameletters) {
		this.nameletters = nameletters;
	}

	public String getFoldername() {
		return foldername;
	}

	public void setFoldername(String foldername) {
		this.foldername = foldername;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public String getAlbumPath() {
		return albumPath;
	}

	public void setAlbumPath(String albumPath) {
		this.albumPath = albumPath;
	}

	public String getmPlayUrl() {
		return mPlayUrl;
	}

	public void setmPlayUrl(String mPlayUrl) {
		this.mPlayUrl = mPlayUrl;
	}

	public String getmDownUrl() {
		return mDownUrl;
	}

	public void setmDownUrl(String mDownUrl) {
		this.mDownUrl = mDownUrl;
	}

	/**
	 * Returns album raw; getAlbum returns it through SqliteUtils.sqliteReEscape.
	 */
	public String getmAlbum() {
		return album;
	}

	public int getmAlbumID() {
		return mAlbumID;
	}

	public void setmAlbumID(int mAlbumID) {
		this.mAlbumID = mAlbumID;
	}

	public String getmGroupCode() {
		return mGroupCode;
	}

	public void setmGroupCode(String mGroupCode) {
		this.mGroupCode = mGroupCode;
	}

	public String getmControl() {
		return mControl;
	}

	public void setmControl(String mControl) {
		this.mControl = mControl;
	}

	public int getmHQFlag() {
		return mHQFlag;
	}

	public void setmHQFlag(int mHQFlag) {
		this.mHQFlag = mHQFlag;
	}

	public String getEffect() {
		return effect;
	}

	public void setEffect(String effect) {
		this.effect = effect;
	}

	public String getEffectInfoURL() {
		return effectInfoURL;
	}

	public void setEffectInfoURL(String effectInfoURL) {
		this.effectInfoURL = effectInfoURL;
	}

	public String getmDownloadControl() {
		return mDownloadControl;
	}

	public void setmDownloadControl(String mDownloadControl) {
		this.mDownloadControl = mDownloadControl;
	}

	public String getmAlbumIconUrl() {
		return mAlbumIconUrl;
	}

	public void setmAlbumIconUrl(String mAlbumIconUrl) {
		this.mAlbumIconUrl = mAlbumIconUrl;
	}

	public String getmAlbumImgUrl() {
		return mAlbumImgUrl;
	}

	public void setmAlbumImgUrl(String mAlbumImgUrl) {
		this.mAlbumImgUrl = mAlbumImgUrl;
	}

	public String getmSingerIconUrl() {
		return mSingerIconUrl;
	}

	public void setmSingerIconUrl(String mSingerIconUrl) {
		this.mSingerIconUrl = mSingerIconUrl;
	}

	public String getmSingerImgUrl() {
		return mSingerImgUrl;
	}

	public void setmSingerImgUrl(String mSingerImgUrl) {
		this.mSingerImgUrl = mSingerImgUrl;
	}

	public String getmAlbumIconMiddleUrl() {
		return mAlbumIconMiddleUrl;
	}

	public void setmAlbumIconMiddleUrl(String mAlbumIconMiddleUrl) {
		this.mAlbumIconMiddleUrl = mAlbumIconMiddleUrl;
	}

	public String getmSingerIconMiddleUrl() {
		return mSingerIconMiddleUrl;
	}

	public void setmSingerIconMiddleUrl(String mSingerIconMiddleUrl) {
		this.mSingerIconMiddleUrl = mSingerIconMiddleUrl;
	}

	/**
	 * Returns singer as stored, without the placeholder that getSinger substitutes.
	 */
	public String getmSinger() {
		return this.singer;
	}

	public String getmSingerID() {
		return mSingerID;
	}

	public void setmSingerID(String mSingerID) {
		this.mSingerID = mSingerID;
	}

	/**
	 * Reads songName, not mTitle, and without the placeholder getTitle adds.
	 */
	public String getmTitle() {
		return songName;
	}

	public void setmTitle(String mTitle) {
		songName = mTitle;
	}

	public String getmMvId() {
		return mMvId;
	}

	public void setmMvId(String mMvId) {
		this.mMvId = mMvId;
	}

	public String getVipType() {
		return vipType;
	}

	public void setVipType(String vipType) {
		this.vipType = vipType;
	}

	public String getmStringSid() {
		return mStringSid;
	}

	public void setmStringSid(String mStringSid) {
		this.mStringSid = mStringSid;
	}

	public String getmStringCid() {
		return mStringCid;
	}

	public void setmStringCid(String mStringCid) {
		this.mStringCid = mStringCid;
	}

	public String getmLocalUrl() {
		return SqliteUtils.sqliteReEscape(mLocalUrl);
	}

	public void setmLocalUrl(String mNativeUrl) {
		this.mLocalUrl = mNativeUrl;
	}

	public String getMediatype() {
		return mediatype;
	}

	//	当前播放类别
	public void setMediatype(String mediatype) {
		this.mediatype = mediatype;
	}


	public int getmMusicType() {
		return mMusicType;
	}

	public String getSuffix() {
		return Suffix;
	}

	public boolean ismFlagDown() {
		return mFlagDown;
	}

	public void setmFlagDown(boolean mFlagDown) {
		this.mFlagDown = mFlagDown;
	}

	public int getmDownType() {
		return mDownType;
	}

	public void setmDownType(int mDownType) {
		this.mDownType = mDownType;
	}

	public int getmIndex() {
		return mIndex;
	}

	public void setmIndex(int mIndex) {
		this.mIndex = mIndex;
	}

	public boolean ismIsHQ() {
		return mIsHQ;
	}

	public void setmIsHQ(boolean mIsHQ) {
		this.mIsHQ = mIsHQ;
	}

	public boolean ismLocalFlag() {
		return mLocalFlag;
	}

	public void setmLocalFlag(boolean mLocalFlag) {
		this.mLocalFlag = mLocalFlag;
	}

	public long getSize() {
		return size;
	}

	public void setTagPicUrl(String tagPicUrl) {
		this.tagPicUrl = tagPicUrl;
	}

	public String getArtistsAbbre() {
		return artistsAbbre;
	}

	public void setArtistsAbbre(String artistsAbbre) {
		this.artistsAbbre = artistsAbbre;
	}

	public String getmTitleAbbre() {
		return mTitleAbbre;
	}

	public void setmTitleAbbre(String titleAbbre) {
		this.mTitleAbbre = titleAbbre;
	}

	public String getArtistPinYin() {
		return artistPinYin;
	}

	public void setArtistPinYin(String artistPinYin) {
		this.artistPinYin = artistPinYin;
	}

	public String getTitlePinYin() {
		return titlePinYin;
	}

	public void setTitlePinYin(String titlePinYin) {
		this.titlePinYin = titlePinYin;
	}

	public String getFilePathMd5() {
		return filePathMd5;
	}

	public void setFilePathMd5(String filePathMd5) {
		this.filePathMd5 = filePathMd5;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getIsGe30() {
		return isGe30;
	}

	public void setIsGe30(int isGe30) {
		this.isGe30 = isGe30;
	}

	public int getIsGe60() {
		return isGe60;
	}

	public void setIsGe60(int isGe60) {
		this.isGe60 = isGe60;
	}

	public long getAddTime() {
		return addTime;
	}

	public void setAddTime(long addTime) {
		this.addTime = addTime;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public ImgItem getAlbumSmall() {
		return albumSmall;
	}

	public void setAlbumSmall(ImgItem albumSmall) {
		this.albumSmall = albumSmall;
	}

	public ImgItem getAlbumBig() {
		return albumBig;
	}

	public void setAlbumBig(ImgItem albumBig) {
		this.albumBig = albumBig;
	}

	public String getResourceType() {
		return resourceType;

	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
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

	/**
	 * Returns songName through SqliteUtils.sqliteReEscape, unlike getTitle and getmTitle, which
	 * read songName without it.
	 */
	public String getSongName() {
		return SqliteUtils.sqliteReEscape(songName);
	}

	/**
	 * 设置歌曲名称
	 */
	public void setSongName(String songName) {
		this.songName = songName;

	}

	public String getSingerId() {
		return singerId;
	}

	public void setSingerId(String singerId) {
		this.singerId = singerId;
	}

	public void setSinger(String singer) {
		this.singer = singer;
	}

	public String getAlbumId() {
		return albumId;
	}

	public void setAlbumId(String albumId) {
		this.albumId = albumId;
	}

	public String getDalbumId() {
		return dalbumId;
	}

	public void setDalbumId(String dalbumId) {
		this.dalbumId = dalbumId;
	}

	public List<ImgItem> getAlbumImgs() {
		return albumImgs;
	}

	public void osetAlbumImgs(List<ImgItem> albumImgs) {
		this.albumImgs = albumImgs;
	}

	/**
	 * Returns album through SqliteUtils.sqliteReEscape; getmAlbum gives the stored value.
	 */
	public String getAlbum() {
		return SqliteUtils.sqliteReEscape(album);
	}

	public void setAlbum(String album) {
		this.album = album;
	}

	public int getIsInDAlbum() {
		return isInDAlbum;
	}

	public void setIsInDAlbum(int isInDAlbum) {
		this.isInDAlbum = isInDAlbum;
	}

	public int getIsInSideDalbum() {
		return isInSideDalbum;
	}

	public void setIsInSideDalbum(int isInSideDalbum) {
		this.isInSideDalbum = isInSideDalbum;
	}


	public String getToneControl() {
		return toneControl;
	}

	/**
	 * Also replaces mControl, so bSupportListen, bSupportTone, bSupportDownload and bSupportMv
	 * read the tone control string from then on.
	 */
	public void setToneControl(String toneControl) {
		this.toneControl = toneControl;
		mControl = toneControl;
	}

	public String getLrcUrl() {
		return lrcUrl;
	}

	public void setLrcUrl(String lrcUrl) {
		this.lrcUrl = lrcUrl;
	}

	/**
	 * Reads mrcUrl, the same field as getMrcUrl; setWordsUrl and setMrcUrl likewise write one
	 * field.
	 */
	public String getWordsUrl() {
		return mrcUrl;
	}

	public void setWordsUrl(String wordsUrl) {
		this.mrcUrl = wordsUrl;
	}

	public int getmPQFlag() {
		return mPQFlag;
	}

	public void setmPQFlag(int mPQFlag) {
		this.mPQFlag = mPQFlag;
	}

	public int getmSQFlag() {
		return mSQFlag;
	}

	public void setmSQFlag(int mSQFlag) {
		this.mSQFlag = mSQFlag;
	}

	public void setAlbumMiddle(ImgItem albumMiddle) {
		this.albumMiddle = albumMiddle;
	}

	public ImgItem getAlbumMiddle() {
		return albumMiddle;
	}

	/**
	 * Uses the middle ImgItem's image when that item exists, otherwise the plain mAlbumImgUrl
	 * string.
	 */
	public String getAlbumMiddleUrl() {
		return albumMiddle != null ? albumMiddle.getImg() : getmAlbumImgUrl();
	}

	/**
	 * Maps single-character resource codes to indexes 0 to 7 in this fixed order: "2", "E", "5",
	 * "D", "0", "R", "1", "3"; any other code gives -1. Example: "D" returns 3. A null name
	 * throws, since equals is called on it.
	 */
	public static int getSongResourceType(String name) {
		if (name.equals("2")) {
			return 0;
		} else if (name.equals("E")) {
			return 1;
		} else if (name.equals("5")) {
			return 2;
		} else if (name.equals("D")) {
			return 3;
		} else if (name.equals("0")) {
			return 4;
		} else if (name.equals("R")) {
			return 5;
		} else if (name.equals("1")) {
			return 6;
		} else if (name.equals("3")) {
			return 7;
		}
		return -1;
	}

	public boolean ismIsSQ() {
		return mIsSQ;
	}

	public void setmIsSQ(boolean mIsSQ) {
		this.mIsSQ = mIsSQ;
	}

	/**
	 * Returned by getUnknownString; it is a different text from the "<unknown>" that getTitle and
	 * getSinger look for.
	 */
	public static final String UNKNOWN_STRING = "<未知>"; //默认值，统一赋值为<未知>

	public String getRingTone() {
		return ringTone;
	}

	public void setRingTone(String ringTone) {
		this.ringTone = ringTone;
	}

	public String getRingFlag() {
		return ringFlag;
	}

	public void setRingFlag(String ringFlag) {
		this.ringFlag = ringFlag;
	}

	public SongFormatItem getPqFormatBean() {
		return pqFormatBean;
	}

	public void setPqFormatBean(SongFormatItem pqFormatBean) {
		this.pqFormatBean = pqFormatBean;
	}

	public SongFormatItem getHqFormatBean() {
		return hqFormatBean;
	}

	public void setHqFormatBean(SongFormatItem hqFormatBean) {
		this.hqFormatBean = hqFormatBean;
	}

	public SongFormatItem getSqFormatBean() {
		return sqFormatBean;
	}

	public void setSqFormatBean(SongFormatItem sqFormatBean) {
		this.sqFormatBean = sqFormatBean;
	}

	public SongFormatItem getBit24FormatBean() {
		return bit24FormatBean;
	}

	public void setBit24FormatBean(SongFormatItem bit24FormatBean) {
		this.bit24FormatBean = bit24FormatBean;
	}

	public SongFormatItem get3DFormatBean() {
		return m3DFormatBean;
	}

	public void set3DFormatBean(SongFormatItem m3DFormatBean) {
		this.m3DFormatBean = m3DFormatBean;
	}

	public SongFormatItem getLqFormatBean() {
		return lqFormatBean;
	}

	public void setLqFormatBean(SongFormatItem lqFormatBean) {
		this.lqFormatBean = lqFormatBean;
	}

	public String getLocalSongListContentid() {
		return localSongListContentid;
	}

	public void setLocalSongListContentid(String localSongListContentid) {
		this.localSongListContentid = localSongListContentid;
	}

	/**
	 * With isNeedBig true tries the large image, then the middle icon, then the small icon; with
	 * false the same three in reverse. Null and empty both count as missing, and the result is ""
	 * rather than null when all three are missing.
	 */
	public String getBigToSmallAlbumIcon(boolean isNeedBig) {
		if (isNeedBig) {
			if (!TextUtils.isEmpty(mAlbumImgUrl)) {
				return mAlbumImgUrl;
			} else if (!TextUtils.isEmpty(mAlbumIconMiddleUrl)) {
				return mAlbumIconMiddleUrl;
			} else if (!TextUtils.isEmpty(mAlbumIconUrl)) {
				return mAlbumIconUrl;
			} else {
				return "";
			}
		} else {
			if (!TextUtils.isEmpty(mAlbumIconUrl)) {
				return mAlbumIconUrl;
			} else if (!TextUtils.isEmpty(mAlbumIconMiddleUrl)) {
				return mAlbumIconMiddleUrl;
			} else if (!TextUtils.isEmpty(mAlbumImgUrl)) {
				return mAlbumImgUrl;
			} else {
				return "";
			}
		}
	}

	/**
	 * Same fallback as getBigToSmallAlbumIcon over the three singer URLs, ending in "" when none
	 * is set.
	 */
	public String getBigToSmallSingerIcon(boolean isNeedBig) {
		if (isNeedBig) {
			if (!TextUtils.isEmpty(mSingerImgUrl)) {
				return mSingerImgUrl;
			} else if (!TextUtils.isEmpty(mSingerIconMiddleUrl)) {
				return mSingerIconMiddleUrl;
			} else if (!TextUtils.isEmpty(mSingerIconUrl)) {
				return mSingerIconUrl;
			} else {
				return "";
			}
		} else {
			if (!TextUtils.isEmpty(mSingerIconUrl)) {
				return mSingerIconUrl;
			} else if (!TextUtils.isEmpty(mSingerIconMiddleUrl)) {
				return mSingerIconMiddleUrl;
			} else if (!TextUtils.isEmpty(mSingerImgUrl)) {
				return mSingerImgUrl;
			} else {
				return "";
			}
		}
	}

	public RelatedItem getSongRing() {
		return songRing;
	}

	public void setSongRing(RelatedItem songRing) {
		this.songRing = songRing;
	}

	public RelatedItem getFullSong() {
		return fullSong;
	}

	public void setFullSong(RelatedItem fullSong) {
		this.fullSong = fullSong;
	}

	public RelatedItem getSongDigtal() {
		return songDigtal;
	}

	public void setSongDigtal(RelatedItem songDigtal) {
		this.songDigtal = songDigtal;
	}

	public RelatedItem getSongMv() {
		return songMv;
	}

	public void setSongMv(RelatedItem songMv) {
		this.songMv = songMv;
	}

	public RelatedItem getRingToneRelateSong() {
		return ringToneRelateSong;
	}

	public void setRingToneRelateSong(RelatedItem ringToneRelateSong) {
		this.ringToneRelateSong = ringToneRelateSong;
	}

	/**
	 * Both scanned files (1) and downloads (3) count as local; getSongPath checks this before
	 * testing the file itself.
	 */
	public boolean isLocal() {
		return mMusicType == MUSIC_TYPE_LOCAL_NOT_MIGU || mMusicType == MUSIC_TYPE_DOWNLOAD;
	}

	//本地文件是否可以播放
	public boolean isLocalValid() {
		// Uses the unescaped path; an empty path is rejected before any File is built, and the
		// file test itself is left to FileUtils.isFileExistNotEmpty.
		String localPath = getLocalPath();
		if (TextUtils.isEmpty(localPath)) {
			return false;
		}
		return FileUtils.isFileExistNotEmpty(new File(localPath));
	}

	public boolean isOnline() {
		return mMusicType == MUSIC_TYPE_ONLINE;
	}

	public boolean isDownload() {
		return mMusicType == MUSIC_TYPE_DOWNLOAD;
	}

	public boolean isLocalNotMigu() {
		return mMusicType == MUSIC_TYPE_LOCAL_NOT_MIGU;
	}

	/**
	 * DataType.SERIALIZABLE stores each ImgItem as serialized bytes in one column;
	 * getAlbumImgSmallUrl and getAlbumImgBigUrl fall back among these three.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public ImgItem albumBig;

	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public ImgItem albumSmall;

	@DatabaseField(dataType = DataType.SERIALIZABLE)
	public ImgItem albumMiddle;

	@SerializedName("album")
	@DatabaseField
	public String album;

	@DatabaseField
	public int isInDAlbum;

	@DatabaseField
	public int isInSideDalbum;

	@DatabaseField
	public String toneControl;
	/**
	 * Key for songs other than scanned-local ones in equals, toString and hashCode; getSongId and
	 * setSongId reach it.
	 */
	@DatabaseField(columnName = "songId")
	public String songId;
	@DatabaseField(columnName = "albumPath")
	public String albumPath;
	@DatabaseField
	public String lrcUrl;
	@DatabaseField
	public String mrcUrl;
	@DatabaseField(columnName = "isMatched")
	private boolean isMatched;
	@DatabaseField(columnName = "isReback")
	private boolean isReback;

	@DatabaseField
	public String logId;

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	@DatabaseField
	private String trcUrl;

	public String getTrcUrl() {
		return trcUrl;
	}

	public void setTrcUrl(String trcUrl) {
		this.trcUrl = trcUrl;
	}

	private boolean isNotH5PlaySong;

	public boolean isNotH5PlaySong() {
		return isNotH5PlaySong;
	}

	public void setNotH5PlaySong(boolean notH5PlaySong) {
		isNotH5PlaySong = notH5PlaySong;
	}

	private boolean isDownPic;

	public boolean isDownPic() {
		return isDownPic;
	}

	public void setDownPic(boolean downPic) {
		isDownPic = downPic;
	}

	private boolean isDownLrc;

	public boolean isDownLrc() {
		return isDownLrc;
	}

	public void setDownLrc(boolean downLrc) {
		isDownLrc = downLrc;
	}

	/**
	 * 本地数据
	 */
	@DatabaseField(columnName = "artists")
	private String artists;
	@DatabaseField(columnName = "times")
	public String times;
	@DatabaseField(columnName = "Suffix")
	public String Suffix;//后缀
	@DatabaseField
	public boolean mIsHQ;
	@DatabaseField
	public boolean mIsSQ;
	@DatabaseField(columnName = "nameletters")
	private String nameletters;
	@DatabaseField(columnName = "singerletters")
	private String singerletters;
	@DatabaseField(columnName = "albumletters")
	private String albumletters;
	@DatabaseField(columnName = "folderletters")
	private String folderletters;
	@DatabaseField(columnName = "foldername")
	private String foldername;
	@DatabaseField(columnName = "folder")
	private String folder;
	@DatabaseField
	public String artistsAbbre;
	@DatabaseField
	public String mTitleAbbre;
	@DatabaseField
	public String artistPinYin;
	@DatabaseField
	public String titlePinYin;
	@DatabaseField(columnName = "addTime")
	private long addTime;

	@DatabaseField(columnName = "size")
	private long size;

	/**
	 * 歌曲资源搜索相关的Bean
	 */
	@DatabaseField
	private String resourceType;
	/**
	 * Backing field for getTitle, getmTitle, getSongName and both title setters; getSourceId falls
	 * back to it last.
	 */
	@DatabaseField(columnName = "songName")
	public String songName;
	@DatabaseField
	public String singerId;
	@DatabaseField
	public String singer;
	@DatabaseField
	public String albumId;
	@DatabaseField
	public String dalbumId;
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private RelatedItem songRing;//保存歌曲详情的彩铃
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private RelatedItem fullSong;//保存歌曲详情的完整包
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private SongFormatItem pqFormatBean; // 普通播放的格式信息
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private SongFormatItem hqFormatBean; // 高清播放的格式信息
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private SongFormatItem sqFormatBean; // 无损播放的格式信息
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private SongFormatItem bit24FormatBean; // 24bit播放的格式信息
	@DatabaseField
	private String ringFlag;            //彩铃状态
	@DatabaseField
	private String ringTone;            //彩铃
	@DatabaseField
	private String localSongListContentid;
	@DatabaseField
	private boolean isFirstPublish;  // 是否首发
	@DatabaseField
	private String downloadQuality; // 下载音质

	public boolean isFirstPublish() {
		return isFirstPublish;
	}

	public void setFirstPublish(boolean firstPublish) {
		isFirstPublish = firstPublish;
	}

	public String getDownloadQuality() {
		return downloadQuality;
	}

	public void setDownloadQuality(String downloadQuality) {
		this.downloadQuality = downloadQuality;
	}

	/**
	 * The write order is the contract read by the Parcel constructor, and the two lists must stay
	 * aligned one to one. Booleans travel as a byte 1 or 0, and StringBuffer, ImgItem,
	 * SongFormatItem, RelatedItem and the search bean go through Java serialization.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(copyright);
		dest.writeInt(id);
		dest.writeInt(mAlbumID);
		dest.writeString(mGroupCode);
		dest.writeByte((byte) (isSongOrderSet ? 1 : 0));
		dest.writeString(mControl);
		dest.writeInt(mPQFlag);
		dest.writeInt(mHQFlag);
		dest.writeInt(mSQFlag);
		dest.writeString(effect);
		dest.writeString(effectInfoURL);
		dest.writeString(mDownloadControl);
		dest.writeString(mAlbumIconUrl);
		dest.writeString(mAlbumIconMiddleUrl);
		dest.writeString(mAlbumImgUrl);
		dest.writeString(mSingerIconUrl);
		dest.writeString(mSingerIconMiddleUrl);
		dest.writeString(mSingerImgUrl);
		dest.writeString(mSingerID);
		dest.writeString(mTitle);
		dest.writeString(mPlayUrl);
		dest.writeString(mMvId);
		dest.writeString(vipType);
		dest.writeString(mStringSid);
		dest.writeString(mStringCid);
		dest.writeInt(albumType);
		dest.writeString(albumPath);
		dest.writeInt(isGe30);
		dest.writeString(mLocalUrl);
		dest.writeString(mediatype);
		dest.writeLong(mId);
		dest.writeInt(mMusicType);
		dest.writeString(Suffix);
		dest.writeInt(duration);
		dest.writeByte((byte) (mFlagDown ? 1 : 0));
		dest.writeInt(mDownType);
		dest.writeInt(mIndex);
		dest.writeByte((byte) (mIsHQ ? 1 : 0));
		dest.writeByte((byte) (mIsSQ ? 1 : 0));
		dest.writeString(mDownUrl);
		dest.writeByte((byte) (mLocalFlag ? 1 : 0));
		dest.writeString(artists);
		dest.writeString(times);
		dest.writeLong(size);
		dest.writeString(nameletters);
		dest.writeString(singerletters);
		dest.writeString(albumletters);
		dest.writeString(folderletters);
		dest.writeString(foldername);
		dest.writeString(folder);
		dest.writeString(artistsAbbre);
		dest.writeString(mTitleAbbre);
		dest.writeString(artistPinYin);
		dest.writeString(titlePinYin);
		dest.writeLong(addTime);
		dest.writeByte((byte) (isSelected ? 1 : 0));
		dest.writeString(mSortKey);
		dest.writeSerializable(mSongNameMatchKeywords);
		dest.writeInt(mSongNameMatchStartIndex);
		dest.writeInt(mSongNameMatchLength);
		dest.writeSerializable(mSongArtistMatchKeywords);
		dest.writeSerializable(mSongAlbumMatchKeywords);
		dest.writeInt(mSongArtistMatchStartIndex);
		dest.writeInt(mSongAlbumMatchStartIndex);
		dest.writeInt(mSongArtistMatchLength);
		dest.writeInt(mSongAlbumMatchLength);
		dest.writeString(filePathMd5);
		dest.writeString(resourceType);
		dest.writeString(songId);
		dest.writeString(copyrightId);
		dest.writeString(contentId);
		dest.writeString(digitalColumnId);
		dest.writeString(songName);
		dest.writeString(singerId);
		dest.writeString(singer);
		dest.writeString(albumId);
		dest.writeString(dalbumId);
		dest.writeSerializable(albumBig);
		dest.writeSerializable(albumSmall);
		dest.writeSerializable(albumMiddle);
		// ImgItem elements go through their own Parcelable form, matching ImgItem.CREATOR on the
		// read side.
		dest.writeTypedList(albumImgs);
		dest.writeString(album);
		dest.writeInt(isInDAlbum);
		dest.writeInt(isInSideDalbum);
		dest.writeString(toneControl);
		dest.writeString(lrcUrl);
		dest.writeString(mrcUrl);
		dest.writeSerializable(pqFormatBean);
		dest.writeSerializable(hqFormatBean);
		dest.writeSerializable(sqFormatBean);
		dest.writeSerializable(bit24FormatBean);
		dest.writeSerializable(m3DFormatBean);
		dest.writeSerializable(ringToneRelateSong);
		dest.writeSerializable(songMv);
		dest.writeSerializable(songDigtal);
		dest.writeSerializable(fullSong);
		dest.writeSerializable(songRing);
		dest.writeString(ringFlag);
		dest.writeString(ringTone);
		dest.writeString(localSongListContentid);
		dest.writeByte((byte) (isFirstPublish ? 1 : 0));
		dest.writeString(downloadQuality);
		dest.writeInt(downloadRingOrFullSong);
		dest.writeInt(djFm);
		dest.writeByte((byte) (haveCopyRight ? 1 : 0));
		dest.writeString(djDesc);
		dest.writeString(orderCount);
		dest.writeString(magazine);
		dest.writeString(updateTime);
		dest.writeString(listenCount);
		dest.writeString(magazineName);
		dest.writeString(vol);
		dest.writeString(columnId);
		dest.writeString(columnResourceType);
		dest.writeString(musicListId);
		dest.writeString(tagPicUrl);
		dest.writeString(parentColumnId);
		dest.writeString(ext1);
		dest.writeString(ext2);
		dest.writeString(ext3);
		dest.writeInt(mUnionMember);
		dest.writeString(songType);
		dest.writeString(downloadContentId);
		dest.writeSerializable(mAmberBean);
	}

	// 定义一个Creator对象
	public static final Creator<Song> CREATOR = new Creator<Song>() {
		public Song createFromParcel(Parcel source) {
			return new Song(source);
		}

		public Song[] newArray(int size) {
			return new Song[size];
		}
	};

	/**
	 * 0 declares that the parcelled form carries no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * The branch is chosen by the other song: if it is scanned-local, filePathMd5 values are
	 * compared, otherwise songId values. An empty key on this song gives false. Example: two
	 * online songs with songId "42" are equal whatever their titles.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		boolean result = false;
		if (o instanceof Song) {
			Song song = (Song) o;
			if (song.isLocalNotMigu()) {
				if (!TextUtils.isEmpty(filePathMd5) && TextUtils.equals(filePathMd5, song.getFilePathMd5())) {
					result = true;
				}
			} else {
				if (!TextUtils.isEmpty(songId) && TextUtils.equals(songId, song.getSongId())) {
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public String toString() {
		// Prints the key matching this song's type: filePathMd5 for scanned-local songs, songId
		// otherwise.
		if (isLocalNotMigu()) {
			return "filePathMd5:" + filePathMd5;
		} else {
			return "songId:" + songId;
		}
	}

	private String version;
	private String downloadContentId;



	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Filled from the JSON key "downloadControl" and read by getHadDownCount. The key "toneControl"
	 * is the field toneControl's.
	 */
	@SerializedName("downloadControl")
	public String mDownloadControl;
	@SerializedName("isring_sid")
	public String mStringSid;
	@SerializedName("isring_cid")
	public String mStringCid;
	@SerializedName("albumType")
	public int albumType;

	/**
	 * generatedId: ORMLite assigns the row id on insert; it travels in the Parcel, but copySong
	 * leaves the copy at 0.
	 */
	@DatabaseField(generatedId = true)
	public int id;
	@SerializedName("groupcode")
	public String mGroupCode;
	@SerializedName("pqFlag")
	@DatabaseField
	public int mPQFlag;
	@SerializedName("hqFlag")
	@DatabaseField
	public int mHQFlag;
	@SerializedName("sqFlag")
	@DatabaseField
	public int mSQFlag;
	@SerializedName("effect")
	@DatabaseField
	public String effect;
	@SerializedName("effectInfoURL")
	@DatabaseField
	public String effectInfoURL;
	public long mId;

	@DatabaseField
	private String musicListId;


	public String getMusicListId() {
		return musicListId;
	}

	public void setMusicListId(String musicListId) {
		this.musicListId = musicListId;
	}

	@DatabaseField
	private String scopeOfcopyright;
	@DatabaseField
	private String mvCopyright;

	public String getScopeOfcopyright() {
		return scopeOfcopyright;
	}

	public void setScopeOfcopyright(String scopeOfcopyright) {
		this.scopeOfcopyright = scopeOfcopyright;
	}

	public String getMvCopyright() {
		return mvCopyright;
	}

	public void setMvCopyright(String mvCopyright) {
		this.mvCopyright = mvCopyright;
	}

	/**
	 * Both checks use the code "00"; TextUtils.equals gives false for a null scope.
	 */
	public boolean isOverseaCopyright() {
		return TextUtils.equals("00", scopeOfcopyright);
	}

	public boolean isMvOverseaCopyright() {
		return TextUtils.equals("00", mvCopyright);
	}

	@DatabaseField
	private String uriId;

	public String getUriId() {
		return uriId;
	}

	public static String getUnknownString() {
		return UNKNOWN_STRING;
	}

	private int auditionsLength = 0;

	public int getAuditionsLength() {
		return auditionsLength;
	}

	public void setAuditionsLength(int auditionsLength) {
		this.auditionsLength = auditionsLength;
	}

	private DialogInfoBean dialogInfo;

	public DialogInfoBean getDialogInfo() {
		return dialogInfo;
	}

	public void setDialogInfo(DialogInfoBean dialogInfo) {
		this.dialogInfo = dialogInfo;
	}

	private String cannotCode;

	public String getCannotCode() {
		return cannotCode;
	}

	public void setCannotCode(String cannotCode) {
		this.cannotCode = cannotCode;
	}

	private String payCompleteText;

	public String getPayCompleteText() {
		return payCompleteText;
	}

	public void setPayCompleteText(String payCompleteText) {
		this.payCompleteText = payCompleteText;
	}

	@DatabaseField
	private String ext4;

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	@DatabaseField
	private String ext5;

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	@DatabaseField
	private int chargeAuditions = 0;

	public int getChargeAuditions() {
		return chargeAuditions;
	}

	public void setChargeAuditions(int chargeAuditions) {
		this.chargeAuditions = chargeAuditions;
	}

	/**
	 * True only when chargeAuditions is exactly 1; the default 0 gives false.
	 */
	public boolean isChargeAuditions() {
		return chargeAuditions == 1;
	}

	/**
	 * Returns the first non-empty of contentId and filePathMd5, else songName as is, which may be
	 * null or empty. Example: an online song with contentId "600" returns "600" even when
	 * filePathMd5 is set.
	 */
	public String getSourceId() {
		if (!TextUtils.isEmpty(contentId)) {
			return contentId;
		} else if (!TextUtils.isEmpty(filePathMd5)) {
			return filePathMd5;
		} else {
			return songName;
		}
	}

	private String track;

	private boolean isCollect = false;

	public boolean isCollect() {
		return isCollect;
	}

	public void setCollect(boolean collect) {
		isCollect = collect;
	}
	private String mFileKey;

	public String getFileKey() {
		return mFileKey;
	}

	public void setFileKey(String fileKey) {
		mFileKey = fileKey;
	}

	/**
	 * An is3DEffect song gets the old 3D format whatever playLevel says; otherwise playLevel picks
	 * the format, and an unmatched or null level keeps the PQ default.
	 */
	public String getFormatId() {
		String formatId = Constant.PQ_FORMAT;
		if (is3DEffect()) {
			//3D
			formatId = Constant.OLD_3D_FORMAT;
		} else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_64HIGH)) {
			//流畅
			formatId = Constant.LQ_FORMAT;
		} else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_128HIGH)) {
			//标准
			formatId = Constant.PQ_FORMAT;
		} else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_320HIGH)) {
			//高清
			formatId = Constant.HQ_FORMAT;
		} else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_SQ_HIGH)) {
			//无损
			formatId = Constant.SQ_FORMAT;
		} else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_bit24_HIGH)) {
			//24bit
			String androidBit = "";
			// For the 24bit level the format bean's androidBit decides: "24" gives BIT24_FORMAT,
			// while "32", any other value or a missing bean gives BIT32_FORMAT. Example: with
			// bit24FormatBean null androidBit stays "", so BIT32_FORMAT is returned.
			if (bit24FormatBean != null) {
				androidBit = bit24FormatBean.getAndroidBit();
			}
			if ("32".equals(androidBit)) {
				formatId = Constant.BIT32_FORMAT;
			} else if ("24".equals(androidBit)) {
				formatId = Constant.BIT24_FORMAT;
			} else {
				formatId = Constant.BIT32_FORMAT;
			}
		} else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_Z3D_HIGH)) {
			formatId = Constant.Z_3D_FORMAT;
		}
		return formatId;
	}

	/**
	 * Maps downloadQuality levels PLAY_LEVEL_128HIGH, 320HIGH, SQ_HIGH, bit24_HIGH and Z3D_HIGH to
	 * "1" through "5"; IChang songs, a null quality and any other level, including 64HIGH, report
	 * "99".
	 */
	public String getDownloadQualityReport() {
		//下载曲库报表使用
		String qualityReport = "99";
		if (!isIChang()) {
			if (TextUtils.equals(downloadQuality, Constant.PLAY_LEVEL_128HIGH)) {
				//标准
				qualityReport = "1";
			} else if (TextUtils.equals(downloadQuality, Constant.PLAY_LEVEL_320HIGH)) {
				//高清
				qualityReport = "2";
			} else if (TextUtils.equals(downloadQuality, Constant.PLAY_LEVEL_SQ_HIGH)) {
				//无损
				qualityReport = "3";
			} else if (TextUtils.equals(downloadQuality, Constant.PLAY_LEVEL_bit24_HIGH)) {
				//24bit
				qualityReport = "4";
			} else if (TextUtils.equals(downloadQuality, Constant.PLAY_LEVEL_Z3D_HIGH)) {
				//5G全景声
				qualityReport = "5";
			}
		}

		return qualityReport;
	}

	/**
	 * Reads playLevel rather than downloadQuality. A 3D effect reports "2", the same code as
	 * PLAY_LEVEL_320HIGH; the 64 and Z3D levels have no branch here and report "99", as do IChang
	 * songs.
	 */
	public String getQualityReport() {
		String qualityReport = "99";//听歌曲库报表
		if (!isIChang()) {
			if (is3DEffect()) {
				qualityReport = "2";
			} else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_128HIGH)) {
				//标准
				qualityReport = "1";
			} else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_320HIGH)) {
				//高清
				qualityReport = "2";
			} else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_SQ_HIGH)) {
				//无损
				qualityReport = "3";
			} else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_bit24_HIGH)) {
				//24bit
				qualityReport = "4";
			}
		}
		return qualityReport;
	}

	private boolean mIsXiaomiSuport = true;

	public boolean isXiaomiSuport() {
		return mIsXiaomiSuport;
	}

	public void setXiaomiSuport(boolean mIsXiaomiSuport) {
		this.mIsXiaomiSuport = mIsXiaomiSuport;
	}

	private String mXiaomiSongID;

	public String getXiaomiSongID() {
		return mXiaomiSongID;
	}

	public void setXiaomiSongID(String mXiaomiSongID) {
		this.mXiaomiSongID = mXiaomiSongID;
	}

	private boolean mIsOppoSuport = true;

	public boolean isOppoSuport() {
		return mIsOppoSuport;
	}

	public void setOppoSuport(boolean mIsOppoSuport) {
		this.mIsOppoSuport = mIsOppoSuport;
	}

	private String mOppoSongID;

	public String getOppoSongID() {
		return mOppoSongID;
	}

	public void setOppoSongID(String mOppoSongID) {
		this.mOppoSongID = mOppoSongID;
	}

	public int mBatchPostion;

	private String mCacheToneFlag;//缓存的音质

	public String getCacheToneFlag() {
		return mCacheToneFlag;
	}

	public void setCacheToneFlag(String cacheToneFlag) {
		this.mCacheToneFlag = cacheToneFlag;
	}

	/**
	 * The cached quality wins only when the user has not switched quality and the cache is
	 * non-empty and differs from playLevel. Example: playLevel PLAY_LEVEL_128HIGH with cache
	 * PLAY_LEVEL_320HIGH returns the cached level; after setUserChangeQuality(true) the cache is
	 * cleared and PLAY_LEVEL_128HIGH comes back.
	 */
	public String getRealToneFlag() {
		if (userChangeQuality || TextUtils.isEmpty(mCacheToneFlag) || TextUtils.equals(mCacheToneFlag, playLevel)) {
			return playLevel;
		} else {
			return mCacheToneFlag;
		}
	}

	/**
	 * Smallest ImgItem first, then middle, then big; null when none is set, unlike the icon
	 * methods, which return "". An item that exists wins even if its getImg value is empty.
	 */
	public String getAlbumImgSmallUrl() {
		if (albumSmall != null) {
			return albumSmall.getImg();
		} else if (albumMiddle != null) {
			return albumMiddle.getImg();
		} else if (albumBig != null) {
			return albumBig.getImg();
		}
		return null;
	}

	/**
	 * Reverse of getAlbumImgSmallUrl: big, then middle, then small, and null when none is set.
	 */
	public String getAlbumImgBigUrl() {
		if (albumBig != null) {
			return albumBig.getImg();
		} else if (albumMiddle != null) {
			return albumMiddle.getImg();
		} else if (albumSmall != null) {
			return albumSmall.getImg();
		}
		return null;
	}

	@DatabaseField
	private String playSource;

	public String getPlaySource() {
		return playSource;
	}

	public void setPlaySource(String playSource) {
		this.playSource = playSource;
	}

	public String getTrack() {
		return track;
	}

	public void setTrack(String track) {
		this.track = track;
	}

	private boolean isCached;

	public boolean isCached() {
		return isCached;
	}

	public void setCached(boolean cached) {
		isCached = cached;
	}

	private boolean canPlay = true;

	public boolean isCanPlay() {
		return canPlay;
	}

	public void setCanPlay(boolean canPlay) {
		this.canPlay = canPlay;
	}

	private int seekEndPosion;
	private int seekPlayedTime;
	private int playedTime;
	private long startTime;

	public int getSeekEndPosion() {
		return seekEndPosion;
	}

	public void setSeekEndPosion(int seekEndPosion) {
		this.seekEndPosion = seekEndPosion;
	}

	public int getSeekPlayedTime() {
		return seekPlayedTime;
	}

	public void setSeekPlayedTime(int seekPlayedTime) {
		this.seekPlayedTime = seekPlayedTime;
	}

	public int getPlayedTime() {
		return playedTime;
	}

	public void setPlayedTime(int playedTime) {
		this.playedTime = playedTime;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public String getDownloadContentId() {
		return downloadContentId;
	}

	public void setDownloadContentId(String downloadContentId) {
		this.downloadContentId = downloadContentId;
	}
	public boolean isMatched() {
		return isMatched;
	}
	public void setMatched(boolean isMatched) {
		this.isMatched = isMatched;
	}
	public boolean isReback() {
		return isReback;
	}
	public void setReback(boolean back) {
		this.isReback = back;
	}
	public int getDownloadRingOrFullSong() {
		return downloadRingOrFullSong;
	}


	private List<RelatedItem> relatedSongs;
	private List<SongFormatItem> rateFormats;

	public List<RelatedItem> getRelatedSongs() {
		return relatedSongs;
	}

	public void setRelatedSongs(List<RelatedItem> relatedSongs) {
		this.relatedSongs = relatedSongs;
	}

	public List<SongFormatItem> getRateFormats() {
		return rateFormats;
	}

	public void setRateFormats(List<SongFormatItem> rateFormats) {
		this.rateFormats = rateFormats;
	}
	public String fromSimilarId;
	public String fromSimilarContentId;

	public String getFromSimilarId() {
		return fromSimilarId;
	}

	public void setFromSimilarId(String fromSimilarId) {
		this.fromSimilarId = fromSimilarId;
	}

	/**
	 * True for both the live (6) and the playback (7) source; getSongPath returns mPlayUrl
	 * untouched for these.
	 */
	public boolean isChinaRadio() {
		return djFm == SONG_TYPE_CHINA_RADIO || djFm == SONG_TYPE_CHINA_RADIO_BACK;
	}

	public boolean isTodayRecommend(){
		return djFm == SONG_TYPE_TODAY_RECOMMMEND;
	}
	public String getFromSimilarContentId() {
		return fromSimilarContentId;
	}

	public void setFromSimilarContentId(String fromSimilarContentId) {
		this.fromSimilarContentId = fromSimilarContentId;
	}

	/**
	 * Persisted column that selects the source kind; it starts at 0, which is SONG_TYPE_DEFAULT,
	 * so a fresh or copied song counts as a default-list song.
	 */
	@DatabaseField
	private int djFm;//取值见 SONG_TYPE_* 常量

	public boolean isChinaRadioPlaying() {
		return djFm == SONG_TYPE_CHINA_RADIO;
	}

	public boolean isChinaRadioBack() {
		return djFm == SONG_TYPE_CHINA_RADIO_BACK;
	}

	public boolean isDjFm() {
		return djFm == SONG_TYPE_DJ_FM;
	}

	public boolean isPrivateFm() {
		return djFm == SONG_TYPE_PRIVATE_FM;
	}

	public boolean isIChang() {
		return djFm == SONG_TYPE_ICHANG;
	}

	public boolean isScenceFm() {
		return djFm == SONG_TYPE_SCENSE_FM;
	}

	public boolean isStarFm() {
		return djFm == SONG_TYPE_STAR_FM;
	}

	public boolean isMiguBand() {
		return djFm == SONG_TYPE_WEEK_BOARD;
	}

	public boolean isDefaultSong() {
		return djFm == SONG_TYPE_DEFAULT;
	}

	/**
	 * Covers 1, 2, 3 and 99; week board (4), star (5), both radio values and today's
	 * recommendation (8) fall outside it.
	 */
	public boolean isFmOrIchang() {
		return djFm == SONG_TYPE_DJ_FM || djFm == SONG_TYPE_PRIVATE_FM || djFm == SONG_TYPE_SCENSE_FM || djFm == SONG_TYPE_ICHANG;
	}

	/**
	 * True for the default list (0) and DJ FM (1) only.
	 */
	public boolean isCommonSong() {
		return djFm == SONG_TYPE_DEFAULT || djFm == SONG_TYPE_DJ_FM;
	}

	@DatabaseField
	private String djDesc; // 专栏描述
	@DatabaseField
	private String orderCount;// 订购数
	@DatabaseField
	private boolean haveCopyRight;// 是否有版权
	@DatabaseField
	private String magazine;// 所属杂志

	public String getMagazine() {
		return magazine;
	}

	public void setMagazine(String magazine) {
		this.magazine = magazine;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getListenCount() {
		return listenCount;
	}

	public void setListenCount(String listenCount) {
		this.listenCount = listenCount;
	}

	public String getMagazineName() {
		return magazineName;
	}

	public void setMagazineName(String magazineName) {
		this.magazineName = magazineName;
	}

	@DatabaseField
	private String updateTime;// 更新时间
	@DatabaseField
	private String listenCount;// 收听数
	@DatabaseField
	private String magazineName;// 杂志名称

	public String getVol() {
		return vol;
	}

	public void setVol(String vol) {
		this.vol = vol;
	}

	@DatabaseField
	private String vol;
	public String getColumnId() {
		return columnId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public String getColumnResourceType() {
		return columnResourceType;
	}

	public void setColumnResourceType(String columnResourceType) {
		this.columnResourceType = columnResourceType;
	}
	@DatabaseField
	private String columnId;// 所属栏目Id
	@DatabaseField
	private String columnResourceType;// 所属栏目资源类型
	public String getDjDesc() {
		return djDesc;
	}

	public void setDjDesc(String djDesc) {
		this.djDesc = djDesc;
	}

	public String getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(String orderCount) {
		this.orderCount = orderCount;
	}

	public int getDjFm() {
		return djFm;
	}

	public void setDjFm(int djFm) {
		this.djFm = djFm;
	}

	public boolean isHaveCopyRight() {
		return haveCopyRight;
	}

	public void setHaveCopyRight(boolean haveCopyRight) {
		this.haveCopyRight = haveCopyRight;
	}

	public int getCopyright() {
		return copyright;
	}

	public void setCopyright(int copyright) {
		this.copyright = copyright;
	}


	public void setDownloadRingOrFullSong(int downloadRingOrFullSong) {
		this.downloadRingOrFullSong = downloadRingOrFullSong;
	}


	@DatabaseField
	private String songType;  //歌曲类别
}
