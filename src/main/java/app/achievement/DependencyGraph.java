/*
 * Holds four untyped slots whose contents depend on the constructor. The no-argument form makes a
 * cache, a map from each node to an ArrayList of its dependencies, a list and a set. The other
 * forms store a database with adapters bound to this object, or four i_2 values. visit casts
 * dependencies to j_2, so it needs an instance built by the no-argument constructor.
 */
package app.achievement;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;

import com.caverock.androidsvg.i_2;
import com.briroren.retailerloyalty.database.AppDatabase;

import converter.AppConverter;

import java.util.ArrayList;
import java.util.HashSet;

import o.j_2;

import q.e_2;

public final class DependencyGraph {
    public final Object cache;
    public final Object dependencies;
    public final Object converters;
    public final Object marked;

    public DependencyGraph() {
        cache = new e_2(10, 1);
        dependencies = new j_2();
        converters = new ArrayList<>();
        marked = new HashSet<>();
    }

    // Depth-first walk: a node is added to sorted after all of its dependencies; meeting a node
    // that is still being visited means the graph has a cycle.
    public final void visit(
            Object node, ArrayList sorted, HashSet visiting
    ) {
        if (sorted.contains(node))                    // already visited
            return;
        if (visiting.contains(node))
            throw new RuntimeException("This graph contains cyclic dependencies");
        visiting.add(node);

        // A node with no entry in the map is treated as having no dependencies.
        ArrayList dependencies = (ArrayList) ((j_2) this.dependencies).getOrDefault(node, null);
        if (dependencies != null) {
            for (int i = 0, s = dependencies.size(); i < s; i++) {
                visit(dependencies.get(i), sorted, visiting);
            }
        }
        // Leaving visiting before joining sorted lets a shared dependency that is reached by a
        // second path return at the sorted check instead of being reported as a cycle; with A
        // needing B and C, and C needing B, visiting A yields B, C, A.
        visiting.remove(node);
        sorted.add(node);
    }

    public DependencyGraph(AppDatabase database) {
        converters = new AppConverter();
        cache = database;
        dependencies = new EntityInsertAdapter(this, database, 2);
        marked = new ClearTableStatement(this, database, 2);
    }

    public DependencyGraph(i_2 first, i_2 second, i_2 third, i_2 fourth) {
        cache = first;
        dependencies = second;
        converters = third;
        marked = fourth;
    }
}
