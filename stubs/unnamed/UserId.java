// Stand-in for firestore's User (named only as UserId).
package unnamed;

public final class UserId {
    public final String uid;

    public UserId(String uid) {
        this.uid = uid;
    }
}
