// Stand-in for the bank pay SDK's metrics reporter, which can't be had: sender holds the endpoint
// and transport pair the metric sender reads.
package metrics

class MetricsReporter(val sender: Any?)
