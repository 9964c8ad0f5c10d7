// Stand-in for kotlin-reflect's internal member signature (MemberSignature), which the served kotlin-reflect
// jar keeps internal: a member's name and JVM descriptor, e.g. "count#I" for an int field.
package app.constants

data class MemberSignature(val signature: String)
