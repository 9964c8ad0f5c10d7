/*
 * Holds the saved state of Spread.Relationship.prepareCards while it is suspended. The interactor,
 * card lists, iterator and loop index stay in these fields between resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import com.quarorio.cards.domain.interactors.VirtualSchemaInteractor
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RelationshipPrepareCardsContinuation(val relationship: Spread.Relationship, completion: ContinuationImpl) :
	ContinuationImpl(completion)
{
	/**
	 * This is the resume point of prepareCards. invokeSuspend sets its sign bit to mark the call
	 * as a resumption rather than a fresh start.
	 */
	var label: Int = 0
	var interactor: VirtualSchemaInteractor? = null
	var result: Any? = null
	var cards: List<*>? = null
	var pending: List<*>? = null
	var iterator: Iterator<*>? = null
	var index: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		label = label or Integer.MIN_VALUE
		return relationship.prepareCards(null, null, null, null, null, this)
	}
}
