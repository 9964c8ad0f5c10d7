/*
 * Suspends until the tracker's flow for this work spec first emits a not-met constraints state,
 * logging each emission along the way, then returns that state's reason and stops collecting.
 */
package androidx.work.impl.workers

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

private val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

suspend fun WorkConstraintsTracker.awaitConstraintsNotMet(
    spec: WorkSpec
) = track(spec)
    .onEach {
        Logger.get().debug(TAG, "Constraints changed for $spec")
    }
    .filterIsInstance<ConstraintsState.ConstraintsNotMet>()
    .first()
    .reason
