/*
 * Wraps a click action so that it runs or is skipped depending on a boolean captured at
 * construction, and always returns Unit. The flag is final, so a different condition needs a new
 * instance.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

public final class ConditionalClickAction implements kotlin.jvm.functions.Function0 {

    // 0 runs the action only while the flag is unset, anything else only while it is set
    public final int selector;

    public final boolean flag;

    /**
     * Invoked with no argument; its result is ignored and Unit is returned in its place.
     */
    public final kotlin.jvm.functions.Function0 action;

    public ConditionalClickAction(boolean flag, kotlin.jvm.functions.Function0 action, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final java.lang.Object invoke() {
        // For example, with selector 1 the action runs when the flag is true and nothing happens
        // when it is false; with selector 0 it is the other way round.
        switch (this.selector) {
            case 0:
                if (!this.flag) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.flag) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
