/*
 * Routes ProfileFragment clicks. Variant 0 asks the presenter to exit the profile. Variant 1 shows
 * a cancelable promo code info dialog with a single OK button. Any other value copies the
 * promocode view's text to the system clipboard.
 */
package com.quarorio.cards.presentation.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.view.View
import app.cards.click.DialogActionListener
import com.quarorio.cards.R

internal

class ProfileFragmentClickListener(
    private val fragment: ProfileFragment,
    private val variant: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
            fragment.profilePresenter.exitProfile()
        }
            1 -> {
            val alertDialogBuilder: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(
                    fragment.requireContext(),
                    R.style.AlertDialogClassic
                )
            alertDialogBuilder.setMessage(fragment.getString(R.string.promo_code_info))
            // Being cancelable lets the back press close the dialog without going through the OK
            // listener.
            alertDialogBuilder.setCancelable(true)
            // The OK click is handed to DialogActionListener, which is constructed with 22.
            alertDialogBuilder.setPositiveButton(
                fragment.getString(R.string.dialog_ok),
                DialogActionListener(22)
            )
            val show: androidx.appcompat.app.AlertDialog = alertDialogBuilder.create()
            // getButton(-1) returns the positive button only after show(), which is why the colour
            // is set last.
            show.show()
            show.getButton(-1).setTextColor(Color.BLACK)
        }
            else -> {
            // Copy the promo code to the clipboard
            val text: CharSequence = fragment.promocode.getText().toString()
            // The same text serves as both the clip label and its content.
            // getSystemService("clipboard") is Context.CLIPBOARD_SERVICE, and the cast throws if
            // it returns null.
            val clipData: ClipData = ClipData.newPlainText(text, text)
            (fragment.requireContext()
                .getSystemService("clipboard") as ClipboardManager).setPrimaryClip(clipData)
        }
        }
    }
}
