/*
 * Wraps a drawable and reports a fixed width and height as its intrinsic size, so anything that
 * sizes it by intrinsic size gets these values.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import e.i_2;

public final class SizedDrawable extends i_2 {
    public final int width;
    public final int height;

    public SizedDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return height;
    }
}
