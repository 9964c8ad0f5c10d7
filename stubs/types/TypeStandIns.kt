// Stand-in for kotlin-reflect's internal type model (KotlinType, AbstractTypeConstructor and its Supertypes,
// IntersectionTypeConstructor, erasure attributes, substitutions), which the served kotlin-reflect jar keeps
// private, protected or package-private. It holds what app/constants/CallbackDispatcher.kt hands it; only the
// members that file calls.
package types

import checker.TypeRefiner
import descriptors.TypeParameterDescriptor

interface KotlinType {
    fun refine(refiner: TypeRefiner): KotlinType = this

    fun isError(): Boolean = false
}

interface TypeConstructor {
    val declarationDescriptor: Any?
}

interface UnwrappedType : KotlinType {
    val constructor: TypeConstructor
}

/** A type known by its name only. */
data class SimpleType(val name: String) : KotlinType

interface BaseTypeConstructor {
    fun loopChecker() = Unit

    fun defaultSupertypeIfEmpty(): KotlinType? = null

    fun processSupertypes(supertypes: List<KotlinType>): List<KotlinType> = supertypes
}

class Supertypes(val allSupertypes: Collection<KotlinType>) {
    var loopFreeSupertypes: List<KotlinType> = allSupertypes.toList()
}

class IntersectionConstructor(val intersectedTypes: LinkedHashSet<KotlinType>) {
    var alternativeType: KotlinType? = null

    fun createType(): KotlinType = SimpleType(intersectedTypes.joinToString(" & "))
}

data class ErasureAttributes(val visitedTypeParameters: Set<TypeParameterDescriptor>?)

class ErasureInput(val typeParameter: TypeParameterDescriptor, val attributes: ErasureAttributes)

interface TypeProjection

class StarProjection(val typeParameter: TypeParameterDescriptor) : TypeProjection

class TypeArgument(val type: KotlinType) : TypeProjection

object StarProjections {
    @JvmStatic
    fun create(parameter: TypeParameterDescriptor, attributes: ErasureAttributes): TypeProjection = StarProjection(parameter)
}

class MapSubstitution(val map: Map<Any?, Any?>, val flags: Int)

class TypeSubstitutor(val substitution: MapSubstitution)

object TypeUtilities {
    @JvmStatic
    fun isErrorType(type: KotlinType): Boolean = type.isError()
}
