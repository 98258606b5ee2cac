package rewards.paging;

import android.content.Context;

import androidx.lifecycle.c0_2;
import androidx.paging.c_2;

import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardCategoryDataSource;
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo;

import m1.h_2;

/**
 * A factory that handles creating {@link RewardCategoryDataSource} and publishing each new source through {@link #liveData}.
 */
public final class RewardsDataSourceFactory extends c_2 {
    public final w6.a_2 compositeDisposable;
    public final Context context;
    public final RewardRepo repo;
    public final boolean isRefreshing;
    public final String query;
    public final c0_2 liveData;

    public RewardsDataSourceFactory(Context context, RewardRepo repo, w6.a_2 compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
        this.context = context;
        this.repo = repo;
        // Always false and an empty query here, so this factory never builds refreshing or
        // query-filtered sources.
        isRefreshing = false;
        query = "";
        liveData = new c0_2();
    }

    /**
     * Every call builds a new source from the same stored arguments, so each source repeats one
     * request; liveData gets the newest source before it is returned.
     */
    @Override
    public final h_2 b() {
        RewardCategoryDataSource source = new RewardCategoryDataSource(context, repo, compositeDisposable, query, isRefreshing);
        liveData.i(source);
        return source;
    }
}
