/*
 * Builds the two Room statements for the ContactElement table and keeps them with the database.
 * The insert adapter writes one row per contact, and the delete statement empties the table.
 * Callers use these fields to write the table, since the class has no methods of its own.
 */
package contact;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactElement;

import app.database.adapters.ClearTableStatement;

/**
 * DAO of the ContactElement table (the contact details shown under Contact us).
 */
public final class ContactElementDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ContactElement> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public ContactElementDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ContactElement>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with a stored row on a unique key replaces
                // it instead of failing the insert.
                return "INSERT OR REPLACE INTO `ContactElement` (`id`,`header`,`value`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ContactElement contact) {
                // Placeholders are 1-based and follow the column list: id, then header, then
                // value. Each null field is bound as SQL NULL.
                if (contact.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, contact.getId());
                }
                if (contact.getHeader() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contact.getHeader());
                }
                if (contact.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, contact.getValue());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every contact row is removed.
                return "DELETE FROM ContactElement";
            }
        };
    }
}
