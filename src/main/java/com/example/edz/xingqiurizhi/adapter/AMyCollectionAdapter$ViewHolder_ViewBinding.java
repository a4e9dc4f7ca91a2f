/*
 * Connects AMyCollectionAdapter.ViewHolder to the five views of a collected-goods row and later
 * disconnects them. Construction looks up the row layout, image, name, price and coin views by id
 * and assigns them to the holder. unbind clears them again. ButterKnife.bind reaches this class
 * through the holder's binary name with "_ViewBinding" appended.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AMyCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Clearing it marks the binding as spent.
   */
  private AMyCollectionAdapter.ViewHolder target;

  @UiThread
  public AMyCollectionAdapter$ViewHolder_ViewBinding(AMyCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if an id is absent from source or the found view has another type. The quoted string
    // names the field in that message.
    target.item_MyCollection_Layout = Utils.findRequiredViewAsType(source, R.id.item_MyCollection_Layout, "field 'item_MyCollection_Layout'", AutoRelativeLayout.class);
    target.item_MyCollection_IImg = Utils.findRequiredViewAsType(source, R.id.item_MyCollection_IImg, "field 'item_MyCollection_IImg'", ImageView.class);
    target.item_MyCollection_TTittle = Utils.findRequiredViewAsType(source, R.id.item_MyCollection_TTittle, "field 'item_MyCollection_TTittle'", TextView.class);
    target.item_MyCollection_TPrice = Utils.findRequiredViewAsType(source, R.id.item_MyCollection_TPrice, "field 'item_MyCollection_TPrice'", TextView.class);
    target.item_MyCollection_TXing = Utils.findRequiredViewAsType(source, R.id.item_MyCollection_TXing, "field 'item_MyCollection_TXing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMyCollectionAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance throws here, because the first call already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the target's fields are reset through the local copy while the instance no
    // longer refers to the holder.
    this.target = null;

    target.item_MyCollection_Layout = null;
    target.item_MyCollection_IImg = null;
    target.item_MyCollection_TTittle = null;
    target.item_MyCollection_TPrice = null;
    target.item_MyCollection_TXing = null;
  }
}
