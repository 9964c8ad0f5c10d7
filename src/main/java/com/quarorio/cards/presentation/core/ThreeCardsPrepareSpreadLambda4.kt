/*
 * Sets the view's title from a string resource without suspending. It shares its id with
 * ThreeCardsShowTitle4.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ThreeCardsPrepareSpreadLambda4(val view: VirtualSchemaView, val resources: Resources, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>
{

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
	{
		// Creates a fresh instance per run with the same view and resources, tied to the caller's
		// completion.
		return ThreeCardsPrepareSpreadLambda4(view, resources, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
	{
		val lambda = create(p1, p2) as ThreeCardsPrepareSpreadLambda4
		// invokeSuspend's return value is discarded. This is fine only since the body always
		// completes in one pass.
		lambda.invokeSuspend(Result.success(Unit))
		return Unit
	}

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		// Rethrows any failure delivered on resume, leaving the view untouched.
		result.getOrThrow()
		view.setTitle(resources.getString(R.string.title_virtual_spread_kind_4))
		return Unit
	}
}
