package inject;

/**
 * The screen that opened an OfferDialog; for the Home offer it is the HomeFragment, which the
 * dialog's image handler reports the shown offer to.
 */
public interface OfferClickListener {
}
