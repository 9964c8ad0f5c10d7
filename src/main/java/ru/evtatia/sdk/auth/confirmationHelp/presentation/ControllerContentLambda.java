/*
 * Holds the arguments of one controller composable and replays them as a two-argument function
 * taking a Composer and an int. Each constructor fixes the selector. The two-string constructor
 * sets 0, which routes to restartController. The ResourceMapper constructor sets 1, which routes
 * to recomposeAuthLoadingController.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import S0.Function0;
import S0.Function2;
import S0.k_2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingControllerKt;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.march.FortuneFragmentClickListener;

/**
 * Recomposition lambdas of the confirmation help and auth loading controllers;
 * {@code kind} selects which one runs.
 */
public final class ControllerContentLambda implements Function2 {

    public final int kind;
    public final Function0 actionCallback;
    /**
     * first and second are shared slots whose type depends on the constructor: two strings for
     * kind 0, or a ResourceMapper and a k_2 block for kind 1. invoke casts them back to match.
     */
    public final Object first;
    public final Object second;
    public final boolean aBool;
    public final FortuneFragmentClickListener listener;
    public final int bitmask;

    public ControllerContentLambda(FortuneFragmentClickListener listener, String aStr, String bStr, boolean aBool, Function0 callback, int bitmask) {
        this.kind = 0;
        this.listener = listener;
        this.first = aStr;
        this.second = bStr;
        this.aBool = aBool;
        this.actionCallback = callback;
        this.bitmask = bitmask;
    }

    public ControllerContentLambda(FortuneFragmentClickListener listener, ResourceMapper resourceMapper, boolean aBool, k_2 block, Function0 callback, int bitmask) {
        this.kind = 1;
        this.listener = listener;
        this.bitmask = bitmask;
        this.first = resourceMapper;
        this.aBool = aBool;
        this.second = block;
        this.actionCallback = callback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                return ConfirmationHelpControllerKt.restartController(listener, (String) first, (String) second, aBool, actionCallback, bitmask, (Composer) o1, (int) o2);
            // Kind 1 lands here. Since kind is set only by the two constructors, no other value
            // can reach this branch.
            default:
                return AuthLoadingControllerKt.recomposeAuthLoadingController(listener, (ResourceMapper) first, aBool, (k_2) second, actionCallback, bitmask, (Composer) o1, (int) o2);
        }
    }

}
