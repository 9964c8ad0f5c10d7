/*
 * Declares an empty abstract type with no members, fields or state.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public abstract class SberPayEvent {
}
