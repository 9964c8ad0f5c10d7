/*
 * Stand-in for the sign-in SDK's social id parameters (not available): what the social id SDK is
 * started with.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.domain

import com.vk.auth.main.VkClientAuthLibConfig
import com.vk.auth.main.VkClientUiInfo
import com.vk.superapp.core.SuperappConfig

data class VkIdSdkParameters(
    val authModelData: VkClientAuthLibConfig.AuthModelData,
    val uiInfo: VkClientUiInfo,
    val appInfo: SuperappConfig.AppInfo,
)
