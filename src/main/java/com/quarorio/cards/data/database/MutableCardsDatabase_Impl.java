/*
 * Room database that holds only the MutableCards table. It supplies the invalidation tracker, open
 * delegate, converter map and migration lists that Room asks for, and it lazily builds one shared
 * card DAO. The open delegate calls back into initInvalidationTracker when a connection opens.
 */
package com.quarorio.cards.data.database;

import androidx.sqlite.SQLiteConnection;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MutableCardsDatabase_Impl extends MutableCardsDatabase {
   /**
    * volatile makes the DAO written inside the lock visible to threads that read it on the
    * unlocked fast path in cardsDao.
    */
   public volatile MutableCardsDao_Impl mutableCardsDao;
   public static final int $stable = 0;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      Map shadowTablesMap = new HashMap(0);
      Map viewTables = new HashMap(0);
      // Only MutableCards is tracked, and there are no shadow tables or views to map.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"MutableCards"});
   }

   @Override
   public final RoomOpenDelegateMarker createOpenDelegate() {
      return new MutableCardsDatabase_Impl$1(this);
   }

   @Override
   public final Map getRequiredTypeConverters() {
      Map typeConverters = new HashMap();
      // The DAO needs no type converters, so it maps to an empty list.
      typeConverters.put(MutableCardsDao.class, Collections.EMPTY_LIST);
      return typeConverters;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // No automatic migrations are declared, so the list stays empty.
      List migrations = new ArrayList();
      return migrations;
   }

   @Override
   public final MutableCardsDao cardsDao() {
      // The first check skips the lock once the DAO exists. The second check, inside the lock,
      // stops two threads that both saw null from building two DAOs.
      if (this.mutableCardsDao != null) {
         return this.mutableCardsDao;
      }
      MutableCardsDao_Impl _result;
      synchronized (this) {
         if (this.mutableCardsDao == null) {
            this.mutableCardsDao = new MutableCardsDao_Impl(this);
         }
         _result = this.mutableCardsDao;
      }
      return _result;
   }

    @Override
    public void clearAllTables() {
        // false tells Room the table has no foreign keys to handle while clearing, which matches
        // the empty foreign-key set the open delegate expects.
        super.performClear(false, "MutableCards");
    }

    /** Lets the open delegate, a class of its own, run the protected tracker setup. */
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
