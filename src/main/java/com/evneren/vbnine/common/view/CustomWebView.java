package com.evneren.vbnine.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * WebView that keeps a scrolling parent from taking over a drag, so the page can scroll inside it.
 */
public final class CustomWebView extends WebView {

    public CustomWebView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // A null event leaves action null, so the parent flag is not changed and the event still
        // reaches WebView.
        Integer action = null;
        if (event != null) {
            action = event.getAction();
        }

        if (action == null || action != MotionEvent.ACTION_DOWN) {
            if (action == null || action != MotionEvent.ACTION_MOVE) {
                // Let the parent intercept touch events again once the touch is released
                if (action != null && action == MotionEvent.ACTION_UP) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else {
                // Keep the parent from intercepting while moving so the web view can scroll
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            // Let the parent intercept touch events when the touch starts
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        // Every action is forwarded so WebView still handles its own scrolling and taps.
        return super.onTouchEvent(event);
    }
}
