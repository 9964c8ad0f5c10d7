// Stand-in for an unidentified library object pool that app/device/ServiceHolder.kt creates (kind 12); only the
// constructor is called.
package pools

class ObjectPool(@JvmField val maxSize: Int)
