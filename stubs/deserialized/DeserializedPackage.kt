// Stand-in for kotlin-reflect's internal deserialized package fragment, which the served kotlin-reflect jar
// keeps internal. Only the member that app/constants/CallbackDispatcher.kt reads.
package deserialized

interface DeserializedPackage {
    val memberScope: Any
}
