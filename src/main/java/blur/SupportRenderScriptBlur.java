package blur;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import androidx.renderscript.RSRuntimeException;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

/**
 * A blurring implementation that utilises RenderScript.
 */
public class SupportRenderScriptBlur implements BlurImpl {

    /**
     * These are null until init succeeds and null again after release. blur uses all four without
     * checking.
     */
    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;

    /**
     * Frees the allocations before the script, and the script before the RenderScript context.
     * Each field is nulled, so repeated calls are harmless.
     */
    @Override
    public void release() {
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }

    /**
     * A static cache separate from the other blur classes. It stays null while only null contexts
     * are passed.
     */
    public static Boolean debuggable;

    /** Check whether the current process is a debuggable build */
    public static boolean isDebuggable(Context context) {
        if (debuggable == null && context != null) {
            final int flags = context.getApplicationInfo().flags;
            debuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggable == Boolean.TRUE;
    }

    /**
     * Needs init to have returned true, with bitmaps matching the size and config given to init.
     */
    @Override
    public void blur(Bitmap bitmap, Bitmap dest) {
        inputAllocation.copyFrom(bitmap);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(dest);
    }

    /**
     * Initialize the RenderScript, and other objects used for blurring.
     * @param context Context to be used to initialize the {@link RenderScript}.
     * @param bitmap The {@link Bitmap} to be blurred.
     * @param radius Radius of the blur to be performed.
     * @return true if initializing suceeded, false otherwise.
     */
    @Override
    public boolean init(Context context, Bitmap bitmap, float radius) {
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // Debuggable builds rethrow, so missing RenderScript support shows up during
                // development instead of silently disabling blur.
                if (isDebuggable(context)) {
                    throw e;
                }
                // In non-debuggable build, we supress the error (and let the caller to deal with the case of
                // lacking RenderScript support)
                release();
                return false;
            }
        }
        // The radius stays in effect for every later blur until the next init.
        blurScript.setRadius(radius);
        // Script usage only, with no mipmap levels, since the blur reads a single level.
        inputAllocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }
}
