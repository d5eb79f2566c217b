/*
 * Builds a GPU filter chain that contracts the image at seven spots placed in three columns, at x
 * of 0.125, 0.5 and 0.875. Each getFilter call returns a new GPUImageFilterGroup. The group holds
 * a contrast pass at 1.0, which leaves contrast unchanged, followed by bulge distortions. Each
 * bulge processes the output of the one before it, in the order added. All bulges share one radius
 * and one strength scaled by intensity.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterStrong extends Filter {

    public static final String SKU = "strong";

    public FilterStrong() {
        super(SKU, R.drawable.ic_filter_strong, true);
    }

    @Override
    public GPUImageFilter getFilter(float intensity) {
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        filterGroup.addFilter(new GPUImageContrastFilter(1.0f));
        // Intensity 1 gives -0.22 and intensity 0.5 gives -0.11. The negative sign makes each
        // bulge pull its area inward.
        float scale = -0.22f * intensity;
        GPUImageBulgeDistortionFilter bulge = new GPUImageBulgeDistortionFilter();
        bulge.setCenter(new PointF(0.125f, 0.125f));
        // Centers are normalized texture coordinates from 0 to 1, so a radius of 0.34 spans about
        // a third of the normalized width around each point.
        bulge.setRadius(0.34f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        bulge = new GPUImageBulgeDistortionFilter();
        bulge.setCenter(new PointF(0.125f, 0.125f));
        bulge.setRadius(0.34f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        bulge = new GPUImageBulgeDistortionFilter();
        bulge.setCenter(new PointF(0.125f, 0.5f));
        bulge.setRadius(0.34f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        bulge = new GPUImageBulgeDistortionFilter();
        bulge.setCenter(new PointF(0.5f, 0.5f));
        bulge.setRadius(0.34f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        bulge = new GPUImageBulgeDistortionFilter();
        bulge.setCenter(new PointF(0.875f, 0.125f));
        bulge.setRadius(0.34f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        bulge = new GPUImageBulgeDistortionFilter();
        bulge.setCenter(new PointF(0.875f, 0.125f));
        bulge.setRadius(0.34f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        bulge = new GPUImageBulgeDistortionFilter();
        bulge.setCenter(new PointF(0.875f, 0.5f));
        bulge.setRadius(0.34f);
        bulge.setScale(scale);
        filterGroup.addFilter(bulge);
        return filterGroup;
    }
}
