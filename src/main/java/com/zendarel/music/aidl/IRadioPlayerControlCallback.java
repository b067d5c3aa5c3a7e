/*
 * Sends one callback, feedbackDealFinish with an int type and a message, across processes through
 * Binder. Stub.asInterface wraps a binder from another process in a Proxy. The Proxy sends the
 * token, the int and then the string under transaction code 1. On the receiving side,
 * Stub.onTransact checks the token, reads the values in the same order and calls its own
 * feedbackDealFinish. A default implementation, set once for the process, takes the call when the
 * remote side reports the code as unhandled.
 */
package com.zendarel.music.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRadioPlayerControlCallback extends IInterface{
    void feedbackDealFinish(int type, String tipMsg) throws RemoteException;


    public static abstract class Stub extends Binder implements IRadioPlayerControlCallback{
        private static final String DESCRIPTOR = "com.zendarel.music.aidl.IRadioPlayerControlCallback";

        /**
         * The only method code, so Proxy and onTransact must use the same value.
         */
        final static int TRANSACTION_feedbackDealFinish = 1;

        public Stub(){
            // Registers this object under DESCRIPTOR so callers in the same process get it back
            // directly from queryLocalInterface.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Returns null for null and the local object when the binder is in this process. Any other
         * binder is wrapped in a Proxy.
         */
        public static IRadioPlayerControlCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            final IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IRadioPlayerControlCallback) {
                return (IRadioPlayerControlCallback) iInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_feedbackDealFinish:{
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are evaluated left to right, so the int is read before the string,
                    // matching Proxy's write order.
                    this.feedbackDealFinish(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                }

                case INTERFACE_TRANSACTION:{
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Only the first non-null impl is kept, and later calls return false.
         */
        public static boolean setDefaultImpl(IRadioPlayerControlCallback impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        public static IRadioPlayerControlCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IRadioPlayerControlCallback {
            private IBinder mRemote;
            /**
             * Fallback shared by every Proxy instance in the process.
             */
            public static IRadioPlayerControlCallback sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void feedbackDealFinish(int type, String tipMsg) throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(type);
                    parcel.writeString(tipMsg);
                    // Flags 0 make this a two-way call that waits for the reply. A false result
                    // means the code was not handled and leads to the fallback if one is set.
                    final boolean status = this.mRemote.transact(TRANSACTION_feedbackDealFinish, parcel, parcel1, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().feedbackDealFinish(type, tipMsg);
                        return;
                    }
                    // Rethrows an exception that the receiving side wrote into the reply.
                    parcel1.readException();
                }finally {
                    // Both Parcels are recycled on every path, including the early return.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }
    }

    /**
     * Does nothing and has no binder, since asBinder returns null.
     */
    class Default implements IRadioPlayerControlCallback {
        @Override
        public void feedbackDealFinish(int type, String tipMsg) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
