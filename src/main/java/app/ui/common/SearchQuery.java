package app.ui.common;

import s1.u_2;

public final class SearchQuery implements w1.i_2 {
    /**
     * Starts as null and is never set anywhere in this class.
     */
    public static SearchQuery sharedInstance = null;

    public String query;

    public SearchQuery(String query) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public String a() {
        return this.query;
    }

    // The query has no arguments to bind.
    @Override
    public void c(u_2 params) {
    }
}
