// Stand-in for the bank pay SDK's merged forwarding listener, which can't be had: holds the scope
// it forwards to; index picks its variant.
package forwarding

class ScopeForwarder(val scope: Any?, val index: Int)
