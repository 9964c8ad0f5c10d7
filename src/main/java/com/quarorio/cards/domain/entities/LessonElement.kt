/*
 * One typed piece of lesson content, with its images and an order number.
 */
package com.quarorio.cards.domain.entities

data class LessonElement(
    val id: String,
    val typeId: String,
    val description: String,
    val images: List<LessonElementImage>,
    val order: Int,
)
