/*
 * Defines a two-method binder callback and the marshalling for both ends. Proxy, used by the
 * process that holds a remote IBinder, packs each call's arguments into a Parcel and transacts.
 * Stub, extended by the object that receives the calls, unpacks the arguments in onTransact and
 * calls its own methods. Both sides must write and read each argument in the same order. Default
 * provides no-op methods that setDefaultImpl can register as a fallback.
 */
package com.zendarel.music.aidl;

import java.util.List;

/**
 * The host's callback for download requests made on IMiguPlayer: the download URL of one song, or
 * the sizes of the qualities of several songs.
 */
public interface IDownloadCallback extends android.os.IInterface {
    /**
     * Extend this in the process that receives the callbacks; the subclass supplies onDownloadUrl
     * and onDownloadSize.
     */
    abstract class Stub extends android.os.Binder implements IDownloadCallback {

        /**
         * Proxy writes this as the interface token and enforceInterface checks it, so both ends
         * must use the same string.
         */
        private static final String DESCRIPTOR = "com.zendarel.music.aidl.IDownloadCallback";
        /**
         * Both ends must agree on these codes: FIRST_CALL_TRANSACTION is 1, so onDownloadUrl is
         * code 1 and onDownloadSize is code 2.
         */
        static final int TRANSACTION_onDownloadUrl = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onDownloadSize = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it when the
            // binder is used in its own process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDownloadCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder from the same process returns the object itself, so calls reach it directly
            // with no Parcels. Otherwise the binder is remote and is wrapped in a new Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDownloadCallback))) {
                return ((IDownloadCallback) iin);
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
                    // Answers the framework's interface query with the descriptor, without any
                    // token check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onDownloadUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // Booleans travel as ints, and any nonzero value reads as true.
                    boolean _arg1 = (0 != data.readInt());
                    MiguVipInfo _arg2;
                    // This is the presence flag Proxy writes: zero means the caller passed a null
                    // object.
                    if ((0 != data.readInt())) {
                        _arg2 = MiguVipInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }
                    this.onDownloadUrl(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDownloadSize: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    // Rebuilds the list with DownloadInfo.CREATOR; a list written as null arrives
                    // as null.
                    List<DownloadInfo> _arg2 = data.createTypedArrayList(DownloadInfo.CREATOR);
                    this.onDownloadSize(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                default:
            }
            // Codes not handled here go to Binder's default handling, which returns false for
            // unknown codes.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDownloadCallback {
            /**
             * Static, so one fallback is shared by every Proxy of this interface in the process.
             */
            public static IDownloadCallback sDefaultImpl;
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
            public void onDownloadUrl(String url, boolean needVip, MiguVipInfo miguVipInfo) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    _data.writeInt(((needVip) ? (1) : (0)));
                    if ((miguVipInfo != null)) {
                        _data.writeInt(1);
                        miguVipInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a blocking two-way call: the thread waits until the
                    // receiver's onTransact has finished.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onDownloadUrl, _data, _reply, 0);
                    // A false status means the receiver did not handle this code. In that case a
                    // registered default implementation, if there is one, takes the call instead.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDownloadUrl(url, needVip, miguVipInfo);
                        return;
                    }
                    // Rethrows any exception the receiving side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both Parcels go back to the pool on every path, including the early return
                    // and any thrown exception.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDownloadSize(String code, String info, List<DownloadInfo> downloadInfos) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(code);
                    _data.writeString(info);
                    // A null list is written as a null marker, and the Stub reads it back as null.
                    _data.writeTypedList(downloadInfos);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onDownloadSize, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDownloadSize(code, info, downloadInfos);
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
         * Only the first non-null implementation is kept. Later calls return false and change
         * nothing.
         */
        public static boolean setDefaultImpl(IDownloadCallback impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IDownloadCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    void onDownloadUrl(String url, boolean needVip, MiguVipInfo miguVipInfo) throws android.os.RemoteException;

    void onDownloadSize(String code, String info, List<DownloadInfo> downloadInfos) throws android.os.RemoteException;

    /**
     * Empty handlers with a null binder, which can be handed to setDefaultImpl as the fallback.
     */
    class Default implements IDownloadCallback {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onDownloadUrl(String url, boolean needVip, MiguVipInfo miguVipInfo) throws android.os.RemoteException {
        }

        @Override
        public void onDownloadSize(String code, String info, List<DownloadInfo> downloadInfos) throws android.os.RemoteException {
        }
    }
}
