package tv.iam.voice;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

/**
 * Moves the download dialog's bar with the download and closes the dialog when it ends.
 */
public class ProgressHandler extends Handler {
    public ProgressDialog progressDialog;
    public AsyncFileDownload asyncfiledownload;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (asyncfiledownload.isCancelled()
                || asyncfiledownload.getStatus() == AsyncTask.Status.FINISHED) {
            progressDialog.dismiss();
        } else {
            progressDialog.setProgress(asyncfiledownload.getLoadedBytePercent());
            // 100ms後にもう一度更新
            sendEmptyMessageDelayed(0, 100);
        }
    }
}
