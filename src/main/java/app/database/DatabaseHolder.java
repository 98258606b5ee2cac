/*
 * Holds four untyped slots that one of two constructors fills. One choice holds containers picked
 * by an int: pools of capacity 256 with a 32-element SolverVariable array, or ArrayMap,
 * SparseArray and LongSparseArray maps. The other holds an AppDatabase together with insert,
 * delete and clear-table adapters that each receive this holder and the database.
 */
package app.database;

import android.util.SparseArray;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityDeleteAdapter;
import app.database.adapters.EntityInsertAdapter;

import com.briroren.retailerloyalty.database.AppDatabase;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.core.SolverVariable;
import androidx.core.util.Pools;

public final class DatabaseHolder {

    /**
     * Declared as Object, so readers must cast each slot to whatever the constructor used for this
     * instance stored in it.
     */
    public final Object database;
    public final Object primaryDao;
    public final Object secondaryDao;
    public Object thirdDao;

    // Type 2 fills the slots with maps; any other type with pools and an array.
    public DatabaseHolder(int type) {
        // Any value other than 2, including 0 and negatives, takes the pool branch.
        if (type != 2) {
            database = new Pools.SimplePool(256);
            primaryDao = new Pools.SimplePool(256);
            secondaryDao = new Pools.SimplePool(256);
            thirdDao = new SolverVariable[32];
        } else {
            database = new ArrayMap();
            primaryDao = new SparseArray();
            secondaryDao = new LongSparseArray();
            thirdDao = new ArrayMap();
        }
    }

    public DatabaseHolder(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.primaryDao = new EntityInsertAdapter(this, appDatabase, 1);
        this.secondaryDao = new EntityDeleteAdapter(this, appDatabase, 1);
        this.thirdDao = new ClearTableStatement(this, appDatabase, 1);
    }
}
