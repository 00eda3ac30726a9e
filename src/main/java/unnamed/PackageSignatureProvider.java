/*
 * Looks up a package's signing signatures through PackageManager using flag 64 (GET_SIGNATURES);
 * an unknown package name throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends Codec {
    @Override
    public final Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureProvider(int kind) {
        super(kind);
    }
}
