package com.quarorio.cards.di.modules

// Dagger's Provider and Factory with the type left open, for the factories written without type
// arguments: their get() returns Any and the values they take are cast where they are read.
typealias UntypedProvider = dagger.internal.Provider<*>
typealias UntypedFactory = dagger.internal.Factory<Any>
