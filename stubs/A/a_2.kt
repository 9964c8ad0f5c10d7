// Stand-in for the request target that coil-compose's AsyncImagePainter sets on its requests
// (A.a_2), which the served jar keeps private: the painter's state updates can't be reached from
// outside, so the target takes no action of its own.
package A

import coil.compose.AsyncImagePainter
import coil.target.Target

@Suppress("UNUSED_PARAMETER")
class a_2(private val painter: AsyncImagePainter, private val kind: Int) : Target
