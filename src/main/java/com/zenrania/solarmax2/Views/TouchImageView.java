package com.zenrania.solarmax2.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its image fitted, as an ImageView does. Once enableZoom() has been called, a two-finger
 * pinch zooms the image from its fitted size up to the max zoom, and a one-finger drag moves it.
 */
public class TouchImageView extends AppCompatImageView {

    private final Matrix zoomMatrix = new Matrix();
    private final PointF lastTouch = new PointF();
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomEnabled = false;
    private float maxZoom = 1;
    private float zoom = 1;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // The first pinch starts from the fitted matrix that the ImageView drew with.
                if (getScaleType() != ScaleType.MATRIX) {
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Keeps the zoom between the fitted size (1) and maxZoom.
                float factor = Math.max(1 / zoom, Math.min(detector.getScaleFactor(), maxZoom / zoom));
                zoom *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void enableZoom() {
        zoomEnabled = true;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A new picture, such as the high resolution one, is shown fitted again.
        setScaleType(ScaleType.FIT_CENTER);
        zoom = 1;
        super.setImageBitmap(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        int pointer = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && getScaleType() == ScaleType.MATRIX) {
            zoomMatrix.postTranslate(event.getX() - lastTouch.x, event.getY() - lastTouch.y);
            setImageMatrix(zoomMatrix);
        }
        lastTouch.set(event.getX(pointer), event.getY(pointer));
        return true;
    }
}
