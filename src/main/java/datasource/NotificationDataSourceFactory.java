/*
 * Paging calls create for the first load and after each invalidation. Each call builds a new
 * source from the same repo, disposables and url, and posts it to notificationLiveData.
 */
package datasource;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.briroren.retailerloyalty.ui.main.notification.NotificationDataSource;
import com.briroren.retailerloyalty.ui.main.notification.NotificationRepo;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds a NotificationDataSource for the notification URL and publishes each new source, so the
 * screen can follow its load state.
 */
public final class NotificationDataSourceFactory extends DataSource.Factory {
    public final Context context;
    public final NotificationRepo repo;
    /**
     * The caller supplies the disposables, so the caller is responsible for clearing them. Every
     * source made here adds to this same container.
     */
    public final CompositeDisposable compositeDisposable;
    /**
     * Every source this factory creates gets the same url.
     */
    public final String url;
    public final MutableLiveData<NotificationDataSource> notificationLiveData = new MutableLiveData<>();

    public NotificationDataSourceFactory(Context context, NotificationRepo repo, CompositeDisposable compositeDisposable, String url) {
        this.context = context;
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
        this.url = url;
    }

    @Override
    public DataSource create() {
        NotificationDataSource source = new NotificationDataSource(context, repo, compositeDisposable, url);
        // Observers get the source later on the main thread, and only the latest one if several
        // are posted before delivery.
        notificationLiveData.postValue(source);
        return source;
    }
}
