// Stand-in for the banner library's image loader base class (no registry serves it): Banner asks
// it for one ImageView per page and has it show the page's image there.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
