// A stand-in for the UI kit's list item start icon (the kit's own composable is not in the
// tree): draws each start-content kind with the kit's icon composables.
package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lormero.sdk.core.q_2
import ru.evtatia.sdk.guiCompose.views.icons.CircleIcon
import ru.evtatia.sdk.guiCompose.views.icons.SecondaryCircleIcon
import ru.evtatia.sdk.guiCompose.views.icons.ShapedImage
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ImageItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.VectorFadeItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.VectorPrimaryItem

@Composable
fun IconContent(item: q_2) {
    when (item) {
        is ImageItem -> ShapedImage(painter = item.painter, modifier = Modifier, shape = item.iconShape)
        is VectorPrimaryItem -> CircleIcon(painter = item.painter)
        is VectorFadeItem -> SecondaryCircleIcon(painter = item.painter)
    }
}
