/*
 * Runs a prepared Room query against the DAO's database and turns each result row into an
 * AchievementItems object, reading ten named columns. call() takes one of two paths fixed by mode:
 * the list path returns an ArrayList with one item per row, while the single-row path returns one
 * item or throws EmptyResultSetException. Both paths decode the events column as JSON through Gson
 * and turn the integer is_unlocked column into a Boolean. The statement belongs to this object for
 * its whole life and is released in finalize rather than after a call, so call() never gives it
 * up.
 */
package app.achievement;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.main.achievement.converter.EventsConverterToEventsListType;
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import achievements.AchievementItemDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Mode 0 reads every achievement row; any other mode reads one row and fails when there is none.
public final class AchievementQuery implements Callable {
    /**
     * Fixed at construction, so every call on one instance takes the same branch; only the exact
     * value 0 selects the list path, and values such as 1 or -1 both select the single-row path.
     */
    public final int mode;
    public final AchievementItemDao achievementDao;
    /**
     * Its SQL text is quoted in the empty-result error, and it stays bound until finalize.
     */
    public final RoomSQLiteQuery statement;

    public AchievementQuery(AchievementItemDao achievementDao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.achievementDao = achievementDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        RoomSQLiteQuery statement = this.statement;
        AchievementItemDao achievementDao = this.achievementDao;
        switch (mode) {
            case 0:
                {
                    // The cursor is opened before the try, so if the query itself fails there is
                    // no cursor to close; once it is opened, the finally below closes it on every
                    // exit.
                    Cursor _cursor = DBUtil.query(achievementDao.database, statement, false, null);
                    ArrayList result;
                    try {
                        // Column positions are resolved once by name before any row is read;
                        // getColumnIndexOrThrow throws if a column is absent, so the statement's
                        // SQL must select all ten columns under exactly these names, including the
                        // snake_case is_unlocked.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                        int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                        int _cursorIndexOfShotDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shotDesc");
                        int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                        int _cursorIndexOfLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutType");
                        int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
                        int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                        // The list is sized from getCount up front, so 12 rows give a 12-slot
                        // list; a result with no rows returns an empty list rather than throwing.
                        result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // Only id is read without an isNull check; every other column maps SQL
                            // NULL to Java null.
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                            String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                            String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                            String _tmpShotDesc = _cursor.isNull(_cursorIndexOfShotDesc) ? null : _cursor.getString(_cursorIndexOfShotDesc);
                            // Boxed as Integer so a NULL category or layoutType stays null instead
                            // of becoming 0.
                            Integer _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCategory));
                            Integer _tmpLayoutType = _cursor.isNull(_cursorIndexOfLayoutType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLayoutType));
                            String _tmpEvents;
                            if (_cursor.isNull(_cursorIndexOfEvents)) {
                                _tmpEvents = null;
                            } else {
                                _tmpEvents = _cursor.getString(_cursorIndexOfEvents);
                            }
                            // A new Gson is built for each row, and the Type from
                            // EventsConverterToEventsListType tells Gson the list's element type;
                            // a malformed events string makes fromJson throw, which ends the whole
                            // call once the finally has closed the cursor.
                            List _tmpEventList = _tmpEvents == null ? null
                                    : (List) new Gson().fromJson(_tmpEvents, new EventsConverterToEventsListType().getType());
                            Integer _tmpUnlocked;
                            if (_cursor.isNull(_cursorIndexOfIsUnlocked)) {
                                _tmpUnlocked = null;
                            } else {
                                _tmpUnlocked = _cursor.getInt(_cursorIndexOfIsUnlocked);
                            }
                            // Any nonzero stored value counts as unlocked, so 1 or 2 give true and
                            // 0 gives false, while NULL stays null.
                            Boolean _tmpIsUnlocked = _tmpUnlocked == null ? null : Boolean.valueOf(_tmpUnlocked.intValue() != 0);
                            result.add(new AchievementItems(_tmpId, _tmpName, _tmpCreatedAt, _tmpUpdatedAt, _tmpImageUrl,
                                    _tmpShotDesc, _tmpCategory, _tmpLayoutType, _tmpEventList, _tmpIsUnlocked));
                        }
                    } finally {
                        // Closing in finally also covers a JSON failure partway through the rows,
                        // in which case the rows already collected are dropped along with the
                        // thrown exception.
                        _cursor.close();
                    }
                    return result;
                }
            default:
                {
                    Cursor _cursor = DBUtil.query(achievementDao.database, statement, false, null);
                    AchievementItems _item;
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                        int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                        int _cursorIndexOfShotDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shotDesc");
                        int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                        int _cursorIndexOfLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutType");
                        int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
                        int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                        // Only the first row is read; any further rows are ignored.
                        if (_cursor.moveToFirst()) {
                            int _tmpId = _cursor.getInt(_cursorIndexOfId);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                            String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                            String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                            String _tmpShotDesc = _cursor.isNull(_cursorIndexOfShotDesc) ? null : _cursor.getString(_cursorIndexOfShotDesc);
                            Integer _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCategory));
                            Integer _tmpLayoutType = _cursor.isNull(_cursorIndexOfLayoutType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLayoutType));
                            String _tmpEvents;
                            if (_cursor.isNull(_cursorIndexOfEvents)) {
                                _tmpEvents = null;
                            } else {
                                _tmpEvents = _cursor.getString(_cursorIndexOfEvents);
                            }
                            List _tmpEventList = _tmpEvents == null ? null
                                    : (List) new Gson().fromJson(_tmpEvents, new EventsConverterToEventsListType().getType());
                            Integer _tmpUnlocked;
                            if (_cursor.isNull(_cursorIndexOfIsUnlocked)) {
                                _tmpUnlocked = null;
                            } else {
                                _tmpUnlocked = _cursor.getInt(_cursorIndexOfIsUnlocked);
                            }
                            Boolean _tmpIsUnlocked = _tmpUnlocked == null ? null : Boolean.valueOf(_tmpUnlocked.intValue() != 0);
                            _item = new AchievementItems(_tmpId, _tmpName, _tmpCreatedAt, _tmpUpdatedAt, _tmpImageUrl,
                                    _tmpShotDesc, _tmpCategory, _tmpLayoutType, _tmpEventList, _tmpIsUnlocked);
                        } else {
                            _item = null;
                        }
                        // A query with no rows reaches here with null and throws, with the
                        // statement's SQL appended to the message, so this path never returns
                        // null.
                        if (_item == null) {
                            throw new EmptyResultSetException("Query returned empty result set: ".concat(statement.getSql()));
                        }
                    } finally {
                        _cursor.close();
                    }
                    return _item;
                }
        }
    }

    @Override
    public final void finalize() {
        // Releasing in finalize ties the statement to this object's lifetime, so it is still bound
        // if call() runs again on the same instance.
        this.statement.release();
    }
}
