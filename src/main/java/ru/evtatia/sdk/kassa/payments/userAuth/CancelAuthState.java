/*
 * AuthState variant with no data; instance holds one ready-made object.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class CancelAuthState extends AuthState {
    public static final CancelAuthState instance = new CancelAuthState();
}
