package support2;

import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;

import binding.FaqItemBinding;

/**
 * Row holder for one FAQ question. It stores whether the answer pager is open.
 */
public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final FaqItemBinding binding;
    public boolean expanded;

    public FaqViewHolder(FaqItemBinding faqItemBinding) {
        super(faqItemBinding.root);
        this.binding = faqItemBinding;
        // true here means the next toggle will show the pager. It does not mean the pager is
        // showing now.
        this.expanded = true;
    }

    public final void toggleAnswer(SupportActivity supportActivity) {
        boolean z = this.expanded;
        FaqItemBinding faqItemBinding = this.binding;
        // Shows or hides the answer pager and its tabs together, swaps the arrow drawable, and
        // then flips the flag. One click alternates between the two states.
        if (z) {
            ((com.bumptech.glide.i_2) com.bumptech.glide.b_2.c(supportActivity).c(supportActivity).i().h(R.drawable.ic_broken_image)).M(R.drawable.ic_arrow_drop_up).H(faqItemBinding.imgFaqAnswer);
            faqItemBinding.viewPagerFaqImg.setVisibility(0);
            faqItemBinding.tabFaqImg.setVisibility(0);
        } else {
            ((com.bumptech.glide.i_2) com.bumptech.glide.b_2.c(supportActivity).c(supportActivity).i().h(R.drawable.ic_broken_image)).M(R.drawable.ic_arrow_drop_down).H(faqItemBinding.imgFaqAnswer);
            faqItemBinding.viewPagerFaqImg.setVisibility(8);
            faqItemBinding.tabFaqImg.setVisibility(8);
        }
        this.expanded = !this.expanded;
    }
}
