/*
 * Holds an attribute id array for CircleImageView and named constants giving each attribute's
 * index within that array.
 */
package app.styleable;

public abstract class CircleImageViewStyleable
{

  public static final int CircleImageView_civ_border_color = 0;

  public static final int CircleImageView_civ_border_overlay = 1;

  public static final int CircleImageView_civ_border_width = 2;

  public static final int CircleImageView_civ_fill_color = 3;

  public static final int[] CircleImageView = {2130968832, 2130968833, 2130968834, 2130968835};
}
