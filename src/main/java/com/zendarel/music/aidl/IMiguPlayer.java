/*
 * Defines a binder interface for controlling a media player from another process, along with the
 * marshalling for both ends. A caller wraps a remote IBinder with Stub.asInterface and calls
 * methods on the returned Proxy. The Proxy writes the descriptor token and the arguments into a
 * Parcel, transacts with a fixed code, then reads an exception marker and any result from the
 * reply. The receiving object extends Stub, whose onTransact reads the same values in the same
 * order and calls its own method. The listener and download callbacks cross as binders, so the
 * receiving side can call back into the caller.
 */
package com.zendarel.music.aidl;

import java.util.List;

/**
 * The player this app hands the host through MiniControlService (IMiguPlayerImpl): the host sets
 * a song of this app as data source, drives transport, registers its IPlayerListener and asks for
 * download URLs and sizes through IDownloadCallback.
 */
public interface IMiguPlayer extends android.os.IInterface {
    /**
     * Extend this in the process that owns the player. onTransact turns each incoming code into a
     * call on the subclass's methods and writes the result into the reply.
     */
    abstract class Stub extends android.os.Binder implements IMiguPlayer {

        /**
         * Sent as the interface token on every call and compared by enforceInterface, so a parcel
         * written for a different interface is rejected.
         */
        private static final String DESCRIPTOR = "com.zendarel.music.aidl.IMiguPlayer";
        /**
         * There is one code per method, in declaration order, and caller and receiver must hold
         * the same table. FIRST_CALL_TRANSACTION is 1, so isPlaying is code 1 and seekTo is code
         * 3.
         */
        static final int TRANSACTION_isPlaying = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_start = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_seekTo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_pause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_stop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_release = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getCurrentPosition = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getDuration = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_setVolume = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_isBufferComplete = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_getBufferPercent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_setListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_closeFullplayerActivity = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_notifyMiguClose = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_checkMiguLogin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_showToast = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_notifyMiguSongChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_notifyMiguPlayStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_setDataSource = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_setDataSourceWithQuality = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_setDataSourceWithQualityAndSeekPosition = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_getDownLoadUrl = (android.os.IBinder.FIRST_CALL_TRANSACTION + 21);
        static final int TRANSACTION_getDownLoadSize = (android.os.IBinder.FIRST_CALL_TRANSACTION + 22);
        /**
         * This is the last code, 1 + 23 = 24. A method added after it would take + 24 so that no
         * earlier code moves.
         */
        static final int TRANSACTION_miguMrcEnDe = (android.os.IBinder.FIRST_CALL_TRANSACTION + 23);

        public Stub() {
            // attachInterface lets queryLocalInterface return this object to a caller in the same
            // process, skipping Parcels entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself for a local binder, and a new Proxy
         * for a remote one. Proxies are not cached, so each call here on a remote binder creates
         * another.
         */
        public static IMiguPlayer asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IMiguPlayer))) {
                return ((IMiguPlayer) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // The Stub is itself the binder, unlike Proxy, whose asBinder returns the remote
            // handle.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Each case checks the token, reads the arguments in the order Proxy wrote them, and
            // calls the method. It then writes the no-exception marker, followed by any result.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query; no token is checked for this code.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    // A true result is replied as 1. Proxy first reads the marker through
                    // readException, then reads the int, and any nonzero value becomes true again.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.start();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_seekTo: {
                    data.enforceInterface(DESCRIPTOR);
                    // One int argument, passed on unchanged with no range check in this code.
                    int _arg0 = data.readInt();
                    this.seekTo(_arg0);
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
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    this.release();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCurrentPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentPosition();
                    reply.writeNoException();
                    // The result int follows the no-exception marker, and Proxy reads them back in
                    // that same order.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getDuration();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    // left is read before right, matching the order Proxy writes them. Swapping
                    // the order on either side would swap the two values.
                    float _arg0 = data.readFloat();
                    float _arg1 = data.readFloat();
                    this.setVolume(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isBufferComplete: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isBufferComplete();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getBufferPercent: {
                    data.enforceInterface(DESCRIPTOR);
                    // Replied unchanged from the subclass; this code does not clamp it.
                    int _result = this.getBufferPercent();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder and is wrapped with
                    // IPlayerListener.Stub.asInterface. A null binder gives a null listener, so
                    // setListener can be handed null.
                    IPlayerListener _arg0 = IPlayerListener.Stub.asInterface(data.readStrongBinder());
                    this.setListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_closeFullplayerActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    this.closeFullplayerActivity();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyMiguClose: {
                    data.enforceInterface(DESCRIPTOR);
                    // A single boolean sent as an int, where nonzero means true.
                    boolean _arg0 = (0 != data.readInt());
                    this.notifyMiguClose(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkMiguLogin: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.checkMiguLogin();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_showToast: {
                    data.enforceInterface(DESCRIPTOR);
                    // The text is read exactly as written, so a null sent by the caller arrives as
                    // null.
                    String _arg0 = data.readString();
                    this.showToast(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyMiguSongChange: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int comes first, then the boolean flag, the same order Proxy writes
                    // them.
                    int _arg0 = data.readInt();
                    boolean _arg1 = (0 != data.readInt());
                    this.notifyMiguSongChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyMiguPlayStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.notifyMiguPlayStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDataSource: {
                    data.enforceInterface(DESCRIPTOR);
                    // The id string is read as written, including null.
                    String _arg0 = data.readString();
                    this.setDataSource(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDataSourceWithQuality: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The id is read before the quality, and neither is checked here.
                    String _arg1 = data.readString();
                    this.setDataSourceWithQuality(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDataSourceWithQualityAndSeekPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // Reads two strings, then the int seek value, in the order Proxy writes them.
                    int _arg2 = data.readInt();
                    this.setDataSourceWithQualityAndSeekPosition(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDownLoadUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // The callback crosses as a binder. asInterface gives a Proxy when the caller
                    // is in another process, so calls on it travel back to the caller; if no
                    // callback was sent, it gives null. The reply is written as soon as
                    // getDownLoadUrl returns, so any answer has to come later through the
                    // callback.
                    IDownloadCallback _arg2 = IDownloadCallback.Stub.asInterface(data.readStrongBinder());
                    this.getDownLoadUrl(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDownLoadSize: {
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArrayList gives null when the caller sent a null list, and an
                    // empty list when it sent an empty one.
                    List<String> _arg0 = data.createStringArrayList();
                    IDownloadCallback _arg1 = IDownloadCallback.Stub.asInterface(data.readStrongBinder());
                    this.getDownLoadSize(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_miguMrcEnDe: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The only call that takes a string and replies with a string; the result may
                    // be null.
                    String _result = this.miguMrcEnDe(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default:
            }
            // Unknown codes fall through to Binder, which returns false for them; Proxy then uses
            // the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The client side: it holds the remote binder and turns each interface call into one
         * blocking transact with the matching code.
         */
        private static class Proxy implements IMiguPlayer {
            /**
             * A static fallback shared by every Proxy instance in the process, set once through
             * setDefaultImpl.
             */
            public static IMiguPlayer sDefaultImpl;
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote handle, so passing a Proxy on to another call sends the
                // original binder rather than a new one.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                // Not part of IMiguPlayer; it only reports the token this Proxy writes.
                return DESCRIPTOR;
            }

            @Override
            public boolean isPlaying() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call: the thread blocks until the player
                    // process has run isPlaying and replied.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isPlaying, _data, _reply, 0);
                    // A false status means the receiver did not handle this code, and the
                    // registered default then answers instead. Without a default, the code goes on
                    // to read the reply.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isPlaying();
                    }
                    // Throws here if the player side wrote an exception, before any result is
                    // read.
                    _reply.readException();
                    boolean _value = (0 != _reply.readInt());
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // Only reached after a successful read. The default path returns from inside the
                // try, and finally still recycles both Parcels.
                return _result;
            }

            @Override
            public boolean start() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same shape as isPlaying: only the token is sent, and a boolean comes back.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_start, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().start();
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
            public void seekTo(int msec) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The single int argument follows the token.
                    _data.writeInt(msec);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_seekTo, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().seekTo(msec);
                        return;
                    }
                    _reply.readException();
                } finally {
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
                    // No arguments beyond the token and no result; the reply is only checked for
                    // an exception.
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
                    // The Proxy body is the same as pause except for the transaction code.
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
            public void release() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same empty call with TRANSACTION_release; any difference lies in the
                    // receiving method.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_release, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().release();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCurrentPosition() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCurrentPosition, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getCurrentPosition();
                    }
                    _reply.readException();
                    // The int result is read after readException, mirroring the order in which the
                    // Stub writes.
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getDuration() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDuration, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getDuration();
                    }
                    _reply.readException();
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setVolume(float left, float right) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes left, then right; the Stub reads the two floats back in this order.
                    _data.writeFloat(left);
                    _data.writeFloat(right);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setVolume, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setVolume(left, right);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isBufferComplete() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isBufferComplete, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isBufferComplete();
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
            public int getBufferPercent() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBufferPercent, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getBufferPercent();
                    }
                    _reply.readException();
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setListener(IPlayerListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's binder, or null. A local Stub listener becomes a remote
                    // handle on the player side, so its callbacks come back into this process.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setListener, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setListener(listener);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void closeFullplayerActivity() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_closeFullplayerActivity, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().closeFullplayerActivity();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyMiguClose(boolean isOppoRunning) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean travels as 1 or 0.
                    _data.writeInt(((isOppoRunning) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_notifyMiguClose, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyMiguClose(isOppoRunning);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean checkMiguLogin() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_checkMiguLogin, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().checkMiguLogin();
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
            public void showToast(String text) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null text is written as a null marker and arrives as null.
                    _data.writeString(text);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_showToast, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().showToast(text);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyMiguSongChange(int type, boolean isFullPlayer) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // type is written before the flag, and the Stub reads them back in this order.
                    _data.writeInt(type);
                    _data.writeInt(((isFullPlayer) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_notifyMiguSongChange, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyMiguSongChange(type, isFullPlayer);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyMiguPlayStatus(boolean isPlaying) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isPlaying) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_notifyMiguPlayStatus, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().notifyMiguPlayStatus(isPlaying);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDataSource(String miguId) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id crosses as a plain string, and nothing checks it on this side.
                    _data.writeString(miguId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setDataSource, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setDataSource(miguId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDataSourceWithQuality(String miguId, String quality) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(miguId);
                    // quality follows the id, and the Stub reads them in this order.
                    _data.writeString(quality);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setDataSourceWithQuality, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setDataSourceWithQuality(miguId, quality);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDataSourceWithQualityAndSeekPosition(String miguId, String quality, int seekTime) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(miguId);
                    _data.writeString(quality);
                    // The seek int is the last field written, after both strings.
                    _data.writeInt(seekTime);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setDataSourceWithQualityAndSeekPosition, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setDataSourceWithQualityAndSeekPosition(miguId, quality, seekTime);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getDownLoadUrl(String songMiguId, String level, IDownloadCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(songMiguId);
                    _data.writeString(level);
                    // The callback's binder lets the player process answer later. This call
                    // returns once the player side's getDownLoadUrl has returned, not when the
                    // answer arrives.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownLoadUrl, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getDownLoadUrl(songMiguId, level, callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getDownLoadSize(List<String> id, IDownloadCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeStringList writes a count and then each string. A null list is marked
                    // so that the Stub receives null.
                    _data.writeStringList(id);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownLoadSize, _data, _reply, 0);
                    // On this path the default gets the original list and callback objects, with
                    // no parcelling.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getDownLoadSize(id, callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String miguMrcEnDe(String tmpLrc) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The string argument is sent as given.
                    _data.writeString(tmpLrc);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_miguMrcEnDe, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().miguMrcEnDe(tmpLrc);
                    }
                    _reply.readException();
                    // The reply string may be null, and it is passed back unchanged.
                    String _value = _reply.readString();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Returns true only for the first call with a non-null impl; once a fallback is set, this
         * method cannot replace it.
         */
        public static boolean setDefaultImpl(IMiguPlayer impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Every Proxy method reads this whenever transact returns false.
         */
        public static IMiguPlayer getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Sent back as 1 or 0 in the reply.
     */
    boolean isPlaying() throws android.os.RemoteException;

    /**
     * Unlike pause and stop, which return nothing, start replies with a boolean.
     */
    boolean start() throws android.os.RemoteException;

    /**
     * The int is forwarded to the player side unchanged.
     */
    void seekTo(int msec) throws android.os.RemoteException;

    void pause() throws android.os.RemoteException;

    void stop() throws android.os.RemoteException;

    void release() throws android.os.RemoteException;

    /**
     * Returns the int the player side wrote; this code converts nothing.
     */
    int getCurrentPosition() throws android.os.RemoteException;

    int getDuration() throws android.os.RemoteException;

    void setVolume(float left, float right) throws android.os.RemoteException;

    boolean isBufferComplete() throws android.os.RemoteException;

    int getBufferPercent() throws android.os.RemoteException;

    /**
     * Passed as a binder so the player process can call back into the caller.
     */
    void setListener(IPlayerListener listener) throws android.os.RemoteException;

    void closeFullplayerActivity() throws android.os.RemoteException;

    void notifyMiguClose(boolean isOppoRunning) throws android.os.RemoteException;

    /**
     * Answered like the other boolean queries: 1 or 0 in the reply, and false from Default.
     */
    boolean checkMiguLogin() throws android.os.RemoteException;

    void showToast(String text) throws android.os.RemoteException;

    void notifyMiguSongChange(int type, boolean isFullPlayer) throws android.os.RemoteException;

    void notifyMiguPlayStatus(boolean isPlaying) throws android.os.RemoteException;

    /**
     * setDataSource, setDataSourceWithQuality and setDataSourceWithQualityAndSeekPosition each
     * have their own code. The caller chooses how many values to send by which method it calls.
     */
    void setDataSource(String miguId) throws android.os.RemoteException;

    void setDataSourceWithQuality(String miguId, String quality) throws android.os.RemoteException;

    void setDataSourceWithQualityAndSeekPosition(String miguId, String quality, int seekTime) throws android.os.RemoteException;

    /**
     * Returns nothing directly, so results reach the caller only through the callback's methods.
     */
    void getDownLoadUrl(String songMiguId, String level, IDownloadCallback callback) throws android.os.RemoteException;

    /**
     * The whole id list crosses in one call, and a single callback receives the answer.
     */
    void getDownLoadSize(List<String> id, IDownloadCallback callback) throws android.os.RemoteException;

    /**
     * Sends one string and gets one string back in the same call.
     */
    String miguMrcEnDe(String tmpLrc) throws android.os.RemoteException;

    /**
     * A no-op implementation that answers zero, false or null. It can be registered with
     * setDefaultImpl as the fallback for transactions the receiver does not handle.
     */
    class Default implements IMiguPlayer {
        @Override
        public android.os.IBinder asBinder() {
            // No binder backs this object, so it answers only calls made on it directly within
            // this process.
            return null;
        }

        @Override
        public boolean isPlaying() throws android.os.RemoteException {
            // Returns false here, as do the other boolean queries in this class.
            return false;
        }

        @Override
        public boolean start() throws android.os.RemoteException {
            return false;
        }

        @Override
        public void seekTo(int msec) throws android.os.RemoteException {
        }

        @Override
        public void pause() throws android.os.RemoteException {
        }

        @Override
        public void stop() throws android.os.RemoteException {
        }

        @Override
        public void release() throws android.os.RemoteException {
        }

        @Override
        public int getCurrentPosition() throws android.os.RemoteException {
            // Returns 0, the same as getDuration and getBufferPercent in this class.
            return 0;
        }

        @Override
        public int getDuration() throws android.os.RemoteException {
            return 0;
        }

        @Override
        public void setVolume(float left, float right) throws android.os.RemoteException {
        }

        @Override
        public boolean isBufferComplete() throws android.os.RemoteException {
            return false;
        }

        @Override
        public int getBufferPercent() throws android.os.RemoteException {
            return 0;
        }

        @Override
        public void setListener(IPlayerListener listener) throws android.os.RemoteException {
        }

        @Override
        public void closeFullplayerActivity() throws android.os.RemoteException {
        }

        @Override
        public void notifyMiguClose(boolean isOppoRunning) throws android.os.RemoteException {
        }

        @Override
        public boolean checkMiguLogin() throws android.os.RemoteException {
            return false;
        }

        @Override
        public void showToast(String text) throws android.os.RemoteException {
        }

        @Override
        public void notifyMiguSongChange(int type, boolean isFullPlayer) throws android.os.RemoteException {
        }

        @Override
        public void notifyMiguPlayStatus(boolean isPlaying) throws android.os.RemoteException {
        }

        @Override
        public void setDataSource(String miguId) throws android.os.RemoteException {
        }

        @Override
        public void setDataSourceWithQuality(String miguId, String quality) throws android.os.RemoteException {
        }

        @Override
        public void setDataSourceWithQualityAndSeekPosition(String miguId, String quality, int seekTime) throws android.os.RemoteException {
        }

        @Override
        public void getDownLoadUrl(String songMiguId, String level, IDownloadCallback callback) throws android.os.RemoteException {
        }

        @Override
        public void getDownLoadSize(List<String> id, IDownloadCallback callback) throws android.os.RemoteException {
        }

        @Override
        public String miguMrcEnDe(String tmpLrc) throws android.os.RemoteException {
            // Returns null, so a caller that ends up on this fallback must handle a null string.
            return null;
        }
    }
}
