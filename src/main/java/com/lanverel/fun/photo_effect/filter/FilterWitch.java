/*
 * Builds a GPU filter chain of a contrast pass at 1.0, GPUImage's unchanged level, followed by one
 * swirl at (0.5, 0.4). Each getFilter call creates a new GPUImageFilterGroup.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;

public class FilterWitch extends Filter {

    public static final String SKU = "witch";

    public FilterWitch() {
        super(SKU, R.drawable.ic_filter_witch, true);
    }

    @Override
    public GPUImageFilter getFilter(float intensity) {
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        filterGroup.addFilter(new GPUImageContrastFilter(1.0f));
        // Intensity sets the swirl's reach, not its fixed 0.2 angle. Intensity 1 gives radius 0.2,
        // while intensity 0 gives radius 0, so no pixel falls inside the swirl.
        float radius = 0.2f * intensity;
        GPUImageSwirlFilter swirlFilter = new GPUImageSwirlFilter();
        swirlFilter.setCenter(new PointF(0.5f, 0.4f));
        swirlFilter.setAngle(0.2f);
        swirlFilter.setRadius(radius);
        filterGroup.addFilter(swirlFilter);
        return filterGroup;
    }
}
