// A stand-in for the UI kit's list item end-content base (compiled under this name, which R8
// shared with other code; the kit's own class is not in the tree): TagContent, IconItem,
// ActionContent and ContentItemBase extend it, and ItemContent draws each.
package ru.evtatia.sdk.kassa.payments.api

@Suppress("ClassName")
abstract class a_2 {
    companion object {
        /** Reports an error of the payment SDK; its error reporting can't be had, so the error is logged. */
        @JvmStatic
        fun w(error: Throwable) {
            android.util.Log.e("PaymentSdk", "error", error)
        }

        /**
         * Stand-in for kotlin-reflect's internal helper that R8 put under this name (it collects the type
         * parameters a type's upper bounds refer to; the served kotlin-reflect jar keeps it private). Only what
         * app/constants/CallbackDispatcher.kt calls: it adds the type parameter behind the type, if any, that
         * is not already visited.
         */
        @JvmStatic
        fun z(type: types.KotlinType, root: types.KotlinType, result: MutableSet<descriptors.TypeParameterDescriptor>, visited: Set<descriptors.TypeParameterDescriptor>?) {
            val classifier = (type as? types.UnwrappedType)?.constructor?.declarationDescriptor
            if (classifier is descriptors.TypeParameterDescriptor && (visited == null || classifier !in visited)) {
                result.add(classifier)
            }
        }
    }
}
