package api;

import appcontext.AppContextModule;
import base.BaseApplication;
import dagger.hilt.android.internal.managers.e_2;
import dagger.hilt.android.internal.managers.f_2;
import generated.GraphHolder;
import zjdr.vip.app.MainApplication;

abstract public class HiltBaseApplication extends BaseApplication implements GraphHolder {

    /**
     * The supplier builds the application graph with this application as the module context.
     */
    private final e_2 hiltComponentManager = new e_2(new f_2() {

        @Override
        public final Object get() {

            ApplicationComponentImpl.ApplicationComponentBuilder builder = new ApplicationComponentImpl.ApplicationComponentBuilder();

            builder.setApplicationModule(new AppContextModule(HiltBaseApplication.this));

            final SingletonComponentBase build = builder.build();

            return build;

        }

    });



    @Override

    public final Object e() {

        return this.hiltComponentManager.e();

    }



    /**
     * Injection runs before super.onCreate so BaseApplication sees injected fields. Any subclass
     * other than MainApplication fails on this cast.
     */
    @Override

    public void onCreate() {

        ((ApplicationInjector) this.hiltComponentManager.e()).inject((MainApplication) this);

        super.onCreate();

    }

}
