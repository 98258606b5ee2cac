/*
 * One callback object that can be registered with a tab mediator, a LiveData observer or a bottom
 * navigation view. Which method runs depends on where it was registered, and each method casts
 * target to the type that use needs. As an Observer it forwards a CommonResponseModel to the
 * onResponse of one of five activities, picked by kind. As a tab strategy it titles the first two
 * SupportFragment tabs, and as a navigation listener it hands the tapped item to a
 * BottomNavController. A target of the wrong type fails with ClassCastException on the first
 * callback.
 */
package app.support;

import android.content.Context;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportFragment;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateOtpActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotOtpActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotPasswordActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.NewPasswordActivity;
import com.briroren.retailerloyalty.ui.user.login.LoginActivity;

import com.briroren.retailerloyalty.util.BottomNavController;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCallback implements TabLayoutMediator.TabConfigurationStrategy, Observer, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Read only by onChanged: 1 to 4 pick CreateOtpActivity, ForgotOtpActivity,
     * ForgotPasswordActivity and NewPasswordActivity, and any other value goes to LoginActivity.
     */
    public final int kind;
    public final Object target;

    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Target must be a BottomNavController here. Returning true tells the view to show the tapped
        // item as selected.
        BottomNavController bottomNavHolder = (BottomNavController) this.target;
        Intrinsics.checkNotNullParameter(bottomNavHolder, "$bottomNavController");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        bottomNavHolder.selectItem(menuItem.getItemId());
        return true;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Context context;
        int titleRes;
        SupportFragment supportFragment = (SupportFragment) this.target;
        int defaultPosition = SupportFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(supportFragment, "this$0");
        // Position 0 gets the my_queries title and position 1 the faq title. Any other position
        // returns early and leaves the tab without text.
        if (i != 0) {
            if (i == 1) {
                // supportActivity is a late-initialized property, so reading it before the
                // fragment sets it throws UninitializedPropertyAccessException.
                context = supportFragment.supportActivity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("supportActivity");
                    throw null;
                }
                titleRes = R.string.faq;
            } else {
                return;
            }
        } else {
            context = supportFragment.supportActivity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("supportActivity");
                throw null;
            }
            titleRes = R.string.my_queries;
        }
        tab.setText(context.getString(titleRes));
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                // obj is cast to CommonResponseModel, so this observer must only watch LiveData of
                // that type.
                CreateOtpActivity.onResponse((CreateOtpActivity) this.target, (CommonResponseModel) obj);
                return;
            case 2:
                ForgotOtpActivity.onResponse((ForgotOtpActivity) this.target, (CommonResponseModel) obj);
                return;
            case 3:
                ForgotPasswordActivity.onResponse((ForgotPasswordActivity) this.target, (CommonResponseModel) obj);
                return;
            case 4:
                NewPasswordActivity.onResponse((NewPasswordActivity) this.target, (CommonResponseModel) obj);
                return;
            default:
                LoginActivity.onResponse((LoginActivity) this.target, (CommonResponseModel) obj);
                return;
        }
    }
}
