// Stand-in for drake spannable's CenterImageSpan (com.github.liangjingkanji:spannable, not served;
// SpannableX, which is served, builds its image spans with it): an image drawn in place of the
// span's text, centred on the text line, at a given size and with horizontal margins. It has the
// members that SpannableX's image(context, drawableRes, ...) path and the app use.
package com.drake.spannable.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public enum Align { CENTER }

    private int width = -1;
    private int height = -1;
    private int marginLeft;
    private int marginRight;

    public CenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /** Draws the image at this size (px) instead of its own. */
    public CenterImageSpan setDrawableSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public CenterImageSpan setMarginHorizontal(int left, int right) {
        this.marginLeft = left;
        this.marginRight = right;
        return this;
    }

    /** CENTER is the only alignment there is, and the one this span draws. */
    public CenterImageSpan setAlign(Align align) {
        return this;
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = super.getDrawable();
        if (width > 0 && height > 0) {
            drawable.setBounds(0, 0, width, height);
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int center = (font.descent + font.ascent) / 2;
            fm.ascent = Math.min(font.ascent, center - bounds.height() / 2);
            fm.descent = Math.max(font.descent, center + bounds.height() - bounds.height() / 2);
            fm.top = Math.min(font.top, fm.ascent);
            fm.bottom = Math.max(font.bottom, fm.descent);
        }
        return marginLeft + bounds.width() + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        int center = y + (font.descent + font.ascent) / 2;
        canvas.save();
        canvas.translate(x + marginLeft, center - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
