/*
 * Empty abstract base that every userAuth state class here, including RequireAuth, extends.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public abstract class AuthState {
}
