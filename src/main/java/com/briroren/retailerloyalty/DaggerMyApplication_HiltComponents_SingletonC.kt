/*
 * Wires the app's object graph as a chain of nested components: Builder makes the app-wide
 * SingletonCImpl from an ApplicationContextModule, and each scope below it (activity-retained,
 * activity, fragment, view, view-model, service) is made by a builder that passes along references
 * to its parent components. SingletonCImpl shares two things: a lazily built Room database and a
 * double-checked provider for the application context. Network clients, preferences and
 * repositories are built fresh on every request. View models are found by class name: the
 * activity's factory pairs a key set with a ViewModelCBuilder, and ViewModelCImpl maps each name
 * to a SwitchingProvider whose integer id picks the constructor. Each builder that takes an input
 * checks it in build(), which throws when the input was never supplied.
 */
package com.briroren.retailerloyalty

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import appmodules.ApplicationModule
import appmodules.FcmServiceModule
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.briroren.retailerloyalty.database.AppDatabase
import com.briroren.retailerloyalty.network.AuthInterceptor
import com.briroren.retailerloyalty.network.NetworkModule
import com.briroren.retailerloyalty.network.NetworkServices
import com.briroren.retailerloyalty.network.TokenAuthenticator
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.preferences.AuthPreferencesImpl
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.MainViewModel
import com.briroren.retailerloyalty.ui.aboutUs.AboutUsViewModel
import com.briroren.retailerloyalty.ui.aboutUs.data.AboutUsRepo
import com.briroren.retailerloyalty.ui.aboutUs.ui.AboutUsActivity
import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity
import com.briroren.retailerloyalty.ui.contactUs.data.ContactRepo
import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity
import com.briroren.retailerloyalty.ui.contactUs.viewmodel.ContactUsViewModel
import com.briroren.retailerloyalty.ui.main.BaseFragment
import com.briroren.retailerloyalty.ui.main.achievement.AchievementFragment
import com.briroren.retailerloyalty.ui.main.achievement.fragment.BlogFragment
import com.briroren.retailerloyalty.ui.main.achievement.fragment.ChildAchievementFragment
import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderDataFragment
import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderDetailFragment
import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderProgressFragment
import com.briroren.retailerloyalty.ui.main.achievement.repo.AchievementsRepo
import com.briroren.retailerloyalty.ui.main.achievement.viewmodel.AchievementsViewModel
import com.briroren.retailerloyalty.ui.main.home.BaseHomeFragment
import com.briroren.retailerloyalty.ui.main.home.fragments.DashBoardAnnouncementFragment
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment
import com.briroren.retailerloyalty.ui.main.home.fragments.LeaderBoardFragment
import com.briroren.retailerloyalty.ui.main.home.repo.HomeRepo
import com.briroren.retailerloyalty.ui.main.home.viewmodel.AnnouncementViewModel
import com.briroren.retailerloyalty.ui.main.home.viewmodel.HomeViewModel
import com.briroren.retailerloyalty.ui.main.home.viewmodel.LeaderBoardViewModel
import com.briroren.retailerloyalty.ui.main.notification.NotificationActivity
import com.briroren.retailerloyalty.ui.main.notification.NotificationRepo
import com.briroren.retailerloyalty.ui.main.notification.NotificationViewModel
import com.briroren.retailerloyalty.ui.main.passbook.PassbookFragment
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookRepo
import com.briroren.retailerloyalty.ui.main.passbook.viewmodel.PassbookViewModel
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo
import com.briroren.retailerloyalty.ui.main.rewards.view.RewardFragment
import com.briroren.retailerloyalty.ui.main.rewards.view.RewardStorePurchaseActivity
import com.briroren.retailerloyalty.ui.main.rewards.view.SubCategoryFragment
import com.briroren.retailerloyalty.ui.main.rewards.viewmodel.PostOrderViewModel
import com.briroren.retailerloyalty.ui.main.rewards.viewmodel.RewardCategoryViewModel
import com.briroren.retailerloyalty.ui.main.rewards.viewmodel.SubCategoryViewModel
import com.briroren.retailerloyalty.ui.orderHistory.repo.OrderHistoryRepo
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity
import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderListFragment
import com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderDetailViewModel
import com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderListViewModel
import com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyPolicyActivity
import com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyViewModel
import com.briroren.retailerloyalty.ui.privacyPolicy.data.PrivacyRepository
import com.briroren.retailerloyalty.ui.recent.repo.RecentActivityRepo
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity
import com.briroren.retailerloyalty.ui.recent.viewModel.RecentViewModel
import com.briroren.retailerloyalty.ui.support.repo.SupportRepo
import com.briroren.retailerloyalty.ui.support.ui.chat.ChatFragment
import com.briroren.retailerloyalty.ui.support.ui.faq.FaqFragment
import com.briroren.retailerloyalty.ui.support.ui.myquery.MyQueryFragment
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity
import com.briroren.retailerloyalty.ui.support.viewmodel.ChatViewModel
import com.briroren.retailerloyalty.ui.support.viewmodel.FaqViewModel
import com.briroren.retailerloyalty.ui.support.viewmodel.MyQueryViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CheckInMapActivity
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountActivity
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountInfoActivity
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountInfoPostActivity
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateOtpActivity
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo
import com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountInfoPostViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountInfoViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateOtpViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.MapViewModel
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotOtpActivity
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotPasswordActivity
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.NewPasswordActivity
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.UpdatePasswordActivity
import com.briroren.retailerloyalty.ui.user.forgotpassword.repo.ForgotPasswordRepository
import com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ChangePasswordViewModel
import com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ForgotOtpViewModel
import com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.briroren.retailerloyalty.ui.user.login.LoginActivity
import com.briroren.retailerloyalty.ui.user.login.LoginViewModel
import com.briroren.retailerloyalty.ui.user.splash.SplashScreenActivity
import com.briroren.retailerloyalty.ui.user.splash.SplashViewModel
import databasemodule.DatabaseModule
import app.leaderboard.LeaderBoardLocalSource
import app.di.AppModule
import app.callbacks.MainRepository
import prefs.AppPreferences
import prefs.AuthPreferences
import prefs.PreferencesModule
import retrofit2.Retrofit
import splashrepo.SplashRepo
import usermodule.UserModule
import android.app.Application
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * Only the static builder() entry point and nested classes live here; the private constructor
 * stops instances, so the graph always starts from builder().build().
 */
class DaggerMyApplication_HiltComponents_SingletonC private constructor() {

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * Collects modules before the singleton component is made. Only the ApplicationContextModule
     * is kept, and build() cannot succeed without it.
     */
    class Builder {

        /**
         * Stays null until applicationContextModule(...) is called. A second call replaces the
         * earlier module, and the last one wins.
         */
        private var applicationContextModule: ApplicationContextModule? = null
        /**
         * Takes the module and returns the same builder without storing it, so call chains keep
         * compiling while the argument has no effect on the built component.
         */
        @Deprecated("Not used by this component.")
        fun appModule(appModule: ApplicationModule): Builder {
            return this
        }

        /**
         * The one input build() needs. It stores the module and returns this builder so calls can
         * be chained.
         */
        fun applicationContextModule(applicationContextModule: ApplicationContextModule):
                Builder {
            this.applicationContextModule = applicationContextModule
            return this
        }

        /**
         * Ignores its argument like appModule. The database comes from the Room builder inside
         * SingletonCImpl, not from this module instance.
         */
        @Deprecated("Not used by this component.")
        fun databaseModule(databaseModule: DatabaseModule): Builder {
            return this
        }

        @Deprecated("Not used by this component.")
        fun fcmServiceModule(fcmServiceModule: FcmServiceModule): Builder {
                      throw NullPointerException()
                    }

        @Deprecated("Not used by this component.")
        fun hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(`fragmentGetContextFixModule`:
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule): Builder {
                      throw NullPointerException()
                    }

        /**
         * SingletonCImpl calls NetworkModule's provide functions on the type itself, so the
         * instance passed here is dropped and changes nothing.
         */
        @Deprecated("Not used by this component.")
        fun networkModule(networkModule: NetworkModule): Builder {
            return this
        }

        /**
         * Argument dropped; preference objects are built directly as AppPreferencesImpl and
         * AuthPreferencesImpl in SingletonCImpl.
         */
        @Deprecated("Not used by this component.")
        fun preferencesModule(preferencesModule: PreferencesModule): Builder {
            return this
        }

        /**
         * Argument dropped; the builder is returned unchanged.
         */
        @Deprecated("Not used by this component.")
        fun userModule(userModule: UserModule): Builder {
            return this
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when applicationContextModule(...)
         * was never called, so the `!!` below only sees a set value. Each build() makes a new
         * SingletonCImpl, and with it a separate database instance and context provider, so two
         * builds mean two AppDatabase objects.
         */
        fun build(): MyApplication_HiltComponents.SingletonC {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
            return SingletonCImpl(applicationContextModule!!)
        }
    }

    /**
     * App-wide component. It caches only the database: every other accessor below builds a new
     * object graph on each call.
     */
    class SingletonCImpl(
      private val applicationContextModule: ApplicationContextModule,
    ) : MyApplication_HiltComponents.SingletonC() {
        /**
         * Self-reference handed to builders and providers, so nested components reach
         * singleton-level factories such as networkServices() and appDatabase() through one
         * object.
         */
        private val singletonCImpl: SingletonCImpl = this


        /**
         * Set by initialize() from the init block. DoubleCheck keeps the context produced by
         * SwitchingProvider id 0 after the first get(), so later calls return the same object.
         * Callers cast it to MyApplication or Application; a context of any other type fails with
         * ClassCastException at that cast.
         */
        internal lateinit var provideApplicationProvider: Provider<Any>

        /**
         * Kotlin runs property initializers and init blocks top to bottom, so this runs after
         * singletonCImpl is set but before the appDatabaseInstance delegate below exists.
         * initialize() must therefore only use members declared above this block.
         */
        init {

          initialize(applicationContextModule)

        }

        // Builds the Room database "retailerLoyaltyDb" for AppDatabase. The instance is created
        // once and reused. Callers such as loginRepo() and forgotPasswordRepo() therefore share
        // one AppDatabase. Without a migration path Room drops and recreates the
        // database, on upgrade and on downgrade, so local data can be lost.
        private val appDatabaseInstance: AppDatabase by lazy {
          // The lazy block runs on the first appDatabase() call. Kotlin's default lazy mode is
          // synchronized, so threads racing on that first call still get one database.
          // Contexts.getApplication finds the Application behind the module's context, which Room
          // needs as its context.
          val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
          Room.databaseBuilder(application, AppDatabase::class.java, "retailerLoyaltyDb").fallbackToDestructiveMigration().build()
        }

        /**
         * Returns the same AppDatabase for the life of this component; only the first call pays
         * for Room's builder.
         */
        internal fun appDatabase(): AppDatabase {
          return appDatabaseInstance
        }

        /**
         * Assembles a new OkHttpClient each time from a new logging interceptor, a new
         * AuthInterceptor, a new TokenAuthenticator and the application. Nothing here is cached,
         * so every networkServices() call ends up with its own client and its own interceptor
         * objects.
         */
        private fun okHttpClient(): OkHttpClient {
          val loggingInterceptor = NetworkModule.provideLoggingInterceptor()
          // checkNotNullFromProvides throws NullPointerException if the provide function returned
          // null, so a null never reaches the client builder. The same check guards each provide
          // call in this class.
          Preconditions.checkNotNullFromProvides(loggingInterceptor)
          val client = NetworkModule.provideOkHttpBuilder(
              loggingInterceptor, authInterceptor(), tokenAuthenticator(),
              provideApplicationProvider.get() as MyApplication)
          Preconditions.checkNotNullFromProvides(client)
          return client
        }

        /**
         * Each call builds new converter and RxJava2 call adapter factories and a new
         * OkHttpClient, then joins them through NetworkModule.provideRetrofit.
         */
        private fun retrofit(): Retrofit {
          val converterFactory = NetworkModule.provideConverterFactory()
          Preconditions.checkNotNullFromProvides(converterFactory)
          val callAdapterFactory = NetworkModule.provideRxJava2CallAdapterFactory()
          Preconditions.checkNotNullFromProvides(callAdapterFactory)
          val retrofit = NetworkModule.provideRetrofit(converterFactory, callAdapterFactory, okHttpClient())
          Preconditions.checkNotNullFromProvides(retrofit)
          return retrofit
        }

        /**
         * The chain per call is networkServices() → retrofit() → okHttpClient() →
         * authInterceptor() and tokenAuthenticator(). One call therefore makes 1 NetworkServices,
         * 1 Retrofit, 1 OkHttpClient, 2 AuthPreferencesImpl and 2 AppPreferencesImpl, one pair for
         * the interceptor and one for the authenticator.
         */
        internal fun networkServices(): NetworkServices {
          val services = NetworkModule.provideNetworkServices(retrofit())
          Preconditions.checkNotNullFromProvides(services)
          return services
        }

        /**
         * A new repository with the shared database and a new network stack, Gson and preference
         * objects on every call. Two view models never share one instance.
         */
        internal fun forgotPasswordRepo(): ForgotPasswordRepository {
          // Counting the network stack, one call creates 3 AppPreferencesImpl, 3
          // AuthPreferencesImpl and 4 Gson instances: one Gson inside each AppPreferencesImpl plus
          // the one passed here.
          return ForgotPasswordRepository(networkServices(), appDatabase(), Gson(), appSharedPreferences(), authSharedPreferences())
        }

        /**
         * Argument order is auth preferences first, app preferences second. AuthInterceptor below
         * takes auth preferences, the application, then app preferences, so keep each order when
         * editing.
         */
        private fun tokenAuthenticator(): TokenAuthenticator {
          val authenticator = NetworkModule.provideTokenAuth(authSharedPreferences(), appSharedPreferences())
          Preconditions.checkNotNullFromProvides(authenticator)
          return authenticator
        }

        /**
         * Builds a new AppPreferencesImpl with its own Gson on every call; objects from separate
         * calls share nothing in memory through this method.
         */
        internal fun appSharedPreferences(): AppPreferences {
          return AppPreferencesImpl(provideApplicationProvider.get() as
              MyApplication, Gson())
        }

        /**
         * Builds a new AuthPreferencesImpl per call from the application context alone.
         */
        internal fun authSharedPreferences(): AuthPreferences {
          return AuthPreferencesImpl(provideApplicationProvider.get() as
              MyApplication)
        }

        /**
         * New interceptor per call, with new preference objects of its own; it is only reached
         * through okHttpClient().
         */
        private fun authInterceptor(): AuthInterceptor {
          return AuthInterceptor(authSharedPreferences(), provideApplicationProvider.get() as
              MyApplication, appSharedPreferences())
        }

        /**
         * Returns an AppModule built from the same five inputs, in the same order, as
         * forgotPasswordRepo() and createAccountRepo(). Only LoginViewModel, provider id 15, uses
         * it.
         */
        internal fun loginRepo(): AppModule {
          return AppModule(networkServices(), appDatabase(), Gson(), appSharedPreferences(), authSharedPreferences())
        }

        /**
         * Used by providers 6, 7, 8, 9 and 17. Each call is a separate repository with its own
         * network stack, though all of them hold the one shared AppDatabase.
         */
        internal fun createAccountRepo(): CreateAccountRepo {
          return CreateAccountRepo(networkServices(), appDatabase(), Gson(), appSharedPreferences(), authSharedPreferences())
        }

        /**
         * Wraps SwitchingProvider id 0 in DoubleCheck, so the application context is fetched once
         * and then reused. This is the only provider SingletonCImpl keeps.
         */
        private fun initialize(applicationContextModule: ApplicationContextModule) {
          val provider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, 0)
          this.provideApplicationProvider = DoubleCheck.provider(provider)

        }

        /**
         * Empty body: no fields of MyApplication are set through this component.
         */
        override fun injectMyApplication(myApplication: MyApplication) {
        }

        /**
         * Returns an empty set, so no module contributes a Boolean to it.
         */
        override fun getDisableFragmentGetContextFix(): Set<Boolean> =
            ImmutableSet.of()

        /**
         * Each call returns a fresh builder; every ActivityRetainedCImpl it builds shares this
         * singleton, its database and its context provider.
         */
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
            ActivityRetainedCBuilder(singletonCImpl)

        override fun serviceComponentBuilder(): ServiceComponentBuilder =
            ServiceCBuilder(singletonCImpl)

        /**
         * get() switches on id to pick what to create. Only id 0, the application context, exists
         * here; any other id throws AssertionError carrying that id.
         */
        class SwitchingProvider<T : Any>(
          private val singletonCImpl: SingletonCImpl,
          private val id: Int,
        ) : Provider<T> {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
              if (id != 0) {
                throw AssertionError(id)
              }
              // The unchecked cast to T always succeeds because this provider is used as
              // Provider<Any>; the real type check happens at callers' `as MyApplication` and `as
              // Application` casts.
              val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
              Preconditions.checkNotNullFromProvides(context)
              return context as T
            }
        }
    }

    /**
     * Needs no input. build() returns a new retained component tied to the singleton on each call.
     */
    class ActivityRetainedCBuilder(
        private val singletonCImpl: SingletonCImpl,
    ) : MyApplication_HiltComponents.ActivityRetainedC.Builder {
        override fun build(): MyApplication_HiltComponents.ActivityRetainedC =
            ActivityRetainedCImpl(singletonCImpl)
    }

    /**
     * One per retained scope. It owns a single ActivityRetainedLifecycle and passes itself, with
     * the singleton, to the activity components it builds.
     */
    class ActivityRetainedCImpl(
        private val singletonCImpl: SingletonCImpl,
    ) : MyApplication_HiltComponents.ActivityRetainedC() {
        private val activityRetainedCImpl: ActivityRetainedCImpl = this

        private lateinit var provideActivityRetainedLifecycleProvider: Provider<Any>

        init {
            initialize()
        }

        /**
         * DoubleCheck makes getActivityRetainedLifecycle() return the same lifecycle object on
         * every call for this component; a second retained component gets a different one.
         */
        private fun initialize() {
            val provider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, 0)
            provideActivityRetainedLifecycleProvider = DoubleCheck.provider(provider)
        }

        override fun activityComponentBuilder(): ActivityComponentBuilder =
            ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

        /**
         * The cast is needed because the cached provider is typed Provider<Any>; it holds only the
         * object from SwitchingProvider id 0.
         */
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
            provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle

        /**
         * Same dispatch pattern as the singleton's provider: id 0 creates the lifecycle, and any
         * other id throws AssertionError.
         */
        class SwitchingProvider<T : Any>(
          private val singletonCImpl: SingletonCImpl,
          private val activityRetainedCImpl: ActivityRetainedCImpl,
          private val id: Int,
        ) : Provider<T> {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
              if (id != 0) {
                throw AssertionError(id)
              }
              // newInstance() makes a new lifecycle object on each call; the DoubleCheck wrapper
              // above is what limits this to one per component.
              return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance() as T
            }
        }
    }

    /**
     * activity(...) must be called before build(); a repeated call replaces the stored activity.
     */
    class ActivityCBuilder(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : MyApplication_HiltComponents.ActivityC.Builder {
        private var activity: Activity? = null

        /**
         * Stores the activity and returns this builder. The non-null parameter type already rules
         * out null for Kotlin callers.
         */
        override fun activity(activity: Activity): ActivityCBuilder {
          this.activity = checkNotNull(activity)
          return this
        }

        /**
         * Throws IllegalStateException naming Activity when activity(...) was never called;
         * otherwise builds a component linked to both parents.
         */
        override fun build(): MyApplication_HiltComponents.ActivityC {
          Preconditions.checkBuilderRequirement(activity, Activity::class.java)
          return ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity!!)
        }
    }

    /**
     * One per activity. It supplies the view model factory inputs and builders for fragment and
     * view components, and passes itself to them as their parent.
     */
    class ActivityCImpl(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        activity: Activity,
    ) : MyApplication_HiltComponents.ActivityC() {
        private val activityCImpl: ActivityCImpl = this

        /**
         * Each call creates a new ViewModelCBuilder and a new factory. The application comes from
         * the singleton's cached context, cast to Application, and the key set is the one from
         * getViewModelKeys().
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
          val getViewModelKeysResult: Set<String> = getViewModelKeys()
          val viewModelCBuilder: ViewModelCBuilder = ViewModelCBuilder(singletonCImpl,
              activityRetainedCImpl)
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
              singletonCImpl.provideApplicationProvider.get() as Application, getViewModelKeysResult,
              viewModelCBuilder)
        }

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
            ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

        /**
         * Holds 29 fully qualified class names, the same names in the same order as the keys of
         * ViewModelCImpl.getHiltViewModelMap(). Adding a view model means adding its name here, a
         * matching map entry and a new provider id.
         */
        override fun getViewModelKeys(): Set<String> =
            ImmutableSet.of("com.briroren.retailerloyalty.ui.aboutUs.AboutUsViewModel", "com.briroren.retailerloyalty.ui.main.achievement.viewmodel.AchievementsViewModel", "com.briroren.retailerloyalty.ui.main.home.viewmodel.AnnouncementViewModel", "com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ChangePasswordViewModel", "com.briroren.retailerloyalty.ui.support.viewmodel.ChatViewModel", "com.briroren.retailerloyalty.ui.contactUs.viewmodel.ContactUsViewModel", "com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountInfoPostViewModel", "com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountInfoViewModel", "com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountViewModel", "com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateOtpViewModel", "com.briroren.retailerloyalty.ui.support.viewmodel.FaqViewModel", "com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ForgotOtpViewModel", "com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ForgotPasswordViewModel", "com.briroren.retailerloyalty.ui.main.home.viewmodel.HomeViewModel", "com.briroren.retailerloyalty.ui.main.home.viewmodel.LeaderBoardViewModel", "com.briroren.retailerloyalty.ui.user.login.LoginViewModel", "com.briroren.retailerloyalty.ui.MainViewModel", "com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.MapViewModel", "com.briroren.retailerloyalty.ui.support.viewmodel.MyQueryViewModel", "com.briroren.retailerloyalty.ui.main.notification.NotificationViewModel", "com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderDetailViewModel", "com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderListViewModel", "com.briroren.retailerloyalty.ui.main.passbook.viewmodel.PassbookViewModel", "com.briroren.retailerloyalty.ui.main.rewards.viewmodel.PostOrderViewModel", "com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyViewModel", "com.briroren.retailerloyalty.ui.recent.viewModel.RecentViewModel", "com.briroren.retailerloyalty.ui.main.rewards.viewmodel.RewardCategoryViewModel", "com.briroren.retailerloyalty.ui.user.splash.SplashViewModel", "com.briroren.retailerloyalty.ui.main.rewards.viewmodel.SubCategoryViewModel")

        /**
         * These inject methods have empty bodies, so calling them sets no fields on the activity
         * passed in.
         */
        override fun injectAboutUsActivity(aboutUsActivity: AboutUsActivity) {
        }

        override fun injectAnnouncementActivity(announcementActivity: AnnouncementActivity) {
        }

        override fun injectCheckInMapActivity(checkInMapActivity: CheckInMapActivity) {
        }

        override fun injectContactUsActivity(contactUsActivity: ContactUsActivity) {
        }

        override fun injectCreateAccountActivity(createAccountActivity: CreateAccountActivity) {
        }

        override fun injectCreateAccountInfoActivity(createAccountInfoActivity:
            CreateAccountInfoActivity) {
        }

        override fun injectCreateAccountInfoPostActivity(createAccountInfoPostActivity:
            CreateAccountInfoPostActivity) {
        }

        override fun injectCreateOtpActivity(createOtpActivity: CreateOtpActivity) {
        }

        override fun injectForgotOtpActivity(forgotOtpActivity: ForgotOtpActivity) {
        }

        override fun injectForgotPasswordActivity(forgotPasswordActivity:
            ForgotPasswordActivity) {
        }

        override fun injectLoginActivity(loginActivity: LoginActivity) {
        }

        override fun injectMainActivity(mainActivity: MainActivity) {
        }

        override fun injectNewPasswordActivity(newPasswordActivity: NewPasswordActivity) {
        }

        override fun injectNotificationActivity(notificationActivity: NotificationActivity) {
        }

        override fun injectOrderHistoryActivity(orderHistoryActivity: OrderHistoryActivity) {
        }

        override fun injectPrivacyPolicyActivity(privacyPolicyActivity:
            PrivacyPolicyActivity) {
        }

        override fun injectRecentActivity(recentActivity: RecentActivity) {
        }

        override fun injectRewardStorePurchaseActivity(rewardStorePurchaseActivity:
            RewardStorePurchaseActivity) {
        }

        override fun injectSplashScreenActivity(splashScreenActivity: SplashScreenActivity) {
        }

        override fun injectSupportActivity(supportActivity: SupportActivity) {
        }

        override fun injectUpdatePasswordActivity(updatePasswordActivity:
            UpdatePasswordActivity) {
        }

        /**
         * Returns a new builder per call; its views get this activity component and its parents.
         */
        override fun viewComponentBuilder(): ViewComponentBuilder =
            ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)

        /**
         * Returns a new builder per call. Fragments built from it get this activity component as
         * parent, which is how they reach the view model factory.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder =
            FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * fragment(...) must be called before build(); a repeated call replaces the stored fragment.
     */
    class FragmentCBuilder(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
    ) : MyApplication_HiltComponents.FragmentC.Builder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentCBuilder {
          this.fragment = checkNotNull(fragment)
          return this
        }

        /**
         * Throws IllegalStateException naming Fragment when fragment(...) was never called.
         */
        override fun build(): MyApplication_HiltComponents.FragmentC {
          Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
          return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment!!)
        }
    }

    /**
     * One per fragment. It has no state of its own beyond parent references and a self-reference
     * for the view builder.
     */
    class FragmentCImpl(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
        fragment: Fragment,
    ) : MyApplication_HiltComponents.FragmentC() {
        private val fragmentCImpl: FragmentCImpl = this

        /**
         * Fragments use the same key set and view model map path as their activity. Each call
         * still builds a new factory through the activity component.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityCImpl.getHiltInternalFactoryFactory()

        override fun injectAchievementFragment(achievementFragment: AchievementFragment) {
        }

        override fun injectBaseFragment(baseFragment: BaseFragment) {
        }

        override fun injectBaseHomeFragment(baseHomeFragment: BaseHomeFragment) {
        }

        override fun injectBlogFragment(blogFragment: BlogFragment) {
        }

        override fun injectChatFragment(chatFragment: ChatFragment) {
        }

        override fun injectChildAchievementFragment(childAchievementFragment:
            ChildAchievementFragment) {
        }

        override fun injectDashBoardAnnouncementFragment(dashBoardAnnouncementFragment:
            DashBoardAnnouncementFragment) {
        }

        override fun injectFaqFragment(faqFragment: FaqFragment) {
        }

        override fun injectHomeFragment(homeFragment: HomeFragment) {
        }

        override fun injectLeaderBoardFragment(leaderBoardFragment: LeaderBoardFragment) {
        }

        override fun injectMyQueryFragment(myQueryFragment: MyQueryFragment) {
        }

        override fun injectOrderDataFragment(orderDataFragment: OrderDataFragment) {
        }

        override fun injectOrderDetailFragment(orderDetailFragment: OrderDetailFragment) {
        }

        /**
         * Overload for the orderHistory OrderDetailFragment. The one above takes the achievement
         * package's class of the same simple name, so the two are told apart only by parameter
         * type.
         */
        override fun injectOrderDetailFragment(orderDetailFragment:
            com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderDetailFragment) {
        }

        override fun injectOrderListFragment(orderListFragment: OrderListFragment) {
        }

        override fun injectOrderProgressFragment(orderProgressFragment: OrderProgressFragment) {
        }

        override fun injectPassbookFragment(passbookFragment: PassbookFragment) {
        }

        override fun injectRewardFragment(rewardFragment: RewardFragment) {
        }

        override fun injectSubCategoryFragment(subCategoryFragment: SubCategoryFragment) {
        }

        /**
         * Each builder gets all three parent components plus this fragment component.
         */
        override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
            ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl,
                fragmentCImpl)
    }

    /**
     * view(...) must be called before build(); a repeated call replaces the stored view.
     */
    class ViewCBuilder(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
    ) : MyApplication_HiltComponents.ViewC.Builder {
        private var view: View? = null

        override fun view(view: View): ViewCBuilder {
          this.view = checkNotNull(view)
          return this
        }

        override fun build(): MyApplication_HiltComponents.ViewC {
          Preconditions.checkBuilderRequirement(view, View::class.java)
          return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view!!)
        }
    }

    /**
     * Has no methods of its own; it only carries references to its parent components.
     */
    class ViewCImpl(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
        view: View,
    ) : MyApplication_HiltComponents.ViewC() {
        private val viewCImpl: ViewCImpl = this


    }

    /**
     * Same contract as ViewCBuilder, but the component it builds also carries the fragment
     * component as a parent.
     */
    class ViewWithFragmentCBuilder(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
        private val fragmentCImpl: FragmentCImpl,
    ) : MyApplication_HiltComponents.ViewWithFragmentC.Builder {
        private var view: View? = null

        override fun view(view: View): ViewWithFragmentCBuilder {
          this.view = checkNotNull(view)
          return this
        }

        override fun build(): MyApplication_HiltComponents.ViewWithFragmentC {
          Preconditions.checkBuilderRequirement(view, View::class.java)
          return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
              fragmentCImpl, view!!)
        }
    }

    /**
     * Has no methods of its own; it only carries references to its four parent components.
     */
    class ViewWithFragmentCImpl(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
        private val fragmentCImpl: FragmentCImpl,
        view: View,
    ) : MyApplication_HiltComponents.ViewWithFragmentC() {
        private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this


    }

    /**
     * savedStateHandle(...) must be called before build(). A repeated call replaces the earlier
     * value.
     */
    class ViewModelCBuilder(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : MyApplication_HiltComponents.ViewModelC.Builder {
        private var savedStateHandle: SavedStateHandle? = null

        override
                    fun savedStateHandle(handle:
            SavedStateHandle): ViewModelCBuilder {
                  this.savedStateHandle = checkNotNull(handle)
                  return this
                }

        /**
         * Fails if the input is missing, because of the `!!` below.
         */
        override fun build(): MyApplication_HiltComponents.ViewModelC {
          // checkBuilderRequirement throws IllegalStateException naming SavedStateHandle when the
          // handle was never set, so the `!!` on the next line is only reached with a value.
          Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
          return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
        }
    }

    /**
     * The saved state handle is accepted but not stored. No view model built here
     * receives them.
     */
    class ViewModelCImpl(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        savedStateHandle: SavedStateHandle,
    ) : MyApplication_HiltComponents.ViewModelC() {
        /**
         * Self-reference passed to every SwitchingProvider below so it can call this component's
         * private repository functions.
         */
        private val viewModelCImpl: ViewModelCImpl = this

        /**
         * Plain SwitchingProvider, with no DoubleCheck, so every get() constructs a new view model
         * and new repositories. The id, from 0 to 28, must match the branch of
         * SwitchingProvider.get that builds this class.
         */
        private var aboutUsViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0)

        private var achievementsViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1)

        /**
         * Id 2: AnnouncementViewModel is built from homeRepo(), the same repository type
         * HomeViewModel uses at id 13.
         */
        private var announcementViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2)

        private var changePasswordViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3)

        private var chatViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4)

        private var contactUsViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5)

        private var createAccountInfoPostViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6)

        private var createAccountInfoViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7)

        private var createAccountViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8)

        private var createOtpViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9)

        private var faqViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10)

        private var forgotOtpViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11)

        private var forgotPasswordViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12)

        private var homeViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13)

        private var leaderBoardViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14)

        private var loginViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15)

        private var mainViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16)

        private var mapViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17)

        private var myQueryViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18)

        private var notificationViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19)

        /**
         * Id 20 builds OrderDetailViewModel with no arguments, so this provider creates no network
         * stack.
         */
        private var orderDetailViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20)

        private var orderListViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21)

        private var passbookViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22)

        private var postOrderViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23)

        private var privacyViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24)

        private var recentViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25)

        private var rewardCategoryViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26)

        private var splashViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27)

        private var subCategoryViewModelProvider: Provider<ViewModel> =
            SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28)

        /**
         * This and the other repository methods build a new repository on every call, including a
         * new network stack and the shared database from singletonCImpl.
         */
        private
                    fun aboutUsRepo(): AboutUsRepo = AboutUsRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        private
                    fun achievementsRepo(): AchievementsRepo = AchievementsRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        private fun contactRepo(): ContactRepo = ContactRepo(singletonCImpl.networkServices(),
                    singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                    singletonCImpl.authSharedPreferences())

        private
                    /**
                     * Takes the application as a fifth argument, cast from the singleton's cached
                     * context. AnnouncementViewModel (id 2) and HomeViewModel (id 13) each get
                     * their own instance.
                     */
                    fun homeRepo(): HomeRepo = HomeRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences(),
                  singletonCImpl.provideApplicationProvider.get() as MyApplication)

        private
                    /**
                     * Returns a LeaderBoardLocalSource built from the usual four inputs; only
                     * LeaderBoardViewModel, id 14, uses it.
                     */
                    fun leaderBoardRepo(): LeaderBoardLocalSource = LeaderBoardLocalSource(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        private
                    /**
                     * The only repository in this class that takes both a Gson and the
                     * application; MainViewModel, id 16, uses it.
                     */
                    fun mainRepo(): MainRepository = MainRepository(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), Gson(),
                  singletonCImpl.appSharedPreferences(), singletonCImpl.authSharedPreferences(),
                  singletonCImpl.provideApplicationProvider.get() as MyApplication)

        private
                    /**
                     * Like homeRepo(), it also receives the application cast to MyApplication;
                     * NotificationViewModel, id 19, uses it.
                     */
                    fun notificationRepo(): NotificationRepo = NotificationRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences(),
                  singletonCImpl.provideApplicationProvider.get() as MyApplication)

        private
                    fun orderHistoryRepo(): OrderHistoryRepo = OrderHistoryRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        private
                    fun passbookRepo(): PassbookRepo = PassbookRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        private
                    fun privacyRepository(): PrivacyRepository = PrivacyRepository(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        private
                    fun recentActivityRepo(): RecentActivityRepo = RecentActivityRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        private
                    /**
                     * Shared type for ids 23, 26 and 28. Each provider call still builds a
                     * separate RewardRepo with its own Gson and network stack.
                     */
                    fun rewardRepo(): RewardRepo = RewardRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), Gson(),
                  singletonCImpl.appSharedPreferences(), singletonCImpl.authSharedPreferences())

        private
                    fun splashRepo(): SplashRepo = SplashRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        private
                    /**
                     * Used by ChatViewModel, FaqViewModel and MyQueryViewModel (ids 4, 10 and 18),
                     * each with its own SupportRepo.
                     */
                    fun supportRepo(): SupportRepo = SupportRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        override
                    /**
                     * Builds a new ImmutableMap on every call, but its values are the provider
                     * fields above, so the providers themselves are reused. buildOrThrow throws
                     * IllegalArgumentException if a key is put twice; the 29 keys here are all
                     * distinct.
                     */
                    fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
            ImmutableMap.builder<String, Provider<ViewModel>>().put("com.briroren.retailerloyalty.ui.aboutUs.AboutUsViewModel",
                this.aboutUsViewModelProvider).put("com.briroren.retailerloyalty.ui.main.achievement.viewmodel.AchievementsViewModel",
                this.achievementsViewModelProvider).put("com.briroren.retailerloyalty.ui.main.home.viewmodel.AnnouncementViewModel",
                this.announcementViewModelProvider).put("com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ChangePasswordViewModel",
                this.changePasswordViewModelProvider).put("com.briroren.retailerloyalty.ui.support.viewmodel.ChatViewModel",
                this.chatViewModelProvider).put("com.briroren.retailerloyalty.ui.contactUs.viewmodel.ContactUsViewModel",
                this.contactUsViewModelProvider).put("com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountInfoPostViewModel",
                this.createAccountInfoPostViewModelProvider).put("com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountInfoViewModel",
                this.createAccountInfoViewModelProvider).put("com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountViewModel",
                this.createAccountViewModelProvider).put("com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateOtpViewModel",
                this.createOtpViewModelProvider).put("com.briroren.retailerloyalty.ui.support.viewmodel.FaqViewModel",
                this.faqViewModelProvider).put("com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ForgotOtpViewModel",
                this.forgotOtpViewModelProvider).put("com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ForgotPasswordViewModel",
                this.forgotPasswordViewModelProvider).put("com.briroren.retailerloyalty.ui.main.home.viewmodel.HomeViewModel",
                this.homeViewModelProvider).put("com.briroren.retailerloyalty.ui.main.home.viewmodel.LeaderBoardViewModel",
                this.leaderBoardViewModelProvider).put("com.briroren.retailerloyalty.ui.user.login.LoginViewModel",
                this.loginViewModelProvider).put("com.briroren.retailerloyalty.ui.MainViewModel",
                this.mainViewModelProvider).put("com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.MapViewModel",
                this.mapViewModelProvider).put("com.briroren.retailerloyalty.ui.support.viewmodel.MyQueryViewModel",
                this.myQueryViewModelProvider).put("com.briroren.retailerloyalty.ui.main.notification.NotificationViewModel",
                this.notificationViewModelProvider).put("com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderDetailViewModel",
                this.orderDetailViewModelProvider).put("com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderListViewModel",
                this.orderListViewModelProvider).put("com.briroren.retailerloyalty.ui.main.passbook.viewmodel.PassbookViewModel",
                this.passbookViewModelProvider).put("com.briroren.retailerloyalty.ui.main.rewards.viewmodel.PostOrderViewModel",
                this.postOrderViewModelProvider).put("com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyViewModel",
                this.privacyViewModelProvider).put("com.briroren.retailerloyalty.ui.recent.viewModel.RecentViewModel",
                this.recentViewModelProvider).put("com.briroren.retailerloyalty.ui.main.rewards.viewmodel.RewardCategoryViewModel",
                this.rewardCategoryViewModelProvider).put("com.briroren.retailerloyalty.ui.user.splash.SplashViewModel",
                this.splashViewModelProvider).put("com.briroren.retailerloyalty.ui.main.rewards.viewmodel.SubCategoryViewModel",
                this.subCategoryViewModelProvider).buildOrThrow()

        /**
         * get() looks up its id in the when below and builds the matching view model. Repositories
         * come from view-model-level functions on viewModelCImpl or singleton-level ones on
         * singletonCImpl (forgotPasswordRepo, createAccountRepo, loginRepo); either way each get()
         * makes a new repository.
         */
        class SwitchingProvider<T : Any>(
          private val singletonCImpl: SingletonCImpl,
          private val activityRetainedCImpl: ActivityRetainedCImpl,
          private val viewModelCImpl: ViewModelCImpl,
          private val id: Int,
        ) : Provider<T> {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
              when (id) {
                // For id 0, get() builds AboutUsRepo, which calls networkServices() and so creates
                // a full OkHttp and Retrofit stack, then wraps it in AboutUsViewModel. A second
                // get() repeats all of it.
                0 -> return AboutUsViewModel(viewModelCImpl.aboutUsRepo()) as T

                1 -> return AchievementsViewModel(viewModelCImpl.achievementsRepo()) as T

                2 -> return AnnouncementViewModel(viewModelCImpl.homeRepo()) as T

                3 -> return ChangePasswordViewModel(singletonCImpl.forgotPasswordRepo()) as T

                4 -> return ChatViewModel(viewModelCImpl.supportRepo()) as T

                5 -> return ContactUsViewModel(viewModelCImpl.contactRepo()) as T

                6 -> return CreateAccountInfoPostViewModel(singletonCImpl.createAccountRepo()) as T

                7 -> return CreateAccountInfoViewModel(singletonCImpl.createAccountRepo()) as T

                8 -> return CreateAccountViewModel(singletonCImpl.createAccountRepo()) as T

                // Two repositories here mean two separate network stacks, so 2 OkHttpClients and 2
                // Retrofit instances for one CreateOtpViewModel, though both repositories hold the
                // same AppDatabase.
                9 -> return CreateOtpViewModel(singletonCImpl.forgotPasswordRepo(),
                    singletonCImpl.createAccountRepo()) as T

                10 -> return FaqViewModel(viewModelCImpl.supportRepo()) as T

                11 -> return ForgotOtpViewModel(singletonCImpl.forgotPasswordRepo()) as T

                12 -> return ForgotPasswordViewModel(singletonCImpl.forgotPasswordRepo()) as T

                13 -> return HomeViewModel(viewModelCImpl.homeRepo()) as T

                14 -> return LeaderBoardViewModel(viewModelCImpl.leaderBoardRepo()) as T

                15 -> return LoginViewModel(singletonCImpl.loginRepo()) as T

                16 -> return MainViewModel(viewModelCImpl.mainRepo()) as T

                17 -> return MapViewModel(singletonCImpl.createAccountRepo()) as T

                18 -> return MyQueryViewModel(viewModelCImpl.supportRepo()) as T

                19 -> return NotificationViewModel(viewModelCImpl.notificationRepo()) as T

                // The only branch that passes no repository.
                20 -> return OrderDetailViewModel() as T

                21 -> return OrderListViewModel(viewModelCImpl.orderHistoryRepo()) as T

                22 -> return PassbookViewModel(viewModelCImpl.passbookRepo()) as T

                23 -> return PostOrderViewModel(viewModelCImpl.rewardRepo()) as T

                24 -> return PrivacyViewModel(viewModelCImpl.privacyRepository()) as T

                25 -> return RecentViewModel(viewModelCImpl.recentActivityRepo()) as T

                26 -> return RewardCategoryViewModel(viewModelCImpl.rewardRepo()) as T

                27 -> return SplashViewModel(viewModelCImpl.splashRepo()) as T

                28 -> return SubCategoryViewModel(viewModelCImpl.rewardRepo()) as T

                else -> throw  AssertionError(id)
              }
            }
        }
    }

    /**
     * service(...) must be called before build(); a repeated call replaces the stored service.
     */
    class ServiceCBuilder(
        private val singletonCImpl: SingletonCImpl,
    ) : MyApplication_HiltComponents.ServiceC.Builder {
        private var service: Service? = null

        override fun service(service: Service): ServiceCBuilder {
          this.service = checkNotNull(service)
          return this
        }

        /**
         * Throws IllegalStateException naming Service when service(...) was never called.
         */
        override fun build(): MyApplication_HiltComponents.ServiceC {
          Preconditions.checkBuilderRequirement(service, Service::class.java)
          return ServiceCImpl(singletonCImpl, service!!)
        }
    }

    /**
     * Declares no members besides its self-reference; it only links a service to the singleton
     * component.
     */
    class ServiceCImpl(
        private val singletonCImpl: SingletonCImpl,
        service: Service,
    ) : MyApplication_HiltComponents.ServiceC() {
        private val serviceCImpl: ServiceCImpl = this
    }
}
