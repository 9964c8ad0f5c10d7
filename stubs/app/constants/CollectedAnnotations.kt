// Stand-in for kotlin-reflect's internal annotations-and-constants container of a binary class, which the
// served kotlin-reflect jar keeps internal: the member annotations, constants and default values collected.
package app.constants

data class CollectedAnnotations(val memberAnnotations: Map<*, *>, val constants: Map<*, *>, val defaultValues: Map<*, *>)
