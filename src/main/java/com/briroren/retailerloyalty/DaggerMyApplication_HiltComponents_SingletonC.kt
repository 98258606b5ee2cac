package com.briroren.retailerloyalty

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.room.RoomDatabase.JournalMode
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
import loginrepo.LoginRepo
import app.callbacks.MainRepository
import prefs.AppPreferences
import prefs.AuthPreferences
import prefs.PreferencesModule
import retrofit2.Retrofit
import splashrepo.SplashRepo
import usermodule.UserModule
import java.util.BitSet

/**
 * Root of the component tree. Each nested builder creates a child that holds references to all of
 * its ancestors, so a child always reaches the same SingletonCImpl as its parent.
 */
class DaggerMyApplication_HiltComponents_SingletonC private constructor() {

    /**
     * Entry point. Call builder(), then applicationContextModule(...), then build().
     */
    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    class Builder {

        /**
         * Null until applicationContextModule(...) is called. build() needs it set.
         */
        private var applicationContextModule: q6.a_2? = null
        /**
         * Accepts the module only for source compatibility. Nothing is stored, so passing an
         * instance changes nothing in the built component.
         */
        @Deprecated("Not used by this component.")
        fun appModule(appModule: ApplicationModule): Builder {
            return this
        }

        /**
         * The only builder input that reaches the component. It supplies the context behind
         * provideApplicationProvider.
         */
        fun applicationContextModule(applicationContextModule: q6.a_2):
                Builder {
            this.applicationContextModule = applicationContextModule
            return this
        }

        /**
         * Ignored like appModule(). The database is built inline by SingletonCImpl.appDatabase().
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
                m6.b_2): Builder {
                      throw NullPointerException()
                    }

        /**
         * Ignored. Network objects come from NetworkModule's static provide methods instead.
         */
        @Deprecated("Not used by this component.")
        fun networkModule(networkModule: NetworkModule): Builder {
            return this
        }

        /**
         * Ignored. Preference objects are constructed directly in SingletonCImpl.
         */
        @Deprecated("Not used by this component.")
        fun preferencesModule(preferencesModule: PreferencesModule): Builder {
            return this
        }

        /**
         * Ignored. Nothing from this module instance is read.
         */
        @Deprecated("Not used by this component.")
        fun userModule(userModule: UserModule): Builder {
            return this
        }

        /**
         * Fails instead of returning a component when applicationContextModule(...) was never
         * called, because of the `!!` below.
         */
        fun build(): MyApplication_HiltComponents.SingletonC {
            l8.v_2.s(q6.a_2::class.java, applicationContextModule)
            return SingletonCImpl(applicationContextModule!!)
        }
    }

    /**
     * App-wide component. It holds no cached dependencies: every accessor below builds a new
     * object graph on each call.
     */
    class SingletonCImpl(
      private val applicationContextModule: q6.a_2,
    ) : MyApplication_HiltComponents.SingletonC() {
        /**
         * Must stay declared above the init block. Kotlin runs property initializers and init
         * blocks in source order, and initialize() hands this field to SwitchingProvider. If it
         * were declared lower, the provider would capture a field that is still null.
         */
        private val singletonCImpl: SingletonCImpl = this


        /**
         * Assigned only in initialize(). Any read before init has run throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var provideApplicationProvider: p7.a_2

        /**
         * Runs during construction, so the provider is ready before any accessor can be called.
         */
        init {

          initialize(applicationContextModule)

        }

        // Builds the Room database "retailerLoyaltyDb" for AppDatabase
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")
        internal fun appDatabase(): AppDatabase {
          val application = l8.v_2.V(applicationContextModule.a)
          l8.v_2.u(application)
          // The database name is a fixed literal, so this branch is reached only if that literal
          // is changed.
          if (j8.g_2.B0("retailerLoyaltyDb")) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
          }
          // Each call creates a new builder and a new database instance. Callers such as
          // loginRepo() and forgotPasswordRepo() therefore each get their own AppDatabase.
          val builder = s1.v_2(application)
          // Read back below as requireMigration. With false, Room falls back to dropping and
          // recreating the database when no migration path exists, so local data can be lost on
          // upgrade.
          builder.g = false
          // Read back below as allowDestructiveMigrationOnDowngrade, so a downgrade also recreates
          // the database instead of failing.
          builder.h = true
          // builder.d is later used as the query executor and builder.e as the transaction
          // executor. The branches make sure both end up set. If neither is set, both become
          // j.b_2.d, the same object. If only d is set, e copies it. If only e is set, d copies
          // it. If both are set, neither changes.
          val currentQueryExecutor = builder.d
          if (currentQueryExecutor == null && builder.e == null) {
            builder.e = j.b_2.d
            builder.d = builder.e
          } else if (currentQueryExecutor != null && builder.e == null) {
            builder.e = currentQueryExecutor
          } else if (currentQueryExecutor == null) {
            builder.d = builder.e
          }
          val openHelperFactory = t2.d0_2()
          if (builder.i > 0L) {
            throw IllegalArgumentException("Required value was null.")
          }
          val migrationContainer = builder.j
          val callbacks = builder.a
          val journalMode = builder.f.resolve(application)
          // Cannot be null after the executor branches above. The check keeps the type non-null.
          val queryExecutor = builder.d ?: throw IllegalArgumentException("Required value was null.")
          val transactionExecutor = builder.e ?: throw IllegalArgumentException("Required value was null.")
          val requireMigration = builder.g
          val allowDestructiveMigrationOnDowngrade = builder.h
          val migrationsNotRequiredFrom = builder.k
          val typeConverterInstances = builder.b
          val autoMigrationSpecInstances = builder.c
          // Argument order must match the configuration constructor. Several neighbouring
          // parameters are booleans or collections, so a swap would still compile.
          val configuration = s1.b_2(application, "retailerLoyaltyDb", openHelperFactory, migrationContainer,
              callbacks, journalMode, queryExecutor, transactionExecutor, requireMigration,
              allowDestructiveMigrationOnDowngrade, migrationsNotRequiredFrom, typeConverterInstances,
              autoMigrationSpecInstances)

          // Loads the generated implementation class by name
          val fullPackage = AppDatabase::class.java.getPackage()!!.name
          // Worked example: with package "com.briroren.retailerloyalty.database", the canonical
          // name "com.briroren.retailerloyalty.database.AppDatabase" becomes "AppDatabase". The +1
          // skips the dot after the package.
          var postPackageName = AppDatabase::class.java.canonicalName!!
          // A class in the default package has an empty package name, so nothing is stripped.
          if (fullPackage.isNotEmpty()) {
            postPackageName = postPackageName.substring(fullPackage.length + 1)
          }
          // Dots left over from nesting become underscores. Example: "Outer.AppDatabase" becomes
          // "Outer_AppDatabase_Impl", and a top-level AppDatabase becomes "AppDatabase_Impl".
          val implName = postPackageName.replace('.', '_') + "_Impl"
          // Loads the class through AppDatabase's own class loader and runs its static initializer
          // (the true argument). Each failure mode is rethrown as a RuntimeException naming the
          // class.
          val instance = try {
            val implClass = Class.forName(
                if (fullPackage.isEmpty()) implName else "$fullPackage.$implName", true,
                AppDatabase::class.java.classLoader)
            // Needs an accessible no-argument constructor. Otherwise IllegalAccessException or
            // InstantiationException is raised and mapped below.
            implClass.newInstance()
          } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for " + AppDatabase::class.java.canonicalName +
                ". " + implName + " does not exist")
          } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor " + AppDatabase::class.java + ".canonicalName")
          } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of " + AppDatabase::class.java + ".canonicalName")
          }
          val roomDatabase = instance as s1.w_2
          roomDatabase.d = roomDatabase.f(configuration)

          // Every spec class the database declares must be matched by exactly one supplied
          // instance. The BitSet below records which supplied instances were claimed.
          val requiredAutoMigrationSpecs = roomDatabase.i()
          val usedAutoMigrationSpecs = BitSet()
          val autoMigrationSpecs = configuration.p
          for (spec in requiredAutoMigrationSpecs) {
            val specClass = spec as Class<*>
            var foundIndex = -1
            // Scans from the last supplied instance to the first, so the latest matching instance
            // wins. Example: if instances at indexes 0 and 2 both fit one required class, index 2
            // is taken. Index 0 stays unmarked, and the check after this loop rejects it.
            for (index in autoMigrationSpecs.size - 1 downTo 0) {
              if (specClass.isAssignableFrom(autoMigrationSpecs[index]!!.javaClass)) {
                usedAutoMigrationSpecs.set(index)
                foundIndex = index
                break
              }
            }
            // A required spec with no assignable instance stops the build here. An empty supplied
            // list fails as soon as any spec is required.
            if (foundIndex < 0) {
              throw IllegalArgumentException("A required auto migration spec (" + specClass.canonicalName +
                  ") is missing in the database configuration.")
            }
            // Stores the chosen instance keyed by the required class, not by the instance's own
            // class.
            roomDatabase.h.put(specClass, autoMigrationSpecs[foundIndex])
          }
          // Rejects supplied specs that no required class claimed. With no required specs, any
          // supplied spec makes the build fail.
          for (index in autoMigrationSpecs.size - 1 downTo 0) {
            if (!usedAutoMigrationSpecs.get(index)) {
              throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
            }
          }
          val autoMigrations = roomDatabase.g(roomDatabase.h).iterator()
          if (autoMigrations.hasNext()) {
            android.support.v4.media.a_2.y(autoMigrations.next())
            throw NullPointerException()
          }
          val copyOpenHelper = s1.w_2.n(s1.b0_2::class.java, roomDatabase.h()) as s1.b0_2?
          if (copyOpenHelper != null) {
            copyOpenHelper.javaClass
          }
          val autoClosingOpenHelper = s1.w_2.n(s1.a_2::class.java, roomDatabase.h()) as s1.a_2?
          val invalidationTracker = roomDatabase.e
          if (autoClosingOpenHelper != null) {
            throw NullPointerException()
          }
          // The open helper's write-ahead logging must follow the resolved journal mode in the
          // configuration. Otherwise the helper and the configuration disagree.
          val writeAheadLogging = configuration.g == JournalMode.WRITE_AHEAD_LOGGING
          roomDatabase.h().setWriteAheadLoggingEnabled(writeAheadLogging)
          roomDatabase.g = configuration.e
          roomDatabase.b = configuration.h
          roomDatabase.c = androidx.appcompat.app.x0(configuration.i, 1)
          roomDatabase.f = configuration.f
          // Skipped when the configuration holds no invalidation intent. When present, a database
          // name is required, and here it is always the fixed name above.
          val invalidationIntent = configuration.j
          if (invalidationIntent != null) {
            val databaseName = configuration.b ?: throw IllegalArgumentException("Required value was null.")
            val context = configuration.a
            val internalQueryExecutor = invalidationTracker.a.b
            s1.r(context, databaseName, invalidationIntent, invalidationTracker, internalQueryExecutor)
          }

          // Same claim-and-check scheme as for auto-migration specs. Required converters are
          // grouped by DAO class only so that the error can name the DAO.
          val requiredTypeConverters = roomDatabase.j()
          val usedTypeConverters = BitSet()
          val typeConverters = configuration.o
          for (entry in requiredTypeConverters.entries) {
            val daoClass = entry.key as Class<*>
            for (converter in entry.value as List<*>) {
              val converterClass = converter as Class<*>
              var foundIndex = -1
              // Last match wins, as above. Two supplied converters of one required class therefore
              // leave the earlier one unclaimed, and the build fails.
              for (index in typeConverters.size - 1 downTo 0) {
                if (converterClass.isAssignableFrom(typeConverters[index]!!.javaClass)) {
                  usedTypeConverters.set(index)
                  foundIndex = index
                  break
                }
              }
              // The error names both the converter class and the DAO that declared it.
              if (foundIndex < 0) {
                throw IllegalArgumentException("A required type converter (" + converterClass + ") for " +
                    daoClass.canonicalName + " is missing in the database configuration.")
              }
              // Keyed by the required converter class. Lookups by a subclass would not find this
              // entry.
              roomDatabase.l.put(converterClass, typeConverters[foundIndex])
            }
          }
          // Supplied converters that no DAO asked for are rejected.
          for (index in typeConverters.size - 1 downTo 0) {
            if (!usedTypeConverters.get(index)) {
              throw IllegalArgumentException("Unexpected type converter " + typeConverters[index] +
                  ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
            }
          }
          return roomDatabase as AppDatabase
        }

        /**
         * The arguments are passed in a fixed order: logging interceptor, auth interceptor, token
         * authenticator, application. Each call creates new interceptor, authenticator and
         * preference objects, so two clients never share them.
         */
        private fun okHttpClient(): v8.e0_2 {
          val loggingInterceptor = NetworkModule.provideLoggingInterceptor()
          l8.v_2.u(loggingInterceptor)
          val client = NetworkModule.provideOkHttpBuilder(
              loggingInterceptor, authInterceptor(), tokenAuthenticator(),
              provideApplicationProvider.get() as MyApplication)
          l8.v_2.u(client)
          return client
        }

        /**
         * Each call builds a new Retrofit on a new OkHttp client. Nothing here reuses a previous
         * client.
         */
        private fun retrofit(): Retrofit {
          val converterFactory = NetworkModule.provideConverterFactory()
          l8.v_2.u(converterFactory)
          val callAdapterFactory = NetworkModule.provideRxJava2CallAdapterFactory()
          l8.v_2.u(callAdapterFactory)
          val retrofit = NetworkModule.provideRetrofit(converterFactory, callAdapterFactory, okHttpClient())
          l8.v_2.u(retrofit)
          return retrofit
        }

        /**
         * Every repository accessor calls this, so each repository gets its own NetworkServices,
         * Retrofit and OkHttp client.
         */
        internal fun networkServices(): NetworkServices {
          val services = NetworkModule.provideNetworkServices(retrofit())
          l8.v_2.u(services)
          return services
        }

        /**
         * A new repository with a new database, network stack, Gson and preference objects on
         * every call. Two view models never share one instance.
         */
        internal fun forgotPasswordRepo(): ForgotPasswordRepository {
          return ForgotPasswordRepository(networkServices(), appDatabase(), Gson(), appSharedPreferences(), authSharedPreferences())
        }

        /**
         * Gets its own preference instances, separate from the ones given to authInterceptor().
         */
        private fun tokenAuthenticator(): TokenAuthenticator {
          val authenticator = NetworkModule.provideTokenAuth(authSharedPreferences(), appSharedPreferences())
          l8.v_2.u(authenticator)
          return authenticator
        }

        /**
         * Constructed directly on every call. Any shared state must live in the underlying
         * storage, not in this object.
         */
        internal fun appSharedPreferences(): AppPreferences {
          return AppPreferencesImpl(provideApplicationProvider.get() as
              MyApplication, Gson())
        }

        internal fun authSharedPreferences(): AuthPreferences {
          return AuthPreferencesImpl(provideApplicationProvider.get() as
              MyApplication)
        }

        /**
         * Reads the application through the provider, so it needs initialize() to have run.
         */
        private fun authInterceptor(): AuthInterceptor {
          return AuthInterceptor(authSharedPreferences(), provideApplicationProvider.get() as
              MyApplication, appSharedPreferences())
        }

        /**
         * Shared by LoginViewModel only. It is rebuilt on each call like the other repositories
         * here.
         */
        internal fun loginRepo(): LoginRepo {
          return LoginRepo(networkServices(), appDatabase(), Gson(), appSharedPreferences(), authSharedPreferences())
        }

        internal fun createAccountRepo(): CreateAccountRepo {
          return CreateAccountRepo(networkServices(), appDatabase(), Gson(), appSharedPreferences(), authSharedPreferences())
        }

        /**
         * The parameter is not read. The provider reaches the module through singletonCImpl
         * instead.
         */
        private fun initialize(applicationContextModule: q6.a_2) {
          // Id 0 is the only id this provider answers. Any other id throws AssertionError.
          val provider: p7.a_2 = SwitchingProvider<Any>(singletonCImpl, 0)
          // Skips the wrap when the provider already has the wrapper type, so it is never wrapped
          // twice.
          this.provideApplicationProvider = if (provider !is s6.a_2) s6.a_2(provider) else provider

        }

        /**
         * Empty, so no fields of MyApplication are set by this component.
         */
        override fun injectMyApplication(myApplication: MyApplication) {
        }

        override fun getDisableFragmentGetContextFix(): Set<Boolean> =
            ImmutableSet.of()

        /**
         * Returns a new builder on every call. Each build() then creates a separate
         * ActivityRetainedCImpl.
         */
        override fun retainedComponentBuilder(): o6.b_2 =
            ActivityRetainedCBuilder(singletonCImpl)

        override fun serviceComponentBuilder(): o6.d_2 =
            ServiceCBuilder(singletonCImpl)

        /**
         * The single-entry switch for the application context. The id is fixed at construction.
         */
        class SwitchingProvider<T : Any>(
          private val singletonCImpl: SingletonCImpl,
          private val id: Int,
        ) : p7.a_2 {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
              if (id != 0) {
                throw AssertionError(id)
              }
              // Returns the context held by the module, cast unchecked to T. A caller expecting
              // another type fails only when it uses the result.
              val context = singletonCImpl.applicationContextModule.a
              l8.v_2.u(context)
              return context as T
            }
        }
    }

    class ActivityRetainedCBuilder(
        private val singletonCImpl: SingletonCImpl,
    ) : MyApplication_HiltComponents.ActivityRetainedC.Builder {
        override fun build(): MyApplication_HiltComponents.ActivityRetainedC =
            ActivityRetainedCImpl(singletonCImpl)
    }

    /**
     * One instance per build() of ActivityRetainedCBuilder. Activity components built from it
     * share this instance.
     */
    class ActivityRetainedCImpl(
        private val singletonCImpl: SingletonCImpl,
    ) : MyApplication_HiltComponents.ActivityRetainedC() {
        /**
         * Declared above init for the same reason as singletonCImpl: initialize() passes this
         * field to SwitchingProvider.
         */
        private val activityRetainedCImpl: ActivityRetainedCImpl = this

        private lateinit var provideActivityRetainedLifecycleProvider: p7.a_2

        init {
            initialize()
        }

        private fun initialize() {
            // Id 0 is the only value handled by the provider below.
            val provider: p7.a_2 = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, 0)
            provideActivityRetainedLifecycleProvider = if (provider !is s6.a_2) s6.a_2(provider) else provider
        }

        override fun activityComponentBuilder(): o6.a_2 =
            ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

        /**
         * Unchecked cast of whatever the provider returns.
         */
        override fun getActivityRetainedLifecycle(): k6.a_2 =
            provideActivityRetainedLifecycleProvider.get() as k6.a_2

        class SwitchingProvider<T : Any>(
          private val singletonCImpl: SingletonCImpl,
          private val activityRetainedCImpl: ActivityRetainedCImpl,
          private val id: Int,
        ) : p7.a_2 {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
              if (id != 0) {
                throw AssertionError(id)
              }
              return p6.h_2() as T
            }
        }
    }

    /**
     * Collects the activity before build(). A second activity(...) call replaces the first.
     */
    class ActivityCBuilder(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : MyApplication_HiltComponents.ActivityC.Builder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityCBuilder {
          this.activity = checkNotNull(activity)
          return this
        }

        /**
         * Fails if activity(...) was not called, because of the `!!` below.
         */
        override fun build(): MyApplication_HiltComponents.ActivityC {
          l8.v_2.s(Activity::class.java, activity)
          return ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity!!)
        }
    }

    /**
     * The activity is accepted but not stored. Nothing in this component reads it.
     */
    class ActivityCImpl(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        activity: Activity,
    ) : MyApplication_HiltComponents.ActivityC() {
        private val activityCImpl: ActivityCImpl = this

        /**
         * Each call pairs the key set with a new ViewModelCBuilder. View models are therefore
         * created through the map in ViewModelCImpl, not stored here.
         */
        override fun getHiltInternalFactoryFactory(): p6.c_2 {
          val getViewModelKeysResult: Set<String> = getViewModelKeys()
          val viewModelCBuilder: ViewModelCBuilder = ViewModelCBuilder(singletonCImpl,
              activityRetainedCImpl)
          return p6.c_2(getViewModelKeysResult, viewModelCBuilder)
        }

        override fun getViewModelComponentBuilder(): o6.f_2 =
            ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

        /**
         * Must list the same class names as the keys of ViewModelCImpl.getHiltViewModelMap(). A
         * view model added to one but not the other is either not offered or has no provider.
         * ImmutableSet silently drops duplicate names.
         */
        override fun getViewModelKeys(): Set<String> =
            ImmutableSet.of("com.briroren.retailerloyalty.ui.aboutUs.AboutUsViewModel", "com.briroren.retailerloyalty.ui.main.achievement.viewmodel.AchievementsViewModel", "com.briroren.retailerloyalty.ui.main.home.viewmodel.AnnouncementViewModel", "com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ChangePasswordViewModel", "com.briroren.retailerloyalty.ui.support.viewmodel.ChatViewModel", "com.briroren.retailerloyalty.ui.contactUs.viewmodel.ContactUsViewModel", "com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountInfoPostViewModel", "com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountInfoViewModel", "com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountViewModel", "com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateOtpViewModel", "com.briroren.retailerloyalty.ui.support.viewmodel.FaqViewModel", "com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ForgotOtpViewModel", "com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ForgotPasswordViewModel", "com.briroren.retailerloyalty.ui.main.home.viewmodel.HomeViewModel", "com.briroren.retailerloyalty.ui.main.home.viewmodel.LeaderBoardViewModel", "com.briroren.retailerloyalty.ui.user.login.LoginViewModel", "com.briroren.retailerloyalty.ui.MainViewModel", "com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.MapViewModel", "com.briroren.retailerloyalty.ui.support.viewmodel.MyQueryViewModel", "com.briroren.retailerloyalty.ui.main.notification.NotificationViewModel", "com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderDetailViewModel", "com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderListViewModel", "com.briroren.retailerloyalty.ui.main.passbook.viewmodel.PassbookViewModel", "com.briroren.retailerloyalty.ui.main.rewards.viewmodel.PostOrderViewModel", "com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyViewModel", "com.briroren.retailerloyalty.ui.recent.viewModel.RecentViewModel", "com.briroren.retailerloyalty.ui.main.rewards.viewmodel.RewardCategoryViewModel", "com.briroren.retailerloyalty.ui.user.splash.SplashViewModel", "com.briroren.retailerloyalty.ui.main.rewards.viewmodel.SubCategoryViewModel")

        /**
         * This and the other activity inject methods are empty: the component sets no fields on
         * these activities.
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

        override fun viewComponentBuilder(): o6.e_2 =
            ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)

        override fun fragmentComponentBuilder(): o6.c_2 =
            FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Same contract as ActivityCBuilder. build() fails if fragment(...) was never called.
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

        override fun build(): MyApplication_HiltComponents.FragmentC {
          l8.v_2.s(Fragment::class.java, fragment)
          return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment!!)
        }
    }

    /**
     * The fragment is accepted but not stored.
     */
    class FragmentCImpl(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
        fragment: Fragment,
    ) : MyApplication_HiltComponents.FragmentC() {
        private val fragmentCImpl: FragmentCImpl = this

        /**
         * Delegates to the host activity, so a fragment sees exactly the same view model keys as
         * its activity.
         */
        override fun getHiltInternalFactoryFactory(): p6.c_2 =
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
         * Overload for the OrderDetailFragment in orderHistory, which is a different class from
         * the achievement OrderDetailFragment above.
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

        override fun viewWithFragmentComponentBuilder(): o6.g_2 =
            ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl,
                fragmentCImpl)
    }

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
          l8.v_2.s(View::class.java, view)
          return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view!!)
        }
    }

    /**
     * Holds references only. It provides no bindings.
     */
    class ViewCImpl(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val activityCImpl: ActivityCImpl,
        view: View,
    ) : MyApplication_HiltComponents.ViewC() {
        private val viewCImpl: ViewCImpl = this


    }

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
          l8.v_2.s(View::class.java, view)
          return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
              fragmentCImpl, view!!)
        }
    }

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
     * Both savedStateHandle(...) and viewModelLifecycle(...) must be called before build(). A
     * repeated call replaces the earlier value.
     */
    class ViewModelCBuilder(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : MyApplication_HiltComponents.ViewModelC.Builder {
        private var savedStateHandle: SavedStateHandle? = null

        private var viewModelLifecycle: k6.b_2? = null

        override
                    fun savedStateHandle(handle:
            SavedStateHandle): ViewModelCBuilder {
                  this.savedStateHandle = checkNotNull(handle)
                  return this
                }

        override fun viewModelLifecycle(viewModelLifecycle: k6.b_2): ViewModelCBuilder {
          this.viewModelLifecycle = checkNotNull(viewModelLifecycle)
          return this
        }

        /**
         * Fails if either input is missing, because of the `!!` below.
         */
        override fun build(): MyApplication_HiltComponents.ViewModelC {
          l8.v_2.s(SavedStateHandle::class.java, savedStateHandle)
          l8.v_2.s(k6.b_2::class.java, viewModelLifecycle)
          return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!,
              viewModelLifecycle!!)
        }
    }

    /**
     * The saved state handle and lifecycle are accepted but not stored. No view model built here
     * receives them.
     */
    class ViewModelCImpl(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        savedStateHandle: SavedStateHandle,
        viewModelLifecycle: k6.b_2,
    ) : MyApplication_HiltComponents.ViewModelC() {
        /**
         * Must stay above the provider properties. Each of their initializers passes this field,
         * and a later declaration would hand them null.
         */
        private val viewModelCImpl: ViewModelCImpl = this

        /**
         * The ids 0 to 28 must match the branches in SwitchingProvider.get(), one id per view
         * model. Example: id 13 yields HomeViewModel. Reusing an id returns the wrong class, and
         * that only surfaces as a ClassCastException where the result is used.
         */
        private var aboutUsViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0)

        private var achievementsViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1)

        private var announcementViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2)

        private var changePasswordViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3)

        private var chatViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4)

        private var contactUsViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5)

        private var createAccountInfoPostViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6)

        private var createAccountInfoViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7)

        private var createAccountViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8)

        private var createOtpViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9)

        private var faqViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10)

        private var forgotOtpViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11)

        private var forgotPasswordViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12)

        private var homeViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13)

        private var leaderBoardViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14)

        private var loginViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15)

        private var mainViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16)

        private var mapViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17)

        private var myQueryViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18)

        private var notificationViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19)

        private var orderDetailViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20)

        private var orderListViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21)

        private var passbookViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22)

        private var postOrderViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23)

        private var privacyViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24)

        private var recentViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25)

        private var rewardCategoryViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26)

        private var splashViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27)

        private var subCategoryViewModelProvider: p7.a_2 =
            SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28)

        /**
         * This and the other repository methods build a new repository on every call, including a
         * new database and network stack from singletonCImpl.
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

        /**
         * Used for both AnnouncementViewModel and HomeViewModel. Each still gets its own HomeRepo.
         */
        private
                    fun homeRepo(): HomeRepo = HomeRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences(),
                  singletonCImpl.provideApplicationProvider.get() as MyApplication)

        private
                    fun leaderBoardRepo(): LeaderBoardLocalSource = LeaderBoardLocalSource(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        private
                    fun mainRepo(): MainRepository = MainRepository(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), Gson(),
                  singletonCImpl.appSharedPreferences(), singletonCImpl.authSharedPreferences(),
                  singletonCImpl.provideApplicationProvider.get() as MyApplication)

        private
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
                    fun rewardRepo(): RewardRepo = RewardRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), Gson(),
                  singletonCImpl.appSharedPreferences(), singletonCImpl.authSharedPreferences())

        private
                    fun splashRepo(): SplashRepo = SplashRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        private
                    fun supportRepo(): SupportRepo = SupportRepo(singletonCImpl.networkServices(),
                  singletonCImpl.appDatabase(), singletonCImpl.appSharedPreferences(),
                  singletonCImpl.authSharedPreferences())

        /**
         * Maps each view model class name to its provider. buildOrThrow() throws
         * IllegalArgumentException if a key is added twice. The keys must stay in step with
         * ActivityCImpl.getViewModelKeys().
         */
        override
                    fun getHiltViewModelMap(): Map<String, p7.a_2> =
            ImmutableMap.builder<String, p7.a_2>().put("com.briroren.retailerloyalty.ui.aboutUs.AboutUsViewModel",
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
         * The id selects which view model get() builds. Each get() creates a new view model
         * together with a new repository graph.
         */
        class SwitchingProvider<T : Any>(
          private val singletonCImpl: SingletonCImpl,
          private val activityRetainedCImpl: ActivityRetainedCImpl,
          private val viewModelCImpl: ViewModelCImpl,
          private val id: Int,
        ) : p7.a_2 {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
              // Any id outside 0 to 28 throws AssertionError.
              when (id) {
                0 -> return AboutUsViewModel(viewModelCImpl.aboutUsRepo()) as T

                1 -> return AchievementsViewModel(viewModelCImpl.achievementsRepo()) as T

                2 -> return AnnouncementViewModel(viewModelCImpl.homeRepo()) as T

                3 -> return ChangePasswordViewModel(singletonCImpl.forgotPasswordRepo()) as T

                4 -> return ChatViewModel(viewModelCImpl.supportRepo()) as T

                5 -> return ContactUsViewModel(viewModelCImpl.contactRepo()) as T

                6 -> return CreateAccountInfoPostViewModel(singletonCImpl.createAccountRepo()) as T

                7 -> return CreateAccountInfoViewModel(singletonCImpl.createAccountRepo()) as T

                8 -> return CreateAccountViewModel(singletonCImpl.createAccountRepo()) as T

                // The only view model here that receives two repositories. Each is a separate new
                // instance.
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

                // Takes no repository, so no network or database objects are built for it.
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
     * Same contract as the other builders. build() fails if service(...) was never called.
     */
    class ServiceCBuilder(
        private val singletonCImpl: SingletonCImpl,
    ) : MyApplication_HiltComponents.ServiceC.Builder {
        private var service: Service? = null

        override fun service(service: Service): ServiceCBuilder {
          this.service = checkNotNull(service)
          return this
        }

        override fun build(): MyApplication_HiltComponents.ServiceC {
          l8.v_2.s(Service::class.java, service)
          return ServiceCImpl(singletonCImpl, service!!)
        }
    }

    /**
     * The service is accepted but not stored, and this component provides nothing of its own.
     */
    class ServiceCImpl(
        private val singletonCImpl: SingletonCImpl,
        service: Service,
    ) : MyApplication_HiltComponents.ServiceC() {
        private val serviceCImpl: ServiceCImpl = this
    }
}
