/*
 * Function0 that returns a new TestFragmentClickListener for the same TestFragment on each invoke,
 * built with 2 when mode is 0 and with 3 for any other mode.
 */
package com.quarorio.cards.presentation.fragments;

import kotlin.jvm.functions.Function0;

public final class TestFragmentFactory implements Function0<Object> {
    public final int mode;
    public final TestFragment fragment;

    public TestFragmentFactory(TestFragment testFragment, int i) {
        this.mode = i;
        this.fragment = testFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        TestFragment testFragment = this.fragment;
        switch (i) {
            case 0:
                TestFragment.Companion companion = TestFragment.Companion;
                // A fresh listener is created per call, so two invokes never share one instance.
                return new TestFragmentClickListener(testFragment, 2);
            default:
                TestFragment.Companion companion2 = TestFragment.Companion;
                return new TestFragmentClickListener(testFragment, 3);
        }
    }
}
