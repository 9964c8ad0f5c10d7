package app.ui.dispatch

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.quarorio.cards.presentation.recyclerviews.CoinsAdapter

/**
 * Dialog button of a coins row. Kind 1 (the FEEDBACK event: coins for a review) opens the app's
 * store page to leave one, the market: URI first and the same page over https when no store app
 * takes it, as the drawer's rating item does.
 */
class HolderClickListener(
    private val holder: CoinsAdapter.CoinsViewHolder,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind != 1) return
        val context = holder.itemView.context
        val page = "details?id=${context.packageName}"
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$page")))
        } catch (e: Exception) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$page")))
        }
    }
}
