// Stand-in for a library's filter candidate; carries nothing.
package unnamed;

public class Candidate {
}
