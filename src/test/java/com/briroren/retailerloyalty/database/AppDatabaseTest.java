/*
 * Builds AppDatabase with Room, writes two RecentLog rows through the generated DAO's insert
 * adapter, and reads them back through RecentLogQuery with a plain SELECT. It then clears all
 * tables and reads again. All database work runs on one single-thread executor, and both the
 * executor and the database are released in finally.
 */
package com.briroren.retailerloyalty.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import com.briroren.retailerloyalty.ui.recent.model.RecentListModel.RecentResponseData.RecentLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.recent.db.RecentLogDaoImpl;
import app.recent.db.RecentLogQuery;

/**
 * The database as the app builds it keeps the recent activity log: rows written through the DAO
 * come back from its query, and clearing all tables empties it. Room refuses the main thread, so
 * the work runs on a background thread as in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    @Test
    public void recentActivityLogIsStoredReadBackAndCleared() throws Exception {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables on a schema
        // version change instead of failing to open.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "retailerLoyaltyDb")
                .fallbackToDestructiveMigration().build();
        // Cast to RecentLogDaoImpl so the test can use its insertAdapter directly.
        RecentLogDaoImpl dao = (RecentLogDaoImpl) db.recentActivityLogDao();
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            List<RecentLog> stored = io.submit(() -> {
                dao.insertAdapter.insert(Arrays.asList(
                        new RecentLog(1, "2024-03-05T10:00:00", "Logged in"),
                        new RecentLog(2, "2024-03-06T11:30:00", "Redeemed 500 points")));
                // RoomSQLiteQuery.acquire takes the SQL and its argument count, 0 here; call()
                // runs the query on this executor thread.
                return new RecentLogQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM recent_activity_log", 0)).call();
            }).get();
            // Rows come back in insertion order here: index 0 is the first row written, index 1
            // the second.
            assertEquals(2, stored.size());
            assertEquals("Redeemed 500 points", stored.get(1).getText());
            assertEquals("2024-03-05T10:00:00", stored.get(0).getCreatedAt());

            List<RecentLog> afterClear = io.submit(() -> {
                // clearAllTables also must run off the main thread, hence inside the submitted
                // task.
                db.clearAllTables();
                return new RecentLogQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM recent_activity_log", 0)).call();
            }).get();
            assertTrue(afterClear.isEmpty());
        } finally {
            io.shutdown();
            db.close();
        }
    }
}
