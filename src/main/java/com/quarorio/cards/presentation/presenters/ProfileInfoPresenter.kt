/*
 * Moxy presenter for the profile screen that runs interactor calls on an IO-dispatched coroutine
 * scope and switches to the main dispatcher for every view-state or router call. init loads the
 * stored user, swaps each significator value for a card name looked up through updateProfileField,
 * then shows the user and the list. deleteAccount and updateUser call the interactor, then
 * navigate with the app-wide Cicerone router. The scope's Job is cancelled in onDestroy, which
 * stops any work still running.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.entities.VerifyResult
import com.quarorio.cards.domain.interactors.ProfileInfoInteractor
import com.quarorio.cards.presentation.views.ProfileInfoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class ProfileInfoPresenter(private val interactor: ProfileInfoInteractor) :
    MvpPresenter<ProfileInfoView>(), CoroutineScope {

    /**
     * The presenter is its own CoroutineScope, so a bare launch runs on IO, and the single Job
     * ties every launched coroutine to the presenter's lifetime.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()

    fun init() {
        launch {
            val user: UserEntity? = interactor.observeProfile()
            if (user != null) {
                val significators = user.significators
                // Replace each stored card id with the card's name
                for (entry in significators) {
                    // Entries whose lookup returns null keep the stored id. The map is changed in
                    // place, so user.significators also holds the names afterwards.
                    interactor.updateProfileField(entry.value)?.let { significators[entry.key] = it.cardName }
                }
                withContext(Dispatchers.Main) {
                    // A new UserEntity copies every field of user, and significators is the same
                    // map already rewritten above.
                    viewState.showUserInfo(
                        UserEntity(
                            id = user.id,
                            firstName = user.firstName,
                            lastName = user.lastName,
                            birthDay = user.birthDay,
                            sex = user.sex,
                            region = user.region,
                            city = user.city,
                            email = user.email,
                            telephone = user.telephone,
                            password = user.password,
                            clientsId = user.clientsId,
                            completedLessons = user.completedLessons,
                            significators = significators,
                            userPromoCode = user.userPromoCode
                        )
                    )
                    viewState.addDataToRecyclerView(significators)
                }
            }
        }
    }

    fun deleteAccount() {
        launch {
            // A Failure shows its message and stays on the screen. Any other result leads to the
            // auth screen.
            val result = interactor.observeProfileState()
            if (result is VerifyResult.Failure) {
                withContext(Dispatchers.Main) { viewState.showError(result.message) }
            } else {
                withContext(Dispatchers.Main) {
                    App.instance.cicerone.router.navigateTo(Screens.createAuthScreen())
                }
            }
        }
    }

    fun updateUser(name: String, lastName: String, phone: String, city: String, date: String, gender: Int?) {
        launch {
            val user = interactor.observeProfile()
            if (user != null) {
                // Only the form fields change. The id, email, password, region and other stored
                // fields come from the current profile, and gender may be null.
                val update = UserEntity(
                    id = user.id,
                    firstName = name,
                    lastName = lastName,
                    birthDay = date,
                    sex = gender,
                    region = user.region,
                    city = city,
                    email = user.email,
                    telephone = phone,
                    password = user.password,
                    clientsId = user.clientsId,
                    completedLessons = user.completedLessons,
                    significators = user.significators,
                    userPromoCode = user.userPromoCode
                )
                // A non-null result from saveProfile is treated as an error and shown through its
                // toString.
                interactor.saveProfile(update)?.let {
                    withContext(Dispatchers.Main) { viewState.showError(it.toString()) }
                }
            }
            // This runs whether or not a user was found or the save failed. newRootScreen replaces
            // the navigation chain with the profile screen.
            withContext(Dispatchers.Main) {
                App.instance.cicerone.router.newRootScreen(Screens.createProfileScreen())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Job stops pending loads or saves so they don't reach the view after
        // destruction.
        coroutineContext.cancel()
    }
}
