/*
 * Routes a list-item click to an action chosen by `type`, and `data` is cast to the adapter or
 * fragment that matches that code. Most branches read the entry at `position` from the adapter's
 * list. They either pass its ids to the adapter's presenter or open a screen through the
 * `ServiceHolder` held in the application's lazy modules. Types 13 and the default branch differ:
 * they treat `position` as a drawable resource id and animate a zoom from the tapped card into a
 * container. A `DismissAnimationListener` is then installed on the enlarged image to reverse the
 * zoom.
 */
package app.cards.click

import android.animation.Animator
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.ClientInfoScreenFromRoot
import com.quarorio.cards.core.SchemaScreen
import com.quarorio.cards.core.Screens
import com.quarorio.cards.core.SpreadFieldsScreen
import com.quarorio.cards.core.SpreadFieldsScreenFromRoot
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SchemaEntity
import com.quarorio.cards.presentation.core.DismissAnimationListener
import com.quarorio.cards.presentation.fragments.CardBackFragment
import com.quarorio.cards.presentation.fragments.CardEntityFragment
import com.quarorio.cards.presentation.fragments.SchemaFragment
import com.quarorio.cards.presentation.recyclerviews.BacksMarketAdapter
import com.quarorio.cards.presentation.recyclerviews.ClientsAdapter
import com.quarorio.cards.presentation.recyclerviews.SavedSpreadAdapter
import com.quarorio.cards.presentation.recyclerviews.SettingsAdapter
import com.quarorio.cards.presentation.recyclerviews.SubscriptionsAdapter
import com.quarorio.cards.presentation.recyclerviews.TestAdapter
import com.quarorio.cards.presentation.recyclerviews.alignments.AlignmentsAdapter
import com.quarorio.cards.presentation.recyclerviews.cards.CardsAdapterFromDatabase
import com.quarorio.cards.presentation.recyclerviews.cards.CardsAdapterFromSchema
import com.quarorio.cards.presentation.recyclerviews.cards.CardsAdapterSignificator
import com.quarorio.cards.presentation.recyclerviews.spreadfields.SpreadFieldsItemAdapter
import com.quarorio.cards.presentation.recyclerviews.virtualspreadentity.VirtualSpreadEntityAdapter
import com.quarorio.cards.presentation.recyclerviews.virtualspreads.VirtualSpreadsAdapter

/**
 * `data` must be of the class that the chosen `type` branch casts to; any other class makes the
 * cast throw when the item is clicked.
 */
class ItemClickListener(val position: Int, val type: Int, val data: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = data as BacksMarketAdapter
                adapter.presenter.chooseCardBack(adapter.backs[position])
                // Navigation goes through the application's lazy-module payload, which is cast to
                // `ServiceHolder` each time it is needed.
                val context = App.getInstance().lazyModules.payload as ServiceHolder
                context.showScreen(Screens(CardBackFragment()))
            }
            1 -> {
                val adapter = data as ClientsAdapter
                val screen = adapter.screenNavigate
                val spreadId = adapter.label
                val clients = adapter.clients
                val context = App.getInstance().lazyModules.payload as ServiceHolder
                // The adapter's screen string selects the destination. Any value not listed falls
                // back to the client info screen, the same as "Root".
                when (screen) {
                    "Root" -> context.showScreen(ClientInfoScreenFromRoot(clients[position].clientId, screen))
                    "SpreadField" -> context.showScreen(SpreadFieldsScreenFromRoot(screen, clients[position].clientId))
                    "Schema" -> if (spreadId != null) {
                        // For "Schema" the adapter's label is used as the spread id, and when it
                        // is null the click does nothing.
                        context.showScreen(SpreadFieldsScreen(screen, clients[position].clientId, spreadId))
                    }
                    else -> context.showScreen(ClientInfoScreenFromRoot(clients[position].clientId, screen))
                }
            }
            2 -> {
                val adapter = data as SavedSpreadAdapter
                // Branches that call a nullable presenter silently ignore the click when no
                // presenter is attached.
                adapter.presenter?.chooseSpread(adapter.list[position].id, adapter.screenNavigate)
            }
            3 -> {
                val adapter = data as SettingsAdapter
                adapter.presenter?.selectCardBack(adapter.list[position])
            }
            4 -> {
                val adapter = data as SubscriptionsAdapter
                (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(Screens.createSubscriptionScreen(adapter.list[position].id))
            }
            5 -> {
                val adapter = data as TestAdapter
                // The presenter receives both the answer item and its index in the list.
                adapter.presenter?.chooseAnswer(adapter.getItem(position), position)
            }
            6 -> {
                val adapter = data as AlignmentsAdapter
                val context = App.getInstance().lazyModules.payload as ServiceHolder
                val items = adapter.list
                // The schema screen is built from the tapped alignment's schema id, deck id and
                // layout name resource, plus the adapter's navigation source.
                context.showScreen(SchemaScreen(items[position].schemaId, items[position].deckId, items[position].layoutNameResource, adapter.screenNavigate))
            }
            7 -> {
                val adapter = data as CardsAdapterFromDatabase
                // The third argument is always an empty string from this call site.
                adapter.presenter?.cardInfo(adapter.screenNavigate, adapter.list[position].cardId, "")
            }
            8 -> {
                val adapter = data as CardsAdapterFromSchema
                adapter.presenter?.chooseCard(adapter.cardViewResourceName, adapter.spanCount, adapter.schemaId, adapter.list[position].cardId, adapter.layoutType)
            }
            9 -> {
                val adapter = data as CardsAdapterSignificator
                adapter.presenter?.chooseSignificator(adapter.significatorName, adapter.schemaId, adapter.screenNavigate, adapter.resourceName, adapter.spanCount, adapter.list[position].cardId)
            }
            10 -> {
                val adapter = data as SpreadFieldsItemAdapter
                // Items come from the adapter's current list and are cast to `SavedSchemaEntity`,
                // so every entry must be that type.
                val item = adapter.currentList[position] as SavedSchemaEntity
                val parentPosition = adapter.position
                // An entry whose id is "ADD_SPREAD_ID" is treated as the add action: it calls
                // `addSpread` with the parent position instead of opening a schema.
                if (item.id == "ADD_SPREAD_ID") {
                    adapter.presenter.addSpread(parentPosition, adapter.spreadId, adapter.clientId)
                } else {
                    // The parent position is stored under "currentItem" before navigating, and
                    // only when the adapter holds a saved-state bundle. The schema screen then
                    // receives the first deck id of the entry.
                    adapter.savedState?.putInt("currentItem", parentPosition)
                    (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(SchemaScreen(item.id, item.deckId[0], item.layoutNameResource ,"SpreadField"))
                }
            }
            11 -> {
                val adapter = data as VirtualSpreadEntityAdapter
                // The tapped entry is cast to `SchemaEntity` and passed along with the spread type
                // and index the adapter was created with.
                adapter.presenter?.chooseSpread(adapter.screenNavigate, adapter.items[position] as SchemaEntity, adapter.virtualSpreadType, adapter.spreadIndex)
            }
            12 -> {
                val adapter = data as VirtualSpreadsAdapter
                adapter.presenter?.chooseVirtualSpread(adapter.spreadType, adapter.screenNavigate, adapter.spreads[position].id)
            }
            13 -> {

                // Here `data` is a fragment. `position` is not a list index but the drawable
                // resource id that is loaded into the enlarged image.
                val adapter = data as CardEntityFragment

                val zoomCard = adapter.zoomCard
                val cardLayout = adapter.constraintLayout
                val cardBack = adapter.expandedImage
                val cardFront = adapter.cardImage

                //Если в данный момент происходит анимация, отменяем её
                val currentAnimator: Animator? = zoomCard.animator
                // Cancelling a zoom that is still running keeps two animations from driving the
                // same views at once.
                currentAnimator?.cancel()

                //Загружаем большую версию изображения, которое нужно показать
                cardBack.setImageResource(position)

                val startBounds = Rect()
                val finalBounds = Rect()
                val globalOffset = Point()

                //Вычисляем начальную и конечную границы, применяем масштабирование и т.д.
                cardFront.getGlobalVisibleRect(startBounds)
                cardLayout.getGlobalVisibleRect(finalBounds, globalOffset)
                // Both rectangles are shifted by the container's global origin so that they are
                // relative to the container. For example, with the origin at (0, 200), a card at
                // (100, 500, 300, 800) becomes (100, 300, 300, 600).
                startBounds.offset(-globalOffset.x, -globalOffset.y)
                finalBounds.offset(-globalOffset.x, -globalOffset.y)
                val startBoundsF = RectF(startBounds)
                val finalBoundsF = RectF(finalBounds)

                //Корректируем масштаб в соответствии с соотношением сторон, чтобы избежать искажений растяжения
                val startScale: Float
                // The start rectangle is widened or heightened to match the container's aspect
                // ratio, which keeps the image from stretching. For a 1000×2000 container and a
                // 200×300 card, the ratios are 0.5 and 0.667, so the else branch runs. There
                // startScale = 0.2, startHeight = 400 and deltaHeight = 50, which grows the card's
                // rectangle to 200×400.
                if ((finalBoundsF.width() / finalBoundsF.height() > startBoundsF.width() / startBoundsF.height())) {
                    // Исходное изображение заполняет границы контейнера по его высоте и можно увидеть расширение по его ширине.
                    // Стартовую масштаб рассчитываем исходя из сравнения размеров начального изображения
                    startScale = startBoundsF.height() / finalBoundsF.height()
                    val startWidth: Float = startScale * finalBoundsF.width()
                    val deltaWidth: Float = (startWidth - startBoundsF.width()) / 2
                    // The delta is truncated to whole pixels before it is applied to each side.
                    startBoundsF.left -= deltaWidth.toInt()
                    startBoundsF.right += deltaWidth.toInt()
                } else {
                    // Исходное изображение заполняет границы контейнера по его ширине и можно увидеть расширение по его высоте.
                    // Стартовую масштаб рассчитываем исходя из сравнения размеров начального изображения
                    startScale = startBoundsF.width() / finalBoundsF.width()
                    val startHeight: Float = startScale * finalBoundsF.height()
                    val deltaHeight: Float = (startHeight - startBoundsF.height()) / 2
                    startBoundsF.top -= deltaHeight.toInt()
                    startBoundsF.bottom += deltaHeight.toInt()
                }

                //Скрываем изображение-источник
                cardFront.setAlpha(0f)
                // The enlarged image is animated from the adjusted start bounds and scale up to
                // the container's bounds.
                zoomCard.animateZoomToLargeImage(cardBack, startBoundsF, finalBoundsF, startScale)

                //При нажатии на увеличенное изображение, масштабируем обратно в исходное
                cardBack.setOnClickListener(DismissAnimationListener(
                    zoomCard,
                    cardBack,
                    startBoundsF,
                    startScale,
                    cardFront,
                    0
                ))
            }
            else -> {

                val adapter = data as SchemaFragment

                val zoomCard = adapter.zoomCard
                val constraintLayout = adapter.constraintLayout
                val expandedImage = adapter.expandedImage
                // Unlike type 13, this branch takes the start scale from `zoomCard` instead of
                // computing it from the two rectangles.
                val startScaleFinal = zoomCard.scale
                val currentAnimator =  zoomCard.animator

                currentAnimator?.cancel()

                expandedImage.setImageResource(position)

                val startBounds = Rect()
                val finalBounds = Rect()
                val globalOffset = Point()

                // The tapped view itself is the zoom source, so this branch requires a non-null
                // view.
                v!!.getGlobalVisibleRect(startBounds)
                constraintLayout.getGlobalVisibleRect(finalBounds, globalOffset)
                startBounds.offset(-globalOffset.x, -globalOffset.y)
                finalBounds.offset(-globalOffset.x, -globalOffset.y)

                val startBoundsF = RectF(startBounds)
                val finalBoundsF = RectF(finalBounds)

                // Масштаб берётся из zoomCard, границы расширяются под него
                if ((finalBoundsF.width() / finalBoundsF.height() > startBoundsF.width() / startBoundsF.height())) {
                    val startWidth: Float = finalBoundsF.width() * startScaleFinal
                    val deltaWidth: Float = (startWidth - startBoundsF.width()) / 2
                    startBoundsF.left -= deltaWidth.toInt()
                    startBoundsF.right += deltaWidth.toInt()
                } else {
                    val startHeight: Float = finalBoundsF.height() * startScaleFinal
                    val deltaHeight: Float = (startHeight - startBoundsF.height()) / 2
                    startBoundsF.top -= deltaHeight.toInt()
                    startBoundsF.bottom += deltaHeight.toInt()
                }

                // The tapped view is hidden while the enlarged copy is shown, and the dismiss
                // listener receives it so it can be restored.
                v.setAlpha(0f)
                zoomCard.animateZoomToLargeImage(expandedImage, startBoundsF, finalBoundsF, startScaleFinal)

                expandedImage.setOnClickListener(
                    DismissAnimationListener(
                        zoomCard,
                        expandedImage,
                        startBoundsF,
                        startScaleFinal,
                        v,
                        1
                    )
                )

            }
        }
    }
}
