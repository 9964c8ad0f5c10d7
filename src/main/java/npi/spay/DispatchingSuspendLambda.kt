/*
 * Runs one of twenty-one small suspend bodies, chosen by caseIndex, behind a single suspend (Any?)
 * -> Any? function type. The constructors store up to two captured values in operation and record.
 * invoke asks create for a fresh copy, which for some cases takes the call argument as record, and
 * then runs that copy's invokeSuspend with Unit. Each body is a state machine on label: 0 does the
 * work, 1 only checks the resumed result, and any other value throws. The bodies collect flows
 * into helper collectors, send to channels, post a metrics request, show a snackbar or run queued
 * suspend steps.
 */
package npi.spay

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import checkout.spay.SessionViewModel
import endpoint.EndpointConfig
import forwarding.ScopeForwarder
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import logging.Logs
import logging.error
import npi.spay.ResultCheck as a_2
import metrics.MetricsReporter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import registry.ListenerRegistry
import ru.sber.platform.clickstream.clickstreamlite.internal.models.e_2
import ru.sber.platform.clickstream.clickstreamlite.internal.models.f_2
import ru.evtatia.sdk.guiCompose.views.notice.j_2
import ru.evtatia.sdk.march.g_2
import payment.flow.PaymentFlowCoroutine
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * These aliases fix every channel and flow element type to Any?, so each case body casts its
 * stored values to one shape whatever the stream carries.
 */
private typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>
private typealias SendPort = kotlinx.coroutines.channels.SendChannel<Any?>
private typealias Collector = kotlinx.coroutines.flow.FlowCollector<Any?>
private typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
private typealias HotDataFlow = kotlinx.coroutines.flow.SharedFlow<Any?>
private typealias ValuePair = Pair<Any?, Any?>
private typealias ChannelFlowBase = kotlinx.coroutines.flow.Flow<Any?>
private typealias ProducerFlow = kotlinx.coroutines.flow.Flow<Any?>
/**
 * A RequestRunner is collected in cases 0, 1, 2, 4, 6, 8, 9 and 10, and each of those cases passes
 * a different helper collector.
 */
private typealias RequestRunner = payment.flow.RequestRunner<Any?>

/** The compiled lambda's result check (Result.throwOnFailure): a failed result throws its exception. */
private object ResultCheck {
  // Throws only when result is a failed kotlin Result. Any other value, including the Unit that
  // invoke passes or null, goes through with no effect, and a successful Result's value is
  // dropped.
  fun W(result: Any?) {
    (result as? Result<*>)?.getOrThrow()
  }
}

/** Thrown past a Nothing-typed call (case 11's shared-flow collect, the else case's awaitCancellation), which never returns. */
private class InvalidArgumentException(code: Int) : IllegalStateException("unreachable: $code")

/**
 * One class serves as many different lambdas. caseIndex picks the body, operation holds the
 * captured value, record holds a second captured value or the argument given to invoke, and label
 * records where a suspended run resumes.
 */
public class DispatchingSuspendLambda : suspend (Any?) -> Any? {
  /**
   * Resume point: 0 before the first step and 1 after the step that may suspend. The value 2 is
   * set only in the else body, just before it parks in awaitCancellation.
   */
  public var label: Int = 0
  /**
   * Fixed at construction. Values 0 to 19 select their own body and any other value falls to the
   * else body.
   */
  public val caseIndex: Int
  /**
   * The type depends on the case: a SessionViewModel in 3, a SharedFlow in 11, a flow in 12 to 14,
   * a collector in 15, a MetricsReporter in 16, a ListenerRegistry in 17, a String in 18, a List
   * in 19 and a SendChannel in the else body.
   */
  public val operation: Any?
  public var record: Any? = null

  /**
   * Used by cases 11 to 17, 19 and the else body. record starts null and create fills it from the
   * invoke argument, except in case 19. The continuation argument is accepted but not stored.
   */
  public constructor(operation: Any?, continuation: Continuation<Any?>?, caseIndex: Int) {
    this.caseIndex = caseIndex
    this.operation = operation
  }

  /**
   * Used by cases 3 and 18, where record is a second captured value that the body reads directly.
   */
  public constructor(record: Any?, operation: Any?, continuation: Continuation<Any?>?, caseIndex: Int) {
    this.caseIndex = caseIndex
    this.record = record
    this.operation = operation
  }

  /**
   * Cases 0 to 2 and 4 to 10 copy themselves through here, with the flow or runner to collect kept
   * in record.
   */
  public constructor(flow: DataFlow, continuation: Continuation<Any?>?, operation: Any?, caseIndex: Int) {
    this.caseIndex = caseIndex
    this.record = flow
    this.operation = operation
  }

  /**
   * Builds a new instance with label 0 for one run and copies caseIndex and the captured values.
   * The receiver is never changed, so each call gets its own state. Example: caseIndex 12 called
   * with a ProducerScope p gives a copy whose record is p and whose operation is the flow to
   * forward.
   */
  public fun create(value: Any?, completion: Continuation<*>): DispatchingSuspendLambda {
    when (caseIndex) {
      0 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record as RequestRunner, completion as Continuation<Any?>, operation, 0)
        return local
      }
      1 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record as RequestRunner, completion as Continuation<Any?>, operation, 1)
        return local
      }
      2 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record as RequestRunner, completion as Continuation<Any?>, operation, 2)
        return local
      }
      3 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record, operation, completion as Continuation<Any?>, 3)
        return local
      }
      4 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record as RequestRunner, completion as Continuation<Any?>, operation, 4)
        return local
      }
      5 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record as DataFlow, completion as Continuation<Any?>, operation, 5)
        return local
      }
      6 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record as RequestRunner, completion as Continuation<Any?>, operation, 6)
        return local
      }
      7 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record as DataFlow, completion as Continuation<Any?>, operation, 7)
        return local
      }
      8 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record as RequestRunner, completion as Continuation<Any?>, operation, 8)
        return local
      }
      9 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record as RequestRunner, completion as Continuation<Any?>, operation, 9)
        return local
      }
      10 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record as RequestRunner, completion as Continuation<Any?>, operation, 10)
        return local
      }
      11 -> {
        // The invoke argument replaces record here and in cases 12 to 17 and the else body. For
        // case 11 it is the downstream collector.
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(operation, completion as Continuation<Any?>, 11)
        local.record = value
        return local
      }
      12 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(operation, completion as Continuation<Any?>, 12)
        local.record = value
        return local
      }
      13 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(operation, completion as Continuation<Any?>, 13)
        local.record = value
        return local
      }
      14 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(operation, completion as Continuation<Any?>, 14)
        local.record = value
        return local
      }
      15 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(operation, completion as Continuation<Any?>, 15)
        local.record = value
        return local
      }
      16 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(operation, completion as Continuation<Any?>, 16)
        local.record = value
        return local
      }
      17 -> {
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(operation, completion as Continuation<Any?>, 17)
        local.record = value
        return local
      }
      18 -> {
        // Keeps the receiver's record and ignores value, unlike cases 11 to 17.
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(record, operation, completion as
            Continuation<Any?>, 18)
        return local
      }
      19 -> {
        // Neither record nor value is copied. The body later reuses record to hold its iterator
        // across suspensions.
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(operation, completion as Continuation<Any?>, 19)
        return local
      }
      else -> {
        // Any caseIndex outside 0..19 arrives here and the copy is fixed at 20. Example: an
        // instance built with 25 yields a copy with caseIndex 20, and invokeSuspend routes 20 to
        // its else body.
        val local: DispatchingSuspendLambda = DispatchingSuspendLambda(operation, completion as Continuation<Any?>, 20)
        local.record = value
        return local
      }
    }
  }

  /**
   * Each call runs a new copy from create starting at label 0, so one instance can be invoked many
   * times without sharing label or record. Unit is passed as the first result, and ResultCheck
   * lets it through.
   */
  override suspend fun invoke(value: Any?): Any? {
    // Only passed on to the copy; the copy's body runs as an ordinary suspend call.
    val completion: Continuation<*> = Continuation<Any?>(coroutineContext) {}
    when (caseIndex) {
      0 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      1 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      2 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      3 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      4 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      5 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      6 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      7 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      8 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      9 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      10 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      // The copy collects a SharedFlow, which does not complete normally, so no ordinary value is
      // returned and the suspension marker is returned instead.
      11 -> {
        (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
      }
      12 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      13 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      14 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      15 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      16 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      17 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      18 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      19 -> return (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
      else -> {
        (create(value, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        // The else body ends in awaitCancellation, which leaves only by exception, so the same
        // marker is returned as in case 11.
        return COROUTINE_SUSPENDED
      }
    }
  }

  /**
   * result is the value the previous suspension resumed with. Each body first passes it to
   * ResultCheck so that a failure resumes as a thrown exception. A body returns
   * COROUTINE_SUSPENDED when the call it awaited reported suspension, and Unit once done. Entering
   * with label 1 means the awaited call has already finished.
   */
  public suspend fun invokeSuspend(result: Any?): Any? {
    var results: Any? = result
    val suspended: Any
    when (caseIndex) {
      0 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val record: RequestRunner = this.record as RequestRunner
            // label is set to 1 before the call so that a resumption skips the setup and only
            // checks the result. Every case body follows this order.
            this.label = 1
            // Each item of the runner goes to a SwitchLambda built with the captured operation and
            // index 2. Cases 1, 2, 6, 8, 9 and 10 repeat this shape with indices 7, 8, 13, 10, 9
            // and 11.
            if (record.collect(SwitchLambda(operation, 2)) === suspended) {
              return suspended
            }
          }
          // Resuming after collect: only the result check remains before Unit is returned.
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      1 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val record: RequestRunner = this.record as RequestRunner
            this.label = 1
            if (record.collect(SwitchLambda(operation, 7)) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      2 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val record: RequestRunner = this.record as RequestRunner
            this.label = 1
            if (record.collect(SwitchLambda(operation, 8)) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      3 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val session: Any? = this.record
            this.label = 1
            // Waits at most 20000 ms for a PaymentFlowCoroutine built with the session and index
            // 5. withTimeoutOrNull gives null when the time runs out and cancels the block.
            results = withTimeoutOrNull(20000L, PaymentFlowCoroutine(session, null,
                5))
            if (results === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both the direct path and the resume path reach this check with results holding the
        // outcome. A non-null result posts CompletedEvent to the view model's event stream. A null
        // result, whether from the timeout or from a block that returned null, throws
        // SessionTimeoutException.
        if (results != null) {
          val viewModel: SessionViewModel = this.operation as SessionViewModel
          (viewModel.events as EventStreamImpl).offer(CompletedEvent)
        } else {
          throw SessionTimeoutException
        }
        return Unit
      }
      4 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val record: RequestRunner = this.record as RequestRunner
            this.label = 1
            // Same pattern as case 0, but each item goes to a SwitchCollector with index 1.
            if (record.collect(SwitchCollector(operation, 1)) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      5 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val record: DataFlow = this.record as DataFlow
            this.label = 1
            // Items of a plain flow go to a SwitchRelay with index 1. Case 7 passes its flow to a
            // SwitchHandler with index 2.
            if (record.collect(SwitchRelay(operation, 1)) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      6 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val record: RequestRunner = this.record as RequestRunner
            this.label = 1
            if (record.collect(SwitchLambda(operation, 13)) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      7 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val record: DataFlow = this.record as DataFlow
            this.label = 1
            if (record.collect(SwitchHandler(operation, 2)) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      8 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val record: RequestRunner = this.record as RequestRunner
            this.label = 1
            if (record.collect(SwitchLambda(operation, 10)) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      9 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val record: RequestRunner = this.record as RequestRunner
            this.label = 1
            if (record.collect(SwitchLambda(operation, 9)) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      10 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val record: RequestRunner = this.record as RequestRunner
            this.label = 1
            if (record.collect(SwitchLambda(operation, 11)) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      11 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            // record is the downstream collector from invoke. A new ObjectRef, holding null at
            // first, is given to the Companion relay built with index 13 along with that
            // collector.
            val collector: Any? = this.record
            val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val flow: HotDataFlow = operation as HotDataFlow
            val relay: Companion = Companion(13, ref, collector)
            this.label = 1
            // Collecting a SharedFlow never completes normally, so the code after this call runs
            // only if collection ends by exception.
            flow.collect(relay)
          }
          1 -> {
            a_2.W(results)
            // The label 1 path is reached only by an unexpected resume after collect, so it throws
            // right after the result check.
            throw InvalidArgumentException(0)
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return suspended
      }
      12 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val view: ProducerChannel = this.record as ProducerChannel
            val record: ProducerFlow = this.operation as ProducerFlow
            this.label = 1
            // Every item from the flow is sent into the producer's channel in order. send suspends
            // while the channel's buffer is full, which holds back the upstream.
            if (record.collect { view.send(it) } === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      13 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val collector: Collector = this.record as Collector
            val record: ChannelFlowBase = this.operation as ChannelFlowBase
            this.label = 1
            // Passes collection straight to the collector given to invoke, so emissions reach it
            // unchanged.
            if (record.collect(collector) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      14 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val producer: Any? = this.record
            val map: DataFlow = this.operation as DataFlow
            this.label = 1
            // The invoke argument is captured by a SwitchLambda with index 22, and each item of
            // the flow is handed to it.
            if (map.collect(SwitchLambda(producer, 22)) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      15 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val children: Any? = this.record
            val record: Collector = this.operation as Collector
            this.label = 1
            // Emits the single value held in record to the captured collector, once per invoke.
            if (record.emit(children) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      16 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val event: f_2 = this.record as f_2
            // sender is read as a pair: first is the endpoint config that supplies the URL, and
            // second is the transport that supplies the OkHttp client.
            val target: ValuePair = (operation as MetricsReporter).sender as ValuePair
            this.label = 1
            // The event is encoded to a JSON string, which is posted to the endpoint URL with
            // content type application/json.
            val body: String = Json.encodeToString(e_2.a, event)
            val transport: MetricTransport = target.second as MetricTransport
            val url: String = (target.first as EndpointConfig).url
            val request: Request = Request.Builder().url(url)
                .post(body.toRequestBody("application/json".toMediaType()))
                .build()
            var responseCode: Int = -1
            try {
              val client: OkHttpClient = transport.clientHolder.okHttpClient
              // execute blocks the calling thread until the response arrives. use closes the
              // response even if reading the code throws.
              client.newCall(request).execute().use { response ->
                responseCode = response.code
              }
            } catch (e: Exception) {
              val logger = Logs.tree
              logger.tag("METRIC SENT EXCEPTION")
              logger.error(e)
            }
            if (Unit === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      17 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val currentState: ProducerChannel = this.record as ProducerChannel
            // A ScopeForwarder built on the producer scope with index 8 is set as the registry's
            // listener before the wait begins.
            val forwarder: ScopeForwarder = ScopeForwarder(currentState, 8)
            val registry: ListenerRegistry = operation as ListenerRegistry
            registry.listener = forwarder
            val closeAction: CloseAction = CloseAction(registry, 10)
            this.label = 1
            // awaitClose suspends until the channel is closed or the scope is cancelled, then runs
            // the CloseAction built with the registry and index 10. This keeps the producer open
            // while the listener is installed.
            if (currentState.awaitClose(closeAction) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      18 -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            val snackbarHostState: SnackbarHostState = (record as j_2).a
            val message: String = operation as String
            this.label = 1
            // showSnackbar suspends until the snackbar is dismissed, either by timeout under the
            // Short duration or by the user. The returned result only goes through the resume
            // check.
            results = snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
            if (results === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      19 -> {
        suspended = COROUTINE_SUSPENDED
        val iterator: Iterator<Any?>
        when (this.label) {
          0 -> {
            a_2.W(results)
            // Only items that are g_2 are kept, in list order. An empty list, or one with no
            // matches, ends with Unit at once.
            val changes: List<Any?> = operation as List<Any?>
            val listPatch: ArrayList<Any?> = ArrayList<Any?>()
            for (referent in changes) {
              if (referent is g_2) listPatch.add(referent)
            }
            iterator = listPatch.iterator()
          }
          1 -> {
            iterator = this.record as Iterator<Any?>
            a_2.W(results)
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (iterator.hasNext()) {
          val step = (iterator.next() as g_2).a
          // The iterator is saved in record before each step, so a resume at label 1 continues
          // with the remaining steps instead of restarting the filter.
          this.record = iterator
          this.label = 1
          // The value read from each item is cast to a suspend function with no parameters and
          // awaited before the next one starts. Example: for items [x, s1, s2] where only s1 and
          // s2 pass the filter, s1 finishes, then s2 runs.
          if ((step as suspend () -> Any?).invoke() === suspended) {
            return suspended
          }
        }
        return Unit
      }
      else -> {
        suspended = COROUTINE_SUSPENDED
        when (this.label) {
          0 -> {
            a_2.W(results)
            // record is the invoke argument and operation is the channel. The value is sent once,
            // and then the coroutine parks until it is cancelled.
            val element: Any? = this.record
            val channel: SendPort = this.operation as SendPort
            this.label = 1
            if (channel.send(element) === suspended) {
              return suspended
            }
          }
          1 -> a_2.W(results)
          // label 2 is set only before awaitCancellation, which ends only with an exception, so a
          // resume here is unexpected and throws.
          2 -> {
            a_2.W(results)
            throw InvalidArgumentException(0)
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Setting label 2 before parking keeps any resume from sending the value a second time.
        this.label = 2
        awaitCancellation()
        return suspended
      }
    }
  }
}
