/*
 * Room database implementation for VirtualSpreads. It supplies the open delegate, creates its one
 * DAO lazily, maps the DAO to an empty converter list, and declares no auto-migrations.
 * VirtualSpreads is the only table tracked for invalidation and cleared by clearAllTables.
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

public final class VirtualSpreadsDatabase_Impl extends VirtualSpreadsDatabase {
    public static final int VERSION;
    /**
     * volatile, so a DAO published inside the lock is seen fully built by threads taking the
     * unlocked fast path.
     */
    public volatile VirtualSpreadDao_Impl dao;

    static {
        VERSION = 0;
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new VirtualSpreadsDatabase_Impl$1(this);
    }

    @Override
    public final VirtualSpreadDao virtualSpreadDao() {
        // A non-null value returns without locking; otherwise the check repeats under the lock, so
        // two racing threads still build only one DAO.
        if (dao != null) {
            return dao;
        }
        synchronized (this) {
            if (dao == null) {
                dao = new VirtualSpreadDao_Impl(this);
            }
            return dao;
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final Map _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(VirtualSpreadDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VirtualSpreads");
    }

    @Override
    public void clearAllTables() {
        // false tells performClear that the schema has no foreign keys to handle while it clears
        // the listed table.
        super.performClear(false, "VirtualSpreads");
    }

    /** Lets the open delegate, a class of its own, run the protected tracker setup. */
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
