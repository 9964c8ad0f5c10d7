package com.quarorio.cards.presentation.jobs

import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.data.BackendRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The reader's steps outside the screens for the job tests: signing up, earning coins, and waiting for the app. */
object ReaderSteps {

    /** Signs a new reader up and in through the app's providers; the session lands in the app's own prefs. */
    fun signUp(backend: BackendRule, email: String = "ann@mail.example") = backend.signedIn(email)

    /** Earns coins the way the fortune wheel does: spins bought with INTERNAL_IAP, then one reward handled per spin. */
    fun earnCoins(backend: BackendRule, spins: Int) {
        val token = sessionToken()!!
        val http = OkHttpClient()
        fun post(path: String, json: String) = http.newCall(Request.Builder().url(backend.url + path)
            .header("Authorization", "Bearer $token").post(json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { check(it.isSuccessful) { "$path: ${it.code}" } }
        post("api/product/add", "{\"productId\":\"fortune\",\"iapType\":\"INTERNAL_IAP\",\"iapData\":{\"count\":$spins}}")
        for (spin in 1..spins) post("api/user/coins/event/handle", "{\"eventId\":\"FORTUNE_${if (spin % 5 == 0) 5 else 1}\"}")
    }

    /** Idles the main looper (presenters work on IO and post to Main) until [done] holds. */
    fun until(timeoutMs: Long = 60_000, done: () -> Boolean) {
        if (!idleUntil(timeoutMs, done)) throw AssertionError("the app did not get there in time")
    }
}

/** Opens the Profile from Home's profile button. */
fun MainActivity.openProfile(): com.quarorio.cards.presentation.fragments.ProfileFragment {
    awaitScreen<com.quarorio.cards.presentation.fragments.RootFragment>().requireView()
        .findViewById<android.view.View>(com.quarorio.cards.R.id.btn_app_bar_profile).performClick()
    return awaitScreen()
}

/** What the server holds for the signed-in reader: coin balance and product amounts. */
class UserState(val balance: Int, val products: Map<String, Int>)

fun ReaderSteps.userState(backend: BackendRule): UserState {
    val token = sessionToken()!!
    val http = OkHttpClient()
    fun get(path: String) = http.newCall(Request.Builder().url(backend.url + path).header("Authorization", "Bearer $token").build())
        .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()) }
    val balance = get("api/user/coins/balance").asJsonObject["balance"].asInt
    val products = get("api/user/products").asJsonArray.associate { it.asJsonObject["productId"].asString to it.asJsonObject["amount"].asInt }
    return UserState(balance, products)
}
