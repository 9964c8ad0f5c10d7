/*
 * One lesson element as the Element bind methods read it: its description, images, order and
 * activated flag.
 */
package com.quarorio.cards.presentation.model

import com.quarorio.cards.domain.entities.LessonElementImage

data class LessonElementUi(
    val id: String,
    val typeId: String,
    val order: Int,
    val description: String,
    val images: List<LessonElementImage>,
    val activated: Boolean
)
