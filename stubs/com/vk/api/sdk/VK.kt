/*
 * Stand-in for the social id SDK's entry point (com.vk, not served by any registry). No social id
 * app is registered for this build, so the app id is 0.
 */
package com.vk.api.sdk

import android.content.Context

object VK {
    @Suppress("UNUSED_PARAMETER")
    fun getAppId(context: Context): Int = 0
}
