// A bridge for the UI kit's Java files (compiled Compose output written out as Java): Compose
// functions that take a value class (Color, FontStyle) have JVM names Java can't spell; these
// forward to them under plain names. It also stands in for the small R8-outlined helpers
// (hashCode folds, toString builders, the kit's fade) that the Java files call and the tree lacks.
@file:JvmName("KitCompose")

package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

fun colorToString(packed: Long): String = Color(packed.toULong()).toString()

fun colorToArgb(packed: Long): Int = Color(packed.toULong()).toArgb()

fun colorWithAlpha(packed: Long, alpha: Float): Long = Color(packed.toULong()).copy(alpha = alpha).value.toLong()

/** The kit's faded variant of a colour: the same colour at half its alpha. */
fun fade(packed: Long): Long = colorWithAlpha(packed, Color(packed.toULong()).alpha * 0.5f)

/** One step of a data class hashCode over packed colours: (acc + hash) * factor. */
fun hashFold(acc: Int, packed: Long, factor: Int): Int = (acc + packed.hashCode()) * factor

fun startString(a: String, b: String, c: String, d: String, e: String): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(d).append(e)

fun appendAll(builder: StringBuilder, a: String, b: String, c: String, d: String) {
    builder.append(a).append(b).append(c).append(d)
}

fun endString(builder: StringBuilder, a: String, b: String, c: String, d: String): String =
    builder.append(a).append(b).append(c).append(d).toString()

/** Color.Unspecified, packed. */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

/** local provides Color(packed), for a content colour local. */
fun provideColor(local: ProvidableCompositionLocal<Color>, packed: Long): ProvidedValue<Color> =
    local provides Color(packed.toULong())

/** One step of a data class hashCode over a flag: (acc + hash) * factor. */
fun hashFoldFlag(acc: Int, factor: Int, flag: Boolean): Int = (acc + flag.hashCode()) * factor
