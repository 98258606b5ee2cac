/*
 * Bundles a list, a DataSource, an AppDatabase and a ContentResolver into final fields set once by
 * the constructor.
 */
package app.holder;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import app.data.AppDatabase;

public final class DataSources {

    public final List items;

    public final DataSource dataSource;

    public final AppDatabase database;

    public final ContentResolver resolver;

    static {
        new w1.a_2(18);
    }

    public DataSources(
            ArrayList arrayList,
            DataSource dataSource,
            AppDatabase appDatabase,
            ContentResolver contentResolver) {
        this.dataSource = dataSource;
        this.database = appDatabase;
        this.resolver = contentResolver;
        // The list reference is kept as given, so later changes by the caller show in items.
        this.items = arrayList;
    }
}
