/*
 * Paging calls create for the first load and again after each invalidation. Each call builds a new
 * LeaderBoardDataSource from the same request and local source and posts it to dataSource, so an
 * observer always holds the current source.
 */
package datasource;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.leaderboard.LeaderBoardLocalSource;

import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardRequest;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;
import com.briroren.retailerloyalty.ui.main.home.repo.LeaderBoardDataSource;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds the leaderboard's paged data source for one request (type and user) and publishes each
 * new source through {@link #dataSource}.
 */
public final class ListDataSourceFactory extends DataSource.Factory<Integer, User_rank> {
    public final Context context;
    public final LeaderBoardRequest request;
    public final LeaderBoardLocalSource localSource;
    public final NetworkServices apiService;
    /**
     * Every source this factory makes shares this one CompositeDisposable. Clearing it disposes
     * everything any of those sources added.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<LeaderBoardDataSource> dataSource = new MutableLiveData<>();

    public ListDataSourceFactory(Context context, LeaderBoardRequest request, LeaderBoardLocalSource localSource, NetworkServices apiService) {
        this.context = context;
        this.request = request;
        this.localSource = localSource;
        this.apiService = apiService;
    }

    @Override
    public final DataSource<Integer, User_rank> create() {
        LeaderBoardDataSource source = new LeaderBoardDataSource(context, request, localSource, compositeDisposable);
        // postValue can be called from a background thread. Observers get the value later on the
        // main thread, and only the latest value if several are posted before delivery.
        dataSource.postValue(source);
        return source;
    }
}
