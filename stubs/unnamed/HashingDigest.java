// Stand-in for a library's digest wrapper around a MessageDigest.
package unnamed;

import java.security.MessageDigest;

public final class HashingDigest {
    public final MessageDigest digest;

    public HashingDigest(MessageDigest digest) {
        this.digest = digest;
    }

    public byte[] hash(byte[] data) {
        digest.reset();
        return digest.digest(data);
    }
}
