/*
 * Glide data fetcher that turns a SkinModel into an InputStream by asking the shared SkinManager's
 * resource manager to open the raw resource for the model's id and name. Glide calls loadData to
 * get the stream and later calls cleanup to close it. cancel only stops a load that has not yet
 * begun, because loadData checks the flag once before opening.
 */
package pelmezo.mobilemusic.renascence.skin;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.zendarel.skin.SkinManager;

import java.io.IOException;
import java.io.InputStream;

public class SkinFetcher implements DataFetcher<InputStream> {

    private Context context;
    private final SkinModel model;
    private volatile boolean cancelled;
    private InputStream stream;

    public SkinFetcher(Context context, SkinModel model) {
        this.context = context;
        this.model = model;
    }

    private InputStream openStream() {
        String resPath = model.getName();
        return SkinManager.getInstance().getResourceManager().openRawResource(model.getResId(), resPath);
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        if (cancelled) {
            return;
        }
        stream = openStream();
        callback.onDataReady(stream);
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Clearing the reference makes a second cleanup call do nothing.
                stream = null;
            }
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Reporting REMOTE tells Glide the bytes count as remotely fetched data, which Glide takes
        // into account when making its disk-cache decisions.
        return DataSource.REMOTE;
    }

    public String getResourcePrefix() {
        return "skin_";
    }
}
