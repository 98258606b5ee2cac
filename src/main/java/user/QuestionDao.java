/*
 * Builds its insert adapter and clear statement from the shared adapter classes, both given this
 * DAO and the argument 4; callers reach them through the public fields.
 */
package user;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;

/**
 * DAO of the `Questions` table (announcements), as AppDatabase.questionDao() hands it out: its
 * insert adapter and the statement that empties it.
 */
public class QuestionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Shared statement: callers acquire it, execute it and release it.
     */
    public final SharedSQLiteStatement statement;

    public QuestionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 4);
        this.statement = new ClearTableStatement(this, database, 4);
    }
}
