/*
 * Stateless static helpers called from the models' toString and writeToParcel. They join strings
 * either in one call or through a StringBuilder that the caller carries, and they write a present
 * nullable Integer to a Parcel as two ints so that the reader can check the flag first.
 */
package util;

import android.os.Parcel;

/**
 * Outlined helpers shared by the models' toString and writeToParcel: string concatenation and the
 * flag-then-value parcel layout of a present nullable Integer.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * A null argument becomes the text "null", as Java string concatenation does.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The builder returned here can be handed back later to appendAndBuild to finish the text.
     */
    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    // Appends both strings to the caller's builder and returns the whole text.
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    // Writes the presence flag, then the value; readers take them in that order.
    public static void writeIntWithFlag(Parcel parcel, int flag, int value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }
}
