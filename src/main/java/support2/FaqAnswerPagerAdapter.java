/*
 * ViewPager2 adapter that turns each FAQ answer into its own FaqAnswerFragment page.
 * createFragment serialises the answer at the requested position to JSON with Gson and passes it
 * under the key "faq answer image" in the fragment's arguments. The arguments Bundle survives when
 * FragmentStateAdapter recreates the page.
 */
package support2;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.support.ui.faq.FaqAnswerFragment;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;

import java.util.List;

public final class FaqAnswerPagerAdapter extends FragmentStateAdapter {
    public final List items;

    public FaqAnswerPagerAdapter(SupportActivity supportActivity, List list) {
        super(supportActivity);
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        int i2 = FaqAnswerFragment.NO_VALUE;
        String json = new Gson().toJson(this.items.get(i));
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(it[position])");
        Fragment fragment = new FaqAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("faq answer image", json);
        fragment.setArguments(bundle);
        return fragment;
    }
}
