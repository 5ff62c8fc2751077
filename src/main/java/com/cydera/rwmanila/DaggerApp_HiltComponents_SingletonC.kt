/*
 * Builds the app's Hilt dependency graph by hand: a singleton component creates the shared
 * preferences, the HTTP stack, the Room database and the repositories, each lazily and at most
 * once, through integer-keyed switching providers wrapped in DoubleCheck. Activity-retained,
 * activity, view-model, fragment, view and service components are made by small builder classes
 * that check their required inputs and pass the singleton down. View models are built fresh on
 * every request, and each one pulls its dependencies from the singleton's cached providers.
 * ViewModelCBuilder.build must fill the lateinit providers in ViewModelCImpl before its view-model
 * map is read.
 */
package com.cydera.rwmanila

import android.app.Activity
import android.app.Service
import android.view.View
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.provider.Settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.cydera.rwmanila.data.local.Database
import com.cydera.rwmanila.data.local.dao.MemberDao
import com.cydera.rwmanila.data.mapper.MemberLoginResponseToMemberMapper
import com.cydera.rwmanila.data.remote.ApiService
import com.cydera.rwmanila.data.repository.appblockmessage.AppBlockMessageRepository
import com.cydera.rwmanila.data.repository.banners.BannersRepository
import com.cydera.rwmanila.data.repository.config.ConfigRepository
import com.cydera.rwmanila.data.repository.entitlements.EntitlementsRepository
import com.cydera.rwmanila.data.repository.invitations.InvitationsRepository
import com.cydera.rwmanila.data.repository.member.MemberRepository
import com.cydera.rwmanila.data.repository.points.PointsRepository
import com.cydera.rwmanila.data.repository.promos.PromosRepository
import com.cydera.rwmanila.data.repository.promotions.PromotionsRepository
import com.cydera.rwmanila.data.repository.scan.ScanRepository
import com.cydera.rwmanila.data.repository.voucher.VoucherRepository
import com.cydera.rwmanila.data.sharedPreferences.AppPreferences
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.di.AppBlockMessageModule
import com.cydera.rwmanila.di.BannersModule
import com.cydera.rwmanila.di.ConfigModule
import com.cydera.rwmanila.di.EntitlementsModule
import com.cydera.rwmanila.di.InvitationsModule
import com.cydera.rwmanila.di.MapperModule
import com.cydera.rwmanila.di.MemberModule
import com.cydera.rwmanila.di.PointsModule
import com.cydera.rwmanila.di.PreferencesModule
import com.cydera.rwmanila.di.PromosModule
import com.cydera.rwmanila.di.PromotionsModule
import com.cydera.rwmanila.di.RetrofitModule
import com.cydera.rwmanila.di.RoomModule
import com.cydera.rwmanila.di.ScanModule
import com.cydera.rwmanila.di.ServiceModule
import com.cydera.rwmanila.di.VoucherModule
import com.cydera.rwmanila.ui.screens.changepin.ChangePinViewModel
import com.cydera.rwmanila.ui.screens.eventsparties.EventsPartiesViewModel
import com.cydera.rwmanila.ui.screens.eventspartiesdetails.EventsPartiesDetailsViewModel
import com.cydera.rwmanila.ui.screens.ewallet.EWalletViewModel
import com.cydera.rwmanila.ui.screens.fingerprint.FingerprintViewModel
import com.cydera.rwmanila.ui.screens.login.LoginViewModel
import com.cydera.rwmanila.ui.screens.messageus.MessageUsViewModel
import com.cydera.rwmanila.ui.screens.mkiosk.MKioskViewModel
import com.cydera.rwmanila.ui.screens.myaccount.MyAccountViewModel
import com.cydera.rwmanila.ui.screens.myoffers.MyOffersViewModel
import com.cydera.rwmanila.ui.screens.myofferspromotion.MyOffersPromotionViewModel
import com.cydera.rwmanila.ui.screens.myvouchers.MyVouchersViewModel
import com.cydera.rwmanila.ui.screens.qrclockin.QRClockInViewModel
import com.cydera.rwmanila.ui.screens.qrclockinscanner.QRClockInScannerViewModel
import com.cydera.rwmanila.ui.screens.raffledraw.RaffleDrawViewModel
import com.cydera.rwmanila.ui.screens.settings.SettingsViewModel
import com.cydera.rwmanila.ui.screens.splash.SplashViewModel
import com.cydera.rwmanila.ui.screens.splashlogin.SplashLoginViewModel
import com.cydera.rwmanila.ui.screens.statuspoints.StatusPointsViewModel
import com.cydera.rwmanila.ui.screens.tournaments.TournamentsViewModel
import com.cydera.rwmanila.ui.screens.tournamentsdetails.TournamentsDetailsViewModel
import com.cydera.rwmanila.ui.screens.transactionhistory.TransactionHistoryViewModel
import com.cydera.rwmanila.ui.screens.updateemailaddress.UpdateEmailAddressViewModel
import com.cydera.rwmanila.ui.screens.updatemobilenumber.UpdateMobileNumberViewModel
import com.cydera.rwmanila.ui.screens.updatemobilenumberotp.UpdateMobileNumberOTPViewModel

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@DaggerGenerated
@Suppress(
        "ArrayInDataClass",
        "EnumEntryName",
        "RedundantVisibilityModifier",
        "UNCHECKED_CAST"
)
/**
 * The outer class holds no state of its own and only groups the component, builder and provider
 * classes.
 */
class DaggerApp_HiltComponents_SingletonC {
  /**
   * Each field can hold a module instance, and every field starts as null.
   */
  class Builder {
    @JvmField var appBlockMessageModule: AppBlockMessageModule? = null

    @JvmField var bannersModule: BannersModule? = null

    @JvmField var configModule: ConfigModule? = null

    @JvmField var entitlementsModule: EntitlementsModule? = null

    @JvmField var invitationsModule: InvitationsModule? = null

    @JvmField var mapperModule: MapperModule? = null

    @JvmField var memberModule: MemberModule? = null

    @JvmField var pointsModule: PointsModule? = null

    @JvmField var promosModule: PromosModule? = null

    @JvmField var promotionsModule: PromotionsModule? = null

    @JvmField var retrofitModule: RetrofitModule? = null

    @JvmField var scanModule: ScanModule? = null

    @JvmField var voucherModule: VoucherModule? = null

    @JvmField var roomModule: RoomModule? = null

    @JvmField var preferencesModule: PreferencesModule? = null

    @JvmField var serviceModule: ServiceModule? = null
  }

  /**
   * Receives one instance of every module. applicationContextModule supplies the Context for ids
   * 1, 6, 7 and 10, and retrofitModule builds the OkHttp client for id 5.
   */
  class SingletonCImpl(
    val appBlockMessageModule: AppBlockMessageModule,
    val applicationContextModule: ApplicationContextModule,
    val bannersModule: BannersModule,
    val configModule: ConfigModule,
    val entitlementsModule: EntitlementsModule,
    val invitationsModule: InvitationsModule,
    val mapperModule: MapperModule,
    val memberModule: MemberModule,
    val pointsModule: PointsModule,
    val preferencesModule: PreferencesModule,
    val promosModule: PromosModule,
    val promotionsModule: PromotionsModule,
    val retrofitModule: RetrofitModule,
    val roomModule: RoomModule,
    val scanModule: ScanModule,
    val serviceModule: ServiceModule,
    val voucherModule: VoucherModule
  ) : App_HiltComponents.SingletonC() {
    /**
     * This is declared above the init block, so it is already assigned when init passes it to each
     * SwitchingProvider. Kotlin runs property initializers and init blocks in source order, so
     * placing it below init would hand every provider a null component.
     */
    val singletonCImpl: SingletonCImpl = this

    /**
     * Every provider field is typed Provider<*> and is cast at the point of use. If a field is
     * paired with the wrong id, nothing fails at build time; the error surfaces as a
     * ClassCastException on the first get.
     */
    val sharedPreferencesProvider: Provider<*>

    val preferencesProvider: Provider<*>

    val loggingInterceptorProvider: Provider<*>

    val deviceIdProvider: Provider<*>

    val deviceTypeProvider: Provider<*>

    val okHttpClientProvider: Provider<*>

    val retrofitProvider: Provider<*>

    val apiServiceProvider: Provider<*>

    val databaseProvider: Provider<*>

    val memberDaoProvider: Provider<*>

    val memberMapperProvider: Provider<*>

    val memberRepositoryProvider: Provider<*>

    val pointsRepositoryProvider: Provider<*>

    val bannersRepositoryProvider: Provider<*>

    val promosRepositoryProvider: Provider<*>

    val invitationsRepositoryProvider: Provider<*>

    val entitlementsRepositoryProvider: Provider<*>

    val configRepositoryProvider: Provider<*>

    val appBlockMessageRepositoryProvider: Provider<*>

    val voucherRepositoryProvider: Provider<*>

    val promotionsRepositoryProvider: Provider<*>

    val scanRepositoryProvider: Provider<*>

    /**
     * Each SwitchingProvider is wrapped in DoubleCheck, so the first get builds the value and
     * caches it, and every later get returns that same instance. The order of the assignments does
     * not matter, because no get runs during init. For example, retrofitProvider is assigned after
     * okHttpClientProvider, yet id 4 reads the client only when Retrofit is first requested.
     */
    init {
      this.sharedPreferencesProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 1))
      this.preferencesProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 0))
      this.loggingInterceptorProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 6))
      this.deviceIdProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 7))
      this.deviceTypeProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 8))
      this.okHttpClientProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 5))
      this.retrofitProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 4))
      this.apiServiceProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 3))
      this.databaseProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 10))
      this.memberDaoProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 9))
      this.memberMapperProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 11))
      this.memberRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 2))
      this.pointsRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 12))
      this.bannersRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 13))
      this.promosRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 14))
      this.invitationsRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 15))
      this.entitlementsRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 16))
      this.configRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 17))
      this.appBlockMessageRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 18))
      this.voucherRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 19))
      this.promotionsRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 20))
      this.scanRepositoryProvider = DoubleCheck.provider(SwitchingProvider<Any?>(singletonCImpl, 21))
    }

    /**
     * On the first call, reading preferencesProvider builds the SharedPreferences (id 1) and then
     * AppPreferences (id 0). The same object is later handed to every view model that takes
     * ISharedPreference, so the app and the screens share one preferences instance.
     */
    override fun inject(app: App) {
      app.sharedPreference = preferencesProvider.get() as ISharedPreference
    }

    /**
     * Each call returns a new builder bound to this component, so every retained component reuses
     * the same cached singletons.
     */
    override
        fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(singletonCImpl)

    /**
     * The service builder gets no reference to this component, so services reach nothing in the
     * graph through it.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder()

    /**
     * Returns an empty set on every call.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    // Builds the singleton binding whose id matches the provider fields above.
    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
      val id: Int
    ) : Provider<T> {
      // Dispatches on id. Ids 0 to 21 each build one binding, and any other id throws
      // AssertionError. Dependencies are read through the other DoubleCheck fields, so they are
      // shared rather than rebuilt. For example, the first apiServiceProvider.get() runs id 3,
      // which pulls Retrofit (4), then OkHttpClient (5), then ids 6, 7 and 8; a second call
      // returns the cached ApiService without entering this method.
      override fun `get`(): T {
        val result: Any? = when (id) {
          // Wraps the SharedPreferences from id 1 in AppPreferences. This object is what
          // preferencesProvider yields and what callers cast to ISharedPreference.
          0 -> AppPreferences(singletonCImpl.sharedPreferencesProvider.get() as
              SharedPreferences) as T

          1 -> {
            // checkNotNullFromProvides throws if the module returns a null Context, so a null is
            // never cached.
            val context: Context = Preconditions.checkNotNullFromProvides(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            // Mode 0 is Context.MODE_PRIVATE. The fixed file name means every reader of
            // sharedPreferencesProvider works on one preferences file.
            Preconditions.checkNotNullFromProvides(context.getSharedPreferences("AppSharedPref", 0))
                as T
          }

          // Needs the API service (3), the DAO (9), the mapper (11) and the preferences (0). The
          // first build of this repository therefore also builds the network stack and the
          // database builder if no other binding has done so yet.
          2 -> MemberRepository(singletonCImpl.apiServiceProvider.get() as ApiService,
              singletonCImpl.memberDaoProvider.get() as MemberDao,
              singletonCImpl.memberMapperProvider.get() as MemberLoginResponseToMemberMapper,
              singletonCImpl.preferencesProvider.get() as ISharedPreference) as T

          // Retrofit.create returns a proxy that implements the ApiService interface from its
          // method annotations. The proxy is cached once here and shared by all repositories.
          3 -> Preconditions.checkNotNullFromProvides(
              (singletonCImpl.retrofitProvider.get() as Retrofit).create(ApiService::class.java))
              as T

          4 -> {
            val client = singletonCImpl.okHttpClientProvider.get() as OkHttpClient
            // The base URL comes from the JVM system property backend.url when it is set, and from
            // the fixed default otherwise. Retrofit.Builder.baseUrl throws
            // IllegalArgumentException for a string it cannot parse, and the exception surfaces on
            // the first get. Responses are converted with a default Gson instance, and every
            // request runs through the client from id 5.
            Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url") ?: "https://api.rewards.example/")
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .client(client)
                .build() as T
          }

          // Passes the logging interceptor (6), the device id (7) and the device type (8) to
          // retrofitModule.provideOkHttpClient. What the client does with them is decided inside
          // that module. A null result throws instead of being cached.
          5 -> Preconditions.checkNotNullFromProvides(
              singletonCImpl.retrofitModule.provideOkHttpClient(
                  singletonCImpl.loggingInterceptorProvider.get() as HttpLoggingInterceptor,
                  singletonCImpl.deviceIdProvider.get() as String,
                  singletonCImpl.deviceTypeProvider.get() as String)) as T

          6 -> {
            val context: Context = Preconditions.checkNotNullFromProvides(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            // The level is chosen at runtime from the installed app's flags, not from a build
            // constant. If the FLAG_DEBUGGABLE bit is set, the level is BODY and full request and
            // response bodies are logged. Otherwise the level is NONE and nothing is logged.
            HttpLoggingInterceptor().apply {
              level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            } as T
          }

          7 -> {
            val context: Context = Preconditions.checkNotNullFromProvides(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            // Reads the secure setting android_id. If the platform returns null,
            // checkNotNullFromProvides throws NullPointerException. Because DoubleCheck stores a
            // value only after a successful build, a later get tries again.
            Preconditions.checkNotNullFromProvides(
                Settings.Secure.getString(context.contentResolver, "android_id")) as T
          }

          // A constant string, cached like the other bindings and injected wherever a device type
          // String is needed.
          8 -> "ANDROID" as T

          // The DAO comes from the singleton Database (id 10), so every DAO user shares one Room
          // instance.
          9 -> Preconditions.checkNotNullFromProvides(
              (singletonCImpl.databaseProvider.get() as Database).memberDao()) as T

          10 -> {
            val context: Context = Preconditions.checkNotNullFromProvides(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            // Uses the application Context so the database outlives any activity. Room's build()
            // creates the database object, and the database is opened on first access.
            Room.databaseBuilder(context, Database::class.java, "epicrewards_db").build() as T
          }

          // The mapper takes no arguments. It is still cached as one instance because it sits
          // behind DoubleCheck.
          11 -> MemberLoginResponseToMemberMapper() as T

          // Ids 12 to 21 each wrap the shared ApiService from id 3, so all these repositories use
          // one Retrofit instance and one OkHttp client.
          12 -> PointsRepository(singletonCImpl.apiServiceProvider.get() as ApiService) as T

          13 -> BannersRepository(singletonCImpl.apiServiceProvider.get() as ApiService) as T

          14 -> PromosRepository(singletonCImpl.apiServiceProvider.get() as ApiService) as T

          15 -> InvitationsRepository(singletonCImpl.apiServiceProvider.get() as ApiService) as T

          16 -> EntitlementsRepository(singletonCImpl.apiServiceProvider.get() as ApiService) as T

          17 -> ConfigRepository(singletonCImpl.apiServiceProvider.get() as ApiService) as T

          18 -> AppBlockMessageRepository(singletonCImpl.apiServiceProvider.get() as
              ApiService) as T

          19 -> VoucherRepository(singletonCImpl.apiServiceProvider.get() as ApiService) as T

          20 -> PromotionsRepository(singletonCImpl.apiServiceProvider.get() as ApiService)
              as T

          21 -> ScanRepository(singletonCImpl.apiServiceProvider.get() as ApiService) as T

          else -> throw AssertionError(id)
        }
        // The cast is unchecked because of type erasure. A mismatch only shows up at the caller's
        // own cast to a concrete type.
        return result as T
      }
    }
  }

  /**
   * Has no members, so a service gets no bindings from this component.
   */
  class ServiceCImpl : App_HiltComponents.ServiceC()

  /**
   * Keeps the singleton component and passes it, together with itself, to every activity component
   * it builds.
   */
  class ActivityRetainedCImpl(
    val singletonCImpl: SingletonCImpl
  ) : App_HiltComponents.ActivityRetainedC() {
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * DoubleCheck gives one RetainedLifecycleImpl per retained component, so every call to
     * getActivityRetainedLifecycle returns the same object.
     */
    val lifecycleProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any?>())

    /**
     * Each call returns a new builder bound to this retained component and to the singleton.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder =
        ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        lifecycleProvider.get() as ActivityRetainedLifecycle

    /**
     * Has one binding only, so it needs no id and no reference to a parent component.
     */
    class SwitchingProvider<T> : Provider<T> {
      override fun `get`(): T {
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * The provider fields are lateinit and are set only by ViewModelCBuilder.build; reading the map
   * before that throws UninitializedPropertyAccessException. The providers are not wrapped in
   * DoubleCheck, so every get constructs a new view model.
   */
  class ViewModelCImpl : App_HiltComponents.ViewModelC() {
    lateinit var changePinProvider: Provider<*>

    lateinit var ewalletProvider: Provider<*>

    lateinit var eventsPartiesDetailsProvider: Provider<*>

    lateinit var eventsPartiesProvider: Provider<*>

    lateinit var fingerprintProvider: Provider<*>

    lateinit var loginProvider: Provider<*>

    lateinit var mKioskProvider: Provider<*>

    lateinit var mainProvider: Provider<*>

    lateinit var messageUsProvider: Provider<*>

    lateinit var myAccountProvider: Provider<*>

    lateinit var myOffersPromotionProvider: Provider<*>

    lateinit var myOffersProvider: Provider<*>

    lateinit var myVouchersProvider: Provider<*>

    lateinit var qrClockInScannerProvider: Provider<*>

    lateinit var qrClockInProvider: Provider<*>

    lateinit var raffleDrawProvider: Provider<*>

    lateinit var settingsProvider: Provider<*>

    lateinit var splashLoginProvider: Provider<*>

    lateinit var splashProvider: Provider<*>

    lateinit var statusPointsProvider: Provider<*>

    lateinit var tournamentsDetailsProvider: Provider<*>

    lateinit var tournamentsProvider: Provider<*>

    lateinit var transactionHistoryProvider: Provider<*>

    lateinit var updateEmailAddressProvider: Provider<*>

    lateinit var updateMobileNumberOTPProvider: Provider<*>

    lateinit var updateMobileNumberProvider: Provider<*>

    /**
     * Keys are fully qualified class names mapped to their providers. LazyClassKeyMap resolves a
     * name to its Class only when it is looked up. buildOrThrow throws IllegalArgumentException if
     * a name is added twice. The names must stay identical to those in
     * ActivityCImpl.getViewModelKeys.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
      val builder = ImmutableMap.builder<String, Provider<*>>()
      builder.put("com.cydera.rwmanila.ui.screens.changepin.ChangePinViewModel", changePinProvider)
      builder.put("com.cydera.rwmanila.ui.screens.ewallet.EWalletViewModel", ewalletProvider)
      builder.put("com.cydera.rwmanila.ui.screens.eventspartiesdetails.EventsPartiesDetailsViewModel", eventsPartiesDetailsProvider)
      builder.put("com.cydera.rwmanila.ui.screens.eventsparties.EventsPartiesViewModel", eventsPartiesProvider)
      builder.put("com.cydera.rwmanila.ui.screens.fingerprint.FingerprintViewModel", fingerprintProvider)
      builder.put("com.cydera.rwmanila.ui.screens.login.LoginViewModel", loginProvider)
      builder.put("com.cydera.rwmanila.ui.screens.mkiosk.MKioskViewModel", mKioskProvider)
      // This is the only view model keyed in the root package rather than under ui.screens, so its
      // string differs in shape from the others.
      builder.put("com.cydera.rwmanila.MainViewModel", mainProvider)
      builder.put("com.cydera.rwmanila.ui.screens.messageus.MessageUsViewModel", messageUsProvider)
      builder.put("com.cydera.rwmanila.ui.screens.myaccount.MyAccountViewModel", myAccountProvider)
      builder.put("com.cydera.rwmanila.ui.screens.myofferspromotion.MyOffersPromotionViewModel", myOffersPromotionProvider)
      builder.put("com.cydera.rwmanila.ui.screens.myoffers.MyOffersViewModel", myOffersProvider)
      builder.put("com.cydera.rwmanila.ui.screens.myvouchers.MyVouchersViewModel", myVouchersProvider)
      builder.put("com.cydera.rwmanila.ui.screens.qrclockinscanner.QRClockInScannerViewModel", qrClockInScannerProvider)
      builder.put("com.cydera.rwmanila.ui.screens.qrclockin.QRClockInViewModel", qrClockInProvider)
      builder.put("com.cydera.rwmanila.ui.screens.raffledraw.RaffleDrawViewModel", raffleDrawProvider)
      builder.put("com.cydera.rwmanila.ui.screens.settings.SettingsViewModel", settingsProvider)
      builder.put("com.cydera.rwmanila.ui.screens.splashlogin.SplashLoginViewModel", splashLoginProvider)
      builder.put("com.cydera.rwmanila.ui.screens.splash.SplashViewModel", splashProvider)
      builder.put("com.cydera.rwmanila.ui.screens.statuspoints.StatusPointsViewModel", statusPointsProvider)
      builder.put("com.cydera.rwmanila.ui.screens.tournamentsdetails.TournamentsDetailsViewModel", tournamentsDetailsProvider)
      builder.put("com.cydera.rwmanila.ui.screens.tournaments.TournamentsViewModel", tournamentsProvider)
      builder.put("com.cydera.rwmanila.ui.screens.transactionhistory.TransactionHistoryViewModel", transactionHistoryProvider)
      builder.put("com.cydera.rwmanila.ui.screens.updateemailaddress.UpdateEmailAddressViewModel", updateEmailAddressProvider)
      builder.put("com.cydera.rwmanila.ui.screens.updatemobilenumberotp.UpdateMobileNumberOTPViewModel", updateMobileNumberOTPProvider)
      builder.put("com.cydera.rwmanila.ui.screens.updatemobilenumber.UpdateMobileNumberViewModel", updateMobileNumberProvider)
      // The cast to a map of javax.inject.Provider is unchecked and depends on every registered
      // provider returning a ViewModel.
      return LazyClassKeyMap.of(builder.buildOrThrow()) as Map<Class<*>, javax.inject.Provider<ViewModel>>
    }

    /**
     * Returns an empty map, so no view model here is registered for assisted creation.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any>
        = ImmutableMap.of()

    // Builds the view model whose id matches the provider fields above.
    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,

      val id: Int
    ) : Provider<T> {
      // Ids 0 to 25 match the order in which ViewModelCBuilder.build assigns the provider fields,
      // and any other id throws AssertionError. Each call creates a new view model, while its
      // repositories and preferences come from the singleton's caches. For example, id 7 builds
      // MainViewModel from the preferences, the config, member and promos repositories, and the
      // device id string. On a cold start this can trigger the whole HTTP stack to be built.
      override fun `get`(): T {
        val result: Any? = when (id) {
          0 -> ChangePinViewModel(singletonCImpl.memberRepositoryProvider.get() as MemberRepository,
              singletonCImpl.preferencesProvider.get() as ISharedPreference) as T

          1 -> EWalletViewModel(singletonCImpl.preferencesProvider.get() as ISharedPreference,
              singletonCImpl.pointsRepositoryProvider.get() as PointsRepository,
              singletonCImpl.memberRepositoryProvider.get() as MemberRepository,
              singletonCImpl.bannersRepositoryProvider.get() as BannersRepository,
              singletonCImpl.promosRepositoryProvider.get() as PromosRepository) as T

          2 -> EventsPartiesDetailsViewModel(singletonCImpl.preferencesProvider.get() as
              ISharedPreference,
              singletonCImpl.invitationsRepositoryProvider.get() as InvitationsRepository) as T

          3 -> EventsPartiesViewModel(singletonCImpl.preferencesProvider.get() as
              ISharedPreference,
              singletonCImpl.entitlementsRepositoryProvider.get() as EntitlementsRepository,
              singletonCImpl.invitationsRepositoryProvider.get() as InvitationsRepository) as T

          4 -> FingerprintViewModel(singletonCImpl.memberRepositoryProvider.get() as
              MemberRepository, singletonCImpl.preferencesProvider.get() as ISharedPreference)
              as T

          5 -> LoginViewModel(singletonCImpl.memberRepositoryProvider.get() as MemberRepository,
              singletonCImpl.preferencesProvider.get() as ISharedPreference) as T

          6 -> MKioskViewModel(singletonCImpl.preferencesProvider.get() as ISharedPreference,
              singletonCImpl.memberRepositoryProvider.get() as MemberRepository,
              singletonCImpl.configRepositoryProvider.get() as ConfigRepository,
              singletonCImpl.bannersRepositoryProvider.get() as BannersRepository,
              singletonCImpl.promosRepositoryProvider.get() as PromosRepository,
              singletonCImpl.appBlockMessageRepositoryProvider.get() as AppBlockMessageRepository,
              singletonCImpl.pointsRepositoryProvider.get() as PointsRepository) as T

          // Receives the raw device id string from singleton id 7, the same value that is passed
          // into the OkHttp client.
          7 -> MainViewModel(singletonCImpl.preferencesProvider.get() as ISharedPreference,
              singletonCImpl.configRepositoryProvider.get() as ConfigRepository,
              singletonCImpl.memberRepositoryProvider.get() as MemberRepository,
              singletonCImpl.promosRepositoryProvider.get() as PromosRepository,
              singletonCImpl.deviceIdProvider.get() as String) as T

          8 -> MessageUsViewModel(singletonCImpl.memberRepositoryProvider.get() as
              MemberRepository, singletonCImpl.preferencesProvider.get() as ISharedPreference)
              as T

          9 -> MyAccountViewModel(singletonCImpl.memberRepositoryProvider.get() as
              MemberRepository, singletonCImpl.preferencesProvider.get() as ISharedPreference)
              as T

          10 -> MyOffersPromotionViewModel(singletonCImpl.preferencesProvider.get() as
              ISharedPreference,
              singletonCImpl.entitlementsRepositoryProvider.get() as EntitlementsRepository,
              singletonCImpl.voucherRepositoryProvider.get() as VoucherRepository) as T

          11 -> MyOffersViewModel(singletonCImpl.preferencesProvider.get() as ISharedPreference,
              singletonCImpl.promotionsRepositoryProvider.get() as PromotionsRepository) as T

          12 -> MyVouchersViewModel(singletonCImpl.preferencesProvider.get() as
              ISharedPreference, singletonCImpl.voucherRepositoryProvider.get() as VoucherRepository)
              as T

          // Takes five dependencies, including the device id string, so it shares the cached id
          // with MainViewModel and QRClockInViewModel.
          13 -> QRClockInScannerViewModel(singletonCImpl.preferencesProvider.get() as
              ISharedPreference, singletonCImpl.memberRepositoryProvider.get() as MemberRepository,
              singletonCImpl.scanRepositoryProvider.get() as ScanRepository,
              singletonCImpl.configRepositoryProvider.get() as ConfigRepository,
              singletonCImpl.deviceIdProvider.get() as String) as T

          14 -> QRClockInViewModel(singletonCImpl.preferencesProvider.get() as ISharedPreference,
              singletonCImpl.memberRepositoryProvider.get() as MemberRepository,
              singletonCImpl.deviceIdProvider.get() as String) as T

          15 -> RaffleDrawViewModel(singletonCImpl.preferencesProvider.get() as ISharedPreference,
              singletonCImpl.entitlementsRepositoryProvider.get() as EntitlementsRepository)
              as T

          16 -> SettingsViewModel(singletonCImpl.memberRepositoryProvider.get() as
              MemberRepository, singletonCImpl.preferencesProvider.get() as ISharedPreference)
              as T

          17 -> SplashLoginViewModel(singletonCImpl.preferencesProvider.get() as
              ISharedPreference) as T

          18 -> SplashViewModel(singletonCImpl.configRepositoryProvider.get() as ConfigRepository)
              as T

          19 -> StatusPointsViewModel(singletonCImpl.preferencesProvider.get() as
              ISharedPreference,
              singletonCImpl.pointsRepositoryProvider.get() as PointsRepository,
              singletonCImpl.appBlockMessageRepositoryProvider.get() as AppBlockMessageRepository)
              as T

          20 -> TournamentsDetailsViewModel(singletonCImpl.preferencesProvider.get() as
              ISharedPreference,
              singletonCImpl.invitationsRepositoryProvider.get() as InvitationsRepository) as T

          21 -> TournamentsViewModel(singletonCImpl.preferencesProvider.get() as
              ISharedPreference,
              singletonCImpl.invitationsRepositoryProvider.get() as InvitationsRepository) as T

          22 -> TransactionHistoryViewModel(singletonCImpl.preferencesProvider.get() as
              ISharedPreference,
              singletonCImpl.pointsRepositoryProvider.get() as PointsRepository) as T

          23 -> UpdateEmailAddressViewModel(singletonCImpl.memberRepositoryProvider.get() as
              MemberRepository, singletonCImpl.preferencesProvider.get() as ISharedPreference)
              as T

          24 -> UpdateMobileNumberOTPViewModel(singletonCImpl.memberRepositoryProvider.get() as
              MemberRepository, singletonCImpl.preferencesProvider.get() as ISharedPreference)
              as T

          25 -> UpdateMobileNumberViewModel(singletonCImpl.memberRepositoryProvider.get() as
              MemberRepository, singletonCImpl.preferencesProvider.get() as ISharedPreference)
              as T

          else -> throw AssertionError(id)
        }
        // Same unchecked cast as the singleton provider; type errors surface at the caller.
        return result as T
      }
    }
  }

  /**
   * Holds both parent components so that it can create view-model component builders on demand.
   */
  class ActivityCImpl(
    val singletonCImpl: SingletonCImpl,

    val activityRetainedCImpl: ActivityRetainedCImpl

  ) : App_HiltComponents.ActivityC() {
    /**
     * Pairs this activity's set of Hilt view-model keys with a new ViewModelCBuilder.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))

    /**
     * Mirrors the names in getHiltViewModelMap. Adding a view model means adding the name here and
     * in that map, adding a new id branch in ViewModelCImpl.SwitchingProvider, and assigning its
     * field in ViewModelCBuilder.build.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      val builder = ImmutableMap.builder<String, Boolean>()
      // One shared true value marks every listed name.
      val value = true
      builder.put("com.cydera.rwmanila.ui.screens.changepin.ChangePinViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.ewallet.EWalletViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.eventspartiesdetails.EventsPartiesDetailsViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.eventsparties.EventsPartiesViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.fingerprint.FingerprintViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.login.LoginViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.mkiosk.MKioskViewModel", value)
      builder.put("com.cydera.rwmanila.MainViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.messageus.MessageUsViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.myaccount.MyAccountViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.myofferspromotion.MyOffersPromotionViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.myoffers.MyOffersViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.myvouchers.MyVouchersViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.qrclockinscanner.QRClockInScannerViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.qrclockin.QRClockInViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.raffledraw.RaffleDrawViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.settings.SettingsViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.splashlogin.SplashLoginViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.splash.SplashViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.statuspoints.StatusPointsViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.tournamentsdetails.TournamentsDetailsViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.tournaments.TournamentsViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.transactionhistory.TransactionHistoryViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.updateemailaddress.UpdateEmailAddressViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.updatemobilenumberotp.UpdateMobileNumberOTPViewModel", value)
      builder.put("com.cydera.rwmanila.ui.screens.updatemobilenumber.UpdateMobileNumberViewModel", value)
      // Same lazy, name-keyed map as in getHiltViewModelMap. A duplicate name makes buildOrThrow
      // throw.
      return LazyClassKeyMap.of(builder.buildOrThrow())
    }

    /**
     * Returns a new builder on every call, so each view-model component starts with fresh provider
     * fields.
     */
    override
        fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

    /**
     * The fragment builder receives no parent reference, so fragment components get nothing from
     * the singleton.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder()

    override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder()
  }

  class ViewCImpl : App_HiltComponents.ViewC()

  /**
   * Its factory is made from an empty key map and a null builder, so fragments register no Hilt
   * view models of their own here.
   */
  class FragmentCImpl : App_HiltComponents.FragmentC() {
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(), null)

    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder = ViewWithFragmentCBuilder()
  }

  class ViewWithFragmentCImpl : App_HiltComponents.ViewWithFragmentC()

  /**
   * Ignores the service argument and always builds an empty ServiceCImpl.
   */
  class ServiceCBuilder : App_HiltComponents.ServiceC.Builder {
    override fun service(service: Service): ServiceComponentBuilder = this

    override fun build(): ServiceComponent = ServiceCImpl()
  }

  /**
   * Collects the saved-state handle and the lifecycle, both of which build requires.
   */
  class ViewModelCBuilder(
    val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl
  ) : App_HiltComponents.ViewModelC.Builder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: RetainedLifecycleImpl? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle):
        ViewModelComponentBuilder {
      // The cast means any ViewModelLifecycle that is not a RetainedLifecycleImpl throws
      // ClassCastException here.
      this.viewModelLifecycle = viewModelLifecycle as RetainedLifecycleImpl
      return this
    }

    override fun build(): ViewModelComponent {
      // checkBuilderRequirement throws IllegalStateException when a value is null. Callers must
      // therefore call savedStateHandle and viewModelLifecycle before build.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
      // Each build makes a new component and fills all 26 provider fields before returning it.
      // This satisfies the lateinit rule in ViewModelCImpl.
      val viewModelCImpl = ViewModelCImpl()
      // Each id here must match the branch in ViewModelCImpl.SwitchingProvider. For example,
      // loginProvider gets 5, which builds LoginViewModel.
      viewModelCImpl.changePinProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 0)
      viewModelCImpl.ewalletProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 1)
      viewModelCImpl.eventsPartiesDetailsProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 2)
      viewModelCImpl.eventsPartiesProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 3)
      viewModelCImpl.fingerprintProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 4)
      viewModelCImpl.loginProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 5)
      viewModelCImpl.mKioskProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 6)
      viewModelCImpl.mainProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 7)
      viewModelCImpl.messageUsProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 8)
      viewModelCImpl.myAccountProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 9)
      viewModelCImpl.myOffersPromotionProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 10)
      viewModelCImpl.myOffersProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 11)
      viewModelCImpl.myVouchersProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 12)
      viewModelCImpl.qrClockInScannerProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 13)
      viewModelCImpl.qrClockInProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 14)
      viewModelCImpl.raffleDrawProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 15)
      viewModelCImpl.settingsProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 16)
      viewModelCImpl.splashLoginProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 17)
      viewModelCImpl.splashProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 18)
      viewModelCImpl.statusPointsProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 19)
      viewModelCImpl.tournamentsDetailsProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 20)
      viewModelCImpl.tournamentsProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 21)
      viewModelCImpl.transactionHistoryProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 22)
      viewModelCImpl.updateEmailAddressProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 23)
      viewModelCImpl.updateMobileNumberOTPProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 24)
      viewModelCImpl.updateMobileNumberProvider = ViewModelCImpl.SwitchingProvider<Any?>(singletonCImpl, 25)
      return viewModelCImpl
    }
  }

  /**
   * Ignores the view argument and returns an empty view component.
   */
  class ViewCBuilder : App_HiltComponents.ViewC.Builder {
    override fun view(view: View): ViewComponentBuilder = this

    override fun build(): ViewComponent = ViewCImpl()
  }

  /**
   * Ignores the view argument and returns an empty component.
   */
  class ViewWithFragmentCBuilder : App_HiltComponents.ViewWithFragmentC.Builder {
    override fun view(view: View): ViewWithFragmentComponentBuilder = this

    override fun build(): ViewWithFragmentComponent = ViewWithFragmentCImpl()
  }

  /**
   * Ignores the fragment argument. Each build returns a new FragmentCImpl.
   */
  class FragmentCBuilder : App_HiltComponents.FragmentC.Builder {
    override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

    override fun build(): FragmentComponent = FragmentCImpl()
  }

  class ActivityCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : App_HiltComponents.ActivityC.Builder {
    /**
     * Stays null until activity is called, and build rejects a null value.
     */
    var activity: Hilt_MainActivity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
        // Passing any activity that is not a Hilt_MainActivity throws ClassCastException here, so
        // only that activity type can build this component.
        this.activity = activity as Hilt_MainActivity
   return this
    }

    override fun build(): ActivityComponent {
      // Throws IllegalStateException if activity was never called.
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      // The new activity component shares the same singleton and retained components as this
      // builder.
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Builds retained components that all point at the one singleton component.
   */
  class ActivityRetainedCBuilder(
    val singletonCImpl: SingletonCImpl
  ) : App_HiltComponents.ActivityRetainedC.Builder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(savedStateHandleHolder:
        SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.savedStateHandleHolder = savedStateHandleHolder
   return this
    }

    override fun build(): ActivityRetainedComponent {
      // Throws IllegalStateException unless savedStateHandleHolder was called first.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }
}
