package app.support.db;

/**
 * The support ticket DAO as the database declares it; TicketDao implements it.
 */
public interface TicketStore {
}
