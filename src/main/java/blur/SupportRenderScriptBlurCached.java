/*
 * Mirrors RenderScriptBlur using the androidx.renderscript support classes. init creates the
 * context and U8_4 script once, then rebuilds the radius and the bitmap-typed allocations on each
 * call. blur runs copy-in, forEach, copy-out, and release destroys the allocations, script and
 * context. A failed creation returns false after release, except in debuggable builds, where the
 * exception is rethrown.
 */
package blur;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import androidx.renderscript.RSRuntimeException;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

public class SupportRenderScriptBlurCached
  implements BlurImpl
{
  public RenderScript renderScript;
  public ScriptIntrinsicBlur blurScript;
  public Allocation inputAllocation;
  public Allocation outputAllocation;
  /**
   * Shared by every instance; isDebuggable fills it once from the application flags.
   */
  public static Boolean debuggable;

  @Override
  public void release()
  {
    if (this.inputAllocation != null) {
      this.inputAllocation.destroy();
      this.inputAllocation = null;
    }
    if (this.outputAllocation != null) {
      this.outputAllocation.destroy();
      this.outputAllocation = null;
    }
    if (this.blurScript != null) {
      this.blurScript.destroy();
      this.blurScript = null;
    }
    if (this.renderScript != null) {
      this.renderScript.destroy();
      this.renderScript = null;
    }
  }

  public static boolean isDebuggable(Context context) {
    // With a null context and nothing cached, the method returns false and leaves the cache empty.
    if ((debuggable == null) && (context != null)) {
      int flags = context.getApplicationInfo().flags;
      debuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
    return debuggable == Boolean.TRUE;
  }

  @Override
  public void blur(Bitmap bitmap, Bitmap dest)
  {
    this.inputAllocation.copyFrom(bitmap);
    this.blurScript.setInput(this.inputAllocation);
    this.blurScript.forEach(this.outputAllocation);
    this.outputAllocation.copyTo(dest);
  }

  @Override
  public boolean init(Context context, Bitmap bitmap, float radius) {
    if (this.renderScript == null) {
      try {
        this.renderScript = RenderScript.create(context);
        this.blurScript = ScriptIntrinsicBlur.create(this.renderScript, Element.U8_4(this.renderScript));
      } catch (RSRuntimeException e) {
        if (isDebuggable(context)) {
          throw e;
        }

        // Nulling all fields here makes a later init attempt creation again instead of using a
        // half-built context.
        release();
        return false;
      }
    }
    this.blurScript.setRadius(radius);
    this.inputAllocation = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

    this.outputAllocation = Allocation.createTyped(this.renderScript, this.inputAllocation.getType());
    return true;
  }
}
