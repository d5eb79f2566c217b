package com.lanverel.fun.photo_effect.filter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A photo effect: its SKU, its icon, and the GPUImage filter chain that it builds for a strength
 * from 0 to 1.
 */
public abstract class Filter {

    private final String sku;
    private final int iconResId;
    private final boolean adjustable;

    /**
     * @param adjustable whether {@link #getFilter(float)} reads its strength; filters that ignore
     *                   it pass false
     */
    protected Filter(String sku, int iconResId, boolean adjustable) {
        this.sku = sku;
        this.iconResId = iconResId;
        this.adjustable = adjustable;
    }

    public String getSku() {
        return sku;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isAdjustable() {
        return adjustable;
    }

    /**
     * Called again on every bar move; with adjustable false the result should not depend on
     * strength, since the bar is disabled.
     */
    public abstract GPUImageFilter getFilter(float strength);
}
