/*
 * Builds a GPU filter chain that contracts the image around its four corners. Each getFilter call
 * returns a new GPUImageFilterGroup. The group starts with a contrast pass at 1.0, GPUImage's
 * unchanged level, then adds four bulge distortions whose strength follows the caller's intensity.
 * The group runs them in the order added, each reading the previous output.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterSquare extends Filter {

    public static final String SKU = "square";

    public FilterSquare() {
        super(SKU, R.drawable.ic_filter_square, true);
    }

    @Override
    public GPUImageFilter getFilter(float intensity) {
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        filterGroup.addFilter(new GPUImageContrastFilter(1.0f));
        // All four corners share this strength. Intensity 1 gives -0.2 and intensity 0.5 gives
        // -0.1. A negative bulge scale pulls the area inward instead of swelling it.
        float scale = -0.2F * intensity;
        GPUImageBulgeDistortionFilter bulge = new GPUImageBulgeDistortionFilter();
        // Centers are normalized 0–1 texture coordinates, so each radius of 0.5 reaches halfway
        // across from its corner.
        bulge.setCenter(new PointF(0.0f, 0.0f));
        bulge.setRadius(0.5f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        bulge = new GPUImageBulgeDistortionFilter();
        bulge.setCenter(new PointF(1.0f, 0.0f));
        bulge.setRadius(0.5f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        bulge = new GPUImageBulgeDistortionFilter();
        bulge.setCenter(new PointF(0.0f, 1.0f));
        bulge.setRadius(0.5f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        bulge = new GPUImageBulgeDistortionFilter();
        bulge.setCenter(new PointF(1.0f, 1.0f));
        bulge.setRadius(0.5f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        return filterGroup;
    }
}
