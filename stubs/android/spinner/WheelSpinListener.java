package spinner;

/**
 * Stand-in for the lucky-wheel view library's spin listener (no registry serves the library):
 * told when the wheel stops.
 */
public interface WheelSpinListener {

    /** The wheel has stopped with the sector index under the pointer. */
    void onSpinStopped(int index);
}
