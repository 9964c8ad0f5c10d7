// Stand-in for the bank pay SDK's redirect data reader (parser.InputReader), which can't be had (the SDK is not public): called members only.
package parser

/** Gives the state a redirect handler expects. */
interface InputReader {
    fun location(): String?
}
