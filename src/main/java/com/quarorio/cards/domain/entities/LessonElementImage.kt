/*
 * An image attached to a lesson element; the empty companion object is there so extension
 * functions can be declared on it.
 */
package com.quarorio.cards.domain.entities

data class LessonElementImage(
    val opened: Boolean,
    val type: String,
    val source: String
) {
    companion object
}
