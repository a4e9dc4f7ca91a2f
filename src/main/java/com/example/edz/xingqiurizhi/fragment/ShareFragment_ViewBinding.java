/*
 * Connects a ShareFragment to its inflated layout. The constructor finds the title image and four
 * share-option layouts in the source view by id and stores them in the fragment's fields. unbind
 * later clears those fields and the stored target.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShareFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private ShareFragment target;

    @UiThread
    public ShareFragment_ViewBinding(ShareFragment target, View source) {
        this.target = target;

        // Each lookup requires a view with this id and type to exist in source, and names the
        // quoted field in the error when it doesn't.
        target.f_share_ITittleShare = Utils.findRequiredViewAsType(source, R.id.f_share_ITittleShare, "field 'f_share_ITittleShare'", ImageView.class);
        target.f_share_RShreWecatFriend = Utils.findRequiredViewAsType(source, R.id.f_share_RShreWecatFriend, "field 'f_share_RShreWecatFriend'", AutoRelativeLayout.class);
        target.f_share_RShreFriendCircle = Utils.findRequiredViewAsType(source, R.id.f_share_RShreFriendCircle, "field 'f_share_RShreFriendCircle'", AutoRelativeLayout.class);
        target.f_share_RShreFriendQQ = Utils.findRequiredViewAsType(source, R.id.f_share_RShreFriendQQ, "field 'f_share_RShreFriendQQ'", AutoRelativeLayout.class);
        target.f_share_RShreFriendCircleQQ = Utils.findRequiredViewAsType(source, R.id.f_share_RShreFriendCircleQQ, "field 'f_share_RShreFriendCircleQQ'", AutoRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareFragment target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.f_share_ITittleShare = null;
        target.f_share_RShreWecatFriend = null;
        target.f_share_RShreFriendCircle = null;
        target.f_share_RShreFriendQQ = null;
        target.f_share_RShreFriendCircleQQ = null;
    }
}
