/*
 * Saves one page of reward data from a network response into Room, storing the paging load key
 * with each row. Type 0 handles a GetRewardCategoryModel and writes through subCategoryItemDao;
 * every other type handles a SubCategoryItemsModel and writes through itemDao. Each branch casts
 * the response, falls back to an empty list when the model or its list is null, rebuilds each row
 * and inserts the batch in one transaction. It catches any exception, so run logs rather than
 * throws.
 */
package app.rewards.task;

import android.util.Log;

import androidx.paging.PageKeyedDataSource;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel;
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo;

import store.ItemDao;
import store.SubCategoryItemDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import androidx.room.RoomDatabase;

public final class RewardInsertTask implements io.reactivex.functions.Action {
    public final int type;
    public final CommonResponseModel response;
    /**
     * Only key is read, and it must be an Integer or null, because each branch casts it to Integer
     * for every row.
     */
    public final PageKeyedDataSource.LoadParams params;
    public final RewardRepo repo;

    public RewardInsertTask(CommonResponseModel commonResponseModel, PageKeyedDataSource.LoadParams params, RewardRepo rewardRepo, int type) {
        this.type = type;
        this.response = commonResponseModel;
        this.params = params;
        this.repo = rewardRepo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                try {
                    ArrayList<GetRewardCategoryModel.SubCategoryItems> arrayList = new ArrayList<>();
                    arrayList.clear();
                    // If the response data is some other type, ClassCastException jumps to the
                    // catch and nothing is written.
                    GetRewardCategoryModel getRewardCategoryModel = (GetRewardCategoryModel) this.response.getResponseData();
                    List<GetRewardCategoryModel.SubCategoryItems> responseData;
                    // A null model and a null list both fall back to an empty list; for example, a
                    // response with no data still opens and commits a transaction with zero rows.
                    if (getRewardCategoryModel == null || (responseData = getRewardCategoryModel.getSubCategories()) == null) {
                        responseData = (List) EmptyList.INSTANCE;
                    }
                    for (GetRewardCategoryModel.SubCategoryItems next : responseData) {
                        // Each row is rebuilt with the same params.key value in its last slot. If d
                        // holds a non-null value that is not an Integer, the cast throws
                        // ClassCastException, and the catch below drops the whole batch.
                        GetRewardCategoryModel.SubCategoryItems subCategoryItems = new GetRewardCategoryModel.SubCategoryItems(next.getShotDesc(), next.getImageUrl(), next.getId(), next.getName(), next.getCreatedAt(), next.getUpdatedAt(), next.getCategory(), (Integer) this.params.key);
                        arrayList.add(subCategoryItems);
                    }
                    AppDatabase appDatabase = this.repo.appDatabase;
                    if (appDatabase != null) {
                        SubCategoryItemDao rewardCategoryDao = appDatabase.subCategoryItemDao();
                        if (rewardCategoryDao != null) {
                            SubCategoryItemDao rewardCategoryDaoImpl = rewardCategoryDao;
                            RoomDatabase __db = rewardCategoryDaoImpl.database;
                            __db.assertNotSuspendingTransaction();
                            // One transaction per page: a failure part way through rolls back all
                            // rows of this batch via endTransaction, and the catch logs it, so the
                            // completion log is skipped.
                            __db.beginTransaction();
                            try {
                                rewardCategoryDaoImpl.insertionAdapter.insert(arrayList);
                                __db.setTransactionSuccessful();
                            } finally {
                                __db.endTransaction();
                            }
                        }
                    }
                    // Also written when the database or DAO is null and the batch was dropped.
                    Log.d("RewardRepo", "Insertion:Completed-Reward");
                } catch (Exception e10) {
                    Log.e("DB-Error", e10.getLocalizedMessage());
                }
                return;
            default:
                try {
                    ArrayList<SubCategoryItemsModel.Items> arrayList2 = new ArrayList<>();
                    arrayList2.clear();
                    // Same cast and empty-list fallback as the category branch, applied to
                    // SubCategoryItemsModel.
                    SubCategoryItemsModel getItemByCategoryRequest = (SubCategoryItemsModel) this.response.getResponseData();
                    List<SubCategoryItemsModel.Items> responseData;
                    if (getItemByCategoryRequest == null || (responseData = getItemByCategoryRequest.getItems()) == null) {
                        responseData = (List) EmptyList.INSTANCE;
                    }
                    for (SubCategoryItemsModel.Items clazzModel : responseData) {
                        // Example: with params.key 3 and a stored user point of "150", every saved
                        // item carries 3 and 150, with false in its last slot. The stored point is
                        // parsed per item; a non-integer value throws NumberFormatException, which
                        // the catch below turns into a log line with no rows written.
                        SubCategoryItemsModel.Items itemsModel = new SubCategoryItemsModel.Items(clazzModel.getDetail(), clazzModel.getIconUrl(), clazzModel.getId(), clazzModel.getName(), clazzModel.getPoint(), clazzModel.getSubCategoryId(), (Integer) this.params.key, Integer.valueOf(Integer.parseInt(this.repo.getStoredUserPoint())), false);
                        arrayList2.add(itemsModel);
                    }
                    AppDatabase appDatabase = this.repo.appDatabase;
                    if (appDatabase != null) {
                        ItemDao itemsDao = appDatabase.itemDao();
                        if (itemsDao != null) {
                            ItemDao itemsDao_Impl = itemsDao;
                            RoomDatabase __db = itemsDao_Impl.database;
                            __db.assertNotSuspendingTransaction();
                            __db.beginTransaction();
                            try {
                                // An insert failure here has no inner catch of its own, so it also
                                // skips the completion log below.
                                itemsDao_Impl.insertionAdapter.insert(arrayList2);
                                __db.setTransactionSuccessful();
                            } finally {
                                __db.endTransaction();
                            }
                        }
                    }
                    Log.d("RewardRepo", "Insertion:Completed-Reward");
                } catch (Exception e11) {
                    Log.e("DB-Error", e11.getLocalizedMessage());
                }
                return;
        }
    }
}
