// Stand-in for the bank pay SDK's listener registry, which can't be had: holds one listener.
package registry

class ListenerRegistry {
    var listener: Any? = null
}
