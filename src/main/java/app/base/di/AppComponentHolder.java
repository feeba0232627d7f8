package app.base.di;

/**
 * Holds the app-wide component. Kotlin callers read {@code AppComponentHolder.baseAppComponent} (or the top-level
 * {@code baseAppComponent}), Java callers the field or {@link #getBaseAppComponent()}.
 */
public final class AppComponentHolder {

    public static final BaseAppComponent baseAppComponent = new BaseAppComponent();

    private AppComponentHolder() {
    }

    public static BaseAppComponent getBaseAppComponent() {
        return baseAppComponent;
    }
}
