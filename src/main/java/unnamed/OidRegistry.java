/*
 * Six shared Oid constants built from dotted strings; as interface fields they are implicitly
 * public, static and final.
 */
package unnamed;

public interface OidRegistry {
    Oid firstOid = new Oid("1.2.392.200011.61.1.1.1.2");
    Oid secondOid = new Oid("1.2.392.200011.61.1.1.1.3");
    Oid thirdOid = new Oid("1.2.392.200011.61.1.1.1.4");
    Oid fourthOid = new Oid("1.2.392.200011.61.1.1.3.2");
    Oid fifthOid = new Oid("1.2.392.200011.61.1.1.3.3");
    Oid sixthOid = new Oid("1.2.392.200011.61.1.1.3.4");
}
