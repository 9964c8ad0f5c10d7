package checkout.spay

/**
 * Each link is paired with the substring index at the same list position.
 */
internal data class ParsedStringData(
   val resultString: String,
   val links: List<String>,
   val substringIndexes: List<SubstringIndex>
) {
    companion object {
        private val LINK = Regex("<a\\s+href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>(.*?)</a>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

        /**
         * Reads an offer text whose links are marked as <a href="...">text</a>: the text without the
         * marks, each link's address, and where each link's text stands in it.
         */
        fun parse(text: String): ParsedStringData {
            val result = StringBuilder()
            val links = ArrayList<String>()
            val indexes = ArrayList<SubstringIndex>()
            var last = 0
            for (match in LINK.findAll(text)) {
                result.append(text, last, match.range.first)
                val start = result.length
                result.append(match.groupValues[2])
                links.add(match.groupValues[1])
                indexes.add(SubstringIndex(start, result.length))
                last = match.range.last + 1
            }
            result.append(text, last, text.length)
            return ParsedStringData(result.toString(), links, indexes)
        }
    }
}
