/*
 * Function0 bound to an EntryPointActivity whose behaviour is fixed by variant. Variant 0 returns
 * whatever the activity's static provideValue produces, and every other value ends the activity
 * with a success result and returns Unit.
 */
package ru.evtatia.sdk.two_fa;

import kotlin.Unit;

import android.app.Activity;

public final class EntryPointActivityAction implements kotlin.jvm.functions.Function0 {
    // 0 delegates to the activity, any other value closes it with RESULT_OK
    public final int variant;
    public final EntryPointActivity activity;

    public EntryPointActivityAction(EntryPointActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return EntryPointActivity.provideValue(this.activity);
            default:
                Activity activity = this.activity;
                // The result is set before finish() so that it goes back with the closing
                // activity; -1 is Activity.RESULT_OK.
                activity.setResult(-1);
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
