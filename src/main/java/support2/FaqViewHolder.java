/*
 * Row holder for one FAQ entry; each toggleAnswer call flips the answer pager and its tab strip
 * between shown and hidden and swaps the arrow icon to match.
 */
package support2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;

import binding.FaqItemBinding;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final FaqItemBinding binding;
    public boolean expanded;

    public FaqViewHolder(FaqItemBinding faqItemBinding) {
        super(faqItemBinding.root);
        this.binding = faqItemBinding;
        // Starts true, and true means the next toggle will show the answers, not that they are
        // shown now.
        this.expanded = true;
    }

    public final void toggleAnswer(SupportActivity supportActivity) {
        boolean z = this.expanded;
        FaqItemBinding faqItemBinding = this.binding;
        if (z) {
            Glide.with(supportActivity).load(R.drawable.ic_arrow_drop_up).placeholder(R.drawable.ic_broken_image).into(faqItemBinding.imgFaqAnswer);
            faqItemBinding.viewPagerFaqImg.setVisibility(View.VISIBLE);
            faqItemBinding.tabFaqImg.setVisibility(View.VISIBLE);
        } else {
            Glide.with(supportActivity).load(R.drawable.ic_arrow_drop_down).placeholder(R.drawable.ic_broken_image).into(faqItemBinding.imgFaqAnswer);
            faqItemBinding.viewPagerFaqImg.setVisibility(View.GONE);
            faqItemBinding.tabFaqImg.setVisibility(View.GONE);
        }
        // Flipped after the views change; for example, true shows the answers and becomes false,
        // so the next call hides them.
        this.expanded = !this.expanded;
    }
}
