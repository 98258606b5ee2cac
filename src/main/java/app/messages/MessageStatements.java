/*
 * Supplies the SQL for MessageDao's shared statements by int tag. Tag 0 deletes every message, tag
 * 1 deletes one page, and any other value updates is_read by id.
 */
package app.messages;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class MessageStatements extends SharedSQLiteStatement {
    public final int statementType;

    public MessageStatements(RoomDatabase database, int i) {
        super(database);
        this.statementType = i;
    }

    @Override
    public final String createQuery() {
        switch (this.statementType) {
            case 0:
                return "DELETE FROM Messages";
            case 1:
                return "DELETE FROM Messages where  page=?";
            default:
                // Callers bind is_read at index 1 and id at index 2.
                return "UPDATE Messages SET is_read=? WHERE id = ?";
        }
    }
}
