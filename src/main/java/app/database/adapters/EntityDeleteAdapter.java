package app.database.adapters;

import com.briroren.retailerloyalty.database.AppDatabase;

import persistence.EntityAdapter;

/**
 * Deletes one row by key. Kind 1 targets ContactElement by id, and kind 0 or any other value
 * targets TermElements by elementId.
 */
public final class EntityDeleteAdapter
  extends EntityAdapter
{
  // Selects which entity table this adapter deletes from
  public final int kind;
  public final Object owner;
  
  public EntityDeleteAdapter(final Object owner, final AppDatabase roomDatabase, final int kind) {
    super(roomDatabase, 0);
    this.kind = kind;
    this.owner = owner;
  }
  
  // Returns the SQL of this statement
  @Override
  public final String c() {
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
}
