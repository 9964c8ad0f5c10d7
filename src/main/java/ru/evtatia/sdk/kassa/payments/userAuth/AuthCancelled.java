/*
 * AuthState variant with no data; instance holds one ready-made object.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class AuthCancelled extends AuthState {
    public static final AuthCancelled instance = new AuthCancelled();
}
