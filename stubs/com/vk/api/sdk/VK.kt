/*
 * Stand-in for the social id SDK's entry point (com.vk, not served by any registry): the app id
 * read from the host's resources, as the SDK reads it.
 */
package com.vk.api.sdk

import android.content.Context

object VK {
    fun getAppId(context: Context): Int {
        val id = context.resources.getIdentifier("com_vk_sdk_AppId", "integer", context.packageName)
        return if (id == 0) 0 else context.resources.getInteger(id)
    }
}
