// Stand-in for the RenderScript support runtime (androidx.renderscript, shipped by the Android build tools,
// not a Maven artifact): the size of a 2D allocation.
package androidx.renderscript;

public class Type {
    final int x;
    final int y;

    Type(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
