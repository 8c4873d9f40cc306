/*
 * Gives OkHttp's platform layer ALPN support through application-protocol methods on the JDK SSL
 * classes, looked up by reflection so this class still loads where they are absent.
 * buildIfSupported probes for both methods and returns null if either is missing. The Method
 * objects it finds are kept and reused for every socket. configureTlsExtensions writes the
 * protocol names into a socket's parameters, and getSelectedProtocol reads the negotiated name
 * back.
 */
package unnamed;

import okhttp3.internal.Util;
import okhttp3.internal.platform.Platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * Sets and reads ALPN protocols through {@link SSLParameters} and {@link SSLSocket}
 * methods looked up by reflection.
 */
final class Jdk9AlpnPlatform extends Platform {
    final Method setApplicationProtocolsMethod;
    final Method getApplicationProtocolMethod;

    Jdk9AlpnPlatform(Method setApplicationProtocolsMethod, Method getApplicationProtocolMethod) {
        this.setApplicationProtocolsMethod = setApplicationProtocolsMethod;
        this.getApplicationProtocolMethod = getApplicationProtocolMethod;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname,
                                       List<Protocol> protocols) {
        try {
            // The edited parameters take effect only through the setSSLParameters call below, so
            // that call must stay after the invoke.
            SSLParameters sslParameters = sslSocket.getSSLParameters();

            List<String> names = alpnProtocolNames(protocols);
            // The array is wrapped in an Object[] so that invoke passes it as the single String[]
            // argument rather than spreading its elements as varargs.
            setApplicationProtocolsMethod.invoke(sslParameters,
                    new Object[]{names.toArray(new String[names.size()])});

            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures become an AssertionError, because buildIfSupported has already
            // confirmed that the method exists.
            throw Util.assertionError("unable to set ssl parameters", e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        try {
            String protocol = (String) getApplicationProtocolMethod.invoke(socket);

            // An empty protocol is treated as no selection.
            if (protocol == null || protocol.equals("")) return null;
            return protocol;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw Util.assertionError("unable to get selected protocols", e);
        }
    }

    public static Jdk9AlpnPlatform buildIfSupported() {
        Method setApplicationProtocols;
        Method getApplicationProtocol;

        try {
            // A NoSuchMethodException from either lookup means the runtime lacks this API, and the
            // caller gets null instead of a platform.
            setApplicationProtocols = SSLParameters.class.getMethod(
                    "setApplicationProtocols", String[].class);
            getApplicationProtocol = SSLSocket.class.getMethod("getApplicationProtocol");
        } catch (NoSuchMethodException ignored) {
            return null;
        }

        return new Jdk9AlpnPlatform(setApplicationProtocols, getApplicationProtocol);
    }
}
