/*
 * Resumption state for OidcTokenProvider.fetchOidcUrl. On resume it stores the result and sets the
 * top bit of flags to mark a resumption, then re-enters the call with two null arguments. Its
 * other fields hold a provider, a value and a text.
 */
package checkout.spay;

public final class OidcUrlContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public OidcTokenProvider savedProvider;
    public Object savedValue;
    public String savedText;
    public Object result;
    public final OidcTokenProvider provider;

    public OidcUrlContinuation(OidcTokenProvider target, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.provider = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        // Resumes the suspended call with this continuation.
        return this.provider.fetchOidcUrl(null, null, this);
    }
}
