/*
 * AuthState variant with no data; instance holds one ready-made object.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class ConfirmAuthState extends AuthState {
    public static final ConfirmAuthState instance = new ConfirmAuthState();
}
