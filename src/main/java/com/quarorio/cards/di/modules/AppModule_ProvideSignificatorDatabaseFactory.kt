/*
 * Opens a Room database of type SignificatorDatabase, stored in the file significator_db.db and
 * created from a Context taken from its holder.
 */
package com.quarorio.cards.di.modules

import android.content.Context
import androidx.room.Room
import com.quarorio.cards.data.database.SignificatorDatabase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSignificatorDatabaseFactory(
    public val module: AppModule,
    public val contextProvider: h_2,
) : c {
    /**
     * Every call runs the builder again and returns a new database instance. There is one shared
     * instance only if the caller keeps the first result.
     */
    override fun `get`(): Any {
        val context = contextProvider.`get`() as Context
        return Room.databaseBuilder(context, SignificatorDatabase::class.java,
                "significator_db.db").build() as SignificatorDatabase
    }
}
