/*
 * One answer choice as shown on screen: its text, whether it is correct, and whether it is
 * highlighted.
 */
package com.quarorio.cards.presentation.model

data class AnswerUi(
    val text: String,
    val correct: Boolean,
    val highlighted: Boolean
)
