package app.constants

/** Looks up the constant stored for the given property key. */
val CONSTANTS_LOADER: PropertyConstantsHolder.(PropertyKey) -> Any? = { key ->
    constants[key]
}

/** Looks up the binding stored for the given property key. */
val BINDINGS_LOADER: PropertyConstantsHolder.(PropertyKey) -> Any? = { key ->
    bindings[key]
}
