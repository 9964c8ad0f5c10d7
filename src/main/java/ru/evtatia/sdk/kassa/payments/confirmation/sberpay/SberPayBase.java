/*
 * Declares an empty abstract base type with no members or state.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public abstract class SberPayBase {
}
