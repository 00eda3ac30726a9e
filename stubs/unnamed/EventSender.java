// Stand-in for firebase-database's event source (named only as EventSender): the handlers it last forwarded.
package unnamed;

public class EventSender {
    public final java.util.List<CompoundHandler> forwarded = new java.util.ArrayList<>();
}
