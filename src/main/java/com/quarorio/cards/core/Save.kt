package com.quarorio.cards.core

/**
 * Counterpart of Read; here T is the type of the data taken in.
 */
interface Save<T> {

    /**
     * Method to save data.
     */
    fun save(data: T)
}
