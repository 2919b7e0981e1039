// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeConfig): the screen-adaptation settings.
// The app adapts pt subunits only; its layouts are sized in dp and sp, so no metrics are rewritten and
// the adapt listener is kept for the screens that would be adapted.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private boolean customFragment;
    private boolean excludeFontScale;
    private onAdaptListener onAdaptListener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        onAdaptListener = listener;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
