/*
 * Loads a lesson image into an ImageView in one of two ways, picked by Factory from the image's
 * type. For "card", source is the name of a drawable resource in the app package and Coil loads
 * it. For any other type, source is passed to Glide to load, for example a URL.
 */
package com.quarorio.cards.presentation.model

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import coil.Coil

import coil.request.ImageRequest

interface ElementImageType {

    fun show(source: String, context: Context, view: ImageView)

    class Factory(type: String): ElementImageType {

        // Any type other than "card", including an unknown one, falls back to Link.
        val delegate : ElementImageType = if(type == "card") Card else if(type == "link") Link else Link

        override fun show(source: String, context: Context, view: ImageView) {
            delegate.show(source,context,view)
        }
    }

    object Card: ElementImageType {

        override fun show(source: String, context: Context, view: ImageView) {
            // getIdentifier returns 0 when no drawable has that name, and that 0 is still passed
            // to Coil as the data.
            val resId = context.resources.getIdentifier(
                source,
                "drawable",
                context.packageName
            )
            val loader = Coil.imageLoader(view.context)
            val image = ImageRequest.Builder(view.context)
            image.data(resId)
            image.target(view)
            image.crossfade(100)
            image.crossfade(500)
            loader.enqueue(image.build())
        }
    }

    object Link: ElementImageType {
        override fun show(source: String, context: Context, view: ImageView) {
            val manager: RequestManager = Glide.with(context)
            manager.asDrawable().load(source).into(view)
        }
    }

}
