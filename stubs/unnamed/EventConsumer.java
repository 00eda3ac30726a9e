// Stand-in for a library callback interface (named only as EventConsumer): handles an activity event.
package unnamed;

public interface EventConsumer {
    void handle(Activity2 activity);
}
