/*
 * Builds the Room CardsDatabase backed by the file cards_db.db, running a new build() on each
 * get(). The name must stay distinct from card_back_db.db, since both files live in the app's
 * database directory.
 */
package com.quarorio.cards.di.modules

import android.content.Context

import androidx.room.Room

import com.quarorio.cards.data.database.CardsDatabase

import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideCardsDatabaseFactory(
    public val module: AppModule,
    public val contextProvider: h_2<Context>,
) : c<CardsDatabase> {
    public override fun get(): CardsDatabase = Room.databaseBuilder(
            contextProvider.get(),
            CardsDatabase::class.java,
            "cards_db.db",
        ).build()
}
