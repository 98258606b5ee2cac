package app.rewards.task;

import com.briroren.retailerloyalty.ui.main.rewards.repo.SubCategoryDataSource;

import d0.i_2;

import m1.v_2;

/**
 * Runs repo.e on the sub-category source with the stored params and callback. All six branches,
 * types 0 to 4 and anything else, make the same call, so type has no effect on behaviour.
 */
public final class ItemLoadTask implements y6.a_2 {
    public final int type;
    public final SubCategoryDataSource repo;
    public final i_2 params;
    public final v_2 callback;

    public ItemLoadTask(SubCategoryDataSource subCategoryDataSource, i_2 params, v_2 callback, int type) {
        this.type = type;
        this.repo = subCategoryDataSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.repo.e(this.params, this.callback);
                return;
            case 1:
                this.repo.e(this.params, this.callback);
                return;
            case 2:
                this.repo.e(this.params, this.callback);
                return;
            case 3:
                this.repo.e(this.params, this.callback);
                return;
            case 4:
                this.repo.e(this.params, this.callback);
                return;
            default:
                this.repo.e(this.params, this.callback);
                return;
        }
    }
}
