/*
 * Produces a filter group that pinches the image inward at four points on a quarter grid, after a
 * neutral contrast pass. One negative scale derived from the caller's strength drives all four
 * pinches. The group runs them in the order they are added, and each works on the previous output.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterForehead extends Filter {

    public static final String SKU = "forehead";

    public FilterForehead() {
        super(SKU, R.drawable.ic_filter_forehead, true);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));

        // The minus sign makes each bulge pull pixels inward. Strength 1 gives -0.18 and strength
        // 0.5 gives -0.09.
        float scale = strength * (-0.18f);

        // Centers at x 0.25 and 0.75 sit 0.5 apart with radius 0.36, so the left and right regions
        // overlap and are pinched twice.
        GPUImageBulgeDistortionFilter f1 = new GPUImageBulgeDistortionFilter();
        f1.setCenter(new PointF(0.25f, 0.25f));
        f1.setRadius(0.36f);
        f1.setScale(scale);
        group.addFilter(f1);

        GPUImageBulgeDistortionFilter f2 = new GPUImageBulgeDistortionFilter();
        f2.setCenter(new PointF(0.75f, 0.25f));
        f2.setRadius(0.36f);
        f2.setScale(scale);
        group.addFilter(f2);

        GPUImageBulgeDistortionFilter f3 = new GPUImageBulgeDistortionFilter();
        f3.setCenter(new PointF(0.25f, 0.75f));
        f3.setRadius(0.36f);
        f3.setScale(scale);
        group.addFilter(f3);

        GPUImageBulgeDistortionFilter f4 = new GPUImageBulgeDistortionFilter();
        f4.setCenter(new PointF(0.75f, 0.75f));
        f4.setRadius(0.36f);
        f4.setScale(scale);
        group.addFilter(f4);

        return group;
    }
}
