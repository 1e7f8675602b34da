package blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An interface used for blur implementation.
 */
public interface BlurImpl {
    /**
     * Resources should be freed in this function.
     */
    void release();

    /**
     * Perform blurring from the input bitmap to the output bitmap.
     * @param input Input {@link Bitmap} to be blurred.
     * @param output The output {@link Bitmap} to contain the blurred result.
     */
    void blur(Bitmap input, Bitmap output);

    /**
     * Perform initialization including but not limited to initializing the RenderScript if it's used.
     * @param context Context.
     * @param bitmap The input bitmap.
     * @param radius The radius to be used for blur.
     * @return true if initialization succeeded, false otherwise.
     */
    boolean init(Context context, Bitmap bitmap, float radius);
}
