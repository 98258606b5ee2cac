package achievements;

import androidx.room.RoomDatabase;

/**
 * DAO of the `AchievementItems` table, as AppDatabase.achievementItemDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class AchievementItemDao {
    public final RoomDatabase database;

    public AchievementItemDao(RoomDatabase database) {
        this.database = database;
    }
}
