/*
 * Writes, reads and deletes User_rank rows through helper objects built on one database, and
 * separately cancels a fragment view animation when built from a view. The two constructors fill
 * the same five fields with different kinds of objects, so insertAll, queryByTypeAndPage and
 * deleteByTypeAndPage need an instance from the database constructor, while onCancel needs one
 * from the view constructor. Writes and deletes call b and c on the database before their work and
 * call k in a finally block afterwards. Queries are not run here: they are wrapped in a
 * LeaderboardQueryCallable and passed to e9.d_2.q.
 */
package app.leaderboard.dao;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;
import androidx.fragment.app.s1_2;
import androidx.fragment.app.u0_2;

import io.reactivex.Single;

import java.util.List;

import s1.w_2;
import s1.y_2;

import w1.j_2;

public final class LeaderboardDao implements g0.e_2 {
    /**
     * Each field holds either a database helper or a view-animation object, depending on the
     * constructor used, and every method's casts assume the matching constructor.
     */
    public final Object database;
    public final Object insertDashBoardLeaderAdapter;
    public final Object insertUserRankAdapter;
    public final Object deleteDashBoardLeaderStatement;
    public final Object deleteUserRankStatement;

    /**
     * Variant 0 helpers target DashBoardLeader and variant 1 helpers target User_rank, following
     * the statements chosen in LeaderboardInsertAdapter and LeaderboardDeleteStatement.
     */
    public LeaderboardDao(w_2 database) {
        this.database = database;
        this.insertDashBoardLeaderAdapter = new LeaderboardInsertAdapter(database, 0);
        this.insertUserRankAdapter = new LeaderboardInsertAdapter(database, 1);
        this.deleteDashBoardLeaderStatement = new LeaderboardDeleteStatement(database, 0);
        this.deleteUserRankStatement = new LeaderboardDeleteStatement(database, 1);
    }

    /**
     * Reuses the database-named fields: database holds the view, insertDashBoardLeaderAdapter the
     * container, insertUserRankAdapter the animation info, deleteDashBoardLeaderStatement the
     * operation and deleteUserRankStatement the controller.
     */
    public LeaderboardDao(View view, ViewGroup container, androidx.fragment.app.j_2 animationInfo, m_2 controller, s1_2 operation) {
        this.deleteUserRankStatement = controller;
        this.database = view;
        this.insertDashBoardLeaderAdapter = container;
        this.insertUserRankAdapter = animationInfo;
        this.deleteDashBoardLeaderStatement = operation;
    }

    public final void insertAll(List users) {
        Object obj = this.database;
        w_2 roomDatabase = (w_2) obj;

        // Calls b and c before the try and m only after g returns; k runs in finally, so it
        // follows even an insert that throws.
        roomDatabase.b();
        roomDatabase.c();

        try {
            // This is the variant 1 adapter, so each element of users must be a User_rank.
            s1.d_2 insertionAdapter = (s1.d_2) this.insertUserRankAdapter;
            insertionAdapter.g(users);

            w_2 database = (w_2) obj;
            database.m();
        } finally {
            roomDatabase.k();
        }
    }

    public final Single queryByTypeAndPage(String type, Integer page) {
        // Two placeholders, with type at index 1 and page at index 2; a null argument is bound
        // with E instead of a value.
        y_2 query = y_2.d(2, "SELECT * FROM User_rank where type=? and page=?");

        if (type == null) {
            query.E(1);
        } else {
            query.t(1, type);
        }

        if (page == null) {
            query.E(2);
        } else {
            query.a0(2, page.intValue());
        }

        // Variant 1 makes the callable map each row to a User_rank, including the page column.
        return e9.d_2.q(new LeaderboardQueryCallable(this, query, 1));
    }

    public final void deleteByTypeAndPage(String type, Integer page) {
        Object db = this.database;
        w_2 roomDatabase = (w_2) db;
        roomDatabase.b();

        // The variant 1 statement is DELETE FROM User_rank where type=? and page=?, bound in the
        // same order and with the same null handling as queryByTypeAndPage.
        androidx.room.a_2 deleteStmt = (androidx.room.a_2) this.deleteUserRankStatement;
        j_2 rawQueryStmt = deleteStmt.a();

        if (type == null) {
            rawQueryStmt.E(1);
        } else {
            rawQueryStmt.t(1, type);
        }

        if (page == null) {
            rawQueryStmt.E(2);
        } else {
            rawQueryStmt.a0(2, page.intValue());
        }

        // Binding happens before c; the finally block calls k and then passes rawQueryStmt back to
        // deleteStmt.d, so the shared statement goes back even when y throws.
        roomDatabase.c();

        try {
            rawQueryStmt.y();

            w_2 database = (w_2) db;
            database.m();
        } finally {

            roomDatabase.k();

            deleteStmt.d(rawQueryStmt);
        }
    }

    @Override
    public final void onCancel() {
        // Works only on an instance from the view constructor; on one built from a database these
        // casts throw ClassCastException.
        Object obj = this.database;
        View view = (View) obj;

        view.clearAnimation();

        ViewGroup parent = (ViewGroup) this.insertDashBoardLeaderAdapter;
        parent.endViewTransition(view);

        androidx.fragment.app.j_2 animator = (androidx.fragment.app.j_2) this.insertUserRankAdapter;
        animator.a();

        // The cancellation message is written only when u0_2.J(2) returns true.
        if (u0_2.J(2)) {
            Log.v("FragmentManager", "Animation from operation " + (s1_2) this.deleteDashBoardLeaderStatement + " has been cancelled.");
        }
    }
}
