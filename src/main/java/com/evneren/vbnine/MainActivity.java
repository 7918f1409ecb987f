/*
 * Activity of type l_2 that registers a result callback and keeps the returned launcher in its
 * constructor, while the lifecycle is still before STARTED. The callback is a b_2 on this activity
 * with code 3. Its g binds three channel names (appearance, live chat and version update), each to
 * a b_2 on this activity with codes 0, 1 and 2. Each binding builds a d7.k on the engine's C and
 * passes the b_2 to its c0.
 */
package com.evneren.vbnine;

import L7.j;

import P1.b_2;

import U6.k;
import U6.l_2;

import androidx.lifecycle.n_2;
import androidx.lifecycle.v_2;

import d.f_2;

import f.c_2;
import f.d_2;

import g.a_2;

import java.util.HashMap;

import y2.g_2;

public final class MainActivity extends l_2 {
    public final String appearanceChannel = "com.evneren.vbnine/appearance";
    public final String liveChatChannel = "com.evneren.vbnine/livechat";
    public final String versionUpdateChannel = "com.evneren.vbnine/versionUpdate";
    public static final int defaultCode = 0;
    public final d_2 resultLauncher;

    public MainActivity() {
        a_2 contract = new a_2(1);
        b_2 callback = new b_2(this, 3);
        // Registers the result callback with the activity result registry before the activity starts
        String key = "activity_rq#" + H.getAndIncrement();
        f_2 registry = I;
        v_2 lifecycle = A;
        if (lifecycle.c.compareTo(n_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.c
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        // registry.d gets the fresh key, built from the counter H, so successive registrations get
        // keys such as activity_rq#0 and then activity_rq#1.
        registry.d(key);
        HashMap containers = registry.c;
        f.f_2 container = (f.f_2) containers.get(key);
        // An existing container for the key is reused so its earlier observers stay; otherwise a
        // new one is bound to this lifecycle.
        if (container == null) {
            container = new f.f_2(lifecycle);
        }
        c_2 observer = new c_2(registry, key, callback, contract);
        container.a.a(observer);
        container.b.add(observer);
        containers.put(key, container);
        // The launcher holds only the registry, key and contract, so later launches reach the
        // callback through this key.
        this.resultLauncher = new d_2(registry, key, contract, 0);
    }

    @Override
    public final void g(V6.c_2 flutterEngine) {
        j.e(flutterEngine, "flutterEngine");
        k delegate = V;
        if (delegate == null || !delegate.s0.g) {
            g_2.D(flutterEngine);
        }
        new d7.k((G1.c_2) flutterEngine.c.C, this.appearanceChannel, 3).c0(new b_2(this, 0));
        new d7.k((G1.c_2) flutterEngine.c.C, this.liveChatChannel, 3).c0(new b_2(this, 1));
        new d7.k((G1.c_2) flutterEngine.c.C, this.versionUpdateChannel, 3).c0(new b_2(this, 2));
    }

}
