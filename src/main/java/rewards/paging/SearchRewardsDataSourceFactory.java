/*
 * Paging DataSource.Factory for rewards in one category, filtered by search text, a list of
 * filters and active or redeemed flags. Every parameter is fixed in the constructor, so a
 * different search or filter set needs a new factory. Each create call builds a fresh source from
 * those same values and posts it to liveData, so observers can reach the latest source.
 */
package rewards.paging;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo;
import com.briroren.retailerloyalty.ui.main.rewards.repo.SubCategoryDataSource;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.DataSource;

/**
 * A factory that handles creating {@link SubCategoryDataSource} and publishing each new source through {@link #liveData}.
 */
public final class SearchRewardsDataSourceFactory extends DataSource.Factory {
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    public final Context context;
    public final int categoryId;
    public final String searchQuery;
    public final RewardRepo repo;
    public final boolean filterActive;
    public final boolean filterRedeemed;
    public final String searchText;
    /**
     * Stored as the list the caller passed in, and each source receives that same object. Changes
     * the caller makes to it later show up in sources created afterwards.
     */
    public final List filters;
    public final MutableLiveData<SubCategoryDataSource> liveData;

    public SearchRewardsDataSourceFactory(int categoryId, Context context, RewardRepo repo,
                                          io.reactivex.disposables.CompositeDisposable compositeDisposable,
                                          String searchQuery, String searchText,
                                          ArrayList filters,
                                          boolean filterActive,
                                          boolean filterRedeemed) {
        this.compositeDisposable = compositeDisposable;
        this.context = context;
        this.categoryId = categoryId;
        this.searchQuery = searchQuery;
        this.repo = repo;
        this.filterActive = filterActive;
        this.filterRedeemed = filterRedeemed;
        this.searchText = searchText;
        this.filters = filters;
        liveData = new MutableLiveData<>();
    }

    @Override
    public final DataSource create() {
        // Argument order must follow the SubCategoryDataSource constructor. searchQuery and
        // searchText are both Strings, and so are the two boolean flags, so swapping either pair
        // would still compile but mix up the values.
        SubCategoryDataSource source = new SubCategoryDataSource(categoryId, context, repo, compositeDisposable, searchQuery, searchText, filters,
            filterActive, filterRedeemed);
        // postValue delivers on the main thread later, so create can run on a background thread.
        // When sources are posted in quick succession, observers may receive only the newest.
        liveData.postValue(source);
        return source;
    }
}
