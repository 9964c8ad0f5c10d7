/*
 * Works out which delegate handles each data position by scanning the adapters once per position
 * and caching the result.
 */
package checkout.spay

internal data class AdaptersState(
    val adapters: List<CardsAdapterDelegate>,
    val data: List<Any>
) {

    // Adapter index per position; -1 until resolved.
    val adapterIndexCache: Array<Int> = Array(data.size) { -1 }

    fun findAdapterIndex(position: Int): Int {
        adapterIndexCache[position].takeIf { it != -1 }?.let { return it }

        // The first matching delegate wins; if none matches, this throws IllegalStateException and
        // leaves the cache entry at -1.
        return adapters
            .indexOfFirst { it.isForItem(data[position]) }
            .takeIf { it != -1 }
            ?.also { adapterIndexCache[position] = it }
            ?: error("Provide adapter for type ${data[position].javaClass} at position: $position")
    }

}
