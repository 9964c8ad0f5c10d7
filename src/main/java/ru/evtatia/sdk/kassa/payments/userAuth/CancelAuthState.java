package ru.evtatia.sdk.kassa.payments.userAuth;

/**
 * Holds no fields, so one shared instance serves every use.
 */
public final class CancelAuthState extends A3.e_2 {
    public static final CancelAuthState instance = new CancelAuthState();
}
