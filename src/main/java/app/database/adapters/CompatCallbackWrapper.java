/*
 * Adapts a framework ActionMode.Callback to the ActionModeCallback interface by wrapping each
 * incoming ActionMode2 and MenuBuilder in a cached wrapper before forwarding the call. The four
 * Object fields hold different types depending on the constructor. The Context/Callback
 * constructor sets up the callback path, the AppDatabase constructor backs insertAll, and the
 * Typeface/MetadataList constructor builds a char array of code points and a Node from emoji
 * metadata. Each method casts the fields to the types it needs, so it works only on an instance
 * built by the matching constructor.
 */
package app.database.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.Node;

import com.briroren.retailerloyalty.database.AppDatabase;

import app.actionmode.ActionMode2;
import app.actionmode.ActionModeCallback;
import app.actionmode.ActionModeWrapper;
import app.menu.MenuBuilder;
import app.menu.MenuItemWrapper;
import app.menu.MenuWrapper;
import app.menu.SupportDatabase;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.preconditions.HiltPreconditions;

import app.collections.ArrayBackedMap;

import app.room.InsertionAdapter;
import app.room.RoomDatabase;

import app.support.MetadataEntry;
import app.flatbuffers.MetadataList;

public final class CompatCallbackWrapper implements ActionModeCallback {
    public final Object context;
    public final Object target;
    public final Object actionModes;
    public final Object menus;

    public CompatCallbackWrapper(AppDatabase generatedDatabase) {
        this.target = generatedDatabase;
        this.context = new EntityInsertAdapter(this, generatedDatabase, 0);
        this.actionModes = new EntityDeleteAdapter(this, generatedDatabase, 0);
        this.menus = new ClearTableStatement(this, generatedDatabase, 0);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode2 actionMode, MenuItem item) {
        // The item is cast to MenuItemWrapper, so only items of that type can be passed. The mode
        // goes through the same wrapper cache as the other callbacks, so the callback sees one
        // wrapper per mode.
        return ((ActionMode.Callback) this.target).onActionItemClicked(getActionModeWrapper(actionMode), new SupportDatabase((Context) this.context, (MenuItemWrapper) item));
    }

    @Override
    public final boolean onCreateActionMode(ActionMode2 actionMode, MenuBuilder menuBuilder) {
        return ((ActionMode.Callback) this.target).onCreateActionMode(getActionModeWrapper(actionMode), getMenuWrapper(menuBuilder));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode2 actionMode, MenuBuilder menuBuilder) {
        return ((ActionMode.Callback) this.target).onPrepareActionMode(getActionModeWrapper(actionMode), getMenuWrapper(menuBuilder));
    }

    @Override
    public final void onDestroyActionMode(ActionMode2 actionMode) {
        ((ActionMode.Callback) this.target).onDestroyActionMode(getActionModeWrapper(actionMode));
    }

    /**
     * Scans the list linearly for a wrapper whose actionMode is the same object, comparing
     * identity rather than equals, and skips null entries. On a miss it creates a wrapper and
     * appends it, so repeated calls for one mode return the same wrapper.
     */
    public final ActionModeWrapper getActionModeWrapper(ActionMode2 actionMode) {
        ArrayList arrayList = (ArrayList) this.actionModes;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) arrayList.get(i);
            if (actionModeWrapper != null && actionModeWrapper.actionMode == actionMode) {
                return actionModeWrapper;
            }
        }
        ActionModeWrapper actionModeWrapper2 = new ActionModeWrapper((Context) this.context, actionMode);
        arrayList.add(actionModeWrapper2);
        return actionModeWrapper2;
    }

    public final Menu getMenuWrapper(MenuBuilder menuBuilder) {
        ArrayBackedMap arrayMap = (ArrayBackedMap) this.menus;
        // A null result means this builder has no wrapper yet. The new MenuWrapper is stored so
        // that later onCreate and onPrepare calls for the same builder share it.
        Menu menu = (Menu) arrayMap.getOrDefault(menuBuilder, null);
        if (menu != null) {
            return menu;
        }
        MenuWrapper menuWrapper = new MenuWrapper((Context) this.context, menuBuilder);
        arrayMap.put(menuBuilder, menuWrapper);
        return menuWrapper;
    }

    public final void insertAll(List list) {
        RoomDatabase roomDatabase = (RoomDatabase) this.target;
        // This check runs before beginTransaction. endTransaction commits only if
        // setTransactionSuccessful was reached, so a failing insert rolls back the whole list and
        // its exception propagates.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((InsertionAdapter) this.context).insert(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public CompatCallbackWrapper(Typeface typeface, MetadataList metadataList) {
        this.menus = typeface;
        this.target = metadataList;
        this.actionModes = new Node(1024);
        // length of the metadata vector (field 6 of the flatbuffer table)
        int offset = metadataList.__offset(6);
        int length = 0;
        if (offset != 0) {
            ByteBuffer byteBuffer = metadataList.bb;
            int vectorPosition = offset + metadataList.bb_pos;
            // The field holds a relative offset to the vector. Adding it to the field's own
            // position gives the vector start, whose first int is the element count.
            length = byteBuffer.getInt(byteBuffer.getInt(vectorPosition) + vectorPosition);
        }
        // Each entry gets two chars because Character.toChars writes one char for a BMP code point
        // and two for a supplementary one. Entry i starts at index i * 2, so 3 entries give 6
        // chars and entry 1 uses indices 2 and 3. An absent field gives offset 0, length 0 and an
        // empty array.
        this.context = new char[(length * 2)];
        int offset2 = metadataList.__offset(6);
        int count = 0;
        if (offset2 != 0) {
            int vectorPosition2 = offset2 + metadataList.bb_pos;
            ByteBuffer byteBuffer2 = metadataList.bb;
            count = byteBuffer2.getInt(byteBuffer2.getInt(vectorPosition2) + vectorPosition2);
        }
        for (int i = 0; i < count; i++) {
            EmojiMetadata emojiMetadata = new EmojiMetadata(this, i);
            MetadataEntry item = emojiMetadata.getMetadataItem();
            int idOffset = item.__offset(4);
            // This reads field 4 of the entry; when that field is absent its offset is 0 and the
            // code point defaults to 0.
            int codePoint = idOffset != 0 ? item.bb.getInt(idOffset + item.bb_pos) : 0;
            Character.toChars(codePoint, (char[]) this.context, i * 2);
            // Entries with no code points are rejected before put, whose last argument is the last
            // index, that is, length minus one.
            HiltPreconditions.checkArgument(emojiMetadata.getCodepointsLength() > 0, "invalid metadata codepoint length");
            ((Node) this.actionModes).put(emojiMetadata, 0, emojiMetadata.getCodepointsLength() - 1);
        }
    }

    /**
     * Both caches start empty; wrappers are built on first use.
     */
    public CompatCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.target = callback;
        this.actionModes = new ArrayList();
        this.menus = new ArrayBackedMap();
    }
}
