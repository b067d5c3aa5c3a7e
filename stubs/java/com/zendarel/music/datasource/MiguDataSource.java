// Stand-in for the decrypting data source of the .mg3d/.wav formats (the format's keys are not in
// the tree): data is passed through unchanged, http(s) through the given base source and local
// files through ExoPlayer's DefaultDataSource.
package com.zendarel.music.datasource;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class MiguDataSource implements DataSource {
    private final DefaultDataSource mDataSource;

    public MiguDataSource(Context context, DataSource baseDataSource) {
        mDataSource = new DefaultDataSource(context, baseDataSource);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        mDataSource.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return mDataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return mDataSource.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return mDataSource.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return mDataSource.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        mDataSource.close();
    }
}
