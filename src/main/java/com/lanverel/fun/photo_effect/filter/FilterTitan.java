/*
 * Builds a GPU filter chain of a neutral contrast pass at 1.0 followed by one stretch distortion
 * whose center moves with intensity. Each getFilter call creates a new GPUImageFilterGroup.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;
import com.kaname.surya.android.gpuimage.GPUImageStretchDistortionFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterTitan extends Filter {

    public static final String SKU = "titan";

    public FilterTitan() {
        super(SKU, R.drawable.ic_filter_titan, true);
    }

    @Override
    public GPUImageFilter getFilter(float intensity) {
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        filterGroup.addFilter(new GPUImageContrastFilter(1.0f));
        // Intensity 0 puts the center at (0.4, 0.4) and intensity 1 puts it at (0.5, 0.5), so the
        // center moves along the diagonal.
        float center = 0.4f + 0.1f * intensity;
        GPUImageStretchDistortionFilter stretch = new GPUImageStretchDistortionFilter();
        stretch.setCenter(new PointF(center, center));
        filterGroup.addFilter(stretch);
        return filterGroup;
    }
}
