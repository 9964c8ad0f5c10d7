/*
 * Starts the SDK's sign-in and two-factor entries in Robolectric through the intents a caller
 * would send, then drives their Compose screens through merged semantics nodes instead of views.
 * start resolves the activity the manifest declares for an intent and runs it through setup.
 * awaitNode keeps polling with idleUntil, walking the decor view down to each Compose root, until
 * a node matches. texts and type read and write text through semantics, and each test ends once
 * its expected error text shows.
 */
package ru.evtatia.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.presentation.jobs.idleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.two_fa.EntryPointActivity

/** The sign-in and two-factor entries, started as a caller starts them and driven through their screens. */
@RunWith(RobolectricTestRunner::class)
class SdkEntryTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun signInEntryTakesAPhoneAndShowsTheRefusal() {
        val config = Config(Config.Origin.WALLET, "process-1", ProcessType.LOGIN, Config.ProductType.DEFAULT, "https://evtatia.ru", "", "", "")
        val activity = start(EvtaTiaAuth.auth(context, config))
        activity.await("Enter phone number")
        activity.awaitNode { SemanticsActions.SetText in it }.type("9123456789")
        // Waiting for a Continue node without Disabled means the click fires only after the typed
        // phone has enabled the button.
        activity.awaitNode { "Continue" in it.texts && SemanticsProperties.Disabled !in it }.config[SemanticsActions.OnClick].action!!()
        activity.await("sign-in service unavailable")
    }

    @Test
    fun twoFactorEntryTakesAnSmsCodeAndShowsTheRefusal() {
        val config = ru.evtatia.sdk.two_fa.Config("process-1", "token", "https://evtatia.ru")
        // Frames wait for the clock, as on a device, so the picker's first frame is seen before it hands on.
        ShadowChoreographer.setPaused(true)
        // The config travels under EXTRA_CONFIG in an explicit intent, so start resolves it
        // straight to EntryPointActivity.
        val activity = start(Intent(context, EntryPointActivity::class.java).putExtra(EntryPointActivity.EXTRA_CONFIG, config))
        activity.await("Waiting for confirmation")
        activity.await("Confirm phone number")
        // No button is pressed: the test expects "Wrong code" to follow the typing alone.
        activity.awaitNode { SemanticsActions.SetText in it }.type("123456")
        activity.await("Wrong code")
    }

    /** Starts the activity the manifest gives [intent]. */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        // The !! fails the test at once if the manifest declares no activity for the intent.
        val name = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        // setup brings the activity through create, start, post-create, resume and visible, so its
        // screen is composed before the first await.
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    private fun Activity.await(text: String) = awaitNode { text in it.texts }

    /** Waits until a node on screen, merged as a user reads it, matches [match] and returns it. */
    private fun Activity.awaitNode(match: (SemanticsConfiguration) -> Boolean): SemanticsNode {
        var found: SemanticsNode? = null
        // found is reassigned on every poll, so it holds the match from the last check that
        // passed.
        idleUntil(20_000) { found = nodes(window.decorView).firstOrNull { match(it.config) }; found != null }
        // On timeout, the message lists the texts of every node on screen, to show what appeared
        // instead.
        return checkNotNull(found) { "not on screen; shown: ${nodes(window.decorView).map { it.config.texts }}" }
    }

    /**
     * Labels come under Text and a field's content under EditableText; joining them lets one
     * lookup match either, e.g. a field holding "123456" gives ["123456"] plus any label.
     */
    private val SemanticsConfiguration.texts
        get() = getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(getOrNull(SemanticsProperties.EditableText)?.text)

    private fun SemanticsNode.type(text: String) = config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    /**
     * Compose roots give their merged nodes, view groups are searched child by child, and any
     * other view gives none.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
