// Stand-in for a library converter interface merged into DialogUtils (named only as RecordConverter).
package unnamed;

public interface RecordConverter {
    Object convert(Object o);
}
