/*
 * Holds two static objects, created once when the class loads and shared process-wide.
 */
package app.io;

public abstract class Pools {
    public static final g0.i_2 sizedPool = new g0.i_2(1);
    public static final j.a_2 bytePool = new j.a_2(2);
}
