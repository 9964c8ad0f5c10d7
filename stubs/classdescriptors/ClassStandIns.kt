// Stand-in for kotlin-reflect's internal deserialized class descriptor and member scope, which the served
// kotlin-reflect jar keeps private. It holds what app/constants/CallbackDispatcher.kt hands it.
package classdescriptors

import deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.name.Name
import metadata.ClassProto

class DeserializedMemberScope(val classNames: Set<Name>)

class DeserializedClass(
    val context: DeserializationContext,
    val classProto: ClassProto,
    val nameResolver: Any?,
    val metadataVersion: Any?,
    val sourceElement: Any?,
) {
    val classMemberScope = DeserializedMemberScope(classProto.nestedClassNames)
}
