/*
 * Contract for setting a display name and getting back the screen action.
 */
package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.nickname.Nickname

public interface NicknameInteractor {
    public suspend fun displayName(accessToken: String, nickname: String): Nickname.Action
}
