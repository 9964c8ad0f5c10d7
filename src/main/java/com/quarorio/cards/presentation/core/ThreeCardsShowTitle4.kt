/*
 * Sets the view's title from a string resource and completes at once, with no suspension.
 * ThreeCardsPrepareSpreadLambda4 uses the same id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ThreeCardsShowTitle4(val view: VirtualSchemaView, val resources: Resources, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>
{

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
	{
		// Builds a new instance for this run, holding the same view and resources and reporting to
		// the given completion.
		return ThreeCardsShowTitle4(view, resources, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
	{
		val lambda = create(p1, p2) as ThreeCardsShowTitle4
		// Returns Unit regardless of invokeSuspend's value. This is correct since the body never
		// suspends.
		lambda.invokeSuspend(Result.success(Unit))
		return Unit
	}

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		// A failed result is rethrown here, so the title is not set.
		result.getOrThrow()
		view.setTitle(resources.getString(R.string.title_virtual_spread_kind_4))
		return Unit
	}
}
