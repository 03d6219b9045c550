/*
 * Implemented by whatever reacts to a store row; purchaseItem gets that row's position as i.
 */
package app.shop;

/** Told which product row was tapped. */
public interface OptionListener {
    void purchaseItem(int i);
}
