/*
 * Subclasses OkHttp's AndroidSocketAdapter, passing only the first given class to its constructor,
 * which may throw NoSuchMethodException.
 */
package app.tls;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class LegacyTlsPlatform extends AndroidSocketAdapter {
    public LegacyTlsPlatform(Class targetClass, Class extraClass, Class otherClass) throws NoSuchMethodException {
        super(targetClass);
    }
}
