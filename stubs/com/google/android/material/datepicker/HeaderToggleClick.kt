// Stand-in for the date picker's own header-toggle click, which the material library keeps
// private (a shrunk build reached it as MaterialDatePicker.Z0): it hands the click to that
// handler, which switches the picker between calendar and text input.
package com.google.android.material.datepicker

import android.view.View

object HeaderToggleClick {
    @JvmStatic
    fun onClick(picker: MaterialDatePicker<*>, clicked: View) {
        MaterialDatePicker::class.java.getDeclaredMethod("lambda\$initHeaderToggle\$0", View::class.java)
            .apply { isAccessible = true }
            .invoke(picker, clicked)
    }
}
