package checkout.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Повторяет блок сбора [flow] для [target], пока [lifecycleOwner] находится в состоянии STARTED.
 * [kind] выбирает вариант блока.
 */
suspend fun repeatWhileStarted(
  lifecycleOwner: LifecycleOwner,
  flow: kotlinx.coroutines.flow.StateFlow<*>,
  target: CollectTarget,
  kind: Int,
) = when (kind) {
  // Kind 0 selects block variant 1, and any other kind selects 0. The block restarts on each
  // return to STARTED.
  0 -> lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, StartedFlowBlock(flow, target, 1))
  else -> lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, StartedFlowBlock(flow, target, 0))
}
