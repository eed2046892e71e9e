/*
 * Binds the about-me layout to typed view references. inflate inflates R.layout.activity_about_me
 * and passes the root to bind, which looks up each required child by ID and throws as soon as one
 * is absent. The result holds final references to the root LinearLayout and its child views, so
 * callers reach views through fields instead of repeated lookups. Instances come only from bind,
 * because the constructor is private.
 */
package com.bradevel.chuangzuoxiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevel.chuangzuoxiu.R;

/**
 * All view fields are public final and set once, so they always point into the single tree that
 * bind checked.
 */
public final class ActivityAboutMeBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot, which satisfies the ViewBinding contract with the same
     * LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout linear1;

    @NonNull
    public final RelativeLayout linear2;

    @NonNull
    public final RelativeLayout linear3;

    @NonNull
    public final RelativeLayout linear4;

    @NonNull
    public final RelativeLayout linearUpload;

    /**
     * Same object as rootView: bind casts the root itself instead of searching for it, so main and
     * getRoot() are one view.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ImageView pageClose;

    @NonNull
    public final TextView tvEnv;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvNotVip;

    @NonNull
    public final TextView tvSandbox;

    @NonNull
    public final TextView tvVip;

    @NonNull
    public final TextView versionName;

    @NonNull
    public final TextView youxiang;

    /**
     * Private, so every instance passes through bind, which has already rejected any missing view
     * before calling this.
     */
    private ActivityAboutMeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout linear1,
                                   @NonNull RelativeLayout linear2, @NonNull RelativeLayout linear3,
                                   @NonNull RelativeLayout linear4, @NonNull RelativeLayout linearUpload,
                                   @NonNull LinearLayout main, @NonNull ImageView pageClose, @NonNull TextView tvEnv,
                                   @NonNull TextView tvLink, @NonNull TextView tvNotVip,
                                   @NonNull TextView tvSandbox, @NonNull TextView tvVip,
                                   @NonNull TextView versionName, @NonNull TextView youxiang) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.linear4 = linear4;
        this.linearUpload = linearUpload;
        this.main = main;
        this.pageClose = pageClose;
        this.tvEnv = tvEnv;
        this.tvLink = tvLink;
        this.tvNotVip = tvNotVip;
        this.tvSandbox = tvSandbox;
        this.tvVip = tvVip;
        this.versionName = versionName;
        this.youxiang = youxiang;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the caller must place getRoot() itself, for example
     * as an activity's content view.
     */
    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attach false and adds the root afterwards, so bind always gets the
        // layout's own root rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_about_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutMeBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each step stores its ID in id before the null check, so a break leaves
        // id naming the first missing view, and the block returns only if every lookup succeeds.
        missingId:
        {
            id = R.id.linear_1;
            RelativeLayout linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

            id = R.id.linear_2;
            RelativeLayout linear2 = ViewBindings.findChildViewById(rootView, id);
            if (linear2 == null) {
                break missingId;
            }

            id = R.id.linear_3;
            RelativeLayout linear3 = ViewBindings.findChildViewById(rootView, id);
            if (linear3 == null) {
                break missingId;
            }

            id = R.id.linear_4;
            RelativeLayout linear4 = ViewBindings.findChildViewById(rootView, id);
            if (linear4 == null) {
                break missingId;
            }

            id = R.id.linear_upload;
            RelativeLayout linearUpload = ViewBindings.findChildViewById(rootView, id);
            if (linearUpload == null) {
                break missingId;
            }

            // Needs no lookup, because the layout root is this LinearLayout; a root of another
            // type would throw ClassCastException here.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.page_close;
            ImageView pageClose = ViewBindings.findChildViewById(rootView, id);
            if (pageClose == null) {
                break missingId;
            }

            id = R.id.tv_env;
            TextView tvEnv = ViewBindings.findChildViewById(rootView, id);
            if (tvEnv == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_not_vip;
            TextView tvNotVip = ViewBindings.findChildViewById(rootView, id);
            if (tvNotVip == null) {
                break missingId;
            }

            id = R.id.tv_sandbox;
            TextView tvSandbox = ViewBindings.findChildViewById(rootView, id);
            if (tvSandbox == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.version_name;
            TextView versionName = ViewBindings.findChildViewById(rootView, id);
            if (versionName == null) {
                break missingId;
            }

            id = R.id.youxiang;
            TextView youxiang = ViewBindings.findChildViewById(rootView, id);
            if (youxiang == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view.
            return new ActivityAboutMeBinding((LinearLayout) rootView, linear1, linear2, linear3,
                    linear4, linearUpload, main, pageClose, tvEnv, tvLink, tvNotVip,
                    tvSandbox, tvVip, versionName, youxiang);
        }
        // Runs only after a break. For example, if tv_vip is absent, id still holds R.id.tv_vip,
        // and the message ends with that resource's full name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
