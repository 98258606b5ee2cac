/*
 * Handles several clicks on RewardStorePurchaseActivity with one listener class; the action code
 * picks the branch. Code 0 returns a result and closes the screen, code 1 does nothing, and any
 * other code submits an order of the activity's selected items. Submission is used only when
 * online: it builds the order body, posts it through the view model's repository, observes the
 * reply with the activity as lifecycle owner and shows the progress view; offline it shows the
 * no-internet dialog and hides the progress view.
 */
package com.briroren.retailerloyalty.ui.main.rewards.view;

import app.dispatch.DispatchCallback;

import android.content.Intent;
import android.view.View;

import com.briroren.retailerloyalty.ui.main.rewards.model.PostStoreOrderModel;
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;
import com.briroren.retailerloyalty.ui.main.rewards.viewmodel.PostOrderViewModel;
import com.briroren.retailerloyalty.util.AppUtils;

import app.ui.common.DateUtils;

import binding.RewardStorePurchaseBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RewardStorePurchaseClickListener implements android.view.View.OnClickListener {
    /**
     * 0 finishes with a result, 1 is a no-op, any other value submits the order.
     */
    public final int action;
    public final RewardStorePurchaseActivity activity;
    public RewardStorePurchaseClickListener(RewardStorePurchaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        RewardStorePurchaseActivity activity = this.activity;

        switch (action) {
            case 0: {int i2 = RewardStorePurchaseActivity.stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                intent.putExtra("location_result", "Jordan");
                // -1 is Activity.RESULT_OK; the caller receives the fixed "location_result" extra.
                activity.setResult(-1, intent);
                activity.finish();
                break;
            }
            case 1: {int i3 = RewardStorePurchaseActivity.stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                break;
            }
            default: {int i4 = RewardStorePurchaseActivity.stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SimpleDateFormat dateFormat = DateUtils.dateFormat;
                boolean online = AppUtils.isOnline(activity);
                if (online) {
                    ArrayList<PostStoreOrderModel.OrderItem> items = new ArrayList<>();
                    items.clear();
                    // Each selected item becomes one order line with quantity 1, so an item listed
                    // twice gives two lines and an empty selection posts an order with no lines.
                    for (SubCategoryItemsModel.Items item : (ArrayList<SubCategoryItemsModel.Items>) activity.selectedItems) {
                        items.add(new PostStoreOrderModel.OrderItem(
                                item.getId(),
                                1
                        ));
                    }
                    // The timestamp is formatted in UTC as year-month-day and 24-hour time,
                    // whatever the device time zone.
                    SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String timeStamp = utcFormat.format(new Date());

                    PostStoreOrderModel bodyParam = new PostStoreOrderModel(
                            timeStamp,
                            items
                    );


                    PostOrderViewModel postOrderViewModel = (PostOrderViewModel) activity.viewModelLazy.getValue();
                    // The activity is the lifecycle owner, so the reply is delivered to
                    // DispatchCallback only while the activity is active, and the observer is
                    // removed when it is destroyed.
                    postOrderViewModel.repo.postStoreOrder(bodyParam).observe(
                            activity, new DispatchCallback(activity, 24)
                    );
                    RewardStorePurchaseBinding rewardStorePurchaseBinding6 = activity.binding;
                    // Throws UninitializedPropertyAccessException if the binding was never set.
                    if (rewardStorePurchaseBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    rewardStorePurchaseBinding6.progressView.setVisibility(View.VISIBLE);

                } else {
                    // The dialog's button callback does nothing; it only closes the dialog.
                    AppUtils.showNoInternetDialog(activity, view -> Unit.INSTANCE);
                    RewardStorePurchaseBinding rewardStorePurchaseBinding7 = activity.binding;
                    if (rewardStorePurchaseBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    rewardStorePurchaseBinding7.progressView.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
