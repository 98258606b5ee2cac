package app.recent.db;

/**
 * The recent activity log DAO as the database declares it; RecentLogDaoImpl implements it.
 */
public interface RecentLogDao {
}
