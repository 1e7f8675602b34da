/*
 * Does no blurring: init always returns false, so callers see blurring as unavailable, and blur
 * and release leave everything untouched.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

public class NoOpBlur implements BlurImpl {

    @Override
    public void release() {
        // empty
    }

    @Override
    public void blur(Bitmap bitmap, Bitmap dest) {
        // empty
    }

    @Override
    public boolean init(Context context, Bitmap bitmap, float radius) {
        return false;
    }
}
