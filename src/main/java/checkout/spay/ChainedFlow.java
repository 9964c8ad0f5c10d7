package checkout.spay;

import payment.flow.MappedCollector;
import payment.flow.RequestRunner;

/**
 * Wraps the upstream flow in a MappedCollector whose variant depends on mode: 0 uses 7, 1 uses 9,
 * and any other mode uses 11.
 */
public final class ChainedFlow implements p2.g_2 {
    public final int mode;
    public final RequestRunner upstream;

    public ChainedFlow(RequestRunner requestRunner, int i) {
        this.mode = i;
        this.upstream = requestRunner;
    }

    @Override
    public final Object c(p2.h_2 collector, I0.d_2 continuation) {
        switch (this.mode) {
            case 0: {
                Object object = this.upstream.c(new MappedCollector(collector, 7), continuation);
                // Passes suspension through; otherwise completes and discards the upstream result.
                return object == J0.a_2.COROUTINE_SUSPENDED ? object : E0.B_2.a;
            }
            case 1: {
                Object object = this.upstream.c(new MappedCollector(collector, 9), continuation);
                return object == J0.a_2.COROUTINE_SUSPENDED ? object : E0.B_2.a;
            }
        }
        Object object = this.upstream.c(new MappedCollector(collector, 11), continuation);
        return object == J0.a_2.COROUTINE_SUSPENDED ? object : E0.B_2.a;
    }
}
