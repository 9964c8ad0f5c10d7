// Stand-in for kotlin-reflect's internal descriptor model, which the served kotlin-reflect jar holds only
// as private or internal members. It carries only the members that app/device/ServiceHolder.kt calls.
package resolve

import descriptors.ClassDecl

object DescriptorChecks {
    @JvmStatic
    fun isCompanionObject(descriptor: Any?): Boolean = descriptor is ClassDecl && descriptor.isCompanionObject()
}
