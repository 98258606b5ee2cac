package terms;

import androidx.room.RoomDatabase;

/**
 * DAO of the `TermElements` table, as AppDatabase.privacyPolicyDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class PrivacyPolicyDao {
    public final RoomDatabase database;

    public PrivacyPolicyDao(RoomDatabase database) {
        this.database = database;
    }
}
