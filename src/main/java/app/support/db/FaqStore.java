package app.support.db;

/** The DAO type AppDatabase hands out; its queries are the implementation's statements. */
public interface FaqStore {
}
