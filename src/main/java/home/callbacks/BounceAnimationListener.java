/*
 * When an animation ends, this listener loads the bounce animation resource and starts it on the
 * home fragment's bounce view. Only the end callback does work; the start and repeat callbacks are
 * empty.
 */
package home.callbacks;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;

import binding.HomeFragmentBinding;

public final class BounceAnimationListener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public BounceAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Log.e("jhjhjhjkhkjh", "yes");
        HomeFragment fragment = this.fragment;
        // A fresh Animation is loaded on every end, using the fragment's activity as context.
        // requireActivity throws if the fragment is no longer attached at that moment.
        Animation loadAnimation = AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.bounce);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(requireActivity(), R.anim.bounce)");
        HomeFragmentBinding homeFragmentBinding = fragment.getBinding();
        // The binding must be non-null here, so this callback relies on the fragment's view still
        // existing when the animation ends.
        kotlin.jvm.internal.Intrinsics.checkNotNull(homeFragmentBinding);
        homeFragmentBinding.bounceView.startAnimation(loadAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
