package dashboard;

import androidx.room.RoomDatabase;

/**
 * DAO of the `Dash_Achive_Events` table, as AppDatabase.dashAchieveEventDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class DashAchieveEventDao {
    public final RoomDatabase database;

    public DashAchieveEventDao(RoomDatabase database) {
        this.database = database;
    }
}
