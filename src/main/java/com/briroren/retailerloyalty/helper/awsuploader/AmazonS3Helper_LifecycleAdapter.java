package com.briroren.retailerloyalty.helper.awsuploader;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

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
        // Skip the call if the logger already recorded it
        HashMap<String, Integer> calledMethods = logger.a;
        Integer storedMask = calledMethods.get("initializer");
        int mask = storedMask != null ? storedMask : 0;
        // Bit 1 is stored before the call, so a repeated ON_CREATE with the same logger runs
        // initializer() only once.
        boolean wasCalled = (mask & 1) != 0;
        calledMethods.put("initializer", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      mReceiver.initializer();
    }
  }
}
