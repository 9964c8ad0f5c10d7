/*
 * Sets the view's title from a string resource in a single non-suspending pass.
 * ThreeCardsPrepareSpreadLambda2 uses the same id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ThreeCardsShowTitle2(val view: VirtualSchemaView, val resources: Resources, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>
{

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
	{
		// create copies view and resources into a new instance bound to the given completion.
		return ThreeCardsShowTitle2(view, resources, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
	{
		val lambda = create(p1, p2) as ThreeCardsShowTitle2
		// Unit is returned whatever invokeSuspend gives back. This holds since nothing here
		// suspends.
		lambda.invokeSuspend(Result.success(Unit))
		return Unit
	}

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		// A failure passed in is rethrown, and the title is left unchanged.
		result.getOrThrow()
		view.setTitle(resources.getString(R.string.title_virtual_spread_kind_2))
		return Unit
	}
}
