/*
 * Builds the Room CardBackDatabase stored in the file card_back_db.db. Each get() runs build()
 * again and returns a new database object, and nothing here caches it.
 */
package com.quarorio.cards.di.modules

import android.content.Context

import androidx.room.Room

import com.quarorio.cards.data.database.CardBackDatabase

import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideCardBackDatabaseFactory(
    public val module: AppModule,
    public val contextProvider: h_2<Context>,
) : c<CardBackDatabase> {
    /**
     * Room opens the file lazily on the first query. Because no migrations are added, it opens
     * only a file whose stored schema matches the database class's declared version.
     */
    public override fun get(): CardBackDatabase = Room.databaseBuilder(
            contextProvider.get(),
            CardBackDatabase::class.java,
            "card_back_db.db",
        ).build()
}
