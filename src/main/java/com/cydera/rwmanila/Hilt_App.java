/*
 * Base class that App extends so Hilt can build the app-wide singleton component and inject the
 * App at startup. The component manager holds a supplier that assembles the component from a
 * builder, filling in each module the builder lacks. generatedComponent asks the manager, which
 * runs the supplier on first use. onCreate injects once through App_GeneratedInjector and only
 * then calls RWMApp.onCreate, so the component already exists when that code runs.
 */
package com.cydera.rwmanila;

import android.app.Application;

import com.cydera.rwmanila.di.AppBlockMessageModule;
import com.cydera.rwmanila.di.BannersModule;
import com.cydera.rwmanila.di.ConfigModule;
import com.cydera.rwmanila.di.EntitlementsModule;
import com.cydera.rwmanila.di.InvitationsModule;
import com.cydera.rwmanila.di.MapperModule;
import com.cydera.rwmanila.di.MemberModule;
import com.cydera.rwmanila.di.PointsModule;
import com.cydera.rwmanila.di.PreferencesModule;
import com.cydera.rwmanila.di.PromosModule;
import com.cydera.rwmanila.di.PromotionsModule;
import com.cydera.rwmanila.di.RetrofitModule;
import com.cydera.rwmanila.di.RoomModule;
import com.cydera.rwmanila.di.ScanModule;
import com.cydera.rwmanila.di.ServiceModule;
import com.cydera.rwmanila.di.VoucherModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends com.cydera.rwmanila.customs.RWMApp implements GeneratedComponentManagerHolder {
  /**
   * Created at construction, but the supplier body runs only when the component is first
   * requested. The manager keeps the result, so one SingletonCImpl serves the app.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          DaggerApp_HiltComponents_SingletonC.Builder builder = new DaggerApp_HiltComponents_SingletonC.Builder();
          // Binds this application as the Context and Application that the graph provides.
          ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_App.this);
          // Each module the builder does not already hold is created with its no-argument
          // constructor, so every one of the seventeen arguments passed to SingletonCImpl is
          // non-null.
          if (builder.appBlockMessageModule == null) {
            builder.appBlockMessageModule = new AppBlockMessageModule();
          }
          if (builder.bannersModule == null) {
            builder.bannersModule = new BannersModule();
          }
          if (builder.configModule == null) {
            builder.configModule = new ConfigModule();
          }
          if (builder.entitlementsModule == null) {
            builder.entitlementsModule = new EntitlementsModule();
          }
          if (builder.invitationsModule == null) {
            builder.invitationsModule = new InvitationsModule();
          }
          if (builder.mapperModule == null) {
            builder.mapperModule = new MapperModule();
          }
          if (builder.memberModule == null) {
            builder.memberModule = new MemberModule();
          }
          if (builder.pointsModule == null) {
            builder.pointsModule = new PointsModule();
          }
          if (builder.preferencesModule == null) {
            builder.preferencesModule = new PreferencesModule();
          }
          if (builder.promosModule == null) {
            builder.promosModule = new PromosModule();
          }
          if (builder.promotionsModule == null) {
            builder.promotionsModule = new PromotionsModule();
          }
          if (builder.retrofitModule == null) {
            builder.retrofitModule = new RetrofitModule();
          }
          if (builder.roomModule == null) {
            builder.roomModule = new RoomModule();
          }
          if (builder.scanModule == null) {
            builder.scanModule = new ScanModule();
          }
          if (builder.serviceModule == null) {
            builder.serviceModule = new ServiceModule();
          }
          if (builder.voucherModule == null) {
            builder.voucherModule = new VoucherModule();
          }
          // Argument order must match the SingletonCImpl constructor; the application context
          // module sits second, between the block-message and banners modules.
          return new DaggerApp_HiltComponents_SingletonC.SingletonCImpl(builder.appBlockMessageModule,
              applicationContextModule, builder.bannersModule, builder.configModule, builder.entitlementsModule,
              builder.invitationsModule, builder.mapperModule, builder.memberModule, builder.pointsModule,
              builder.preferencesModule, builder.promosModule, builder.promotionsModule, builder.retrofitModule,
              builder.roomModule, builder.scanModule, builder.serviceModule, builder.voucherModule);
        }
      });
  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Set before injecting so that a repeated onCreate does not inject the App a second time.
   */
  public boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so RWMApp's startup code runs with the component built
    // and the App already injected.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) componentManager.generatedComponent()).inject((App) this);
    }
    super.onCreate();
  }
}
