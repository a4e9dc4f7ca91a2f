// Stand-in for the JS-bridge library's CallBackFunction (no registry serves it).
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
