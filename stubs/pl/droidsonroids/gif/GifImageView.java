// Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable): its GIF decoder is a
// native library built only for Android ABIs. An ImageView; a GIF given to it shows its first
// frame, as the platform decodes it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
