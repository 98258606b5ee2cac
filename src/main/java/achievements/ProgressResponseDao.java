/*
 * Pairs the Room database with an insert adapter and a shared statement for the progress response
 * table, both built from this DAO, the database and the number 3. The statement field is typed as
 * the general SharedSQLiteStatement, so callers see only its base API.
 */
package achievements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;

/**
 * DAO of the `ProgressResponse` table, as AppDatabase.progressResponseDao() hands it out: its insert
 * adapter and the statement that deletes one category and layout's rows.
 */
public class ProgressResponseDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement statement;

    public ProgressResponseDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 3);
        this.statement = new ClearTableStatement(this, database, 3);
    }
}
