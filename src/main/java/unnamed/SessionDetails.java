/*
 * Immutable value type wrapping a session id; its equality, hash and string form all come from
 * that id alone.
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance matches at once; otherwise only another SessionDetails with an equal
        // id matches.
        if (this != obj) {
            if (obj instanceof SessionDetails) {
                SessionDetails sessionDetails = (SessionDetails) obj;
                if (this.sessionId.equals(sessionDetails.sessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the id's hash, so instances that are equal also hash alike, as equals requires.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndFinish(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
