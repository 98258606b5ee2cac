/*
 * Holds three values under an int tag in a, and what they are depends on the constructor. The
 * Intent constructor stores the intent's data Uri, action and MIME type with tag 3, and toString
 * then prints them as a NavDeepLinkRequest. The RoomDatabase constructor stores the database, an
 * insert adapter and a clear-table statement under tag 0. The f_2 methods cast b and d to Uri and
 * c to ClipDescription, so they only work on instances built with those types.
 */
package c5;

import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;

import androidx.core.widget.k_2;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;
import n0.f_2;

import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class d_2 implements k_2, f_2 {
    public int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public d_2(int i, Object b, Object c, Object d) {
        this.a = i;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override // n0.f_2
    public final ClipDescription a() {
        return (ClipDescription) this.c;
    }

    @Override // n0.f_2
    public final Object b() {
        return null;
    }

    @Override // n0.f_2
    public final Uri c() {
        return (Uri) this.b;
    }

    @Override // n0.f_2
    public final void d() {
    }

    @Override // n0.f_2
    public final Uri e() {
        return (Uri) this.d;
    }

    @Override
    public final String toString() {
        // Only tag 3 gets the custom text; every other tag falls back to Object.toString.
        switch (this.a) {
            case 3:
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.b;
                // Each part is appended only when non-null. An intent with a data Uri and a MIME
                // type but no action prints NavDeepLinkRequest{ uri=... mimetype=... }.
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(uri);
                }
                String action = (String) this.c;
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                String mimeType = (String) this.d;
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append(mimeType);
                }
                sb.append(" }");
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
                return result;
            default:
                return super.toString();
        }
    }

    public d_2(RoomDatabase database) {
        this.a = 0;
        this.b = database;
        this.c = new EntityInsertAdapter(this, database, 7);
        this.d = new ClearTableStatement(this, database, 6);
    }

    public d_2(Intent intent) {
        // Delegates to the four-value constructor with tag 3, so toString formats the deep-link
        // fields.
        this(3, intent.getData(), intent.getAction(), intent.getType());
    }
}
