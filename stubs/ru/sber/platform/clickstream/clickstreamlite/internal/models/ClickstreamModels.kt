// Stand-in for the clickstream library's metric event and its serializer, which can't be had: the
// event carries no fields and is written as an empty JSON object.
package ru.sber.platform.clickstream.clickstreamlite.internal.models

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Encoder

@Suppress("ClassName")
class f_2

@Suppress("ClassName")
object e_2 {
    val a: SerializationStrategy<f_2> = object : SerializationStrategy<f_2> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("f_2")

        override fun serialize(encoder: Encoder, value: f_2) {
            encoder.beginStructure(descriptor).endStructure(descriptor)
        }
    }
}
