/*
 * Declares the app's dependency-injection component tree as abstract classes; Hilt_MyApplication
 * builds the root through DaggerMyApplication_HiltComponents_SingletonC. SingletonC hands out
 * builders for ActivityRetainedC and ServiceC, ActivityRetainedC hands out ActivityC builders,
 * ActivityC hands out FragmentC, ViewC and ViewModelC builders, and FragmentC hands out
 * ViewWithFragmentC builders. Each component's injector interfaces and abstract inject methods
 * name the screens it can fill with dependencies. The nested BuilderModule interfaces bind each
 * component's Builder to the type its parent's accessor returns, which links the levels together.
 */
package com.briroren.retailerloyalty;

import app.ui.AboutUsActivityInjector;

import injection.AchievementFragmentInjector;

import app.achievement.ui.BlogFragmentInjector;
import app.achievement.ui.ChildAchievementFragmentInjector;
import app.achievement.ui.OrderDataFragmentInjector;
import app.achievement.ui.OrderDetailFragmentInjector;
import app.achievement.ui.OrderProgressFragmentInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ui.base.AnnouncementInjector;

import app.inject.BaseFragmentInjector;

import app.chat.ChatFragmentInjector;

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

import app.contactus.ContactUsInjector;

import app.faq.FaqFragmentInjector;

import forgotpassword.ForgotOtpInjector;
import forgotpassword.ForgotPasswordInjector;
import forgotpassword.NewPasswordInjector;
import app.password.UpdatePasswordActivityInjector;

import injection.BaseHomeFragmentInjector;

import home.callbacks.DashBoardAnnouncementInjector;
import home.callbacks.HomeFragmentInjector;
import home.callbacks.LeaderBoardFragmentInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;


import app.di.LoginActivityInjector;

import app.callbacks.MainActivityInjector;

import myquery.MyQueryFragment_GeneratedInjector;

import app.notification.NotificationActivityInjector;

import orderhistory.OrderHistoryActivity_GeneratedInjector;

import orders.OrderListFragmentInjector;

import passbook.PassbookInjector;

import privacypolicy.PrivacyPolicyInjector;


import recent.RecentInjector;

import rewards.ui.RewardFragmentInjector;
import rewards.ui.RewardStorePurchaseActivityInjector;
import rewards.ui.SubCategoryFragmentInjector;

import app.splash.SplashScreenActivityInjector;

import app.support.SupportActivityInjector;

public final class MyApplication_HiltComponents {
    /**
     * Private constructor: the class only groups the nested component types and is not meant to be
     * instantiated.
     */
    private MyApplication_HiltComponents() {
    }

    /**
     * Root component, living as long as the application. Implementing
     * MyApplication_GeneratedInjector is what lets Hilt_MyApplication cast its component to that
     * interface and call injectMyApplication; the other entry points let the Hilt runtime fetch
     * the fragment-context flag and the retained-component builder from it.
     */
    public static abstract class SingletonC implements MyApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
        /**
         * Bound values of the flag that switches off the Hilt fragment getContext fix, read
         * through FragmentGetContextFixEntryPoint; the Set form allows the flag to have no binding
         * at all.
         */
        @Override
        public abstract Set<Boolean> getDisableFragmentGetContextFix();

        /**
         * Entry to per-activity state that survives configuration changes;
         * ActivityRetainedCBuilderModule binds ActivityRetainedC.Builder to the type returned
         * here.
         */
        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

        /**
         * ServiceC hangs directly off the root; ServiceCBuilderModule binds ServiceC.Builder to
         * the type returned here.
         */
        public abstract ServiceComponentBuilder serviceComponentBuilder();
    }

    /**
     * Component for a View whose builder comes from FragmentC.viewWithFragmentComponentBuilder(),
     * as opposed to ViewC, whose builder comes from ActivityC.
     */
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        public interface Builder extends ViewWithFragmentComponentBuilder {
            ViewWithFragmentComponent build();

            /**
             * Takes the View this component serves and returns the builder for chaining; build()
             * then yields the component.
             */
            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    /**
     * Per-fragment component. Its injector interfaces are matched by the abstract inject methods
     * below, and FragmentEntryPoint lets the runtime reach the ViewModel factory from a fragment.
     */
    public static abstract class FragmentC implements BaseFragmentInjector, AchievementFragmentInjector,
            BlogFragmentInjector, ChildAchievementFragmentInjector, OrderDataFragmentInjector,
            OrderDetailFragmentInjector, OrderProgressFragmentInjector, BaseHomeFragmentInjector,
            DashBoardAnnouncementInjector, HomeFragmentInjector,
            LeaderBoardFragmentInjector, PassbookInjector, RewardFragmentInjector,
            SubCategoryFragmentInjector, orders.OrderDetailFragmentInjector,
            OrderListFragmentInjector, ChatFragmentInjector, FaqFragmentInjector,
            MyQueryFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
        /**
         * Lets the Hilt runtime obtain, from a fragment, the factory that creates Hilt ViewModels;
         * ActivityC overrides the same method for activities.
         */
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        /**
         * Members injection: fills the given fragment's injected fields and methods from bindings
         * reachable by FragmentC, which include those of its ActivityC, ActivityRetainedC and
         * SingletonC ancestors.
         */
        @Override
        public abstract void injectAchievementFragment(AchievementFragment achievementFragment);

        /**
         * Members injection follows the declared parameter type, so a subclass passed here gets
         * only the members declared on BaseFragment and its supertypes filled; that is why
         * BaseHomeFragment and the concrete fragments have their own methods.
         */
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

        /**
         * Takes the OrderDetailFragment from the achievement fragment package imported above.
         */
        @Override
        public abstract void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);

        /**
         * Overload for the order-history OrderDetailFragment, a different class with the same
         * simple name; Java picks the overload by parameter type, so both screens share one method
         * name. For the same reason the class implements orders.OrderDetailFragmentInjector by its
         * full name beside the imported OrderDetailFragmentInjector.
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

        /**
         * Builder for views created inside a fragment; ViewWithFragmentCBuilderModule binds
         * ViewWithFragmentC.Builder to this return type.
         */
        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

        /**
         * Obtained from ActivityC.fragmentComponentBuilder(): fragment(Fragment) supplies the
         * instance and returns the builder, then build() returns the FragmentComponent.
         */
        public interface Builder extends FragmentComponentBuilder {
            @Override
            FragmentComponent build();

            @Override
            FragmentComponentBuilder fragment(Fragment fragment);
        }
    }

    /**
     * Component for a View whose builder comes from ActivityC.viewComponentBuilder(), unlike
     * ViewWithFragmentC, which hangs off FragmentC.
     */
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        public interface Builder extends ViewComponentBuilder {
            ViewComponent build();

            ViewComponentBuilder view(View view);
        }
    }

    /**
     * ViewModel component. Its Builder takes a SavedStateHandle before build().
     */
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * Maps String ViewModel keys to providers; HiltViewModelFactory reads the map through
         * ViewModelFactoriesEntryPoint to create the ViewModel asked for.
         */
        @Override
        public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();

            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
        }
    }

    /**
     * Per-activity component that holds the injector interfaces for the app's activities, plus
     * entry points that hand the runtime the ViewModel factory and the fragment-component builder.
     */
    public static abstract class ActivityC implements MainActivityInjector, AboutUsActivityInjector,
            AnnouncementInjector, ContactUsInjector,
            NotificationActivityInjector, RewardStorePurchaseActivityInjector,
            OrderHistoryActivity_GeneratedInjector, PrivacyPolicyInjector,
            RecentInjector, SupportActivityInjector, CheckInMapActivity_GeneratedInjector,
            CreateAccountActivity_GeneratedInjector, CreateAccountInfoActivity_GeneratedInjector,
            CreateAccountInfoPostActivity_GeneratedInjector, CreateOtpActivity_GeneratedInjector,
            ForgotOtpInjector, ForgotPasswordInjector,
            NewPasswordInjector, UpdatePasswordActivityInjector,
            LoginActivityInjector, SplashScreenActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
        /**
         * Gives FragmentComponentManager the builder it needs to make a FragmentC for a fragment
         * hosted in this activity; FragmentCBuilderModule binds FragmentC.Builder to this type.
         */
        @Override
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        /**
         * Same entry as FragmentC's, but here the factory serves ViewModels requested by the
         * activity itself.
         */
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        /**
         * ViewModelCBuilderModule binds ViewModelC.Builder to this return type, so ViewModelC is
         * reached from the activity level.
         */
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        /**
         * Keys are Strings, the same key type used by ViewModelC.getHiltViewModelMap().
         */
        public abstract Set<String> getViewModelKeys();

        /**
         * Same members injection as the FragmentC methods, except the bindings come from ActivityC
         * and its ancestors, with no fragment in scope.
         */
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
         * ViewC hangs off ActivityC; ViewCBuilderModule binds ViewC.Builder to this return type.
         */
        public abstract ViewComponentBuilder viewComponentBuilder();

        /**
         * activity(Activity) supplies the host activity and returns the builder for chaining;
         * build() then returns the ActivityComponent.
         */
        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponentBuilder activity(Activity activity);

            @Override
            ActivityComponent build();
        }
    }

    /**
     * Component that outlives a single activity instance across configuration changes; its builder
     * comes from SingletonC.retainedComponentBuilder(), and it creates ActivityC builders through
     * activityComponentBuilder().
     */
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        /**
         * Exposes the retained lifecycle object through the ActivityRetainedLifecycle entry point,
         * so the runtime can reach it from this component.
         */
        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

        /**
         * Only build() is declared: unlike every other Builder in this class, no instance is
         * passed in first.
         */
        public interface Builder extends ActivityRetainedComponentBuilder {
            @Override
            ActivityRetainedComponent build();
        }
    }

    /**
     * Component for a Service, a direct child of SingletonC.
     */
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        public interface Builder extends ServiceComponentBuilder {
            ServiceComponent build();

            /**
             * Passes in the Service this component serves and returns the builder for chaining
             * before build().
             */
            ServiceComponentBuilder service(Service service);
        }
    }

    /**
     * Each BuilderModule binds a component's own Builder to the type its parent's accessor
     * returns. Here ServiceC.Builder becomes ServiceComponentBuilder, which SingletonC.serviceComponentBuilder()
     * returns.
     */
    public interface ServiceCBuilderModule {
        /**
         * Parameter and return types must stay in step with SingletonC.serviceComponentBuilder();
         * changing either side breaks the link between the root and ServiceC.
         */
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * ActivityC.Builder becomes ActivityComponentBuilder, which ActivityRetainedC.activityComponentBuilder()
     * returns.
     */
    public interface ActivityCBuilderModule {
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * ActivityRetainedC.Builder becomes ActivityRetainedComponentBuilder, which SingletonC.retainedComponentBuilder()
     * returns.
     */
    public interface ActivityRetainedCBuilderModule {
        /**
         * Binding the retained builder is what connects SingletonC to the whole activity branch,
         * since ActivityC, FragmentC and their children are all reached through ActivityRetainedC.
         */
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * ViewModelC.Builder becomes ViewModelComponentBuilder, which ActivityC.getViewModelComponentBuilder() returns.
     */
    public interface ViewModelCBuilderModule {
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * FragmentC.Builder becomes FragmentComponentBuilder, which ActivityC.fragmentComponentBuilder() returns.
     */
    public interface FragmentCBuilderModule {
        /**
         * Changing this return type away from FragmentComponentBuilder would break
         * ActivityC.fragmentComponentBuilder(), which FragmentComponentManager uses to build
         * fragment components.
         */
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * ViewC.Builder becomes ViewComponentBuilder, which ActivityC.viewComponentBuilder() returns.
     */
    public interface ViewCBuilderModule {
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * ViewWithFragmentC.Builder becomes ViewWithFragmentComponentBuilder, which FragmentC.viewWithFragmentComponentBuilder()
     * returns.
     */
    public interface ViewWithFragmentCBuilderModule {
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }
}
