/*
 * Chains a neutral contrast pass with two outward bulges placed left and right of center on the
 * middle row, both scaled from the caller's strength.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterLonger extends Filter {

    public static final String SKU = "longer";

    public FilterLonger() {
        super(SKU, R.drawable.ic_filter_longer, true);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));

        // Strength 1 gives 0.28 for each bulge, and strength 0 leaves the image undistorted.
        float scale = strength * 0.28f;

        GPUImageBulgeDistortionFilter f1 = new GPUImageBulgeDistortionFilter();
        f1.setCenter(new PointF(0.25f, 0.50f));
        // A radius of 0.46 around x 0.25 and 0.75 reaches past the middle from both sides, so the
        // central band is stretched by both passes.
        f1.setRadius(0.46f);
        f1.setScale(scale);
        group.addFilter(f1);

        GPUImageBulgeDistortionFilter f2 = new GPUImageBulgeDistortionFilter();
        f2.setCenter(new PointF(0.75f, 0.50f));
        f2.setRadius(0.46f);
        f2.setScale(scale);
        group.addFilter(f2);

        return group;
    }
}
