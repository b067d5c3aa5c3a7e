package com.zendarel.music.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import stubs.host.HostPlayerControl;

import static org.junit.Assert.assertEquals;

/** The host is another process: calls cross as parcels through the Proxy to the Stub. */
@RunWith(RobolectricTestRunner.class)
public class BinderMarshallingTest {

    /** A binder of another process: no local interface, so asInterface hands out a Proxy. */
    private static IBinder remote(final Binder stub) {
        // Without this wrapper, asInterface would find the stub's own local interface and call it
        // directly, and no parcel would ever be written or read.
        return new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // A null answer is what makes asInterface build a Proxy instead of returning the
                // stub.
                return null;
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Forwarding through transact sends the call through the stub's generated
                // onTransact, so every argument is unmarshalled from the parcel exactly as in
                // another process.
                return stub.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void downloadSizesCrossToTheHost() throws RemoteException {
        // A one-element array lets the anonymous callback store what it received; creating a
        // generic array this way is unchecked.
        final List<DownloadInfo>[] received = new List[1];
        IDownloadCallback hostCallback = IDownloadCallback.Stub.asInterface(remote(new IDownloadCallback.Stub() {
            @Override
            public void onDownloadUrl(String url, boolean needVip, MiguVipInfo miguVipInfo) {
            }

            @Override
            public void onDownloadSize(String code, String info, List<DownloadInfo> downloadInfos) {
                received[0] = downloadInfos;
            }
        }));
        // The quality item sits inside a list inside the DownloadInfo, which is itself in a list,
        // so both levels must be written and read in matching order.
        QualityItem hq = new QualityItem();
        hq.setFormatType("320HIGH");
        hq.setSize("9000000");
        DownloadInfo info = new DownloadInfo();
        info.setMiguSongId("s1");
        // A QualityItem with no fields set must still marshal without failing the call.
        info.setDownloadQuality(new QualityItem());
        info.setQualityList(Arrays.asList(hq));

        // Binder.transact runs onTransact on the calling thread, so received[0] is already set
        // when this call returns.
        hostCallback.onDownloadSize("000000", "ok", Arrays.asList(info));

        assertEquals("s1", received[0].get(0).getMiguSongId());
        assertEquals("320HIGH", received[0].get(0).getQualityList().get(0).getFormatType());
        assertEquals("9000000", received[0].get(0).getQualityList().get(0).getSize());
    }

    @Test
    public void anAlbumAndTheCurrentSongCrossBetweenAppAndHost() throws RemoteException {
        IPlayerControl control = IPlayerControl.Stub.asInterface(remote(new HostPlayerControl(RuntimeEnvironment.getApplication())));
        Song first = new Song();
        first.setMiguSongId("s1");
        Song second = new Song();
        second.setMiguSongId("s2");
        second.setTrackName("second");
        final Song[] current = new Song[1];

        // The second argument picks the song to start from; "s2" picks the second song, which is
        // why the current song's track name is expected to be "second".
        control.playAlbum("a1", "s2", Arrays.asList(first, second));
        control.getCurrentSong(new IPlayerControlCallback.Stub() {
            @Override
            public void onCurrentSong(Song song) {
                current[0] = song;
            }

            @Override
            public void onSongInfo(Song song) {
            }

            @Override
            public void onAlbumInfo(String albumId, List<String> songIds, int favorite) {
            }

            @Override
            public void onWebLogin() {
            }
        });

        // Both songs sent to playAlbum must come back from the host's queue.
        assertEquals(2, control.getPlayList().size());
        assertEquals("second", current[0].getTrackName());
    }
}
