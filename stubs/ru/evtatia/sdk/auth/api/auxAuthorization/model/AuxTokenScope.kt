/*
 * Stand-in for the sign-in SDK's auxiliary-token scope model (the SDK and its server can't be had).
 */
package ru.evtatia.sdk.auth.api.auxAuthorization.model

data class AuxTokenScope(val id: String)
