/*
 * Sealed outcome type; the Int constructor stores the code as decimal text.
 */
package com.quarorio.cards.domain.entities

sealed class VerifyResult {
    class Success(val message: String = ""): VerifyResult() {
        constructor(code: Int) : this(code.toString())
    }
    class Failure(val message: String): VerifyResult()
}
