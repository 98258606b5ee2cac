/*
 * Reads a table out of a FlatBuffers-style buffer. __reset finds the vtable from the table
 * position, and __offset looks up field offsets in it. The constructor also makes sure the shared
 * AppHolder instance exists.
 */
package app.flatbuffers;

import java.nio.ByteBuffer;

import shared.AppHolder;

public abstract class Table {
    public ByteBuffer bb;
    public int bb_pos;
    public int vtable_start;
    public int vtable_size;

    public Table() {
        // Lazily create the shared instance
        if (AppHolder.instance == null) {
            AppHolder.instance = new AppHolder();
        }
    }

    // Returns the offset stored in the vtable, or 0 when the field is absent
    public final int __offset(int vtableOffset) {
        // Offsets past the vtable's recorded size belong to fields the table does not have, so
        // they read as 0.
        if (vtableOffset < this.vtable_size) {
            return this.bb.getShort(this.vtable_start + vtableOffset);
        }
        return 0;
    }

    public final void __reset(int position, ByteBuffer byteBuffer) {
        this.bb = byteBuffer;
        if (byteBuffer != null) {
            this.bb_pos = position;
            // The int stored at the table position is a signed distance back to the vtable. A
            // stored value of 10 at position 100 gives vtable_start 90.
            int vtableStart = position - this.bb.getInt(position);
            this.vtable_start = vtableStart;
            // The vtable's first short is its own size in bytes, which __offset uses as its bound.
            this.vtable_size = this.bb.getShort(vtableStart);
            return;
        }
        // With a null buffer, all positions are zeroed, so __offset returns 0 for every field.
        this.bb_pos = 0;
        this.vtable_start = 0;
        this.vtable_size = 0;
    }
}
