/*
 * Splits log text into lines and prefixes each line with a vertical box-drawing bar.
 */
package checkout.spay

internal object LogFormatter {

    val LINE_SEPARATOR: String = System.lineSeparator() ?: "\n"

    fun splitAndPrefixLines(s: String): List<String> {
        // Empty input still yields one line, "│ ". Where the separator is "\n", "a\nb" gives ["│
        // a", "│ b"].
        return s
            .split(LINE_SEPARATOR.toRegex())
            .map { "\u2502 $it" }
    }
}
