/*
 * Holds the table's insert adapter, its clear statement and the database they run on. Callers run
 * the statements through these fields, since the class has no methods.
 */
package dashboard;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;

/**
 * DAO of the `Dash_Achive_Events` table (the home achievements strip), as
 * AppDatabase.dashAchieveEventDao() hands it out: its insert adapter and the statement that
 * empties it.
 */
public class DashAchieveEventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement statement;

    public DashAchieveEventDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 5);
        this.statement = new ClearTableStatement(this, database, 5);
    }
}
