package app.database.adapters;

import com.briroren.retailerloyalty.database.AppDatabase;

import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactElement;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes one row by key. Kind 1 targets ContactElement by id, and kind 0 or any other value
 * targets TermElements by elementId.
 */
public final class EntityDeleteAdapter
  extends EntityDeletionOrUpdateAdapter
{
  // Selects which entity table this adapter deletes from
  public final int kind;
  public final Object owner;
  
  public EntityDeleteAdapter(final Object owner, final AppDatabase roomDatabase, final int kind) {
    super(roomDatabase);
    this.kind = kind;
    this.owner = owner;
  }
  
  // Returns the SQL of this statement
  @Override
  public final String createQuery() {
    switch (this.kind) {
      default: {
        return "DELETE FROM `TermElements` WHERE `elementId` = ?";
      }
      case 1: {
        return "DELETE FROM `ContactElement` WHERE `id` = ?";
      }
      case 0: {
        return "DELETE FROM `TermElements` WHERE `elementId` = ?";
      }
    }
  }

  // Binds the key the DELETE of this kind matches on; a null key binds SQL NULL
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    final Integer key = this.kind == 1 ? ((ContactElement) entity).getId() : ((TermElements) entity).getElementId();
    if (key == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, key);
    }
  }
}
