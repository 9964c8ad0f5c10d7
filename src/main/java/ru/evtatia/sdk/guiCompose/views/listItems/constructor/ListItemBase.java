package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

/**
 * Adds no members of its own to com.lormero.sdk.core.q_2.
 */
public abstract class ListItemBase extends com.lormero.sdk.core.q_2 {
}
