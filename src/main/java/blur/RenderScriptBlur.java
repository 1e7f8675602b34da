/*
 * Blurs bitmaps with the framework RenderScript blur intrinsic. init builds the context and
 * script, sets the radius, and creates input and output allocations typed from the bitmap. blur
 * copies pixels in, runs the script and copies them out, and release destroys all four objects.
 * init must return true before blur is called, and both bitmaps must match the allocation's size
 * and config.
 */
package blur;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * The annotation only affects lint; callers still have to check that the device runs API 17 or
 * later before using this class.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class RenderScriptBlur implements BlurImpl {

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

    public static Boolean debuggable;

    /** Check whether the current process is a debuggable build */
    public static boolean isDebuggable(Context context) {
        // The result is cached in a static field shared by all instances; a null context before
        // the first lookup returns false without caching anything.
        if (debuggable == null && context != null) {
            final int flags = context.getApplicationInfo().flags;
            debuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggable == Boolean.TRUE;
    }

    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;

    @Override
    public void blur(Bitmap bitmap, Bitmap dest) {
        inputAllocation.copyFrom(bitmap);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(dest);
    }

    @Override
    public boolean init(Context context, Bitmap bitmap, float radius) {
        // Context and script are kept across init calls, so a new bitmap only rebuilds the radius
        // and allocations.
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // In a debuggable build the failure reaches the caller; otherwise release()
                // destroys a context created before the script failed and nulls the fields so a
                // later init retries creation.
                if (isDebuggable(context)) {
                    throw e;
                }
                // In non-debuggable build, we supress the error and let the caller to deal with the case of
                // lacking RenderScript support.
                release();
                return false;
            }
        }
        // setRadius throws for values outside the range (0, 25].
        blurScript.setRadius(radius);
        inputAllocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }
}
