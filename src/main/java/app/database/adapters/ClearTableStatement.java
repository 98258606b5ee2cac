/*
 * Supplies the SQL for a Room shared statement that deletes either a whole table or only the rows
 * that match bound parameters, with the target chosen by the kind given at construction.
 */
package app.database.adapters;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ClearTableStatement
  extends SharedSQLiteStatement
{
  // Selects which table or rows this statement clears
  public final int kind;
  public final Object owner;
  
  public ClearTableStatement(final Object owner, final RoomDatabase roomDatabase, final int kind) {
    super(roomDatabase);
    this.kind = kind;
    this.owner = owner;
  }
  
  // Returns the SQL of this statement
  @Override
  public final String createQuery() {
    // Any kind outside 0 to 14, such as 15 or -1, falls to the default and empties support_ticket
    // instead of failing. Room's SharedSQLiteStatement compiles this SQL once and reuses it, and
    // kind is final, so an instance always runs the same text.
    switch (this.kind) {
      default: {
        return "DELETE FROM support_ticket";
      }
      case 14: {
        return "DELETE FROM faqs";
      }
      case 13: {
        return "DELETE FROM recent_activity_log";
      }
      case 12: {
        // Kinds 0 and 12 each leave one ? that the caller must bind before executing. Kind 3
        // leaves two, with category first and layout_type second. The other kinds take no
        // arguments.
        return "DELETE FROM TermElements where isPrivacy = ?";
      }
      case 11: {
        return "DELETE FROM orders_status";
      }
      case 10: {
        return "DELETE FROM ordered_products";
      }
      case 9: {
        return "DELETE FROM Items";
      }
      case 8: {
        return "DELETE FROM SubCategoryItems";
      }
      case 7: {
        return "DELETE FROM Entries";
      }
      case 6: {
        return "DELETE FROM OfflineMessagesClicked";
      }
      case 5: {
        return "DELETE FROM Dash_Achive_Events";
      }
      case 4: {
        return "DELETE FROM Questions";
      }
      case 3: {
        return "DELETE FROM ProgressResponse where category=? and layout_type=?";
      }
      case 2: {
        return "DELETE FROM AchievementItems";
      }
      case 1: {
        return "DELETE FROM ContactElement";
      }
      case 0: {
        return "DELETE FROM TermElements where isAboutTerm = ?";
      }
    }
  }
}
