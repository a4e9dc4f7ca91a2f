// Stand-in for the share SDK's PlatformActionListener (no registry serves it). In this build it
// only ever hears onError: nothing is shared.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
