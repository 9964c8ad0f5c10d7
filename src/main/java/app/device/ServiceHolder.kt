/*
 * Bundles several unrelated services into one class, where each instance keeps a single payload
 * object and a fixed integer kind, and each method casts the payload to the type it needs, so a
 * method works only on an instance whose payload has that type and otherwise fails at the cast.
 * The kind picks the branch in convert, toString and the visitor methods, and the companion's
 * initialPayload builds the payload for instances made from a kind alone. Some holders wrap
 * another ServiceHolder: the kind-26 holder keeps a kind-28 holder, whose payload is a kind-27
 * holder owning a regex LruCache, and the logging methods forward to a holder with an event queue.
 * Other roles include response conversion for Retrofit, navigation posts to a Cicerone router,
 * balancing byte-sequence ropes on a stack, printing declarations through a DeclarationPrinter,
 * building reflection references, and a FunctionCopier that gives back its stored declaration.
 */
package app.device

import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.os.Handler
import androidx.core.util.Pair
import annotations.AnnotationSet
import builtins.BuiltinNames
import builtins.BuiltinTypes
import bytestring.ByteSequence
import bytestring.ConcatenatedBytes
import cache.CacheEditor
import cache.CacheEntry
import cache.DiskCache
import cache.SnapshotHandle
import callables.CallableContainer
import callables.FunctionRef
import callables.MutableProperty0Ref
import callables.MutableProperty1Ref
import callables.MutableProperty2Ref
import callables.Property0Ref
import callables.Property1Ref
import callables.Property2Ref
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as ReflectionError
import java.util.Base64
import com.fasterxml.jackson.databind.ObjectReader
import retrofit2.Converter
import delegates.LazyValues
import descriptorimpl.AbstractClassDecl
import descriptorimpl.AccessorDecl
import descriptorimpl.ConstructorDeclImpl
import descriptorimpl.FunctionDeclImpl
import descriptorimpl.ParameterDecl
import descriptorimpl.PropertyDeclImpl
import descriptorimpl.TypeSubstitutionSpec
import descriptors.ClassDecl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind as DeclKind
import descriptors.DeclOwner
import descriptors.DeclVisitor
import descriptors.FunctionCopier
import descriptors.FunctionDecl
import kotlin.reflect.jvm.internal.impl.descriptors.Modality as ModalityKind
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as ModuleDecl
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt as ModuleQueries
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as PackageFragmentDecl
import descriptors.TypeAliasDecl
import descriptors.VisibilityLevel
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as ClassDataLookup
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData as ClassPayload
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment as DeserializedFragment
import images.ImageHolder
import images.ImageState
import javaclasses.JavaClassRef
import loading.PackageLoader
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation as LookupSource
import android.util.LruCache
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassRef
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import kotlin.reflect.jvm.internal.impl.name.SpecialNames
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Forward
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc as NumberPattern
import okhttp3.ResponseBody
import pools.ObjectPool
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy as AccessorPolicy
import rendering.DeclarationPrinter
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier as ModifierKind
import rendering.ParameterFormatter
import rendering.PrinterFunction
import rendering.PrinterOptions
import resolve.DescriptorChecks
import runtime.PackagePart
import com.github.terrakok.cicerone.Screen
import sdk.BridgeFailure
import sdk.Encoded
import sdk.LogEvent
import sdk.SdkFailure
import sdk.SevereFailure
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock as LockHandle
import coil.target.Target as DrawableTarget
import types.ValueType
import zone.bi.mobile.fingerprint.api.Source
import zone.bi.mobile.fingerprint.impl.ntl.Brg
import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.Arrays
import java.util.Optional
import java.util.Stack
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern

/**
 * payload is the only mutable state; setValue and the companion's kind-28 setup replace it after
 * construction, while kind never changes and decides which branch the kind-switching methods take.
 */
class ServiceHolder(
    @JvmField var payload: Any?,
    val kind: Int,
) : DeclVisitor,
    Converter<Any?, Any?>,
    ClassDataLookup,
    LockHandle,
    FunctionCopier,
    DrawableTarget {
    /**
     * Starts with a null payload, which the kind-28 setup in initialPayload then replaces with the
     * regex cache.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)
    /**
     * Kind 22 holds the display manager looked up under the "display" service name; the nullable
     * cast lets getExternalDisplays return an empty list when no manager is available.
     */
    constructor(context: Context) :
        this(context.getSystemService("display") as DisplayManager?, 22)
    /**
     * Fills the payload from initialPayload, so for example ServiceHolder(23) starts with an empty
     * event queue of capacity 512.
     */
    constructor(kind: Int) : this(initialPayload(kind), kind)

    /**
     * The payload given at construction. For the app's navigation holder (kind 14) that is the
     * kind-15 holder of the Cicerone, whose showScreen and hideScreen post to its router.
     */
    @JvmField val serviceHolder: Any? = payload

    /**
     * Kind 3 wraps another Converter held in payload, while every other kind reads the body with a
     * Jackson ObjectReader held in payload.
     */
    @Throws(IOException::class)
    override fun convert(value: Any?): Any? {
        when (kind) {
            3 -> {
                val body = value as ResponseBody
                // Optional.ofNullable turns a null result from the wrapped converter into an empty
                // Optional instead of a null return.
                return Optional.ofNullable((payload as Converter<ResponseBody, *>).convert(body))
            }
            else -> {
                val body = value as ResponseBody
                // The finally block closes the body after the read, whether readValue returns or
                // throws, so the response stream is released in both cases.
                try {
                    return (payload as ObjectReader).readValue<Any?>(body.charStream())
                } finally {
                    body.close()
                }
            }
        }
    }

    fun ensureLoadedFingerprintClient(): Brg {
        // Fails with an IllegalStateException until a non-null Brg has been stored in payload.
        if (!this.isLoaded()) {
            throw IllegalStateException(
                Encoded.decode(byteArrayOf(62, 107, 70, -124, 53, 69, 78, -46, 19, -29, 61, 72, -59, -103, -116, -44, 0, 14, 112, 16, -106, 69, 56, -92, -55, 72, 6, 43, -95, 6, 108, -117, -105, 119, -4, 98, -103, 99, 30, -37, -70, -44, -112, 2, 78, 78, 8, 56)),
            )
        }
        return payload as Brg
    }

    fun isLoaded(): Boolean {
        // Reads payload while holding this holder's monitor; a payload that is neither null nor a
        // Brg fails the cast instead of returning false.
        synchronized(this) {
            return payload as Brg? != null
        }
    }

    /**
     * Posts a single BackTo command for the screen through postAll, so, like showScreen and
     * hideScreen, it needs a holder whose payload is the Cicerone.
     */
    fun dispatchEvent(subscriber: Screen) {
        postAll(BackTo(subscriber))
    }

    @Throws(IOException::class)
    fun registerSnapshot(): SnapshotHandle? {
        // Payload is a cache editor here; finishing the edit and taking the snapshot both go
        // through the editor's DiskCache.
        val editor = payload as CacheEditor
        val cache = editor.cache as DiskCache
        // Completing the edit and reading the snapshot of the same key happen under the cache's
        // monitor, so code that also synchronizes on the cache cannot run between the two steps.
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.snapshotOf((editor.entry as CacheEntry).key)
        }
        // A null snapshot for the key yields null rather than an empty handle.
        if (snapshot != null) {
            return SnapshotHandle(snapshot)
        }
        return null
    }

    // Pushes a piece onto the stack of balanced pieces, merging neighbours that are too short for their depth
    fun pushBalanced(piece: ByteSequence) {
        // Only balanced pieces are pushed; an unbalanced piece must be a ConcatenatedBytes, which
        // is split further below until balanced pieces are reached.
        if (piece.isBalanced()) {
            val size = piece.size()
            val minLengths = ConcatenatedBytes.minLengths
            // Turns the search result into the position of the last table entry not above size:
            // with a table of 1, 2, 3, 5, 8 and size 6, binarySearch returns -5, the increment
            // gives -4, and -(-4) - 1 gives index 3, the entry 5; an exact hit keeps its own
            // position.
            var index = Arrays.binarySearch(minLengths, size)
            if (index < 0) {
                index++
                index = -index - 1
            }
            // limit is the next entry after index, so index + 1 must lie inside the table; in the
            // example above limit is 8.
            val limit = minLengths[index + 1]
            val stack = payload as Stack<ByteSequence>
            // If the stack is empty, or its top is already at least limit long, the piece is
            // pushed as it is further down.
            if (!stack.isEmpty() && stack.peek().size() < limit) {
                val lower = minLengths[index]
                var left: ByteSequence = stack.pop()
                // Before joining with the new piece, tops shorter than the entry at index are
                // folded into one left piece; older pieces go on the left of ConcatenatedBytes to
                // keep the bytes in order.
                while (!stack.isEmpty() && stack.peek().size() < lower) {
                    val next = stack.pop()
                    left = ConcatenatedBytes(next, left)
                }
                var merged = ConcatenatedBytes(left, piece)
                // After joining, the merged piece keeps absorbing stack tops while they are
                // shorter than the table entry after the one matching the merged size, so the
                // stack ends with a single piece that is large enough for its depth.
                while (!stack.isEmpty()) {
                    val depths = ConcatenatedBytes.minLengths
                    var position = Arrays.binarySearch(depths, merged.totalSize)
                    if (position < 0) {
                        position++
                        position = -position - 1
                    }
                    // The extra increment moves from the last entry not above the merged size to
                    // the next one up, which is the bound the top of the stack must reach to stay
                    // separate.
                    position++
                    val bound = depths[position]
                    if (stack.peek().size() >= bound) {
                        break
                    }
                    val next = stack.pop()
                    merged = ConcatenatedBytes(next, merged)
                }
                stack.push(merged)
                return
            }
            stack.push(piece)
            return
        }
        // Any piece that is neither balanced nor a ConcatenatedBytes is refused with an
        // IllegalArgumentException naming its class.
        if (piece !is ConcatenatedBytes) {
            val typeName = piece.javaClass.toString()
            throw IllegalArgumentException("Has a new type of ByteString been created? Found $typeName")
        }
        // Pushing the left half before the right keeps the stacked pieces in byte order.
        pushBalanced(piece.left)
        pushBalanced(piece.right)
    }

    /**
     * lock and unlock act on the ReentrantLock payload, so each unlock must come from the thread
     * that holds the lock, or ReentrantLock throws IllegalMonitorStateException.
     */
    override fun unlock() {
        (payload as ReentrantLock).unlock()
    }

    /**
     * Every with... method of this holder ignores its argument and returns the same holder, so
     * chained copy settings never change what build returns.
     */
    override fun withName(name: SimpleName): FunctionCopier {
        return this
    }

    /**
     * Updates the image holder with the wrapped placeholder drawable, or with a state holding null
     * when no placeholder is given.
     */
    override fun onStart(drawable: Drawable?) {
        val request = (payload as ImageHolder)
        request.update(ImageState(if (drawable != null) request.wrap(drawable) else null))
    }

    override fun onError(drawable: Drawable?) = Unit

    override fun lock() {
        (payload as ReentrantLock).lock()
    }

    override fun withVisibility(visibility: VisibilityLevel): FunctionCopier = this

    override fun withOwner(owner: DeclOwner): FunctionCopier = this

    override fun withModality(modality: ModalityKind): FunctionCopier = this

    override fun withKind(kind: Int): FunctionCopier {
        return this
    }

    /**
     * Returns the stored declaration itself, not a modified copy.
     */
    override fun build(): FunctionDecl {
        return payload as FunctionDecl
    }

    override fun withContextReceivers(list: List<*>): FunctionCopier = this

    override fun onSuccess(drawable: Drawable) = Unit

    override fun toString(): String {
        // Kinds 2, 16 and 23 have their own text; any other kind uses the default Object text.
        when (kind) {
            2 -> {
                val extension = this.payload as PackagePart
                // Prints the package part followed by the keys of the map stored under its first
                // lazily loaded property.
                return "$extension: ${(LazyValues.valueOf(extension.contentsHolder, PackagePart.properties[0]) as Map<*, *>).keys}"
            }
            16 -> {
                // Kind 16 is the not-null property delegate used by getValue and setValue, so a
                // null payload means the value has not been set yet.
                return "NotNullProperty(${if (payload != null) "value=$payload" else "value not initialized yet"})"
            }
            23 -> {
                return "Events: ${this.payload as LinkedBlockingQueue<*>}"
            }
            else -> return super.toString()
        }
    }

    fun renderConstructor(constructorDescriptor: ConstructorDeclImpl, arg: Any?): Any? {
        // Kind 9 prints the constructor into the StringBuilder passed as arg and returns Unit; any
        // other kind treats the constructor as a function and builds a reflection reference
        // through visitFunction.
        when (kind) {
            9 -> {
                val isPrimary = constructorDescriptor.isPrimary
                val builder = arg as StringBuilder
                val printer = payload as DeclarationPrinter
                printer.appendAnnotations(builder, constructorDescriptor, null)
                val options = printer.options
                val refs = PrinterOptions.propertyRefs
                val visibilityShown: Boolean
                // Visibility is printed unless the constructed class is sealed and the
                // sealed-constructor option is off; visibilityShown records whether
                // appendVisibility wrote anything.
                if (options.sealedConstructorVisibility.getValue(options, refs[13]) as Boolean ||
                    constructorDescriptor.constructedClass().getModality() != ModalityKind.SEALED
                ) {
                    visibilityShown = printer.appendVisibility(constructorDescriptor.getVisibility(), builder)
                } else {
                    visibilityShown = false
                }
                printer.appendAdditionalModifiers(constructorDescriptor, builder)
                // The constructor keyword is written when the option asks for it, for any
                // secondary constructor, or after a printed visibility; a bare primary constructor
                // with hidden visibility gets no keyword.
                val withKeyword = options.constructorKeyword.getValue(options, refs[40]) as Boolean ||
                    !isPrimary || visibilityShown
                if (withKeyword) {
                    builder.append(printer.keyword("constructor"))
                }
                val owner = constructorDescriptor.getContainingDeclaration()
                if (options.constructorOwner.getValue(options, refs[25]) as Boolean) {
                    // The space only separates the keyword from the owner name; without the
                    // keyword the name starts the output.
                    if (withKeyword) {
                        builder.append(" ")
                    }
                    printer.appendName(owner, builder, true)
                    printer.appendTypeParameters(builder, constructorDescriptor.getTypeParameters(), false)
                }
                printer.appendValueParameters(
                    builder,
                    constructorDescriptor.getValueParameters(),
                    constructorDescriptor.hasSyntheticNames(),
                )
                // For a secondary constructor, renders a ": this(...)" call listing the primary
                // constructor's parameters that have no default and are not vararg; with no
                // primary constructor nothing is added.
                if (options.delegationCall.getValue(options, refs[15]) as Boolean && !isPrimary) {
                    val primary = owner.primaryConstructor()
                    if (primary != null) {
                        val parameters = (primary as FunctionDeclImpl).getValueParameters()
                        // Only parameters without a default value and without vararg are passed on
                        val required = ArrayList<Any?>()
                        for (parameter in parameters) {
                            val candidate = parameter as ParameterDecl
                            if (!candidate.hasDefault() && candidate.varargElementType == null) {
                                required.add(parameter)
                            }
                        }
                        // If every primary parameter has a default or is vararg, the delegation
                        // call is left out rather than printed as an empty "this()".
                        if (!required.isEmpty()) {
                            builder.append(" : ")
                            builder.append(printer.keyword("this"))
                            builder.append(required.joinToString(", ", "(", ")", transform = ParameterFormatter.instance))
                        }
                    }
                }
                // The where clause goes with the type parameters, so it is printed only when the
                // owner name and its type parameters were.
                if (options.constructorOwner.getValue(options, PrinterOptions.propertyRefs[25]) as Boolean) {
                    printer.appendWhereClause(constructorDescriptor.getTypeParameters(), builder)
                }
                return Unit
            }
            else -> {
                // Non-printing kinds share the function path, so a constructor yields a
                // FunctionRef just like an ordinary function.
                return this.visitFunction(constructorDescriptor, arg)
            }
        }
    }

    fun renderClass(descriptor: AbstractClassDecl, data: Any?): Any? {
        // Kind 9 prints the class header into the StringBuilder and returns Unit; any other kind
        // returns null without doing anything.
        when (kind) {
            9 -> {
                val builder = data as StringBuilder
                val printer = payload as DeclarationPrinter
                val options = printer.options
                val isEnumEntry = descriptor.getKind() == DeclKind.ENUM_ENTRY
                // When the printer starts from the name, annotations, modifiers and the class
                // keyword are all skipped and output begins with the name.
                if (!printer.startsFromName()) {
                    printer.appendAnnotations(builder, descriptor, null)
                    printer.appendContextReceivers(descriptor.getContextReceivers(), builder)
                    if (!isEnumEntry) {
                        printer.appendVisibility(descriptor.getVisibility(), builder)
                    }
                    // Modality is left out where it is implied: abstract for an interface and
                    // final for a singleton kind such as an object.
                    if ((descriptor.getKind() != DeclKind.INTERFACE || descriptor.getModality() != ModalityKind.ABSTRACT) &&
                        (!descriptor.getKind().isSingleton() || descriptor.getModality() != ModalityKind.FINAL)
                    ) {
                        printer.appendModality(descriptor.getModality(), builder, DeclarationPrinter.defaultModalityOf(descriptor))
                    }
                    printer.appendMemberModifiers(descriptor, builder)
                    // Each modifier is written only when the printer's modifier set includes it
                    // and the declaration actually has that property.
                    printer.appendModifier("inner", builder, printer.modifiers().contains(ModifierKind.INNER) && descriptor.isInner())
                    printer.appendModifier("data", builder, printer.modifiers().contains(ModifierKind.DATA) && descriptor.isData())
                    printer.appendModifier("inline", builder, printer.modifiers().contains(ModifierKind.INLINE) && descriptor.isInline())
                    printer.appendModifier("value", builder, printer.modifiers().contains(ModifierKind.VALUE) && descriptor.isValue())
                    printer.appendModifier("fun", builder, printer.modifiers().contains(ModifierKind.FUN) && descriptor.isFun())
                    val keyword = if (descriptor is TypeAliasDecl) {
                        "typealias"
                    } else if (descriptor.isCompanionObject()) {
                        "companion object"
                    } else {
                        // Maps the kind's ordinal to its keyword. Any ordinal past 5 throws
                        // NoWhenBranchMatchedException.
                        when (descriptor.getKind().ordinal) {
                            0 -> "class"
                            1 -> "interface"
                            2 -> "enum class"
                            3 -> "enum entry"
                            4 -> "annotation class"
                            5 -> "object"
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    builder.append(printer.keyword(keyword))
                }
                // Ordinary classes print their name; companion objects go through the branch
                // below, which may print an owner reference and the object's name.
                if (!DescriptorChecks.isCompanionObject(descriptor)) {
                    if (!printer.startsFromName()) {
                        DeclarationPrinter.appendSpaceIfNeeded(builder)
                    }
                    printer.appendName(descriptor, builder, true)
                } else {
                    // With the option on, a companion is described as "companion object of Owner";
                    // the keyword is written here only when the header above was skipped.
                    if (options.companionName.getValue(options, PrinterOptions.propertyRefs[31]) as Boolean) {
                        if (printer.startsFromName()) {
                            builder.append("companion object")
                        }
                        DeclarationPrinter.appendSpaceIfNeeded(builder)
                        val owner = descriptor.containingClass()
                        if (owner != null) {
                            builder.append("of ")
                            builder.append(printer.nameText(owner.getName(), false))
                        }
                    }
                    // The default companion name is left out except in debug mode, so only a
                    // custom companion name appears in normal output.
                    if (printer.isDebugMode() || descriptor.getName() != SpecialNames.DEFAULT_NAME_FOR_COMPANION_OBJECT) {
                        if (!printer.startsFromName()) {
                            DeclarationPrinter.appendSpaceIfNeeded(builder)
                        }
                        builder.append(printer.nameText(descriptor.getName(), true))
                    }
                }
                // Enum entries stop after the name: no type parameters, constructor, supertypes or
                // where clause.
                if (!isEnumEntry) {
                    val typeParameters = descriptor.getDeclaredTypeParameters()
                    printer.appendTypeParameters(builder, typeParameters, false)
                    printer.appendClassDetails(descriptor, builder)
                    // Singleton kinds never show a primary constructor; for other kinds it is
                    // printed as annotations, visibility, the constructor keyword and its
                    // parameters, when the option is on and a primary constructor exists.
                    if (!descriptor.getKind().isSingleton() &&
                        options.primaryConstructor.getValue(options, PrinterOptions.propertyRefs[7]) as Boolean
                    ) {
                        val constructor = descriptor.primaryConstructor()
                        if (constructor != null) {
                            builder.append(" ")
                            printer.appendAnnotations(builder, constructor, null)
                            val implementation = constructor as FunctionDeclImpl
                            printer.appendVisibility(implementation.getVisibility(), builder)
                            builder.append(printer.keyword("constructor"))
                            printer.appendValueParameters(builder, implementation.getValueParameters(), constructor.hasSyntheticNames())
                        }
                    }
                    // Supertypes are skipped when the option asks for it or when the class's
                    // default type is Nothing.
                    if (!(options.withoutSuperTypes.getValue(options, PrinterOptions.propertyRefs[22]) as Boolean) &&
                        !BuiltinTypes.isNothingType(descriptor.defaultType())
                    ) {
                        val supertypes = descriptor.typeConstructor().getSupertypes()
                        // A lone Any supertype is implied and not printed, so a class whose only
                        // supertype is Any shows no ": Any".
                        if (!supertypes.isEmpty() &&
                            (supertypes.size != 1 || !BuiltinTypes.isAnyType(supertypes.iterator().next() as ValueType))
                        ) {
                            DeclarationPrinter.appendSpaceIfNeeded(builder)
                            builder.append(": ")
                            supertypes.joinTo(builder, ", ", transform = PrinterFunction(printer, 1))
                        }
                    }
                    printer.appendWhereClause(typeParameters, builder)
                }
                return Unit
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Shared by visitFunction for kind 9 and by renderAccessor; it reads the printer and its
     * options from payload.
     */
    fun renderFunction(
        descriptor: FunctionDecl,
        builder: StringBuilder,
    ) {
        val renderer = payload as DeclarationPrinter
        val options = renderer.options
        val refs = PrinterOptions.propertyRefs
        // Starting from the name skips everything up to the name: modifiers, the fun keyword, type
        // parameters and the receiver.
        if (!renderer.startsFromName()) {
            // The omit-modifiers option drops annotations, context receivers, visibility and every
            // modifier, but the fun keyword is still written below.
            if (!(options.omitModifiers.getValue(options, refs[5]) as Boolean)) {
                renderer.appendAnnotations(builder, descriptor, null)
                renderer.appendContextReceivers(descriptor.getContextReceiverParameters(), builder)
                renderer.appendVisibility(descriptor.getVisibility(), builder)
                renderer.appendMemberModality(descriptor, builder)
                if (options.fullModifiers.getValue(options, refs[43]) as Boolean) {
                    renderer.appendMemberModifiers(descriptor, builder)
                }
                renderer.appendOverride(descriptor, builder)
                if (options.fullModifiers.getValue(options, refs[43]) as Boolean) {
                    // A modifier already present on an overridden function is repeated only when the options ask for it
                    val isOperator = descriptor.isOperator() &&
                        (descriptor.getOverriddenDescriptors().none { (it as FunctionDecl).isOperator() } ||
                            options.overriddenModifiers.getValue(options, refs[39]) as Boolean)
                    val isInfix = descriptor.isInfix() &&
                        (descriptor.getOverriddenDescriptors().none { (it as FunctionDecl).isInfix() } ||
                            options.overriddenModifiers.getValue(options, refs[39]) as Boolean)
                    renderer.appendModifier("tailrec", builder, descriptor.isTailrec())
                    renderer.appendModifier("suspend", builder, descriptor.isSuspend())
                    renderer.appendModifier("inline", builder, descriptor.isInline())
                    renderer.appendModifier("infix", builder, isInfix)
                    renderer.appendModifier("operator", builder, isOperator)
                } else {
                    // Without the full-modifier option, suspend is the only function modifier
                    // printed.
                    renderer.appendModifier("suspend", builder, descriptor.isSuspend())
                }
                renderer.appendAdditionalModifiers(descriptor, builder)
                // In debug mode, hidden-declaration flags are printed as inline comments before
                // the fun keyword.
                if (renderer.isDebugMode()) {
                    if (descriptor.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (descriptor.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.keyword("fun"))
            builder.append(" ")
            renderer.appendTypeParameters(builder, descriptor.getTypeParameters(), true)
            renderer.appendReceiver(descriptor, builder)
        }
        renderer.appendName(descriptor, builder, true)
        renderer.appendValueParameters(builder, descriptor.getValueParameters(), descriptor.hasSyntheticNames())
        renderer.appendFunctionSuffix(descriptor, builder)
        val returnType = descriptor.getReturnType()
        // The omit option drops the return type entirely; otherwise a known Unit return is dropped
        // unless the Unit option is on, and a missing type is shown as "[NULL]".
        if (!(options.omitReturnType.getValue(options, refs[10]) as Boolean)) {
            // Example: a function returning Unit with the Unit option off gets no ": Unit", while
            // one returning Int gets ": Int".
            if (!(options.unitReturnType.getValue(options, refs[9]) as Boolean) && returnType != null) {
                if (!BuiltinTypes.isTypeNamed(returnType, BuiltinNames.unitName)) {
                    builder.append(": ")
                    builder.append(if (returnType == null) "[NULL]" else renderer.typeText(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.typeText(returnType))
            }
        }
        renderer.appendWhereClause(descriptor.getTypeParameters(), builder)
    }

    fun renderAccessor(
        accessor: AccessorDecl,
        builder: StringBuilder,
        label: String,
    ) {
        val renderer = payload as DeclarationPrinter
        val options = renderer.options
        // The accessor policy is read by ordinal: 0 prints a short description, 1 prints the
        // accessor as a full function, and any other ordinal prints nothing.
        val ordinal = (options.accessorPolicy.getValue(options, PrinterOptions.propertyRefs[32]) as AccessorPolicy).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                return
            }
            renderFunction(accessor, builder)
            return
        }
        // The short form prints modifiers, then the label and " for ", then the whole property the
        // accessor belongs to.
        renderer.appendMemberModifiers(accessor, builder)
        builder.append(label + " for ")
        val property = accessor.getCorrespondingProperty()
        DeclarationPrinter.appendProperty(renderer, property, builder)
    }

    fun visitProperty(property: PropertyDeclImpl, data: Any?): Any {
        when (kind) {
            9 -> {
                val builder = data as StringBuilder
                DeclarationPrinter.appendProperty(payload as DeclarationPrinter, property, builder)
                return Unit
            }
            else -> {
                val extension = this.payload as CallableContainer
                // Counts the dispatch receiver and the extension receiver, so the count is 0, 1 or
                // 2; for example an extension property declared inside a class has both and counts
                // 2.
                val receiverCount = (if (property.receiver != null) 1 else 0) + (if (property.extensionReceiver != null) 1 else 0)
                // A var maps to the mutable reference class for its receiver count and a val to
                // the read-only one.
                return if (property.isVar) {
                    when (receiverCount) {
                        0 -> MutableProperty0Ref(extension, property)
                        1 -> MutableProperty1Ref(extension, property)
                        2 -> MutableProperty2Ref(extension, property)
                        else -> throw ReflectionError("Unsupported property: $property")
                    }
                } else {
                    when (receiverCount) {
                        0 -> Property0Ref(extension, property)
                        1 -> Property1Ref(extension, property)
                        2 -> Property2Ref(extension, property)
                        else -> throw ReflectionError("Unsupported property: $property")
                    }
                }
            }
        }
    }

    override fun findClassData(classId: ClassRef): ClassPayload? {
        val module = payload as ModuleDecl
        val packageFqName = classId.getPackageFqName()
        // Searches every package fragment of the class's package; only deserialized fragments are
        // asked, and the first non-null class data wins.
        for (packageFragment in ModuleQueries.packageFragments(module, packageFqName) as ArrayList<PackageFragmentDecl>) {
            if (packageFragment is DeserializedFragment) {
                val declaration = packageFragment.classDataFinder.findClassData(classId)
                if (declaration != null) {
                    return declaration
                }
            }
        }
        // Null when no deserialized fragment of that package knows the class.
        return null
    }

    override fun withType(type: ValueType): FunctionCopier = this

    /**
     * Kind 9 prints the function into the StringBuilder and returns Unit; other kinds build a
     * FunctionRef on the CallableContainer payload.
     */
    fun visitFunction(descriptor: FunctionDecl, data: Any?): Any {
        when (kind) {
            9 -> {
                renderFunction(descriptor, data as StringBuilder)
                return Unit
            }
            else -> {
                return FunctionRef(payload as CallableContainer, descriptor)
            }
        }
    }

    override fun withSubstitution(substitution: TypeSubstitutionSpec): FunctionCopier = this

    /**
     * Property delegate read: returns the stored payload, or throws IllegalStateException naming
     * the property while payload is still null.
     */
    fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Any = payload ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    /**
     * Property delegate write: the stored value replaces payload, after which getValue succeeds.
     */
    fun setValue(
        value: Any,
        property: KProperty<*>,
    ) {
        this.payload = value
    }

    /**
     * Posts a single Forward command for the screen; as with every post, it runs later on the main
     * thread, not during this call.
     */
    fun showScreen(subscriber: Screen) {
        postAll(Forward(subscriber))
    }

    override fun withSource(): FunctionCopier = this

    override fun withAnnotations(
        additionalAnnotations: AnnotationSet,
    ): FunctionCopier = this

    /**
     * Posts a single Replace command, which swaps the current screen for the given one instead of
     * adding to the chain.
     */
    fun hideScreen(subscriber: Screen) {
        postAll(Replace(subscriber))
    }

    // The router's own names for the same posts: navigateTo forwards, replaceScreen replaces, and
    // executeCommand posts one command as it is.
    fun navigateTo(subscriber: Screen) = showScreen(subscriber)

    fun replaceScreen(subscriber: Screen) = hideScreen(subscriber)

    fun executeCommand(command: Command) = postAll(command)

    override fun withNullability(): FunctionCopier = this

    override fun withMarks(): FunctionCopier = this

    override fun withoutSupertypes(): FunctionCopier = this

    override fun withDefaults(): FunctionCopier = this

    override fun withFlags(): FunctionCopier = this

    override fun withOrigin(): FunctionCopier = this

    /**
     * All commands go into a single runnable on the command buffer's main-thread handler. They run
     * later on that thread, not during this call; with no navigator set they wait in the buffer.
     */
    fun postAll(vararg commands: Command) {
        // The cast to CommandRouter holds only for a Cicerone made by initialPayload for kind 15,
        // which creates it with a CommandRouter.
        val channel = payload as Cicerone<*>
        (channel.router as CommandRouter).post(commands)
    }

    /**
     * Called on a kind-28 holder, whose payload is the kind-27 holder owning the LruCache; every
     * cache access locks that inner holder.
     */
    fun getCompiledPattern(regex: String): Pattern {
        val cacheOwner = payload as ServiceHolder
        val cached = synchronized(cacheOwner) { (cacheOwner.payload as LruCache<String, Pattern>).get(regex) }
        val compiled = cached as Pattern?
        if (compiled == null) {
            // A cache miss compiles the regex and stores it, so the next call with the same text
            // skips compilation; an invalid regex throws PatternSyntaxException and nothing is
            // stored.
            val created = Pattern.compile(regex)
            val owner = payload as ServiceHolder
            synchronized(owner) { (owner.payload as LruCache<String, Pattern>).put(regex, created) }
            return created
        }
        return compiled
    }

    fun findClassDescriptor(javaClass: JavaClassRef): ClassDecl? {
        val fqName = javaClass.fqName()
        // A nested class is resolved through its enclosing class: the outer descriptor is found
        // recursively, then this class is looked up by simple name in its member scope.
        val enclosingClass = javaClass.klass.declaringClass
        val outerClassId = enclosingClass?.let { JavaClassRef(it) }
        if (outerClassId != null) {
            val descriptor = findClassDescriptor(outerClassId)
            val scope = descriptor?.memberScope()
            val contributedDescriptor = scope?.findClassifier(javaClass.name(), LookupSource.FROM_JAVA_LOADER)
            // Null when the outer class is not found or the classifier found is not a class
            // declaration, such as a type alias.
            return contributedDescriptor as? ClassDecl
        }
        // A top-level class is resolved through the first package part registered for its package
        // name; with none, null is returned.
        val part = (payload as PackageLoader).findPackageParts(fqName.asString()).firstOrNull() as PackagePart?
        if (part != null) {
            val resolver = part.components.classResolver
            return resolver.resolveClass(javaClass.name(), javaClass)
        }
        return null
    }

    /**
     * Called on a kind-26 holder, whose payload is the kind-28 holder that caches compiled
     * patterns.
     */
    fun matchesPattern(admonitionLabel: CharSequence, element: NumberPattern): Boolean {
        val tagContent = element.nationalNumberPattern
        // An empty national number pattern matches nothing, so it returns false without compiling.
        if (tagContent.length != 0) {
            val pattern = (payload as ServiceHolder).getCompiledPattern(tagContent)
            val matcher = pattern.matcher(admonitionLabel)
            // lookingAt first checks that the pattern matches at the start of the text; only then
            // is a full match required, and that is the result.
            if (matcher.lookingAt()) {
                return matcher.matches()
            }
        }
        return false
    }

    // Secondary displays only; the default display (0) and invalid ids (-1) are skipped
    fun getExternalDisplays(): ArrayList<Pair<Int, String>> {
        // The list starts with room for one display; a missing display manager yields the empty
        // list.
        val list = ArrayList<Pair<Int, String>>(1)
        val displayManager = payload as DisplayManager?
        if (displayManager != null) {
            for (display in displayManager.displays) {
                val displayId = display.displayId
                if (displayId != 0 && displayId != -1) {
                    list.add(Pair(displayId, display.name))
                }
            }
        }
        return list
    }

    fun addLog(
        severity: Int,
        type: Int,
        token: String,
    ) {
        // Each event records its severity, type, token and the current wall-clock time in
        // milliseconds.
        val data = LogEvent(severity, type, System.currentTimeMillis(), token)
        val queue = payload as LinkedBlockingQueue<LogEvent>
        // Oldest event is dropped once the queue is close to its capacity
        if (queue.size >= 496) {
            // The queue stays at most 496 events long: at 496 one old event is removed before the
            // new one is added, so the 512-event capacity of the kind-23 queue is never reached by
            // addLog alone.
            queue.remove()
        }
        queue.add(data)
    }

    /**
     * Forwards to the holder owning the event queue, storing status as severity, statusPriority as
     * type and "requestId:token" as the token.
     */
    fun logFingerprint(
        requestId: Source,
        status: Int,
        unexpectedAccessToken: String,
        statusPriority: Int,
    ) {
        (payload as ServiceHolder).addLog(status, statusPriority, "$requestId:$unexpectedAccessToken")
    }

    fun logException(
        requestId: Source,
        cause: SdkFailure,
    ) {
        val severity: Int
        val type: Int
        // SevereFailure and BridgeFailure are logged with severity 2 and type 3; any other failure
        // gets severity 1 and type 2, with "requestId:message" as the token.
        if (cause !is SevereFailure && cause !is BridgeFailure) {
            severity = 1
            type = 2
        } else {
            severity = 2
            type = 3
        }
        (payload as ServiceHolder).addLog(severity, type, "$requestId:${cause.message}")
    }

    // Cicerone's router, opened so that a batch of commands goes to its command buffer in one call.
    private class CommandRouter : Router() {
        /**
         * executeCommands hands all commands to Cicerone's command buffer as one batch, which is
         * what postAll relies on.
         */
        fun post(commands: Array<out Command>) = executeCommands(*commands)
    }

    companion object {
        /**
         * Builds a new kind-11 holder on each call and decodes with its URL-safe Base64 decoder;
         * invalid input throws IllegalArgumentException.
         */
        @JvmStatic
        fun toBytes(nd: String): ByteArray = (ServiceHolder(11).payload as Base64.Decoder).decode(nd)

        /**
         * Only the kinds listed below get a specific payload; any other kind, including kinds with
         * their own methods such as 3 or 9, starts with an empty Stack, the store pushBalanced
         * works on.
         */
        private fun initialPayload(kind: Int): Any = when (kind) {
            11 -> Base64.getUrlDecoder()
            12 -> ObjectPool(8)
            15 -> {
                // The Cicerone is built with a CommandRouter so postAll can cast its router and
                // post batches of commands.
                val dispatcher = Cicerone.create(CommandRouter())
                LinkedHashMap<Any?, Any?>()
                dispatcher
            }
            // A missing X.509 factory becomes an IllegalStateException, so kind-19 construction
            // either yields a factory or fails at once.
            19 -> try {
                CertificateFactory.getInstance("X.509")
            } catch (e: CertificateException) {
                throw IllegalStateException("Couldn't find X.509 CertificateFactory!?!", e)
            }
            // Capacity 512 bounds the event queue, while addLog keeps it at 496 events or fewer.
            23 -> LinkedBlockingQueue<LogEvent>(512)
            // Kind 26 wraps a kind-28 holder, which matchesPattern uses for its pattern cache.
            26 -> {
                ServiceHolder(28)
            }
            // Kind 28 wraps a kind-27 holder whose payload is an LruCache of at most 134 compiled
            // patterns, counted by entry.
            28 -> {
                val instance = ServiceHolder(27, false)
                instance.payload = LruCache<String, Pattern>(134)
                instance
            }
            else -> Stack<ByteSequence>()
        }
    }
}
