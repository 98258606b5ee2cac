/*
 * Groups the views of one FAQ row, the question text and the answer pager with its tab strip, as
 * public final fields set once by the constructor. The views come from the caller already found
 * and are stored without checks, so a null argument stays null in its field. Each parameter has a
 * distinct type, so a swapped pair of arguments fails to compile.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of one FAQ row (adapter_faq): the question line and the answer pager with its tabs.
 */
public final class FaqItemBinding {
    public final CardView root;
    public final AppCompatImageView imgFaqAnswer;
    public final LinearLayoutCompat lytFaq;
    public final TabLayout tabFaqImg;
    public final TextView txtFaq;
    public final ViewPager2 viewPagerFaqImg;

    public FaqItemBinding(CardView root, AppCompatImageView imgFaqAnswer, LinearLayoutCompat lytFaq, TabLayout tabFaqImg, TextView txtFaq, ViewPager2 viewPagerFaqImg) {
        this.root = root;
        this.imgFaqAnswer = imgFaqAnswer;
        this.lytFaq = lytFaq;
        this.tabFaqImg = tabFaqImg;
        this.txtFaq = txtFaq;
        this.viewPagerFaqImg = viewPagerFaqImg;
    }
}
