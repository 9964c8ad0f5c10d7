/*
 * Resume state for target.a. On resume it keeps the incoming value in result, marks resultFlags
 * and calls target.a again with null and itself.
 */
package checkout.spay;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final e.o_2 target;

    public ResumeContinuation(e.o_2 flowAction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = flowAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return this.target.a(null, this);
    }
}
