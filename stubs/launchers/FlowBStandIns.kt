// A stand-in for the bank pay SDK's merged suspend lambda (not in the tree) that a screen launches
// when it starts; the SDK's start-up work for the screen can't be had, so it does nothing.
package launchers

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

class FragmentStartBlock(
    private val fragment: Fragment,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
