/*
 * Builds a GPU filter chain of a contrast pass at 1, which GPUImage treats as unchanged contrast,
 * followed by the same outward bulge applied twice around (0.5, 0.30). The group runs the two
 * bulges in sequence, so the stretch compounds, and the caller's strength scales both.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterFish extends Filter {

    public static final String SKU = "fish";

    public FilterFish() {
        super(SKU, R.drawable.ic_filter_fish, true);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));

        // Strength 1 gives each pass a scale of 0.30, and strength 0 gives 0, which leaves the
        // image undistorted.
        float scale = strength * 0.30f;

        GPUImageBulgeDistortionFilter f1 = new GPUImageBulgeDistortionFilter();
        f1.setCenter(new PointF(0.5f, 0.30f));
        f1.setRadius(0.31f);
        f1.setScale(scale);
        group.addFilter(f1);

        // Uses the same center, radius and scale as f1, so this pass bulges the already bulged
        // output of f1 again.
        GPUImageBulgeDistortionFilter f2 = new GPUImageBulgeDistortionFilter();
        f2.setCenter(new PointF(0.5f, 0.30f));
        f2.setRadius(0.31f);
        f2.setScale(scale);
        group.addFilter(f2);
        return group;
    }
}
