// Stand-in for the size resolver that coil-compose's AsyncImagePainter sets on its requests
// (e.q_2), which the served jar keeps private: the painter's draw size can't be read from outside,
// so the image is asked for at its original size.
package e

import coil.compose.AsyncImagePainter
import coil.size.Size
import coil.size.SizeResolver

@Suppress("UNUSED_PARAMETER")
class q_2(private val painter: AsyncImagePainter) : SizeResolver {
    override suspend fun size(): Size = Size.ORIGINAL
}
