/*
 * AuthState variant with no data; instance holds one ready-made object.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class AuthFailed extends AuthState {
    public static final AuthFailed instance = new AuthFailed();
}
