// Stand-in for WheelView's com.contrarywind.view.WheelView (WheelView is not served here): a wheel that
// keeps its items and the current one, and draws the current item with its neighbours and label
// (no scrolling gesture; the current item is set in code).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private int currentItem;
    private String label = "";
    private int textColorCenter = 0xff2a2a2a;
    private int textColorOut = 0xffa8a8a8;
    private int dividerColor = 0xffd5d5d5;
    private int itemsVisible = 5;
    private float lineSpacingMultiplier = 1.6f;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Clamped to the adapter's items. */
    public final void setCurrentItem(int currentItem) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        this.currentItem = Math.max(0, Math.min(currentItem, count - 1));
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    /** In sp. */
    public final void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisible = Math.max(1, count | 1);
        requestLayout();
    }

    public final void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1.0f, multiplier);
        requestLayout();
    }

    private float itemHeight() {
        return paint.getFontSpacing() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) Math.ceil(itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float height = itemHeight(), centerY = getHeight() / 2f, x = getWidth() / 2f;
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        // Rows are drawn flat and evenly spaced around the centre, and indexes past either end are
        // left blank; this stub has neither the library's curved 3D drawing nor its looping
        // (cyclic) mode.
        for (int row = -itemsVisible / 2; row <= itemsVisible / 2; row++) {
            int index = currentItem + row;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            paint.setColor(row == 0 ? textColorCenter : textColorOut);
            String text = String.valueOf(adapter.getItem(index)) + (row == 0 ? label : "");
            canvas.drawText(text, x, centerY + row * height + baseline, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - height / 2, getWidth(), centerY - height / 2, paint);
        canvas.drawLine(0, centerY + height / 2, getWidth(), centerY + height / 2, paint);
    }
}
