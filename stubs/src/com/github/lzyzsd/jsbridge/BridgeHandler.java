// Stand-in for the JS-bridge library's BridgeHandler (no registry serves it): native code that
// answers the page's messages for one handler name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    /** @param function sends the answer back to the page's callback */
    void handler(String data, CallBackFunction function);
}
