/*
 * Defines the binder contract for remote playback control together with both ends of its wire
 * format. Proxy turns each call into a Parcel holding the interface token and the arguments, sends
 * it with a fixed transaction code, and reads back an exception status and any result. On the
 * other side, Stub.onTransact checks the token, reads the arguments in the same order, calls the
 * implementation, and writes the status and then the result. The descriptor, the codes and the
 * argument order are the shared state both ends must agree on. Proxy can fall back to a
 * process-wide default implementation registered through setDefaultImpl.
 */
package com.zendarel.music.aidl;

import java.util.List;

/**
 * The host music app's player service as this app drives it (BinderManager): transport, queue,
 * favourites, downloads, account and capability queries, alarm and statistics. The host side
 * extends Stub; this app reaches it through asInterface on the binder bindService hands over.
 */
public interface IPlayerControl extends android.os.IInterface {
    /**
     * Receiving side of the contract. A subclass supplies the method bodies, and Binder delivers
     * each incoming call to onTransact, which decodes it and calls those bodies. The static
     * helpers asInterface, setDefaultImpl and getDefaultImpl also live here, so callers never
     * build a Proxy directly.
     */
    abstract class Stub extends android.os.Binder implements IPlayerControl {

        /**
         * Interface token written first into every request Parcel and checked first on arrival.
         * asInterface also uses it as the key for queryLocalInterface. Changing this string on one
         * side only makes every enforceInterface call on the other side throw, and makes
         * asInterface stop finding a local object.
         */
        private static final String DESCRIPTOR = "com.zendarel.music.aidl.IPlayerControl";
        /**
         * Each method gets the code FIRST_CALL_TRANSACTION plus its declaration index.
         * FIRST_CALL_TRANSACTION is 1, so play is code 1 and pause is code 2. Proxy sends these
         * numbers and onTransact switches on them. Inserting, removing or reordering an entry
         * shifts every later code, and a peer built against the old list would then run the wrong
         * method.
         */
        static final int TRANSACTION_play = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_pause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_stop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_duration = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_position = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_seek = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_isBuffering = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_isPlaying = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_next = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_pre = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_getPlayMode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_setPlayMode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_isOppoLogin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_favAlbum = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_favSong = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_setQueuePosition = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_playAlbum = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_miguRecommendPagePlaySong = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
        /**
         * Code 19 sits between the other playback calls and the list queries. Its offset is all
         * that identifies it on the wire, so its position in the sequence must stay fixed even
         * though the method name differs in style from its neighbours.
         */
        static final int TRANSACTION_downloadSongWithError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_getPlayList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_getCurrentSong = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_fetchSongDetail = (android.os.IBinder.FIRST_CALL_TRANSACTION + 21);
        static final int TRANSACTION_fetchAlbumDetail = (android.os.IBinder.FIRST_CALL_TRANSACTION + 22);
        static final int TRANSACTION_clearList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 23);
        static final int TRANSACTION_clearItem = (android.os.IBinder.FIRST_CALL_TRANSACTION + 24);
        static final int TRANSACTION_supportClearItem = (android.os.IBinder.FIRST_CALL_TRANSACTION + 25);
        static final int TRANSACTION_postStat = (android.os.IBinder.FIRST_CALL_TRANSACTION + 26);
        static final int TRANSACTION_notifyOppoAppActivityStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 27);
        static final int TRANSACTION_notifyOppoPlayerActivityStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 28);
        static final int TRANSACTION_isHeytapVip = (android.os.IBinder.FIRST_CALL_TRANSACTION + 29);
        static final int TRANSACTION_isSongDownloaded = (android.os.IBinder.FIRST_CALL_TRANSACTION + 30);
        static final int TRANSACTION_isSongDownloading = (android.os.IBinder.FIRST_CALL_TRANSACTION + 31);
        static final int TRANSACTION_downloadSong = (android.os.IBinder.FIRST_CALL_TRANSACTION + 32);
        static final int TRANSACTION_downloadSongForSpecificNetwork = (android.os.IBinder.FIRST_CALL_TRANSACTION + 33);
        static final int TRANSACTION_getDefaultDownloadQuality = (android.os.IBinder.FIRST_CALL_TRANSACTION + 34);
        static final int TRANSACTION_startHeytapLogin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 35);
        static final int TRANSACTION_getUserId = (android.os.IBinder.FIRST_CALL_TRANSACTION + 36);
        static final int TRANSACTION_notifyUserInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 37);
        static final int TRANSACTION_isOppoWebLogin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 38);
        static final int TRANSACTION_setPlayQuality = (android.os.IBinder.FIRST_CALL_TRANSACTION + 39);
        static final int TRANSACTION_hasLocalFile = (android.os.IBinder.FIRST_CALL_TRANSACTION + 40);
        static final int TRANSACTION_getPlayQuality = (android.os.IBinder.FIRST_CALL_TRANSACTION + 41);
        static final int TRANSACTION_playNext = (android.os.IBinder.FIRST_CALL_TRANSACTION + 42);
        static final int TRANSACTION_isSupportRecommendForMigu = (android.os.IBinder.FIRST_CALL_TRANSACTION + 43);
        static final int TRANSACTION_isSupportPersonalityMusic = (android.os.IBinder.FIRST_CALL_TRANSACTION + 44);
        static final int TRANSACTION_isSupportHeytapCloseMiguPlayPage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 45);
        /**
         * Codes 47 to 50 form the alarm group: start with an int, cancel, read an int countdown,
         * and read a boolean flag. Each one is a separate two-way transaction, so reading the
         * countdown and then the flag gives two snapshots taken at different moments.
         */
        static final int TRANSACTION_startSetAlarmDuration = (android.os.IBinder.FIRST_CALL_TRANSACTION + 46);
        static final int TRANSACTION_cancelAlarm = (android.os.IBinder.FIRST_CALL_TRANSACTION + 47);
        static final int TRANSACTION_getAlarmCountDown = (android.os.IBinder.FIRST_CALL_TRANSACTION + 48);
        static final int TRANSACTION_getAlarmFlag = (android.os.IBinder.FIRST_CALL_TRANSACTION + 49);
        static final int TRANSACTION_supportAssociatedVip = (android.os.IBinder.FIRST_CALL_TRANSACTION + 50);
        static final int TRANSACTION_showToast = (android.os.IBinder.FIRST_CALL_TRANSACTION + 51);
        static final int TRANSACTION_getLastPosition = (android.os.IBinder.FIRST_CALL_TRANSACTION + 52);
        static final int TRANSACTION_getLastDuration = (android.os.IBinder.FIRST_CALL_TRANSACTION + 53);
        static final int TRANSACTION_isForeground = (android.os.IBinder.FIRST_CALL_TRANSACTION + 54);
        static final int TRANSACTION_radioFeedbackDeal = (android.os.IBinder.FIRST_CALL_TRANSACTION + 55);
        static final int TRANSACTION_playSongList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 56);
        static final int TRANSACTION_startOppoMusicPlayPage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 57);
        static final int TRANSACTION_songIsPersonalityMusic = (android.os.IBinder.FIRST_CALL_TRANSACTION + 58);
        static final int TRANSACTION_notifyMiguLossAudiofocus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 59);
        static final int TRANSACTION_notifyMiguSongLrcUrlInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 60);
        static final int TRANSACTION_playMiguRadioSong = (android.os.IBinder.FIRST_CALL_TRANSACTION + 61);
        /**
         * Last code in the sequence: 1 + 62 = 63, which gives 63 codes in all, one for each remote
         * method declared below. A new method must take the next offset, 63, so that every
         * existing code keeps its meaning for peers that do not know about it.
         */
        static final int TRANSACTION_getSingerIdFormCurPlayList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 62);

        /**
         * attachInterface records this object together with the descriptor. A later
         * queryLocalInterface call on the same binder, made from within the same process, then
         * returns this object itself and no Proxy is built.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw binder into something callable. A null binder gives null. A binder whose
         * queryLocalInterface finds an IPlayerControl is returned cast, so calls are plain Java
         * calls with no Parcel work. Any other binder is wrapped in a new Proxy that marshals
         * every call. Each call on a non-local binder creates a fresh Proxy; no wrapper is cached
         * here.
         */
        public static IPlayerControl asInterface(android.os.IBinder obj) {
            // A null binder, for example one passed as null through onServiceConnected, yields
            // null and no exception. Callers must therefore null-check the result before invoking
            // methods on it.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder is a local Binder that
            // attached an interface under this exact descriptor. The instanceof test guards
            // against an object registered under the same string with an unrelated type.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IPlayerControl))) {
                return ((IPlayerControl) iin);
            }
            // This is the cross-process case. Proxy keeps the binder and turns each method into a
            // transact call, so every call can throw RemoteException if the host process has died.
            return new Proxy(obj);
        }

        /**
         * The stub is itself the Binder object, so returning this lets the same object be handed
         * across processes, for example from a service's onBind.
         */
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call by its code. Each case checks the interface token, reads
         * the arguments in exactly the order Proxy wrote them, calls the matching method on this
         * object, and writes writeNoException followed by any result. Returning true tells Binder
         * the call was handled. An exception thrown by the method is not caught in this switch; it
         * propagates out of onTransact.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the standard descriptor query that Binder sends for
                // getInterfaceDescriptor on a remote binder. The reply carries only the string,
                // with no exception header, and no token is checked first.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_play: {
                    // enforceInterface reads the token Proxy wrote with writeInterfaceToken and
                    // throws SecurityException if it does not equal DESCRIPTOR. Every case runs
                    // this before reading any argument, because the token sits at the front of the
                    // Parcel and the argument reads would otherwise start at the wrong offset.
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    // Even a void method writes a reply header. Proxy's readException reads this
                    // header, so a successful call returns normally; dropping this line would put
                    // the reply out of step with what Proxy expects.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_duration: {
                    data.enforceInterface(DESCRIPTOR);
                    // The status header must come before the value: Proxy calls readException
                    // first and only then readLong. Writing the long first would make
                    // readException read the value's bytes as a status code.
                    long _result = this.duration();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_position: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.position();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_seek: {
                    data.enforceInterface(DESCRIPTOR);
                    // A single long arrives in the data Parcel after the token and is passed on
                    // unchanged; no range check is made here, so any long, negative included,
                    // reaches seek.
                    long _arg0 = data.readLong();
                    this.seek(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isBuffering: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isBuffering();
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false. Proxy decodes them with
                    // 0 != readInt, so any non-zero int would also count as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoding mirrors Proxy's writeInt(autoNext ? 1 : 0). A caller that sends 1
                    // gets next(true), and one that sends 0 gets next(false).
                    boolean _arg0 = (0 != data.readInt());
                    this.next(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pre: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.pre(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPlayMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The play mode is a bare int on both ends; its values are not checked here
                    // and pass through whatever the implementation returns.
                    int _result = this.getPlayMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPlayMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The incoming mode int reaches setPlayMode unchanged, so validating its range
                    // is left to the implementation.
                    int _arg0 = data.readInt();
                    this.setPlayMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isOppoLogin: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isOppoLogin();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_favAlbum: {
                    data.enforceInterface(DESCRIPTOR);
                    // Argument order is string then boolean-as-int, matching Proxy.favAlbum. The
                    // id is read with readString, so a null id sent by the caller arrives as null.
                    String _arg0 = data.readString();
                    boolean _arg1 = (0 != data.readInt());
                    this.favAlbum(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_favSong: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _arg1 = (0 != data.readInt());
                    this.favSong(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setQueuePosition: {
                    data.enforceInterface(DESCRIPTOR);
                    // The queue index arrives as a plain int with no bounds check here; behaviour
                    // for a negative or too-large index depends on the implementation.
                    int _arg0 = data.readInt();
                    this.setQueuePosition(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playAlbum: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // Three reads in order: album id, start song id, then a list rebuilt element
                    // by element with Song.CREATOR. createTypedArrayList returns null when the
                    // sender wrote a null list, so playAlbum can receive a null list as well as an
                    // empty one.
                    List<Song> _arg2 = data.createTypedArrayList(Song.CREATOR);
                    this.playAlbum(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_miguRecommendPagePlaySong: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.miguRecommendPagePlaySong(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_downloadSongWithError: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo _arg0;
                    // Nullable Parcelable protocol: a leading int of 1 means a DownloadInfo
                    // follows and is rebuilt with its CREATOR, while 0 means the argument was null
                    // and nothing more is read for it. The three strings after it are read only
                    // once this flag and the object are consumed.
                    if ((0 != data.readInt())) {
                        _arg0 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The strings come in the order id, message, error code, which is the order
                    // Proxy.downloadSongWithError writes them. Swapping two reads would pass one
                    // value where the other is expected without any error.
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    this.downloadSongWithError(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPlayList: {
                    data.enforceInterface(DESCRIPTOR);
                    // The list goes back after the status header through writeTypedList, which
                    // writes a count and then each Song; a null list is written as a null marker,
                    // which Proxy turns back into null.
                    List<Song> _result = this.getPlayList();
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getCurrentSong: {
                    data.enforceInterface(DESCRIPTOR);
                    // The caller's callback arrives as a strong binder and is wrapped with the
                    // callback interface's asInterface. The reply carries only the status, so any
                    // song data must come back later through the callback, not through this
                    // transaction.
                    IPlayerControlCallback _arg0 = IPlayerControlCallback.Stub.asInterface(data.readStrongBinder());
                    this.getCurrentSong(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_fetchSongDetail: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // Order is id string first, then the callback binder. The same layout is used
                    // for the album detail request below.
                    IPlayerControlCallback _arg1 = IPlayerControlCallback.Stub.asInterface(data.readStrongBinder());
                    this.fetchSongDetail(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_fetchAlbumDetail: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    IPlayerControlCallback _arg1 = IPlayerControlCallback.Stub.asInterface(data.readStrongBinder());
                    this.fetchAlbumDetail(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearList: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments and no result; the reply holds only the status header.
                    this.clearList();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearItem: {
                    data.enforceInterface(DESCRIPTOR);
                    // A single song id string is read; clearing and the separate support query are
                    // independent transactions, so nothing here checks supportClearItem first.
                    String _arg0 = data.readString();
                    this.clearItem(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_supportClearItem: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.supportClearItem();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_postStat: {
                    data.enforceInterface(DESCRIPTOR);
                    android.os.Bundle _arg0;
                    if ((0 != data.readInt())) {
                        // Same presence-flag layout as DownloadInfo: 1 then the Bundle contents,
                        // or 0 for a null Bundle. postStat can therefore receive null.
                        _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.postStat(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyOppoAppActivityStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean visibility flag is decoded from an int, as with every boolean
                    // argument in this switch.
                    boolean _arg0 = (0 != data.readInt());
                    this.notifyOppoAppActivityStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyOppoPlayerActivityStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.notifyOppoPlayerActivityStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isHeytapVip: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isHeytapVip();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isSongDownloaded: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // One id in and a boolean out, written as 1 or 0 after the status header.
                    boolean _result = this.isSongDownloaded(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isSongDownloading: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _result = this.isSongDownloading(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_downloadSong: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // downloadSong reads the nullable DownloadInfo, then the song id. The next
                    // case uses the same first two reads plus a trailing int, so the three
                    // download variants share a prefix layout but stay distinct by code.
                    String _arg1 = data.readString();
                    this.downloadSong(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_downloadSongForSpecificNetwork: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    String _arg1 = data.readString();
                    // The extra network type int is read last, after the id string, matching the
                    // order Proxy writes it.
                    int _arg2 = data.readInt();
                    this.downloadSongForSpecificNetwork(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDefaultDownloadQuality: {
                    data.enforceInterface(DESCRIPTOR);
                    // A String result is written with writeString, so a null return from the
                    // implementation reaches the caller as null.
                    String _result = this.getDefaultDownloadQuality();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_startHeytapLogin: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startHeytapLogin();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUserId: {
                    data.enforceInterface(DESCRIPTOR);
                    // The user id is returned the same way as the quality string: status header
                    // first, then a possibly null string.
                    String _result = this.getUserId();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_notifyUserInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    // Three strings in order, then a callback binder of a different interface
                    // type, INotifyUserInfoCallback, wrapped with that type's own asInterface.
                    INotifyUserInfoCallback _arg3 = INotifyUserInfoCallback.Stub.asInterface(data.readStrongBinder());
                    this.notifyUserInfo(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isOppoWebLogin: {
                    data.enforceInterface(DESCRIPTOR);
                    // Despite returning void, this query takes a callback binder; any answer has
                    // to arrive through that callback after this transaction has completed.
                    IPlayerControlCallback _arg0 = IPlayerControlCallback.Stub.asInterface(data.readStrongBinder());
                    this.isOppoWebLogin(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPlayQuality: {
                    data.enforceInterface(DESCRIPTOR);
                    // The quality setting travels as a free-form string; no list of allowed values
                    // is enforced here.
                    String _arg0 = data.readString();
                    this.setPlayQuality(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hasLocalFile: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // Same id-in, boolean-out shape as the two download-state queries above it.
                    boolean _result = this.hasLocalFile(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getPlayQuality: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getPlayQuality();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_playNext: {
                    data.enforceInterface(DESCRIPTOR);
                    // A single id string is read and the call returns only the status header.
                    String _arg0 = data.readString();
                    this.playNext(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isSupportRecommendForMigu: {
                    data.enforceInterface(DESCRIPTOR);
                    // The three capability queries in a row take no arguments and each returns a
                    // boolean encoded as 1 or 0.
                    boolean _result = this.isSupportRecommendForMigu();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isSupportPersonalityMusic: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isSupportPersonalityMusic();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isSupportHeytapCloseMiguPlayPage: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isSupportHeytapCloseMiguPlayPage();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_startSetAlarmDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    // The duration arrives as an int and is passed on unchanged; its unit is not
                    // fixed in this file.
                    int _arg0 = data.readInt();
                    this.startSetAlarmDuration(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelAlarm: {
                    data.enforceInterface(DESCRIPTOR);
                    this.cancelAlarm();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAlarmCountDown: {
                    data.enforceInterface(DESCRIPTOR);
                    // The countdown goes back as a raw int after the status header and is read by
                    // Proxy with readInt.
                    int _result = this.getAlarmCountDown();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getAlarmFlag: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getAlarmFlag();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_supportAssociatedVip: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.supportAssociatedVip();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_showToast: {
                    data.enforceInterface(DESCRIPTOR);
                    // The text for the toast is read as a string, so null is possible and is
                    // passed through to showToast.
                    String _arg0 = data.readString();
                    this.showToast(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLastPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    // The last position and last duration both come back as longs, in the same way
                    // as position and duration.
                    long _result = this.getLastPosition();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getLastDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getLastDuration();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_isForeground: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isForeground();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_radioFeedbackDeal: {
                    data.enforceInterface(DESCRIPTOR);
                    // Five reads in strict order: int event type, long time, then three strings.
                    // Proxy.radioFeedbackDeal writes exactly this sequence; reordering any of them
                    // would silently shift values into the wrong parameters, because Parcel has no
                    // field names.
                    int _arg0 = data.readInt();
                    long _arg1 = data.readLong();
                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    String _arg4 = data.readString();
                    this.radioFeedbackDeal(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playSongList: {
                    data.enforceInterface(DESCRIPTOR);
                    // The list id is a long and the song id a string; the order long-then-string
                    // must match Proxy.playSongList.
                    long _arg0 = data.readLong();
                    String _arg1 = data.readString();
                    this.playSongList(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startOppoMusicPlayPage: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startOppoMusicPlayPage();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_songIsPersonalityMusic: {
                    data.enforceInterface(DESCRIPTOR);
                    // This query takes a long id, unlike most id arguments in this interface,
                    // which are strings.
                    long _arg0 = data.readLong();
                    boolean _result = this.songIsPersonalityMusic(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_notifyMiguLossAudiofocus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The flag arrives as 0 or non-zero and is decoded to a boolean before the
                    // call.
                    boolean _arg0 = (0 != data.readInt());
                    this.notifyMiguLossAudiofocus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyMiguSongLrcUrlInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two strings in order: song id, then the lyrics URL value.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.notifyMiguSongLrcUrlInfo(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playMiguRadioSong: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // A string then a Song list rebuilt with Song.CREATOR; as in playAlbum, a null
                    // list on the sending side arrives as null.
                    List<Song> _arg1 = data.createTypedArrayList(Song.CREATOR);
                    this.playMiguRadioSong(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSingerIdFormCurPlayList: {
                    data.enforceInterface(DESCRIPTOR);
                    // Long in, long out: the returned long is written after the status header and
                    // read by Proxy with readLong.
                    long _arg0 = data.readLong();
                    long _result = this.getSingerIdFormCurPlayList(_arg0);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                // Codes not listed here, including any code added by a newer peer, fall through to
                // the superclass.
                default:
            }
            // Binder.onTransact handles the framework's built-in codes and returns false for
            // anything unknown. On the calling side that false comes back from transact, and that
            // is what makes Proxy try the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation used when the binder lives in another process. Every method
         * follows one pattern: obtain two Parcels, write the token and arguments, make a blocking
         * transact call, fall back to the default implementation if the call was not handled, then
         * read the status and the result, and recycle both Parcels in finally.
         */
        private static class Proxy implements IPlayerControl {
            /**
             * Process-wide fallback shared by every Proxy. Only setDefaultImpl assigns it, at most
             * once, and each method consults it only when transact returns false.
             */
            public static IPlayerControl sDefaultImpl;
            /**
             * The remote binder this proxy speaks through. It is set once in the constructor and
             * is also what asBinder returns, so passing the proxy on to another binder call
             * forwards the original remote object.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the wrapped remote binder, not this Proxy, so binder identity
                // comparisons and death-recipient registration act on the real remote object.
                return mRemote;
            }

            /**
             * Returns the same descriptor the Stub checks; it is not part of IPlayerControl and is
             * declared only on this class.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void play() throws android.os.RemoteException {
                // Parcels come from a pool; both are handed back in the finally block even if
                // transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token must be the first thing in the request, because the Stub's
                    // enforceInterface reads it before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A flags value of 0 makes this a two-way call: the calling thread blocks
                    // until the remote onTransact returns and the reply is filled. Calling it from
                    // the main thread therefore waits on the host process.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_play, _data, _reply, 0);
                    // transact returns false only when the remote side did not handle the code,
                    // for example when it knows no such transaction. In that case, if a default
                    // implementation has been registered, the call is repeated on it and the reply
                    // Parcel is never read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().play();
                        return;
                    }
                    // readException reads the status header the Stub wrote. If the remote side
                    // reported an exception, it is re-thrown here in the caller's thread;
                    // otherwise it returns and the void call completes.
                    _reply.readException();
                } finally {
                    // The reply is recycled before the data, and both are recycled on every path,
                    // including the early return after the fallback call.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_pause, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().pause();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().stop();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long duration() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                // The result is declared outside the try block so it can be returned after finally
                // has recycled the Parcels.
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_duration, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // The fallback's own value is returned directly. The finally block still
                        // runs and recycles both Parcels before control leaves the method.
                        return getDefaultImpl().duration();
                    }
                    _reply.readException();
                    // The long must be read only after readException has consumed the status
                    // header, because the Stub wrote the header first.
                    long _value = _reply.readLong();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long position() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_position, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().position();
                    }
                    _reply.readException();
                    long _value = _reply.readLong();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void seek(long position) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The position is written right after the token, which is the only slot the
                    // Stub's seek case reads.
                    _data.writeLong(position);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_seek, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().seek(position);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isBuffering() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isBuffering, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isBuffering();
                    }
                    _reply.readException();
                    // The reply int is turned back into a boolean: 1 gives true and 0 gives false.
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isPlaying() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isPlaying, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isPlaying();
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void next(boolean autoNext) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes the boolean as 1 or 0; the Stub decodes it with 0 != readInt.
                    _data.writeInt(((autoNext) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_next, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().next(autoNext);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pre(boolean autoPre) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((autoPre) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_pre, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().pre(autoPre);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPlayMode() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPlayMode, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getPlayMode();
                    }
                    _reply.readException();
                    // The mode int is taken as sent, with no mapping on this side.
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setPlayMode(int mode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setPlayMode, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setPlayMode(mode);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isOppoLogin() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isOppoLogin, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isOppoLogin();
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void favAlbum(String albumId, boolean isFavorite) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id goes first and the boolean-as-int second, the order the Stub's
                    // favAlbum case reads them.
                    _data.writeString(albumId);
                    _data.writeInt(((isFavorite) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_favAlbum, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().favAlbum(albumId, isFavorite);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void favSong(String songId, boolean isFavorite) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(songId);
                    _data.writeInt(((isFavorite) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_favSong, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().favSong(songId, isFavorite);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setQueuePosition(int pos) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The index is sent unchanged; this side does not check it against the list
                    // length.
                    _data.writeInt(pos);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setQueuePosition, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setQueuePosition(pos);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playAlbum(String albumMiguId, String startSongId, List<Song> songs) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(albumMiguId);
                    _data.writeString(startSongId);
                    // writeTypedList writes the list size and then each Song through its
                    // writeToParcel; a null list is sent as a null marker, so the receiver gets
                    // null rather than an empty list.
                    _data.writeTypedList(songs);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_playAlbum, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().playAlbum(albumMiguId, startSongId, songs);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void miguRecommendPagePlaySong(String songId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(songId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_miguRecommendPagePlaySong, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().miguRecommendPagePlaySong(songId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void downloadSongWithError(DownloadInfo info, String miguSongId, String message, String errorCode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence flag the Stub expects: 1 followed by the object's
                    // fields, or just 0 when info is null. Leaving out the flag would make the
                    // Stub read the first field as the flag.
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // After the nullable object come the three strings, in the same order the Stub
                    // reads them.
                    _data.writeString(miguSongId);
                    _data.writeString(message);
                    _data.writeString(errorCode);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_downloadSongWithError, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().downloadSongWithError(info, miguSongId, message, errorCode);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<Song> getPlayList() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                List<Song> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPlayList, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getPlayList();
                    }
                    _reply.readException();
                    // Rebuilds the list with Song.CREATOR after the status header; if the remote
                    // side returned null, this yields null.
                    List<Song> _value = _reply.createTypedArrayList(Song.CREATOR);
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void getCurrentSong(IPlayerControlCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder. A non-null one is sent as its
                    // binder, so the remote side calls back into this process later, on a binder
                    // thread.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCurrentSong, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getCurrentSong(callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void fetchSongDetail(String miguSongId, IPlayerControlCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id string is written before the callback binder, matching the Stub's
                    // read order.
                    _data.writeString(miguSongId);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_fetchSongDetail, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().fetchSongDetail(miguSongId, callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void fetchAlbumDetail(String miguAlbumId, IPlayerControlCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(miguAlbumId);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_fetchAlbumDetail, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().fetchAlbumDetail(miguAlbumId, callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void clearList() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_clearList, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().clearList();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void clearItem(String songId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(songId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_clearItem, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().clearItem(songId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean supportClearItem() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_supportClearItem, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().supportClearItem();
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void postStat(android.os.Bundle bundle) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same nullable protocol as DownloadInfo: 1 and the Bundle's contents, or 0
                    // for null.
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_postStat, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().postStat(bundle);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyOppoAppActivityStatus(boolean appVisible) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The visibility flag is encoded as 1 or 0 before the transact call.
                    _data.writeInt(((appVisible) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_notifyOppoAppActivityStatus, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyOppoAppActivityStatus(appVisible);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyOppoPlayerActivityStatus(boolean appVisible) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((appVisible) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_notifyOppoPlayerActivityStatus, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyOppoPlayerActivityStatus(appVisible);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isHeytapVip() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isHeytapVip, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isHeytapVip();
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSongDownloaded(String miguSongId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the id, then reads back one int decoded as a boolean once the status
                    // header has been checked.
                    _data.writeString(miguSongId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isSongDownloaded, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isSongDownloaded(miguSongId);
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSongDownloading(String miguSongId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(miguSongId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isSongDownloading, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isSongDownloading(miguSongId);
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void downloadSong(DownloadInfo info, String miguSongId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        // The flags argument 0 asks writeToParcel for a plain write, not one
                        // marked as a return value.
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The id follows the object or its 0 flag, so the Stub always finds it at the
                    // next string position.
                    _data.writeString(miguSongId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_downloadSong, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().downloadSong(info, miguSongId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void downloadSongForSpecificNetwork(DownloadInfo info, String miguSongId, int specificNetworkType) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(miguSongId);
                    // The network type int comes last, after the id, as the Stub's third read
                    // expects.
                    _data.writeInt(specificNetworkType);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_downloadSongForSpecificNetwork, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().downloadSongForSpecificNetwork(info, miguSongId, specificNetworkType);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getDefaultDownloadQuality() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDefaultDownloadQuality, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getDefaultDownloadQuality();
                    }
                    _reply.readException();
                    // readString returns null when the remote side wrote a null string, so callers
                    // should allow for null.
                    String _value = _reply.readString();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void startHeytapLogin() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startHeytapLogin, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startHeytapLogin();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getUserId() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getUserId, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getUserId();
                    }
                    _reply.readException();
                    // Same decoding as getDefaultDownloadQuality: status header, then a possibly
                    // null string.
                    String _value = _reply.readString();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void notifyUserInfo(String miguUid, String mobile, String errCode, INotifyUserInfoCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Three strings in order, followed by the callback binder; the Stub reads
                    // exactly this sequence.
                    _data.writeString(miguUid);
                    _data.writeString(mobile);
                    _data.writeString(errCode);
                    // A null callback becomes a null binder; otherwise its binder is passed so the
                    // remote side can answer later.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_notifyUserInfo, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyUserInfo(miguUid, mobile, errCode, callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void isOppoWebLogin(IPlayerControlCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The only argument is the callback binder; no result is read from the reply
                    // beyond the status header.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isOppoWebLogin, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().isOppoWebLogin(callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setPlayQuality(String quality) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The quality string is sent as is; null is carried as a null string.
                    _data.writeString(quality);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setPlayQuality, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setPlayQuality(quality);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean hasLocalFile(String miguSongId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(miguSongId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_hasLocalFile, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().hasLocalFile(miguSongId);
                    }
                    _reply.readException();
                    // Decodes the boolean after readException, as every boolean query in this
                    // class does.
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getPlayQuality() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPlayQuality, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getPlayQuality();
                    }
                    _reply.readException();
                    String _value = _reply.readString();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void playNext(String miguSongId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A single id string is sent and only the status header comes back.
                    _data.writeString(miguSongId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_playNext, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().playNext(miguSongId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSupportRecommendForMigu() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isSupportRecommendForMigu, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isSupportRecommendForMigu();
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSupportPersonalityMusic() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isSupportPersonalityMusic, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isSupportPersonalityMusic();
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSupportHeytapCloseMiguPlayPage() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isSupportHeytapCloseMiguPlayPage, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isSupportHeytapCloseMiguPlayPage();
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void startSetAlarmDuration(int duration) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The duration int is sent unchanged; the proxy applies no unit conversion or
                    // bound.
                    _data.writeInt(duration);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startSetAlarmDuration, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startSetAlarmDuration(duration);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancelAlarm() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_cancelAlarm, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().cancelAlarm();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getAlarmCountDown() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAlarmCountDown, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getAlarmCountDown();
                    }
                    _reply.readException();
                    // The countdown is read as a raw int after the status header.
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getAlarmFlag() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAlarmFlag, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getAlarmFlag();
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean supportAssociatedVip() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_supportAssociatedVip, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().supportAssociatedVip();
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void showToast(String toastText) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The toast text is sent as a string; the proxy does nothing else with it.
                    _data.writeString(toastText);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_showToast, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().showToast(toastText);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getLastPosition() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getLastPosition, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getLastPosition();
                    }
                    _reply.readException();
                    // Reads the long after the status header, in the same way as position.
                    long _value = _reply.readLong();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getLastDuration() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getLastDuration, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getLastDuration();
                    }
                    _reply.readException();
                    long _value = _reply.readLong();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isForeground() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isForeground, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isForeground();
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void radioFeedbackDeal(int eventType, long eventTime, String oppoSongId, String singerId, String extra) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Parameters are written in declaration order: int, long, then three strings.
                    // The Stub's case reads the same five slots in the same order, and no field
                    // names travel with the data.
                    _data.writeInt(eventType);
                    _data.writeLong(eventTime);
                    _data.writeString(oppoSongId);
                    _data.writeString(singerId);
                    _data.writeString(extra);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_radioFeedbackDeal, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().radioFeedbackDeal(eventType, eventTime, oppoSongId, singerId, extra);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playSongList(long songListId, String songId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The long list id is written before the id string, which is what the Stub's
                    // playSongList case expects.
                    _data.writeLong(songListId);
                    _data.writeString(songId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_playSongList, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().playSongList(songListId, songId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startOppoMusicPlayPage() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startOppoMusicPlayPage, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startOppoMusicPlayPage();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean songIsPersonalityMusic(long oppoSongId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A long id is written and a boolean comes back, encoded as 1 or 0.
                    _data.writeLong(oppoSongId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_songIsPersonalityMusic, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().songIsPersonalityMusic(oppoSongId);
                    }
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void notifyMiguLossAudiofocus(boolean loss) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((loss) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_notifyMiguLossAudiofocus, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyMiguLossAudiofocus(loss);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyMiguSongLrcUrlInfo(String songId, String lrcUrl) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Two strings go in fixed order, the song id first and the URL value second.
                    _data.writeString(songId);
                    _data.writeString(lrcUrl);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_notifyMiguSongLrcUrlInfo, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyMiguSongLrcUrlInfo(songId, lrcUrl);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playMiguRadioSong(String radioId, List<Song> songs) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id string precedes the typed list; a null list is marked as null, and
                    // the Stub's createTypedArrayList returns null for it.
                    _data.writeString(radioId);
                    _data.writeTypedList(songs);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_playMiguRadioSong, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().playMiguRadioSong(radioId, songs);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getSingerIdFormCurPlayList(long songId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One long goes out and one long comes back; with a registered default
                    // implementation, an unhandled transaction instead returns that
                    // implementation's value.
                    _data.writeLong(songId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSingerIdFormCurPlayList, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getSingerIdFormCurPlayList(songId);
                    }
                    _reply.readException();
                    long _value = _reply.readLong();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Registers the process-wide fallback that Proxy uses when transact returns false. It
         * returns true only for the first non-null registration. A second call, or a call with
         * null, leaves the current value in place and returns false, so the fallback cannot be
         * replaced or cleared through this method.
         */
        public static boolean setDefaultImpl(IPlayerControl impl) {
            // Both conditions are needed: impl != null keeps a null from being recorded, and
            // sDefaultImpl == null makes the first successful registration final.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns the registered fallback, or null if none was set, in which case Proxy goes on to
         * read the reply of an unhandled call.
         */
        public static IPlayerControl getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Every remote method declares RemoteException because, through a Proxy, any call can fail in
     * transit, for example when the host process has died. Methods with no return value still wait
     * for the reply status.
     */
    void play() throws android.os.RemoteException;

    void pause() throws android.os.RemoteException;

    void stop() throws android.os.RemoteException;

    /**
     * Returns a long read straight from the reply, with no unit conversion on either side.
     */
    long duration() throws android.os.RemoteException;

    long position() throws android.os.RemoteException;

    /**
     * The position long is passed through unchanged between the two ends.
     */
    void seek(long position) throws android.os.RemoteException;

    boolean isBuffering() throws android.os.RemoteException;

    boolean isPlaying() throws android.os.RemoteException;

    /**
     * The boolean travels as 1 or 0; its meaning is up to the implementation.
     */
    void next(boolean autoNext) throws android.os.RemoteException;

    void pre(boolean autoPre) throws android.os.RemoteException;

    int getPlayMode() throws android.os.RemoteException;

    void setPlayMode(int mode) throws android.os.RemoteException;

    boolean isOppoLogin() throws android.os.RemoteException;

    void favAlbum(String albumId, boolean isFavorite) throws android.os.RemoteException;

    void favSong(String songId, boolean isFavorite) throws android.os.RemoteException;

    void setQueuePosition(int pos) throws android.os.RemoteException;

    /**
     * The list is sent element by element using Song's Parcelable form, so Song and its CREATOR
     * must encode and decode fields in the same order.
     */
    void playAlbum(String albumMiguId, String startSongId, List<Song> songs) throws android.os.RemoteException;

    void miguRecommendPagePlaySong(String songId) throws android.os.RemoteException;

    void downloadSongWithError(DownloadInfo info, String miguSongId, String message, String errorCode) throws android.os.RemoteException;

    /**
     * Through a Proxy, the list returned is a new list rebuilt from the reply; it can be null when
     * the remote side returns null.
     */
    List<Song> getPlayList() throws android.os.RemoteException;

    /**
     * The reply carries no song; any result must come through the callback binder, which the
     * remote side can call after this method has returned.
     */
    void getCurrentSong(IPlayerControlCallback callback) throws android.os.RemoteException;

    void fetchSongDetail(String miguSongId, IPlayerControlCallback callback) throws android.os.RemoteException;

    void fetchAlbumDetail(String miguAlbumId, IPlayerControlCallback callback) throws android.os.RemoteException;

    void clearList() throws android.os.RemoteException;

    void clearItem(String songId) throws android.os.RemoteException;

    boolean supportClearItem() throws android.os.RemoteException;

    /**
     * The Bundle may be null; the presence flag written before it lets the Stub recreate null.
     */
    void postStat(android.os.Bundle bundle) throws android.os.RemoteException;

    void notifyOppoAppActivityStatus(boolean appVisible) throws android.os.RemoteException;

    void notifyOppoPlayerActivityStatus(boolean appVisible) throws android.os.RemoteException;

    boolean isHeytapVip() throws android.os.RemoteException;

    boolean isSongDownloaded(String miguSongId) throws android.os.RemoteException;

    boolean isSongDownloading(String miguSongId) throws android.os.RemoteException;

    void downloadSong(DownloadInfo info, String miguSongId) throws android.os.RemoteException;

    /**
     * Shares its first two parameters with downloadSong and adds an int read last on the wire.
     */
    void downloadSongForSpecificNetwork(DownloadInfo info, String miguSongId, int specificNetworkType) throws android.os.RemoteException;

    String getDefaultDownloadQuality() throws android.os.RemoteException;

    void startHeytapLogin() throws android.os.RemoteException;

    String getUserId() throws android.os.RemoteException;

    /**
     * Takes three strings and a callback of the INotifyUserInfoCallback type, not
     * IPlayerControlCallback.
     */
    void notifyUserInfo(String miguUid, String mobile, String errCode, INotifyUserInfoCallback callback) throws android.os.RemoteException;

    void isOppoWebLogin(IPlayerControlCallback callback) throws android.os.RemoteException;

    void setPlayQuality(String quality) throws android.os.RemoteException;

    boolean hasLocalFile(String miguSongId) throws android.os.RemoteException;

    String getPlayQuality() throws android.os.RemoteException;

    void playNext(String miguSongId) throws android.os.RemoteException;

    boolean isSupportRecommendForMigu() throws android.os.RemoteException;

    boolean isSupportPersonalityMusic() throws android.os.RemoteException;

    boolean isSupportHeytapCloseMiguPlayPage() throws android.os.RemoteException;

    /**
     * The int duration is sent without conversion; its unit is set by the implementation.
     */
    void startSetAlarmDuration(int duration) throws android.os.RemoteException;

    void cancelAlarm() throws android.os.RemoteException;

    int getAlarmCountDown() throws android.os.RemoteException;

    boolean getAlarmFlag() throws android.os.RemoteException;

    boolean supportAssociatedVip() throws android.os.RemoteException;

    void showToast(String toastText) throws android.os.RemoteException;

    long getLastPosition() throws android.os.RemoteException;

    long getLastDuration() throws android.os.RemoteException;

    boolean isForeground() throws android.os.RemoteException;

    /**
     * Five parameters whose wire order, int, long and then three strings, must stay in step with
     * the Stub's reads.
     */
    void radioFeedbackDeal(int eventType, long eventTime, String oppoSongId, String singerId, String extra) throws android.os.RemoteException;

    void playSongList(long songListId, String songId) throws android.os.RemoteException;

    void startOppoMusicPlayPage() throws android.os.RemoteException;

    boolean songIsPersonalityMusic(long oppoSongId) throws android.os.RemoteException;

    void notifyMiguLossAudiofocus(boolean loss) throws android.os.RemoteException;

    void notifyMiguSongLrcUrlInfo(String songId, String lrcUrl) throws android.os.RemoteException;

    void playMiguRadioSong(String radioId, List<Song> songs) throws android.os.RemoteException;

    /**
     * The last method, at transaction code 63; a method added after it would take code 64.
     */
    long getSingerIdFormCurPlayList(long songId) throws android.os.RemoteException;

    /**
     * Implementation that does nothing and returns zero values: 0 or 0L for numbers, false for
     * booleans and null for strings and lists. It is suitable for setDefaultImpl or as a
     * placeholder when no binder is connected; none of its methods actually throws.
     */
    class Default implements IPlayerControl {
        @Override
        public android.os.IBinder asBinder() {
            // There is no underlying binder, so null is returned; passing this object to another
            // binder call sends a null binder.
            return null;
        }

        @Override
        public void play() throws android.os.RemoteException {
        }

        @Override
        public void pause() throws android.os.RemoteException {
        }

        @Override
        public void stop() throws android.os.RemoteException {
        }

        @Override
        public long duration() throws android.os.RemoteException {
            // Returns 0L, so a caller that uses this as a fallback sees a zero duration, not an
            // error.
            return 0L;
        }

        @Override
        public long position() throws android.os.RemoteException {
            return 0L;
        }

        @Override
        public void seek(long position) throws android.os.RemoteException {
        }

        @Override
        public boolean isBuffering() throws android.os.RemoteException {
            // Every boolean query here returns false.
            return false;
        }

        @Override
        public boolean isPlaying() throws android.os.RemoteException {
            return false;
        }

        @Override
        public void next(boolean autoNext) throws android.os.RemoteException {
        }

        @Override
        public void pre(boolean autoPre) throws android.os.RemoteException {
        }

        @Override
        public int getPlayMode() throws android.os.RemoteException {
            // Returns 0 as the play mode.
            return 0;
        }

        @Override
        public void setPlayMode(int mode) throws android.os.RemoteException {
        }

        @Override
        public boolean isOppoLogin() throws android.os.RemoteException {
            return false;
        }

        @Override
        public void favAlbum(String albumId, boolean isFavorite) throws android.os.RemoteException {
        }

        @Override
        public void favSong(String songId, boolean isFavorite) throws android.os.RemoteException {
        }

        @Override
        public void setQueuePosition(int pos) throws android.os.RemoteException {
        }

        @Override
        public void playAlbum(String albumMiguId, String startSongId, List<Song> songs) throws android.os.RemoteException {
        }

        @Override
        public void miguRecommendPagePlaySong(String songId) throws android.os.RemoteException {
        }

        @Override
        public void downloadSongWithError(DownloadInfo info, String miguSongId, String message, String errorCode) throws android.os.RemoteException {
        }

        @Override
        public List<Song> getPlayList() throws android.os.RemoteException {
            // Returns null, not an empty list, so callers that iterate the result without a null
            // check will fail on this implementation.
            return null;
        }

        @Override
        public void getCurrentSong(IPlayerControlCallback callback) throws android.os.RemoteException {
        }

        @Override
        public void fetchSongDetail(String miguSongId, IPlayerControlCallback callback) throws android.os.RemoteException {
        }

        @Override
        public void fetchAlbumDetail(String miguAlbumId, IPlayerControlCallback callback) throws android.os.RemoteException {
        }

        @Override
        public void clearList() throws android.os.RemoteException {
        }

        @Override
        public void clearItem(String songId) throws android.os.RemoteException {
        }

        @Override
        public boolean supportClearItem() throws android.os.RemoteException {
            return false;
        }

        @Override
        public void postStat(android.os.Bundle bundle) throws android.os.RemoteException {
        }

        @Override
        public void notifyOppoAppActivityStatus(boolean appVisible) throws android.os.RemoteException {
        }

        @Override
        public void notifyOppoPlayerActivityStatus(boolean appVisible) throws android.os.RemoteException {
        }

        @Override
        public boolean isHeytapVip() throws android.os.RemoteException {
            return false;
        }

        @Override
        public boolean isSongDownloaded(String miguSongId) throws android.os.RemoteException {
            return false;
        }

        @Override
        public boolean isSongDownloading(String miguSongId) throws android.os.RemoteException {
            return false;
        }

        @Override
        public void downloadSong(DownloadInfo info, String miguSongId) throws android.os.RemoteException {
        }

        @Override
        public void downloadSongForSpecificNetwork(DownloadInfo info, String miguSongId, int specificNetworkType) throws android.os.RemoteException {
        }

        @Override
        public String getDefaultDownloadQuality() throws android.os.RemoteException {
            // String queries in this class return null, as they can through a Proxy when the
            // remote side writes null.
            return null;
        }

        @Override
        public void startHeytapLogin() throws android.os.RemoteException {
        }

        @Override
        public String getUserId() throws android.os.RemoteException {
            return null;
        }

        @Override
        public void notifyUserInfo(String miguUid, String mobile, String errCode, INotifyUserInfoCallback callback) throws android.os.RemoteException {
        }

        @Override
        public void isOppoWebLogin(IPlayerControlCallback callback) throws android.os.RemoteException {
        }

        @Override
        public void setPlayQuality(String quality) throws android.os.RemoteException {
        }

        @Override
        public boolean hasLocalFile(String miguSongId) throws android.os.RemoteException {
            return false;
        }

        @Override
        public String getPlayQuality() throws android.os.RemoteException {
            return null;
        }

        @Override
        public void playNext(String miguSongId) throws android.os.RemoteException {
        }

        @Override
        public boolean isSupportRecommendForMigu() throws android.os.RemoteException {
            return false;
        }

        @Override
        public boolean isSupportPersonalityMusic() throws android.os.RemoteException {
            return false;
        }

        @Override
        public boolean isSupportHeytapCloseMiguPlayPage() throws android.os.RemoteException {
            return false;
        }

        @Override
        public void startSetAlarmDuration(int duration) throws android.os.RemoteException {
        }

        @Override
        public void cancelAlarm() throws android.os.RemoteException {
        }

        @Override
        public int getAlarmCountDown() throws android.os.RemoteException {
            // Returns 0 as the alarm countdown.
            return 0;
        }

        @Override
        public boolean getAlarmFlag() throws android.os.RemoteException {
            return false;
        }

        @Override
        public boolean supportAssociatedVip() throws android.os.RemoteException {
            return false;
        }

        @Override
        public void showToast(String toastText) throws android.os.RemoteException {
        }

        @Override
        public long getLastPosition() throws android.os.RemoteException {
            // Both the last-position and last-duration queries return 0L here.
            return 0L;
        }

        @Override
        public long getLastDuration() throws android.os.RemoteException {
            return 0L;
        }

        @Override
        public boolean isForeground() throws android.os.RemoteException {
            return false;
        }

        @Override
        public void radioFeedbackDeal(int eventType, long eventTime, String oppoSongId, String singerId, String extra) throws android.os.RemoteException {
        }

        @Override
        public void playSongList(long songListId, String songId) throws android.os.RemoteException {
        }

        @Override
        public void startOppoMusicPlayPage() throws android.os.RemoteException {
        }

        @Override
        public boolean songIsPersonalityMusic(long oppoSongId) throws android.os.RemoteException {
            return false;
        }

        @Override
        public void notifyMiguLossAudiofocus(boolean loss) throws android.os.RemoteException {
        }

        @Override
        public void notifyMiguSongLrcUrlInfo(String songId, String lrcUrl) throws android.os.RemoteException {
        }

        @Override
        public void playMiguRadioSong(String radioId, List<Song> songs) throws android.os.RemoteException {
        }

        @Override
        public long getSingerIdFormCurPlayList(long songId) throws android.os.RemoteException {
            // Returns 0L, the same default every long query in this class gives.
            return 0L;
        }
    }
}
