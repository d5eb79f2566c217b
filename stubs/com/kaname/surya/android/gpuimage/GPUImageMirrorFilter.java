/*
 * Stand-in for com.kaname.surya.android.gpuimage, a library that no registry serves: a small
 * working replacement written from its callers in this app.
 */
package com.kaname.surya.android.gpuimage;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Reflects one half of the picture onto the other. Direction 1 keeps the left half, 3 the right,
 * 2 the top and 4 the bottom.
 */
public class GPUImageMirrorFilter extends GPUImageFilter {

    public static final String MIRROR_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform int direction;\n"
            + "void main()\n"
            + "{\n"
            + "    highp vec2 coordinate = textureCoordinate;\n"
            + "    if (direction == 1) {\n"
            + "        coordinate.x = min(coordinate.x, 1.0 - coordinate.x);\n"
            + "    } else if (direction == 3) {\n"
            + "        coordinate.x = max(coordinate.x, 1.0 - coordinate.x);\n"
            + "    } else if (direction == 2) {\n"
            + "        coordinate.y = min(coordinate.y, 1.0 - coordinate.y);\n"
            + "    } else if (direction == 4) {\n"
            + "        coordinate.y = max(coordinate.y, 1.0 - coordinate.y);\n"
            + "    }\n"
            + "    gl_FragColor = texture2D(inputImageTexture, coordinate);\n"
            + "}\n";

    private int direction = 1;
    private int directionLocation;

    public GPUImageMirrorFilter() {
        super(NO_FILTER_VERTEX_SHADER, MIRROR_FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        directionLocation = GLES20.glGetUniformLocation(getProgram(), "direction");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setDirection(direction);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        setInteger(directionLocation, direction);
    }
}
