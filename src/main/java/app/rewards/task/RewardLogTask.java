/*
 * Runs as an RxJava Action that only writes a debug line under the RewardRepo tag; both branches
 * log the same text, so the type code has no effect.
 */
package app.rewards.task;

import android.util.Log;

public final class RewardLogTask implements io.reactivex.functions.Action {
    public final int type;

    public RewardLogTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Log.d("RewardRepo", "Insertion:Completed-reward");
                return;
            default:
                Log.d("RewardRepo", "Insertion:Completed-reward");
                return;
        }
    }
}
