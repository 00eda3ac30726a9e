// Stand-in for a library's event; carries nothing.
package unnamed;

public class EventData {
}
