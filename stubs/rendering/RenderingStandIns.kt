// Stand-in for kotlin-reflect's internal descriptor model, which the served kotlin-reflect jar holds only
// as private or internal members. It carries only the members that app/device/ServiceHolder.kt calls.
package rendering

import descriptors.ClassDecl
import descriptors.DeclOwner
import descriptors.FunctionDecl
import descriptors.VisibilityLevel
import descriptorimpl.PropertyDeclImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import types.ValueType

abstract class PrinterOptions {
    abstract val sealedConstructorVisibility: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val constructorKeyword: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val constructorOwner: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val delegationCall: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val companionName: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val primaryConstructor: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val withoutSuperTypes: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val omitModifiers: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val fullModifiers: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val overriddenModifiers: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val omitReturnType: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val unitReturnType: ReadOnlyProperty<PrinterOptions, Any?>
    abstract val accessorPolicy: ReadOnlyProperty<PrinterOptions, Any?>

    companion object {
        // An empty array in this stub, so any lookup in it by index fails, unlike kotlin-reflect's
        // renderer options, which keep one property reference for each of their delegated option
        // properties.
        @JvmField
        val propertyRefs: Array<KProperty<*>> = emptyArray()
    }
}

abstract class DeclarationPrinter {
    abstract val options: PrinterOptions
    abstract fun appendAnnotations(builder: StringBuilder, target: Any, site: Any?)
    abstract fun appendVisibility(visibility: VisibilityLevel, builder: StringBuilder): Boolean
    abstract fun appendAdditionalModifiers(target: Any, builder: StringBuilder)
    abstract fun keyword(text: String): String
    abstract fun appendName(target: DeclOwner, builder: StringBuilder, asDeclaration: Boolean)
    abstract fun appendTypeParameters(builder: StringBuilder, parameters: List<*>, withSpace: Boolean)
    abstract fun appendValueParameters(builder: StringBuilder, parameters: Collection<*>, synthesizedNames: Boolean)
    abstract fun appendWhereClause(parameters: List<*>, builder: StringBuilder)
    abstract fun startsFromName(): Boolean
    abstract fun appendContextReceivers(receivers: List<*>, builder: StringBuilder)
    abstract fun appendModality(modality: Modality, builder: StringBuilder, defaultModality: Modality)
    abstract fun appendMemberModifiers(target: Any, builder: StringBuilder)
    abstract fun appendModifier(text: String, builder: StringBuilder, shown: Boolean)
    abstract fun modifiers(): Set<DescriptorRendererModifier>
    abstract fun nameText(name: Name, asDeclaration: Boolean): String
    abstract fun isDebugMode(): Boolean
    abstract fun appendClassDetails(descriptor: ClassDecl, builder: StringBuilder)
    abstract fun typeText(type: ValueType): String
    abstract fun appendMemberModality(descriptor: FunctionDecl, builder: StringBuilder)
    abstract fun appendOverride(descriptor: FunctionDecl, builder: StringBuilder)
    abstract fun appendReceiver(descriptor: FunctionDecl, builder: StringBuilder)
    abstract fun appendFunctionSuffix(descriptor: FunctionDecl, builder: StringBuilder)
    abstract fun appendPropertyText(property: PropertyDeclImpl, builder: StringBuilder)

    companion object {
        @JvmStatic
        fun appendSpaceIfNeeded(builder: StringBuilder) {
            if (builder.isEmpty() || builder[builder.length - 1] != ' ') {
                builder.append(' ')
            }
        }

        @JvmStatic
        fun appendProperty(printer: DeclarationPrinter, property: PropertyDeclImpl, builder: StringBuilder) {
            printer.appendPropertyText(property, builder)
        }

        @JvmStatic
        fun defaultModalityOf(descriptor: ClassDecl): Modality =
            if (descriptor.getKind() == kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.INTERFACE) Modality.ABSTRACT else Modality.FINAL
    }
}

class PrinterFunction(private val printer: DeclarationPrinter, private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = printer.typeText(value as ValueType)
}

object ParameterFormatter : (Any?) -> CharSequence {
    @JvmField
    val instance: (Any?) -> CharSequence = this

    override fun invoke(value: Any?): CharSequence = value.toString()
}
