/*
 * Room database implementation for the single SavedSchema table, which creates its one DAO lazily.
 * Room gets the open delegate from createOpenDelegate, and that delegate calls
 * initInvalidationTracker back on each open.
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

public final class SavedSchemaDatabase_Impl extends SavedSchemaDatabase {
    public static final int version;

    /**
     * Volatile, so the unsynchronized first read in savedSchemaDao sees a fully built DAO from any
     * thread.
     */
    public volatile SavedSchemaDao_Impl _savedSchemaDao;

    static {
        version = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
        // watches SavedSchema alone.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "SavedSchema");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new SavedSchemaDatabase_Impl$1(this);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // Listing the DAO with an empty list means it needs no type converters supplied by the
        // caller.
        map.put(SavedSchemaDao.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public final SavedSchemaDao savedSchemaDao() {
        if (_savedSchemaDao != null) {
            return _savedSchemaDao;
        } else {
            // The null check is repeated under the lock, so two threads that both pass the first
            // check still create only one DAO.
            synchronized(this) {
                if(_savedSchemaDao == null) {
                    _savedSchemaDao = new SavedSchemaDao_Impl(this);
                }
                return _savedSchemaDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // false because no foreign keys are declared, so Room clears the table without foreign-key
        // handling.
        super.performClear(false, "SavedSchema");
    }

    /** Lets the open delegate, a class of its own, run the protected tracker setup. */
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
