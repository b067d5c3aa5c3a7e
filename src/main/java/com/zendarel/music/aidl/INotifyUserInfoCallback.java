/*
 * Defines a single-method binder interface that delivers a result string across processes. Stub is
 * the receiving side: in onTransact it checks the interface token, reads the string and calls the
 * implementation. Proxy is the calling side: it writes the token and the string, makes a blocking
 * transact, and falls back to a process-wide default implementation when the remote binder does
 * not handle the code. Default does nothing.
 */
package com.zendarel.music.aidl;

/**
 * 绑定关系回调接口
 */
public interface INotifyUserInfoCallback extends android.os.IInterface {
    abstract class Stub extends android.os.Binder implements INotifyUserInfoCallback {

        private static final String DESCRIPTOR = "com.zendarel.music.aidl.INotifyUserInfoCallback";
        static final int TRANSACTION_onRelationComplete = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Attaching itself lets queryLocalInterface return this object, so callers in the same
            // process skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static INotifyUserInfoCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local binder is returned directly; any other binder is wrapped in a Proxy that
            // parcels each call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof INotifyUserInfoCallback))) {
                return ((INotifyUserInfoCallback) iin);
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
                case TRANSACTION_onRelationComplete: {
                    // The token written by Proxy must match DESCRIPTOR, and the string must be
                    // read in the same order Proxy wrote it.
                    data.enforceInterface(DESCRIPTOR);
                    String binded = data.readString();
                    this.onRelationComplete(binded);
                    reply.writeNoException();
                    return true;
                }
                default:
            }
            // Unrecognised codes go to Binder.onTransact, which reports unhandled codes as false.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements INotifyUserInfoCallback {
            public static INotifyUserInfoCallback sDefaultImpl;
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
            public void onRelationComplete(String binded) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(binded);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onRelationComplete, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code. In that
                    // case a registered default implementation receives the call, and no reply is
                    // read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onRelationComplete(binded);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Parcels taken from obtain() go back to the pool in finally, even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(INotifyUserInfoCallback impl) {
            // The default can be set only once. A second call, or a null argument, returns false
            // and leaves the current default unchanged.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static INotifyUserInfoCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * 回调通知绑定关系结果
     */
    void onRelationComplete(String resultCode) throws android.os.RemoteException;

    class Default implements INotifyUserInfoCallback {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onRelationComplete(String binded) throws android.os.RemoteException {
        }
    }
}
