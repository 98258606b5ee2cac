package api;

/**
 * Handed to MainActivity.updateApi by a tab when it resumes, so the shell refreshes what it shows.
 */
public final class ApiUpdate {
}
