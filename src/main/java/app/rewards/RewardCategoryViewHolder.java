/*
 * Holds one reward category row and fills it from a SubCategoryItems. The name goes into the
 * title. The image is loaded through an SVG loader when the URL ends in ".svg" and through Glide
 * otherwise. A click listener set on the progress container carries both the item and the
 * listener.
 */
package app.rewards;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import binding.RewardCategoryItemBinding;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel;

public final class RewardCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int INIT_MARKER;
    public final RewardCategoryItemBinding binding;
    public final Context context;

    static {
        // The adapter reads INIT_MARKER before creating holders, and its value carries no meaning.
        INIT_MARKER = 0;
    }

    public RewardCategoryViewHolder(RewardCategoryItemBinding rewardCategoryItemBinding, Context context) {
        super(rewardCategoryItemBinding.root);
        this.binding = rewardCategoryItemBinding;
        this.context = context;
    }

    public final void bind(GetRewardCategoryModel.SubCategoryItems subCategoryItems, RewardItemListener rewardItemListener) {
        RewardCategoryItemBinding rewardCategoryItemBinding = this.binding;
        // String.valueOf turns a null name into the text "null" instead of failing.
        rewardCategoryItemBinding.tvTitle.setText(String.valueOf(subCategoryItems.getName()));
        String imageUrl = subCategoryItems.getImageUrl();
        // The suffix test is case-sensitive, so ".SVG" goes to Glide. A null URL also goes to
        // Glide.
        boolean isSvg = imageUrl != null && kotlin.text.StringsKt.endsWith(imageUrl, ".svg", false);
        AppCompatImageView imageView = rewardCategoryItemBinding.imgId;
        Context context = this.context;
        if (isSvg) {
            svg.SvgLoader.getInstance().with(context).load(imageView, Uri.parse(subCategoryItems.getImageUrl()));
        } else {
            // Glide caches both the source and the transformed images on disk and shows
            // ic_broken_image until the image arrives.
            com.bumptech.glide.Glide.with(context).load(subCategoryItems.getImageUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.ic_broken_image).into(imageView);
        }
        rewardCategoryItemBinding.progressContainer.setOnClickListener(new com.google.android.material.snackbar.a_2(7, subCategoryItems, rewardItemListener));
    }
}
