/*
 * Indicator settings read by the indicator subclasses; the setters are package-private, so only
 * code in this package, such as Banner and BaseIndicator, changes count, position, selected width,
 * spacing and radius.
 */
package com.evvalia.commonwidget.banner;

/**
 * 指示器参数：个数、当前位置、尺寸（px）与颜色。
 */
public class IndicatorConfig {
    private int indicatorSize;
    private int currentPosition;
    private int normalWidth;
    private int selectedWidth;
    private int indicatorSpace;
    private int height;
    private int radius;
    /**
     * ARGB colors: normal dots are semi-transparent white and the selected dot is opaque white.
     */
    private int normalColor = 0x88ffffff;
    private int selectedColor = 0xffffffff;

    /**
     * Defaults are dp times density: density 3 gives normal width 15px, selected width 21px,
     * spacing 15px, height 9px and radius 9px. The int cast truncates, e.g. 5dp at density 1.5
     * gives 7px.
     */
    IndicatorConfig(float density) {
        normalWidth = (int) (5 * density);
        selectedWidth = (int) (7 * density);
        indicatorSpace = (int) (5 * density);
        height = (int) (3 * density);
        radius = (int) (3 * density);
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public int getSelectedWidth() {
        return selectedWidth;
    }

    void setSelectedWidth(int selectedWidth) {
        this.selectedWidth = selectedWidth;
    }

    public int getIndicatorSpace() {
        return indicatorSpace;
    }

    void setIndicatorSpace(int indicatorSpace) {
        this.indicatorSpace = indicatorSpace;
    }

    public int getHeight() {
        return height;
    }

    public int getRadius() {
        return radius;
    }

    void setRadius(int radius) {
        this.radius = radius;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
