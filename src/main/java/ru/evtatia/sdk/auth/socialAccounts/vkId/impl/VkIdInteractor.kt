/*
 * Declares one suspending call that builds the VK ID start action from a context.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import android.content.Context
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId

internal interface VkIdInteractor {
    suspend fun initVkSdk(context: Context): VkId.Action
}
