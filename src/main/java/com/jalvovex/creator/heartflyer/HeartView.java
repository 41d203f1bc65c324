/*
 * Builds the heart image in code: each call to setColor decodes both drawables again, draws the
 * outline as it is, and then draws the heart over its centre with the colour. If either drawable
 * fails to decode, setImageBitmap gets null and the view shows nothing.
 */
package com.jalvovex.creator.heartflyer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import com.jalvovex.creator.R;

/**
 * One flying heart: its outline image with the heart image, filled with a colour, centred on it.
 */
public class HeartView extends ImageView {

    /**
     * Both drawables default to the same image, so setColor alone draws the tinted heart over an
     * untinted copy of itself.
     */
    private int mHeartResId = R.drawable.heart;
    private int mHeartBorderResId = R.drawable.heart;

    public HeartView(Context context) {
        super(context);
    }

    /** Fills the default heart with color. */
    public void setColor(int color) {
        setImageBitmap(createHeart(color));
    }

    /** Fills heartResId with color and centres it on heartBorderResId. */
    public void setColorAndDrawables(int color, int heartResId, int heartBorderResId) {
        mHeartResId = heartResId;
        mHeartBorderResId = heartBorderResId;
        setColor(color);
    }

    private Bitmap createHeart(int color) {
        Bitmap heart = BitmapFactory.decodeResource(getResources(), mHeartResId);
        Bitmap border = BitmapFactory.decodeResource(getResources(), mHeartBorderResId);
        if (heart == null || border == null) {
            return null;
        }
        // The result has the outline's size, so a heart larger than the outline is cropped at the
        // edges.
        Bitmap bm = Bitmap.createBitmap(border.getWidth(), border.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(border, 0, 0, paint);
        // SRC_ATOP keeps the heart's own alpha and paints the colour only where the heart has
        // pixels, so its shape survives the tint.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        // Centres the heart on the outline, e.g. a 40 px outline and a 30 px heart give dx = 5.
        float dx = (border.getWidth() - heart.getWidth()) / 2f;
        float dy = (border.getHeight() - heart.getHeight()) / 2f;
        canvas.drawBitmap(heart, dx, dy, paint);
        return bm;
    }
}
