/*
 * A single-pass coroutine block that sets the view's title from a string resource. It uses the
 * same id as ThreeCardsShowTitle3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ThreeCardsPrepareSpreadLambda3(val view: VirtualSchemaView, val resources: Resources, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>
{

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
	{
		// Each run gets its own copy, carrying view and resources and reporting to the given
		// completion.
		return ThreeCardsPrepareSpreadLambda3(view, resources, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
	{
		val lambda = create(p1, p2) as ThreeCardsPrepareSpreadLambda3
		// Unit is returned no matter what invokeSuspend yields. That is acceptable here because
		// nothing in the body suspends.
		lambda.invokeSuspend(Result.success(Unit))
		return Unit
	}

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		// A failure passed in is rethrown, and the title stays as it was.
		result.getOrThrow()
		view.setTitle(resources.getString(R.string.title_virtual_spread_kind_3))
		return Unit
	}
}
