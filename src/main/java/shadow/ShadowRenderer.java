/*
 * Prepares paints and colors for drawing shadows: three shades of one base color with alpha 68, 20
 * and 0, a shadow paint using the darkest, a clear paint with color 0, and fill paints for corners
 * and edges.
 */
package shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public final Path path;
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final int darkColor;
    public final int midColor;
    public final int lightColor;
    public static final int[] gradientColors;
    public static final float[] gradientStops;
    public static final int[] cornerColors;
    public static final float[] cornerStops;

    public ShadowRenderer() {
        super();
        this.darkColor = ColorUtils.setAlphaComponent(-16777216, 68);
        this.midColor = ColorUtils.setAlphaComponent(-16777216, 20);
        this.lightColor = ColorUtils.setAlphaComponent(-16777216, 0);
        this.path = new Path();
        Paint lv = new Paint();
        this.clearPaint = lv;
        Paint lv2 = new Paint();
        this.shadowPaint = lv2;
        lv2.setColor(this.darkColor);
        lv.setColor(0);
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // Copies cornerPaint's settings at this point; later changes to either paint do not affect
        // the other.
        this.edgePaint = new Paint(this.cornerPaint);
    }

    static {
        // Each color array has as many entries as its stop array: three for gradients, four for
        // corners.
        gradientColors = new int[3];
        gradientStops = new float[]{0.0f, 0.5f, 1.0f};
        cornerColors = new int[4];
        cornerStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }
}
