// Stand-in for the RenderScript support runtime (androidx.renderscript, shipped by the Android build tools,
// not a Maven artifact): a plain context; the work is done in Java on the calling thread.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private boolean destroyed;

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    void validate() {
        if (destroyed) {
            throw new RSRuntimeException("RenderScript context has been destroyed");
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
