package checkout.spay

/**
 * Each link is paired with the substring index at the same list position.
 */
internal data class ParsedStringData(
   val resultString: String,
   val links: List<String>,
   val substringIndexes: List<SubstringIndex>
)
