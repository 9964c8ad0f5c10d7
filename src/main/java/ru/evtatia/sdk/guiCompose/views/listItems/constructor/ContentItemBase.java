package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

/**
 * Adds no members of its own to ru.evtatia.sdk.kassa.payments.api.a_2.
 */
public abstract class ContentItemBase extends ru.evtatia.sdk.kassa.payments.api.a_2 {
}
