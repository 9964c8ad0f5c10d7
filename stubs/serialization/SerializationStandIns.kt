// Stand-in for kotlinx-serialization's internal plugin-generated descriptor and Triple serializer
// (PluginGeneratedSerialDescriptor, TripleSerializer), whose members the served kotlinx-serialization jar
// keeps private. It holds what app/constants/CallbackDispatcher.kt reads.
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class GeneratedDescriptor(val elementNames: List<String>, private val elementDescriptors: List<SerialDescriptor>) {
    fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
}

class TripleElementSerializer(
    val firstSerializer: KSerializer<*>,
    val secondSerializer: KSerializer<*>,
    val thirdSerializer: KSerializer<*>,
)
