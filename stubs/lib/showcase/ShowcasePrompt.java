package showcase;

/**
 * The prompt-style hint of the showcase stand-in: a ShowcaseView whose primary text is the
 * dismiss button and whose secondary text is the hint.
 */
public final class ShowcasePrompt {
    public final ShowcaseView view = new ShowcaseView();

    public static void setBackground(ShowcasePrompt prompt, int color) {
        prompt.view.maskColor = color;
    }

    public static void setBackgroundColor(ShowcasePrompt prompt, int color) {
        prompt.view.dismissTextColor = color;
    }

    public static void setPrimaryTextColor(ShowcasePrompt prompt, int color) {
        prompt.view.titleTextColor = color;
    }

    public static void setSecondaryTextColor(ShowcasePrompt prompt, int color) {
        prompt.view.contentTextColor = color;
    }

    public static void setPrimaryText(ShowcasePrompt prompt, String text) {
        prompt.view.dismissText = text;
    }

    public static void setSecondaryText(ShowcasePrompt prompt, String text) {
        prompt.view.contentText = text;
    }
}
