// Stand-in for the bank pay SDK's regex match item, which can't be had: the matched text.
package textmatch

class MatchItem(private val value: String) {
    fun text(): String = value
}
