package app.device

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.coroutines.CoroutineContextProvider
import app.xml.AttributeKind
import java.util.ArrayList
import org.xml.sax.Attributes

/** Computes a linearly scaled, offset value: ((value - origin) * scale) + offset. */
fun lerp(value: Float, origin: Float, scale: Float, offset: Float) = (value - origin) * scale + offset

/** Computes an integer value shifted, divided and offset: ((value - inStart) / outSize) + outStart. */
fun scaleOffset(value: Int, inStart: Int, outSize: Int, outStart: Int) = (value - inStart) / outSize + outStart

/** Measures a Measurable with the given constraints, appends the result to the list, and returns the sum of the two counts. */
fun addPlaceable(measurable: Measurable, constraints: Long, list: ArrayList<Placeable>, productionWaiting: Int, toAdd: Int) = list.add(measurable.measure(Constraints(constraints))).let { productionWaiting + toAdd }

/** Returns the ordinal of the attribute kind matching the local name at the given index. */
fun getAttributeOrdinal(attributes: Attributes, index: Int) = AttributeKind.getValue(attributes.getLocalName(index)).ordinal

/** Inflates a View using an inflater obtained from the ViewGroup's context. */
fun inflateView(group: ViewGroup, name: String, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View = LayoutInflater.from(group.context).inflate(layoutId, root, attachToRoot)

/** Creates a new CompositionScopedCoroutineScopeCanceller and stores it as the composer's remembered value. */
fun createScopeCanceller(provider: CoroutineContextProvider, composer: ComposerImpl): CompositionScopedCoroutineScopeCanceller = CompositionScopedCoroutineScopeCanceller(provider).also(composer::updateRememberedValue)

/** Retrieves the element reverseIndex positions from the end of the list. */
fun getFromEnd(reverseIndex: Int, list: ArrayList<*>) = list[list.size - reverseIndex]

/**
 * Returns the StringBuilder rather than a String so callers can keep appending.
 */
fun appendStrings(arg1: String, arg2: String) = StringBuilder().append(arg1).append(arg2)

/**
 * (3, "[", "]") gives "[3]".
 */
fun appendObject(arg: Int, s: String, e: String): String = StringBuilder(s).append(arg).append(e).toString()

fun appendObject(arg: Long, s: String): String = StringBuilder(s).append(arg).toString()

/**
 * A null Uri is appended as the text "null".
 */
fun appendObject(arg: Uri?, s: String): String = StringBuilder(s).append(arg).toString()

fun appendObjectInt(arg: Int, current: String): String = StringBuilder(current).append(arg).toString()

/**
 * A null value is written as "null" between prefix and suffix.
 */
fun wrapObject(prefix: String, suffix: String, value: Any?): String = StringBuilder(prefix).append(value).append(suffix).toString()

fun concatStrings(arg2: String, arg3: String, arg4: String) = StringBuilder(arg2).append(arg3).append(arg4)

/**
 * The Boolean is appended before param4, not after it: ("a", "b", "c", "d", true) gives
 * "abctrued".
 */
fun concatStrings(param1: String, input: String, param3: String, param4: String, sb: Boolean) = StringBuilder(param1)
    .append(input)
    .append(param3)
    .append(sb)
    .append(param4)

/**
 * Appends to the caller's builder in place, so it still holds key and append after the call.
 */
fun appendInt(builder: StringBuilder, key: Int, append: Char): String = builder.append(key).append(append).toString()

/**
 * a3 is written before s: ("!", empty builder, true) gives "true!".
 */
fun appendBool(s: String, a2: StringBuilder, a3: Boolean) = a2.append(a3).append(s).toString()

fun appendFloat(a2: StringBuilder, a3: Float, s: Char) = a2.append(a3.toString()).append(s).toString()

fun buildStringBuilder(append: Int, builder: String, s: String) = StringBuilder(builder).append(append).append(s)

/**
 * second is appended before suffix: ("(", 1, ", ", ")", 2) gives "(1, 2)".
 */
fun appendIntPair(prefix: String, first: Int, middle: String, suffix: String, second: Int): String = StringBuilder(prefix)
    .append(first)
    .append(middle)
    .append(second)
    .append(suffix)
    .toString()

/**
 * The key is stored as the remembered value before content is applied.
 */
fun startKeyedGroup(i: Int, composer: ComposerImpl, detector: Int, content: (Any?, Int) -> Unit) {
    composer.updateRememberedValue(i)
    composer.apply(detector, content)
}

/**
 * Codes outside 1..10 yield the text "null", not a Kotlin null, so a String is always returned.
 */
fun getTokenTypeName(token: Int) = when (token) {
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}

/** Maps a gradient spread name to its 1-based ordinal. */
fun parseGradientSpread(from: String?): Int {
    // A null name throws NullPointerException before matching, and an unrecognised name throws
    // IllegalArgumentException, so 0 is never returned.
    if (from == null) {
        throw NullPointerException("Name is null")
    }
    return when (from) {
        "pad" -> 1
        "reflect" -> 2
        "repeat" -> 3
        else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$from")
    }
}

/** Maps a unit name to its 1-based ordinal. */
fun parseUnit(from: String?): Int {
    // Same rules as parseGradientSpread: null throws NullPointerException, any other unlisted name
    // throws IllegalArgumentException.
    if (from == null) {
        throw NullPointerException("Name is null")
    }
    return when (from) {
        "px" -> 1
        "em" -> 2
        "ex" -> 3
        "in" -> 4
        "cm" -> 5
        "mm" -> 6
        "pt" -> 7
        "pc" -> 8
        "percent" -> 9
        else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$from")
    }
}
