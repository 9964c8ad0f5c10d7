package app.collections

/**
 * Wrapping class for returning a value of type [T] along the corresponding index for that value.
 *
 */
data class IndexedValue<out T>(val index: Int, val value: T)
