/*
 * Declares two no-argument notifications, one for a task's cancellation and one for its
 * completion.
 */
package tv.iam.voice;

public interface AsyncTaskCallbacks {
    void onTaskCancelled();
    void onTaskFinished();
}
