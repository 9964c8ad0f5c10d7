/*
 * Concrete UserDatabase that connects the User table to Room. It supplies the open delegate, an
 * invalidation tracker watching User, the 1 to 2 and 2 to 3 auto-migrations and a lazily built
 * UserDao. It needs no auto-migration specs and no extra type converters. The open delegate calls
 * initInvalidationTracker once a connection is open.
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

public final class UserDatabase_Impl extends UserDatabase {
  /**
   * volatile so that a DAO built inside the lock is seen fully by threads that read it without
   * locking.
   */
  public volatile UserDao_Impl _userDao;

  public static final int openFlag = 0;

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    return new UserDatabase_Impl$1(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to User notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User");
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _result = new HashSet();
    return _result;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    // Together these take a version 1 file through version 2 to version 3, the version the open
    // delegate declares.
    _autoMigrations.add(new UserDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new UserDatabase_AutoMigration_2_3_Impl());
    return _autoMigrations;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDao lists no provided type converters, so its entry is empty.
    _typeConvertersMap.put(UserDao.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public final UserDao userDao() {
    // Double-checked locking: the unlocked read covers the usual case, and the second check inside
    // the lock keeps two threads from each building a DAO.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

    @Override
    public void clearAllTables() {
        // false means there are no foreign keys to defer while clearing. Only the User table is
        // emptied.
        super.performClear(false, "User");
    }

    /** Lets the open delegate, a class of its own, run the protected tracker setup. */
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
