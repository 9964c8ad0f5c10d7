/*
 * Moves the title update onto the main thread by calling withContext(Dispatchers.Main) with a
 * TaroMoneyCardTitleLambda and waiting for it. label drives a two-step state machine: 0 starts the
 * switch, and 1 finishes after withContext resumes this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quarorio.cards.presentation.core

import android.content.res.Resources
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext

internal class TaroMoneyCardShowTitle(val view: VirtualSchemaView, val resources: Resources, completion: Continuation<Any?>?) :
	SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?>
{
	/**
	 * Any value other than 0 or 1 on entry means that resume arrived before invoke.
	 */
	var label: Int = 0

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
	{
		return TaroMoneyCardShowTitle(view, resources, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
	{
		// Returns invokeSuspend's result, so COROUTINE_SUSPENDED reaches the caller when
		// withContext suspends.
		return (create(p1, p2) as TaroMoneyCardShowTitle).invokeSuspend(Result.success(Unit))
	}

	override fun invokeSuspend(result: Result<Any?>): Any?
	{
		val coroutine_suspended = COROUTINE_SUSPENDED
		when (label)
		{
			0 -> {
				result.getOrThrow()
				val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
				val lambda = TaroMoneyCardTitleLambda(view, resources, null)
				// label is set before the call, so a later resume enters branch 1 instead of
				// launching the block again.
				label = 1
				// withContext is invoked with this lambda as its continuation
				val withContextRef: suspend (CoroutineContext, suspend CoroutineScope.() -> Unit) -> Unit = ::withContext
				@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
				val withContextCall = withContextRef as Function3<CoroutineContext, Any?, Continuation<Any?>, Any?>
				// If withContext suspends, the marker is handed back. Otherwise the code falls
				// through and returns Unit at once.
				if (withContextCall(mainDispatcher, lambda, this) === coroutine_suspended) return coroutine_suspended
			}
			// Reached on resume after the main-thread block has run. Any failure from that block
			// is rethrown here.
			1 -> result.getOrThrow()
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}
}
