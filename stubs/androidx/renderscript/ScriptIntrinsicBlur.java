// Stand-in for the RenderScript support runtime (androidx.renderscript, shipped by the Android build tools,
// not a Maven artifact): a Gaussian blur (sigma = 0.4 r + 0.6, as the runtime's intrinsic) done in two
// passes in Java.
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        rs.validate();
        return new ScriptIntrinsicBlur();
    }

    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new RSRuntimeException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation out) {
        int w = input.type.x, h = input.type.y, r = (int) Math.ceil(radius);
        double sigma = 0.4 * radius + 0.6;
        double[] k = new double[2 * r + 1];
        double sum = 0;
        for (int i = -r; i <= r; i++) sum += k[i + r] = Math.exp(-i * i / (2 * sigma * sigma));
        int[] tmp = new int[w * h];
        pass(input.pixels, tmp, w, h, k, sum, 1, 0);
        pass(tmp, out.pixels, w, h, k, sum, 0, 1);
    }

    /** One 1D pass along (dx, dy), clamping at the edges, per 8-bit channel. */
    private static void pass(int[] src, int[] dst, int w, int h, double[] k, double sum, int dx, int dy) {
        int r = k.length / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double[] acc = new double[4];
                for (int i = -r; i <= r; i++) {
                    int sx = Math.min(w - 1, Math.max(0, x + i * dx)), sy = Math.min(h - 1, Math.max(0, y + i * dy));
                    int p = src[sy * w + sx];
                    for (int c = 0; c < 4; c++) acc[c] += k[i + r] * ((p >>> (c * 8)) & 0xFF);
                }
                int v = 0;
                for (int c = 0; c < 4; c++) v |= ((int) Math.round(acc[c] / sum) & 0xFF) << (c * 8);
                dst[y * w + x] = v;
            }
        }
    }

    public void destroy() {
    }
}
