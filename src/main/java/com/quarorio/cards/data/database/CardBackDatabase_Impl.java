/*
 * Room database implementation for CardBack: it supplies the open delegate that creates and
 * validates the table, an invalidation tracker over CardBack, no auto migrations or specs, and an
 * empty converter list for CardBackDao. The delegate calls back into initInvalidationTracker from
 * onOpen, so tracker setup depends on both classes working together.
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

public final class CardBackDatabase_Impl extends CardBackDatabase {
  public static final int INIT_MARKER;

  static {
    INIT_MARKER = 0;
  }

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    // A new delegate per call, each bound to this database so its onOpen can start tracking.
    return new CardBackDatabase_Impl$1(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // No shadow tables and no views; CardBack is the only table observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CardBack");
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _daoMap = new HashMap<>();
    // The empty list records that CardBackDao needs no type converters.
    _daoMap.put(CardBackDao.class, Collections.EMPTY_LIST);
    return _daoMap;
  }

    @Override
    public void clearAllTables() {
        // false says CardBack has no foreign keys to account for while its rows are deleted.
        super.performClear(false, "CardBack");
    }

    /** Lets the open delegate, a class of its own, run the protected tracker setup. */
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
