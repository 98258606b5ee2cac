/*
 * Pairs the Room database with two helpers for the achievement items table: an insert adapter and
 * a statement that clears the table. Both are constructed from this DAO, the same database and the
 * same number 2, and all three are exposed as public final fields that callers use directly.
 */
package achievements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;

/**
 * DAO of the `AchievementItems` table, as AppDatabase.achievementItemDao() hands it out: its insert
 * adapter and the statement that empties it.
 */
public class AchievementItemDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    /** Deletes every AchievementItems row. */
    public final ClearTableStatement deleteStatement;

    public AchievementItemDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 2);
        this.deleteStatement = new ClearTableStatement(this, database, 2);
    }
}
