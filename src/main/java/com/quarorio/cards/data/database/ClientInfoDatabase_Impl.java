/*
 * Gives Room a version-1 schema holding one ClientInfo table of eleven columns keyed by a text id.
 * The open delegate creates or drops that table, stores the identity hash in room_master_table,
 * starts invalidation tracking on each open, and rejects a database whose ClientInfo layout
 * differs from the expected one. clientInfoDao creates one ClientInfoDao_Impl under a lock on
 * first use and returns it from then on. clearAllTables empties only ClientInfo.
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
public final class ClientInfoDatabase_Impl extends ClientInfoDatabase {
  // Cached DAO. It is volatile so that a reader outside the lock sees a fully built instance.
  public volatile ClientInfoDao_Impl _clientInfoDao;

  @Override
  @NonNull
  public final RoomOpenDelegateMarker createOpenDelegate() {
    // The first hash string here must stay identical to the text createAllTables inserts into
    // room_master_table, because Room compares the two on open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "b3b14935b3c32f676b8e02321ad9d53c", "adcff13e49647e83bb09964443949019") {
      @Override
      public final void createAllTables(@NonNull final SQLiteConnection connection) {
        // significators is TEXT NOT NULL because the DAO binds the converter's string for it on
        // every write. sex is the only nullable INTEGER column. These flags must agree with
        // onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ClientInfo` (`id` TEXT NOT NULL, `email` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT, `sex` INTEGER, `cellPhone` TEXT, `city` TEXT, `region` TEXT, `birthDay` TEXT, `updatedAt` INTEGER NOT NULL, `significators` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE with a fixed id keeps room_master_table at one row when this statement runs
        // again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3b14935b3c32f676b8e02321ad9d53c')");
      }

      @Override
      public final void dropAllTables(@NonNull final SQLiteConnection connection) {
        // room_master_table is left in place; only ClientInfo is removed.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ClientInfo`");
      }

      @Override
      public final void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public final void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up the invalidation tracker on each opened connection so that writes to ClientInfo
        // can be reported.
        ClientInfoDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public final void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public final void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears full-text-search sync triggers before migration steps change the schema.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Compares the expected ClientInfo table layout with the one found in the database.
      @Override
      @NonNull
      public final RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Sized for the 11 columns below. Only id has primary-key position 1; every other column
        // has 0.
        final Map<String, TableInfo.Column> _columnsClientInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsClientInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsClientInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsClientInfo.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsClientInfo.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsClientInfo.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, 1));
        _columnsClientInfo.put("cellPhone", new TableInfo.Column("cellPhone", "TEXT", false, 0, null, 1));
        _columnsClientInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsClientInfo.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsClientInfo.put("birthDay", new TableInfo.Column("birthDay", "TEXT", false, 0, null, 1));
        // updatedAt, significators, firstName and id are required, while the rest are nullable,
        // mirroring the CREATE TABLE text.
        _columnsClientInfo.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsClientInfo.put("significators", new TableInfo.Column("significators", "TEXT", true, 0, null, 1));
        final Set _foreignKeysClientInfo = new HashSet(0);
        final Set _indicesClientInfo = new HashSet(0);
        final TableInfo _infoClientInfo = new TableInfo("ClientInfo", _columnsClientInfo, _foreignKeysClientInfo, _indicesClientInfo);
        // Any difference between this live description and the expected one, in column names,
        // types, nullability or key position, fails the check below.
        final TableInfo _existingClientInfo = TableInfo.read(connection, "ClientInfo");
        if (!_infoClientInfo.equals(_existingClientInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "ClientInfo(com.quarorio.cards.data.database.ClientInfoDatabaseEntity).\n"
                  + " Expected:\n" + _infoClientInfo + "\n"
                  + " Found:\n" + _existingClientInfo);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // ClientInfo is the only table observed, with no shadow tables or views in between.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "ClientInfo");
  }

  @Override
  @NonNull
  public final Map getRequiredTypeConverters() {
    final Map _typeConvertersMap = new HashMap();
    // ClientInfoDao is registered with an empty list, so no type converters are required for it.
    _typeConvertersMap.put(ClientInfoDao.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List getAutoMigrations(@NonNull final Map autoMigrationSpecsMap) {
    // There are no automatic migrations at schema version 1, matching the empty spec set above.
    return new ArrayList();
  }

  @Override
  public ClientInfoDao clientInfoDao() {
    if (_clientInfoDao != null) {
      return _clientInfoDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two racing threads from each creating a DAO.
        if(_clientInfoDao == null) {
          _clientInfoDao = new ClientInfoDao_Impl(this);
        }
        return _clientInfoDao;
      }
    }
  }

    @Override
    public void clearAllTables() {
        // false tells performClear there are no foreign keys to handle while ClientInfo is
        // emptied.
        super.performClear(false, "ClientInfo");
    }
}
