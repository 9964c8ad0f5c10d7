/*
 * Stand-in for the SDK UI kit's body text view (the kit's view widgets can't be had): a plain
 * text view.
 */
package ru.evtatia.sdk.gui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs)
