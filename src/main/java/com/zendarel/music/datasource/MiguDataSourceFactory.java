package com.zendarel.music.datasource;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Each createDataSource() call wraps a new base DataSource from baseDataSourceFactory in a
 * MiguDataSource. If a listener was given, it is attached to every instance created.
 */
public class MiguDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final TransferListener listener;
    private final DataSource.Factory baseDataSourceFactory;

    /**
     * @param context A context.
     * @param userAgent The User-Agent string that should be used.
     */
    public MiguDataSourceFactory(Context context, String userAgent) {
        this(context, userAgent, null);
    }

    /**
     * @param context A context.
     * @param userAgent The User-Agent string that should be used.
     * @param listener An optional listener.
     */
    public MiguDataSourceFactory(
            Context context, String userAgent, TransferListener listener) {
        // The listener goes to the HTTP factory and is also kept for the wrapper, so it is
        // registered at both levels.
        this(context, listener, new DefaultHttpDataSourceFactory(userAgent, listener));
    }

    /**
     * @param context A context.
     * @param baseDataSourceFactory A {@link DataSource.Factory} to be used to create a base {@link
     *     DataSource} for {@link MiguDataSource}.
     * @see MiguDataSource#MiguDataSource(Context, DataSource)
     */
    public MiguDataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
        this(context, null, baseDataSourceFactory);
    }

    /**
     * @param context A context.
     * @param listener An optional listener.
     * @param baseDataSourceFactory A {@link DataSource.Factory} to be used to create a base {@link
     *     DataSource} for {@link MiguDataSource}.
     */
    public MiguDataSourceFactory(
            Context context,
            TransferListener listener,
            DataSource.Factory baseDataSourceFactory) {
        // Only the application context is kept, so the factory holds no shorter-lived context.
        // context must not be null.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public MiguDataSource createDataSource() {
        MiguDataSource dataSource =
                new MiguDataSource(
                        context,
                        baseDataSourceFactory.createDataSource());
        // A null listener is allowed and is skipped here.
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }
}
