/*
 * Click listener for an FAQ row that hands the tap to the row's holder, which toggles the answer
 * pager. Index 0 and every other index run the same toggle, so the index given at construction
 * does not change the outcome.
 */
package support2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;

public final class SupportClickListener implements View.OnClickListener {
    public final int index;
    public final FaqViewHolder holder;
    public final SupportActivity activity;

    public SupportClickListener(FaqViewHolder faqViewHolder, SupportActivity supportActivity, int i) {
        this.index = i;
        this.holder = faqViewHolder;
        this.activity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SupportActivity supportActivity = this.activity;
        FaqViewHolder faqViewHolder = this.holder;
        switch (i) {
            case 0:
                // These checks fail with an exception if the holder or the activity was null at
                // construction.
                Intrinsics.checkNotNullParameter(faqViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(supportActivity, "$supportActivity");
                faqViewHolder.toggleAnswer(supportActivity);
                return;
            default:
                Intrinsics.checkNotNullParameter(faqViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(supportActivity, "$supportActivity");
                faqViewHolder.toggleAnswer(supportActivity);
                return;
        }
    }
}
