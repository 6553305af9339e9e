/*
 * Scales the canvas so a 512 by 512 unit square fills the drawable's bounds, then draws a path.
 * The alpha and color-filter setters throw a NullPointerException.
 */
package com.zendebex.list.panellist;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

class VectorIconDrawable extends Drawable {
    @Override
    public void draw(Canvas canvas) {
        // Scale the 512x512 path to the bounds
        float sx = getBounds().width() / 512f;
        // Width and height scale separately. For example, bounds 256 wide and 1024 high give sx
        // 0.5 and sy 2, so non-square bounds stretch the path.
        float sy = getBounds().height() / 512f;

        // save and restore keep the scale from carrying over to anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.scale(sx, sy);
        canvas.drawPath(null, null);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        throw null;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        throw null;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, so callers do not treat the drawable as fully opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
