package androidx.databinding;

/**
 * What the data binding generator writes for an app: the component that hands instance binding adapters to the
 * binding classes. The app's layouts use no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
