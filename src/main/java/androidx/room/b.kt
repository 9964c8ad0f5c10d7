package androidx.room

import kotlin.jvm.functions.Function0 as ActionCallback
import kotlin.jvm.functions.Function1 as ConnectionBlock

import androidx.sqlite.SQLiteConnection

/**
 * Runs the callback [b] and returns its result; for kind 0 the input has to be a connection.
 */
class b(
    @JvmField val a: Int,
    @JvmField val b: ActionCallback<*>,
) : ConnectionBlock<Any?, Any?> {

    /**
     * Both branches run the same callback; the kind only decides whether the input is checked
     * first.
     */
    override fun invoke(input: Any?): Any? =
        when (a) {
            0 -> {
                // The cast is kept only for its check: a non-connection input throws
                // ClassCastException before b runs.
                input as SQLiteConnection
                b.invoke()
            }
            else -> b.invoke()
        }
}
