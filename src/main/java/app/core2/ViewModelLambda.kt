/*
 * A single no-argument callback whose invoke runs one of several unrelated bodies, chosen by the
 * stored order value. The constructor arguments are kept as Any in source and constructor and cast
 * back inside each branch, so an order value must be paired with arguments of the types that
 * branch expects, or invoke throws ClassCastException. Branch 0 builds a simple type with a lazily
 * computed member scope, branch 1 substitutes every element of a collection, and the remaining
 * branches fetch a view model from a store through a factory.
 */
package app.core2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider as YooKassaViewModelProvider
import kotlin.jvm.functions.Function0 as ActionCallback
import kotlin.reflect.jvm.internal.impl.descriptors.Substitutable
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter as LazyScope
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager as LockStorage
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor as Substitution
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory as TypeBuilders
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes as TypeTraits
import kotlin.reflect.jvm.internal.impl.utils.SmartList as SmallList

class ViewModelLambda : ActionCallback<Any> {

    /**
     * Chooses the branch of invoke; 0 and 1 do type work, every other value fetches a view model.
     */
    val order: Int
    val source: Any
    val constructor: Any

    /**
     * The fragment goes to source and the callback to constructor; nothing is checked until invoke
     * casts them.
     */
    constructor(fragment: Fragment, callback: ActionCallback<Any>, order: Int) {
        this.order = order
        this.source = fragment
        this.constructor = callback
    }

    /**
     * Here partSource lands in constructor and source stays untyped, matching the casts in
     * branches 0 and 1.
     */
    constructor(partSource: PartSource, source: Any, order: Int) {
        this.order = order
        this.constructor = partSource
        this.source = source
    }

    // Each value of order selects the value produced by one call site.
    override fun invoke(): Any {
        return when (order) {
            0 -> {
                val traits = (TypeTraits.Companion as TypeTraits.Companion).empty
                val shape = (constructor as MessagePart).construct()
                val scopeLambda = ScopeLambda(this, 0)
                // NO_LOCKS lets the lazy scope compute its value without synchronization, and
                // LazyScopeAdapter defers that work until the scope is first used.
                val storage = LockStorage.NO_LOCKS
                // The type has no arguments and is not marked nullable.
                TypeBuilders.simpleTypeWithNonTrivialMemberScope(traits, shape, emptyList(), false, LazyScope(storage, scopeLambda))
            }
            1 -> {
                val accessStatic = SmallList<Any?>()
                // Each element is treated as substitutable with source as the substitutor; the
                // collection cast is unchecked, so an element of another type fails only when its
                // substitute call runs.
                for (keyboardConfirmOfferContract in (constructor as Tokenizable).all() as Collection<Substitutable<*>>) {
                    accessStatic.add(keyboardConfirmOfferContract.substitute(source as Substitution))
                }
                // Results keep the iteration order of all().
                accessStatic
            }
            2 -> {
                val viewModelStore = (source as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.G_2).viewModelStore
                val factory = (constructor as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.E_2).invoke() as ViewModelProvider.Factory
                // A provider returns the instance already stored under the key in that store, or
                // creates one through the factory; each branch uses a different key, so each keeps
                // its own cached instance of the same class.
                YooKassaViewModelProvider(viewModelStore, factory)
                    .get("SberPayConfirmationViewModel", ru.evtatia.sdk.march.l_2::class.java)
            }
            3 -> {
                val viewModelStore = (source as ru.evtatia.sdk.kassa.payments.contract.l_2).viewModelStore
                val factory = (constructor as ru.evtatia.sdk.kassa.payments.contract.g_2).invoke() as ViewModelProvider.Factory
                YooKassaViewModelProvider(viewModelStore, factory)
                    .get("CONTRACT", ru.evtatia.sdk.march.l_2::class.java)
            }
            4 -> {
                val viewModelStore = (source as ru.evtatia.sdk.kassa.payments.paymentOptionList.B_2).viewModelStore
                val factory = (constructor as ru.evtatia.sdk.kassa.payments.paymentOptionList.v_2).invoke() as ViewModelProvider.Factory
                YooKassaViewModelProvider(viewModelStore, factory)
                    .get("PaymentOptionList", ru.evtatia.sdk.march.l_2::class.java)
            }
            5 -> {
                val viewModelStore = (source as ru.evtatia.sdk.kassa.payments.tokenize.ui.d_2).viewModelStore
                val factory = (constructor as ru.evtatia.sdk.kassa.payments.tokenize.ui.a_2).invoke() as ViewModelProvider.Factory
                YooKassaViewModelProvider(viewModelStore, factory)
                    .get("TOKENIZE", ru.evtatia.sdk.march.l_2::class.java)
            }
            else -> {
                // Any order outside 0 to 5 reaches this branch, so an unexpected value fails on
                // these casts rather than in the when.
                val viewModelStore = (source as ru.evtatia.sdk.kassa.payments.userAuth.e_2).viewModelStore
                val factory = (constructor as ru.evtatia.sdk.kassa.payments.userAuth.d_2).invoke() as ViewModelProvider.Factory
                YooKassaViewModelProvider(viewModelStore, factory)
                    .get("MoneyAuth", ru.evtatia.sdk.march.l_2::class.java)
            }
        }
    }
}
