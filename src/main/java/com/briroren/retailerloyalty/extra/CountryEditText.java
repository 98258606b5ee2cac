package com.briroren.retailerloyalty.extra;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

// Draws the view's tag (e.g. a country code) as a fixed prefix in front of the input text
public class CountryEditText extends androidx.appcompat.widget.AppCompatEditText {
    public float tagStartOffset = -1;

    public CountryEditText(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText((String)getTag(), tagStartOffset , this.getLineBounds(0, null), this.getPaint());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reserve left padding for the tag text once
        if (tagStartOffset == -1) {
            String countryCode = (String) getTag();
            int codeLength = countryCode.length();
            float[] widths = new float[codeLength];
            getPaint().getTextWidths(countryCode, widths);
            float textWidth = 0;
            for (float w : widths) {
                textWidth += w;
            }
            tagStartOffset = getCompoundPaddingLeft();
            // For example, a compound padding of 16 and a tag width of 30 give a left padding of
            // 46. The -1 check stops later measure passes from adding the width again.
            setPadding((int)(textWidth + tagStartOffset), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }
}
