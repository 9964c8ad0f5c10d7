/*
 * AuthState variant with no data; instance holds one ready-made object.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class AuthSuccess extends AuthState {
    public static final AuthSuccess instance = new AuthSuccess();
}
