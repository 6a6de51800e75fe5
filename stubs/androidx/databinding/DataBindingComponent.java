package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's component (androidx.databinding is not served here):
 * the holder of a build's binding adapters. The program defines none, so bindings get null.
 */
public interface DataBindingComponent {
}
