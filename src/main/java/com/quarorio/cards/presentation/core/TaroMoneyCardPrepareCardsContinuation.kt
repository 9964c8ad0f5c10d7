/*
 * Saved state for Spread.TaroMoneyCard.prepareCards. The interactor, card lists, iterator and
 * index are kept here while the method is suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import com.quarorio.cards.domain.interactors.VirtualSchemaInteractor
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TaroMoneyCardPrepareCardsContinuation(val card: Spread.TaroMoneyCard, completion: ContinuationImpl) :
	ContinuationImpl(completion)
{
	var label: Int = 0
	var interactor: VirtualSchemaInteractor? = null
	var result: Any? = null
	var cards: List<*>? = null
	var pending: List<*>? = null
	var iterator: Iterator<*>? = null
	var index: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		this.result = result.value
		// Setting the sign bit tells prepareCards that it is resuming with this object instead of
		// starting anew.
		label = label or Integer.MIN_VALUE
		return card.prepareCards(null, null, null, null, null, this)
	}
}
