/*
 * Stand-in for com.kaname.surya.android.gpuimage, a library that no registry serves: a small
 * working replacement written from its callers in this app.
 */
package com.kaname.surya.android.gpuimage;

import android.graphics.PointF;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Stretches the picture outward from a center: along each axis, what lies near the center is
 * shown twice as large, easing back to no change half the picture away from it.
 */
public class GPUImageStretchDistortionFilter extends GPUImageFilter {

    public static final String STRETCH_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform highp vec2 center;\n"
            + "void main()\n"
            + "{\n"
            + "    highp vec2 offset = textureCoordinate - center;\n"
            + "    highp vec2 factor = 0.5 + 0.5 * smoothstep(0.0, 0.5, abs(offset));\n"
            + "    gl_FragColor = texture2D(inputImageTexture, center + offset * factor);\n"
            + "}\n";

    private PointF center = new PointF(0.5f, 0.5f);
    private int centerLocation;

    public GPUImageStretchDistortionFilter() {
        super(NO_FILTER_VERTEX_SHADER, STRETCH_FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        centerLocation = GLES20.glGetUniformLocation(getProgram(), "center");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setCenter(center);
    }

    public void setCenter(PointF center) {
        this.center = center;
        setPoint(centerLocation, center);
    }
}
