/*
 * A mutable set of default view attribute values, one copy per instance, with two of them taken
 * from the animator and drawable constant tables.
 */
package app.res;

public final class AttrDefaults {

    /**
     * Left at Java's default of 0.
     */
    public int maxLinesAttr;

    public int colorAttr = -1;

    public int heightAttr = -1;

    public int widthAttr = -1;

    /**
     * Copied in at compile time from the constant, so each instance starts with the same ID and
     * can then be changed on its own.
     */
    public int scaleAlphaRes = AnimatorResources.scale_with_alpha;

    public int elevationAttr = 0;

    public int radiusRes = DrawableResources.white_radius;

    public int offsetAttr = 0;

    // Gravity.CENTER
    public int gravityAttr = 17;

}
