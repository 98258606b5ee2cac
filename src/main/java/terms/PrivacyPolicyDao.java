package terms;

import androidx.room.RoomDatabase;

import app.database.adapters.ClearTableStatement;

/**
 * DAO of the `TermElements` table, as AppDatabase.privacyPolicyDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class PrivacyPolicyDao {
    public final RoomDatabase database;
    /** Deletes the TermElements rows whose isPrivacy is the bound flag. */
    public final ClearTableStatement deleteStatement;

    public PrivacyPolicyDao(RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new ClearTableStatement(this, database, 12);
    }
}
