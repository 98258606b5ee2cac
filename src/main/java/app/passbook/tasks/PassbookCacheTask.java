/*
 * Runs one of two passbook jobs as an RxJava Action, chosen by kind. Kinds 0 and 1 pass the stored
 * load params and callback to PassbookDataSource.loadAfter. Any other kind treats source as a
 * server response and handler as a PassbookRepo. It rebuilds each returned entry with a parsed
 * creation date and the page key from params, then inserts the batch through the repo database's
 * passbook DAO. Because source and handler are untyped, the caller must pair them with the kind
 * that expects their types.
 */
package app.passbook.tasks;

import io.reactivex.functions.Action;

import android.util.Log;

import androidx.paging.PageKeyedDataSource;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookResponse;
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookDataSource;
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookRepo;
import com.briroren.retailerloyalty.util.AppUtils;


import dao.PassbookDaoImpl;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class PassbookCacheTask implements Action {
    /**
     * 0 or 1 selects a paging load; any other value selects caching, and this also decides how
     * source and handler are cast.
     */
    public final int kind;
    public final PageKeyedDataSource.LoadParams params;
    /**
     * Must be a PassbookDataSource for kinds 0 and 1, and a CommonResponseModel otherwise.
     */
    public final Object source;
    /**
     * Must be a PageKeyedDataSource.LoadCallback for kinds 0 and 1, and a PassbookRepo otherwise.
     */
    public final Object handler;

    public PassbookCacheTask(Object source, PageKeyedDataSource.LoadParams params, Object handler, int kind) {
        this.kind = kind;
        this.source = source;
        this.params = params;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 run the identical loadAfter call.
            case 0:
                ((PassbookDataSource) this.source).loadAfter(this.params, (PageKeyedDataSource.LoadCallback) this.handler);
                return;
            case 1:
                ((PassbookDataSource) this.source).loadAfter(this.params, (PageKeyedDataSource.LoadCallback) this.handler);
                return;
            default: {
                // Stores the page of passbook entries in the local database
                CommonResponseModel model = (CommonResponseModel) this.source;
                // These casts sit outside the try, so a source or handler of another type throws
                // out of run instead of being logged.
                PassbookRepo repo = (PassbookRepo) this.handler;
                try {
                    ArrayList<Entries> list = new ArrayList<>();
                    list.clear();
                    PassbookResponse responseData = (PassbookResponse) model.getResponseData();
                    List entries;
                    // A missing response body or entry list becomes an empty list, so the loop is
                    // skipped and insertAll receives an empty batch.
                    if (responseData == null || (entries = responseData.getEntries()) == null) {
                        entries = EmptyList.INSTANCE;
                    }
                    for (Entries entry : (List<Entries>) entries) {
                        Integer id = entry.getId();
                        String eventName = entry.getEvent_name();
                        Integer point = entry.getPoint();
                        Boolean isRedeemed = entry.is_redeemed();
                        Boolean isExpired = entry.is_expired();
                        Integer relatedId = entry.getRelated_id();
                        String createdAt = entry.getCreated_at();
                        String updatedAt = entry.getUpdated_at();
                        Integer user = entry.getUser();
                        Integer event = entry.getEvent();
                        Integer subEvent = entry.getSub_event();
                        Integer activation = entry.getActivation();
                        String createdDate = AppUtils.formatDate(AppUtils.parseDate(entry.getCreated_at()));
                        String createdDateText = AppUtils.formatDate(AppUtils.parseDate(entry.getCreated_at()));
                        // The formatted date text is parsed with the dd-MM-yyyy pattern into epoch
                        // milliseconds in the default time zone; a parse failure on any entry
                        // jumps to the catch, so none of the page is inserted.
                        Long createdTime = new SimpleDateFormat("dd-MM-yyyy").parse(createdDateText).getTime();
                        // Each row is stamped with the page key from the load params; a null key
                        // stores null, and a non-Integer key throws into the catch.
                        Integer page = (Integer) this.params.key;
                        list.add(new Entries(0, id, eventName, point, isRedeemed, isExpired, relatedId, createdAt, updatedAt,
                                user, event, subEvent, activation, createdDate, createdTime, page));
                    }
                    AppDatabase database = repo.appDatabase;
                    // A null database or DAO skips the insert silently, yet the completion log
                    // below still runs.
                    if (database != null) {
                        PassbookDaoImpl dao = database.passbookDao();
                        if (dao != null) {
                            dao.insertAll(list);
                        }
                    }
                    Log.d("PassbookRepo", "Insertion:Completed-passbook");
                } catch (Exception e) {
                    // Failures are only logged, so run returns normally and the Action completes
                    // without an error.
                    Log.e("DB-Error", e.getLocalizedMessage());
                }
                return;
            }
        }
    }
}
