/*
 * Holds one shared, fixed array of four integer values.
 */
package app.ui.listeners;

public abstract class ColorAttributes {
    public static final int[] colorAttrs = {2130903799, 2130903800, 2130903801, 2130903802};
}
