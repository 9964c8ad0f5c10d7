/*
 * One class serves two composable calls, selected by the variant stored at construction. The three
 * generic argument slots are cast to different types depending on that variant. Variant 0 renders
 * NoticeHost. Any other variant calls m_2.j. Both paths OR the stored changed flags with 1 and
 * pass the stored default flags unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.notice;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lormero.sdk.core.m_2;

public final class NoticeContent implements Function2 {
    /**
     * Set from the last constructor argument, even though it is read first in invoke.
     */
    public final int variant;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    /**
     * Bit 0 is added before updateChangedFlags. For example, 2 becomes 3 and 3 stays 3.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public NoticeContent(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.variant = i3;
        this.argument1 = obj;
        this.argument2 = obj2;
        this.argument3 = obj3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below throw ClassCastException if the argument slots were filled for the other
        // variant.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // variant 0 expects a SnackbarHostState, a NoticeService and a Modifier in that
                // order.
                NoticeHostsKt.NoticeHost(
                        (SnackbarHostState) this.argument1, (NoticeService) this.argument2,
                        (Modifier) this.argument3, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags
                );
                break;
            }
            // Every variant other than 0 lands here and expects two Strings and an Function0.
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches use the same flag handling. Only the target call and the casts
                // differ.
                m_2.j(
                        (String) this.argument1, (String) this.argument2,
                        (Function0) this.argument3, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
