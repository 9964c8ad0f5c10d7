/*
 * Three-argument suspend function that combines two ErrorEvent values into an OrderScreenOutcome.
 * invoke copies the pair into a fresh instance with the same mode and runs it at once. The first
 * event always fills the outcome's first slot. Mode 0 puts the second event in the second slot and
 * leaves the third null; any other mode does the reverse.
 */
package checkout.spay;

import spay.sdk.domain.model.OrderScreenOutcome;

public final class OrderOutcomeFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public ErrorEvent first;
    public ErrorEvent second;
    public final int mode;

    public OrderOutcomeFunction(int arity, kotlin.coroutines.Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object create) {
        // The third argument is the continuation, not data; anything other than an ErrorEvent in
        // the first two positions fails the casts below.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) create;
        switch(this.mode) {
            case 0: {
                OrderOutcomeFunction orderOutcomeFunction = new OrderOutcomeFunction(3, continuation, 0);
                orderOutcomeFunction.first = (ErrorEvent) first;
                orderOutcomeFunction.second = (ErrorEvent) second;
                return orderOutcomeFunction.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                OrderOutcomeFunction orderOutcomeFunction = new OrderOutcomeFunction(3, continuation, 1);
                orderOutcomeFunction.first = (ErrorEvent) first;
                orderOutcomeFunction.second = (ErrorEvent) second;
                return orderOutcomeFunction.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch(this.mode) {
            case 0: {
                // Rethrows if the resume value carries a failure; invoke passes Unit, so a direct
                // call goes straight on.
                kotlin.ResultKt.throwOnFailure($result);
                ErrorEvent errorEvent = this.first;
                ErrorEvent errorEvent2 = this.second;
                return new OrderScreenOutcome(errorEvent, errorEvent2, null);
            }
            default: {
                kotlin.ResultKt.throwOnFailure($result);
                ErrorEvent errorEvent = this.first;
                ErrorEvent errorEvent2 = this.second;
                return new OrderScreenOutcome(errorEvent, null, errorEvent2);
            }
        }
    }
}
