package app.ui.announcement;

/**
 * The screen that hosts the home achievements strip rows (OrderViewHolder).
 */
public interface AnnouncementClickListener {
}
