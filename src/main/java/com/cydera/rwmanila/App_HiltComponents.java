/*
 * Declares the Dagger component hierarchy for the app, one abstract class per Hilt component, each
 * tagged with the scope whose bindings it keeps one instance of. Children are reached through
 * entry-point interfaces: a parent implements the builder entry point for its child, so code
 * holding the parent casts it to that interface to get a child builder. Singleton yields
 * activity-retained and service builders. Activity-retained yields activity builders. Activity
 * yields fragment, view and view-model builders. Fragment yields view-with-fragment builders.
 */
package com.cydera.rwmanila;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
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
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class App_HiltComponents {

    /**
     * Root component. Implementing App_GeneratedInjector lets Hilt_App cast it and inject the App,
     * and its two builder entry points hand out activity-retained and service components.
     */
    @Component
    @Singleton
    public static abstract class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    @Module
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
    }

    /**
     * Activity component. MainActivity_GeneratedInjector lets Hilt_MainActivity$1 cast to it, and
     * DefaultViewModelFactories.ActivityEntryPoint supplies what getActivityFactory uses in
     * Hilt_MainActivity.
     */
    @Subcomponent
    @ActivityScoped
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        /**
         * Builder that the activity-retained component hands out through
         * ActivityComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    @Module
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
    }

    /**
     * Component kept across configuration changes. It holds the retained-lifecycle entry point and
     * is the parent from which activity components are built.
     */
    @Subcomponent
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    @Module
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
    }

    /**
     * View-model component. ViewModelFactoriesEntryPoint exposes the view-model providers that
     * HiltViewModelFactory looks up by key.
     */
    @Subcomponent
    @ViewModelScoped
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    @Module
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
    }

    /**
     * View component, reached through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    @Module
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
    }

    /**
     * Fragment component. Its entry point feeds fragment view-model factories, and it builds
     * components for views attached to fragments.
     */
    @Subcomponent
    @FragmentScoped
    public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    @Module
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
    }

    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @Module
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
    }

    /**
     * Service component, built from the builder entry point that SingletonC implements.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }
}
