/*
 * Builds a GPU filter chain that applies four pinch distortions at the corners of a square set in
 * from the image edges, at 0.3 and 0.7 on each axis. Each getFilter call creates a new
 * GPUImageFilterGroup. The group starts with a contrast pass at 1.0, which keeps contrast
 * unchanged. It then adds the pinches in order, so each one processes the previous output.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;
import com.kaname.surya.android.gpuimage.GPUImagePinchDistortionFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterUgly extends Filter {

    public static final String SKU = "ugly";

    public FilterUgly() {
        super(SKU, R.drawable.ic_filter_ugly, true);
    }

    @Override
    public GPUImageFilter getFilter(float intensity) {
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        filterGroup.addFilter(new GPUImageContrastFilter(1.0f));
        // All four pinches share this strength and the same radius of 0.2. Intensity 1 gives 0.6
        // and intensity 0.5 gives 0.3.
        float scale = 0.6f * intensity;
        GPUImagePinchDistortionFilter pinch = new GPUImagePinchDistortionFilter();
        pinch.setCenter(new PointF(0.3f, 0.3f));
        pinch.setRadius(0.2f);
        pinch.setScale(scale);
        filterGroup.addFilter(pinch);
        pinch = new GPUImagePinchDistortionFilter();
        pinch.setCenter(new PointF(0.7f, 0.3f));
        pinch.setRadius(0.2f);
        pinch.setScale(scale);
        filterGroup.addFilter(pinch);
        pinch = new GPUImagePinchDistortionFilter();
        pinch.setCenter(new PointF(0.3f, 0.7f));
        pinch.setRadius(0.2f);
        pinch.setScale(scale);
        filterGroup.addFilter(pinch);
        pinch = new GPUImagePinchDistortionFilter();
        pinch.setCenter(new PointF(0.7f, 0.7f));
        pinch.setRadius(0.2f);
        pinch.setScale(scale);
        filterGroup.addFilter(pinch);
        return filterGroup;
    }
}
