/*
 * Caches the first passbook page from a server response as an RxJava Action. Each returned entry
 * is rebuilt with its creation date parsed to milliseconds and a fixed page number of 1. The batch
 * is inserted through the repo database's passbook DAO, and then saveLoyaltySync is called on the
 * repo's preferences.
 */
package app.passbook.tasks;

import io.reactivex.functions.Action;

import android.util.Log;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookResponse;
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookRepo;
import com.briroren.retailerloyalty.util.AppUtils;


import dao.PassbookDaoImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class PassbookInsertTask implements Action {
    public final CommonResponseModel response;
    public final PassbookRepo repo;

    public PassbookInsertTask(CommonResponseModel response, PassbookRepo repo) {
        this.response = response;
        this.repo = repo;
    }

    @Override
    public final void run() {
        CommonResponseModel response = this.response;
        PassbookRepo repo = this.repo;
        // Stores the first page of passbook entries in the local database
        try {
            ArrayList<Entries> list = new ArrayList<>();
            list.clear();
            PassbookResponse responseData = (PassbookResponse) response.getResponseData();
            List entries;
            // A null response body or entry list gives an empty loop, so an empty batch is
            // inserted and saveLoyaltySync still runs.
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
                // The formatted text must match dd-MM-yyyy; a parse failure on any entry skips
                // both the whole insert and saveLoyaltySync.
                Long createdTime = new SimpleDateFormat("dd-MM-yyyy").parse(createdDateText).getTime();
                // Rows are always tagged as page 1, unlike PassbookCacheTask, which reads the page
                // from its load params.
                Integer page = 1;
                list.add(new Entries(0, id, eventName, point, isRedeemed, isExpired, relatedId, createdAt, updatedAt, user, event,
                        subEvent, activation, createdDate, createdTime, page));
            }
            AppDatabase database = repo.appDatabase;
            // With a null database or DAO nothing is stored, but saveLoyaltySync and the
            // completion log still run.
            if (database != null) {
                PassbookDaoImpl dao = database.passbookDao();
                if (dao != null) {
                    dao.insertAll(list);
                }
            }
            ((AppPreferencesImpl) repo.appSharedPreferences).saveLoyaltySync();
            // Reached only after insertAll and saveLoyaltySync both return without throwing.
            Log.d("PassbookRepo", "Insertion:Completed-passbook");
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the Action reports success either way.
            Log.e("DB-Error", e.getLocalizedMessage());
        }
    }
}
