/*
 * Packs many unrelated deferred actions into one callback object. The constructor stores a payload
 * and an integer selector. invoke casts the payload to the type that selector expects and runs the
 * matching branch. The branches cover iteration, database work, job rescheduling, click sounds,
 * network and UI helpers, and cipher setup. Nothing checks the payload before the cast, so a kind
 * paired with the wrong payload type fails with ClassCastException when invoke runs, not at
 * construction.
 */
package app.collections

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.media.MediaPlayer
import android.os.Build

import androidx.navigation.NavHostController
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.JobSchedulerExtKt
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.EnqueueUtilsKt

import com.quarorio.cards.R
import com.quarorio.cards.presentation.fragments.AffirmationFragment
import com.quarorio.cards.presentation.fragments.AiFragment
import com.quarorio.cards.presentation.fragments.FortuneFragment

import core.UnitValue
import functions.ActionCallback

import java.security.Key
import java.util.HashSet
import java.util.concurrent.Callable

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

import okio.internal.ResourceFileSystem

import ru.evtatia.sdk.auth.api.crypt.ApiKeyProviderImpl
import ru.evtatia.sdk.auth.oauth.failure.OauthFailureFragment
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterScreenKt
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterUiState
import ru.evtatia.sdk.auth.qrAuth.QrAuthActivity
import ru.evtatia.sdk.auth.utils.CountDownTimerManager
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetKt
import ru.evtatia.sdk.kassa.payments.paymentOptionList.T
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView

/** Runs one deferred action on [payload], chosen by [kind]. */
public class ActionDispatcher(
    @JvmField public val payload: Any?,
    @JvmField public val kind: Int
) : ActionCallback {
    /**
     * Every path yields a value: branches run only for side effects return UnitValue.INSTANCE, and
     * the others return whatever their call produced.
     */
    override fun invoke(): Any? {
        // Kinds are matched exactly, so any value not listed, including negatives and anything
        // above 27, falls through to the final else branch.
        return when (kind) {
            0 -> kotlin.jvm.internal.m_2.j(payload as Array<*>)
            1 -> (payload as Iterable<*>).iterator()
            2 -> {
                val t = payload as InvalidationTracker
                (!t.a.m() || t.a.p())
            }
            3 -> {
                val s = payload as Runnable
                val l = RoomDatabase.l
                s.run()
                UnitValue.INSTANCE
            }
            4 -> {
                val callable = payload as Callable<*>
                val l = RoomDatabase.l
                // Unlike kind 3, this returns the callable's own result, and any exception it
                // throws propagates straight out of invoke.
                callable.call()
            }
            5 -> (payload as SharedSQLiteStatement).b()
            6 -> {
                val impl = payload as WorkContinuationImpl
                val tag = WorkContinuationImpl.i
                val enqueueTag = EnqueueRunnable.a
                val manager = impl.a
                val ids = HashSet<Any?>()
                ids.addAll(impl.e)
                val prerequisites = WorkContinuationImpl.b(impl)
                // A continuation that depends on its own work ids has a cycle
                var hasCycle = false
                // If no own id appears among the prerequisites, the loop ends and the set is
                // emptied again. For example, with own ids {"A","B"} and prerequisites {"C"}, the
                // work proceeds. If the prerequisites include "B", the loop stops early and the
                // branch throws.
                val iterator = ids.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        ids.removeAll(impl.e)
                        break
                    }
                    if (prerequisites.contains(iterator.next() as String)) {
                        hasCycle = true
                        break
                    }
                }
                if (hasCycle) {
                    throw IllegalStateException("WorkContinuation has cycles ($impl)")
                }
                val database = manager.d
                val configuration = manager.c
                // The call in the finally block always runs, even when enqueueing throws. The call
                // just before it runs only when both enqueue steps succeed, and only then is the
                // flag from EnqueueRunnable.a returned.
                database.c()
                val needsScheduling = try {
                    EnqueueUtilsKt.a(database, configuration, impl)
                    val scheduled = EnqueueRunnable.a(impl)
                    database.r()
                    scheduled
                } finally {
                    database.g()
                }
                // Scheduling happens only after the database block has fully closed, and only when
                // the enqueue step reported true.
                if (needsScheduling) {
                    Schedulers.b(configuration, manager.d, manager.f)
                }
                UnitValue.INSTANCE
            }
            7 -> {
                val s = payload as WorkManagerImpl
                val database = s.d
                val sdkInt = Build.VERSION.SDK_INT
                val context = s.b
                val schedulerTag = SystemJobScheduler.f
                if (sdkInt >= 34) {
                    JobSchedulerExtKt.b(context).cancelAll()
                }
                // The nullable cast means a missing service gives null here instead of throwing,
                // and that null is passed on unchanged.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = SystemJobScheduler.e(context, jobScheduler)
                // A null or empty job list skips the loop. Otherwise each job's id is handed to
                // the helper one at a time, before the database call and the scheduling that
                // follow.
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs as ArrayList<JobInfo>) {
                        SystemJobScheduler.c(jobScheduler, info.id)
                    }
                }
                database.z().n()
                Schedulers.b(s.c, database, s.f)
                UnitValue.INSTANCE
            }
            // Kinds 8 to 10 differ only in which fragment supplies the context. Each builds a new
            // MediaPlayer for the same click sound and returns it, leaving starting and releasing
            // it to the caller. requireContext throws if the fragment is detached.
            8 -> {
                val affirmationFragment = payload as AffirmationFragment
                val companion = AffirmationFragment.Companion
                MediaPlayer.create(affirmationFragment.requireContext(), R.raw.button_bubble_click_1)
            }
            9 -> {
                val aiFragment = payload as AiFragment
                val companion = AiFragment.Companion
                MediaPlayer.create(aiFragment.requireContext(), R.raw.button_bubble_click_1)
            }
            10 -> {
                val fortuneFragment = payload as FortuneFragment
                val companion = FortuneFragment.Companion
                MediaPlayer.create(fortuneFragment.requireContext(), R.raw.button_bubble_click_1)
            }
            11 -> payload
            // Kinds 12 to 22 each pass the cast payload to a single static helper and return its
            // result as is.
            12 -> ConnectPlan.b(payload as Handshake)
            13 -> Http2Connection.h(payload as Http2Connection)
            14 -> RealWebSocket.a(payload as RealWebSocket)
            15 -> RealWebSocket.b(payload as WebSocketWriter)
            16 -> ResourceFileSystem.a(payload as ResourceFileSystem)
            17 -> ApiKeyProviderImpl.a(payload as ApiKeyProviderImpl)
            18 -> OauthFailureFragment.b1(payload as OauthFailureFragment)
            19 -> PhoneEnterScreenKt.b(payload as PhoneEnterUiState.Content)
            20 -> QrAuthActivity.g(payload as QrAuthActivity)
            21 -> CountDownTimerManager.b(payload as CountDownTimerManager)
            22 -> WaitConfirmationBottomSheetKt.c(payload as WaitConfirmationBottomSheetData)
            // nextInt with bound 10 gives a value from 0 through 9.
            23 -> (payload as T).d.nextInt(10)
            24 -> {
                val cipherParams = payload as ru.evtatia.sdk.kassa.payments.secure.b
                // Each call builds a new AES/CBC/PKCS5Padding cipher. The payload's a field is the
                // cipher mode, and b_2 and c_2 are invoked on every call for the key and the IV
                // bytes. CBC needs a 16-byte IV, so any other length makes init throw.
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(
                    cipherParams.a,
                    cipherParams.b_2.invoke() as Key,
                    IvParameterSpec(cipherParams.c_2.invoke() as ByteArray)
                )
                cipher
            }
            // Runs the pending action for its effect only and discards anything it returns.
            25 -> {
                (payload as text.PendingAction).invoke()
                UnitValue.INSTANCE
            }
            26 -> BankCardView.o(payload as ru.evtatia.sdk.kassa.payments.ui.view.a_2)
            27 -> {
                (payload as NavHostController).n()
                UnitValue.INSTANCE
            }
            else -> ru.evtatia.sdk.two_fa.utils.CountDownTimerManager.a(
                payload as ru.evtatia.sdk.two_fa.utils.CountDownTimerManager
            )
        }
    }
}
