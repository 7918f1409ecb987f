/*
 * Activity of type l_2 whose g first checks its argument with j.e and may pass the engine to
 * g_2.D. It then builds a d7.k for the appearance channel name and hands a v_2 bound to this
 * activity to its c0.
 */
package com.evneren.vbnine;

import B4.v_2;

import L7.j;

import U6.k;
import U6.l_2;

import V6.c_2;

import y2.g_2;

public final class CustomMainActivity extends l_2 {
    public final String appearanceChannel = "com.evneren.vbnine/appearance";
    public static final int defaultMode = 0;

    @Override
    public final void g(c_2 flutterEngine) {
        j.e(flutterEngine, "flutterEngine");
        k delegate = V;
        // g_2.D runs only when there is no delegate or when the delegate's s0.g flag is false.
        if (delegate == null || !delegate.s0.g) {
            g_2.D(flutterEngine);
        }
        new d7.k((G1.c_2) flutterEngine.c.C, this.appearanceChannel, 3).c0(new v_2(this, 9));
    }

}
