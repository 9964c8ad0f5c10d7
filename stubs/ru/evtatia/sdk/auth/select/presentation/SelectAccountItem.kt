/*
 * Stand-in for the sign-in SDK's account list row type (not available): the base of the rows the
 * account selection screen shows.
 */
package ru.evtatia.sdk.auth.select.presentation

sealed class SelectAccountItem
