package com.altenor.oden.gesturelock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altenor.oden.gesturelock.view.listener.GestureEventListener;
import com.altenor.oden.gesturelock.view.listener.GesturePasswordSettingListener;
import com.altenor.oden.gesturelock.view.listener.GestureUnmatchedExceedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of points the user joins with one finger. The drawn gesture is the ids of the
 * points in the order they were reached, "1" to "9" (row by row from the top left), joined into
 * one string.
 * With no password in the view (the setting mode), each gesture of at least one point goes to
 * GesturePasswordSettingListener.onSuccess; the view keeps nothing.
 * With a password, each gesture is compared with it and GestureEventListener hears the result;
 * when the allowed unmatched gestures are used up, GestureUnmatchedExceedListener hears it and
 * the view takes no more gestures.
 * The drawn path stays shown until the next gesture starts or resetView is called.
 */
public class GestureLockViewGroup extends View {
    private static final int COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> selected = new ArrayList<>();
    private GestureEventListener gestureEventListener;
    private GesturePasswordSettingListener settingListener;
    private GestureUnmatchedExceedListener unmatchedExceedListener;
    private String password;
    private int retryTimes;
    private int retryLeft;
    private boolean drawing;
    private boolean unmatched;
    private float touchX;
    private float touchY;

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGestureEventListener(GestureEventListener listener) {
        gestureEventListener = listener;
    }

    public void setGesturePasswordSettingListener(GesturePasswordSettingListener listener) {
        settingListener = listener;
    }

    /**
     * @param retryTimes unmatched gestures allowed before the listener hears it
     */
    public void setGestureUnmatchedExceedListener(int retryTimes, GestureUnmatchedExceedListener listener) {
        this.retryTimes = retryTimes;
        retryLeft = retryTimes;
        unmatchedExceedListener = listener;
    }

    /**
     * Drops the password: back to the setting mode, with the retries counted afresh.
     */
    public void removePassword() {
        password = null;
        retryLeft = retryTimes;
    }

    /**
     * Clears the drawn path.
     */
    public void resetView() {
        selected.clear();
        drawing = false;
        unmatched = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / (float) COUNT;
    }

    private float centerX(int index) {
        return (getWidth() - cellSize() * COUNT) / 2 + (index % COUNT + 0.5f) * cellSize();
    }

    private float centerY(int index) {
        return (getHeight() - cellSize() * COUNT) / 2 + (index / COUNT + 0.5f) * cellSize();
    }

    /** Adds the point under (x, y), if any and not yet in the gesture. */
    private void reach(float x, float y) {
        float radius = cellSize() * 0.3f;
        for (int i = 0; i < COUNT * COUNT; i++) {
            if (!selected.contains(i) && Math.hypot(x - centerX(i), y - centerY(i)) <= radius) {
                selected.add(i);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (password != null && unmatchedExceedListener != null && retryLeft <= 0) {
            return true;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resetView();
                drawing = true;
                reach(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                reach(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                finishGesture();
                break;
            case MotionEvent.ACTION_CANCEL:
                resetView();
                break;
        }
        invalidate();
        return true;
    }

    private void finishGesture() {
        if (selected.isEmpty()) {
            return;
        }
        StringBuilder gesture = new StringBuilder();
        for (int index : selected) {
            gesture.append(index + 1);
        }
        if (password == null) {
            if (settingListener != null) {
                settingListener.onSuccess(gesture.toString());
            }
            return;
        }
        boolean matched = password.equals(gesture.toString());
        unmatched = !matched;
        if (gestureEventListener != null) {
            gestureEventListener.onGestureEvent(matched);
        }
        if (!matched && unmatchedExceedListener != null && --retryLeft <= 0) {
            unmatchedExceedListener.onUnmatchedExceedBoundary();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellSize();
        int color = unmatched ? Color.rgb(0xDA, 0x01, 0x01) : Color.rgb(0x3F, 0x8C, 0xFF);
        paint.setStrokeWidth(cell * 0.03f);
        for (int i = 0; i < COUNT * COUNT; i++) {
            boolean on = selected.contains(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(on ? color : Color.LTGRAY);
            canvas.drawCircle(centerX(i), centerY(i), cell * 0.3f, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), cell * 0.1f, paint);
            }
        }
        paint.setColor(color);
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                    centerX(selected.get(i)), centerY(selected.get(i)), paint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
    }
}
