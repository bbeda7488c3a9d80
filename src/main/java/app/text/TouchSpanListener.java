/*
 * Lets implementers receive a single boolean through setTouchSpanHit.
 */
package app.text;

public interface TouchSpanListener {
    public void setTouchSpanHit(boolean isTouchSpanHit);
}
