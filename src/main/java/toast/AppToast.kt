package toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * The app's coloured toast: a rounded label in backgroundColor with the icon before the text in
 * textColor. longDuration picks Toast.LENGTH_LONG over LENGTH_SHORT. The toast is returned unshown.
 */
object AppToast {
    @JvmStatic
    fun make(
        context: Context,
        text: CharSequence?,
        icon: Drawable?,
        backgroundColor: Int,
        textColor: Int,
        longDuration: Boolean,
    ): Toast {
        val density = context.resources.displayMetrics.density
        val label = TextView(context).apply {
            this.text = text ?: ""
            setTextColor(textColor)
            gravity = Gravity.CENTER_VERTICAL
            val padding = (12 * density).toInt()
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
            icon?.let {
                it.mutate().setTint(textColor)
                setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
            background = GradientDrawable().apply {
                setColor(backgroundColor)
                cornerRadius = 16 * density
            }
        }
        val toast = Toast(context.applicationContext)
        toast.duration = if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        toast.view = label
        return toast
    }

    /** The same toast under the name some screens call it by. */
    @JvmStatic
    fun makeToast(
        context: Context,
        text: CharSequence?,
        icon: Drawable?,
        backgroundColor: Int,
        textColor: Int,
        longDuration: Boolean,
    ): Toast = make(context, text, icon, backgroundColor, textColor, longDuration)
}
