package com.quarorio.cards.core

/**
 * T does not appear in read(); every implementation returns a String.
 */
interface Read<T> {

    /**
     * Methods to read from corresponding data type.
     */
    fun read(): String
}
