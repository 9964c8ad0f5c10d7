// Stand-in for the bank pay SDK's screen actions (npi.spay), which can't be had: the actions the
// app's merged click listeners hand to the SDK's view models.
package npi.spay

@Suppress("EnumEntryName")
enum class a_2 { h, s, u }
