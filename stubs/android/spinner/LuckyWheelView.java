package spinner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import model.WheelItem;

/**
 * Stand-in for the lucky-wheel view library (no registry serves it), with only the members the
 * app calls: a wheel of one sector per item, drawn clockwise from the top in the item's background
 * colour with its title in its font colour. spinTo turns the view round full turns and then on
 * until the sector is under a pointer at the top, and tells the listener.
 */
public class LuckyWheelView extends View {

    private final List<WheelItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int round = 1;
    private WheelSpinListener listener;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setData(List<WheelItem> data) {
        items.clear();
        items.addAll(data);
        invalidate();
    }

    /** The full turns of a spin. */
    public void setRound(int round) {
        this.round = round;
    }

    public void setSpinListener(WheelSpinListener listener) {
        this.listener = listener;
    }

    /** Spins to the sector index; the listener is told when the wheel stops. */
    public void spinTo(int index) {
        if (items.isEmpty()) {
            return;
        }
        float sweep = 360f / items.size();
        // A rotation of r puts the angle 360 - r of the wheel at the top: the sector's middle.
        float end = round * 360f + 360f - (index + 0.5f) * sweep;
        ValueAnimator animator = ValueAnimator.ofFloat(getRotation() % 360f, end);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> setRotation((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setRotation(end % 360f);
                if (listener != null) {
                    listener.onSpinStopped(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.size();
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            // Angle 0 is at three o'clock: sector 0 starts at the top.
            float start = -90f + i * sweep;
            paint.setColor(item.backgroundColor);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            paint.setColor(item.fontColor);
            canvas.drawText(item.title, cx + (float) Math.cos(middle) * radius * 0.65f,
                    cy + (float) Math.sin(middle) * radius * 0.65f - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
