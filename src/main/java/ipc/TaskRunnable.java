/*
 * Runnable base whose run calls the subclass's execute. Any Exception thrown there goes to the
 * optional task source through trySetException, which leaves an already completed task unchanged.
 * Errors are not caught and propagate out of run.
 */
package ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    public final TaskCompletionSource taskSource;

    public TaskRunnable() {
        this.taskSource = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompletionSource = this.taskSource;
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(e);
            }
        }
    }

    public TaskRunnable(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    public abstract void execute();
}
