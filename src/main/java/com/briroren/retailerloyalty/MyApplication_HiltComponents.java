package com.briroren.retailerloyalty;

import aboutus.AboutUsActivity_GeneratedInjector;

import achievement.AchievementFragment_GeneratedInjector;

import achievementfragment.BlogFragment_GeneratedInjector;
import achievementfragment.ChildAchievementFragment_GeneratedInjector;
import achievementfragment.OrderDataFragment_GeneratedInjector;
import achievementfragment.OrderDetailFragment_GeneratedInjector;
import achievementfragment.OrderProgressFragment_GeneratedInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import announcement.AnnouncementActivity_GeneratedInjector;

import basefragment.BaseFragment_GeneratedInjector;

import chat.ChatFragment_GeneratedInjector;

import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.aboutUs.ui.AboutUsActivity;
import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity;
import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity;
import com.briroren.retailerloyalty.ui.main.BaseFragment;
import com.briroren.retailerloyalty.ui.main.achievement.AchievementFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.BlogFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.ChildAchievementFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderDataFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderDetailFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderProgressFragment;
import com.briroren.retailerloyalty.ui.main.home.BaseHomeFragment;
import com.briroren.retailerloyalty.ui.main.home.fragments.DashBoardAnnouncementFragment;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;
import com.briroren.retailerloyalty.ui.main.home.fragments.LeaderBoardFragment;
import com.briroren.retailerloyalty.ui.main.notification.NotificationActivity;
import com.briroren.retailerloyalty.ui.main.passbook.PassbookFragment;
import com.briroren.retailerloyalty.ui.main.rewards.view.RewardFragment;
import com.briroren.retailerloyalty.ui.main.rewards.view.RewardStorePurchaseActivity;
import com.briroren.retailerloyalty.ui.main.rewards.view.SubCategoryFragment;
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity;
import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderListFragment;
import com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyPolicyActivity;
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity;
import com.briroren.retailerloyalty.ui.support.ui.chat.ChatFragment;
import com.briroren.retailerloyalty.ui.support.ui.faq.FaqFragment;
import com.briroren.retailerloyalty.ui.support.ui.myquery.MyQueryFragment;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CheckInMapActivity_GeneratedInjector;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountActivity_GeneratedInjector;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountInfoActivity_GeneratedInjector;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountInfoPostActivity_GeneratedInjector;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateOtpActivity_GeneratedInjector;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotOtpActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotPasswordActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.NewPasswordActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.UpdatePasswordActivity;
import com.briroren.retailerloyalty.ui.user.login.LoginActivity;
import com.briroren.retailerloyalty.ui.user.splash.SplashScreenActivity;

import contactus.ContactUsActivity_GeneratedInjector;

import faq.FaqFragment_GeneratedInjector;

import forgotpassword.ForgotOtpActivity_GeneratedInjector;
import forgotpassword.ForgotPasswordActivity_GeneratedInjector;
import forgotpassword.NewPasswordActivity_GeneratedInjector;
import forgotpassword.UpdatePasswordActivity_GeneratedInjector;

import home.BaseHomeFragment_GeneratedInjector;

import homefragments.DashBoardAnnouncementFragment_GeneratedInjector;
import homefragments.HomeFragment_GeneratedInjector;
import homefragments.LeaderBoardFragment_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import l6.g_2;

import login.LoginActivity_GeneratedInjector;

import mainactivity.MainActivity_GeneratedInjector;

import myquery.MyQueryFragment_GeneratedInjector;

import notification.NotificationActivity_GeneratedInjector;

import orderhistory.OrderHistoryActivity_GeneratedInjector;

import orderhistoryfragment.OrderListFragment_GeneratedInjector;

import passbook.PassbookFragment_GeneratedInjector;

import privacypolicy.PrivacyPolicyActivity_GeneratedInjector;

import r6.a_2;

import recent.RecentActivity_GeneratedInjector;

import rewards.RewardFragment_GeneratedInjector;
import rewards.RewardStorePurchaseActivity_GeneratedInjector;
import rewards.SubCategoryFragment_GeneratedInjector;

import splash.SplashScreenActivity_GeneratedInjector;

import support.SupportActivity_GeneratedInjector;

/**
 * Holds the abstract component types. The tree is SingletonC > ActivityRetainedC > ActivityC >
 * FragmentC > ViewWithFragmentC. ActivityC also opens ViewC and ViewModelC, and SingletonC also
 * opens ServiceC. The private constructor stops instantiation because only the nested types are
 * used.
 */
public final class MyApplication_HiltComponents {
    private MyApplication_HiltComponents() {
    }

    /**
     * Root component. It implements MyApplication_GeneratedInjector, so the application is
     * injected through it. It hands out builders for the retained and service child components.
     */
    public static abstract class SingletonC implements MyApplication_GeneratedInjector, m6.a_2,
            dagger.hilt.android.internal.managers.d_2, a_2 {
        @Override
        public abstract Set getDisableFragmentGetContextFix();

        @Override
        public abstract o6.b_2 retainedComponentBuilder();

        public abstract o6.d_2 serviceComponentBuilder();
    }

    /**
     * View component for views inside fragments. It is opened only through
     * FragmentC.viewWithFragmentComponentBuilder().
     */
    public static abstract class ViewWithFragmentC implements g_2, a_2 {

        public interface Builder extends o6.g_2 {
            g_2 build();

            /**
             * Builder setters return the builder for chaining, and build() must come last. The
             * same holds for every Builder in this file.
             */
            o6.g_2 view(View view);
        }
    }

    /**
     * Fragment component with one injector interface per injectable fragment. A fragment whose
     * injector is not listed here cannot be injected through it. The order-history
     * OrderDetailFragment injector is written fully qualified because its simple name clashes with
     * the achievement one.
     */
    public static abstract class FragmentC implements BaseFragment_GeneratedInjector, AchievementFragment_GeneratedInjector,
            BlogFragment_GeneratedInjector, ChildAchievementFragment_GeneratedInjector, OrderDataFragment_GeneratedInjector,
            OrderDetailFragment_GeneratedInjector, OrderProgressFragment_GeneratedInjector, BaseHomeFragment_GeneratedInjector,
            DashBoardAnnouncementFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
            LeaderBoardFragment_GeneratedInjector, PassbookFragment_GeneratedInjector, RewardFragment_GeneratedInjector,
            SubCategoryFragment_GeneratedInjector, orderhistoryfragment.OrderDetailFragment_GeneratedInjector,
            OrderListFragment_GeneratedInjector, ChatFragment_GeneratedInjector, FaqFragment_GeneratedInjector,
            MyQueryFragment_GeneratedInjector, l6.c_2, p6.b_2, a_2 {
        @Override
        public abstract p6.c_2 getHiltInternalFactoryFactory();

        @Override
        public abstract void injectAchievementFragment(AchievementFragment achievementFragment);

        @Override
        public abstract void injectBaseFragment(BaseFragment baseFragment);

        @Override
        public abstract void injectBaseHomeFragment(BaseHomeFragment baseHomeFragment);

        @Override
        public abstract void injectBlogFragment(BlogFragment blogFragment);

        @Override
        public abstract void injectChatFragment(ChatFragment chatFragment);

        @Override
        public abstract void injectChildAchievementFragment(ChildAchievementFragment childAchievementFragment);

        @Override
        public abstract void injectDashBoardAnnouncementFragment(DashBoardAnnouncementFragment dashBoardAnnouncementFragment);

        @Override
        public abstract void injectFaqFragment(FaqFragment faqFragment);

        @Override
        public abstract void injectHomeFragment(HomeFragment homeFragment);

        @Override
        public abstract void injectLeaderBoardFragment(LeaderBoardFragment leaderBoardFragment);

        @Override
        public abstract void injectMyQueryFragment(MyQueryFragment myQueryFragment);

        @Override
        public abstract void injectOrderDataFragment(OrderDataFragment orderDataFragment);

        @Override
        public abstract void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);

        /**
         * Two OrderDetailFragment classes in different packages share this method name. The
         * overload is chosen by the parameter's full type, so the qualified name must stay.
         */
        @Override
        public abstract void injectOrderDetailFragment(com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderDetailFragment orderDetailFragment);

        @Override
        public abstract void injectOrderListFragment(OrderListFragment orderListFragment);

        @Override
        public abstract void injectOrderProgressFragment(OrderProgressFragment orderProgressFragment);

        @Override
        public abstract void injectPassbookFragment(PassbookFragment passbookFragment);

        @Override
        public abstract void injectRewardFragment(RewardFragment rewardFragment);

        @Override
        public abstract void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);

        public abstract o6.g_2 viewWithFragmentComponentBuilder();

        /**
         * Takes the Fragment that owns the new component.
         */
        public interface Builder extends o6.c_2 {
            @Override
            l6.c_2 build();

            @Override
            o6.c_2 fragment(Fragment fragment);
        }
    }

    /**
     * View component opened through ActivityC.viewComponentBuilder(), unlike ViewWithFragmentC,
     * which is opened from FragmentC.
     */
    public static abstract class ViewC implements l6.e_2, a_2 {

        public interface Builder extends o6.e_2 {
            l6.e_2 build();

            o6.e_2 view(View view);
        }
    }

    /**
     * ViewModel component. Its Builder takes a SavedStateHandle and a lifecycle object before
     * build().
     */
    public static abstract class ViewModelC implements l6.f_2, p6.f_2, a_2 {
        @Override
        public abstract Map getHiltViewModelMap();

        public interface Builder extends o6.f_2 {
            @Override
            l6.f_2 build();

            @Override
            o6.f_2 savedStateHandle(SavedStateHandle handle);

            @Override
            o6.f_2 viewModelLifecycle(k6.b_2 lifecycle);
        }
    }

    /**
     * Activity component with one injector interface per injectable activity. The inject methods
     * for the create-account and check-in activities come from their interfaces and are not
     * redeclared here. That compiles because the class is abstract.
     */
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, AboutUsActivity_GeneratedInjector,
            AnnouncementActivity_GeneratedInjector, ContactUsActivity_GeneratedInjector,
            NotificationActivity_GeneratedInjector, RewardStorePurchaseActivity_GeneratedInjector,
            OrderHistoryActivity_GeneratedInjector, PrivacyPolicyActivity_GeneratedInjector,
            RecentActivity_GeneratedInjector, SupportActivity_GeneratedInjector, CheckInMapActivity_GeneratedInjector,
            CreateAccountActivity_GeneratedInjector, CreateAccountInfoActivity_GeneratedInjector,
            CreateAccountInfoPostActivity_GeneratedInjector, CreateOtpActivity_GeneratedInjector,
            ForgotOtpActivity_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector,
            NewPasswordActivity_GeneratedInjector, UpdatePasswordActivity_GeneratedInjector,
            LoginActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector, l6.a_2, p6.a_2,
            dagger.hilt.android.internal.managers.j_2, a_2 {
        /**
         * This opens FragmentC as a child of this activity's component.
         */
        @Override
        public abstract o6.c_2 fragmentComponentBuilder();

        @Override
        public abstract p6.c_2 getHiltInternalFactoryFactory();

        /**
         * This is the entry point for ViewModelC builders.
         */
        public abstract o6.f_2 getViewModelComponentBuilder();

        public abstract Set getViewModelKeys();

        @Override
        public abstract void injectAboutUsActivity(AboutUsActivity aboutUsActivity);

        @Override
        public abstract void injectAnnouncementActivity(AnnouncementActivity announcementActivity);

        @Override
        public abstract void injectContactUsActivity(ContactUsActivity contactUsActivity);

        @Override
        public abstract void injectForgotOtpActivity(ForgotOtpActivity forgotOtpActivity);

        @Override
        public abstract void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);

        @Override
        public abstract void injectLoginActivity(LoginActivity loginActivity);

        @Override
        public abstract void injectMainActivity(MainActivity mainActivity);

        @Override
        public abstract void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity);

        @Override
        public abstract void injectNotificationActivity(NotificationActivity notificationActivity);

        @Override
        public abstract void injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity);

        @Override
        public abstract void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);

        @Override
        public abstract void injectRecentActivity(RecentActivity recentActivity);

        @Override
        public abstract void injectRewardStorePurchaseActivity(RewardStorePurchaseActivity rewardStorePurchaseActivity);

        @Override
        public abstract void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);

        @Override
        public abstract void injectSupportActivity(SupportActivity supportActivity);

        @Override
        public abstract void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);

        /**
         * This opens ViewC as a child of this activity's component.
         */
        public abstract o6.e_2 viewComponentBuilder();

        /**
         * Takes the Activity that owns the new component.
         */
        public interface Builder extends o6.a_2 {
            @Override
            o6.a_2 activity(Activity activity);

            @Override
            l6.a_2 build();
        }
    }

    /**
     * This component sits between SingletonC and ActivityC, and activityComponentBuilder() opens
     * the activity level. Its Builder is the only one here that takes no argument.
     */
    public static abstract class ActivityRetainedC implements l6.b_2, dagger.hilt.android.internal.managers.a_2,
            dagger.hilt.android.internal.managers.f_2, a_2 {
        @Override
        public abstract o6.a_2 activityComponentBuilder();

        @Override
        public abstract k6.a_2 getActivityRetainedLifecycle();

        public interface Builder extends o6.b_2 {
            @Override
            l6.b_2 build();
        }
    }

    /**
     * Service component opened through SingletonC.serviceComponentBuilder(). No service injector
     * interface is listed, so no service is injected through it.
     */
    public static abstract class ServiceC implements l6.d_2, a_2 {

        public interface Builder extends o6.d_2 {
            l6.d_2 build();

            o6.d_2 service(Service service);
        }
    }

    /**
     * Each BuilderModule binds a component's own Builder to the type its parent's accessor
     * returns. Here ServiceC.Builder becomes o6.d_2, which SingletonC.serviceComponentBuilder()
     * returns.
     */
    public interface ServiceCBuilderModule {
        o6.d_2 bind(ServiceC.Builder builder);
    }

    /**
     * ActivityC.Builder becomes o6.a_2, which ActivityRetainedC.activityComponentBuilder()
     * returns.
     */
    public interface ActivityCBuilderModule {
        o6.a_2 bind(ActivityC.Builder builder);
    }

    /**
     * ActivityRetainedC.Builder becomes o6.b_2, which SingletonC.retainedComponentBuilder()
     * returns.
     */
    public interface ActivityRetainedCBuilderModule {
        o6.b_2 bind(ActivityRetainedC.Builder builder);
    }

    /**
     * ViewModelC.Builder becomes o6.f_2, which ActivityC.getViewModelComponentBuilder() returns.
     */
    public interface ViewModelCBuilderModule {
        o6.f_2 bind(ViewModelC.Builder builder);
    }

    /**
     * FragmentC.Builder becomes o6.c_2, which ActivityC.fragmentComponentBuilder() returns.
     */
    public interface FragmentCBuilderModule {
        o6.c_2 bind(FragmentC.Builder builder);
    }

    /**
     * ViewC.Builder becomes o6.e_2, which ActivityC.viewComponentBuilder() returns.
     */
    public interface ViewCBuilderModule {
        o6.e_2 bind(ViewC.Builder builder);
    }

    /**
     * ViewWithFragmentC.Builder becomes o6.g_2, which FragmentC.viewWithFragmentComponentBuilder()
     * returns.
     */
    public interface ViewWithFragmentCBuilderModule {
        o6.g_2 bind(ViewWithFragmentC.Builder builder);
    }
}
