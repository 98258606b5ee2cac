/*
 * Implements the database by creating each DAO lazily, naming the 19 tables to Room's invalidation
 * tracker, and supplying the open-helper delegate that creates, drops and opens the schema. Every
 * DAO getter uses double-checked locking on this object over a volatile field, so at most one
 * instance of each DAO is built even under concurrent calls. createOpenHelper wires an
 * OpenHelperDelegate into a RoomOpenHelper; when the file opens, the delegate stores it on this
 * object and starts invalidation tracking before user callbacks run. clearAllTables deletes all
 * rows in one transaction, then compacts the file.
 */
package com.briroren.retailerloyalty.database;

import dao.PassbookDaoImpl;

import achievements.AchievementItemDao;
import achievements.ProgressResponseDao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import contact.ContactElementDao;

import dashboard.DashAchieveEventDao;

import app.support.db.FaqDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import leaderboard.DashBoardLeaderDao;
import leaderboard.LeaderboardEntryDao;

import app.messages.MessageDao;
import dao.OfflineMessagesDao;

import app.order.db.OrderDao;
import app.order.db.OrderStatusDao;
import app.order.db.OrderStatusDaoImpl;
import app.order.db.OrderedProductDaoImpl;

import store.ItemDao;
import store.SubCategoryItemDao;

import app.recent.db.RecentLogDao;
import app.recent.db.RecentLogDaoImpl;
import app.support.db.TicketDao;

import terms.PrivacyPolicyDao;

import user.QuestionDao;
import user.UserDao;
import user.UserRankDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each cached DAO stays null until its getter first runs; volatile makes the unlocked null
     * check in the getter see a fully built object published by another thread.
     */
    public volatile RecentLogDaoImpl _recentActivityLogDao;
    public volatile MessageDao _messageDao;
    public volatile OfflineMessagesDao _offlineMessagesDao;
    public volatile PrivacyPolicyDao _privacyPolicyDao;
    public volatile ContactElementDao _contactElementDao;
    public volatile UserDao _userDao;
    public volatile UserRankDao _userRankDao;
    public volatile QuestionDao _questionDao;
    public volatile DashAchieveEventDao _dashAchieveEventDao;
    public volatile DashBoardLeaderDao _dashBoardLeaderDao;
    public volatile LeaderboardEntryDao _leaderboardEntryDao;
    public volatile SubCategoryItemDao _subCategoryItemDao;
    public volatile ItemDao _itemDao;
    /**
     * Declared as OrderedProductDaoImpl, yet orderedProductDao() returns it through the OrderDao
     * type.
     */
    public volatile OrderedProductDaoImpl _orderedProductDao;
    public volatile PassbookDaoImpl _passbookDao;
    public volatile OrderStatusDaoImpl _orderStatusDao;
    public volatile AchievementItemDao _achievementItemDao;
    public volatile ProgressResponseDao _progressResponseDao;
    public volatile FaqDao _faqDao;
    public volatile TicketDao _supportTicketDao;

    @Override
    public final ProgressResponseDao progressResponseDao() {
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (_progressResponseDao != null) {
            return _progressResponseDao;
        }
        // Every getter locks this same object. The check is repeated because another thread may
        // have built the DAO between the first check and acquiring the lock; without it, two
        // instances could be created.
        synchronized (this) {
            if (_progressResponseDao == null) {
                // The DAO is given this database instance.
                _progressResponseDao = new ProgressResponseDao(this);
            }
            return _progressResponseDao;
        }
    }

    @Override
    public final FaqDao faqDao() {
        if (_faqDao != null) {
            return _faqDao;
        }
        synchronized (this) {
            if (_faqDao == null) {
                _faqDao = new FaqDao(this);
            }
            return _faqDao;
        }
    }

    @Override
    public final OrderStatusDao orderStatusDao() {
        if (_orderStatusDao != null) {
            return _orderStatusDao;
        }
        synchronized (this) {
            if (_orderStatusDao == null) {
                // The field holds the concrete OrderStatusDaoImpl, while callers see it through
                // OrderStatusDao.
                _orderStatusDao = new OrderStatusDaoImpl(this);
            }
            return _orderStatusDao;
        }
    }

    @Override
    public final ItemDao itemDao() {
        if (_itemDao != null) {
            return _itemDao;
        }
        synchronized (this) {
            if (_itemDao == null) {
                _itemDao = new ItemDao(this);
            }
            return _itemDao;
        }
    }

    @Override
    public final OfflineMessagesDao offlineMessagesDao() {
        if (_offlineMessagesDao != null) {
            return _offlineMessagesDao;
        }
        synchronized (this) {
            if (_offlineMessagesDao == null) {
                _offlineMessagesDao = new OfflineMessagesDao(this);
            }
            return _offlineMessagesDao;
        }
    }

    @Override
    public final MessageDao messageDao() {
        if (_messageDao != null) {
            return _messageDao;
        }
        synchronized (this) {
            if (_messageDao == null) {
                _messageDao = new MessageDao(this);
            }
            return _messageDao;
        }
    }

    @Override
    public final RecentLogDao recentActivityLogDao() {
        if (_recentActivityLogDao != null) {
            return _recentActivityLogDao;
        }
        synchronized (this) {
            if (_recentActivityLogDao == null) {
                // Builds RecentLogDaoImpl, the concrete type the field is declared with.
                _recentActivityLogDao = new RecentLogDaoImpl(this);
            }
            return _recentActivityLogDao;
        }
    }

    // Empties every table, then checkpoints the WAL and vacuums when no transaction is open.
    @Override
    public final void clearAllTables() {
        // Fails fast when called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        // Obtained before the transaction starts so the finally block can still checkpoint and
        // vacuum through it.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Opened through RoomDatabase rather than on db directly, so Room's own transaction
            // handling covers these deletes.
            super.beginTransaction();
            // Each table named in createInvalidationTracker() must be cleared here too, spelled exactly as there, or its
            // rows survive; both lists hold the same 19 names.
            db.execSQL("DELETE FROM `User`");
            db.execSQL("DELETE FROM `User_rank`");
            db.execSQL("DELETE FROM `Questions`");
            db.execSQL("DELETE FROM `Dash_Achive_Events`");
            db.execSQL("DELETE FROM `DashBoardLeader`");
            db.execSQL("DELETE FROM `Entries`");
            db.execSQL("DELETE FROM `SubCategoryItems`");
            db.execSQL("DELETE FROM `Items`");
            db.execSQL("DELETE FROM `ordered_products`");
            db.execSQL("DELETE FROM `orders_status`");
            db.execSQL("DELETE FROM `AchievementItems`");
            db.execSQL("DELETE FROM `ProgressResponse`");
            db.execSQL("DELETE FROM `faqs`");
            db.execSQL("DELETE FROM `support_ticket`");
            db.execSQL("DELETE FROM `recent_activity_log`");
            db.execSQL("DELETE FROM `Messages`");
            db.execSQL("DELETE FROM `OfflineMessagesClicked`");
            db.execSQL("DELETE FROM `TermElements`");
            db.execSQL("DELETE FROM `ContactElement`");
            // Marked successful only after the last delete. If any execSQL throws, endTransaction
            // rolls back every delete, and all 19 tables keep their rows.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete threw, so the transaction is always closed before compaction
            // is attempted.
            super.endTransaction();
            // Requests a full checkpoint of the write-ahead log; the returned cursor is closed
            // unread because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If this call itself ran within a
            // caller's outer transaction, endTransaction only closed the inner level,
            // inTransaction() stays true, and VACUUM is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Stays empty because no table here is an FTS table with shadow tables.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        // Stays empty because no views are declared; only the 19 base tables are tracked.
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // These 19 names are the tables cleared in clearAllTables(); a new table must be added in both places.
        return new InvalidationTracker(this, shadowTables, viewTables, "User", "User_rank", "Questions", "Dash_Achive_Events",
                "DashBoardLeader", "Entries", "SubCategoryItems", "Items", "ordered_products", "orders_status",
                "AchievementItems", "ProgressResponse", "faqs", "support_ticket", "recent_activity_log", "Messages",
                "OfflineMessagesClicked", "TermElements", "ContactElement");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The helper configuration is built from the configuration's context and name plus this
        // callback, then passed to the configuration's factory.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this), IDENTITY_HASH);
        // Only the context, the name and the callback go into the helper configuration.
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        // The name may be null, which the open helper treats as an in-memory database.
        String name = configuration.name;
        SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.name(name).callback(openHelperCallback).build();
        // The configured factory builds the real helper. RoomOpenHelper then drives
        // createAllTables, migration and onOpen on the delegate, comparing the stored schema
        // identity with IDENTITY_HASH.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared. Any version change therefore needs manual migrations or
        // a destructive fallback configured on the builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // With no auto-migrations, Room needs no spec classes.
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Holds 18 DAOs, each with an empty list, so no type converter instance has to be supplied
        // for any of them.
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(UserDao.class, Collections.emptyList());
        map.put(UserRankDao.class, Collections.emptyList());
        map.put(QuestionDao.class, Collections.emptyList());
        map.put(DashAchieveEventDao.class, Collections.emptyList());
        map.put(DashBoardLeaderDao.class, Collections.emptyList());
        map.put(LeaderboardEntryDao.class, Collections.emptyList());
        map.put(SubCategoryItemDao.class, Collections.emptyList());
        map.put(ItemDao.class, Collections.emptyList());
        map.put(OrderDao.class, Collections.emptyList());
        map.put(OrderStatusDao.class, Collections.emptyList());
        map.put(AchievementItemDao.class, Collections.emptyList());
        map.put(ProgressResponseDao.class, Collections.emptyList());
        map.put(FaqDao.class, Collections.emptyList());
        map.put(TicketDao.class, Collections.emptyList());
        map.put(RecentLogDao.class, Collections.emptyList());
        map.put(MessageDao.class, Collections.emptyList());
        map.put(PrivacyPolicyDao.class, Collections.emptyList());
        map.put(ContactElementDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final AchievementItemDao achievementItemDao() {
        if (_achievementItemDao != null) {
            return _achievementItemDao;
        }
        // Same double-checked pattern as the other getters, guarded by the shared monitor on this
        // object.
        synchronized (this) {
            if (_achievementItemDao == null) {
                _achievementItemDao = new AchievementItemDao(this);
            }
            return _achievementItemDao;
        }
    }

    @Override
    public final UserRankDao userRankDao() {
        if (_userRankDao != null) {
            return _userRankDao;
        }
        synchronized (this) {
            if (_userRankDao == null) {
                _userRankDao = new UserRankDao(this);
            }
            return _userRankDao;
        }
    }

    @Override
    public final SubCategoryItemDao subCategoryItemDao() {
        if (_subCategoryItemDao != null) {
            return _subCategoryItemDao;
        }
        synchronized (this) {
            if (_subCategoryItemDao == null) {
                _subCategoryItemDao = new SubCategoryItemDao(this);
            }
            return _subCategoryItemDao;
        }
    }

    @Override
    public final ContactElementDao contactElementDao() {
        if (_contactElementDao != null) {
            return _contactElementDao;
        }
        synchronized (this) {
            if (_contactElementDao == null) {
                _contactElementDao = new ContactElementDao(this);
            }
            return _contactElementDao;
        }
    }

    @Override
    public final QuestionDao questionDao() {
        if (_questionDao != null) {
            return _questionDao;
        }
        synchronized (this) {
            if (_questionDao == null) {
                _questionDao = new QuestionDao(this);
            }
            return _questionDao;
        }
    }

    @Override
    public final DashAchieveEventDao dashAchieveEventDao() {
        if (_dashAchieveEventDao != null) {
            return _dashAchieveEventDao;
        }
        synchronized (this) {
            if (_dashAchieveEventDao == null) {
                _dashAchieveEventDao = new DashAchieveEventDao(this);
            }
            return _dashAchieveEventDao;
        }
    }

    @Override
    public final TicketDao supportTicketDao() {
        if (_supportTicketDao != null) {
            return _supportTicketDao;
        }
        synchronized (this) {
            if (_supportTicketDao == null) {
                _supportTicketDao = new TicketDao(this);
            }
            return _supportTicketDao;
        }
    }

    @Override
    public final OrderDao orderedProductDao() {
        if (_orderedProductDao != null) {
            return _orderedProductDao;
        }
        synchronized (this) {
            if (_orderedProductDao == null) {
                // Creates the concrete OrderedProductDaoImpl behind the OrderDao return type.
                _orderedProductDao = new OrderedProductDaoImpl(this);
            }
            return _orderedProductDao;
        }
    }

    @Override
    public final UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        }
        synchronized (this) {
            if (_userDao == null) {
                _userDao = new UserDao(this);
            }
            return _userDao;
        }
    }

    @Override
    public final DashBoardLeaderDao dashBoardLeaderDao() {
        if (_dashBoardLeaderDao != null) {
            return _dashBoardLeaderDao;
        }
        synchronized (this) {
            if (_dashBoardLeaderDao == null) {
                _dashBoardLeaderDao = new DashBoardLeaderDao(this);
            }
            return _dashBoardLeaderDao;
        }
    }

    @Override
    public final LeaderboardEntryDao leaderboardEntryDao() {
        if (_leaderboardEntryDao != null) {
            return _leaderboardEntryDao;
        }
        synchronized (this) {
            if (_leaderboardEntryDao == null) {
                _leaderboardEntryDao = new LeaderboardEntryDao(this);
            }
            return _leaderboardEntryDao;
        }
    }

    @Override
    public final PrivacyPolicyDao privacyPolicyDao() {
        if (_privacyPolicyDao != null) {
            return _privacyPolicyDao;
        }
        synchronized (this) {
            if (_privacyPolicyDao == null) {
                _privacyPolicyDao = new PrivacyPolicyDao(this);
            }
            return _privacyPolicyDao;
        }
    }

    /** Schema version and identity kept in room_master_table; a changed schema needs a new pair. */
    static final int VERSION = 1;
    /**
     * The string is given to RoomOpenHelper in createOpenHelper, and VERSION reaches it through
     * the delegate's constructor. A file stored under the same version with a different identity
     * is refused at open.
     */
    static final String IDENTITY_HASH = "retailerLoyaltyDb-1";

    /**
     * Creates and drops the 19 tables and attaches the open database to this Room instance. The
     * columns are those the DAOs' INSERT statements write; an autoincrement key is the column the
     * inserts pass as nullif(?, 0).
     */
    static final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        /**
         * Points back at the Room instance whose mCallbacks, mDatabase and invalidation tracker
         * the hooks below use.
         */
        private final AppDatabase_Impl database;

        OpenHelperDelegate(AppDatabase_Impl database) {
            // Tells RoomOpenHelper which schema version createAllTables produces.
            super(VERSION);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // Each statement uses IF NOT EXISTS, so a table that already exists keeps its layout
            // and rows. No table declares a foreign key, so the creation order does not matter.
            db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`dateJoined` TEXT, `email` TEXT, `id` INTEGER NOT NULL, `phone` TEXT, `point` INTEGER, `retailId` INTEGER, PRIMARY KEY(`id`))");
            // Here, and in DashBoardLeader, Entries and Messages, an AUTOINCREMENT key is used. In
            // Entries and Messages that key is ids, which leaves id as an ordinary nullable column
            // that may repeat.
            db.execSQL("CREATE TABLE IF NOT EXISTS `User_rank` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER, `rank` INTEGER, `name` TEXT, `point` INTEGER, `photo_url` TEXT, `type` TEXT, `page` INTEGER, `userType` TEXT)");
            // id is declared INTEGER and is the sole primary key, so it aliases the rowid:
            // inserting NULL stores the next rowid instead of NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Questions` (`id` INTEGER, `name` TEXT, `desc` TEXT, `header_img_url` TEXT, `img_url` TEXT, `active` INTEGER, `priority` INTEGER, `from_datetime` TEXT, `till_datetime` TEXT, `created_at` TEXT, `updated_at` TEXT, `have_link` INTEGER, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `Dash_Achive_Events` (`id` INTEGER, `name` TEXT, `max` INTEGER, `achieved` INTEGER, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `DashBoardLeader` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER, `rank` INTEGER, `name` TEXT, `point` INTEGER, `photo_url` TEXT, `type` TEXT, `userType` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `Entries` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `event_name` TEXT, `point` INTEGER, `is_redeemed` INTEGER, `is_expired` INTEGER, `related_id` INTEGER, `created_at` TEXT, `updated_at` TEXT, `user` INTEGER, `event` INTEGER, `sub_event` INTEGER, `activation` INTEGER, `date` TEXT, `longDate` INTEGER, `page` INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `SubCategoryItems` (`shotDesc` TEXT, `imageUrl` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `category` INTEGER, `page` INTEGER, PRIMARY KEY(`id`))");
            // subCategoryId and isChecked are NOT NULL, so every insert into Items must give them
            // a value.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Items` (`detail` TEXT, `iconUrl` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `point` INTEGER, `subCategoryId` INTEGER NOT NULL, `page` INTEGER, `userPoints` INTEGER, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The column order is an SQL keyword and stays back-quoted here and in any statement
            // that names it.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ordered_products` (`created_at` TEXT, `event` INTEGER, `id` INTEGER, `image_url` TEXT, `loyalty_code` INTEGER, `name` TEXT, `order` INTEGER, `quantity` INTEGER, `updated_at` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `orders_status` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `AchievementItems` (`id` INTEGER NOT NULL, `name` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `imageUrl` TEXT, `shotDesc` TEXT, `category` INTEGER, `layoutType` INTEGER, `events` TEXT, `is_unlocked` INTEGER, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ProgressResponse` (`id` INTEGER, `header` TEXT, `rowsData` TEXT, `footer` TEXT, `layout_type` INTEGER, `category` INTEGER, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `faqs` (`answers` TEXT, `id` INTEGER, `question` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `support_ticket` (`created_at` TEXT, `id` INTEGER, `query` TEXT, `status` TEXT, `status_id` INTEGER, `zendesk_ticket_id` INTEGER, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `recent_activity_log` (`id` INTEGER, `created_at` TEXT, `text` TEXT, PRIMARY KEY(`id`))");
            // fromStatusBar and isClicked are NOT NULL, while all other non-key columns accept
            // NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `data_json` TEXT, `is_read` INTEGER, `is_notification` INTEGER, `priority` TEXT, `android_channel_id` TEXT, `notification` TEXT, `data` TEXT, `created_at` TEXT, `updated_at` TEXT, `app` INTEGER, `fromStatusBar` INTEGER NOT NULL, `isClicked` INTEGER NOT NULL, `next` TEXT, `page` INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineMessagesClicked` (`id` INTEGER, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `TermElements` (`elementId` INTEGER, `body` TEXT, `heading` TEXT, `id` INTEGER, `order` INTEGER, `isAboutTerm` INTEGER, `isPrivacy` INTEGER, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ContactElement` (`id` INTEGER, `header` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Drops the same 19 tables createAllTables makes; IF EXISTS lets this run on a file
            // where some are absent.
            db.execSQL("DROP TABLE IF EXISTS `User`");
            db.execSQL("DROP TABLE IF EXISTS `User_rank`");
            db.execSQL("DROP TABLE IF EXISTS `Questions`");
            db.execSQL("DROP TABLE IF EXISTS `Dash_Achive_Events`");
            db.execSQL("DROP TABLE IF EXISTS `DashBoardLeader`");
            db.execSQL("DROP TABLE IF EXISTS `Entries`");
            db.execSQL("DROP TABLE IF EXISTS `SubCategoryItems`");
            db.execSQL("DROP TABLE IF EXISTS `Items`");
            db.execSQL("DROP TABLE IF EXISTS `ordered_products`");
            db.execSQL("DROP TABLE IF EXISTS `orders_status`");
            db.execSQL("DROP TABLE IF EXISTS `AchievementItems`");
            db.execSQL("DROP TABLE IF EXISTS `ProgressResponse`");
            db.execSQL("DROP TABLE IF EXISTS `faqs`");
            db.execSQL("DROP TABLE IF EXISTS `support_ticket`");
            db.execSQL("DROP TABLE IF EXISTS `recent_activity_log`");
            db.execSQL("DROP TABLE IF EXISTS `Messages`");
            db.execSQL("DROP TABLE IF EXISTS `OfflineMessagesClicked`");
            db.execSQL("DROP TABLE IF EXISTS `TermElements`");
            db.execSQL("DROP TABLE IF EXISTS `ContactElement`");
            // Registered callbacks hear of the wipe only after every table is gone; the null check
            // covers a database with no callback list.
            if (database.mCallbacks != null) {
                for (Callback callback : database.mCallbacks) {
                    callback.onDestructiveMigration(db);
                }
            }
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            // Only forwards the event; RoomOpenHelper calls createAllTables before this, so the
            // tables already exist when callbacks run.
            if (database.mCallbacks != null) {
                for (Callback callback : database.mCallbacks) {
                    callback.onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // Stored first so that the tracker setup and callbacks below find the open database on
            // this object.
            database.mDatabase = db;
            // Starts tracking the tables named in createInvalidationTracker. This has to follow
            // the assignment above and precede the callbacks, so that their writes are observed.
            database.internalInitInvalidationTracker(db);
            if (database.mCallbacks != null) {
                for (Callback callback : database.mCallbacks) {
                    callback.onOpen(db);
                }
            }
        }

        /**
         * No work is done around migrations, and no migrations are defined here.
         */
        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Reports every schema as valid without reading db, so no table layout is compared at
            // open time.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override
    public final PassbookDaoImpl passbookDao() {
        if (_passbookDao != null) {
            return _passbookDao;
        }
        synchronized (this) {
            if (_passbookDao == null) {
                // The same lazy pattern; the concrete PassbookDaoImpl is also the declared return
                // type.
                _passbookDao = new PassbookDaoImpl(this);
            }
            return _passbookDao;
        }
    }
}
