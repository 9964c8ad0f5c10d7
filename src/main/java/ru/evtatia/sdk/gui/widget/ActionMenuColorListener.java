/*
 * Keeps a ColoredToolbar's action items tinted. Whenever a child view is added under a parent it
 * watches, it re-applies the toolbar's tint color through setActionsColor.
 */
package ru.evtatia.sdk.gui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

public final class ActionMenuColorListener implements ViewGroup.OnHierarchyChangeListener {

    public final ColoredToolbar view;

    public ActionMenuColorListener(ColoredToolbar view) {
        this.view = view;
    }

    // Also watches a newly added menu view so its action items get re-tinted
    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        ActionMenuView actionMenuView;
        if (child instanceof ActionMenuView) {
            actionMenuView = (ActionMenuView) child;
        } else {
            actionMenuView = null;
        }
        if (actionMenuView != null) {
            actionMenuView.setOnHierarchyChangeListener(this);
        }
        // The tint is read from the toolbar on each addition, so every addition re-applies
        // whatever color the toolbar holds at that moment.
        ColoredToolbar coloredToolbar = this.view;
        coloredToolbar.setActionsColor(coloredToolbar.getTintColor());
    }

    /**
     * Removing a child triggers no re-tint.
     */
    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
    }
}
