/*
 * Diffs lists of SubCategoryItemsModel.Items. Entries with the same id are the same item, and
 * equal objects need no rebind. A changed item with an unchanged id is therefore updated in place
 * instead of being removed and inserted again.
 */
package app.rewards;

import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;

public final class SubCategoryItemsDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        SubCategoryItemsModel.Items items = (SubCategoryItemsModel.Items) obj;
        SubCategoryItemsModel.Items items2 = (SubCategoryItemsModel.Items) obj2;
        // The casts run before the checks, so an element of any other type fails with
        // ClassCastException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items2, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(items, items2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SubCategoryItemsModel.Items items = (SubCategoryItemsModel.Items) obj;
        SubCategoryItemsModel.Items items2 = (SubCategoryItemsModel.Items) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items2, "newItem");
        return items.getId() == items2.getId();
    }
}
