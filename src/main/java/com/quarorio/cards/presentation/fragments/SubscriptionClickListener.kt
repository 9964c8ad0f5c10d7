/*
 * Handles three kinds of tap on the subscription screen, chosen by type. Type 0 asks the user to
 * confirm activation in a yes/no dialog, and 1 shows the accept-terms message. Any other value
 * enables the action button exactly while the agreement checkbox is ticked.
 */
package com.quarorio.cards.presentation.fragments

import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.quarorio.cards.R

import app.cards.click.DialogActionListener

class SubscriptionClickListener(val fragment: SubscriptionFragment, val type: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                val builder = AlertDialog.Builder(fragment.requireContext(), R.style.light_alert_dialog)
                builder.setMessage(fragment.resources.getString(R.string.confirm_activation))
                builder.setPositiveButton(fragment.resources.getString(R.string.yes),SubscriptionDialogClickListener(fragment,0))
                builder.setNegativeButton(fragment.resources.getString(R.string.no), DialogActionListener(25))
                val dialog = builder.create()
                dialog.show()
                // getButton only returns the buttons once the dialog has been shown, so the black
                // text colour has to be set after show().
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
            1 -> {
                fragment.showMessage(R.string.subscription_accept_terms, "")
            }
            else -> {
                if(fragment.agreementCheckBox.isChecked) fragment.actionBtn.setEnabled(true) else fragment.actionBtn.setEnabled(false)
            }
        }
    }
}
