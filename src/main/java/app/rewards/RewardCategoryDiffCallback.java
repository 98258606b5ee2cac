/*
 * Lets the paged adapter diff lists of reward sub-categories. Two entries are the same item when
 * their ids match. Their contents are unchanged when the objects are equal by equals. An item with
 * the same id but changed fields is therefore rebound in place, not removed and inserted again, so
 * its row keeps its position and needs no insert or remove animation.
 */
package app.rewards;

import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel;

public final class RewardCategoryDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        GetRewardCategoryModel.SubCategoryItems subCategoryItems = (GetRewardCategoryModel.SubCategoryItems) obj;
        GetRewardCategoryModel.SubCategoryItems subCategoryItems2 = (GetRewardCategoryModel.SubCategoryItems) obj2;
        // The casts run before these checks, so an element of any other type fails with
        // ClassCastException instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subCategoryItems, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subCategoryItems2, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(subCategoryItems, subCategoryItems2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        GetRewardCategoryModel.SubCategoryItems subCategoryItems = (GetRewardCategoryModel.SubCategoryItems) obj;
        GetRewardCategoryModel.SubCategoryItems subCategoryItems2 = (GetRewardCategoryModel.SubCategoryItems) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subCategoryItems, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subCategoryItems2, "newItem");
        // Only the id decides identity, so the other fields may differ freely between old and new.
        return subCategoryItems.getId() == subCategoryItems2.getId();
    }
}
