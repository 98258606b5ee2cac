package app.achievement.task;

import android.util.Log;

import androidx.lifecycle.c0_2;

import java.io.Serializable;
import java.util.List;

import app.achievement.db.ProgressDao;

import com.briroren.retailerloyalty.ui.main.achievement.repo.AchievementsRepo;
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo;

import s1.w_2;

import w1.j_2;

import x7.b_2;

/**
 * Which of two jobs run() does is fixed by kind, set at construction.
 */
public final class RepoDispatchTask implements y6.a_2 {

    public final int kind;

    public final Object receiver;

    public final Serializable repository;

    public final Object tag;

    public RepoDispatchTask(int kind, Object receiver, Serializable repository, Object tag) {
        this.kind = kind;
        this.receiver = receiver;
        this.repository = repository;
        this.tag = tag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object tag = this.tag;
        Object repository = this.repository;
        Object receiver = this.receiver;
        // Kind 0 needs an AchievementsRepo and two Integers; any other kind needs a
        // CreateAccountRepo, a List and a c0_2. Other types throw ClassCastException at the casts
        // below.
        switch (kind) {
            case 0: {
                AchievementsRepo achievementsRepo = (AchievementsRepo) receiver;
                Integer firstArg = (Integer) repository;
                Integer secondArg = (Integer) tag;
                b_2.r(achievementsRepo, "this$0");
                ProgressDao progressDao = achievementsRepo.appDatabase.getProgressDao();
                ((w_2) progressDao.database).b();
                androidx.room.a_2 sharedStatement = (androidx.room.a_2) progressDao.sharedStatement;
                j_2 statement = sharedStatement.a();
                // Bind both values (null binds SQL NULL), then run the statement in a transaction
                if (firstArg == null) {
                    // firstArg always goes to parameter 1 and secondArg to parameter 2; swapping
                    // them changes the statement's meaning.
                    statement.E(1);
                } else {
                    statement.a0(1, firstArg.intValue());
                }
                if (secondArg == null) {
                    statement.E(2);
                } else {
                    statement.a0(2, secondArg.intValue());
                }
                ((w_2) progressDao.database).c();
                // If y() throws, m() is skipped; k() and d() still run, so the shared statement is
                // always handed back.
                try {
                    statement.y();
                    ((w_2) progressDao.database).m();
                } finally {
                    ((w_2) progressDao.database).k();
                    sharedStatement.d(statement);
                }
                return;
            }
            default: {
                CreateAccountRepo createAccountRepo = (CreateAccountRepo) receiver;
                List list = (List) repository;
                c0_2 data = (c0_2) tag;
                b_2.r(createAccountRepo, "this$0");
                b_2.r(list, "$newAwsImageModel");
                b_2.r(data, "$data");
                String logTag = createAccountRepo.tag;
                StringBuilder sb = new StringBuilder();
                // For a list [a, b] the logged message is "Success ---- [a, b] ", trailing space
                // included.
                sb.append("Success ---- ");
                sb.append(list);
                sb.append(" ");
                Log.d(logTag, sb.toString());
                // Runs only after the log line, and passes the same list that was logged.
                data.i(list);
                return;
            }
        }
    }
}
