/*
 * Defines a binder interface with four callbacks: current song, song info, album info and web
 * login. Stub reads each transaction in onTransact and calls the matching implementation method;
 * Proxy writes the calls into parcels. The Song arguments and the album's id list travel both
 * ways. The receiving side writes them back after the implementation has run, and Proxy reads them
 * into the caller's own objects, so changes the implementation makes show up for the caller. The
 * transaction codes and the order of parcel writes must match exactly between Stub and Proxy.
 */
package com.zendarel.music.aidl;

import java.util.List;

public interface IPlayerControlCallback extends android.os.IInterface {
    abstract class Stub extends android.os.Binder implements IPlayerControlCallback {

        private static final String DESCRIPTOR = "com.zendarel.music.aidl.IPlayerControlCallback";
        /**
         * Codes are consecutive offsets from FIRST_CALL_TRANSACTION. A peer that numbered them
         * differently would have its calls dispatched to the wrong method.
         */
        static final int TRANSACTION_onCurrentSong = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onSongInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onAlbumInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onWebLogin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IPlayerControlCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IPlayerControlCallback))) {
                return ((IPlayerControlCallback) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onCurrentSong: {
                    data.enforceInterface(DESCRIPTOR);
                    com.zendarel.music.aidl.Song _arg0;
                    // A leading int marks whether a Song follows: nonzero means one follows, 0
                    // means null. This mirrors Proxy's writeInt(1) or writeInt(0).
                    if ((0 != data.readInt())) {
                        _arg0 = com.zendarel.music.aidl.Song.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onCurrentSong(_arg0);
                    reply.writeNoException();
                    // After the implementation has run, the same Song is written back with
                    // PARCELABLE_WRITE_RETURN_VALUE so the caller can pick up changes. A null
                    // argument is answered with 0.
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_onSongInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    com.zendarel.music.aidl.Song _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.zendarel.music.aidl.Song.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onSongInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                     return true;
                }
                case TRANSACTION_onAlbumInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String albumId = data.readString();
                    // The argument order must match Proxy.onAlbumInfo: the album id, then the id
                    // list, then the favorite int.
                    List<String> ids = data.createStringArrayList();
                    int favorite = data.readInt();
                    this.onAlbumInfo(albumId, ids, favorite);
                    reply.writeNoException();
                    // The id list, possibly changed by the implementation, is returned in the
                    // reply. Proxy then reads it back into the caller's list.
                    reply.writeStringList(ids);
                    return true;
                }
                case TRANSACTION_onWebLogin: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onWebLogin();
                    reply.writeNoException();
                    return true;
                }
                default:
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPlayerControlCallback {
            public static IPlayerControlCallback sDefaultImpl;
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onCurrentSong(com.zendarel.music.aidl.Song info) throws android.os.RemoteException {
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
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onCurrentSong, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onCurrentSong(info);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        // When the reply carries a Song, it is read into the caller's own info
                        // object in place. If info was null on sending, the Stub replies 0 and
                        // this branch is skipped.
                        info.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSongInfo(com.zendarel.music.aidl.Song info) throws android.os.RemoteException {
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
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onSongInfo, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onSongInfo(info);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        info.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onAlbumInfo(String albumId, List<String> songIds, int favorite) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(albumId);
                    _data.writeStringList(songIds);
                    _data.writeInt(favorite);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onAlbumInfo, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onAlbumInfo(albumId, songIds, favorite);
                        return;
                    }
                    _reply.readException();
                    // The ids returned by the other side replace the contents of the caller's
                    // songIds list in place.
                    _reply.readStringList(songIds);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onWebLogin() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onWebLogin, _data, _reply, 0);
                    // When the remote side does not handle the code, the default implementation
                    // gets the call and no reply is read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onWebLogin();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The default can be set only once. A second call, or a null argument, returns false.
         */
        public static boolean setDefaultImpl(IPlayerControlCallback impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IPlayerControlCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    void onCurrentSong(Song info) throws android.os.RemoteException;

    void onSongInfo(Song info) throws android.os.RemoteException;

    void onAlbumInfo(java.lang.String albumId, java.util.List<String> songIds, int favorite) throws android.os.RemoteException;

    void onWebLogin() throws android.os.RemoteException;

    /**
     * This is a no-op implementation whose asBinder returns null, so it has no binder to pass
     * across processes.
     */
    class Default implements IPlayerControlCallback {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onCurrentSong(Song info) throws android.os.RemoteException {
        }

        @Override
        public void onSongInfo(Song info) throws android.os.RemoteException {
        }

        @Override
        public void onAlbumInfo(java.lang.String albumId, java.util.List<String> songIds, int favorite) throws android.os.RemoteException {
        }

        @Override
        public void onWebLogin() throws android.os.RemoteException {
        }
    }
}
