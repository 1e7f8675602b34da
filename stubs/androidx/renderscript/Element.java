// Stand-in for the RenderScript support runtime (androidx.renderscript, shipped by the Android build tools,
// not a Maven artifact): the element type of an allocation; only RGBA 8888 is offered.
package androidx.renderscript;

public class Element {
    public static Element U8_4(RenderScript rs) {
        rs.validate();
        return new Element();
    }
}
