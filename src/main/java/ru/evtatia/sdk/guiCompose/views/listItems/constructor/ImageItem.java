/*
 * Pairs a painter with an icon shape as an Image list item value. Two items are equal when their
 * painters are equal by equals and their shapes are the same reference. B() always returns null.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShape;

public final class ImageItem extends com.lormero.sdk.core.q_2 {
    public final Painter painter;
    public final IconShape iconShape;

    public ImageItem(Painter painter, IconShape iconShape) {
        this.painter = painter;
        this.iconShape = iconShape;
    }

    @Override
    public final Painter B() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageItem)) {
            return false;
        }
        ImageItem imageItem = (ImageItem) obj;
        if (!this.painter.equals(imageItem.painter) || this.iconShape != imageItem.iconShape) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching the two checks in equals. Example: painter hash 1
        // and shape hash 2 give (2 + 1 * 31) * 31 = 1023.
        return (this.iconShape.hashCode() + this.painter.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // badgePainter is printed as null, the same value B() returns.
        return "Image(" + "painter=" + this.painter + ", " + "iconShapeType=" + this.iconShape + ", " + "badgePainter=" + ((Painter) null) + ")";
    }
}
