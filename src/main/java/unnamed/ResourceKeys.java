/*
 * Exposes four string keys copied from token objects when the class is initialized.
 */
package unnamed;

public abstract class ResourceKeys {
    /**
     * This initializer runs before the static block, because Java runs static initializers in
     * textual order.
     */
    public static final String primaryKey = KeyTokens.firstToken.key;
    public static final String secondaryKey;
    public static final String tertiaryKey;
    public static final String quaternaryKey;

    // The getClass() calls null-check the remaining tokens and force their classes to load.
    static {
        KeyTokens.firstVariant.getClass();
        // If firstVariant is null, the NullPointerException above stops initialization before
        // these keys are set, and the class then fails with ExceptionInInitializerError.
        secondaryKey = KeyTokenGroup.secondToken.key;
        tertiaryKey = KeyTokenGroup.thirdToken.key;
        quaternaryKey = KeyTokenGroup.fourthToken.key;
        OidRegistry.firstOid.getClass();
        OidRegistry.secondOid.getClass();
        OidRegistry.thirdOid.getClass();
        SharedTokens.first.getClass();
        KeyTokens.extraToken.getClass();
        KeyTokenGroup.secondVariant.getClass();
        KeyTokenGroup.thirdVariant.getClass();
        KeyTokenGroup.fourthVariant.getClass();
        OidRegistry.fourthOid.getClass();
        OidRegistry.fifthOid.getClass();
        OidRegistry.sixthOid.getClass();
        SharedTokens.second.getClass();
        PrimaryMenuIds.fileMenuId.getClass();
        PrimaryMenuIds.helpMenuId.getClass();
    }
}
