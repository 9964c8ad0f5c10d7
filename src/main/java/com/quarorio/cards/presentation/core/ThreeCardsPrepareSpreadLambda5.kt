/*
 * Sets the view's title to a three-line text built from label, the shared ref's element and
 * description. It does this in one pass without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ThreeCardsPrepareSpreadLambda5(val label: String?, val ref: Ref.ObjectRef<*>, val description: String?, val view: VirtualSchemaView, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>
{

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
	{
		// The copy shares the same ref object, so it sees the same element as the original.
		return ThreeCardsPrepareSpreadLambda5(label, ref, description, view, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
	{
		val lambda = create(p1, p2) as ThreeCardsPrepareSpreadLambda5
		lambda.invokeSuspend(Result.success(Unit))
		return Unit
	}

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		result.getOrThrow()
		val stringBuilder = StringBuilder()
		stringBuilder.append(label)
		stringBuilder.append(":\n")
		// ref.element is read when the block runs, not when it is created, so a value assigned
		// later through the shared ref still appears.
		stringBuilder.append(ref.element)
		stringBuilder.append("?\n")
		stringBuilder.append(description)
		// For example, label "Past", element "Work" and description "Soon" give
		// "Past:\nWork?\nSoon". A null part is appended as the text null.
		view.setTitle(stringBuilder.toString())
		return Unit
	}
}
