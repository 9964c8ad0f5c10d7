/*
 * Opens the Room-backed EducationDatabase using the provided Context and the file name
 * education_db.db. Every get() call runs the builder again and returns a separate database
 * instance.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import androidx.room.Room
import com.quarorio.cards.data.database.EducationDatabase
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideEducationDatabaseFactory(
    module: EducationModule,
    val contextSource: h_2<Context>
):c<EducationDatabase> {

    override fun get(): EducationDatabase {
        val context = contextSource.get()
        return Room.databaseBuilder(context, EducationDatabase::class.java, "education_db.db").build()
    }
}
