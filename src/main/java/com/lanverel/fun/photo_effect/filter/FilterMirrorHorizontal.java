/*
 * Returns a two-stage GPU filter: a contrast pass at 1, the value GPUImage treats as unchanged
 * contrast, then a mirror pass using direction 1.
 */
package com.lanverel.fun.photo_effect.filter;

import com.lanverel.fun.photo_effect.R;
import com.kaname.surya.android.gpuimage.GPUImageMirrorFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterMirrorHorizontal extends Filter {

    public static final String SKU = "mirror_horizontal";

    public FilterMirrorHorizontal() {
        super(SKU, R.drawable.ic_filter_mirror_horizontal, false);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));

        GPUImageMirrorFilter f1 = new GPUImageMirrorFilter();
        // Direction 1 is the only setting that separates this chain from the other mirror filters,
        // which pass 2, 3 and 4.
        f1.setDirection(1);
        group.addFilter(f1);

        return group;
    }
}
