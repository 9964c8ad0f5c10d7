/*
 * TaroMoneyCardShowTitle runs this block on Dispatchers.Main. It sets the view's title from one
 * string resource and finishes in a single pass, never suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class TaroMoneyCardTitleLambda(val view: VirtualSchemaView, val resources: Resources, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>
{

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
	{
		// A fresh copy is made for each run, so that each run reports to its own completion.
		return TaroMoneyCardTitleLambda(view, resources, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
	{
		val lambda = create(p1, p2) as TaroMoneyCardTitleLambda
		lambda.invokeSuspend(Result.success(Unit))
		return Unit
	}

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		result.getOrThrow()
		// getString throws if the resource id is not found, and that exception fails this block.
		view.setTitle(resources.getString(R.string.title_money_card))
		return Unit
	}
}
