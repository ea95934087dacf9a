/*
 * Streams one URL into a file on a background thread and counts bytes so ProgressHandler can poll
 * getLoadedBytePercent every 100 ms. On success, onPostExecute calls onTaskFinished, while a read
 * error or a cancel deletes the partial file and calls onTaskCancelled.
 */
package tv.iam.voice;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file in the background and keeps how far it got for ProgressHandler.
 */
public class AsyncFileDownload extends AsyncTask<Void, Void, Void> {
    private final String urlString;
    private final File outputFile;
    private final AsyncTaskCallbacks callbacks;
    /**
     * These are volatile because doInBackground writes them on the worker thread while
     * getLoadedBytePercent reads them on the UI thread.
     */
    private volatile int totalByte = 0;
    private volatile int currentByte = 0;

    public AsyncFileDownload(Activity activity, String url, File outputFile, AsyncTaskCallbacks callbacks) {
        this.urlString = url;
        this.outputFile = outputFile;
        this.callbacks = callbacks;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
            // getInputStream() throws on an HTTP error
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(outputFile)) {
                // getContentLength returns -1 when the server sends no length, which
                // getLoadedBytePercent treats as 0 percent.
                totalByte = connection.getContentLength();
                byte[] buffer = new byte[8192];
                int len;
                while (!isCancelled() && (len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    currentByte += len;
                }
            }
        } catch (IOException e) {
            Log.e("AsyncFileDownload", "download failed: " + urlString, e);
            // 失敗はキャンセル扱い（onCancelledでファイルを消す）
            cancel(false);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        callbacks.onTaskFinished();
    }

    @Override
    protected void onCancelled() {
        // 途中までのファイルを残さない
        outputFile.delete();
        callbacks.onTaskCancelled();
    }

    // ダウンロード済みの割合（0〜100）、サイズ不明の間は0
    public int getLoadedBytePercent() {
        if (totalByte <= 0) {
            return 0;
        }
        // The 100L widens the product to long before dividing, so a large count cannot overflow
        // int: 3,000,000 of 6,000,000 bytes gives 300,000,000 / 6,000,000 = 50.
        return (int) (currentByte * 100L / totalByte);
    }
}
