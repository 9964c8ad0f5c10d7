/*
 * Implements UserDao as suspending operations on the User table, each run through
 * DBUtil.performSuspending on the owning database. insert and update both hand the entity to
 * UserWriteAction and differ only in the integer they pass, 0 or 1. findById prepares its own
 * query and builds a UserDatabaseEntity from the matching row. The adapters and converter
 * singletons are created once per DAO and shared by every call.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.Continuation;

public final class UserDao_Impl implements UserDao {
  public final RoomDatabase database;

  public final EntityInsertAdapter<UserDatabaseEntity> insertAdapter;

  public final EntityDeleteOrUpdateAdapter<UserDatabaseEntity> deleteOrUpdateAdapter;

  /**
   * Shared singletons that both adapters read from this DAO each time they bind a row.
   */
  public final MutableListStringTypeConverter listConverter = MutableListStringTypeConverter.INSTANCE;

  public final HashMapTypeConverter mapConverter = HashMapTypeConverter.INSTANCE;

  public UserDao_Impl(final UserDatabase database) {
    this.database = database;
    // The adapters receive this so they can reach listConverter and mapConverter. Field
    // initializers run before the constructor body, so those fields are already set here.
    this.insertAdapter = new UserDao_Impl$1(this);
    this.deleteOrUpdateAdapter = new UserDao_Impl$2(this);
  }

  @Override
  public Object insert(final UserDatabaseEntity item, final Continuation $completion) {
    // false, true means a writable connection inside a transaction.
    return DBUtil.performSuspending(database, false, true, new UserWriteAction(UserDao_Impl.this, item, 0), $completion);
  }

  @Override
  public Object update(final UserDatabaseEntity item, final Continuation $completion) {
    return DBUtil.performSuspending(database, false, true, new UserWriteAction(UserDao_Impl.this, item, 1), $completion);
  }

  @Override
  public Object findById(final String id, final Continuation $completion) {
    // true, false means a read-only connection with no transaction.
    return DBUtil.performSuspending(database, true, false, connection -> {
      final SQLiteStatement stmt = connection.prepare("SELECT * FROM User WHERE id = ?");
      try {
        // A null id binds NULL, which matches no row, so the call then returns null.
        if (id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, id);
        }
        // With no row, the result is null. Only the first row is read, and since id is the primary
        // key there is at most one.
        if (!stmt.step()) {
          return null;
        }
        // Columns are found by name, so the column order of SELECT * does not matter. id and the
        // three converted columns are read with getText because their columns are NOT NULL, while
        // the nullable ones go through the OrNull helpers.
        return new UserDatabaseEntity(
            stmt.getText(RowReader.of(stmt, "id")),
            RowReader.textOrNull(stmt, "firstName"),
            RowReader.textOrNull(stmt, "lastName"),
            RowReader.textOrNull(stmt, "birthDay"),
            RowReader.intOrNull(stmt, "sex"),
            RowReader.textOrNull(stmt, "region"),
            RowReader.textOrNull(stmt, "city"),
            RowReader.textOrNull(stmt, "email"),
            RowReader.textOrNull(stmt, "telephone"),
            RowReader.textOrNull(stmt, "password"),
            MutableListStringTypeConverter.stringToMap(stmt.getText(RowReader.of(stmt, "clientsId"))),
            MutableListStringTypeConverter.stringToMap(stmt.getText(RowReader.of(stmt, "completedLessons"))),
            HashMapTypeConverter.stringToMap(stmt.getText(RowReader.of(stmt, "significators"))),
            RowReader.textOrNull(stmt, "userPromoCode"));
      } finally {
        // Runs in finally, so the statement is closed even when reading a column throws.
        stmt.close();
      }
    }, $completion);
  }
}
