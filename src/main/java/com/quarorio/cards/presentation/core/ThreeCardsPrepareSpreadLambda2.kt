/*
 * A non-suspending coroutine block that sets the view's title from a string resource. It uses the
 * same id as ThreeCardsShowTitle2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ThreeCardsPrepareSpreadLambda2(val view: VirtualSchemaView, val resources: Resources, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>
{

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
	{
		// Creates a new instance for each run, bound to that run's completion.
		return ThreeCardsPrepareSpreadLambda2(view, resources, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
	{
		val lambda = create(p1, p2) as ThreeCardsPrepareSpreadLambda2
		// The result is ignored and Unit is returned. This works only because the body cannot
		// suspend.
		lambda.invokeSuspend(Result.success(Unit))
		return Unit
	}

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		// Rethrows a failed result before updating the view.
		result.getOrThrow()
		view.setTitle(resources.getString(R.string.title_virtual_spread_kind_2))
		return Unit
	}
}
