// Stand-in for kotlin-reflect's internal type parameter projection helper (computeProjection), compiled under
// this R8 name and kept private in the served kotlin-reflect jar. Only what app/constants/CallbackDispatcher.kt
// calls: the projection of a parameter onto its erased upper bound.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import app.constants.ClassMemberCollector
import descriptors.TypeParameterDescriptor
import types.ErasureAttributes
import types.KotlinType
import types.TypeArgument
import types.TypeProjection

@Suppress("ClassName")
object y_2 {
    @JvmStatic
    fun f(parameter: TypeParameterDescriptor, attributes: ErasureAttributes, collector: ClassMemberCollector, erasedUpperBound: KotlinType): TypeProjection =
        TypeArgument(erasedUpperBound)
}
