/*
 * Loads a lesson from the repository, turns its elements into UI items, hands them to the view one
 * by one and then signals that inflation is done. Checked states live in a map keyed by element
 * order. The first load fills the map with false. Later loads reuse the stored values, including
 * any written by setElementChecked, so a reloaded view keeps its checks. A button tap reads the
 * element's first image and picks a screen by its type. All work runs in the presenter's own IO
 * scope and switches to the main thread for view and callback calls, and onDestroy cancels that
 * scope.
 */
package com.quarorio.cards.presentation.presenters

import app.device.ServiceHolder
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.CardsScreenFromDatabase
import com.quarorio.cards.core.SchemaScreen
import com.quarorio.cards.core.Screens
import com.quarorio.cards.core.utils.Deck
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.repositories.LessonRepository
import com.quarorio.cards.presentation.fragments.CardEntityFragment
import com.quarorio.cards.presentation.model.LessonElementUi
import com.quarorio.cards.presentation.views.LessonView
import io.appmetrica.analytics.AppMetrica
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class LessonPresenter(
    private val repository: LessonRepository
) : MvpPresenter<LessonView>(), CoroutineScope {
    // Work runs in the background; view updates switch to the main thread.
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()
    /**
     * Maps element order to checked state and is shared by loadLesson and setElementChecked. It
     * stays empty only until the first lesson is loaded.
     */
    private val elementStates = HashMap<Int, Boolean>()

    fun loadLesson() {
        launch {
            val lesson = repository.fetchLessons()
            AppMetrica.reportEvent("Lesson " + lesson.number)
            val lessons = mutableListOf<LessonElementUi>()
            // An empty map means no lesson has been loaded yet, so every element starts unchecked
            // and is registered with false.
            if (elementStates.isEmpty()) {
                lessons.addAll(lesson.elements.map { element ->
                    elementStates[element.order] = false
                    LessonElementUi(
                        id = element.id,
                        typeId = element.typeId,
                        order = element.order,
                        description = element.description,
                        images = element.images,
                        activated = false
                    )
                })
            } else {
                // Orders with no stored state fall back to unchecked.
                lessons.addAll(lesson.elements.map { element ->
                    LessonElementUi(
                        id = element.id,
                        typeId = element.typeId,
                        order = element.order,
                        description = element.description,
                        images = element.images,
                        activated = elementStates[element.order] ?: false
                    )
                })
            }
            // Elements are inflated on the main thread in list order, and afterInflate is called
            // once after every element has been added.
            withContext(Dispatchers.Main) {
                lessons.forEach { element ->
                    viewState.inflate(element)
                }
                viewState.afterInflate()
            }
        }
    }

    fun navigateButton(lessonElement: LessonElementUi) {
        launch {
            withContext(Dispatchers.Main) {
                try {
                    // first() throws NoSuchElementException when the element has no images, and
                    // the catch below turns that into an error message.
                    val image = lessonElement.images.first()
                    val type = image.type
                    val source = image.source
                    // The image type picks the screen. Any type not matched here behaves like
                    // databaseMain and opens the deck screen built from the source.
                    when (type) {
                        "database" -> {
                            val serviceHolder = App.getInstance().lazyModules.payload as ServiceHolder
                            val fragment = CardEntityFragment.newInstance(Deck.Base.deckTypeOf(source), "Database", source)
                            serviceHolder.showScreen(Screens(fragment))
                        }
                        "physicalSpread" ->{
                            val serviceHolder = App.getInstance().lazyModules.payload as ServiceHolder
                            val fragment = SchemaScreen(source, 2, source, "LayOutSpread")
                            serviceHolder.showScreen(fragment )
                        }
                        "databaseMain" ->{
                            val serviceHolder = App.getInstance().lazyModules.payload as ServiceHolder
                            val fragment = CardsScreenFromDatabase(Deck.Base.deckTypeOf(source))
                            serviceHolder.showScreen(fragment )
                        }
                        else -> {
                            val serviceHolder = App.getInstance().lazyModules.payload as ServiceHolder
                            val fragment = CardsScreenFromDatabase(Deck.Base.deckTypeOf(source))
                            serviceHolder.showScreen(fragment )
                        }
                    }
                } catch (e: NoSuchElementException) {
                    viewState.showError(R.string.no_more_elements)
                }
            }
        }
    }

    fun fetchCards(ids: ArrayList<String>, block: (List<CardEntity>) -> Unit) {
        launch {
            var list = repository.fetchLessonDetails()
            // Keeps only cards whose cardId appears in ids, so an empty ids list gives the
            // callback an empty list.
            list = ArrayList(list.filter { it.cardId in ids })
            withContext(Dispatchers.Main) {
                // The callback runs on the main thread so it can update views directly.
                block(list)
            }
        }
    }

    fun setElementChecked(position: Int, isChecked: Boolean) {
        launch {
            // The value is stored under the given position, which loadLesson later looks up as an
            // element order.
            elementStates[position] = isChecked
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any load or fetch still in progress once it reaches a
        // suspension point, such as its switch to the main thread.
        coroutineContext.cancel()
    }
}
