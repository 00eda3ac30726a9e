// Stand-in for a library activity-event value (named only as Activity2): carries nothing the app reads.
package unnamed;

public class Activity2 {
}
