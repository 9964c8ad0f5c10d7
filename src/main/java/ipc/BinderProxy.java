/*
 * Holds a raw IBinder and returns it from asBinder, so the binder can be passed wherever a
 * BinderInterface or IInterface is expected.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements BinderInterface, IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
