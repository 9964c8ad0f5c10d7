/*
 * Singleton two-argument function reference to MemberDeserializer.loadFunction, supplying
 * reflection with its name, owner class and JVM signature, and calling through to loadFunction on
 * invoke.
 */
package selmevel

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as FunctionProto

object LoadFunctionRef : FunctionReference(2), Function2<MemberDeserializer, FunctionProto, Any?> {
    override val name: String get() = "loadFunction"
    override fun getOwner() = Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    override fun getSignature() =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    /**
     * p1 acts as the receiver and p2 as the function proto.
     */
    override fun invoke(p1: MemberDeserializer, p2: FunctionProto) = p1.loadFunction(p2)
}
