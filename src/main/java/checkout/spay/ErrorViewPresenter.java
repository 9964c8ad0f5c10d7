/*
 * Presenter for the error view. A LoadErrorEvent is tracked as LC_STATUS_ERROR_VIEW_APPEARED and
 * stops here. Every other event goes on to BasePresenter.handleEvent.
 */
package checkout.spay;

public final class ErrorViewPresenter extends BasePresenter {
    public ErrorViewPresenter(MetricFacade analytics, PaymentState paymentHandler, PermissionType flowHandler) {
        super(analytics, paymentHandler, flowHandler);
    }

    @Override
    public final void handleEvent(SPayUtils event) {
        if (event instanceof LoadErrorEvent) {
            BasePresenter.trackEvent(this, AnalyticsEvent.LC_STATUS_ERROR_VIEW_APPEARED);
            return;
        }
        super.handleEvent(event);
    }
}
