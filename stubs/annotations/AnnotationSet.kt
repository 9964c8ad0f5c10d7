// Stand-in for kotlin-reflect's internal descriptor model, which the served kotlin-reflect jar holds only
// as private or internal members. It carries only the members that app/device/ServiceHolder.kt calls.
package annotations

interface AnnotationSet
