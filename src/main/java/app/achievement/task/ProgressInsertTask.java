package app.achievement.task;

import android.util.Log;

import com.briroren.retailerloyalty.ui.main.achievement.model.ProgressResponse;
import com.briroren.retailerloyalty.ui.main.achievement.repo.AchievementsRepo;

import app.achievement.db.ProgressDao;

import s1.d_2;
import s1.w_2;

import x7.b_2;

public final class ProgressInsertTask implements y6.a_2 {
    public final ProgressResponse response;
    public final Integer completed;
    public final Integer total;
    public final AchievementsRepo repository;

    /**
     * completed and total may be null.
     */
    public ProgressInsertTask(ProgressResponse progressResponse, AchievementsRepo achievementsRepo, Integer completed, Integer total) {
        this.response = progressResponse;
        this.completed = completed;
        this.total = total;
        this.repository = achievementsRepo;
    }

    @Override
    public final void run() {
        ProgressResponse progressResponse = this.response;
        b_2.r(progressResponse, "$responseData");
        AchievementsRepo achievementsRepo = this.repository;
        b_2.r(achievementsRepo, "this$0");
        Integer completedValue;
        Integer totalValue;
        // Copies header, rows and footer from the response, with 0 as the first field. A null
        // count becomes 0: completed null and total 12 store 0 and 12.
        ProgressResponse newResponse = new ProgressResponse(0, progressResponse.getHeader(), progressResponse.getRowsData(), progressResponse.getFooter(),
                (completedValue = this.completed) != null ? completedValue.intValue() : 0, (totalValue = this.total) != null ? totalValue.intValue() : 0);
        ProgressDao progressDao = achievementsRepo.appDatabase.getProgressDao();
        ((w_2) progressDao.database).b();
        ((w_2) progressDao.database).c();
        // If f() throws, m() is skipped, k() still runs, and the exception stops the success log
        // below.
        try {
            ((d_2) progressDao.insertionAdapter).f(newResponse);
            ((w_2) progressDao.database).m();
        } finally {
            ((w_2) progressDao.database).k();
        }
        Log.e("Progress", "inserted successfully");
    }
}
