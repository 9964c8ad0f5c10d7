package com.quarorio.cards.data.providers

interface SchemaServerProvider {

    /**
     * Returns Any?, so callers must check or cast the result themselves.
     */
    suspend fun fetchSchema(owner: String): Any?

}
