/*
 * RecyclerView adapter listing FAQ questions, each row with a collapsible pager of answers.
 * onCreateViewHolder inflates adapter_faq and checks that every required child exists before
 * building the binding. onBindViewHolder sets the question text, gives the row's ViewPager2 a
 * fresh FaqAnswerPagerAdapter, ties a TabLayout to it as an indicator, and wires both the arrow
 * image and the row layout to the holder's toggle. The expanded state lives in the FaqViewHolder,
 * not in the adapter, so it follows the recycled holder rather than the question.
 */
package support2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;

import binding.FaqItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {
    public final SupportActivity activity;
    /**
     * Each element must be a FaqModel FaqQuestion, since onBindViewHolder casts it.
     */
    public ArrayList questions;

    public FaqAdapter(SupportActivity supportActivity, ArrayList arrayList) {
        this.activity = supportActivity;
        this.questions = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        Object obj = this.questions.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "questions[position]");
        FaqModel.FaqQuestion faqQuestion = (FaqModel.FaqQuestion) obj;
        SupportActivity supportActivity = this.activity;
        // This check runs on every bind, so a null activity fails when the first row binds.
        Intrinsics.checkNotNullParameter(supportActivity, "supportActivity");
        FaqItemBinding faqItemBinding = faqViewHolder.binding;
        faqItemBinding.txtFaq.setText(faqQuestion.getQuestion());
        List answers = faqQuestion.getAnswers();
        if (answers == null) {
            answers = new ArrayList();
        }
        // Each bind builds a new pager adapter from the question's answers. A null answers
        // list binds an empty pager.
        faqItemBinding.viewPagerFaqImg.setAdapter(new FaqAnswerPagerAdapter(supportActivity, answers));
        // The tab configuration callback is empty, so the tabs get no text or icon and act only as
        // position markers. attach must come after setAdapter because TabLayoutMediator needs the
        // pager to already have an adapter.
        new TabLayoutMediator(faqItemBinding.tabFaqImg, faqItemBinding.viewPagerFaqImg, (tab, position) -> { }).attach();
        // The listeners with index 0 and index 1 both call toggleAnswer, so tapping the arrow or
        // the row does the same thing.
        faqItemBinding.imgFaqAnswer.setOnClickListener(new SupportClickListener(faqViewHolder, supportActivity, 0));
        faqItemBinding.lytFaq.setOnClickListener(new SupportClickListener(faqViewHolder, supportActivity, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.adapter_faq, recyclerView, false);
        int i2 = R.id.img_faq_answer;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.img_faq_answer);
        if (appCompatImageView != null) {
            i2 = R.id.lyt_faq;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate.findViewById(R.id.lyt_faq);
            if (linearLayoutCompat != null) {
                i2 = R.id.tab_faq_img;
                TabLayout tabLayout = (TabLayout) inflate.findViewById(R.id.tab_faq_img);
                if (tabLayout != null) {
                    i2 = R.id.txt_faq;
                    TextView textView = (TextView) inflate.findViewById(R.id.txt_faq);
                    if (textView != null) {
                        i2 = R.id.view_pager_faq_img;
                        ViewPager2 viewPager2 = (ViewPager2) inflate.findViewById(R.id.view_pager_faq_img);
                        if (viewPager2 != null) {
                            // The root view is cast to CardView, so the layout's root must be a
                            // CardView.
                            return new FaqViewHolder(new FaqItemBinding((CardView) inflate, appCompatImageView, linearLayoutCompat, tabLayout, textView, viewPager2));
                        }
                    }
                }
            }
        }
        // i2 names the first child view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
