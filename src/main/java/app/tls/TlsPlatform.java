/*
 * Contract for platform TLS handling: checking support, configuring an SSLSocket with a string and
 * list, and reading its selected protocol.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsPlatform {
    void configureSocket(SSLSocket socket, String str, List list);

    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported();

    boolean supportsSocket(SSLSocket socket);
}
