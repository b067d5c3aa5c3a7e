package pelmezo.mobilemusic.scantask;

import android.content.Context;
import android.os.AsyncTask;

/**
 * A scan that runs off the main thread: doScan does the work, onResult receives its answer on the
 * main thread.
 */
public abstract class BackgroundTask extends AsyncTask<String, Object, Object> {
    protected Context taskContext;

    public BackgroundTask(Context context) {
        this.taskContext = context;
    }

    protected abstract Integer doScan(String... params);

    protected void onResult(Integer result) {
    }

    @Override
    protected Object doInBackground(String... params) {
        return doScan(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onResult((Integer) result);
    }
}
