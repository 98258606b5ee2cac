/*
 * Paging DataSource.Factory for reward categories. Each create call builds a new source from the
 * same context, repo and CompositeDisposable, with a fixed empty query and isRefreshing false. It
 * posts that source to liveData, so observers can reach whichever source is current.
 */
package rewards.paging;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardCategoryDataSource;
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo;

import androidx.paging.DataSource;

/**
 * A factory that handles creating {@link RewardCategoryDataSource} and publishing each new source through {@link #liveData}.
 */
public final class RewardsDataSourceFactory extends DataSource.Factory {
    /**
     * Shared by every source this factory creates, so their subscriptions all go into one
     * container and can be cleared together.
     */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    public final Context context;
    public final RewardRepo repo;
    /**
     * Fixed at construction: every source gets an empty query and a non-refreshing start.
     */
    public final boolean isRefreshing;
    public final String query;
    public final MutableLiveData<RewardCategoryDataSource> liveData;

    public RewardsDataSourceFactory(Context context, RewardRepo repo, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
        this.context = context;
        this.repo = repo;
        isRefreshing = false;
        query = "";
        liveData = new MutableLiveData<>();
    }

    @Override
    public final DataSource create() {
        RewardCategoryDataSource source = new RewardCategoryDataSource(context, repo, compositeDisposable, query, isRefreshing);
        // postValue hands the value to the main thread later, so create can run off the main
        // thread. If several sources are posted before delivery, observers may see only the last
        // one.
        liveData.postValue(source);
        return source;
    }
}
