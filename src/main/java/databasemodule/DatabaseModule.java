package databasemodule;

/**
 * Hilt module that the component builder accepts; the component reads nothing from it.
 */
public final class DatabaseModule {
}
