/*
 * Gives the application its root component: an ApplicationComponentManager builds an
 * ApplicationComponentImpl from a module wrapping this application when first asked, and onCreate
 * injects through it before the base class starts.
 */
package api;

import base.BaseApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import zjdr.vip.app.MainApplication;

abstract public class HiltBaseApplication extends BaseApplication implements GeneratedComponentManager<Object> {

    /**
     * The supplier runs when generatedComponent is first requested; the manager keeps the result
     * for later calls.
     */
    private final ApplicationComponentManager hiltComponentManager = new ApplicationComponentManager(new ComponentSupplier() {

        @Override
        public final Object get() {

            ApplicationComponentImpl.ApplicationComponentBuilder builder = new ApplicationComponentImpl.ApplicationComponentBuilder();

            builder.setApplicationModule(new ApplicationContextModule(HiltBaseApplication.this));

            final SingletonComponentBase build = builder.build();

            return build;

        }

    });



    @Override

    public final Object generatedComponent() {

        return this.hiltComponentManager.generatedComponent();

    }



    /**
     * The cast to MainApplication requires this object to be one, otherwise onCreate throws
     * ClassCastException before super.onCreate runs.
     */
    @Override

    public void onCreate() {

        ((ApplicationInjector) this.hiltComponentManager.generatedComponent()).inject((MainApplication) this);

        super.onCreate();

    }

}
