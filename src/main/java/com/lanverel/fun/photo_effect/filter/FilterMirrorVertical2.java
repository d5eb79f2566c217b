/*
 * Returns a new filter group that keeps contrast unchanged at 1 and then mirrors the result with
 * direction 4.
 */
package com.lanverel.fun.photo_effect.filter;

import com.lanverel.fun.photo_effect.R;
import com.kaname.surya.android.gpuimage.GPUImageMirrorFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterMirrorVertical2 extends Filter {

    public static final String SKU = "mirror_vertical_two";

    public FilterMirrorVertical2() {
        super(SKU, R.drawable.ic_filter_mirror_vertical_two, false);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));

        GPUImageMirrorFilter f1 = new GPUImageMirrorFilter();
        // Direction 4 is what sets this filter apart. FilterMirrorVertical builds the same chain
        // with 2, and the horizontal pair use 1 and 3.
        f1.setDirection(4);
        group.addFilter(f1);

        return group;
    }
}
