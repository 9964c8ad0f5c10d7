/*
 * Carries Spread.Relationship.save across suspensions. Its interactor, key and index are kept in
 * fields so the method can continue after an awaited call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import com.quarorio.cards.domain.interactors.VirtualSchemaInteractor
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RelationshipSaveContinuation(val relationship: Spread.Relationship, completion: ContinuationImpl) :
	ContinuationImpl(completion)
{
	var label: Int = 0
	var interactor: VirtualSchemaInteractor? = null
	var key: String? = null
	var index: Int = 0
	var result: Any? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		// The outcome is stored first so that save can read the awaited call's result once it
		// re-enters.
		this.result = result.value
		label = label or Integer.MIN_VALUE
		return relationship.save(null, null, 0, null, this)
	}
}
