/*
 * Suspending two-argument lambda that shows a NoticeRequest through a NoticeService. invoke casts
 * its arguments to a request and a Continuation and builds a fresh copy that holds the request.
 * For variant 0 it builds the copy directly, for the other variants it goes through create. It
 * then runs the copy's invokeSuspend at once with Unit and returns Unit. invokeSuspend rethrows a
 * failed result and otherwise calls showNotice on the stored request with the shared service. The
 * variant is carried into each copy, and every branch of every method behaves alike.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeService;

import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest;

public final class NoticeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the switch branch in each method; any value other than 0 to 3 falls into the default
     * branches.
     */
    public final int variant;
    /**
     * The service passed to showNotice; copies made by create or invoke reuse this same instance.
     */
    public final NoticeService notice;
    /**
     * Only create or invoke sets this, on a new copy. It stays null on an instance built straight
     * from the constructor, so invokeSuspend there would throw NullPointerException at showNotice.
     */
    public Object request;

    public NoticeSuspendLambda(NoticeService notice, Continuation completion, int variant) {
        // The arity 2 matches Function2: one request argument plus the completion continuation.
        super(2, completion);
        this.variant = variant;
        this.notice = notice;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                {
                    NoticeSuspendLambda noticeSuspendLambda = new NoticeSuspendLambda(this.notice, completion, 0);
                    noticeSuspendLambda.request = value;
                    return noticeSuspendLambda;
                }
            case 1:
                {
                    NoticeSuspendLambda noticeSuspendLambda = new NoticeSuspendLambda(this.notice, completion, 1);
                    noticeSuspendLambda.request = value;
                    return noticeSuspendLambda;
                }
            case 2:
                {
                    NoticeSuspendLambda noticeSuspendLambda = new NoticeSuspendLambda(this.notice, completion, 2);
                    noticeSuspendLambda.request = value;
                    return noticeSuspendLambda;
                }
            case 3:
                {
                    NoticeSuspendLambda noticeSuspendLambda = new NoticeSuspendLambda(this.notice, completion, 3);
                    noticeSuspendLambda.request = value;
                    return noticeSuspendLambda;
                }
            // Any variant outside 0 to 3 yields a copy with variant 4. A lambda with variant 9,
            // for example, creates one with variant 4, which still reaches the default branches.
            default:
                {
                    NoticeSuspendLambda noticeSuspendLambda = new NoticeSuspendLambda(this.notice, completion, 4);
                    noticeSuspendLambda.request = value;
                    return noticeSuspendLambda;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int variant = this.variant;
        // These casts throw ClassCastException if value is not a NoticeRequest or completion is
        // not a Continuation.
        NoticeRequest noticeRequest = (NoticeRequest) value;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                {
                    // Builds the copy without calling create; the copy is the same as create would
                    // return for variant 0.
                    NoticeSuspendLambda noticeSuspendLambda = new NoticeSuspendLambda(this.notice, continuation, 0);
                    noticeSuspendLambda.request = noticeRequest;
                    Unit unit = Unit.INSTANCE;
                    // The copy runs to its end right here. Its return value is dropped and Unit is
                    // returned, since the body never suspends.
                    noticeSuspendLambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    // create copies notice and variant and stores the request, so the original
                    // lambda's own request field is left unchanged.
                    NoticeSuspendLambda noticeSuspendLambda = (NoticeSuspendLambda) create(noticeRequest, continuation);
                    Unit unit = Unit.INSTANCE;
                    noticeSuspendLambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    NoticeSuspendLambda noticeSuspendLambda = (NoticeSuspendLambda) create(noticeRequest, continuation);
                    Unit unit = Unit.INSTANCE;
                    noticeSuspendLambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    NoticeSuspendLambda noticeSuspendLambda = (NoticeSuspendLambda) create(noticeRequest, continuation);
                    Unit unit = Unit.INSTANCE;
                    noticeSuspendLambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    NoticeSuspendLambda noticeSuspendLambda = (NoticeSuspendLambda) create(noticeRequest, continuation);
                    Unit unit = Unit.INSTANCE;
                    noticeSuspendLambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Runs on the copy made by create or invoke, so request comes from that copy while notice is
     * shared with the original.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        NoticeService notice = this.notice;
        // every variant shows the notice on the receiving request
        switch (variant) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows the exception held in a failed Result, so showNotice
                    // runs only on a successful resume value; the Unit passed by invoke counts as
                    // success.
                    ResultKt.throwOnFailure(result);
                    ((NoticeRequest) this.request).showNotice(notice);
                    return unit;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((NoticeRequest) this.request).showNotice(notice);
                    return unit;
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((NoticeRequest) this.request).showNotice(notice);
                    return unit;
                }
            case 3:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((NoticeRequest) this.request).showNotice(notice);
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ((NoticeRequest) this.request).showNotice(notice);
                    return unit;
                }
        }
    }
}
