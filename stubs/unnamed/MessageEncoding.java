// Stand-in for gRPC's Codec message encoding name, named only by this alias.
package unnamed;

public interface MessageEncoding {
    String nGetAesRandomIV();
}
