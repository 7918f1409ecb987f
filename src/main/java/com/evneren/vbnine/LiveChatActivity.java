/*
 * Activity that reads a license id and a chat name from its launching intent and feeds them into
 * the ChatWindowView in its layout. onCreate copies the two fields into a new a5.a_2 config and
 * applies it to the view. It then attaches an s_2 listener tied to this activity, calls d() and
 * makes the view visible.
 */
package com.evneren.vbnine;

import L7.j;

import O0.a_2;
import O0.f_2;

import a5.e_2;

import android.content.Intent;
import android.os.Bundle;

import com.livechatinc.inappchat.ChatWindowView;

import i.g_2;
import i.h_2;

import r1.s_2;

public final class LiveChatActivity extends h_2 {

    public String licenseId;

    public String chatName;

    public LiveChatActivity() {
        ((f_2) B.c).g("androidx:appcompat", new a_2(this));
        m(new g_2(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_live_chat);
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so while an intent is present
        // neither field stays null.
        if (intent != null) {
            this.licenseId = String.valueOf(intent.getStringExtra("id"));
            this.chatName = String.valueOf(intent.getStringExtra("name"));
        }
        ChatWindowView chatWindowView = findViewById(R.id.chatWindowView);
        a5.a_2 windowConfig = new a5.a_2();
        String str = this.licenseId;
        if (str != null) {
            windowConfig.a = str;
            String str2 = this.chatName;
            if (str2 != null) {
                windowConfig.b = str2;
                chatWindowView.setUpWindow(windowConfig);
                chatWindowView.setUpListener(new s_2(this, 10, chatWindowView));
                chatWindowView.d();
                chatWindowView.setVisibility(0);
                // An e_2 is posted to the view only when its C is set; either way onCreate ends
                // here.
                if (chatWindowView.C != null) {
                    chatWindowView.post(new e_2(chatWindowView, 1));
                    return;
                }
                return;
            }
            // Reached only when a field is still null, which happens only if getIntent() returned
            // null; throw null then raises a NullPointerException.
            j.i("name");
            throw null;
        }
        j.i("licenseId");
        throw null;
    }
}
