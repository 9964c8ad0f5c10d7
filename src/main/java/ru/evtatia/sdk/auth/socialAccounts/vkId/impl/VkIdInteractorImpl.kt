/*
 * Gathers what the VK SDK needs to start sign-in and wraps it in an init action, or returns a
 * cancel action when a required piece is missing. The client secret comes from the repository,
 * while the app name, launcher icon, VK app id and version come from the given context.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import android.content.Context
import androidx.core.content.ContextCompat
import com.vk.api.sdk.VK
import com.vk.auth.main.VkClientAuthLibConfig
import com.vk.auth.main.VkClientLibverifyInfo
import com.vk.auth.main.VkClientUiInfo
import com.vk.superapp.core.SuperappConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters
import ru.evtatia.sdk.auth.socialAccounts.vkId.repository.VkIdRepository

internal class VkIdInteractorImpl(
    private val vkIdRepository: VkIdRepository,
) : VkIdInteractor {

    override suspend fun initVkSdk(context: Context): VkId.Action {
        // Without a client secret there is nothing to configure, so the flow is cancelled before
        // any context lookups.
        val clientSecretKey = vkIdRepository.getClientSecretKey() ?: return VkId.Action.Cancel
        val authModelData = VkClientAuthLibConfig.AuthModelData(
            clientSecretKey = clientSecretKey,
            libVerifyInfo = VkClientLibverifyInfo.disabled(),
            processStateSourceEnabled = true,
        )
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        // A missing launcher icon also cancels instead of passing a null drawable into the UI
        // info.
        val appIcon = ContextCompat.getDrawable(
            context,
            R.mipmap.ic_launcher
        ) ?: return VkId.Action.Cancel

        val uiInfo = VkClientUiInfo(
            appIcon,
            appName,
        )
        // The version falls back to an empty string when the package info has no version name.
        val appInfo = SuperappConfig.AppInfo(
            appName = appName,
            appId = VK.getAppId(context).toString(),
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0)?.versionName
                ?: "",
        )
        return VkId.Action.Init(
            parameters = VkIdSdkParameters(
                authModelData,
                uiInfo,
                appInfo
            )
        )
    }
}
