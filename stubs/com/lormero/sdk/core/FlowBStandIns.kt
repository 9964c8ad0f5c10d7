// A stand-in for the fraud-monitoring SDK's screen listener (compiled under this name; its own
// class is not in the tree), which the bank pay web screen holds; its work can't be had.
package com.lormero.sdk.core

@Suppress("ClassName")
class j_2(
    private val owner: Any?,
    private val caseId: Int,
)
