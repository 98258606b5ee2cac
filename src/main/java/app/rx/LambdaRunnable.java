/*
 * RxJava Action whose run does one of two tasks chosen by kind. Kind 0 treats target as a list of
 * AwsImageModel and marks each one as saved in the database. Any other kind treats target as a
 * CreateAccountRepo and passes its database DAO to l_2.m.
 */
package app.rx;

import com.briroren.retailerloyalty.helper.awsuploader.AwsImageModel;

import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo;

import e9.l_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

public final class LambdaRunnable implements Action {
    public final int kind;
    public final Object target;

    public LambdaRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                // target must match the kind; a list given with a nonzero kind, or a repo with
                // kind 0, fails with ClassCastException.
                List list = (List) target;
                Intrinsics.checkNotNullParameter(list, "$newAwsImageModel");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((AwsImageModel) it.next()).setSavedInDatabase(true);
                }
                return;
            // Every nonzero kind, negative ones included, lands here.
            default:
                CreateAccountRepo this$0 = (CreateAccountRepo) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                l_2.m(this$0.appDatabase.getDao());
                return;
        }
    }
}
