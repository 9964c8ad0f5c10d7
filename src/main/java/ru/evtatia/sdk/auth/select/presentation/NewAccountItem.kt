/*
 * A data-free singleton SelectAccountItem, unlike AccountItem, which wraps an Account.
 */
package ru.evtatia.sdk.auth.select.presentation

data object NewAccountItem : SelectAccountItem()
