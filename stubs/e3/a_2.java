// Stand-in for WheelView's fling task (com.contrarywind:wheelview's InertiaTimerTask, obfuscated
// e3.a_2, not served): run every 5 ms, it scrolls the wheel by the fling velocity, which slows
// down each step, and stops the fling once it is slow.
package e3;

import com.contrarywind.view.WheelView;

public final class a_2 implements Runnable {
    private final WheelView wheel;
    private float velocityY;

    public a_2(WheelView wheel, float velocityY) {
        this.wheel = wheel;
        this.velocityY = velocityY;
    }

    @Override
    public void run() {
        if (Math.abs(velocityY) < 20f) {
            wheel.a();
            return;
        }
        // Velocity is px per second, and a step is 5 ms; a fling up (negative) scrolls forward.
        wheel.totalScrollY -= velocityY * 0.005f;
        velocityY *= 0.97f;
        wheel.postInvalidate();
    }
}
