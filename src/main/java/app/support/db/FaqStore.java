package app.support.db;

/**
 * The FAQ DAO as the database declares it; FaqDao implements it.
 */
public interface FaqStore {
}
