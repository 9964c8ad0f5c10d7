/*
 * Starts one of RecognizeFragment's two image inputs on a click. Variant 0 launches
 * permissionLauncher with the platform CAMERA permission name. Any other variant opens the system
 * photo picker through pickMediaLauncher, limited to images only.
 */
package com.quarorio.cards.presentation.fragments

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

internal class ButtonClickListener(
    private val fragment: RecognizeFragment,
    private val variant: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> fragment.permissionLauncher.launch("android.permission.CAMERA")
            else -> {
                fragment.pickMediaLauncher.launch(
                    PickVisualMediaRequest.Builder()
                        .setMediaType(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                        .build()
                )
            }
        }
    }
}
