/*
 * Stand-in for the social id SDK's app description (com.vk, not served by any registry).
 */
package com.vk.superapp.core

object SuperappConfig {
    data class AppInfo(val appName: String, val appId: String, val appVersion: String)
}
