package androidx.databinding;

/**
 * The data-binding compiler generates this interface per app, with a getter for each class of
 * instance binding adapters. This app's adapters are all static, so it stays empty.
 */
public interface DataBindingComponent {
}
