/*
 * Holds one shared static Y_2 constant, built with R0.STRING passed twice.
 */
package app.ad.format;

import com.google.protobuf.R0;
import com.google.protobuf.Y_2;

public abstract class Defaults {
    public static final Y_2 emptyString = new Y_2(R0.STRING, R0.STRING, "");
}
