/*
 * Runs a bind request under the client's lock. It registers the bind task as pending and attaches
 * a completion listener built from the client and that task. It then raises the active-call count
 * and asks the client to connect with the pending connection. An exception thrown here fails the
 * task passed to super, through TaskRunnable.run.
 */
package ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

import listeners.CompleteListener;

import remote.PendingConnection;

public final class BindRequest extends TaskRunnable {
    public final TaskCompletionSource bindTaskSource;
    public final PendingConnection connection;
    public final ServiceClient client;

    public BindRequest(ServiceClient serviceClient, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, PendingConnection pendingConnection) {
        super(taskCompletionSource);
        this.bindTaskSource = taskCompletionSource2;
        this.connection = pendingConnection;
        this.client = serviceClient;
    }

    @Override // ipc.TaskRunnable
    public final void execute() {
        synchronized (this.client.lock) {
            ServiceClient serviceClient = this.client;
            TaskCompletionSource taskCompletionSource = this.bindTaskSource;
            serviceClient.pendingTasks.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new CompleteListener(19, serviceClient, taskCompletionSource));
            // getAndIncrement returns the old count, so the message is logged only when another
            // call was already active. connect is attempted in both cases.
            if (this.client.activeCalls.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }
            ServiceClient.connect(this.client, this.connection);
        }
    }
}
