// Stand-in for androidx.databinding's DataBindingComponent: the interface that the data binding
// compiler generates for instance binding adapters. The app's bindings use only static adapters,
// so it declares nothing; binding constructors and inflate/bind calls pass it along (usually null).
package androidx.databinding;

public interface DataBindingComponent {
}
