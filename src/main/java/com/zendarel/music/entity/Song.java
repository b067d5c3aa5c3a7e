/*
 * Holds one track for the player, the local library and downloads, and acts at once as an ORMLite
 * row of the LocalSong table keyed by songId, an Android Parcelable and a Java Serializable.
 * Server data arrives as raw lists of album images, related items and rate formats. Getters lazily
 * split those lists into cached per-size URLs and per-kind items, so the list setters rebuild or
 * reset those caches. Integer codes in mMusicType, mFromType, mMatchState and mPreLoadState feed
 * many boolean predicates that callers use to choose behaviour. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, and updateSong, updateOnlineSong,
 * updateOldSong and copySong each move a different subset of fields between instances.
 */
package com.zendarel.music.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import pelmezo.mobilemusic.bean.ImgItem;
import pelmezo.mobilemusic.bean.RelatedItem;
import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;
import pelmezo.mobilemusic.bean.searchbean.AmberSearchCommonBean;
import pelmezo.mobilemusic.util.Constant;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zendarel.bizz_v2.entity.OPNumitem;
import com.zendarel.bizz_v2.entity.SingerInfo;
import com.zendarel.bizz_v2.uicard.entity.PressedLogIdBean;
import com.zendarel.bizz_v2.util.FileUtils;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.MD5;
import com.zendarel.music.entity.listen.DialogInfoBean;
import com.pinyinsearch.model.PinyinSearchUnit;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

@DatabaseTable(tableName = "LocalSong")
public class Song implements Parcelable, Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized Song
     * objects fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1837940087312739613L;
    @DatabaseField
    private String resourceType;
    @DatabaseField
    private String contentId;
    /**
     * Primary key of the LocalSong table, so two rows with the same songId collide. updateOldSong
     * stores the path MD5 here for unmatched local songs so those rows still get a distinct key.
     */
    @DatabaseField(id = true)
    private String songId; // songId
    @DatabaseField
    private String songName; // songName
    @DatabaseField
    private String singerId; // singerId
    @DatabaseField
    private String singer;//singer
    /**
     * Compared as a string code: isFirstSong matches "01" and isSupportListenNotDown matches "02";
     * null or any other value makes both false.
     */
    @DatabaseField
    private String songType; // 01:首发
    @DatabaseField
    private String itemId;
    @DatabaseField
    private String albumId; // albumId
    @DatabaseField
    private String dalbumId;//dalbumId
    @DatabaseField
    private String album; // albumName
    @DatabaseField
    private int isInDAlbum;
    @DatabaseField
    private int isInSideDalbum; //是否可侧滑进入详情页的单曲
    @DatabaseField
    private String digitalColumnId; //数字专辑栏目id
    /**
     * Stored as a serialized blob column. setAlbumImgs and initImages derive the small, middle and
     * big URL caches below from its items' size types.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<ImgItem> albumImgs;

    /** 下面三个变量，专辑图片地址拆分，用来表示各个格式下得专辑图片。 （如果前期接口没有返回，才使用albumImgs合并），详情见getAlbumSmallUrl方法等*/
    public String albumSmallUrl;

    public String albumBigUrl;

    public String albumMiddleUrl;

    @DatabaseField
    private String isInSalesPeriod;
    @DatabaseField
    private String invalidateDate;
    @DatabaseField
    private String lrcUrl;
    @DatabaseField
    private String mrcUrl;
    @DatabaseField
    private String trcUrl;
    @DatabaseField
    private String copyrightId;
    @DatabaseField
    private int copyright; // 01:所有终端可以下载 02：所有终端都不可下载
                           // ;03：移动终端可以下载 04：智能机可以下载
    @DatabaseField
    private String vipType;
    /**
     * isOverseaCopyright compares this with "00"; mvCopyright below is compared the same way by
     * isMvOverseaCopyright.
     */
    @DatabaseField
    private String scopeOfcopyright; // 播放受限，00 全球代理， 01 内地代理
    @DatabaseField
    private String mvCopyright;
    @DatabaseField
    private String firstIcon;
    @DatabaseField
    private String songIcon; // songIcon Url
    @DatabaseField
    private int chargeAuditions; // 试听收费 1/0
    @DatabaseField
    private String toneControl;
    @DatabaseField
    private String topQuality;//新歌最高品质：ZQ
    /**
     * Raw server list of rate formats. initFormatInfo mutates it in place, appending z3dCode,
     * rewriting some items and dropping an LQ entry, then caches items by kind in the m*FormatItem
     * fields.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<SongFormatItem> newRateFormats;
    /**
     * A separately delivered Z3D format. getZ3DFormat returns it before any parsed item, and
     * initFormatInfo appends it to newRateFormats when the list does not already contain it.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private SongFormatItem z3dCode;
    /**
     * Mixed related resources; initRelatedInfo picks the MV, color ring and ring items from it by
     * resource type.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<RelatedItem> relatedSongs;
    /**
     * Lazy caches over relatedSongs. They are not table columns, so a loaded row rebuilds them on
     * first access, and setRelatedSongs resets all three to null when the list is replaced.
     */
    private RelatedItem mMvRelatedItem;
    private RelatedItem mColorRingRelatedItem;
    private RelatedItem mRingRelatedItem;
    @DatabaseField
    private String effect;
    @DatabaseField
    private String effectInfoURL;
    /**
     * Per-quality caches filled only by initFormatInfo. They are not columns; each getter calls
     * initFormatInfo again as long as its own slot is still null.
     */
    private SongFormatItem mPqFormatItem;
    private SongFormatItem mHqFormatItem;
    private SongFormatItem mSqFormatItem;
    private SongFormatItem mZ3dFormatItem;
    private SongFormatItem mBit24FormatItem;
    @DatabaseField
    private String songDescs; // 版权说明
    @DatabaseField
    private String songAliasName; // 歌曲别名
    @DatabaseField
    private String actionImg;
    @DatabaseField
    private String mgVideoParam4Adr;
    @DatabaseField
    private String actionUrlParams;
    /**
     * Not a table column, but parceled and copied by neither update method, so it survives a
     * Parcel round trip only.
     */
    private OPNumitem opNumItem; // opNumItem
    @DatabaseField
    private String trackNumber;
    @DatabaseField
    private String trackName;
    @DatabaseField
    private String disc;
    /**
     * Parceled but not persisted; setUserChangeQuality(true) clears it together with the play URL
     * so a fresh value must be fetched.
     */
    private String version;
    private int auditionsLength;
    private String cannotCode;
    private String payCompleteText;
    private String fileKey;
    @DatabaseField
    private String scene;
    @DatabaseField
    private String djDesc;// 节目介绍描述
    @DatabaseField
    private String orderCount;//订阅量
    @DatabaseField
    private String magazine;//收费专辑
    @DatabaseField
    private String updateTime;//节目更新时间
    @DatabaseField
    private String listenCount;//收听量
    @DatabaseField
    private String magazineName;//收费专辑名称
    @DatabaseField
    private String columnId;//收费专辑id
    @DatabaseField
    private String parentColumnId;//声音主播id
    @DatabaseField
    private String columnResourceType;//数字电台 区别于普通歌单（3数字电台，4普通歌单）
    @DatabaseField
    private String musicListId;//分页使用lastId
    @DatabaseField
    private String track;//分页使用track
    @DatabaseField
    private String showType;
    /**
     * Parceled as a byte but not a table column, so a row reloaded from the database starts with
     * false.
     */
    private boolean hasDisplay; //是否已经上报日志曝光
    /**
     * Gson binds this from the JSON key unionMember; it is public and parceled but not a table
     * column.
     */
    @SerializedName("unionMember")
    public int unionMember;
    /**
     * displayLogId and pressedLogId are neither columns nor written to the parcel, so a Song
     * rebuilt from a Parcel has both as null.
     */
    private PressedLogIdBean displayLogId;
    private PressedLogIdBean pressedLogId;

    // 搜索返回用到的格式匹配和模糊搜索等参数
    private AmberSearchCommonBean mAmberBean;
    @DatabaseField
    private String mSongListId;

//     ================  start 本地音乐相关字段  ==============================
    /**
     * 歌曲类型：0：在线歌曲，1：本地歌曲未匹配，2：匹配过的本地歌曲，3：下载歌曲
     */
    @DatabaseField
    private int mMusicType;

    /**
     * 播放来源类型
     */
    @DatabaseField
    private int mFromType;

    @DatabaseField
    private String mPlaySource;
    /**
     * Cleared by setUserChangeQuality(true) so a URL for the newly chosen quality is fetched;
     * copySong carries it over, while updateSong and updateOnlineSong leave this song's value
     * alone.
     */
    @DatabaseField
    private String mPlayUrl;

    /**
     * 下载品质, 具体常量值见Constant.PLAY_LEVEL等
     */
    @DatabaseField
    private String mDownloadToneQuality;

    /**
     * 当前播放品质 具体常量值见Constant.PLAY_LEVEL等
     */
    @DatabaseField
    private String mPlayToneQuality;

    /**
     * 缓存品质，具体常量值见Constant.PLAY_LEVEL等
     */
    @DatabaseField
    private String mCacheToneQuality;

    /**
     * 是否收藏 -1：没收藏过，0：收藏过又取消收藏， 1：收藏 。
     * 大多判断是否收藏，用isCollect()判断即可
     */
    @DatabaseField
    private int mCollectState;

    /**
     * 是否用户自己改变了品质
     */
    private boolean mUserChangeQuality;

    /**
     * 日志信息记录
     */
    @DatabaseField
    private String mLogId;
    /**
     * 当前歌曲资源类型：1：整首歌曲，2：彩铃
     */
    @DatabaseField
    private int mFullSongOrRing = 1;
    /**
     * isLocalValid and isSupportLocalDiy test this path. equals, hashCode, toString, getCollectKey
     * and getMediaId use mLocalPathMd5 instead as the identity of unmatched local songs.
     */
    @DatabaseField
    private String mLocalPath;
    @DatabaseField
    private String mLocalPathMd5;
    @DatabaseField
    private String mFolderName;
    @DatabaseField
    private String mFullFolder;
    @DatabaseField
    private String mFileName;
    @DatabaseField
    private int mDuration;
    /**
     * Held as an int; updateOldSong fills it from the other record's size with an (int) cast.
     */
    @DatabaseField
    private int mFileSize;
    @DatabaseField
    public String mSuffix;

    /**
     * 匹配状态： 0：表示需要matchget获取歌曲信息，1：表示已经匹配过有歌曲信息，2；表示失败了
     */
    @DatabaseField
    private int mMatchState;
    /**
     * The pinyin and initial-letter columns are only stored and returned here; nothing in this
     * class derives them from the names, so callers must keep them in step with songName, album,
     * singer and folder.
     */
    @DatabaseField
    private String songNamePinyin;
    @DatabaseField
    private String albumNamePinyin;
    @DatabaseField
    private String singerNamePinyin;
    @DatabaseField
    private String folderNamePinyin;

    @DatabaseField
    private String songNameLetter;
    @DatabaseField
    private String albumNameLetter;
    @DatabaseField
    private String singerNameLetter;
    @DatabaseField
    private String folderNameLetter;
    /**
     * 歌曲的插入时间
     */
    @DatabaseField
    private long addTime;

    /**
     * 0 不可播放或者没缓存， 在线歌曲不播放缓存和后台查询时候用到
     * 1: 本地有 可播放 登录和首页后台节点以后 查询本地品质正确
     * 2： 不可播放 下次播放仍然查询节点
     * 3： 限制播放
     */
    @DatabaseField
    private int mPreLoadState;

    /**
     * These similar-song and mini-song fields are parceled but are not columns and are not copied
     * by the update methods or copySong.
     */
    private String mFromSimilarId; // 超级心动引入的id
    private String mFromSimilarContentId; // 超级心动引入的contentid
    private String mLikeSong; // 第三方推荐歌曲的，后面匹配的时候要用
    private String mMiniSongId; //打包成一个songid，后台那边要的一个字段
    private boolean mIsMiniSupport; // 是否支持省流量

    /**
     * 播放的值记录
     */
    private int mSeekEndPosion;

    /**
     * 记录播放时seek快进快退的时间
     */
    private int mSeekPlayedTime;

    /**
     * 播放时长
     */
    private int mPlayedTime;

    /**
     * 开始时间
     */
    private long mStartTime;

    /**
     * 是否cache了的，在线歌曲才有定义，本地的没定义
     */
    private boolean mIsCached;

    /**
     * 关键词搜索匹配相关字段
     */
    private StringBuffer mSongNameMatchKeywords;
    /**
     * The match keyword buffers, pinyin search units, lengths and start indexes are neither
     * columns nor parceled; the String setter overloads below only refill a buffer that was set
     * earlier.
     */
    private PinyinSearchUnit mSongNamePinyinSearchUnit;
    private int mSongNameMatchLength;
    private int mSongNameMatchStartIndex;

    private StringBuffer mSingerMatchKeywords;
    private PinyinSearchUnit mSingerPinyinSearchUnit;
    private int mSingerMatchLength;
    private int mSingerMatchStartIndex;

    private StringBuffer mAlbumMatchKeywords;
    private PinyinSearchUnit mAlbumPinyinSearchUnit;
    private int mAlbumMatchLength;
    private int mAlbumMatchStartIndex;

//     ================  end 本地音乐相关字段  ==============================

    private boolean isSelected = false; //用于单一歌曲选中，全选等选择功能

//    ================  电台下载相关字段  ==============================
    @DatabaseField
    private int radioCount;
    /**
     * Radio fields are persisted, parceled and copied by updateSong, updateOnlineSong and
     * copySong, so they follow a song through every path shown here.
     */
    @DatabaseField
    private int radioIndex;
    @DatabaseField
    private long radioUpdateTime;
    /**
     * Stored as an int flag; this class never tests it, it only stores, parcels and copies it.
     */
    @DatabaseField
    private int canDownload;// 0 不可下载  1 可下载

    // ====== 红心听考核返回dialog相关 ============
    private DialogInfoBean dialogInfo;

    /**
     * ORMLite instantiates rows through this no-argument constructor. Every field starts at its
     * Java default except mFullSongOrRing, which is 1, so a fresh Song reports isFullSong true and
     * isCollect false.
     */
    public Song() {

    }

    /**
     * Reads fields in the exact order writeToParcel writes them; adding, removing or reordering
     * one side without the other shifts every later read and corrupts the object. Fields not in
     * the parcel (artists, dialogInfo, the log id beans, mAmberBean, listenUpdate, isSelected and
     * all search match state) come back at their defaults.
     */
    protected Song(Parcel in) {
        resourceType = in.readString();
        contentId = in.readString();
        songId = in.readString();
        songName = in.readString();
        singerId = in.readString();
        singer = in.readString();
        songType = in.readString();
        itemId = in.readString();
        albumId = in.readString();
        dalbumId = in.readString();
        album = in.readString();
        isInDAlbum = in.readInt();
        isInSideDalbum = in.readInt();
        digitalColumnId = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so an absent list
        // stays absent instead of becoming empty.
        albumImgs = in.createTypedArrayList(ImgItem.CREATOR);
        // The URL caches are read big, small, middle, which matches the write order rather than
        // the declaration order.
        albumBigUrl = in.readString();
        albumSmallUrl = in.readString();
        albumMiddleUrl = in.readString();
        isInSalesPeriod = in.readString();
        invalidateDate = in.readString();
        lrcUrl = in.readString();
        mrcUrl = in.readString();
        trcUrl = in.readString();
        copyrightId = in.readString();
        copyright = in.readInt();
        vipType = in.readString();
        scopeOfcopyright = in.readString();
        mvCopyright = in.readString();
        firstIcon = in.readString();
        songIcon = in.readString();
        chargeAuditions = in.readInt();
        toneControl = in.readString();
        topQuality = in.readString();
        newRateFormats = in.createTypedArrayList(SongFormatItem.CREATOR);
        // Single parcelables are read with their own class loader so the framework can locate each
        // class's CREATOR; a null written by writeParcelable reads back as null.
        z3dCode = in.readParcelable(SongFormatItem.class.getClassLoader());
        relatedSongs = in.createTypedArrayList(RelatedItem.CREATOR);
        mMvRelatedItem = in.readParcelable(RelatedItem.class.getClassLoader());
        mColorRingRelatedItem = in.readParcelable(RelatedItem.class.getClassLoader());
        mRingRelatedItem = in.readParcelable(RelatedItem.class.getClassLoader());
        effect = in.readString();
        effectInfoURL = in.readString();
        mPqFormatItem = in.readParcelable(SongFormatItem.class.getClassLoader());
        mHqFormatItem = in.readParcelable(SongFormatItem.class.getClassLoader());
        mSqFormatItem = in.readParcelable(SongFormatItem.class.getClassLoader());
        mZ3dFormatItem = in.readParcelable(SongFormatItem.class.getClassLoader());
        mBit24FormatItem = in.readParcelable(SongFormatItem.class.getClassLoader());
        songDescs = in.readString();
        songAliasName = in.readString();
        actionImg = in.readString();
        mgVideoParam4Adr = in.readString();
        actionUrlParams = in.readString();
        opNumItem = in.readParcelable(OPNumitem.class.getClassLoader());
        trackNumber = in.readString();
        trackName = in.readString();
        disc = in.readString();
        version = in.readString();
        auditionsLength = in.readInt();
        cannotCode = in.readString();
        payCompleteText = in.readString();
        fileKey = in.readString();
        scene = in.readString();
        djDesc = in.readString();
        orderCount = in.readString();
        magazine = in.readString();
        updateTime = in.readString();
        listenCount = in.readString();
        magazineName = in.readString();
        columnId = in.readString();
        parentColumnId = in.readString();
        columnResourceType = in.readString();
        musicListId = in.readString();
        track = in.readString();
        showType = in.readString();
        unionMember = in.readInt();
        // Booleans travel as one byte; writeToParcel writes 1 or 0, and any non-zero byte reads as
        // true.
        hasDisplay = in.readByte() != 0;
        mMusicType = in.readInt();
        mFromType = in.readInt();
        mPlaySource = in.readString();
        mPlayUrl = in.readString();
        mDownloadToneQuality = in.readString();
        mPlayToneQuality = in.readString();
        mCacheToneQuality = in.readString();
        mCollectState = in.readInt();
        mUserChangeQuality = in.readByte() != 0;
        mLogId = in.readString();
        // Overwrites the field initializer value 1 with whatever was parceled, so a ring stays a
        // ring after a round trip.
        mFullSongOrRing = in.readInt();
        mLocalPath = in.readString();
        mLocalPathMd5 = in.readString();
        mFolderName = in.readString();
        mFullFolder = in.readString();
        mFileName = in.readString();
        mDuration = in.readInt();
        mFileSize = in.readInt();
        mSuffix = in.readString();
        mMatchState = in.readInt();
        songNamePinyin = in.readString();
        albumNamePinyin = in.readString();
        singerNamePinyin = in.readString();
        folderNamePinyin = in.readString();
        songNameLetter = in.readString();
        albumNameLetter = in.readString();
        singerNameLetter = in.readString();
        folderNameLetter = in.readString();
        addTime = in.readLong();
        mPreLoadState = in.readInt();
        mFromSimilarId = in.readString();
        mFromSimilarContentId = in.readString();
        mLikeSong = in.readString();
        mMiniSongId = in.readString();
        mIsMiniSupport = in.readByte() != 0;
        mSeekEndPosion = in.readInt();
        mSeekPlayedTime = in.readInt();
        mPlayedTime = in.readInt();
        mStartTime = in.readLong();
        mIsCached = in.readByte() != 0;
        // mSongListId follows the playback timing fields in both methods, and the four radio
        // values are the last items of the parcel.
        mSongListId = in.readString();

        radioCount = in.readInt();
        radioIndex = in.readInt();
        radioUpdateTime = in.readLong();
        canDownload = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild Songs and arrays of Songs from a Parcel;
     * createFromParcel delegates to the constructor above and newArray only allocates an array of
     * nulls.
     */
    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parceled field in the sequence the Parcel constructor reads them; the flags
     * argument i is only forwarded to nested parcelables. A new field must be added at the same
     * position on both sides.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(resourceType);
        parcel.writeString(contentId);
        parcel.writeString(songId);
        parcel.writeString(songName);
        parcel.writeString(singerId);
        parcel.writeString(singer);
        parcel.writeString(songType);
        parcel.writeString(itemId);
        parcel.writeString(albumId);
        parcel.writeString(dalbumId);
        parcel.writeString(album);
        parcel.writeInt(isInDAlbum);
        parcel.writeInt(isInSideDalbum);
        parcel.writeString(digitalColumnId);
        // writeTypedList writes each element's own data without class names, which is why the
        // reader must name ImgItem.CREATOR explicitly.
        parcel.writeTypedList(albumImgs);
        parcel.writeString(albumBigUrl);
        parcel.writeString(albumSmallUrl);
        parcel.writeString(albumMiddleUrl);
        parcel.writeString(isInSalesPeriod);
        parcel.writeString(invalidateDate);
        parcel.writeString(lrcUrl);
        parcel.writeString(mrcUrl);
        parcel.writeString(trcUrl);
        parcel.writeString(copyrightId);
        parcel.writeInt(copyright);
        parcel.writeString(vipType);
        parcel.writeString(scopeOfcopyright);
        parcel.writeString(mvCopyright);
        parcel.writeString(firstIcon);
        parcel.writeString(songIcon);
        parcel.writeInt(chargeAuditions);
        parcel.writeString(toneControl);
        parcel.writeString(topQuality);
        parcel.writeTypedList(newRateFormats);
        parcel.writeParcelable(z3dCode, i);
        parcel.writeTypedList(relatedSongs);
        parcel.writeParcelable(mMvRelatedItem, i);
        parcel.writeParcelable(mColorRingRelatedItem, i);
        parcel.writeParcelable(mRingRelatedItem, i);
        parcel.writeString(effect);
        parcel.writeString(effectInfoURL);
        parcel.writeParcelable(mPqFormatItem, i);
        parcel.writeParcelable(mHqFormatItem, i);
        parcel.writeParcelable(mSqFormatItem, i);
        parcel.writeParcelable(mZ3dFormatItem, i);
        parcel.writeParcelable(mBit24FormatItem, i);
        parcel.writeString(songDescs);
        parcel.writeString(songAliasName);
        parcel.writeString(actionImg);
        parcel.writeString(mgVideoParam4Adr);
        parcel.writeString(actionUrlParams);
        parcel.writeParcelable(opNumItem, i);
        parcel.writeString(trackNumber);
        parcel.writeString(trackName);
        parcel.writeString(disc);
        parcel.writeString(version);
        parcel.writeInt(auditionsLength);
        parcel.writeString(cannotCode);
        parcel.writeString(payCompleteText);
        parcel.writeString(fileKey);
        parcel.writeString(scene);
        parcel.writeString(djDesc);
        parcel.writeString(orderCount);
        parcel.writeString(magazine);
        parcel.writeString(updateTime);
        parcel.writeString(listenCount);
        parcel.writeString(magazineName);
        parcel.writeString(columnId);
        parcel.writeString(parentColumnId);
        parcel.writeString(columnResourceType);
        parcel.writeString(musicListId);
        parcel.writeString(track);
        parcel.writeString(showType);
        parcel.writeInt(unionMember);
        // Encoded as 1 or 0 so the reader's "!= 0" test restores the same value.
        parcel.writeByte((byte) (hasDisplay ? 1 : 0));
        parcel.writeInt(mMusicType);
        parcel.writeInt(mFromType);
        parcel.writeString(mPlaySource);
        parcel.writeString(mPlayUrl);
        parcel.writeString(mDownloadToneQuality);
        parcel.writeString(mPlayToneQuality);
        parcel.writeString(mCacheToneQuality);
        parcel.writeInt(mCollectState);
        parcel.writeByte((byte) (mUserChangeQuality ? 1 : 0));
        parcel.writeString(mLogId);
        parcel.writeInt(mFullSongOrRing);
        parcel.writeString(mLocalPath);
        parcel.writeString(mLocalPathMd5);
        parcel.writeString(mFolderName);
        parcel.writeString(mFullFolder);
        parcel.writeString(mFileName);
        parcel.writeInt(mDuration);
        parcel.writeInt(mFileSize);
        parcel.writeString(mSuffix);
        parcel.writeInt(mMatchState);
        parcel.writeString(songNamePinyin);
        parcel.writeString(albumNamePinyin);
        parcel.writeString(singerNamePinyin);
        parcel.writeString(folderNamePinyin);
        parcel.writeString(songNameLetter);
        parcel.writeString(albumNameLetter);
        parcel.writeString(singerNameLetter);
        parcel.writeString(folderNameLetter);
        parcel.writeLong(addTime);
        parcel.writeInt(mPreLoadState);
        parcel.writeString(mFromSimilarId);
        parcel.writeString(mFromSimilarContentId);
        parcel.writeString(mLikeSong);
        parcel.writeString(mMiniSongId);
        parcel.writeByte((byte) (mIsMiniSupport ? 1 : 0));
        parcel.writeInt(mSeekEndPosion);
        parcel.writeInt(mSeekPlayedTime);
        parcel.writeInt(mPlayedTime);
        parcel.writeLong(mStartTime);
        parcel.writeByte((byte) (mIsCached ? 1 : 0));
        parcel.writeString(mSongListId);
        parcel.writeInt(radioCount);
        parcel.writeInt(radioIndex);
        parcel.writeLong(radioUpdateTime);
        parcel.writeInt(canDownload);
    }


    /**
     * Plain accessors for the radio download fields; none of them validate or derive anything.
     */
    public int getRadioCount() {
        return  radioCount;
    }

    public void setRadioCount(int count) {
        radioCount = count;
    }

    public int getRadioIndex() {
        return radioIndex;
    }

    public void setRadioIndex(int index) {
        radioIndex = index;
    }

    public long getRadioUpdateTime() {
        return radioUpdateTime;
    }

    public void setRadioUpdateTime(long time) {
        radioUpdateTime = time;
    }

    public int getCanDownload() {
        return canDownload;
    }

    public void setCanDownload(int canDownload) {
        this.canDownload = canDownload;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * @return the copyrightId
     */
    public String getCopyrightId() {
        return copyrightId;
    }

    /**
     * @param copyrightId the copyrightId to set
     */
    public void setCopyrightId(String copyrightId) {
        this.copyrightId = copyrightId;
    }

    public boolean isHasCopyright() {
        return !TextUtils.isEmpty(getContentId())
                && !TextUtils.isEmpty(getCopyrightId())
                && getCopyright() == 1;
    }

    /**
     * Checks the raw list without calling initFormatInfo, so a list holding only an LQ item counts
     * as having a format until initFormatInfo has removed that item.
     */
    public boolean isHaveFormat() {
        return ListUtils.isNotEmpty(newRateFormats);
    }

    /**
     * @return the contentId
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * @param contentId the contentId to set
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * @return the songId
     */
    public String getSongId() {
        return songId;
    }

    /**
     * @param songId the songId to set
     */
    public void setSongId(String songId) {
        this.songId = songId;
    }

    /**
     * @return the songName
     */
    public String getSongName() {
        return songName;
    }

    /**
     * Returns a fixed Chinese placeholder title when songName is null, empty or the literal
     * "<unknown>", the value Android's MediaStore uses for a missing tag; unlike getSinger it does
     * not write the placeholder back into the field.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(songName) || TextUtils.equals(songName, "<unknown>")) {
            return "未知歌曲";
        } else {
            return songName;
        }
    }

    /**
     * @param songName the songName to set
     */
    public void setSongName(String songName) {
        this.songName = songName;
    }

    /**
     * @return the singerId
     */
    public String getSingerId() {
        return singerId;
    }

    /**
     * @param singerId the singerId to set
     */
    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    /**
     * @return the singer
     */
    public String getSinger() {
        // Unlike getTitle, this replaces an empty or "<unknown>" singer in the field itself, so
        // the placeholder is what later gets persisted, parceled or copied by updateOnlineSong,
        // which reads the source through this getter.
        if (TextUtils.isEmpty(singer) || TextUtils.equals(singer, "<unknown>")) {
            singer = "未知歌手";
        }
        return singer;
    }

    /**
     * @param singer the singer to set
     */
    public void setSinger(String singer) {
        this.singer = singer;
    }

    /**
     * @return the albumId
     */
    public String getAlbumId() {
        return albumId;
    }

    /**
     * @param albumId the albumId to set
     */
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    /**
     * @return the album
     */
    public String getAlbum() {
        return album;
    }

    /**
     * @param album the album to set
     */
    public void setAlbum(String album) {
        this.album = album;
    }

    /**
     * @return the opNumItem
     */
    public OPNumitem getOpNumItem() {
        return opNumItem;
    }

    /**
     * @param opNumItem the opNumItem to set
     */
    public void setOpNumItem(OPNumitem opNumItem) {
        this.opNumItem = opNumItem;
    }

    public String getToneControl() {
        return toneControl;
    }

    public void setToneControl(String toneControl) {
        this.toneControl = toneControl;
    }

    /**
     * @return the lrcUrl
     */
    public String getLrcUrl() {
        return lrcUrl;
    }

    /**
     * @param lrcUrl the lrcUrl to set
     */
    public void setLrcUrl(String lrcUrl) {
        this.lrcUrl = lrcUrl;
    }

    /**
     * @return the digitalColumnId
     */
    public String getDigitalColumnId() {
        return digitalColumnId;
    }

    /**
     * @param digitalColumnId the digitalColumnId to set
     */
    public void setDigitalColumnId(String digitalColumnId) {
        this.digitalColumnId = digitalColumnId;
    }

    /**
     * @return the copyright
     */
    public int getCopyright() {
        return copyright;
    }

    /**
     * @param copyright the copyright to set
     */
    public void setCopyright(int copyright) {
        this.copyright = copyright;
    }

    /**
     * @return the songDescs
     */
    public String getSongDescs() {
        return songDescs;
    }

    /**
     * @param songDescs the songDescs to set
     */
    public void setSongDescs(String songDescs) {
        this.songDescs = songDescs;
    }

    /**
     * @return the isInDAlbum
     */
    public int getIsInDAlbum() {
        return isInDAlbum;
    }

    /**
     * @param isInDAlbum the isInDAlbum to set
     */
    public void setIsInDAlbum(int isInDAlbum) {
        this.isInDAlbum = isInDAlbum;
    }

    public int getIsInSideDalbum() {
        return isInSideDalbum;
    }

    public void setIsInSideDalbum(int isInSideDalbum) {
        this.isInSideDalbum = isInSideDalbum;
    }

    /**
     * @return the isInSalesPeriod
     */
    public String getIsInSalesPeriod() {
        return isInSalesPeriod;
    }

    /**
     * @param isInSalesPeriod the isInSalesPeriod to set
     */
    public void setIsInSalesPeriod(String isInSalesPeriod) {
        this.isInSalesPeriod = isInSalesPeriod;
    }

    /**
     * @return the songType
     */
    public String getSongType() {
        return songType;
    }

    /**
     * @param songType the songType to set
     */
    public void setSongType(String songType) {
        this.songType = songType;
    }

    /**
     * @return the itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @param itemId the itemId to set
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * True only for songType exactly "01"; null or any other code returns false.
     */
    public boolean isFirstSong() {
        if (TextUtils.equals(songType, "01")) {
            return true;
        }
        return false;
    }

    /**
     * @return the mrcUrl
     */
    public String getMrcUrl() {
        return mrcUrl;
    }

    /**
     * @param mrcUrl the mrcUrl to set
     */
    public void setMrcUrl(String mrcUrl) {
        this.mrcUrl = mrcUrl;
    }

    /**
     * @return the invalidateDate
     */
    public String getInvalidateDate() {
        return invalidateDate;
    }

    /**
     * @param invalidateDate the invalidateDate to set
     */
    public void setInvalidateDate(String invalidateDate) {
        this.invalidateDate = invalidateDate;
    }

    /**
     * @return the dalbumId
     */
    public String getDalbumId() {
        return dalbumId;
    }

    /**
     * @param dalbumId the dalbumId to set
     */
    public void setDalbumId(String dalbumId) {
        this.dalbumId = dalbumId;
    }

    /**
     * @return the trcUrl
     */
    public String getTrcUrl() {
        return trcUrl;
    }

    /**
     * @param trcUrl the trcUrl to set
     */
    public void setTrcUrl(String trcUrl) {
        this.trcUrl = trcUrl;
    }

    /**
     * @return the vipType
     */
    public String getVipType() {
        return vipType;
    }

    /**
     * @param vipType the vipType to set
     */
    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    /**
     * Only the exact string "1" counts; "01", null or any other value returns false.
     */
    public boolean isVipSong() {
        return TextUtils.equals(vipType, "1");
    }

    /**
     * @return the scopeOfcopyright
     */
    public String getScopeOfcopyright() {
        return scopeOfcopyright;
    }

    /**
     * @param scopeOfcopyright the scopeOfcopyright to set
     */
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
     * TextUtils.equals treats two nulls as equal, but the constant "00" is never null, so a null
     * scope returns false.
     */
    public boolean isOverseaCopyright() {
        return TextUtils.equals("00", scopeOfcopyright);
    }

    public boolean isMvOverseaCopyright() {
        return TextUtils.equals("00", mvCopyright);
    }

    /**
     * @return the firstIcon
     */
    public String getFirstIcon() {
        return firstIcon;
    }

    /**
     * @param firstIcon the firstIcon to set
     */
    public void setFirstIcon(String firstIcon) {
        this.firstIcon = firstIcon;
    }

    /**
     * @return the mgVideoParam4Adr
     */
    public String getMgVideoParam4Adr() {
        return mgVideoParam4Adr;
    }

    /**
     * @param mgVideoParam4Adr the mgVideoParam4Adr to set
     */
    public void setMgVideoParam4Adr(String mgVideoParam4Adr) {
        this.mgVideoParam4Adr = mgVideoParam4Adr;
    }

    /**
     * @return the actionUrlParams
     */
    public String getActionUrlParams() {
        return actionUrlParams;
    }

    /**
     * @param actionUrlParams the actionUrlParams to set
     */
    public void setActionUrlParams(String actionUrlParams) {
        this.actionUrlParams = actionUrlParams;
    }

    /**
     * @return the chargeAuditions 是否是可收费试听
     */
    public int getChargeAuditions() {
        return chargeAuditions;
    }

    /**
     * @param chargeAuditions the chargeAuditions to set
     */
    public void setChargeAuditions(int chargeAuditions) {
        this.chargeAuditions = chargeAuditions;
    }

    /**
     * Only the value 1 counts as charged audition; 0 and any other value return false.
     */
    public boolean isChargeAuditions() {
        return chargeAuditions == 1;
    }


    /**
     * @return the songIcon
     */
    public String getSongIcon() {
        return songIcon;
    }

    /**
     * @param songIcon the songIcon to set
     */
    public void setSongIcon(String songIcon) {
        this.songIcon = songIcon;
    }

    /**
     * @return the topQuality
     */
    public String getTopQuality() {
        return topQuality;
    }

    /**
     * @param topQuality the topQuality to set
     */
    public void setTopQuality(String topQuality) {
        this.topQuality = topQuality;
    }

    public String getSongNamePinyin() {
        return songNamePinyin;
    }

    public void setSongNamePinyin(String songNamePinyin) {
        this.songNamePinyin = songNamePinyin;
    }

    public String getAlbumNamePinyin() {
        return albumNamePinyin;
    }

    public void setAlbumNamePinyin(String albumNamePinyin) {
        this.albumNamePinyin = albumNamePinyin;
    }

    public ArrayList<ImgItem> getAlbumImgs() {
        return albumImgs;
    }

    public void setAlbumImgs(ArrayList<ImgItem> albumImgs) {
        // Reading the old small URL first may itself run initImages on the old list, so the
        // comparison below uses the URL derived before the list is swapped.
        String oldAlbumUrl = getAlbumSmallUrl();
        this.albumImgs = albumImgs;
        // A null or empty new list changes neither listenUpdate nor the cached URLs, so getters
        // keep returning the old images even though albumImgs is now empty.
        if (ListUtils.isNotEmpty(albumImgs)) {
            // For example, an old small URL a.jpg and a new list whose "01" item is b.jpg sets
            // listenUpdate true and refreshes the caches. A new list with no "01" item leaves this
            // empty, which differs from any non-empty old URL and also counts as a change.
            String newALbumUrl = "";
            for (ImgItem img : albumImgs) {
                if (TextUtils.equals(img.getImgSizeType(), "01")) {
                    newALbumUrl = img.getImg();
                    break;
                }
            }

            if (TextUtils.equals(oldAlbumUrl, newALbumUrl)) {
                setListenUpdate(false);
            } else {
                setListenUpdate(true);
                // initImages only overwrites; a size missing from the new list keeps its previous
                // URL.
                initImages();
            }
        }
    }

    /**
     * Lazily fills the caches from albumImgs, then falls back to the small URL when no big image
     * exists; the result can still be null when albumImgs has no usable entry.
     */
    public String getAlbumBigUrl() {
        if (TextUtils.isEmpty(albumBigUrl)) {
            initImages();
        }

        if (TextUtils.isEmpty(albumBigUrl)) {
            return getAlbumSmallUrl();
        }
        return albumBigUrl;
    }

    /**
     * The base of the fallbacks used by the big and middle getters; initImages runs on every call
     * while this stays empty.
     */
    public String getAlbumSmallUrl() {
        if (TextUtils.isEmpty(albumSmallUrl)) {
            initImages();
        }

        return albumSmallUrl;
    }

    /**
     * Same pattern as getAlbumBigUrl: fill from albumImgs, then fall back to the small URL when no
     * middle image is known.
     */
    public String getAlbumMiddleUrl() {
        if (TextUtils.isEmpty(albumMiddleUrl)) {
            initImages();
        }
        if (TextUtils.isEmpty(albumMiddleUrl)) {
            return getAlbumSmallUrl();
        }
        return albumMiddleUrl;
    }

    /**
     * These setters bypass albumImgs. A value set here can still be overwritten when any getter
     * finds its own field empty and reruns initImages, which rewrites all three URLs from the
     * list.
     */
    public void setAlbumSmallUrl(String smallUrl) {
        this.albumSmallUrl = smallUrl;
    }

    public void setAlbumBigUrl(String bigUrl) {
        this.albumBigUrl = bigUrl;
    }

    public void setAlbumMiddleUrl(String middleUrl) {
        this.albumMiddleUrl = middleUrl;
    }

    /**
     * Walks the whole list in order, so later entries win. An item with an empty size type fills
     * all three URLs, a typed item overrides only its size, and unknown type codes are ignored.
     * Example: [{type "", a}, {type "03", c}] yields small a, middle a and big c. A null or empty
     * list leaves all three fields untouched.
     */
    private void initImages() {
        if (ListUtils.isNotEmpty(albumImgs)) {
            for (ImgItem img : albumImgs) {

            	 if(TextUtils.isEmpty(img.getImgSizeType())){
                     albumSmallUrl = img.getImg();
                     albumMiddleUrl = img.getImg();
                     albumBigUrl = img.getImg();
            	 }
            	
                // An untyped item never matches these codes, so it takes only the branch above.
                if (TextUtils.equals(img.getImgSizeType(), "01")) {
                    albumSmallUrl = img.getImg();
                } else if (TextUtils.equals(img.getImgSizeType(), "02")) {
                    albumMiddleUrl = img.getImg();
                } else if (TextUtils.equals(img.getImgSizeType(), "03")) {
                    albumBigUrl = img.getImg();
                }
            }
        }
    }

    public ArrayList<RelatedItem> getRelatedSongs() {
        return relatedSongs;
    }

    /**
     * Clears the three derived caches so the next getter rescans the new list; items set
     * individually afterwards stay until the list is replaced again.
     */
    public void setRelatedSongs(ArrayList<RelatedItem> relatedSongs) {
        this.relatedSongs = relatedSongs;
        mMvRelatedItem = null;
        mColorRingRelatedItem = null;
        mRingRelatedItem = null;

    }

    /**
     * While no MV item exists, each call rescans relatedSongs, because a null result is not
     * remembered; the scan also refreshes the color ring and ring caches.
     */
    public RelatedItem getMvRelatedItem() {
        if (mMvRelatedItem == null) {
            initRelatedInfo();
        }
        return mMvRelatedItem;
    }

    /**
     * Same lazy rescan as getMvRelatedItem, keyed on the color ring slot.
     */
    public RelatedItem getColorRingRelatedItem() {
        if (mColorRingRelatedItem == null) {
            initRelatedInfo();
        }
        return mColorRingRelatedItem;
    }


    /**
     * Same lazy rescan as getMvRelatedItem, keyed on the ring slot.
     */
    public RelatedItem getRingRelatedItem() {
        if (mRingRelatedItem == null) {
            initRelatedInfo();
        }
        return mRingRelatedItem;
    }

    public void setMvRelatedItem(RelatedItem mvRelatedItem) {

        this.mMvRelatedItem = mvRelatedItem;
    }

    public void setColorRingRelatedItem(RelatedItem colorRingRelatedItem) {

        this.mColorRingRelatedItem = colorRingRelatedItem;
    }

    public void setRingRelatedItem(RelatedItem ringRelatedItem) {
        this.mRingRelatedItem = ringRelatedItem;
    }

    /**
     * Maps resource type "D" to the MV slot, "0" to the color ring slot and "1" to the ring slot;
     * later items of a type replace earlier ones and other types are skipped. It only assigns, so
     * a slot with no match keeps its previous value.
     */
    private void initRelatedInfo() {
        if (ListUtils.isEmpty(relatedSongs)) {
            return;
        }

        for (RelatedItem item : relatedSongs) {
            if (TextUtils.equals(item.getResourceType(), "D")) {
                mMvRelatedItem = item;
                continue;
            } else if (TextUtils.equals(item.getResourceType(), "0")) {
                mColorRingRelatedItem = item;
                continue;
            } else if (TextUtils.equals(item.getResourceType(), "1")) {
                mRingRelatedItem = item;
            }
        }
    }

    /**
     * Always runs initFormatInfo before returning, so a read can add z3dCode, drop an LQ item and
     * rewrite item fields; callers get the live list that this song keeps using.
     */
    public ArrayList<SongFormatItem> getNewRateFormats() {

        initFormatInfo();
        return newRateFormats;
    }

    /**
     * Null or empty input is ignored entirely, keeping the old list and caches. Cached per-quality
     * items from an older list are not cleared, so a quality absent from the new list still
     * returns the old item.
     */
    public void setNewRateFormats(ArrayList<SongFormatItem> newRateFormats) {
        if (ListUtils.isEmpty(newRateFormats)) {
            return;
        }
        this.newRateFormats = newRateFormats;
        initFormatInfo();
    }


    public SongFormatItem getZ3dCode() {
        return z3dCode;
    }

    public void setZ3dCode(SongFormatItem z3dCode) {
        this.z3dCode = z3dCode;
    }

    /**
     * 优质音质包括，24bit，无损，z3D
     */

    public SongFormatItem getBit24Format() {
        // initFormatInfo runs only while this slot is null, so a song without a bit24 item rescans
        // the list on every call.
        if (mBit24FormatItem == null) {
            initFormatInfo();
        }
        return mBit24FormatItem;
    }

    /**
     * A non-null z3dCode short-circuits the list, so a Z3D item parsed from newRateFormats,
     * including a 3D HQ item, is returned only when z3dCode is null.
     */
    public SongFormatItem getZ3DFormat() {
        if (z3dCode != null) {
            return z3dCode;
        }

        if (mZ3dFormatItem == null) {
            initFormatInfo();
        }
        return mZ3dFormatItem;
    }

    /**
     * Lazy like the other format getters; the slot holds the last SQ item of the list.
     */
    public SongFormatItem getSqFormat() {
        if (mSqFormatItem == null) {
            initFormatInfo();
        }
        return mSqFormatItem;
    }

    public SongFormatItem getHqFormat() {
        if (mHqFormatItem == null) {
            initFormatInfo();
        }
        return mHqFormatItem;
    }

    public SongFormatItem getPqFormat() {
        if (mPqFormatItem == null) {
            initFormatInfo();
        }
        return mPqFormatItem;
    }

    /**
     * Sorts each item by format type into the PQ, HQ, SQ, bit24 (ZQ) and Z3D slots, fills size and
     * format of ZQ and Z3D items from their Android fields, and removes the last LQ item seen.
     * Nulls are skipped, unknown types stay in the list, and slots are only assigned, never
     * cleared. Exceptions are caught and printed, so a partly processed list can remain.
     */
    private void initFormatInfo() {
        if (ListUtils.isEmpty(newRateFormats)) {
            return;
        }

        try {
            // 这里想要使用的格式，都要写进来，不要LQ
            if (z3dCode != null) {
                // contains relies on SongFormatItem.equals, so an equal item already in the list
                // prevents a second copy; the append happens before iteration, which keeps the
                // loop below safe.
                if (!newRateFormats.contains(z3dCode)) {
                    newRateFormats.add(z3dCode);
                }
            }

            SongFormatItem lrbItem = null;
            for (SongFormatItem item : newRateFormats) {
                if (item == null) {
                    continue;
                }

                String formatType = item.getFormatType();
                // LQ is remembered rather than removed here, because removing during the for-each
                // loop would throw ConcurrentModificationException.
                if (TextUtils.equals("LQ", formatType)) {
                    lrbItem = item;
                    continue;
                } else if (TextUtils.equals("PQ", formatType)) {
                    mPqFormatItem = item;
                    continue;
                } else if (TextUtils.equals("HQ", formatType)) {
                    // The item is rewritten in place: its type becomes Z3D, format and Android
                    // format get a fixed code, and Android size copies size, so on any later pass
                    // it goes through the Z3D branch instead of this one.
                    if ("3D".equals(item.getEffect())) {
                        // 服务器返回的高品质格式是3D音效的，按Z3D处理
                        item.setFormatType("Z3D");
                        item.setFormat("020024");
                        item.setAndroidFormat("020024");
                        item.setAndroidSize(item.getSize());
                        mZ3dFormatItem = item;
                    } else {
                        mHqFormatItem = item;
                    }
                    continue;
                } else if (TextUtils.equals("SQ", formatType)) {
                    mSqFormatItem = item;
                    continue;
                } else if (TextUtils.equals("ZQ", formatType)) {
                    // Size takes the Android size, and format prefers the Android new format,
                    // falling back to the Android format when that is empty; example: an empty new
                    // format and Android format X gives format X. Repeating this on a later pass
                    // gives the same values.
                    item.setSize(item.getAndroidSize());
                    item.setFormat(TextUtils.isEmpty(item.getAndroidNewFormat()) ? item
                            .getAndroidFormat() : item.getAndroidNewFormat());
                    mBit24FormatItem = item;
                    continue;
                } else if (TextUtils.equals("Z3D", formatType)) {
                    // Z3D items take size and format from the Android fields. A non-empty Android
                    // file key is replaced by what MD5.md5 returns for it, unless the item was
                    // already parsed as mZ3dFormatItem.
                    item.setSize(item.getAndroidSize());
                    item.setFormat(item.getAndroidFormat());
                    String fileKey = item.getAndroidFileKey();
                    // On repeat calls the item already cached in mZ3dFormatItem is not hashed a
                    // second time; any other Z3D item reaching this branch is hashed and then
                    // becomes the cached one.
                    if (!TextUtils.isEmpty(fileKey) && item != mZ3dFormatItem) {
                        item.setAndroidFileKey(MD5.md5(fileKey));
                    }
                    mZ3dFormatItem = item;
                    continue;
                }

            }
            // With several LQ items only the last one seen is tracked, so the others stay until
            // later calls remove one each.
            if (lrbItem != null) {
                newRateFormats.remove(lrbItem);
            }

        } catch (Exception e) {
            // A runtime error leaves the slots and the list as far as processing got; callers
            // still receive the list.
            e.printStackTrace();
        }
    }

    /**
     * Compares the song-level effect, not the per-format effect that initFormatInfo reads;
     * getQualityReport gives it priority over the play quality.
     */
    public boolean is3DEffect() {
        return TextUtils.equals(effect, "3D");//3D音效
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

    /**
     * Declared among the methods but still a serialized blob column; it is not parceled, and
     * neither the update methods nor copySong copy it.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<SingerInfo> artists;

    public ArrayList<SingerInfo> getArtists() {
        return artists;
    }

    public void setArtists(ArrayList<SingerInfo> artists) {
        this.artists = artists;
    }

    public String getSongAliasName() {
        return songAliasName;
    }

    public void setSongAliasName(String songAliasName) {
        this.songAliasName = songAliasName;
    }

    public String getActionImg() {
        return actionImg;
    }

    public void setActionImg(String actionImg) {
        this.actionImg = actionImg;
    }

    /**
     * 歌曲类型，取值见mMusicType
     */
    public int getMusicType() {
        return mMusicType;
    }

    public void setMusicType(int type) {
        mMusicType = type;
    }
    
    /**
     * 播放歌曲的类型，主要是表示播放列表或者来自何处播放的
     */
    public int getFromType() {
        return mFromType;
    }

    /**
     * 播放歌曲的类型，主要是表示播放列表或者来自何处播放的
     */
    public void setFromType(int musicType) {
        mFromType = musicType;
    }
    /**
     * 播放来源
     */
    public String getPlaySource() {
        return mPlaySource;
    }

    public void setPlaySource(String playUrl) {
        this.mPlaySource = playUrl;
    }

    public String getPlayUrl() {
        return mPlayUrl;
    }

    public void setPlayUrl(String mPlayUrl) {
        this.mPlayUrl = mPlayUrl;
    }

    public String getDownloadToneQuality() {
        return mDownloadToneQuality;
    }

    public void setDownloadToneQuality(String downloadToneQuality) {
        mDownloadToneQuality = downloadToneQuality;
    }

    public String getPlayToneQuality() {
        return mPlayToneQuality;
    }

    public void setPlayToneQuality(String toneQuality) {
        mPlayToneQuality = toneQuality;
    }

    public String getCacheToneQuality() {
        return mCacheToneQuality;
    }

    public void setCacheToneQuality(String toneQuality) {
        mCacheToneQuality = toneQuality;
    }

    /**
     * -1：没收藏过，0：收藏过又取消收藏， 1：收藏
     */
    public int getCollectState() {
        return mCollectState;
    }

    public void setCollectState(int collectState) {
        mCollectState = collectState;
    }

    /**
     * False maps to -1, not 0, so the "collected then cancelled" state can only be set through the
     * int overload.
     */
    public void setCollectState(boolean isCollection) {
        mCollectState = isCollection ? 1 : -1;
    }

    /**
     * Only state 1 counts; -1, 0 and any other value return false.
     */
    public boolean isCollect() {
        return mCollectState == 1;
    }

    /**
     * Uses contentId for any song that is not an unmatched local file and has a content id.
     * Otherwise, including an online song without contentId, it falls back to the path MD5, which
     * may be null.
     */
    public String getCollectKey() {
        if (!isLocalNotMigu() && !TextUtils.isEmpty(contentId)) {
            return contentId;
        }

        return mLocalPathMd5;
    }

    /**
     * Unmatched local songs are identified by path MD5 and every other music type by songId;
     * contrast getCollectKey, which prefers contentId.
     */
    public String getMediaId() {
        if (isLocalNotMigu()) {
            return mLocalPathMd5;
        }

        return songId;
    }


    /**
     * 用户自己改变的当前播放品质
     */
    public boolean isUserChangeQuality() {
        return mUserChangeQuality;
    }

    /**
     * Setting false only records the flag. Setting true also resets the preload state to 0, which
     * makes isPreLoadSuccess, isPreLoadFailed and isPreLoadRestrict all false until the state is
     * set again.
     */
    public void setUserChangeQuality(boolean isUserChange) {
        mUserChangeQuality = isUserChange;
        // 用户主动切换了音质，重新播放，需要重新获取播放地址和version和节点是否拉取正确信息
        if (isUserChange) {
            setPlayUrl(null);
            setVersion(null);
            setPreLoadState(0);
        }
    }

    public String getLogId() {
        return mLogId;
    }

    public void setLogId(String id) {
        mLogId = id;
    }

    
    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalPath(String localPath) {
        this.mLocalPath = localPath;
    }

    public String getLocalPathMd5() {
        return mLocalPathMd5;
    }

    public void setLocalPathMd5(String LocalPathMd5) {
        this.mLocalPathMd5 = LocalPathMd5;
    }

    public String getFolderName() {
        return mFolderName;
    }

    public void setFolderName(String mFolderName) {
        this.mFolderName = mFolderName;
    }

    public String getFullFolder() {
        return mFullFolder;
    }

    public void setFullFolder(String fullFolder) {
        mFullFolder = fullFolder;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    public int getFileSize() {
        return mFileSize;
    }

    public void setFileSize(int size) {
        mFileSize = size;
    }

    public String getSuffix() {
        return mSuffix;
    }

    public void setSuffix(String suffix) {
        mSuffix = suffix;
    }

    public int getMatchState() {
        return mMatchState;
    }

    public void setMatchState(int mMatchState) {
        this.mMatchState = mMatchState;
    }

    /**
     * mMatchState codes: 1 matched, 2 failed, 3 set by updateOldSong for a reback record, 0 not
     * yet matched; any other value makes all four predicates false.
     */
    public boolean isMatchSuccess() {
        return mMatchState == 1;
    }

    public boolean isMatchFailed() {
        return mMatchState == 2;
    }

    public boolean isMatchReback() {
        return mMatchState == 3;
    }

    public boolean isNotMatch() {
        return mMatchState == 0;
    }

    public String getFromSimilarId() {
        return mFromSimilarId;
    }

    public void setFromSimilarId(String id) {
        mFromSimilarId = id;
    }

    public String getFromSimilarContentId() {
        return mFromSimilarContentId;
    }

    public void setFromSimilarContentId(String id) {
        mFromSimilarContentId = id;
    }

    public String getLikeSong() {
        return mLikeSong;
    }

    public void setLikeSong(String likeSong) {
        mLikeSong = likeSong;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    /**
     * Set by setAlbumImgs when the derived small URL changes; neither a column nor parceled, so it
     * resets to false after loading or unparceling.
     */
    private boolean listenUpdate; //判断本单曲完全听专辑音乐的专辑图和缓存的图不一致，在播放器显示滑动界面需要更新到前台

    public boolean isListenUpdate() {
        return listenUpdate;
    }

    public void setListenUpdate(boolean listenUpdate) {
        this.listenUpdate = listenUpdate;
    }

    /**
     * 获取省流量的歌曲id
     */
    public String getMiniSongId() {
        return mMiniSongId;
    }

    /**
     * 设置省流量的歌曲id
     */
    public void setMiniSongId(String id) {
        mMiniSongId = id;
    }

    public boolean isMiniSupport() {
        return mIsMiniSupport;
    }

    public void setMiniSupport(boolean doMiniSong) {
        mIsMiniSupport = doMiniSong;
    }

    public int getFullSongOrRing() {
        return mFullSongOrRing;
    }

    public void setFullSongOrRing(int ringOrFullSong) {
        mFullSongOrRing = ringOrFullSong;
    }

    /**
     * Defaults to true because the field starts at 1; a value other than 1 or 2 makes both this
     * and isRing false.
     */
    public boolean isFullSong() {
        return mFullSongOrRing == 1;
    }

    public boolean isRing() {
        return mFullSongOrRing == 2;
    }

    /**
     * 是否是在线歌曲
     * @return
     */
    public boolean isOnline() {
        // Only music type 0; isLocal covers 1, 2 and 3, so any other value is neither online nor
        // local.
        return mMusicType == 0;
    }

    /**
     * 本地文件是否存在
     * @return
     */
    public boolean isLocalValid() {
        // A null or empty path returns false without touching the disk; otherwise the answer comes
        // from FileUtils.isFileExistNotEmpty on that path, a file-system check made on each call.
        String localPath = getLocalPath();
        if (TextUtils.isEmpty(localPath)) {
            return false;
        }
        return FileUtils.isFileExistNotEmpty(new File(localPath));
    }

    /**
     * 是否是本地歌曲
     * @return
     */
    public boolean isLocal() {
        // Groups unmatched (1), matched (2) and downloaded (3) songs; the narrower predicates
        // below test each code alone.
        return mMusicType == 1
                || mMusicType == 2
                || mMusicType == 3;
    }

    /**
     * 是否是下载的歌曲
     * @return
     */
    public boolean isDownload() {
        return mMusicType == 3;
    }

    /**
     * 是否是没有匹配上的本地歌曲
     * @return
     */
    public boolean isLocalNotMigu() {
        return mMusicType == 1;
    }

    /**
     * 是否是匹配过的本地歌曲
     * @return
     */
    public boolean isLocalMatch() {
        return mMusicType == 2;
    }

    /**
     * 是否来自本地页面的播放
     * @return
     */
    public boolean isFromLocal() {
        return mFromType == 97;
    }

    /**
     * 是否来自今日推荐播放
     * @return
     */
    public boolean isFromTodayRecommend() {
        return mFromType == 96;
    }

    /**
     * 是否来自我喜欢播放
     * @return
     */
    public boolean isFromMyLike() {
        return mFromType == 93;
    }

    public boolean isFromCreateSongSheet() {
        return mFromType == 94;
    }

    /**
     * 是否来自语音接入的播放
     * @return
     */
    public boolean isFromAiui() {
        return mFromType == 98;
    }

    /**
     * 是否来自搜索页面的播放
     * @return
     */
    public boolean isFromSearch() {
        return mFromType == 92;
    }

    /**
     * 是否来自中国之声播放
     * @return
     */
    public boolean isChinaRadioPlaying() {
        return mFromType == 6;
    }

    /**
     * 是否来自中国之声回放
     * @return
     */
    public boolean isChinaRadioBack() {
        return mFromType == 7;
    }

    /**
     * 是否是中国之声广播
     * @return
     */
    public boolean isChinaRadio() {
        // Union of isChinaRadioPlaying (6) and isChinaRadioBack (7).
        return mFromType == 6
                || mFromType == 7;
    }
    /**
     * 是否是喜马拉雅精选播放
     * @return
     */
    public boolean isXimalayaRadio() {
        return mFromType == 8;
    }

    public boolean isMiguRadio() {
        return mFromType == 1;
    }

    public boolean isPrivateFm() {
        return mFromType == 2;
    }

    /**
     * 是否是爱唱播放
     * @return
     */
    public boolean isIChang() {
        return mFromType == 99;
    }

    public boolean isScenceFm() {
        return mFromType == 3;
    }

    /**
     * 是否是听异听同
     * @return
     */
    public boolean isRadioListenDiff() {
        return mFromType == 9;
    }

    /**
     * 是否是听同听异
     * @return
     */
    public boolean isRadioHabit() {
        return mFromType == 10;
    }

    /**
     * Union of from types 9 and 10.
     */
    public boolean isPrivateRadio() {
        return isRadioListenDiff() || isRadioHabit();
    }

    public boolean isStarFm() {
        return mFromType == 5;
    }
    public boolean isMiguBand() {
        return mFromType == 4;
    }
    /**
     * 是否是电台歌曲
     * @return
     */
    public boolean isRadioSong() {
        // Covers from types 9, 10, 2 and 3. isNotRadioSong below is not its complement: it covers
        // 6, 7, 5, 4 and 8, and types such as 1 or 99 fall in neither.
        return isPrivateRadio() || isPrivateFm() || isScenceFm();
    }

    public boolean isNotRadioSong() {
        return isChinaRadio() || isStarFm() || isMiguBand() || isXimalayaRadio();
    }
    /**
     * 是否是电台类型
     */
    public boolean isRadioClassify() {
        // Covers every from type from 2 through 10; type 1, which isMiguRadio tests, is not
        // included.
        return isChinaRadio() || isPrivateFm() || isScenceFm() || isStarFm() || isMiguBand() || isXimalayaRadio() || isPrivateRadio();
    }

    public boolean isDefaultSong() {
        // True for from type 0 and every type from 91 through 98; 99, which isIChang tests, is
        // excluded.
        return mFromType == 0 || mFromType == 98
                || mFromType == 96
                || mFromType == 97
                || mFromType == 95
                || mFromType == 94
                || mFromType == 93
                || mFromType == 92
                || mFromType == 91;
    }

    /**
     * 是否是爱唱和电台
     * @return
     */
    public boolean isFmOrIchang() {
        // From types 2 through 10 plus 99.
        return isRadioClassify() || isIChang();
    }

    /**
     * 不能显示收藏
     */
    public boolean isNoShowCollect() {
        // From types 99, 6, 7, 5, 4 and 8; the other radio types 2, 3, 9 and 10 still allow the
        // collect control.
        return isIChang() || isChinaRadio() || isStarFm()
                || isMiguBand() ||isXimalayaRadio();
    }

    /**
     * From type 0, 91 through 98, and 4.
     */
    public boolean isCommonSong() {
        return isDefaultSong() || isMiguBand();
    }

    public int getSeekEndPosion() {
        return mSeekEndPosion;
    }

    public void setSeekEndPosion(int seekEndPosion) {
        mSeekEndPosion = seekEndPosion;
    }

    public int getSeekPlayedTime() {
        return mSeekPlayedTime;
    }

    public void setSeekPlayedTime(int seekPlayedTime) {
        mSeekPlayedTime = seekPlayedTime;
    }

    public int getPlayedTime() {
        return mPlayedTime;
    }

    public void setPlayedTime(int playedTime) {
        mPlayedTime = playedTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public boolean isCached() {
        return mIsCached;
    }

    public void setCached(boolean isCached) {
        mIsCached = isCached;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    public int getAuditionsLength() {
        return auditionsLength;
    }

    public void setAuditionsLength(int auditionsLength) {
        this.auditionsLength = auditionsLength;
    }

    public DialogInfoBean getDialogInfo() {
        return dialogInfo;
    }

    public void setDialogInfo(DialogInfoBean dialogInfo) {
        this.dialogInfo = dialogInfo;
    }
    /**推荐试听相关
     *
     */
    public String getCannotCode() {
        return cannotCode;
    }

    public void setCannotCode(String cannotCode) {
        this.cannotCode = cannotCode;
    }

    public String getPayCompleteText() {
        return payCompleteText;
    }

    public void setPayCompleteText(String payCompleteText) {
        this.payCompleteText = payCompleteText;
    }

    public boolean isHasDisplay() {
        return hasDisplay;
    }

    public void setHasDisplay(boolean hasDisplay) {
        this.hasDisplay = hasDisplay;
    }



    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public PressedLogIdBean getDisplayLogId() {
        return displayLogId;
    }

    public void setDisplayLogId(PressedLogIdBean displayLogId) {
        this.displayLogId = displayLogId;
    }

    public PressedLogIdBean getPressedLogId() {
        return pressedLogId;
    }

    public void setPressedLogId(PressedLogIdBean pressedLogId) {
        this.pressedLogId = pressedLogId;
    }

    public AmberSearchCommonBean getAmberBean() {
        return mAmberBean;
    }

    public void setAmberBean(AmberSearchCommonBean mAmberBean) {
        this.mAmberBean = mAmberBean;
    }

    public String getSongListId() {
        return mSongListId;
    }

    public void setSongListId(String mSongListId) {
        this.mSongListId = mSongListId;
    }

    public String getColumnId() {
        return this.columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getParentColumnId() {
        return this.parentColumnId;
    }

    public void setParentColumnId(String parentColumnId) {
        this.parentColumnId = parentColumnId;
    }

    public String getColumnResourceType() {
        return this.columnResourceType;
    }

    public void setColumnResourceType(String columnResourceType) {
        this.columnResourceType = columnResourceType;
    }

    public String getMusicListId() {
        return this.musicListId;
    }

    public void setMusicListId(String musicListId) {
        this.musicListId = musicListId;
    }

    public String getTrack() {
        return this.track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public String getShowType() {
        return this.showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public int getUnionMember() {
        return this.unionMember;
    }

    public void setUnionMember(int unionMember) {
        this.unionMember = unionMember;
    }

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

    public String getMagazineName() {
        return magazineName;
    }

    public void setMagazineName(String magazineName) {
        this.magazineName = magazineName;
    }

    public String getListenCount() {
        return listenCount;
    }

    public void setListenCount(String listenCount) {
        this.listenCount = listenCount;
    }

    public String getSingerNamePinyin() {
        return singerNamePinyin;
    }

    public void setSingerNamePinyin(String singerNamePinyin) {
        this.singerNamePinyin = singerNamePinyin;
    }

    public String getSingerNameLetter() {
        return singerNameLetter;
    }

    public void setSingerNameLetter(String singerNameLetter) {
        this.singerNameLetter = singerNameLetter;
    }

    public String getSongNameLetter() {
        return songNameLetter;
    }

    public void setSongNameLetter(String songNameLetter) {
        this.songNameLetter = songNameLetter;
    }

    public String getFolderNamePinyin() {
        return folderNamePinyin;
    }

    public void setFolderNamePinyin(String folderNamePinyin) {
        this.folderNamePinyin = folderNamePinyin;
    }

    /**
     * @return the albumNameLetter
     */
    public String getAlbumNameLetter() {
        return albumNameLetter;
    }

    /**
     * @param albumNameLetter the albumNameLetter to set
     */
    public void setAlbumNameLetter(String albumNameLetter) {
        this.albumNameLetter = albumNameLetter;
    }

    /**
     * @return the folderNameLetter
     */
    public String getFolderNameLetter() {
        return folderNameLetter;
    }

    /**
     * @param folderNameLetter the folderNameLetter to set
     */
    public void setFolderNameLetter(String folderNameLetter) {
        this.folderNameLetter = folderNameLetter;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long mAddTime) {
        this.addTime = mAddTime;
    }

    public int getPreLoadState() {
        return mPreLoadState;
    }

    public boolean isPreLoadSuccess() {
        return mPreLoadState == 1;
    }

    public boolean isPreLoadRestrict() {
        return mPreLoadState == 3;
    }

    public boolean isPreLoadFailed() {
        return mPreLoadState == 2;
    }

    public void setPreLoadState(int mPreLoadState) {
        this.mPreLoadState = mPreLoadState;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 以下为关键词搜索的字段
     *
     */
    public PinyinSearchUnit getSongNamePinyinSearchUnit() {
        return mSongNamePinyinSearchUnit;
    }

    public void setSongNamePinyinSearchUnit(PinyinSearchUnit mSongNamePinyinSearchUnit) {
        this.mSongNamePinyinSearchUnit = mSongNamePinyinSearchUnit;
    }

    public StringBuffer getSongNameMatchKeywords() {
        return mSongNameMatchKeywords;
    }

    public void setSongNameMatchKeywords(StringBuffer mSongNameMatchKeywords) {
        this.mSongNameMatchKeywords = mSongNameMatchKeywords;
    }

    public void setSongNameMatchKeywords(String mSongNameMatchKeywords) {
        // Refills the existing buffer in place instead of replacing it, so any holder of the same
        // StringBuffer sees the change; when no buffer has been set the call does nothing. A null
        // argument appends the four characters "null".
        if (this.mSongNameMatchKeywords == null) {
            return;
        }

        this.mSongNameMatchKeywords.delete(0, this.mSongNameMatchKeywords.length());
        this.mSongNameMatchKeywords.append(mSongNameMatchKeywords);
    }

    public int getSongNameMatchStartIndex() {
        return mSongNameMatchStartIndex;
    }

    public void setSongNameMatchStartIndex(int mSongNameMatchStartIndex) {
        this.mSongNameMatchStartIndex = mSongNameMatchStartIndex;
    }

    public int getSongNameMatchLength() {
        return mSongNameMatchLength;
    }

    public void setSongNameMatchLength(int mSongNameMatchLength) {
        this.mSongNameMatchLength = mSongNameMatchLength;
    }

    public PinyinSearchUnit getSingerPinyinSearchUnit() {
        return mSingerPinyinSearchUnit;
    }

    public void setSingerPinyinSearchUnit(PinyinSearchUnit mSingerPinyinSearchUnit) {
        this.mSingerPinyinSearchUnit = mSingerPinyinSearchUnit;
    }

    public StringBuffer getSingerMatchKeywords() {
        return mSingerMatchKeywords;
    }

    public void setSingerMatchKeywords(StringBuffer mSingerMatchKeywords) {
        this.mSingerMatchKeywords = mSingerMatchKeywords;
    }

    /**
     * Same in-place refill as the song-name overload, including the no-op when no buffer was set.
     */
    public void setSingerMatchKeywords(String mSingerMatchKeywords) {
        if (this.mSingerMatchKeywords == null) {
            return;
        }

        this.mSingerMatchKeywords.delete(0, this.mSingerMatchKeywords.length());
        this.mSingerMatchKeywords.append(mSingerMatchKeywords);
    }

    public int getSingerMatchStartIndex() {
        return mSingerMatchStartIndex;
    }

    public void setSingerMatchStartIndex(int mSingerMatchStartIndex) {
        this.mSingerMatchStartIndex = mSingerMatchStartIndex;
    }

    public int getSingerMatchLength() {
        return mSingerMatchLength;
    }

    public void setSingerMatchLength(int mSingerMatchLength) {
        this.mSingerMatchLength = mSingerMatchLength;
    }

    public PinyinSearchUnit getAlbumPinyinSearchUnit() {
        return mAlbumPinyinSearchUnit;
    }

    public void setAlbumPinyinSearchUnit(PinyinSearchUnit mAlbumPinyinSearchUnit) {
        this.mAlbumPinyinSearchUnit = mAlbumPinyinSearchUnit;
    }

    public StringBuffer getAlbumMatchKeywords() {
        return mAlbumMatchKeywords;
    }

    public void setAlbumMatchKeywords(StringBuffer mAlbumMatchKeywords) {
        this.mAlbumMatchKeywords = mAlbumMatchKeywords;
    }

    /**
     * Same in-place refill as the song-name overload, including the no-op when no buffer was set.
     */
    public void setAlbumMatchKeywords(String mAlbumMatchKeywords) {
        if (this.mAlbumMatchKeywords == null) {
            return;
        }

        this.mAlbumMatchKeywords.delete(0, this.mAlbumMatchKeywords.length());
        this.mAlbumMatchKeywords.append(mAlbumMatchKeywords);
    }

    public int getAlbumMatchStartIndex() {
        return mAlbumMatchStartIndex;
    }

    public void setAlbumMatchStartIndex(int mAlbumMatchStartIndex) {
        this.mAlbumMatchStartIndex = mAlbumMatchStartIndex;
    }

    public int getAlbumMatchLength() {
        return mAlbumMatchLength;
    }

    public void setAlbumMatchLength(int mAlbumMatchLength) {
        this.mAlbumMatchLength = mAlbumMatchLength;
    }

    /**
     * Empties the buffer but keeps the same object; a null buffer is left null.
     */
    public void clearSongNameMatchKeywords(){
        if(mSongNameMatchKeywords != null){
            mSongNameMatchKeywords.delete(0,mSongNameMatchKeywords.length());
        }
    }

    public void clearSingerMatchKeywords(){
        if(mSingerMatchKeywords != null){
            mSingerMatchKeywords.delete(0,mSingerMatchKeywords.length());
        }
    }

    public void clearAlbumMatchKeywords(){
        if(mAlbumMatchKeywords != null){
            mAlbumMatchKeywords.delete(0,mAlbumMatchKeywords.length());
        }
    }

    public boolean isSupportListenNotDown() {
        // 听不下：01原版 ，02只听不下
        return TextUtils.equals(songType, "02");
    }

    /**
     * The extension test is case-sensitive on two spellings each, so ".Mp3" or ".wAv" fail; the
     * file does not need to exist for this to return true.
     */
    public boolean isSupportLocalDiy() {
        return !TextUtils.isEmpty(getLocalPath())
                && (getLocalPath().endsWith(".mp3") || getLocalPath().endsWith(".MP3") || getLocalPath().endsWith(".WAV") || getLocalPath().endsWith(".wav"));
    }

    //下载品质埋点

    public String getDownloadQualityReport() {
        // Maps the download quality to a report code: PLAY_LEVEL_128HIGH gives "1", 320HIGH "2",
        // SQ_HIGH "3", bit24_HIGH "4" and Z3D_HIGH "5"; IChang songs and unknown or null qualities
        // report "99".
        String level = "99";
        if (!isIChang()){
            if (TextUtils.equals(mDownloadToneQuality, Constant.PLAY_LEVEL_128HIGH)) {
                level = "1";
            } else if (TextUtils.equals(mDownloadToneQuality, Constant.PLAY_LEVEL_320HIGH)) {
                level = "2";
            } else if (TextUtils.equals(mDownloadToneQuality, Constant.PLAY_LEVEL_SQ_HIGH)) {
                level = "3";
            } else if (TextUtils.equals(mDownloadToneQuality,Constant.PLAY_LEVEL_bit24_HIGH)) {
                level = "4";
            }else if(TextUtils.equals(mDownloadToneQuality,Constant.PLAY_LEVEL_Z3D_HIGH)){
                level = "5";
            }
        }
        return level;
    }

    /**
     * A song-level 3D effect reports "2", the same code as PLAY_LEVEL_320HIGH, before the play
     * quality is consulted. Unlike the download report there is no Z3D branch, so a Z3D play
     * quality reports "99".
     */
    public String getQualityReport() {
        String level = "99";

        if (!isIChang()) {
            if (is3DEffect()){
                level = "2";
            }else if (TextUtils.equals(mPlayToneQuality, Constant.PLAY_LEVEL_128HIGH)){
                level = "1";
            }else if (TextUtils.equals(mPlayToneQuality, Constant.PLAY_LEVEL_320HIGH)){
                level = "2";
            }else if (TextUtils.equals(mPlayToneQuality, Constant.PLAY_LEVEL_SQ_HIGH)){
                level = "3";
            }else if (TextUtils.equals(mPlayToneQuality, Constant.PLAY_LEVEL_bit24_HIGH)){
                level = "4";
            }
        }
        return level;
    }

    /**
     * If the other song is an unmatched local file, only equal non-empty path MD5s match, whatever
     * this song's own type. Otherwise a non-empty songId or contentId on this side equal to the
     * other's is enough. Example: this {songId "", contentId "c1"} and other {songId "s2",
     * contentId "c1"} are equal through contentId.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof Song) {
            //防止一个有contentid,一个用的flac有服务器扫描文件收藏的songid
            Song song = (Song)obj;
            if (song.isLocalNotMigu()) {
                if (!TextUtils.isEmpty(mLocalPathMd5) && TextUtils.equals(mLocalPathMd5, song.getLocalPathMd5())) {
                    return true;
                }
                return false;
            } else if ((!TextUtils.isEmpty(songId) && TextUtils.equals(songId, song.getSongId()))
                    || (!TextUtils.isEmpty(contentId) && TextUtils.equals(contentId, song.getContentId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * equals accepts an equal songId or an equal contentId, so a song with either shares one hash.
     * Otherwise hashes the path MD5, then falls back to identity. A song with no key only equals
     * itself as a hash key.
     */
    @Override
    public int hashCode() {
        if (!TextUtils.isEmpty(songId) || !TextUtils.isEmpty(contentId)) {
            return 0;
        }

        // Reached only when both ids are empty, the case where equals can match only through the
        // path MD5.
        if (!TextUtils.isEmpty(mLocalPathMd5)) {
            return mLocalPathMd5.hashCode();
        }

        return super.hashCode();
    }

    /**
     * Shows the identifying key: path MD5 for unmatched local files, songId for everything else.
     */
    @Override
    public String toString() {
        if (isLocalNotMigu()) {
            return "mLocalPathMd5:" + mLocalPathMd5;
        } else {
            return "songId:" + songId;
        }
    }

    /**
     * Copies online metadata through updateOnlineSong, then local-file, source, match and download
     * quality fields. The play URL, play and cache quality, collect state, version and timing
     * fields keep this song's values.
     */
    public void updateSong(Song song) {
        updateOnlineSong(song);
        mMusicType = song.getMusicType();
        mFromType = song.getFromType();
        mLogId = song.getLogId();
        mLocalPath = song.getLocalPath();
        mLocalPathMd5 = song.getLocalPathMd5();
        fileKey = song.getFileKey();
        mFolderName = song.getFolderName();
        mFullFolder = song.getFullFolder();
        mFileName = song.getFileName();
        mDuration = song.getDuration();
        mFileSize = song.getFileSize();
        mMatchState = song.getMatchState();
        mDownloadToneQuality = song.getDownloadToneQuality();
        radioCount = song.getRadioCount();
        radioIndex = song.getRadioIndex();
        radioUpdateTime = song.getRadioUpdateTime();
        canDownload = song.canDownload;
    }

    public void updateOnlineSong(Song song) {
        songId = song.getSongId();
        songName = song.getSongName();
        contentId = song.getContentId();
        resourceType = song.getResourceType();
        singerId = song.getSingerId();
        singer = song.getSinger();
        songType = song.getSongType();
        musicListId = song.getMusicListId();
        albumId = song.getAlbumId();
        dalbumId = song.getDalbumId();
        album = song.getAlbum();
        isInDAlbum = song.getIsInDAlbum();
        isInSideDalbum = song.getIsInSideDalbum();
        digitalColumnId = song.getDigitalColumnId();
        albumImgs = song.getAlbumImgs();
        isInSalesPeriod = song.getIsInSalesPeriod();
        invalidateDate = song.getInvalidateDate();
        lrcUrl = song.getLrcUrl();
        mrcUrl = song.getMrcUrl();
        trcUrl = song.getTrcUrl();
        copyrightId = song.getCopyrightId();
        copyright = song.getCopyright();
        vipType = song.getVipType();
        scopeOfcopyright = song.getScopeOfcopyright();
        firstIcon = song.getFirstIcon();
        songIcon = song.getSongIcon();
        chargeAuditions = song.getChargeAuditions();
        mvCopyright = song.getMvCopyright();
        toneControl = song.getToneControl();
        topQuality = song.getTopQuality();
        newRateFormats = song.getNewRateFormats();
        relatedSongs = song.getRelatedSongs();
        effect = song.getEffect();
        effectInfoURL = song.getEffectInfoURL();
        radioCount = song.getRadioCount();
        radioIndex = song.getRadioIndex();
        radioUpdateTime = song.getRadioUpdateTime();
        canDownload = song.getCanDownload();
    }

    /**
     * Converts a record of the other Song class into this one. Unmatched local songs take the path
     * MD5 as songId so the table key is set, and the from type comes from getDjFm.
     */
    public void updateOldSong(pelmezo.mobilemusic.bean.Song song) {
        songId = song.getSongId();
        if (song.isLocalNotMigu()) {
            songId = song.getFilePathMd5();
        }
        songName = song.getSongName();
        contentId = song.getContentId();
        resourceType = song.getResourceType();
        singerId = song.getSingerId();
        singer = song.getSinger();
        songType = song.getSongType();
        musicListId = song.getMusicListId();
        albumId = song.getAlbumId();
        dalbumId = song.getDalbumId();
        album = song.getAlbum();
        isInDAlbum = song.getIsInDAlbum();
        isInSideDalbum = song.getIsInSideDalbum();
        digitalColumnId = song.getDigitalColumnId();
        // The cast assumes the list returned is an ArrayList; the field type requires one.
        albumImgs = (ArrayList<ImgItem>) song.getAlbumImgs();
        lrcUrl = song.getLrcUrl();
        mrcUrl = song.getMrcUrl();
        trcUrl = song.getTrcUrl();
        copyrightId = song.getCopyrightId();
        copyright = song.getCopyright();
        vipType = song.getVipType();
        scopeOfcopyright = song.getScopeOfcopyright();
        chargeAuditions = song.getChargeAuditions();
        mvCopyright = song.getMvCopyright();
        toneControl = song.getToneControl();
        // Fresh lists are built from the non-null individual beans; initFormatInfo and
        // initRelatedInfo are not run here, so the slots fill on the first getter call.
        ArrayList<SongFormatItem> arrayList = new ArrayList<SongFormatItem>();
        if (song.getPqFormatBean() != null) {
            arrayList.add(song.getPqFormatBean());
        }

        if (song.getHqFormatBean() != null) {
            arrayList.add(song.getHqFormatBean());
        }

        if (song.getSqFormatBean() != null) {
            arrayList.add(song.getSqFormatBean());
        }

        if (song.get3DFormatBean() != null) {
            arrayList.add(song.get3DFormatBean());
        }

        if (song.getBit24FormatBean() != null) {
            arrayList.add(song.getBit24FormatBean());
        }
        newRateFormats = arrayList;
        ArrayList<RelatedItem> relItemList = new ArrayList<RelatedItem>();
        if (song.getSongRing() != null) {
            relItemList.add(song.getSongRing());
        }
        if (song.getRingToneRelateSong() != null) {
            relItemList.add(song.getRingToneRelateSong());
        }
        if (song.getSongMv() != null) {
            relItemList.add(song.getSongMv());
        }
        if (song.getSongDigtal() != null) {
            relItemList.add(song.getSongDigtal());
        }
        if (song.getFullSong() != null) {
            relItemList.add(song.getFullSong());
        }
        relatedSongs = relItemList;
        effect = song.getEffect();
        effectInfoURL = song.getEffectInfoURL();
        mMusicType = song.getmMusicType();
        mFromType = song.getDjFm();
        mLogId = song.getLogId();
        mPlaySource = song.getPlaySource();
        mLocalPath = song.getLocalPath();
        mLocalPathMd5 = song.getFilePathMd5();
        fileKey = song.getFileKey();
        mFolderName = song.getFolder();
        mFullFolder = song.getFoldername();
        mDuration = song.getDuration();
        mFileSize = (int)song.getSize();
        // Reback takes priority over matched, and anything else becomes 0, so the failed state 2
        // is never produced here.
        if (song.isReback()) {
            mMatchState = 3;
        } else if (song.isMatched()) {
            mMatchState = 1;
        } else {
            mMatchState = 0;
        }
        mDownloadToneQuality = song.getDownloadQuality();
        addTime = song.getAddTime();
    }

    /**
     * Shallow copy of the fields used to identify and play a song; lists such as albumImgs,
     * formats and related items, along with timing, quality and collect state, are not copied, and
     * mAmberBean is shared by reference. The copy keeps songId, contentId, mLocalPathMd5 and
     * mMusicType, so it equals its source whenever the source has a usable key. The method is
     * final, so subclasses cannot change it.
     */
    public final Song copySong() {
        Song song = new Song();
        song.singer = singer;
        song.singerId = singerId;
        song.album = album;
        song.albumId = albumId;
        song.singerId = singerId;
        song.contentId = contentId;
        song.mMusicType = mMusicType;
        song.mPlayUrl = mPlayUrl;
        song.vipType = vipType;
        song.songId = songId;
        song.songType = songType;
        song.songId = songId;
        song.albumId = albumId;
        song.dalbumId = dalbumId;
        song.lrcUrl = lrcUrl;
        song.mrcUrl = mrcUrl;
        song.musicListId = musicListId;
        song.resourceType = resourceType;
        song.copyright = copyright;
        song.toneControl = toneControl;
        song.trcUrl = trcUrl;
        song.copyrightId = copyrightId;
        song.songName = songName;
        song.mLocalPath = mLocalPath;
        song.mLocalPathMd5 = mLocalPathMd5;
        song.digitalColumnId = digitalColumnId;
        song.mAmberBean = mAmberBean;
        song.isInDAlbum = isInDAlbum;
        song.isInSideDalbum = isInSideDalbum;
        song.effect = effect;
        song.effectInfoURL = effectInfoURL;
        song.radioCount = radioCount;
        song.radioIndex = radioIndex;
        song.radioUpdateTime = radioUpdateTime;
        song.canDownload = canDownload;
        return song;
    }

}
