/*
 * Holds a painter and a tint as an Icon content value, with equality, hashing and text built from
 * both fields. equals and hashCode read both fields, so equal items hash alike. If either field is
 * null, those methods throw NullPointerException.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import ru.evtatia.sdk.guiCompose.theme.KitCompose;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconItem extends ru.evtatia.sdk.kassa.payments.api.a_2 {
    public final Painter painter;
    public final Color tint;

    public IconItem(Painter painter, Color tint) {
        this.painter = painter;
        this.tint = tint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IconItem) {
                IconItem iconItem = (IconItem) obj;
                if (this.painter.equals(iconItem.painter) && this.tint.equals(iconItem.tint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The painter hash is multiplied by 31 and then combined with the tint hash through
        // KitCompose.hashFold.
        return KitCompose.hashFold(this.painter.hashCode() * 31, this.tint.hashCode(), 31);
    }

    @Override
    public final String toString() {
        // badgePainter is always printed as null, since this class has no such field.
        return "Icon(painter=" + this.painter + ", tint=" + this.tint + ", badgePainter=null)";
    }
}
