// Stand-in for coil-compose's private painter state holder and state (not reachable in the served coil jar).
// Only what app/device/ServiceHolder.kt calls.
package images

import android.graphics.drawable.Drawable

class ImageState(@JvmField val painter: Any?)

interface ImageHolder {
    fun update(state: ImageState)
    fun wrap(drawable: Drawable): Any
}
