// Stand-in for SuperTextView (com.coorchice.library.SuperTextView): a TextView drawn on a rounded
// rectangle with a solid or two-colour gradient fill and a stroke. Layouts may set the look with the
// res-auto attributes stv_corner, stv_solid, stv_stroke_width, stv_stroke_color, stv_shaderEnable,
// stv_shaderStartColor and stv_shaderEndColor (looked up by name, so none is required).
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

/**
 * The shape is installed as the view's background here, replacing any background from the layout,
 * whereas the library paints its rounded shape itself in onDraw.
 */
public class SuperTextView extends TextView {

    private static final String[] ATTRS = {"stv_corner", "stv_solid", "stv_stroke_width", "stv_stroke_color",
            "stv_shaderEnable", "stv_shaderStartColor", "stv_shaderEndColor"};

    private final GradientDrawable shape = new GradientDrawable();
    private float corner;
    private int solid = Color.TRANSPARENT;
    private float strokeWidth;
    private int strokeColor = Color.BLACK;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null && readAttrs(context, attrs)) update();
    }

    private boolean readAttrs(Context context, AttributeSet attrs) {
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
        if (sorted.length == 0) return false;
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        boolean any = false;
        for (int i = 0; i < ATTRS.length; i++) {
            int index = Arrays.binarySearch(sorted, ids[i]);
            if (ids[i] == 0 || !a.hasValue(index)) continue;
            any = true;
            switch (i) {
                case 0: corner = a.getDimension(index, 0); break;
                case 1: solid = a.getColor(index, solid); break;
                case 2: strokeWidth = a.getDimension(index, 0); break;
                case 3: strokeColor = a.getColor(index, strokeColor); break;
                case 4: shaderEnable = a.getBoolean(index, false); break;
                case 5: shaderStartColor = a.getColor(index, 0); break;
                default: shaderEndColor = a.getColor(index, 0); break;
            }
        }
        a.recycle();
        return any;
    }

    private SuperTextView update() {
        shape.setCornerRadius(corner);
        if (shaderEnable) {
            // The gradient always runs left to right here; the library takes its direction from
            // stv_shaderMode.
            shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            shape.setColors(new int[]{shaderStartColor, shaderEndColor});
        } else {
            shape.setColor(solid);
        }
        shape.setStroke(Math.round(strokeWidth), strokeColor);
        if (getBackground() != shape) setBackground(shape);
        else invalidate();
        return this;
    }

    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        return update();
    }

    public SuperTextView setSolidColor(int color) {
        solid = color;
        return update();
    }

    /** The fill colour of a SuperTextView used as a button. */
    public SuperTextView setButtonColor(int color) {
        return setSolidColor(color);
    }

    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        return update();
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        return update();
    }

    public SuperTextView setShaderEnable(boolean enable) {
        shaderEnable = enable;
        return update();
    }

    public SuperTextView setShaderStartColor(int color) {
        shaderStartColor = color;
        return update();
    }

    public SuperTextView setShaderEndColor(int color) {
        shaderEndColor = color;
        return update();
    }
}
