/*
 * Prepares the connection step of an interceptor chain. It first checks, under the lock on call.a,
 * that w is false and r is null. Then it builds a codec from the finder in call.p and wraps it in
 * a new e_2. That object is stored in y and r, and the chain proceeds with a copy that carries it.
 */
package app.network2;

import java.io.IOException;

import okhttp3.internal.connection.RouteException;

import t2.d0_2;

import v8.e0_2;
import v8.l0_2;
import v8.y_2;

import app.network2.e_2;
import app.network2.f_2;
import app.network2.j_2;

public final class ConnectInterceptor implements y_2 {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final l0_2 a(a9.f_2 chain) {
        j_2 call = chain.b;
        synchronized (call.a) {
            if (call.w) {
                throw new IllegalStateException("released");
            }
            if (call.r != null) {
                throw new IllegalStateException("Check failed.");
            }
        }
        f_2 finder = call.p;
        if (finder == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        e0_2 client = call.z;
        a9.d_2 codec;
        try {
            // The calls below do not declare IOException
            if (false) {
                throw (IOException) null;
            }
            // The final boolean passed to b is true unless chain.f.d equals "GET" exactly. For
            // "POST" it is true, and for "get" it is also true because the comparison is
            // case-sensitive.
            codec = finder.b(chain.g, chain.h, chain.i, client.q, !kotlin.jvm.internal.Intrinsics.areEqual((String) chain.f.d, "GET")).h(client, chain);
        } catch (RouteException e) {
            // A RouteException is reported to the finder through its field a, then rethrown
            // unchanged.
            finder.d(e.a);
            throw e;
        } catch (IOException e) {
            // A plain IOException is reported the same way, then wrapped so the caller only sees
            // RouteException.
            finder.d(e);
            throw new RouteException(e);
        }
        d0_2 eventSource = call.d;
        f_2 currentFinder = call.p;
        if (currentFinder == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        e_2 exchange = new e_2(call, eventSource, currentFinder, codec);
        call.y = exchange;
        // r is set and s and t are cleared under the same lock that guarded the earlier null check
        // on r.
        synchronized (call.a) {
            call.r = exchange;
            call.s = false;
            call.t = false;
        }
        return a9.f_2.a(chain, 0, exchange, null, 61).b(chain.f);
    }
}
