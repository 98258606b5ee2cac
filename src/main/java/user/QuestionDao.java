package user;

import androidx.room.RoomDatabase;

/**
 * DAO of the `Questions` table, as AppDatabase.questionDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class QuestionDao {
    public final RoomDatabase database;

    public QuestionDao(RoomDatabase database) {
        this.database = database;
    }
}
