/*
 * Abstract factory that creates a SessionCall for a target and options.
 */
package unnamed;

public abstract class SessionFactory {
    public abstract SessionCall create(SessionTarget target, SessionOptions options);
}
