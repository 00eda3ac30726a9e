// Stand-in for a library's enabled check, named only by this alias.
package unnamed;

public interface EnabledCheck {
    boolean isEnabled();
}
