/*
 * Stand-in for the social id SDK's client configuration holders (com.vk, not served by any
 * registry): plain values, only the members the sign-in SDK builds.
 */
package com.vk.auth.main

import android.graphics.drawable.Drawable

object VkClientAuthLibConfig {
    data class AuthModelData(
        val clientSecretKey: String,
        val libVerifyInfo: VkClientLibverifyInfo,
        val processStateSourceEnabled: Boolean,
    )
}

class VkClientLibverifyInfo private constructor(val enabled: Boolean) {
    companion object {
        fun disabled() = VkClientLibverifyInfo(false)
    }
}

class VkClientUiInfo(val icon: Drawable, val appName: String)
