package android.databinding;

/**
 * The component interface that the data binding runtime expects from the app. No layout of this
 * app uses binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
