/*
 * Holds one string as a Tag content value, and equality depends on that string alone. hashCode and
 * toString also use fixed parts: enabled as true and TagButtonType.NORMAL. As a result, two tags
 * with equal strings always hash the same.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import ru.evtatia.sdk.guiCompose.theme.KitCompose;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

public final class TagContent extends ru.evtatia.sdk.kassa.payments.api.a_2 {
    public final String value;

    public TagContent(String value) {
        TagButtonType tagButtonType = TagButtonType.NORMAL;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagContent)) {
            return false;
        }
        TagContent tagContent = (TagContent) obj;
        if (!this.value.equals(tagContent.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value.hashCode() is multiplied by 31 and combined with 31 and true through
        // KitCompose.hashFoldFlag, then NORMAL's hash is added to the result.
        int combined = KitCompose.hashFoldFlag(this.value.hashCode() * 31, 31, true);
        return TagButtonType.NORMAL.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // enabled and tagButtonType are printed as constants, not read from fields.
        return "Tag(" + "value=" + this.value + ", " + "enabled=true, " + "tagButtonType=" + TagButtonType.NORMAL + ")";
    }
}
