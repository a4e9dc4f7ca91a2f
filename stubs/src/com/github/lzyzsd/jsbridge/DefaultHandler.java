// Stand-in for the JS-bridge library's DefaultHandler (no registry serves it): takes the messages
// that name no registered handler and answers each with an empty string.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack("");
    }
}
