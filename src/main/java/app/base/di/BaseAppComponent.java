package app.base.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;

import com.google.gson.Gson;

import app.base.core.BaseApplication;

/**
 * The app-wide objects: the application, its context, the shared Gson and the application delegate. It is filled
 * in by {@link BaseApplication#attach} and read through {@link AppComponentHolder}. Each object is reachable under
 * the names the callers use ({@code application()} / {@code getApplication()}, {@code context()},
 * {@code appContext()}, {@code gson()} ...). Reading it before the delegate is attached is an error.
 */
public final class BaseAppComponent {

    private volatile BaseApplication baseApp;
    private volatile Gson gson;

    BaseAppComponent() {
    }

    /** Called by the application delegate when it is attached. */
    public void attach(BaseApplication app) {
        if (app == null) throw new NullPointerException("app");
        this.baseApp = app;
    }

    public boolean isAttached() {
        return baseApp != null;
    }

    public BaseApplication getBaseApp() {
        BaseApplication app = baseApp;
        if (app == null) throw new IllegalStateException("the application delegate is not attached yet");
        return app;
    }

    public Application getApplication() {
        return getBaseApp().getApplication();
    }

    public Application application() {
        return getApplication();
    }

    public Context getContext() {
        return getApplication();
    }

    public Context context() {
        return getApplication();
    }

    public Context getAppContext() {
        return getApplication().getApplicationContext();
    }

    public Context appContext() {
        return getAppContext();
    }

    /** The app's colour (the theme's colorPrimary) as {@code #RRGGBB}. */
    public String getAppColor() {
        TypedValue value = new TypedValue();
        getAppContext().getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return String.format("#%06X", 0xFFFFFF & value.data);
    }

    /** The locale the app's resources use now. */
    public java.util.Locale getLocaleName() {
        android.content.res.Configuration config = getResources().getConfiguration();
        if (android.os.Build.VERSION.SDK_INT >= 24 && !config.getLocales().isEmpty()) return config.getLocales().get(0);
        return config.locale;
    }

    public Resources getResources() {
        return getApplication().getResources();
    }

    public PackageManager getPackageManager() {
        return getApplication().getPackageManager();
    }

    public String getPackageName() {
        return getApplication().getPackageName();
    }

    public Object getSystemService(String name) {
        return getApplication().getSystemService(name);
    }

    /** The app's shared Gson, made on first use. */
    public Gson getGson() {
        Gson g = gson;
        if (g == null) {
            synchronized (this) {
                g = gson;
                if (g == null) {
                    g = new Gson();
                    gson = g;
                }
            }
        }
        return g;
    }

    public Gson gson() {
        return getGson();
    }
}
