/*
 * Routes a one-argument callback to one of many unrelated behaviours, chosen by an integer kind,
 * with a captured payload as the object each behaviour works on. invoke casts payload and input to
 * the types its branch expects, so pairing a kind with the wrong payload fails with a
 * ClassCastException when the callback runs, not when it is built. The branches cover reflective
 * collection of member annotations, serial descriptor building, type-system helpers for class
 * deserialization, supertypes, intersection refinement and type-parameter erasure, and payment
 * screen actions such as routing screen events to fragments. Every branch returns a value, Unit
 * where the work is a side effect, so an instance fits anywhere a (Any?) -> Any? is expected.
 */
package app.constants

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import annotations.AnnotationList
import annotations.AnnotationSets
import annotations.DeprecatedAnnotations
import builtins.BuiltIns
import builtins.PrimitiveType
import cache.DiskCache
import checker.TypeRefiner
import classdescriptors.DeserializedClass
import classdescriptors.DeserializedMemberScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quarorio.cards.R
import coroutinetasks.SuspendDispatcher
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentProviders
import descriptors.TypeParameterDescriptor
import deserialization.ClassDeserializer
import deserialization.ClassKey
import deserialization.DeserializationContext
import deserialized.DeserializedPackage
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import jvmbuiltins.BuiltInsCustomizer
import jvmbuiltins.BuiltInsPackageProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import loading.AnnotationLoader
import logging.LogHolder
import metadata.TypeTable
import metadata.VersionRequirementTable
import moduleimpl.DefaultPackageViewFactory
import moduleimpl.DescriptorBase
import moduleimpl.LazyPackageView
import moduleimpl.ModuleImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.SpecialNames
import checkout.spay.BindingErrorState
import checkout.spay.BindingErrors
import checkout.spay.BiometricSuggestionState
import checkout.spay.FragmentClickListener2 as BnplAgreementFragment
import checkout.spay.BnplAgreementType
import checkout.spay.BnplOrderFragment
import checkout.spay.BnplOrderType
import checkout.spay.BnplPartsOrderFragment
import checkout.spay.BnplPartsState
import checkout.spay.BonusesErrorState
import checkout.spay.CardItem
import checkout.spay.CardSelectionFragment
import checkout.spay.CardSelectionState
import checkout.spay.CardSelectionViewModel
import checkout.spay.CardsUnavailableReasons
import checkout.spay.CardsUnavailableState
import checkout.spay.CodeEnteredEvent
import checkout.spay.CodeInputModel
import checkout.spay.DialogButtonListener
import checkout.spay.DialogCancelListener
import checkout.spay.EventBusImpl
import checkout.spay.FailurePaymentFragment
import checkout.spay.FakeBankFragment
import checkout.spay.FakeBankState
import checkout.spay.FraudMonReviewFragment
import checkout.spay.FraudReviewState
import checkout.spay.HelpersFragment
import checkout.spay.HelpersReason
import checkout.spay.LoadingFragment
import checkout.spay.LoadingState
import checkout.spay.MatchingFailedReason
import checkout.spay.NoCardFragment
import checkout.spay.NoInternetFragment
import checkout.spay.NoInternetState
import checkout.spay.NoMatchingCardsFragment
import checkout.spay.OneTimePasswordFragment
import checkout.spay.PaymentFragment as OrderFragment
import checkout.spay.OrderState
import checkout.spay.OtpErrorFragment
import checkout.spay.OtpErrorState
import checkout.spay.OtpFragmentBinding
import checkout.spay.OtpState
import checkout.spay.ParsedText
import checkout.spay.PayBindingErrorFragment
import checkout.spay.PayBonusesErrorFragment
import checkout.spay.PaymentErrorMessageState
import checkout.spay.PaymentFailed
import checkout.spay.PaymentFlowFragment
import checkout.spay.PaymentFlowViewModel
import checkout.spay.PaymentProcessing
import checkout.spay.PaymentResult
import checkout.spay.PaymentResultState
import checkout.spay.SPayDataContract as PaymentSession
import checkout.spay.PaymentSucceeded
import checkout.spay.PendingListState
import checkout.spay.PhoneNumberAuthViaWebViewFragment
import checkout.spay.PhoneNumberFragment
import checkout.spay.PhoneNumberState
import checkout.spay.PhoneWebAuthState
import checkout.spay.ProcessingPaymentFragment
import checkout.spay.RetryWithoutBnplFragment
import checkout.spay.RetryWithoutBnplState
import checkout.spay.ScreenEvent
import checkout.spay.SdkDeprecatedState
import checkout.spay.SdkVersionDeprecatedFragment
import checkout.spay.SelectCardEvent
import checkout.spay.ShareMessage
import checkout.spay.SuccessPaymentFragment
import checkout.spay.TextInputCallback
import checkout.spay.TimerModel
import checkout.spay.TimerScreen
import checkout.spay.UserInfoFragment as UserProfileFragment
import checkout.spay.UserProfileState
import reflectclass.AnnotationSource
import reflectclass.KotlinClassHandle
import reflecthelpers.AnnotationHelpers
import reflectstructure.JavaClassHandle
import reflectstructure.ReflectDescriptors
import runnables.RunnableDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as ClassDescriptorBuilder
import serialization.GeneratedDescriptor
import serialization.TripleElementSerializer
import sinks.ElementCollector
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.ErrorEntity
import textmatch.MatchItem
import types.BaseTypeConstructor
import types.ErasureInput
import types.IntersectionConstructor
import types.KotlinType
import types.MapSubstitution
import types.StarProjections
import types.Supertypes
import types.TypeSubstitutor
import types.TypeUtilities
import types.UnwrappedType

/**
 * kind is fixed at construction and picks the branch on each call, so one instance always does the
 * same job, while payload stays held for the instance's lifetime. It extends Lambda with arity 1
 * to match the one-parameter function type it implements.
 */
class CallbackDispatcher(@JvmField val payload: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /** A list row's click, naming the item clicked twice: the item goes to this kind's branch (18 selects the card). */
    fun onResult(item: Any?, clicked: Any?) {
        // The second argument is dropped and only item reaches invoke, so the kind given at
        // construction decides what the click does.
        invoke(item)
    }

    override fun invoke(input: Any?): Any? {
        // Any kind outside 0 to 28 falls through to the last branch, which tests a reflected
        // method.
        return when (kind) {
            0 -> {
                // collects the annotations of the methods, constructors and fields of the class
                val kotlinClass = input as KotlinClassHandle
                val loader = payload as AnnotationLoader
                // memberAnnotations and constants are handed to the collector, which fills them as
                // members are visited. defaultValues goes straight into the result, and nothing in
                // this branch writes to it.
                val memberAnnotations = HashMap<Any?, Any?>()
                val constants = HashMap<Any?, Any?>()
                val defaultValues = HashMap<Any?, Any?>()
                val collector = ClassMemberCollector(loader, memberAnnotations, constants)
                val klass = kotlinClass.klass
                for (method in klass.declaredMethods) {
                    val name = Name.identifier(method.name)
                    val signature = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        signature.append(ReflectDescriptors.descriptorOf(parameterType))
                    }
                    val desc = signature.append(")").append(ReflectDescriptors.descriptorOf(method.returnType)).toString()
                    // visitMethod returns a visitor for this one member. Annotations on the method
                    // and on its parameters go to it, and visitEnd closes it once all of them are
                    // visited.
                    val visitor = collector.visitMethod(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        AnnotationHelpers.processAnnotation(visitor, annotation)
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = annotation.annotationClass.java
                            val argumentVisitor = visitor.visitParameterAnnotation(
                                index,
                                ReflectDescriptors.classIdOf(annotationClass),
                                AnnotationSource(annotation)
                            )
                            // A null argument visitor means the annotation is not kept, so its
                            // arguments are not walked.
                            if (argumentVisitor != null) {
                                AnnotationHelpers.processAnnotationArguments(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // visitEnd is called once per method, after both the method annotations and
                    // all parameter annotations.
                    visitor.visitEnd()
                }
                for (constructor in klass.declaredConstructors) {
                    // Constructors are visited under the special init name, and their desc always
                    // ends in V because a constructor has no return type.
                    val name = SpecialNames.INIT
                    val signature = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        signature.append(ReflectDescriptors.descriptorOf(parameterType))
                    }
                    val desc = signature.append(")V").toString()
                    val visitor = collector.visitMethod(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        AnnotationHelpers.processAnnotation(visitor, annotation)
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.isNotEmpty()) {
                        // synthetic leading parameters carry no annotations
                        val shift = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = annotation.annotationClass.java
                                val argumentVisitor = visitor.visitParameterAnnotation(
                                    index + shift,
                                    ReflectDescriptors.classIdOf(annotationClass),
                                    AnnotationSource(annotation)
                                )
                                if (argumentVisitor != null) {
                                    AnnotationHelpers.processAnnotationArguments(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    visitor.visitEnd()
                }
                // Fields get no member visitor; each is keyed by a MemberSignature instead.
                for (field in klass.declaredFields) {
                    val name = Name.identifier(field.name)
                    val desc = ReflectDescriptors.descriptorOf(field.type)
                    val signature = MemberSignature(name.asString() + "#" + desc)
                    val fieldAnnotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = annotation.annotationClass.java
                        val classId = ReflectDescriptors.classIdOf(annotationClass)
                        // loadAnnotation adds each kept annotation to fieldAnnotations and returns
                        // either a visitor for its arguments or null.
                        val argumentVisitor = (collector.loader as AnnotationLoader).loadAnnotation(
                            classId,
                            AnnotationSource(annotation),
                            fieldAnnotations
                        )
                        if (argumentVisitor != null) {
                            AnnotationHelpers.processAnnotationArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // Only fields with at least one kept annotation get an entry, stored in the
                    // collector's state map under the field signature.
                    if (fieldAnnotations.isNotEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        (collector.state as HashMap<Any?, Any?>)[signature] = fieldAnnotations
                    }
                }
                // The result bundles the two filled maps with the untouched defaultValues map.
                CollectedAnnotations(memberAnnotations, constants, defaultValues)
            }

            1 -> {
                // The element at this index is formatted as "name: serialName". For example, index
                // 0 with element name id, whose descriptor has serial name kotlin.Int, gives "id:
                // kotlin.Int". An index outside elementNames throws.
                val index = (input as Number).toInt()
                val descriptor = payload as GeneratedDescriptor
                descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }

            2 -> {
                val builder = input as ClassDescriptorBuilder
                val serializer = payload as TripleElementSerializer
                // Three elements are registered in the fixed order first, second, third, each with
                // its own serializer's descriptor. This order sets their element indices to 0, 1
                // and 2.
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                Unit
            }
            // Input is added to the collector; a null input throws through the non-null assertion.
            3 -> {
                (payload as ElementCollector).add(input!!)
                Unit
            }
            // Looks up, in the input module's built-ins, the array type for the primitive type
            // held in payload.
            4 -> {
                (input as ModuleDescriptor).builtIns.getPrimitiveArrayType(payload as PrimitiveType)
            }
            5 -> {
                // Input is ignored, and the payload type is returned as it is.
                payload as KotlinType
            }
            6 -> {
                val fqName = input as FqName
                // A found fragment is initialized with the provider's components before it is
                // returned. When no package matches, null is returned and nothing is initialized.
                val provider = payload as BuiltInsPackageProvider
                val fragment = provider.findPackage(fqName)
                if (fragment != null) {
                    fragment.initialize(provider.components)
                }
                fragment
            }

            7 -> {
                // Registered class factories get the first chance at the class id. The first
                // non-null result returns from invoke at once, before the blocked list or any
                // class data is consulted.
                val key = input as ClassKey
                val deserializer = payload as ClassDeserializer
                val classId = key.classId
                val components = deserializer.components
                for (factory in components.classFactories) {
                    val created = factory.createClass(classId)
                    if (created != null) {
                        return created
                    }
                }
                // Class ids in blockedClassIds yield null, but only after no factory has produced
                // them.
                if (ClassDeserializer.blockedClassIds.contains(classId)) {
                    return null
                }
                // Class data carried by the key is used first; otherwise it is looked up through
                // the finder. Null from both ends the branch with null.
                val classData = key.classData ?: components.classDataFinder.findClassData(classId) ?: return null
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val metadataVersion = classData.metadataVersion
                val sourceElement = classData.sourceElement
                val outerClassId = classId.outerClassId
                val context: DeserializationContext
                // A top-level class takes its context from a package fragment. A nested class
                // reuses the context of its outer class, which is deserialized first.
                if (outerClassId == null) {
                    val fragment = PackageFragmentProviders.packageFragments(
                        components.packageFragmentProvider,
                        classId.packageFqName
                    ).firstOrNull {
                        // A fragment is accepted if it is not a DeserializedPackage, or if its
                        // member scope lists the class's short name. The first accepted fragment
                        // is used, and none gives null.
                        it !is DeserializedPackage ||
                            (it.memberScope as DeserializedMemberScope).classNames.contains(classId.shortClassName)
                    } ?: return null
                    context = components.createContext(
                        fragment,
                        nameResolver,
                        TypeTable(classProto.typeTable),
                        VersionRequirementTable.create(classProto.versionRequirementTable),
                        metadataVersion,
                        null
                    )
                } else {
                    // Deserializing the outer class goes back through the deserializer, so a chain
                    // of nesting resolves outward one level per call. A nested class whose name
                    // the outer scope does not list yields null.
                    val outerClass = deserializer.deserializeClass(outerClassId, null) as? DeserializedClass ?: return null
                    if (!outerClass.classMemberScope.classNames.contains(classId.shortClassName)) {
                        return null
                    }
                    context = outerClass.context
                }
                DeserializedClass(context, classProto, nameResolver, metadataVersion, sourceElement)
            }

            8 -> {
                val supertypes = input as Supertypes
                val typeConstructor = payload as BaseTypeConstructor
                typeConstructor.loopChecker()
                var allSupertypes: Collection<KotlinType> = supertypes.allSupertypes
                // An empty supertype set is replaced by the constructor's default supertype, or by
                // an empty list when it has none.
                if (allSupertypes.isEmpty()) {
                    allSupertypes = typeConstructor.defaultSupertypeIfEmpty()?.let { listOf(it) } ?: emptyList()
                }
                // processSupertypes takes a List, so a collection that is not a list is copied,
                // while a list is passed as it is.
                val supertypeList = allSupertypes as? List<KotlinType> ?: allSupertypes.toList()
                // The processed list is stored on the Supertypes object itself; this branch
                // returns Unit.
                supertypes.loopFreeSupertypes = typeConstructor.processSupertypes(supertypeList)
                Unit
            }

            9 -> {
                val refiner = input as TypeRefiner
                val intersection = payload as IntersectionConstructor
                var changed = false
                val refinedTypes = ArrayList<KotlinType>()
                // Each intersected type is refined with the given refiner, and the results are
                // collected in iteration order.
                for (type in intersection.intersectedTypes) {
                    refinedTypes.add(type.refine(refiner))
                    changed = true
                }
                var refinedIntersection: IntersectionConstructor? = null
                // When the flag is set, a new constructor is built from a LinkedHashSet of the
                // refined types, keeping their order and merging equal ones, and it carries the
                // refined alternative type. Otherwise the original constructor creates the type.
                if (changed) {
                    val refinedAlternative = intersection.alternativeType?.refine(refiner)
                    refinedIntersection = IntersectionConstructor(LinkedHashSet(refinedTypes))
                    refinedIntersection.alternativeType = refinedAlternative
                }
                (refinedIntersection ?: intersection).createType()
            }

            10 -> {
                val erasureInput = input as ErasureInput
                val collector = payload as ClassMemberCollector
                val typeParameter = erasureInput.typeParameter
                val attributes = erasureInput.attributes
                val visited = attributes.visitedTypeParameters
                val erased: KotlinType
                // If the parameter's original is already in the visited set, erasure stops with
                // the collector's default erased type. This ends the recursion, because each
                // nested erasedUpperBound call below adds typeParameter to the visited set.
                if (visited != null && visited.contains(typeParameter.original)) {
                    erased = collector.erasedDefaultType(attributes)
                } else {
                    val defaultType = typeParameter.defaultType
                    val parameters = LinkedHashSet<TypeParameterDescriptor>()
                    ru.evtatia.sdk.kassa.payments.api.a_2.z(defaultType, defaultType, parameters, visited)
                    val substitution = LinkedHashMap<Any?, Any?>()
                    for (parameter in parameters) {
                        // Parameters already visited become star projections. The others get a
                        // projection built from their erased upper bound, which is computed with
                        // typeParameter added to the visited set; for example, a visited set of
                        // {A} becomes {A, T}, and a null one becomes {T}.
                        val projection = if (visited != null && visited.contains(parameter)) {
                            StarProjections.create(parameter, attributes)
                        } else {
                            val nested = attributes.visitedTypeParameters
                            ru.evtatia.sdk.kassa.payments.paymentOptionList.y_2.f(
                                parameter, attributes, collector,
                                collector.erasedUpperBound(
                                    parameter,
                                    attributes.copy(
                                        visitedTypeParameters = if (nested != null) nested + typeParameter else setOf(typeParameter)
                                    )
                                )
                            )
                        }
                        substitution[parameter.typeConstructor] = projection
                    }
                    // The map from type constructors to projections drives the substitutor that is
                    // then applied to typeParameter's upper bounds.
                    val substitutor = TypeSubstitutor(MapSubstitution(substitution, 1))
                    val bounds = collector.substituteUpperBounds(substitutor, typeParameter.upperBounds, attributes)
                    // Exactly one substituted bound is taken as the erasure. Two or more throw
                    // IllegalArgumentException, and none falls back to the default erased type.
                    if (bounds.isNotEmpty()) {
                        if (bounds.size != 1) {
                            throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                        }
                        erased = bounds.first() as KotlinType
                    } else {
                        erased = collector.erasedDefaultType(attributes)
                    }
                }
                erased
            }
            // Increments the AtomicInteger held in the collector's state and returns the value
            // from before the increment, so the first call returns whatever it started at.
            11 -> {
                ((payload as ClassMemberCollector).state as AtomicInteger).getAndIncrement()
            }
            // Marks the disk cache as having hit an I/O error; input is ignored.
            12 -> {
                (payload as DiskCache).hasIoErrors = true
                Unit
            }
            13 -> {
                // Input pairs a List member name with a stdlib replacement. For example,
                // ("getFirst", "first") yields a deprecation whose message names 'getFirst()' and
                // suggests 'first()', with "first()" as the replacement expression.
                val pair = input as Pair<*, *>
                val name = pair.first as String
                val replacement = pair.second as String
                val list = listOf(
                    DeprecatedAnnotations.create(
                        (payload as BuiltInsCustomizer).owner.builtIns,
                        "'$name()' member of List is redundant in Kotlin and might be removed soon. Please use '$replacement()' stdlib extension instead",
                        "$replacement()"
                    )
                )
                if (list.isEmpty()) {
                    AnnotationSets.EMPTY
                } else {
                    AnnotationList(0, list)
                }
            }
            // Returns the input module's array type whose element type is the default element type
            // of the payload built-ins.
            14 -> {
                (input as ModuleDescriptor).builtIns.getArrayType((payload as BuiltIns).defaultElementType())
            }
            15 -> {
                // A null input throws through the non-null assertion.
                val type = (input as UnwrappedType?)!!
                var result = false
                // Error types give false. Otherwise the result is true only when the type's
                // classifier is a type parameter declared by something other than the payload
                // owner.
                if (!TypeUtilities.isErrorType(type)) {
                    val owner = payload as DescriptorBase
                    val classifier = type.constructor.declarationDescriptor
                    if (classifier is TypeParameterDescriptor && classifier.containingDeclaration != owner) {
                        result = true
                    }
                }
                result
            }
            16 -> {
                val fqName = input as FqName
                val module = payload as ModuleImpl
                // The cast throws ClassCastException unless the module's factory is a
                // DefaultPackageViewFactory. The view is then created with the module's storage
                // manager, so its contents are computed lazily.
                module.packageViewFactory as DefaultPackageViewFactory
                LazyPackageView(module, fqName, module.storageManager)
            }
            17 -> {
                // A null code leaves the OTP view unchanged. A non-null code is written into it,
                // and a missing binding throws BindingErrors.missingBinding.
                val code = input as String?
                if (code != null) {
                    val binding = (payload as OneTimePasswordFragment).binding ?: throw BindingErrors.missingBinding
                    (binding as OtpFragmentBinding).otpView.setOTP(code)
                }
                Unit
            }
            18 -> {
                // The chosen card reaches the view model only as a SelectCardEvent, so selection
                // logic stays in the view model.
                val card = input as CardItem
                ((payload as CardSelectionFragment).viewModel() as CardSelectionViewModel).dispatch(SelectCardEvent(card))
                Unit
            }
            19 -> {
                val code = input as String
                val model = payload as CodeInputModel
                // The in-progress flag is set before the event is posted, so anything reacting to
                // CodeEnteredEvent already sees the flag as true.
                model.inProgress.value = true
                (model.events as EventBusImpl).post(CodeEnteredEvent(code))
                Unit
            }
            // A numeric input is stored as a Long timer value, and an input that is not a Number
            // throws.
            20 -> {
                (payload as TimerScreen).timerValue = (input as Number).toLong()
                Unit
            }
            21 -> {
                // Only a Boolean true acts; false, null or any other value does nothing, and so
                // does an OTP view without a focus view.
                if (input == true) {
                    val otpView = (payload as OtpFragmentBinding).otpView
                    val focusView = otpView.focusView
                    if (focusView != null) {
                        focusView.requestFocus()
                        // The runnable receives both the OTP view and the focused view, and runs
                        // on the main thread no sooner than 100 ms later, after this callback has
                        // returned.
                        Handler(Looper.getMainLooper()).postDelayed(RunnableDispatcher(14, otpView, focusView), 100)
                    }
                }
                Unit
            }
            22 -> {
                val message = input as ShareMessage
                val fragment: Fragment = payload as BnplAgreementFragment
                // A text/plain send intent is wrapped in a chooser titled from a string resource.
                // Any exception, such as a fragment not attached to a context or no activity to
                // start, is logged under the tag SHARE LINK EXCEPTION and not rethrown.
                try {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    val context = fragment.requireContext()
                    intent.putExtra("android.intent.extra.TEXT", PaymentResult.buildShareText(message, context))
                    fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.spay_share_chooser_title)))
                } catch (e: Exception) {
                    val logger = LogHolder.logger
                    logger.tag("SHARE LINK EXCEPTION")
                    logger.error(e)
                }
                Unit
            }
            23 -> {
                // The matched text is appended to a copy of the current values, and the ref is
                // then pointed at a new ParsedText. Repeated matches therefore accumulate in
                // order, and the ref always holds the latest state.
                val match = input as MatchItem
                @Suppress("UNCHECKED_CAST")
                val ref = payload as Ref.ObjectRef<ParsedText>
                val current = ref.element
                val values = current.values.toMutableList()
                values.add(match.text())
                ref.element = current.copy(values = values)
                ""
            }

            24 -> {
                // Each screen state opens one fragment through host.openScreen under a string tag.
                // The tags must stay as written, including "OTPErrorFragment" with its capitals,
                // if anything looks fragments up by tag.
                val host = payload as PaymentFlowFragment
                when (val screen = (input as ScreenEvent).screen) {
                    is NoInternetState -> {
                        host.openScreen(NoInternetFragment(), "NoInternetFragment")
                    }
                    is OrderState -> {
                        // noCards takes precedence over the order type, so an order with no cards
                        // always opens NoCardFragment.
                        if (screen.noCards) {
                            host.openScreen(NoCardFragment(), "NoCardFragment")
                        } else {
                            // The two BNPL order types each get their own screen, and any other
                            // order type opens OrderFragment.
                            when (screen.orderType) {
                                is BnplOrderType -> {
                                    host.openScreen(BnplOrderFragment(), "BnplOrderFragment")
                                }
                                is BnplAgreementType -> {
                                    host.openScreen(BnplAgreementFragment(), "BnplAgreementFragment")
                                }
                                else -> {
                                    host.openScreen(OrderFragment(), "OrderFragment")
                                }
                            }
                        }
                    }
                    is BnplPartsState -> {
                        host.openScreen(BnplPartsOrderFragment(), "BnplPartsOrderFragment")
                    }
                    is PaymentResultState -> {
                        // Failed results choose title and subtitle resources by error type, while
                        // processing and success open their own screens. Any other result opens
                        // nothing.
                        when (val result = screen.result) {
                            is PaymentFailed -> {
                                val error = result.error
                                // NoBnplResponse and PayBnplPartsFail both show the same
                                // BNPL-unavailable texts.
                                if (error is ErrorEntity.NoBnplResponse) {
                                    val fragment = FailurePaymentFragment()
                                    val bundle = Bundle()
                                    bundle.putInt("title", R.string.spay_bnpl_unavailable_title)
                                    bundle.putInt("subTitle", R.string.spay_bnpl_unavailable_subtitle)
                                    fragment.arguments = bundle
                                    host.openScreen(fragment, "FailurePaymentFragment")
                                } else if (error is ErrorEntity.PayBnplPartsFail) {
                                    val fragment = FailurePaymentFragment()
                                    val bundle = Bundle()
                                    bundle.putInt("title", R.string.spay_bnpl_unavailable_title)
                                    bundle.putInt("subTitle", R.string.spay_bnpl_unavailable_subtitle)
                                    fragment.arguments = bundle
                                    host.openScreen(fragment, "FailurePaymentFragment")
                                } else if (error is ErrorEntity.NotEnoughMoneyForBnplFirstPayment &&
                                    ((host.flowViewModel() as PaymentFlowViewModel).session as PaymentSession)
                                        .payStrategy.state.value is PayStrategy.PayWithPartsOnly
                                ) {
                                    val fragment = FailurePaymentFragment()
                                    val bundle = Bundle()
                                    bundle.putInt("title", R.string.spay_parts_only_failed_title)
                                    bundle.putInt("subTitle", R.string.spay_parts_only_failed_subtitle)
                                    fragment.arguments = bundle
                                    host.openScreen(fragment, "FailurePaymentFragment")
                                } else {
                                    val fragment = FailurePaymentFragment()
                                    val bundle = Bundle()
                                    bundle.putInt("title", R.string.spay_payment_failed_title)
                                    bundle.putInt("subTitle", R.string.spay_payment_failed_subtitle)
                                    fragment.arguments = bundle
                                    host.openScreen(fragment, "FailurePaymentFragment")
                                }
                            }
                            is PaymentProcessing -> {
                                host.openScreen(ProcessingPaymentFragment(), "ProcessingPaymentFragment")
                            }
                            is PaymentSucceeded -> {
                                host.openScreen(SuccessPaymentFragment(), "SuccessPaymentFragment")
                            }
                            else -> {}
                        }
                    }
                    is LoadingState -> {
                        host.openScreen(LoadingFragment(), "LoadingFragment")
                    }
                    is RetryWithoutBnplState -> {
                        host.openScreen(RetryWithoutBnplFragment(), "RetryWithoutBnplFragment")
                    }
                    is CardSelectionState -> {
                        host.openScreen(CardSelectionFragment(), "CardSelectionFragment")
                    }
                    is FakeBankState -> {
                        host.openScreen(FakeBankFragment(), "FakeBankFragment")
                    }
                    is BiometricSuggestionState -> {
                        // This state shows a dialog instead of a fragment. Each of its two buttons
                        // and its cancel action reports back to host through its own listener.
                        val suggestion = screen.suggestion
                        val activity = host.requireActivity()
                        MaterialAlertDialogBuilder(activity, R.style.BiometricSuggestionDialog).setTitle(suggestion.title)
                            .setMessage(suggestion.message)
                            .setNegativeButton(suggestion.negativeButtonText, DialogButtonListener(host, 0))
                            .setPositiveButton(suggestion.positiveButtonText, DialogButtonListener(host, 1))
                            .setOnCancelListener(DialogCancelListener(host, 0))
                            .show()
                    }
                    is PendingListState -> {
                        val items = screen.items
                        // Pending items are handed to a coroutine launched in the host's
                        // lifecycleScope, so the work is cancelled when the host's lifecycle is
                        // destroyed.
                        host.lifecycleScope.launch(block = SuspendDispatcher(host, items, null, 29))
                    }
                    is OtpState -> {
                        host.openScreen(OneTimePasswordFragment(), "OneTimePasswordFragment")
                    }
                    is OtpErrorState -> {
                        host.openScreen(OtpErrorFragment(), "OTPErrorFragment")
                    }
                    is UserProfileState -> {
                        host.openScreen(UserProfileFragment(), "UserProfileFragment")
                    }
                    is SdkDeprecatedState -> {
                        host.openScreen(SdkVersionDeprecatedFragment(), "SdkVersionDeprecatedFragment")
                    }
                    is FraudReviewState -> {
                        host.openScreen(FraudMonReviewFragment(), "FraudMonReviewFragment")
                    }
                    is CardsUnavailableState -> {
                        val reason = screen.reason
                        // NO_MATCHING_CARDS and any MatchingFailedReason both open
                        // NoMatchingCardsFragment. NO_CARDS opens NoCardFragment, a HelpersReason
                        // opens HelpersFragment, and any other reason opens nothing.
                        if (reason == CardsUnavailableReasons.NO_MATCHING_CARDS) {
                            host.openScreen(
                                NoMatchingCardsFragment(),
                                "NoMatchingCardsFragment"
                            )
                        } else if (reason is MatchingFailedReason) {
                            host.openScreen(
                                NoMatchingCardsFragment(),
                                "NoMatchingCardsFragment"
                            )
                        } else if (reason == CardsUnavailableReasons.NO_CARDS) {
                            host.openScreen(
                                NoCardFragment(),
                                "NoCardFragment"
                            )
                        } else if (reason is HelpersReason) {
                            host.openScreen(
                                HelpersFragment(),
                                "HelpersFragment"
                            )
                        }
                    }
                    is BonusesErrorState -> {
                        host.openScreen(PayBonusesErrorFragment(), "PayBonusesErrorFragment")
                    }
                    is BindingErrorState -> {
                        val subtitle = screen.subtitle
                        val fragment = PayBindingErrorFragment()
                        val bundle = Bundle()
                        // The binding error subtitle is passed as text under "subTitle", not as a
                        // resource id.
                        bundle.putString("subTitle", subtitle)
                        fragment.arguments = bundle
                        host.openScreen(fragment, "PayBindingErrorFragment")
                    }
                    is PaymentErrorMessageState -> {
                        val message = screen.message
                        val fragment = FailurePaymentFragment()
                        val bundle = Bundle()
                        bundle.putInt("title", R.string.spay_payment_error_title)
                        // Unlike the other failure screens, this passes the message as a string
                        // under "subTitleMsg" rather than a resource id under "subTitle", next to
                        // a fixed title resource.
                        bundle.putString("subTitleMsg", message)
                        fragment.arguments = bundle
                        host.openScreen(fragment, "FailurePaymentFragment")
                    }
                    is PhoneNumberState -> {
                        host.openScreen(PhoneNumberFragment(), "PhoneNumberFragment")
                    }
                    is PhoneWebAuthState -> {
                        host.openScreen(PhoneNumberAuthViaWebViewFragment(), "PhoneNumberAuthViaWebViewFragment")
                    }

                    else -> { }
                }
                // Screen states not matched above are ignored, and the branch always returns Unit.
                Unit
            }
            // Same conversion as the TimerScreen branch, applied to a TimerModel: the numeric
            // input is stored as a Long.
            25 -> {
                (payload as TimerModel).timerValue = (input as Number).toLong()
                Unit
            }
            26 -> {
                // The Uri is opened through an ACTION_VIEW intent from the fragment's activity.
                // requireActivity throws if the fragment is detached.
                val intent = Intent("android.intent.action.VIEW", input as Uri)
                (payload as NoMatchingCardsFragment).requireActivity().startActivity(intent)
                Unit
            }
            27 -> {
                // A true input plays the payment success sound once, and the player releases
                // itself when playback completes. A null input throws at the Boolean cast.
                if (input as Boolean) {
                    val context = (payload as NoCardFragment).requireContext()
                    val player = MediaPlayer.create(context, R.raw.raw_payment_success)
                    player.setOnCompletionListener { it.release() }
                    player.start()
                }
                Unit
            }
            // The string input is forwarded unchanged to the text input callback.
            28 -> {
                (payload as TextInputCallback).invoke(input as String)
                Unit
            }
            else -> {
                // true for declared methods, except synthetic ones and the generated values()/valueOf(String) of enums
                val method = input as Method
                // For example, in an enum class valueOf(String) gives false, but a valueOf(int)
                // gives true, because only an exact single String parameter list matches.
                val javaClass = payload as JavaClassHandle
                var result = false
                if (!method.isSynthetic) {
                    if (javaClass.klass.isEnum) {
                        val name = method.name
                        val isEnumMember = if (name == "values") {
                            method.parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        if (!isEnumMember) {
                            result = true
                        }
                    } else {
                        result = true
                    }
                }
                result
            }
        }
    }
}
