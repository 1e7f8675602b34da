// Stand-in for the RenderScript support runtime (androidx.renderscript, shipped by the Android build tools,
// not a Maven artifact): the runtime's error.
package androidx.renderscript;

public class RSRuntimeException extends RuntimeException {
    public RSRuntimeException(String message) {
        super(message);
    }
}
