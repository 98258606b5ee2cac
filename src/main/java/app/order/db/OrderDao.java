package app.order.db;

/** The DAO type AppDatabase hands out; its queries are the implementation's statements. */
public interface OrderDao {
}
