// Stand-in for coil's internal disk LRU cache editor and snapshot (declared internal in the served coil jar).
// Only what app/device/ServiceHolder.kt calls.
package cache

interface DiskCache {
    fun snapshotOf(key: String): Any?

    /** Set when a journal write failed. */
    var hasIoErrors: Boolean
}

class CacheEntry(@JvmField val key: String)

interface CacheEditor {
    val cache: Any
    val entry: Any
    fun complete(success: Boolean)
}

class SnapshotHandle(@JvmField val snapshot: Any)
