// Stand-in for kotlin-reflect's internal runtime Kotlin class and annotation source (ReflectKotlinClass,
// ReflectAnnotationSource), which the served kotlin-reflect jar keeps package-private. It holds what
// app/constants/CallbackDispatcher.kt hands it.
package reflectclass

class KotlinClassHandle(val klass: Class<*>)

class AnnotationSource(val annotation: Annotation)
