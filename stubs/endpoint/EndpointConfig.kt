// Stand-in for the bank pay SDK's endpoint settings, which can't be had: only the address is kept.
package endpoint

class EndpointConfig(val url: String)
