/*
 * Click handler for RegistrationFragment's two agreement checkboxes. Each click re-reads both
 * boxes and sets createBTN's enabled state to whether both are checked.
 */
package com.quarorio.cards.presentation.fragments

import android.view.View

// The create button is enabled only while both agreements are checked.
class RegistrationCheckboxListener(
    private val fragment: RegistrationFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both branches give the same result; mode only changes the order in which the two
        // checkboxes are read.
        when (mode) {
            0 -> {
                // The two conditions are exact opposites, so exactly one of these assignments runs
                // on each click.
                if ((fragment.confidentiality.isChecked && fragment.userAgreement.isChecked)) fragment.createBTN.isEnabled =
                    true
                if (!(fragment.confidentiality.isChecked && fragment.userAgreement.isChecked)) fragment.createBTN.isEnabled =
                    false
            }
            else -> {
                if ((fragment.userAgreement.isChecked && fragment.confidentiality.isChecked)) fragment.createBTN.isEnabled =
                    true
                if (!(fragment.userAgreement.isChecked && fragment.confidentiality.isChecked)) fragment.createBTN.isEnabled =
                    false
            }
        }
    }

}
