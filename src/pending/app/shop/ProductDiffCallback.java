package app.shop;

import j1.u_2;

/**
 * Carries a kind number. ProductAdapter always passes 0.
 */
public final class ProductDiffCallback extends u_2 {
    public final int kind;

    public ProductDiffCallback(int kind) {
        this.kind = kind;
    }
}
