/*
 * Wraps a painter as a VectorPrimary list item value, with its icon shape fixed to
 * IconShape.CIRCLE and B() always returning null. Equality rests on the painter alone. Because of
 * the instanceof check, a VectorPrimaryItem never equals a VectorFadeItem even with the same
 * painter, though the two compute equal hashes.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShape;

public final class VectorPrimaryItem extends com.lormero.sdk.core.q_2 {
    public final Painter painter;

    public VectorPrimaryItem(Painter painter) {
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
        if (!(obj instanceof VectorPrimaryItem)) {
            return false;
        }
        VectorPrimaryItem vectorPrimaryItem = (VectorPrimaryItem) obj;
        if (!this.painter.equals(vectorPrimaryItem.painter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the painter varies the hash, since the shape term is a constant; painter hash 0
        // gives CIRCLE's hash times 31.
        return (IconShape.CIRCLE.hashCode() + this.painter.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // iconShapeType and badgePainter are printed as fixed values, not read from fields.
        return "VectorPrimary(" + "painter=" + this.painter + ", " + "iconShapeType=" + IconShape.CIRCLE + ", " + "badgePainter=" + ((Painter) null) + ")";
    }
}
