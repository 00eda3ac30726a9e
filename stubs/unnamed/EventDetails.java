// Stand-in for firebase-database's event description (named only as EventDetails).
package unnamed;

public class EventDetails {
    public final String type;

    public EventDetails(String type) {
        this.type = type;
    }
}
