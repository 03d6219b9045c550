/*
 * One wheel sector's title, text and colours as plain public fields, filled in from the server's
 * reply and read by the wheel.
 */
package model;

/**
 * One sector of the lucky wheel, as the server's reply gives it.
 */
public final class WheelItem {

    public String title;
    public String text;
    public int fontColor;
    public int backgroundColor;
}
