/*
 * Keeps the state of Spread.ThreeCards.prepareSpread across suspensions. The view, headline,
 * subtitle and a shared ObjectRef are held here until the method resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class ThreeCardsPrepareSpreadContinuation(val spread: Spread.ThreeCards, completion: ContinuationImpl) :
	ContinuationImpl(completion)
{
	var label: Int = 0
	var view: VirtualSchemaView? = null
	var headline: String? = null
	var subtitle: String? = null
	var ref: Ref.ObjectRef<*>? = null
	var result: Any? = null

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		this.result = result.value
		// The sign bit marks re-entry, so prepareSpread resumes from label instead of restarting.
		label = label or Integer.MIN_VALUE
		return spread.prepareSpread(null, null, null, null, this)
	}
}
