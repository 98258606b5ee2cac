/*
 * Copies reward data out of a network response into the local Room cache when run as an RxJava
 * Action. Type 0 reads a GetRewardCategoryModel and writes its sub-categories through
 * subCategoryItemDao; any other type reads a SubCategoryItemsModel and writes its items through
 * itemDao. Each path rebuilds every row with a fixed value of 1 in the slot where the paged insert
 * stores the page key. It then inserts the batch inside one transaction and logs, instead of
 * throwing, when something fails.
 */
package app.rewards.task;

import android.util.Log;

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

public final class RewardInsertSafeTask implements io.reactivex.functions.Action {
    public final int type;
    public final CommonResponseModel response;
    public final RewardRepo repo;

    public RewardInsertSafeTask(CommonResponseModel commonResponseModel, RewardRepo rewardRepo, int type) {
        this.type = type;
        this.response = commonResponseModel;
        this.repo = rewardRepo;
    }

    @Override
    public final void run() {
        // Fixed at 1 and written into every rebuilt row, so all rows saved by this task carry the
        // same value there.
        Integer integer = 1;
        switch (this.type) {
            case 0: {
                try {
                    ArrayList<GetRewardCategoryModel.SubCategoryItems> subCategoryItems = new ArrayList<>();
                    subCategoryItems.clear();
                    // A response whose data is not a GetRewardCategoryModel throws
                    // ClassCastException here; the outer catch logs it and nothing is inserted.
                    GetRewardCategoryModel getRewardCategoryModel = (GetRewardCategoryModel) this.response.getResponseData();
                    List<GetRewardCategoryModel.SubCategoryItems> subCategoriesList;
                    // A null model or a null list becomes an empty list, so the loop runs zero
                    // times and an empty batch goes to the insert instead of raising a
                    // NullPointerException.
                    if (getRewardCategoryModel == null || (subCategoriesList = getRewardCategoryModel.getSubCategories()) == null) {
                        subCategoriesList = (List) EmptyList.INSTANCE;
                    }
                    for (GetRewardCategoryModel.SubCategoryItems categoryItem : subCategoriesList) {
                        // Copies each field across one by one and puts the fixed value in the last
                        // slot; only these new objects are added to the batch, not the ones from
                        // the response.
                        GetRewardCategoryModel.SubCategoryItems catItemsModel = new GetRewardCategoryModel.SubCategoryItems(
                                categoryItem.getShotDesc(),
                                categoryItem.getImageUrl(),
                                categoryItem.getId(),
                                categoryItem.getName(),
                                categoryItem.getCreatedAt(),
                                categoryItem.getUpdatedAt(),
                                categoryItem.getCategory(),
                                integer
                        );
                        subCategoryItems.add(catItemsModel);
                    }

                    AppDatabase appDatabase = this.repo.appDatabase;
                    if (appDatabase != null) {
                        SubCategoryItemDao insertRewardCat = appDatabase.subCategoryItemDao();
                        if (insertRewardCat != null) {
                            SubCategoryItemDao rewardCategoryDaoImpl = insertRewardCat;
                            RoomDatabase __db = rewardCategoryDaoImpl.database;
                            __db.assertNotSuspendingTransaction();
                            // The whole batch is inserted in one transaction: if insert throws,
                            // setTransactionSuccessful is skipped, endTransaction rolls back every
                            // row of the batch, and the outer catch logs the error, so the
                            // completion log is skipped.
                            __db.beginTransaction();
                            try {
                                rewardCategoryDaoImpl.insertionAdapter.insert(subCategoryItems);
                                __db.setTransactionSuccessful();
                            } finally {
                                __db.endTransaction();
                            }
                        }
                    }
                    // Also written when the database or DAO was null and nothing was inserted.
                    Log.d("RewardRepo", "Insertion:Completed-Reward");
                } catch (Exception e10) {
                    Log.e("DB-Error", e10.getLocalizedMessage());
                }
            }
            return;
            default: {
                try {
                    ArrayList<SubCategoryItemsModel.Items> arrayList = new ArrayList<>();
                    arrayList.clear();
                    // Same cast-and-fallback rule as the type 0 branch, applied to
                    // SubCategoryItemsModel.
                    SubCategoryItemsModel subCategoryItemsModel = (SubCategoryItemsModel) this.response.getResponseData();
                    List<SubCategoryItemsModel.Items> itemsList;
                    if (subCategoryItemsModel == null || (itemsList = subCategoryItemsModel.getItems()) == null) {
                        itemsList = (List) EmptyList.INSTANCE;
                    }

                    for (SubCategoryItemsModel.Items item : itemsList) {
                        // getStoredUserPoint is parsed once per item. A value that is not a
                        // decimal integer, such as "12.5", throws NumberFormatException outside
                        // the inner try, so the outer catch logs it and no item of the batch is
                        // saved. With an empty item list the point is never parsed.
                        SubCategoryItemsModel.Items items = new SubCategoryItemsModel.Items(
                                item.getDetail(),
                                item.getIconUrl(),
                                item.getId(),
                                item.getName(),
                                item.getPoint(),
                                item.getSubCategoryId(),
                                integer,
                                Integer.valueOf(Integer.parseInt(this.repo.getStoredUserPoint())),
                                false
                        );
                        arrayList.add(items);
                    }

                    // A failed insert is only logged; the completion message is still written.
                    try {
                        AppDatabase appData = this.repo.appDatabase;
                        if (appData != null) {
                            ItemDao insertRewardItems = appData.itemDao();
                            if (insertRewardItems != null) {
                                ItemDao itemsDao_Impl = insertRewardItems;
                                RoomDatabase __db = itemsDao_Impl.database;
                                __db.assertNotSuspendingTransaction();
                                __db.beginTransaction();
                                try {
                                    itemsDao_Impl.insertionAdapter.insert(arrayList);
                                    __db.setTransactionSuccessful();
                                } finally {
                                    __db.endTransaction();
                                }
                            }
                        }
                    } catch (Exception e11) {
                        Log.e("JANEDOE", String.valueOf(e11.getLocalizedMessage()));
                    }
                    Log.d("RewardRepo", "Insertion:Completed-Reward");
                } catch (Exception e112) {
                    Log.e("DB-Error", e112.getLocalizedMessage());
                }
            }
            return;
        }
    }
}
