/*
 * Static wrappers that each make a single framework call, for WindowInsets.Builder insets,
 * notification delegation, executor-based service binding, SSL session tickets and saving
 * ViewPager2 styleable attributes. No method checks the running API level, and these framework
 * methods exist only on recent Android releases, so callers must check the level before calling.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class CompatUtils {
  public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setStableInsets(insets);
  }

  public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  public static void applyTappableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setTappableElementInsets(insets);
  }

  public static void clearNotificationDelegate(NotificationManager nm) {
    nm.setNotificationDelegate(null);
  }

  public static boolean bindServiceWithExecutor(
      Context context, Intent service, ServiceConnection conn, int flags, Executor executor) {
    // The framework method takes flags and executor before the connection, so the arguments are
    // reordered here; the result is bindService's success flag.
    return context.bindService(service, flags, executor, conn);
  }

  public static void enableSessionTickets(SSLSocket sslSocket) {
    SSLSockets.setUseSessionTickets(sslSocket, true);
  }

  public static void enableNotificationDelegate(NotificationManager nm) {
    // Sets the delegate to a fixed package name; clearNotificationDelegate undoes this by passing
    // null.
    nm.setNotificationDelegate("com.google.android.gms");
  }

  public static void saveStyleableAttributes(ViewPager2 viewPager, Context context, int[] paddingAttrs, AttributeSet attrs, TypedArray array){
    // Both default style arguments are 0, so no default attribute or default style resource is
    // recorded with the values.
    viewPager.saveAttributeDataForStyleable(context, paddingAttrs, attrs, array, 0, 0);
  }
}
