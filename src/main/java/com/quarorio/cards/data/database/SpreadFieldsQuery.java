/*
 * Reads SpreadFields rows through a Room SQLiteConnection and turns each one into a
 * SpreadFieldsDatabaseEntity. It is a Kotlin Function1, and the caller invokes it with the
 * connection. The constructor fixes the DAO, the bound id and the mode. invoke then prepares one
 * of two SELECTs, binds the id, looks up the five columns by name, steps through the result and
 * closes the statement. Mode 0 filters on clientId and returns a list of every matching row; any
 * other mode filters on spreadId and returns the first match or null. The schemesId text becomes a
 * list of strings through MutableListStringTypeConverter.
 */
package com.quarorio.cards.data.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SpreadFieldsQuery implements Function1<Object, Object> {
    /**
     * Supplies the list converter that is touched while each row is mapped.
     */
    public final SpreadFieldsDao_Impl dao;
    /**
     * Bound as the only query parameter: a clientId in mode 0 and a spreadId in any other mode.
     */
    public final String id;
    // 0 lists the rows of a client, any other value loads one spread by its id
    public final int mode;

    public SpreadFieldsQuery(SpreadFieldsDao_Impl dao, String id, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.id = id;
    }

    /**
     * Takes the open connection as its untyped argument. Returns an ArrayList of entities in mode
     * 0, and a single entity or null in any other mode.
     */
    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        SpreadFieldsDao_Impl dao = this.dao;
        String id = this.id;
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (mode) {
            case 0: {
                SQLiteStatement statement = connection.prepare("SELECT * FROM SpreadFields WHERE clientId = ?");
                try {
                    // A null id is bound as SQL NULL, and "clientId = NULL" never matches, so the
                    // result is then an empty list.
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, id);
                    }
                    // Column positions are looked up by name once, before stepping. A missing
                    // column throws here instead of a wrong slot being read later.
                    int spreadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spreadId");
                    int spreadNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spreadName");
                    int clientIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientId");
                    int schemesIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schemesId");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // Each text column turns SQL NULL into Java null instead of reading it as
                        // text.
                        String spreadId = statement.isNull(spreadIdIndex) ? null : statement.getText(spreadIdIndex);
                        String spreadName = statement.isNull(spreadNameIndex) ? null : statement.getText(spreadNameIndex);
                        String clientId = statement.isNull(clientIdIndex) ? null : statement.getText(clientIdIndex);
                        String schemesId = statement.isNull(schemesIdIndex) ? null : statement.getText(schemesIdIndex);
                        // Reads the converter field first, so a null converter fails here; the
                        // parsing itself goes through the static stringToMap.
                        dao.listConverter.getClass();
                        List<String> schemes = MutableListStringTypeConverter.stringToMap(schemesId);
                        // The cast keeps only the low 32 bits of createdAt, so a stored 2147483648
                        // comes back as -2147483648.
                        arrayList.add(new SpreadFieldsDatabaseEntity(spreadId, spreadName, clientId, schemes, (int) statement.getLong(createdAtIndex)));
                    }
                    // When no rows match, the loop never runs and an empty list is returned.
                    return arrayList;
                } finally {
                    // Runs on return and on any exception, so the prepared statement is always
                    // released.
                    statement.close();
                }
            }
            default: {
                SpreadFieldsDatabaseEntity spreadFieldsDatabaseEntity;
                SQLiteStatement statement = connection.prepare("SELECT * FROM SpreadFields WHERE spreadId = ?");
                try {
                    // Binds the id the same way as the list query, so a null spreadId matches
                    // nothing and gives null.
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, id);
                    }
                    int spreadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spreadId");
                    int spreadNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spreadName");
                    int clientIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientId");
                    int schemesIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schemesId");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    // Only the first row is read; any further rows with the same spreadId are
                    // ignored.
                    if (statement.step()) {
                        String spreadId = statement.isNull(spreadIdIndex) ? null : statement.getText(spreadIdIndex);
                        String spreadName = statement.isNull(spreadNameIndex) ? null : statement.getText(spreadNameIndex);
                        String clientId = statement.isNull(clientIdIndex) ? null : statement.getText(clientIdIndex);
                        String schemesId = statement.isNull(schemesIdIndex) ? null : statement.getText(schemesIdIndex);
                        dao.listConverter.getClass();
                        spreadFieldsDatabaseEntity = new SpreadFieldsDatabaseEntity(spreadId, spreadName, clientId, MutableListStringTypeConverter.stringToMap(schemesId), (int) statement.getLong(createdAtIndex));
                    } else {
                        // A spreadId with no row gives null rather than an exception.
                        spreadFieldsDatabaseEntity = null;
                    }
                    return spreadFieldsDatabaseEntity;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
