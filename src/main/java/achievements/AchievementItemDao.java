package achievements;

import androidx.room.RoomDatabase;

import app.database.adapters.ClearTableStatement;

/**
 * DAO of the `AchievementItems` table, as AppDatabase.achievementItemDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class AchievementItemDao {
    public final RoomDatabase database;
    /** Deletes every AchievementItems row. */
    public final ClearTableStatement deleteStatement;

    public AchievementItemDao(RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new ClearTableStatement(this, database, 2);
    }
}
