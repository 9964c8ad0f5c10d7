/*
 * Flow that passes collection through to a RequestRunner. It wraps the downstream collector in a
 * MappedCollector whose variant depends on mode: mode 0 uses 7, mode 1 uses 9, and any other mode
 * uses 11.
 */
package checkout.spay;

import payment.flow.MappedCollector;
import payment.flow.RequestRunner;

public final class ChainedFlow implements kotlinx.coroutines.flow.Flow {
    public final int mode;
    public final RequestRunner upstream;

    public ChainedFlow(RequestRunner requestRunner, int i) {
        this.mode = i;
        this.upstream = requestRunner;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Object object = this.upstream.collect(new MappedCollector(collector, 7), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the collector's coroutine suspends;
                // otherwise the result is Unit and upstream's return value is discarded.
                return object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : kotlin.Unit.INSTANCE;
            }
            case 1: {
                Object object = this.upstream.collect(new MappedCollector(collector, 9), continuation);
                return object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : kotlin.Unit.INSTANCE;
            }
        }
        // Every mode other than 0 and 1 falls through to here.
        Object object = this.upstream.collect(new MappedCollector(collector, 11), continuation);
        return object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : kotlin.Unit.INSTANCE;
    }
}
