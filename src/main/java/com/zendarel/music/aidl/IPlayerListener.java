/*
 * Carries playback event callbacks across processes through Android's Binder. A caller with a
 * binder from another process wraps it with Stub.asInterface and gets a Proxy. The Proxy writes
 * the interface token and the arguments into a Parcel and sends them under a transaction code. The
 * receiving object extends Stub, whose onTransact checks the token, reads the arguments in the
 * same order and calls the matching method. Both sides must agree on DESCRIPTOR, the codes and the
 * argument order. A default implementation, set once for the process, takes any call the remote
 * side reports as not handled.
 */
package com.zendarel.music.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPlayerListener extends IInterface {

    void onPreparing() throws RemoteException;

    void onPrepared() throws RemoteException;

    void onPlayStatus(boolean isPlaying) throws RemoteException;

    /**
     * songId travels before errorType, and Proxy and Stub both keep that order.
     */
    void onError(String songId, int errorType) throws RemoteException;

    void onCompletion() throws RemoteException;

    void onBufferingUpdate(int type) throws RemoteException;

    void onPlayQuality(String quality) throws RemoteException;

    public static abstract class Stub extends Binder implements IPlayerListener {

        /**
         * Proxy writes this token first in every request, Stub checks it with enforceInterface,
         * and asInterface uses it to find an object in the same process.
         */
        private static final String DESCRIPTOR = "com.zendarel.music.aidl.IPlayerListener";

        /**
         * One code per method, numbered 1 to 7. If a number changes on only one side, calls reach
         * the wrong method or fall through to Binder's default handling.
         */
        static final int TRANSACTION_onPreparing = 1;

        static final int TRANSACTION_onPrepared = 2;

        static final int TRANSACTION_onPlayStatus = 3;

        static final int TRANSACTION_onError = 4;

        static final int TRANSACTION_onCompletion = 5;

        static final int TRANSACTION_onBufferingUpdate = 6;

        static final int TRANSACTION_onPlayQuality = 7;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface returns the object
            // itself and callers in the same process skip Parcel marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Returns null for a null binder and the local object when the binder lives in this
         * process. Any other binder is wrapped in a new Proxy that turns each call into a
         * transaction.
         */
        public static IPlayerListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            final IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IPlayerListener) {
                return (IPlayerListener) iInterface;
            }
            return new Proxy(iBinder);
        }

        /**
         * Each case checks the token, reads the arguments in Proxy's write order, calls the method
         * on this object and writes an empty no-exception reply. Returning true marks the code as
         * handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onPreparing:{
                    // Throws if the Parcel does not start with this DESCRIPTOR, so a request meant
                    // for another interface is rejected before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    this.onPreparing();
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onPrepared:{
                    data.enforceInterface(DESCRIPTOR);
                    this.onPrepared();
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onPlayStatus:{
                    data.enforceInterface(DESCRIPTOR);
                    boolean isPlaying = false;
                    // Any nonzero int counts as true, and Proxy only sends 1 or 0.
                    if (data.readInt() != 0){
                        isPlaying = true;
                    }
                    this.onPlayStatus(isPlaying);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onError:{
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the string is read before the
                    // int, which matches Proxy.onError.
                    this.onError(data.readString(),data.readInt());
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onCompletion:{
                    data.enforceInterface(DESCRIPTOR);
                    this.onCompletion();
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onBufferingUpdate:{
                    data.enforceInterface(DESCRIPTOR);
                    this.onBufferingUpdate(data.readInt());
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_onPlayQuality:{
                    data.enforceInterface(DESCRIPTOR);
                    this.onPlayQuality(data.readString());
                    reply.writeNoException();
                    return true;
                }

                // Answers the framework's descriptor query with this interface's name; no method
                // is called.
                case INTERFACE_TRANSACTION:{
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Other codes go to Binder.onTransact, which returns false for codes it does not know.
            // A false result makes Proxy fall back to the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Keeps impl only when no fallback is set yet and impl is not null. For example, setting A
         * and then B keeps A, and the second call returns false.
         */
        public static boolean setDefaultImpl(IPlayerListener impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        public static IPlayerListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The Stub is its own binder, so this instance is what another process receives.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Sending side for a binder in another process. Each method packs its arguments into a
         * Parcel and blocks in transact until a reply arrives.
         */
        private static class Proxy implements IPlayerListener {
            private IBinder mRemote;
            /**
             * One fallback for the whole process, shared by every Proxy and written only through
             * Stub.setDefaultImpl.
             */
            public static IPlayerListener sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder rather than this Proxy, so passing it on still
             * reaches the same remote object.
             */
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Every Proxy method follows the same steps. It obtains a request and a reply Parcel,
             * writes the token and arguments, and calls transact with flags 0 so it waits for the
             * reply. It then rethrows any exception the remote side recorded. If the code went
             * unhandled and a default implementation exists, that implementation takes the call
             * instead.
             */
            @Override
            public void onPreparing() throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // status is false when the receiving side did not handle this code.
                    final boolean status = this.mRemote.transact(TRANSACTION_onPreparing, parcel, parcel1, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPreparing();
                        return;
                    }
                    // Rethrows an exception that the remote side wrote into the reply; a normal
                    // Stub call writes none.
                    parcel1.readException();
                }finally {
                    // Both Parcels go back to the pool on every path, including the early return
                    // and thrown exceptions, so neither may be touched afterwards.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void onPrepared() throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    final boolean status = this.mRemote.transact(TRANSACTION_onPrepared, parcel, parcel1, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPrepared();
                        return;
                    }
                    parcel1.readException();
                }finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void onPlayStatus(boolean isPlaying) throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is sent as 1 or 0.
                    parcel.writeInt(isPlaying ? 1 : 0);
                    final boolean status = this.mRemote.transact(TRANSACTION_onPlayStatus, parcel, parcel1, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPlayStatus(isPlaying);
                        return;
                    }
                    parcel1.readException();
                }finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void onError(String songId, int errorType) throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // The string goes first and the int second, the order onTransact reads them.
                    parcel.writeString(songId);
                    parcel.writeInt(errorType);
                    final boolean status = this.mRemote.transact(TRANSACTION_onError, parcel, parcel1, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onError(songId, errorType);
                        return;
                    }
                    parcel1.readException();
                }finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void onCompletion() throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    final boolean status = this.mRemote.transact(TRANSACTION_onCompletion, parcel, parcel1, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCompletion();
                        return;
                    }
                    parcel1.readException();
                }finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void onBufferingUpdate(int type) throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(type);
                    final boolean status = this.mRemote.transact(TRANSACTION_onBufferingUpdate, parcel, parcel1, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onBufferingUpdate(type);
                        return;
                    }
                    parcel1.readException();
                }finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void onPlayQuality(String quality) throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel1 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // A null quality is written as a null string and read back as null.
                    parcel.writeString(quality);
                    final boolean status = this.mRemote.transact(TRANSACTION_onPlayQuality, parcel, parcel1, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPlayQuality(quality);
                        return;
                    }
                    parcel1.readException();
                }finally {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }
        }
    }

    /**
     * Every callback does nothing and asBinder returns null, so an instance has no binder to hand
     * to another process. A subclass can override only the callbacks it needs.
     */
    class Default implements IPlayerListener {

        @Override
        public void onPreparing() throws RemoteException {

        }

        @Override
        public void onPrepared() throws RemoteException {

        }

        @Override
        public void onPlayStatus(boolean isPlaying) throws RemoteException {

        }

        @Override
        public void onError(String songId, int errorType) throws RemoteException {

        }

        @Override
        public void onCompletion() throws RemoteException {

        }

        @Override
        public void onBufferingUpdate(int type) throws RemoteException {

        }

        @Override
        public void onPlayQuality(String quality) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
