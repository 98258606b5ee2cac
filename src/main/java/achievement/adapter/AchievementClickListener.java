package achievement.adapter;

/**
 * The screen that hosts the achievements grid rows (AchievementViewHolder).
 */
public interface AchievementClickListener {
}
