/*
 * Performs one of two teardown steps for a ServiceClient, chosen by kind. Mode 0 releases one
 * active call and unbinds once none remain. Other modes take the client from a ClientConnection,
 * unlink its death recipient from the held binder and clear the service reference and bound flag.
 */
package ipc;

public final class UnbindRequest extends TaskRunnable {
    public final int kind;
    public final Object target;

    public UnbindRequest(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // ipc.TaskRunnable
    public final void execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ServiceClient serviceClient = (ServiceClient) obj;
                synchronized (serviceClient.lock) {
                    // The count is decremented only while positive, so it never goes below zero. A
                    // count of 2 becomes 1 and the connection stays open, while a count of 1 or 0
                    // takes the unbind path.
                    if (serviceClient.activeCalls.get() <= 0 || serviceClient.activeCalls.decrementAndGet() <= 0) {
                        ServiceClient serviceClient2 = (ServiceClient) obj;
                        // Unbinding is skipped when no service is held, but onDisconnected is
                        // still called.
                        if (serviceClient2.service != null) {
                            serviceClient2.logger.log("Unbind from service.");
                            ServiceClient serviceClient3 = (ServiceClient) obj;
                            serviceClient3.context.unbindService(serviceClient3.serviceConnection);
                            ServiceClient serviceClient4 = (ServiceClient) obj;
                            serviceClient4.bound = false;
                            serviceClient4.service = null;
                            serviceClient4.serviceConnection = null;
                        }
                        ((ServiceClient) obj).onDisconnected();
                    } else {
                        ((ServiceClient) obj).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            default:
                ServiceClient connectedClient = (ServiceClient) ((ClientConnection) obj).client;
                connectedClient.logger.log("unlinkToDeath");
                ((BinderProxy) connectedClient.service).binder.unlinkToDeath(connectedClient.deathRecipient, 0);
                // The service reference is cleared only after the unlink above has used it.
                connectedClient.service = null;
                connectedClient.bound = false;
                return;
        }
    }
}
