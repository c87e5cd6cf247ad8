// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose GIF decoder is a native library: an
// ImageView that shows its source and background as plain drawables (a GIF shows its first frame as
// the platform decodes it; it does not animate).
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
}
