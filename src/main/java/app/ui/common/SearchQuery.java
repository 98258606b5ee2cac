/*
 * Wraps a raw SQL string as a Room/SQLite query with no bound arguments, so any values must
 * already be written into the string.
 */
package app.ui.common;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class SearchQuery implements SupportSQLiteQuery {
    public static SearchQuery searchQuery = null;

    public String query;

    public SearchQuery(String query) {
        super();
        // A null query fails here at construction, so getSql never returns null unless the public
        // field is later set to null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public String getSql() {
        return this.query;
    }

    // The query has no arguments to bind.
    @Override
    public void bindTo(SupportSQLiteProgram params) {
    }

    @Override
    public int getArgCount() {
        // Must match bindTo, which binds nothing; a nonzero count would promise arguments that are
        // never supplied.
        return 0;
    }
}
