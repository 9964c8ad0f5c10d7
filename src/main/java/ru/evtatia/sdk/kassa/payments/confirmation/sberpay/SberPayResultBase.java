/*
 * Declares an empty abstract type; it carries no members or state.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

public abstract class SberPayResultBase {
}
