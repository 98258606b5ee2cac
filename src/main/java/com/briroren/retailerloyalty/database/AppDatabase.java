/*
 * Declares the app's Room database as an abstract type whose only members are getters, one DAO per
 * data area such as users, leaderboards, store items, orders, messages and support. The concrete
 * subclass implements each getter by building the DAO on first use and returning that same
 * instance afterwards, so callers reach all tables through one database object.
 */
package com.briroren.retailerloyalty.database;

import achievements.AchievementItemDao;
import achievements.ProgressResponseDao;

import contact.ContactElementDao;

import dashboard.DashAchieveEventDao;

import app.support.db.FaqDao;

import leaderboard.DashBoardLeaderDao;
import leaderboard.LeaderboardEntryDao;

import app.messages.MessageDao;
import dao.OfflineMessagesDao;

import app.order.db.OrderDao;
import app.order.db.OrderStatusDao;

import dao.PassbookDaoImpl;

import androidx.room.RoomDatabase;

import store.ItemDao;
import store.SubCategoryItemDao;

import app.recent.db.RecentLogDao;
import app.support.db.TicketDao;

import terms.PrivacyPolicyDao;

import user.QuestionDao;
import user.UserDao;
import user.UserRankDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ProgressResponseDao progressResponseDao();

    public abstract FaqDao faqDao();

    public abstract OrderStatusDao orderStatusDao();

    public abstract ItemDao itemDao();

    public abstract MessageDao messageDao();

    public abstract OfflineMessagesDao offlineMessagesDao();

    /**
     * The name says activity log while the type is RecentLogDao; the subclass returns a
     * RecentLogDaoImpl.
     */
    public abstract RecentLogDao recentActivityLogDao();

    public abstract AchievementItemDao achievementItemDao();

    public abstract UserRankDao userRankDao();

    public abstract SubCategoryItemDao subCategoryItemDao();

    public abstract ContactElementDao contactElementDao();

    public abstract QuestionDao questionDao();

    public abstract DashAchieveEventDao dashAchieveEventDao();

    public abstract TicketDao supportTicketDao();

    /**
     * The name follows the ordered_products table, while the declared type is OrderDao.
     */
    public abstract OrderDao orderedProductDao();

    public abstract UserDao userDao();

    public abstract DashBoardLeaderDao dashBoardLeaderDao();

    public abstract LeaderboardEntryDao leaderboardEntryDao();

    public abstract PrivacyPolicyDao privacyPolicyDao();

    /**
     * Unlike the other 19 getters, this one declares a concrete class as its return type.
     */
    public abstract PassbookDaoImpl passbookDao();
}
