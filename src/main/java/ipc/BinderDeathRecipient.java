/*
 * Handles death of the remote binder. It logs the event and fails the task of each pending call
 * that has one with a RemoteException naming the service. It then clears the pending list and
 * calls onDisconnected under the client's lock.
 */
package ipc;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceClient client;

    public BinderDeathRecipient(ServiceClient serviceClient) {
        this.client = serviceClient;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        ServiceClient serviceClient = this.client;
        serviceClient.logger.log("reportBinderDeath");
        if (serviceClient.listenerRef.get() != null) {
            throw new ClassCastException();
        }
        serviceClient.logger.log("%s : Binder has died.", serviceClient.serviceName);
        // A new RemoteException is built for each request, so every task gets its own instance.
        // Requests created without a TaskCompletionSource are skipped.
        for (TaskRunnable request : (ArrayList<TaskRunnable>) serviceClient.pendingCalls) {
            String name = String.valueOf(serviceClient.serviceName);
            RemoteException remoteException = new RemoteException(name.concat(" : Binder has died."));
            TaskCompletionSource taskCompletionSource = request.taskSource;
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(remoteException);
            }
        }
        // The list is cleared after all tasks have been failed and outside the lock; only then is
        // onDisconnected called while holding the lock.
        serviceClient.pendingCalls.clear();
        synchronized (serviceClient.lock) {
            serviceClient.onDisconnected();
        }
    }
}
