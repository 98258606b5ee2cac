/*
 * Click listener holding a MainActivity and a kind, so one class serves several buttons; onClick
 * passes the activity and the clicked view to the static MainActivity handler picked by kind.
 */
package app.callbacks;

import android.view.View;

import com.briroren.retailerloyalty.ui.MainActivity;

public final class MainActivityClickListener implements  View.OnClickListener {
    /**
     * Values 0 to 3 select handleClickA to handleClickD; any other value, including negatives,
     * goes to handleClickDefault.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MainActivity.handleClickA(activity, v);
                break;
            case 1:
                MainActivity.handleClickB(activity, v);
                break;
            case 2:
                MainActivity.handleClickC(activity, v);
                break;
            case 3:
                MainActivity.handleClickD(activity, v);
                break;
            default:
                MainActivity.handleClickDefault(activity, v);
                break;
        }
    }
}
