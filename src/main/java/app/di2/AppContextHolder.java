/*
 * Keeps the generated application object as a Context in one final field.
 */
package app.di2;

import android.content.Context;

import com.briroren.retailerloyalty.Hilt_MyApplication;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Hilt_MyApplication appContext) {
        this.context = appContext;
    }
}
