/*
 * Concrete UserProductDatabase that connects the Product table to Room. It supplies the open
 * delegate, an invalidation tracker for Product, an empty auto-migration list and a lazily built
 * UserProductDao. The open delegate calls initInvalidationTracker once a connection is open.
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

public final class UserProductDatabase_Impl extends UserProductDatabase {
  /**
   * volatile so that the DAO published inside the lock is seen fully by threads that read it
   * without locking.
   */
  public volatile UserProductDao_Impl _productDao;

  public static final int openFlag = 0;

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    return new UserProductDatabase_Impl$1(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to Product notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product");
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _result = new HashSet();
    return _result;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    // Empty, because version 1 is the only schema the open delegate declares.
    return _autoMigrations;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserProductDao lists no provided type converters.
    _typeConvertersMap.put(UserProductDao.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public final UserProductDao userProductDao() {
    // Double-checked locking: the second check inside the lock keeps two threads from each
    // building a DAO.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new UserProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

    @Override
    public void clearAllTables() {
        // false means no foreign keys to defer while clearing. Only Product is emptied.
        super.performClear(false, "Product");
    }

    /** Lets the open delegate, a class of its own, run the protected tracker setup. */
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
