/*
 * A coroutine block that sets the view's title from a string resource. It never suspends, so one
 * pass through invokeSuspend completes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class RelationshipShowTitle(val view: VirtualSchemaView, val resources: Resources, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>
{

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
	{
		// Each launch gets a new instance tied to the caller's completion, with view and resources
		// copied across.
		return RelationshipShowTitle(view, resources, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
	{
		val lambda = create(p1, p2) as RelationshipShowTitle
		// The result is dropped and Unit is returned. This works because the body has no
		// suspension point.
		lambda.invokeSuspend(Result.success(Unit))
		return Unit
	}

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		// Rethrows a failure delivered on resume before the view is touched.
		result.getOrThrow()
		view.setTitle(resources.getString(R.string.title_relationship))
		return Unit
	}
}
