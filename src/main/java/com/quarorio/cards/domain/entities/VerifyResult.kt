package com.quarorio.cards.domain.entities

/**
 * Sealed, so a when over Success and Failure is exhaustive.
 */
sealed class VerifyResult {
    class Success(val msg: String = ""): VerifyResult()
    class Failure(val msg: String): VerifyResult()
}
