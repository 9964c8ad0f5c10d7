// Stand-in for kotlin-reflect's internal metadata tables (ProtoBuf.Class, TypeTable, VersionRequirementTable),
// which the served kotlin-reflect jar keeps internal. It holds what app/constants/CallbackDispatcher.kt hands it.
package metadata

import kotlin.reflect.jvm.internal.impl.name.Name

class ClassProto(val typeTable: Any?, val versionRequirementTable: Any?, val nestedClassNames: Set<Name> = emptySet())

class TypeTable(val table: Any?)

class VersionRequirementTable private constructor(val table: Any?) {
    companion object {
        @JvmStatic
        fun create(table: Any?): VersionRequirementTable = VersionRequirementTable(table)
    }
}
