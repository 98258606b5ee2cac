package com.briroren.retailerloyalty.database;

import achievements.AchievementItemDao;
import achievements.ProgressResponseDao;

import android.content.Context;

import androidx.appcompat.app.n_2;

import contact.ContactElementDao;

import dashboard.DashAchieveEventDao;

import app.support.db.FaqDao;
import faq.FaqDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import leaderboard.DashBoardLeaderDao;
import leaderboard.LeaderboardEntryDao;

import app.messages.MessageDao;

import app.order.db.OrderStatusDao;
import orders.OrderStatusDao_Impl;
import orders.OrderedProductDao;
import orders.OrderedProductDao_Impl;

import dao.PassbookDaoImpl;

import s1.m_2;
import s1.x_2;

import store.ItemDao;
import store.ItemDao_Impl;
import store.SubCategoryItemDao;
import store.SubCategoryItemDao_Impl;

import support.RecentActivityLogDao;
import support.RecentActivityLogDao_Impl;
import support.SupportTicketDao;
import support.SupportTicketDao_Impl;

import t2.d0_2;

import terms.PrivacyPolicyDao;

import user.QuestionDao;
import user.UserDao;
import user.UserRankDao;

import w1.g_2;

/**
 * Each DAO is built on first request and cached in its volatile field, so later calls share one
 * instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These stay null until the matching accessor runs, so a direct read can see null; go through
     * the accessors.
     */
    public volatile RecentActivityLogDao_Impl _recentActivityLogDao;
    public volatile MessageDao _messageDao;
    public volatile PrivacyPolicyDao _privacyPolicyDao;
    public volatile ContactElementDao _contactElementDao;
    public volatile UserDao _userDao;
    public volatile UserRankDao _userRankDao;
    public volatile QuestionDao _questionDao;
    public volatile DashAchieveEventDao _dashAchieveEventDao;
    public volatile DashBoardLeaderDao _dashBoardLeaderDao;
    public volatile LeaderboardEntryDao _leaderboardEntryDao;
    public volatile SubCategoryItemDao_Impl _subCategoryItemDao;
    public volatile ItemDao_Impl _itemDao;
    public volatile OrderedProductDao_Impl _orderedProductDao;
    public volatile PassbookDaoImpl _passbookDao;
    public volatile OrderStatusDao_Impl _orderStatusDao;
    public volatile AchievementItemDao _achievementItemDao;
    public volatile ProgressResponseDao _progressResponseDao;
    public volatile FaqDao_Impl _faqDao;
    public volatile SupportTicketDao_Impl _supportTicketDao;

    /**
     * Double-checked locking: the unlocked read is the fast path once set, and volatile ensures a
     * thread that sees a non-null value also sees the fully constructed DAO.
     */
    @Override
    public final ProgressResponseDao progressResponseDao() {
        if (_progressResponseDao != null) {
            return _progressResponseDao;
        }
        // The second null check under the lock stops two threads that both missed the fast path
        // from creating two instances. Every accessor below repeats this on its own field, all
        // locking on this database object.
        synchronized (this) {
            if (_progressResponseDao == null) {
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
                _faqDao = new FaqDao_Impl(this);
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
                _orderStatusDao = new OrderStatusDao_Impl(this);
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
                _itemDao = new ItemDao_Impl(this);
            }
            return _itemDao;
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
    public final RecentActivityLogDao recentActivityLogDao() {
        if (_recentActivityLogDao != null) {
            return _recentActivityLogDao;
        }
        synchronized (this) {
            if (_recentActivityLogDao == null) {
                _recentActivityLogDao = new RecentActivityLogDao_Impl(this);
            }
            return _recentActivityLogDao;
        }
    }

    // Empties every table, then checkpoints the WAL and vacuums when no transaction is open.
    @Override
    public final void d() {
        a();
        w1.b_2 db = h().t0();
        // The deletes sit between c() and m(), and k() is in finally, so k() runs even when a
        // delete throws.
        try {
            c();
            // Each table named in e() must be cleared here too, spelled exactly as there, or its
            // rows survive; both lists hold the same 19 names.
            db.r("DELETE FROM `User`");
            db.r("DELETE FROM `User_rank`");
            db.r("DELETE FROM `Questions`");
            db.r("DELETE FROM `Dash_Achive_Events`");
            db.r("DELETE FROM `DashBoardLeader`");
            db.r("DELETE FROM `Entries`");
            db.r("DELETE FROM `SubCategoryItems`");
            db.r("DELETE FROM `Items`");
            db.r("DELETE FROM `ordered_products`");
            db.r("DELETE FROM `orders_status`");
            db.r("DELETE FROM `AchievementItems`");
            db.r("DELETE FROM `ProgressResponse`");
            db.r("DELETE FROM `faqs`");
            db.r("DELETE FROM `support_ticket`");
            db.r("DELETE FROM `recent_activity_log`");
            db.r("DELETE FROM `Messages`");
            db.r("DELETE FROM `OfflineMessagesClicked`");
            db.r("DELETE FROM `TermElements`");
            db.r("DELETE FROM `ContactElement`");
            m();
        } finally {
            k();
            db.x0("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When one is still open the vacuum is
            // skipped and freed pages stay in the file.
            if (!db.L()) {
                db.r("VACUUM");
            }
        }
    }

    @Override
    public final m_2 e() {
        // There are no shadow tables or views, so both maps are empty.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // These 19 names are the tables cleared in d(); a new table must be added in both places.
        return new m_2(this, shadowTables, viewTables, "User", "User_rank", "Questions", "Dash_Achive_Events",
                "DashBoardLeader", "Entries", "SubCategoryItems", "Items", "ordered_products", "orders_status",
                "AchievementItems", "ProgressResponse", "faqs", "support_ticket", "recent_activity_log", "Messages",
                "OfflineMessagesClicked", "TermElements", "ContactElement");
    }

    @Override
    public final g_2 f(s1.b_2 configuration) {
        // The helper configuration is built from the configuration's context and name plus this
        // callback, then passed to the configuration's factory. A factory that is not a d0_2 fails
        // here with ClassCastException.
        x_2 openHelperCallback = new x_2(configuration, new n_2(this));
        Context context = configuration.a;
        w1.d_2 builder = new w1.d_2(context);
        String name = configuration.b;
        w1.e_2 helperConfiguration = new w1.e_2(builder.a, name, openHelperCallback);
        return ((d0_2) configuration.c).e(helperConfiguration);
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        // Ignores the given specs and always returns an empty fixed-size list.
        return Arrays.asList(new e9.d_2[0]);
    }

    @Override
    public final Set i() {
        // A fresh empty set on every call, so a caller changing it does not affect later calls.
        return new HashSet<>();
    }

    @Override
    public final Map j() {
        // One entry per DAO interface, each with an empty list. All 18 accessors of AppDatabase
        // are keyed here, so a new DAO needs its own entry.
        HashMap map = new HashMap<>();
        map.put(UserDao.class, Collections.emptyList());
        map.put(UserRankDao.class, Collections.emptyList());
        map.put(QuestionDao.class, Collections.emptyList());
        map.put(DashAchieveEventDao.class, Collections.emptyList());
        map.put(DashBoardLeaderDao.class, Collections.emptyList());
        map.put(LeaderboardEntryDao.class, Collections.emptyList());
        map.put(SubCategoryItemDao.class, Collections.emptyList());
        map.put(ItemDao.class, Collections.emptyList());
        map.put(OrderedProductDao.class, Collections.emptyList());
        map.put(OrderStatusDao.class, Collections.emptyList());
        map.put(AchievementItemDao.class, Collections.emptyList());
        map.put(ProgressResponseDao.class, Collections.emptyList());
        map.put(FaqDao.class, Collections.emptyList());
        map.put(SupportTicketDao.class, Collections.emptyList());
        map.put(RecentActivityLogDao.class, Collections.emptyList());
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
                _subCategoryItemDao = new SubCategoryItemDao_Impl(this);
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
    public final SupportTicketDao supportTicketDao() {
        if (_supportTicketDao != null) {
            return _supportTicketDao;
        }
        synchronized (this) {
            if (_supportTicketDao == null) {
                _supportTicketDao = new SupportTicketDao_Impl(this);
            }
            return _supportTicketDao;
        }
    }

    @Override
    public final OrderedProductDao orderedProductDao() {
        if (_orderedProductDao != null) {
            return _orderedProductDao;
        }
        synchronized (this) {
            if (_orderedProductDao == null) {
                _orderedProductDao = new OrderedProductDao_Impl(this);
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

    @Override
    public final PassbookDaoImpl passbookDao() {
        if (_passbookDao != null) {
            return _passbookDao;
        }
        synchronized (this) {
            if (_passbookDao == null) {
                _passbookDao = new PassbookDaoImpl(this);
            }
            return _passbookDao;
        }
    }
}
