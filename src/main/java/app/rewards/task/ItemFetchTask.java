package app.rewards.task;

import androidx.appcompat.app.n_2;

import com.briroren.retailerloyalty.ui.main.rewards.repo.SubCategoryDataSource;

import m1.u_2;

/**
 * Runs repo.c on the sub-category source with the stored params and callback. Type 0 and all other
 * values make the same call.
 */
public final class ItemFetchTask implements y6.a_2 {
    public final int type;
    public final SubCategoryDataSource repo;
    public final n_2 params;
    public final u_2 callback;

    public ItemFetchTask(SubCategoryDataSource subCategoryDataSource, n_2 params, u_2 callback, int type) {
        this.type = type;
        this.repo = subCategoryDataSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.repo.c(this.params, this.callback);
                return;
            default:
                this.repo.c(this.params, this.callback);
                return;
        }
    }
}
