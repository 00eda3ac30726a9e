// Stand-in for a library's candidate predicate, named only by this alias.
package unnamed;

public interface CandidateFilter {
    boolean test(Object candidate);
}
