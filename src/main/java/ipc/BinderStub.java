/*
 * Abstract stub base combining BinderStubBase with BinderInterface; VERSION is fixed at 0.
 */
package ipc;

public abstract class BinderStub extends BinderStubBase implements BinderInterface {
    public static final int VERSION;

    static {
        VERSION = 0;
    }
}
