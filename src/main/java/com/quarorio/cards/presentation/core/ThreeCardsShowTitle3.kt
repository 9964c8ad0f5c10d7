/*
 * Puts a string resource into the view's title in one pass, never suspending.
 * ThreeCardsPrepareSpreadLambda3 uses the same id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ThreeCardsShowTitle3(val view: VirtualSchemaView, val resources: Resources, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>
{

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
	{
		// Each run needs its own instance, so view and resources are copied into a new one with
		// the caller's completion.
		return ThreeCardsShowTitle3(view, resources, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
	{
		val lambda = create(p1, p2) as ThreeCardsShowTitle3
		// The block's result is dropped in favour of Unit. This is valid because it has no
		// suspension point.
		lambda.invokeSuspend(Result.success(Unit))
		return Unit
	}

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		// Rethrows a failure handed in on resume before the view changes.
		result.getOrThrow()
		view.setTitle(resources.getString(R.string.title_virtual_spread_kind_3))
		return Unit
	}
}
