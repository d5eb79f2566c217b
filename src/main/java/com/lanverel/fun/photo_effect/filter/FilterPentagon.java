/*
 * Produces a filter group that runs a neutral contrast pass and then nine inward pinches laid out
 * on a three-by-three grid at 0.15, 0.50 and 0.85 on each axis. All nine share one radius and one
 * negative scale taken from the caller's strength. The group applies them one after another in the
 * order added, so each pinch distorts the output of the ones before it.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterPentagon extends Filter {

    public static final String SKU = "pentagon";

    public FilterPentagon() {
        super(SKU, R.drawable.ic_filter_pentagon, true);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));

        // Strength 1 gives -0.2 for every pinch, and strength 0.5 gives -0.1. The negative sign
        // pulls pixels toward each center.
        float scale = strength * (-0.2f);

        // Centers run down the x = 0.15 column first, then x = 0.50 and x = 0.85. Neighbouring
        // centers are 0.35 apart while each radius is 0.25, so adjacent regions overlap and their
        // shared pixels are pinched more than once.
        GPUImageBulgeDistortionFilter f1 = new GPUImageBulgeDistortionFilter();
        f1.setCenter(new PointF(0.15f, 0.15f));
        f1.setRadius(0.25f);
        f1.setScale(scale);
        group.addFilter(f1);

        GPUImageBulgeDistortionFilter f2 = new GPUImageBulgeDistortionFilter();
        f2.setCenter(new PointF(0.15f, 0.50f));
        f2.setRadius(0.25f);
        f2.setScale(scale);
        group.addFilter(f2);

        GPUImageBulgeDistortionFilter f3 = new GPUImageBulgeDistortionFilter();
        f3.setCenter(new PointF(0.15f, 0.85f));
        f3.setRadius(0.25f);
        f3.setScale(scale);
        group.addFilter(f3);

        GPUImageBulgeDistortionFilter f4 = new GPUImageBulgeDistortionFilter();
        f4.setCenter(new PointF(0.50f, 0.15f));
        f4.setRadius(0.25f);
        f4.setScale(scale);
        group.addFilter(f4);

        GPUImageBulgeDistortionFilter f5 = new GPUImageBulgeDistortionFilter();
        f5.setCenter(new PointF(0.50f, 0.50f));
        f5.setRadius(0.25f);
        f5.setScale(scale);
        group.addFilter(f5);

        GPUImageBulgeDistortionFilter f6 = new GPUImageBulgeDistortionFilter();
        f6.setCenter(new PointF(0.50f, 0.85f));
        f6.setRadius(0.25f);
        f6.setScale(scale);
        group.addFilter(f6);

        GPUImageBulgeDistortionFilter f7 = new GPUImageBulgeDistortionFilter();
        f7.setCenter(new PointF(0.85f, 0.15f));
        f7.setRadius(0.25f);
        f7.setScale(scale);
        group.addFilter(f7);

        GPUImageBulgeDistortionFilter f8 = new GPUImageBulgeDistortionFilter();
        f8.setCenter(new PointF(0.85f, 0.50f));
        f8.setRadius(0.25f);
        f8.setScale(scale);
        group.addFilter(f8);

        GPUImageBulgeDistortionFilter f9 = new GPUImageBulgeDistortionFilter();
        f9.setCenter(new PointF(0.85f, 0.85f));
        f9.setRadius(0.25f);
        f9.setScale(scale);
        group.addFilter(f9);

        return group;
    }
}
