// Stand-in for the bank pay SDK class checkout.spay.AnalyticsTracker (its analytics tracker; analytics are not rebuilt), which can't be had: only what
// its switching providers use.
package checkout.spay

class AnalyticsTracker
