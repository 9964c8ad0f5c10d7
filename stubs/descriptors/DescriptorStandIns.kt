// Stand-in for kotlin-reflect's internal descriptor model, which the served kotlin-reflect jar holds only
// as private or internal members. It carries only the members that app/device/ServiceHolder.kt calls.
package descriptors

import annotations.AnnotationSet
import descriptorimpl.ConstructorDeclImpl
import descriptorimpl.TypeSubstitutionSpec
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import types.ValueType

interface DeclVisitor

interface VisibilityLevel

interface DeclOwner {
    fun getName(): Name
}

interface ClassifierScope {
    fun findClassifier(name: Name, location: NoLookupLocation): Any?
}

interface SupertypeSource {
    fun getSupertypes(): Collection<ValueType>
}

interface ClassDecl : DeclOwner {
    fun memberScope(): ClassifierScope
    fun getKind(): ClassKind
    fun getModality(): Modality
    fun getVisibility(): VisibilityLevel
    fun getContextReceivers(): List<*>
    fun isInner(): Boolean
    fun isData(): Boolean
    fun isInline(): Boolean
    fun isValue(): Boolean
    fun isFun(): Boolean
    fun isCompanionObject(): Boolean
    fun containingClass(): DeclOwner?
    fun getDeclaredTypeParameters(): List<*>
    fun primaryConstructor(): ConstructorDeclImpl?
    fun defaultType(): ValueType
    fun typeConstructor(): SupertypeSource
}

interface TypeAliasDecl : ClassDecl

interface FunctionDecl : DeclOwner {
    fun getContextReceiverParameters(): List<*>
    fun getVisibility(): VisibilityLevel
    fun isOperator(): Boolean
    fun isInfix(): Boolean
    fun getOverriddenDescriptors(): Collection<FunctionDecl>
    fun isTailrec(): Boolean
    fun isSuspend(): Boolean
    fun isInline(): Boolean
    fun isHiddenToOvercomeSignatureClash(): Boolean
    fun isHiddenForResolutionEverywhereBesideSupercalls(): Boolean
    fun getTypeParameters(): List<*>
    fun getValueParameters(): List<*>
    fun hasSyntheticNames(): Boolean
    fun getReturnType(): ValueType?
}

interface FunctionCopier {
    fun withName(name: Name): FunctionCopier
    fun withVisibility(visibility: VisibilityLevel): FunctionCopier
    fun withOwner(owner: DeclOwner): FunctionCopier
    fun withModality(modality: Modality): FunctionCopier
    fun withKind(kind: Int): FunctionCopier
    fun withContextReceivers(list: List<*>): FunctionCopier
    fun withType(type: ValueType): FunctionCopier
    fun withSubstitution(substitution: TypeSubstitutionSpec): FunctionCopier
    fun withSource(): FunctionCopier
    fun withAnnotations(additionalAnnotations: AnnotationSet): FunctionCopier
    fun withNullability(): FunctionCopier
    fun withMarks(): FunctionCopier
    fun withoutSupertypes(): FunctionCopier
    fun withDefaults(): FunctionCopier
    fun withFlags(): FunctionCopier
    fun withOrigin(): FunctionCopier
    fun build(): FunctionDecl
}
