/*
 * Gives Room the SQLite schema for one Cards table at version 1. createOpenDelegate returns
 * callbacks that create or drop the table, store the identity hash in room_master_table, start
 * invalidation tracking on each open, and check that the stored Cards layout matches the expected
 * 21 columns. The invalidation tracker and clearAllTables name Cards as their only table, and the
 * type-converter and auto-migration hooks return empty collections except for one CardsDao entry.
 * cardsDao builds one CardsDao_Impl bound to this database on first use and returns that same
 * instance to every later caller.
 */
package com.quarorio.cards.data.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardsDatabase_Impl extends CardsDatabase {
  // Cached DAO. It is volatile so that a thread that reads it as non-null also sees a fully built
  // object. It is only assigned inside cardsDao's synchronized block.
  public volatile CardsDao_Impl _cardsDao;

  @Override
  @NonNull
  public final RoomOpenDelegateMarker createOpenDelegate() {
    // Takes the schema version 1 and two hash strings. The first string must stay identical to the
    // identity_hash text that createAllTables writes into room_master_table, because Room compares
    // the stored value with it when the database opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "5b8002f8710e3488491f68a8191524c6", "43f1aaad7056dcac548fbb5bdfba507a") {
      @Override
      public final void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS lets this statement run against a file that already has the table without
        // failing. The column names, types, NOT NULL flags and the text primary key id must agree
        // with onValidateSchema, or every open fails validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Cards` (`id` TEXT NOT NULL, `decksId` INTEGER NOT NULL, `name` TEXT NOT NULL, `basicElement` TEXT NOT NULL, `cardIndex` TEXT NOT NULL, `arcanaType` TEXT NOT NULL, `suitName` TEXT, `description` TEXT NOT NULL, `relationship` TEXT, `relationshipPlus` TEXT, `relationshipMinus` TEXT, `job` TEXT, `jobPlus` TEXT, `jobMinus` TEXT, `health` TEXT, `healthPlus` TEXT, `healthMinus` TEXT, `astrology` TEXT, `imageResource` TEXT NOT NULL, `archetype` TEXT, `updatedTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE with a fixed id keeps room_master_table at a single row, however many times
        // createAllTables runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b8002f8710e3488491f68a8191524c6')");
      }

      @Override
      public final void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only Cards is dropped; room_master_table stays in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Cards`");
      }

      @Override
      public final void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public final void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open so that the invalidation tracker is set up on this connection and
        // writes to Cards can be reported to observers.
        CardsDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public final void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public final void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before any migration step changes the tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Compares the expected Cards table layout with the one found in the database.
      @Override
      @NonNull
      public final RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The capacity of 21 matches the 21 columns put below. Each Column gives the name, the
        // declared type, whether it is NOT NULL, its primary-key position (1 for id, 0 for every
        // other column), no default value, and a source flag of 1.
        final Map<String, TableInfo.Column> _columnsCards = new HashMap<String, TableInfo.Column>(21);
        _columnsCards.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCards.put("decksId", new TableInfo.Column("decksId", "INTEGER", true, 0, null, 1));
        _columnsCards.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCards.put("basicElement", new TableInfo.Column("basicElement", "TEXT", true, 0, null, 1));
        _columnsCards.put("cardIndex", new TableInfo.Column("cardIndex", "TEXT", true, 0, null, 1));
        _columnsCards.put("arcanaType", new TableInfo.Column("arcanaType", "TEXT", true, 0, null, 1));
        // suitName is the first nullable column. The false here mirrors the missing NOT NULL in
        // the CREATE TABLE text, and these flags must line up with that statement column by
        // column.
        _columnsCards.put("suitName", new TableInfo.Column("suitName", "TEXT", false, 0, null, 1));
        _columnsCards.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCards.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, 1));
        _columnsCards.put("relationshipPlus", new TableInfo.Column("relationshipPlus", "TEXT", false, 0, null, 1));
        _columnsCards.put("relationshipMinus", new TableInfo.Column("relationshipMinus", "TEXT", false, 0, null, 1));
        _columnsCards.put("job", new TableInfo.Column("job", "TEXT", false, 0, null, 1));
        _columnsCards.put("jobPlus", new TableInfo.Column("jobPlus", "TEXT", false, 0, null, 1));
        _columnsCards.put("jobMinus", new TableInfo.Column("jobMinus", "TEXT", false, 0, null, 1));
        _columnsCards.put("health", new TableInfo.Column("health", "TEXT", false, 0, null, 1));
        _columnsCards.put("healthPlus", new TableInfo.Column("healthPlus", "TEXT", false, 0, null, 1));
        _columnsCards.put("healthMinus", new TableInfo.Column("healthMinus", "TEXT", false, 0, null, 1));
        _columnsCards.put("astrology", new TableInfo.Column("astrology", "TEXT", false, 0, null, 1));
        _columnsCards.put("imageResource", new TableInfo.Column("imageResource", "TEXT", true, 0, null, 1));
        _columnsCards.put("archetype", new TableInfo.Column("archetype", "TEXT", false, 0, null, 1));
        _columnsCards.put("updatedTime", new TableInfo.Column("updatedTime", "TEXT", true, 0, null, 1));
        // Cards is expected to have no foreign keys and no indices.
        final Set _foreignKeysCards = new HashSet(0);
        final Set _indicesCards = new HashSet(0);
        final TableInfo _infoCards = new TableInfo("Cards", _columnsCards, _foreignKeysCards, _indicesCards);
        // Reads the live description of Cards from the connection. A missing table, or a column
        // that differs in type, nullability or key position, makes the equality check below fail.
        final TableInfo _existingCards = TableInfo.read(connection, "Cards");
        if (!_infoCards.equals(_existingCards)) {
          // The message prints the expected and the found table side by side so the mismatched
          // column can be spotted by comparing the two.
          return new RoomOpenDelegate.ValidationResult(false, "Cards(com.quarorio.cards.data.database.CardsDatabaseEntity).\n"
                  + " Expected:\n" + _infoCards + "\n"
                  + " Found:\n" + _existingCards);
        }
        // A true result with no message lets the open go ahead.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker maps writes straight to the one table named
    // last, Cards.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "Cards");
  }

  @Override
  @NonNull
  public final Map getRequiredTypeConverters() {
    final Map _typeConvertersMap = new HashMap();
    // CardsDao is registered with an empty list, so no type converters are required for it.
    _typeConvertersMap.put(CardsDao.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set getRequiredAutoMigrationSpecs() {
    // Empty, like the list from getAutoMigrations: at schema version 1 there are no automatic
    // migrations to run.
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List getAutoMigrations(@NonNull final Map autoMigrationSpecsMap) {
    return new ArrayList();
  }

  @Override
  public void clearAllTables() {
    // false tells performClear that there are no foreign keys to deal with, which matches the
    // empty foreign-key set in onValidateSchema. Cards is the only table emptied.
    super.performClear(false, "Cards");
  }

  @Override
  public CardsDao cardsDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_cardsDao != null) {
      return _cardsDao;
    } else {
      synchronized(this) {
        // The second check, made under the lock, ensures that two threads that both pass the first
        // check still create only one CardsDao_Impl.
        if(_cardsDao == null) {
          _cardsDao = new CardsDao_Impl(this);
        }
        return _cardsDao;
      }
    }
  }
}
