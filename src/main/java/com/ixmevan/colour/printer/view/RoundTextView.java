/*
 * A TextView that builds its own rounded, state-dependent background and draws optional borders
 * over its text. The styled-attribute constructor reads colors, radii and stroke widths into
 * public fields, then builds a StateListDrawable from three GradientDrawables and picks the text
 * color from the enabled state. onDraw paints a rounded border and separate top and bottom lines
 * from those fields. Setters change a field, then either rebuild the background or just
 * invalidate, because strokes are drawn in onDraw and not by the background.
 */
package com.ixmevan.colour.printer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixmevan.colour.printer.R;

import unnamed.ColorResolver;

public class RoundTextView extends AppCompatTextView {

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public int backgroundColor;
    public int enabledColor;
    /**
     * Field initializers run after super(), so the constructor always sees -1 here and replaces it
     * with the current text color.
     */
    public int textColorEnabled = -1;
    public int textColorDisabled;
    public int pressedColor;
    public int strokeWidth;
    public int topStrokeWidth;
    public int bottomStrokeWidth;
    public int leftStrokeWidth;
    public int rightStrokeWidth;
    public int strokeColor;
    public int cornerRadius;
    public boolean useTextColorAsStroke;
    /**
     * onDraw resets this paint's color on each draw, and its width before each stroke it draws.
     */
    public final Paint strokePaint = new Paint();
    public final RectF rect = new RectF();


    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 读取设置
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        // enabledColor defaults to 0, and pressedColor and strokeColor fall back to it, so if none
        // is set all three are 0, which is fully transparent.
        enabledColor = attributes.getColor(4, 0);
        pressedColor = attributes.getColor(6, enabledColor);
        backgroundColor = attributes.getColor(5, Color.parseColor("#FFFFFF"));
        if (textColorEnabled == -1) {
            textColorEnabled = getCurrentTextColor();
        }
        textColorDisabled = attributes.getColor(9, textColorEnabled);
        // 描边的宽度和颜色
        strokeWidth = attributes.getDimensionPixelSize(13, 0);
        topStrokeWidth = attributes.getDimensionPixelSize(3, 0);
        bottomStrokeWidth = attributes.getDimensionPixelSize(0, 0);
        leftStrokeWidth = attributes.getDimensionPixelSize(1, 0);
        rightStrokeWidth = attributes.getDimensionPixelSize(2, 0);
        strokeColor = attributes.getColor(12, enabledColor);
        cornerRadius = attributes.getDimensionPixelSize(11, 0);

        useTextColorAsStroke = attributes.getBoolean(10, false);
        // 每个角不同的圆角，优先级小于 cornerRadius
        topLeftRadius = attributes.getDimension(14, 0.0F);
        topRightRadius = attributes.getDimension(15, 0.0F);
        bottomRightRadius = attributes.getDimension(8, 0.0F);
        bottomLeftRadius = attributes.getDimension(7, 0.0F);
        attributes.recycle();

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        // Starts at the largest of the five widths, e.g. strokeWidth 2 and top 6 give 6.
        strokePaint.setStrokeWidth(Math.max(Math.max(Math.max(Math.max(strokeWidth, leftStrokeWidth), rightStrokeWidth), topStrokeWidth), bottomStrokeWidth));
        // 有描边，且使用描边等于文字颜色
        if (useTextColorAsStroke && strokeColor != getCurrentTextColor()) {
            strokeColor = getCurrentTextColor();
        }
        setBackground(createStateDrawable(backgroundColor, enabledColor, pressedColor, cornerRadius));
        if (!isEnabled()) {
            setTextColor(textColorDisabled);
        } else {
            setTextColor(textColorEnabled);
        }
    }

    public final StateListDrawable createStateDrawable(int backgroundColor, int enabledColor, int pressedColor, int cornerRadius) {
        // 不可用的状态
        GradientDrawable defaultDrawable = createGradientDrawable(backgroundColor, cornerRadius);
        // 按下的状态
        GradientDrawable pressedDrawable = createGradientDrawable(pressedColor, cornerRadius);
        // 可用的状态
        GradientDrawable enabledDrawable = createGradientDrawable(enabledColor, cornerRadius);
        // 创建 StateListDrawable
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, so the order matters: pressed shows
        // pressedColor, enabled shows enabledColor, and the empty set placed last catches a
        // disabled view with backgroundColor.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, enabledDrawable);
        stateListDrawable.addState(new int[]{}, defaultDrawable);
        return stateListDrawable;
    }

    public final GradientDrawable createGradientDrawable(int color, int cornerRadius) {
        // 背景形状
        GradientDrawable drawable = new GradientDrawable();
        // Radii come in x,y pairs in setCornerRadii order: top-left, top-right, bottom-right,
        // bottom-left. Each call builds a new drawable, so the three states get separate
        // instances.
        float[] radii = {topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius};
        if (cornerRadius != 0) {
            drawable.setCornerRadius(cornerRadius);
        } else {
            drawable.setCornerRadii(radii);
        }
        drawable.setColor(color);
        return drawable;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int strokeColor = this.strokeColor;
        Paint strokePaint = this.strokePaint;
        strokePaint.setColor(strokeColor);
        if (strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            // 使画笔绘制的线居中
            float inset = strokeWidth * 0.5f;
            rect.top = inset;
            rect.left = inset;
            rect.right = getMeasuredWidth() - strokeWidth * 0.5f;
            rect.bottom = getMeasuredHeight() - strokeWidth * 0.5f;
            // 绘制圆角
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
        // 绘制上边线
        if (topStrokeWidth > 0) {
            strokePaint.setStrokeWidth(topStrokeWidth);
            // The line is centered on y = topStrokeWidth, so a width of 2 covers y 1 to 3 and
            // leaves a gap of half a stroke above it.
            canvas.drawLine(0, topStrokeWidth, getMeasuredWidth(), topStrokeWidth, strokePaint);
        }
        if (bottomStrokeWidth > 0) {
            strokePaint.setStrokeWidth(bottomStrokeWidth);
            // Mirrors the top line: height 40 with width 2 centers on y 38 and covers 37 to 39.
            canvas.drawLine(0, getMeasuredHeight() - bottomStrokeWidth, getMeasuredWidth(), getMeasuredHeight() - bottomStrokeWidth, strokePaint);
        }
    }

    // bottomRightRadius: 右下角的圆角
    public void setBottomRightRadius(int bottomRightRadius) {
        try {
            // Zeroing cornerRadius makes createGradientDrawable use the per-corner radii, so the
            // other corners keep their values. enabledColor is also passed as the pressed color.
            cornerRadius = 0;
            this.bottomRightRadius = bottomRightRadius;
            setBackground(createStateDrawable(backgroundColor, enabledColor, enabledColor, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // bottomStrokeWidth: 下边描边的宽度
    public void setBottomStrokeWidth(int bottomStrokeWidth) {
        try {
            this.bottomStrokeWidth = bottomStrokeWidth;
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // contentColor: 控件的内容颜色
    public void setContentColor(int contentColor) {
        try {
            setBackground(createStateDrawable(backgroundColor, contentColor, contentColor, cornerRadius));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContentColorResource(int contentColorResource) {
        try {
            // The argument is a color resource id; the resolved color is stored in enabledColor,
            // so later rebuilds reuse it.
            enabledColor = ColorResolver.getColor(getContext(), contentColorResource);
            setBackground(createStateDrawable(backgroundColor, enabledColor, enabledColor, cornerRadius));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // cornerRadius: 控件四个角的圆角
    public void setCornerRadius(int cornerRadius) {
        try {
            this.cornerRadius = cornerRadius;
            // Zero also clears the four per-corner radii, which gives square corners; a nonzero
            // value leaves them stored but ignored.
            if (cornerRadius == 0) {
                topLeftRadius = 0.0F;
                topRightRadius = 0.0F;
                bottomLeftRadius = 0.0F;
                bottomRightRadius = 0.0F;
            }
            setBackground(createStateDrawable(backgroundColor, enabledColor, enabledColor, cornerRadius));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled runs first so that isEnabled() below reports the new state.
        super.setEnabled(enabled);
        setBackground(createStateDrawable(backgroundColor, enabledColor, pressedColor, cornerRadius));
        if (!isEnabled()) {
            setTextColor(textColorDisabled);
        } else {
            setTextColor(textColorEnabled);
        }
    }

    // strokeColor: 描边的颜色
    public void setStrokeColor(int strokeColor) {
        try {
            // The argument is resolved as a color resource id, not used as a color int; invalidate
            // is enough because onDraw applies the color.
            this.strokeColor = ColorResolver.getColor(getContext(), strokeColor);
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // strokeWidth: 控件四周描边的宽度
    public void setStrokeWidth(int strokeWidth) {
        try {
            // onDraw reads this directly, so invalidate redraws it; 0 or less draws no border.
            this.strokeWidth = strokeWidth;
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // topRightRadius: 右上角的圆角
    public void setTopRightRadius(int topRightRadius) {
        try {
            cornerRadius = 0;
            // Works like setBottomRightRadius, but for the top-right corner.
            this.topRightRadius = topRightRadius;
            setBackground(createStateDrawable(backgroundColor, enabledColor, enabledColor, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
