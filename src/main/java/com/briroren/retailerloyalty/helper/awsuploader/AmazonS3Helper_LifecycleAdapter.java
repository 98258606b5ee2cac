package com.briroren.retailerloyalty.helper.awsuploader;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to AmazonS3Helper. Only ON_CREATE does anything: it calls initializer().
 */
public class AmazonS3Helper_LifecycleAdapter {
  final AmazonS3Helper mReceiver;

  public AmazonS3Helper_LifecycleAdapter(AmazonS3Helper mReceiver) {
    this.mReceiver = mReceiver;
  }

  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The any-event pass has no bound method, so it returns without doing anything.
    if (onAny) {
      return;
    }

    if (event == Lifecycle.Event.ON_CREATE) {
      if (hasLogger) {
        // Skip the call if the logger already recorded it: approveCall stores bit 1 before the
        // call, so a repeated ON_CREATE with the same logger runs initializer() only once.
        if (!logger.approveCall("initializer", 1)) {
          return;
        }
      }
      mReceiver.initializer();
    }
  }
}
