/*
 * On Android API 26 and 27 only, x forwards an exception to the handler returned by a public
 * static Thread method named getUncaughtExceptionPreHandler. The method is found by reflection on
 * the first call and cached in a volatile field. The field starts out holding the reporter itself,
 * because null is already used to mean the lookup failed.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import l8.s_2;

import app.coroutine.g_2;

public final class PreHandlerExceptionReporter extends u7.a_2 implements s_2 {
    // Holds this until the reflective lookup has run, then the found method or null
    private volatile Object preHandler;

    public PreHandlerExceptionReporter() {
        super(a.a_2.u);
        this.preHandler = this;
    }

    // On API 26-27, hands the exception to Thread's uncaught exception pre-handler, if there is one
    public void x(g_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        int sdkInt = Build.VERSION.SDK_INT;
        if (26 <= sdkInt && sdkInt < 28) {
            Object cached = this.preHandler;
            // Any value other than this means the lookup has already run. A cached null then skips
            // the invocation without trying reflection again.
            if (cached != this) {
                method = (Method) cached;
            } else {
                Method foundMethod = null;
                try {
                    // Any failure, such as NoSuchMethodException when Thread lacks the method, is
                    // swallowed and leaves foundMethod null.
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    boolean isPublicStatic = false;
                    // Only a public static method is accepted, because it is invoked below with a
                    // null receiver.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        isPublicStatic = true;
                    }
                    if (isPublicStatic) {
                        foundMethod = declaredMethod;
                    }
                } catch (Throwable ignored) {
                }
                // Two threads may both run the lookup at first; each stores the outcome of the
                // same query, so the race only repeats work.
                this.preHandler = foundMethod;
                method = foundMethod;
            }
            // Exceptions thrown by the reflective call are not caught here and propagate to the
            // caller, as the throws clause declares.
            Object invoke = method != null ? method.invoke((Object) null, new Object[0]) : null;
            // A null result, or one that is not a handler, is ignored, and the exception is not
            // forwarded.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
