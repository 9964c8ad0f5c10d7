/*
 * Wraps a painter as a VectorFade list item value whose icon shape is fixed to IconShape.CIRCLE
 * and whose B() always returns null. Equality depends only on the painter. Because of the class
 * check, a VectorFadeItem never equals an item of another class holding the same painter.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShape;

public final class VectorFadeItem extends com.lormero.sdk.core.q_2 {
    public final Painter painter;

    public VectorFadeItem(Painter painter) {
        IconShape iconShape = IconShape.CIRCLE;
        this.painter = painter;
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
        if (!(obj instanceof VectorFadeItem)) {
            return false;
        }
        VectorFadeItem vectorFadeItem = (VectorFadeItem) obj;
        if (!this.painter.equals(vectorFadeItem.painter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With painter hash h the result is (CIRCLE's hash + 31h) * 31. For h = 1 and a shape hash
        // of 2 that is 1023, the same number ImageItem gives for those hashes.
        return (IconShape.CIRCLE.hashCode() + this.painter.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "VectorFade(" + "painter=" + this.painter + ", " + "iconShapeType=" + IconShape.CIRCLE + ", " + "badgePainter=" + ((Painter) null) + ")";
    }
}
