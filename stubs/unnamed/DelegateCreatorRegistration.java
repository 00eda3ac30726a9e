// Stand-in for a component library's backend registration; registrations sort by priority.
package unnamed;

public class DelegateCreatorRegistration implements Comparable<DelegateCreatorRegistration> {
    public final int priority;

    public DelegateCreatorRegistration(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(DelegateCreatorRegistration other) {
        return Integer.compare(priority, other.priority);
    }
}
