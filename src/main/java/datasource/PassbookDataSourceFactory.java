/*
 * Paging calls create for the first load and again after each invalidation. Each call builds a new
 * PassbookDataSource from the same request, repo and disposables.
 */
package datasource;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookRequest;
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookDataSource;
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookRepo;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds a PassbookDataSource for one request and publishes each new source through
 * passbooksLiveData, so the screen can follow its state and retry its last failed load.
 */
public final class PassbookDataSourceFactory extends DataSource.Factory {
    public final Context context;
    public final PassbookRequest request;
    public final PassbookRepo repo;
    /**
     * The caller supplies this container and is responsible for clearing it. Every source made
     * here shares it.
     */
    public final CompositeDisposable compositeDisposable;
    public final MutableLiveData<PassbookDataSource> passbooksLiveData = new MutableLiveData<>();

    public PassbookDataSourceFactory(Context context, PassbookRequest request, PassbookRepo repo, CompositeDisposable compositeDisposable) {
        this.context = context;
        this.request = request;
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public DataSource create() {
        PassbookDataSource source = new PassbookDataSource(context, request, repo, compositeDisposable);
        // postValue can be called off the main thread. Observers get the source later, and only
        // the latest one if several are posted before delivery.
        passbooksLiveData.postValue(source);
        return source;
    }
}
