/*
 * Marker annotation for functions only, retained at runtime so reflection can read it.
 */
package com.quarorio.cards.di.scopes

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey
