package com.quarorio.cards.data.retrofit.exception

/** A reply with a non-2xx status; the error body is not read. */
class HttpException(val statusCode: Int, val statusMessage: String?) : Exception("HTTP $statusCode $statusMessage")
