// Stand-in for kotlin-reflect's internal class deserializer (ClassDeserializer, its ClassKey, the
// deserialization components and context), which the served kotlin-reflect jar keeps private or
// package-private. It holds what app/constants/CallbackDispatcher.kt hands it; a class is deserialized by that
// file's kind 7.
package deserialization

import app.constants.CallbackDispatcher
import descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import metadata.ClassProto
import metadata.TypeTable
import metadata.VersionRequirementTable

class ClassData(val nameResolver: Any?, val classProto: ClassProto, val metadataVersion: Any?, val sourceElement: Any?)

/**
 * As a data class this key's equality also compares classData, whereas kotlin-reflect's ClassKey
 * compares only classId.
 */
data class ClassKey(val classId: ClassId, val classData: ClassData?)

interface ClassFactory {
    fun createClass(classId: ClassId): Any?
}

interface ClassDataFinder {
    fun findClassData(classId: ClassId): ClassData?
}

class DeserializationContext(
    val components: DeserializationComponents,
    val fragment: Any,
    val nameResolver: Any?,
    val typeTable: TypeTable,
    val versionRequirementTable: VersionRequirementTable,
    val metadataVersion: Any?,
    val containerSource: Any?,
)

class DeserializationComponents(
    val classFactories: List<ClassFactory>,
    val classDataFinder: ClassDataFinder,
    val packageFragmentProvider: PackageFragmentProvider,
) {
    fun createContext(
        fragment: Any,
        nameResolver: Any?,
        typeTable: TypeTable,
        versionRequirementTable: VersionRequirementTable,
        metadataVersion: Any?,
        containerSource: Any?,
    ) = DeserializationContext(this, fragment, nameResolver, typeTable, versionRequirementTable, metadataVersion, containerSource)
}

class ClassDeserializer(val components: DeserializationComponents) {
    /**
     * Each call builds and runs a new kind-7 CallbackDispatcher with no cache, unlike
     * kotlin-reflect, which memoizes the deserialized class per key.
     */
    fun deserializeClass(classId: ClassId, classData: ClassData?): Any? =
        CallbackDispatcher(this, 7).invoke(ClassKey(classId, classData))

    companion object {
        @JvmField
        val blockedClassIds: Set<ClassId> = setOf(ClassId.topLevel(FqName("kotlin.Cloneable")))
    }
}
