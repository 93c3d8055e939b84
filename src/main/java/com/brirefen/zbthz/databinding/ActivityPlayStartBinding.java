/*
 * Binds the views of the activity_play_start layout to typed fields, so callers reach its root
 * ConstraintLayout, its two lists, music toggles, progress view and text views without doing their
 * own lookups. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every required child by id
 * and builds the instance only when all eleven are found. Once built, each field stays tied to the
 * same view object for the life of the binding.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;
import com.brirefen.zbthz.widget.CircleProgressView;

public final class ActivityPlayStartBinding implements ViewBinding {
  /**
   * The layout root, handed out through getRoot; no public field exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgMusicClose;

  @NonNull
  public final ImageView imgMusicOpen;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityPlayStartBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
                                   @NonNull ImageView imgMusicClose, @NonNull ImageView imgMusicOpen,
                                   @NonNull CircleProgressView progress, @NonNull RecyclerView rv,
                                   @NonNull RecyclerView rvSelected, @NonNull TextView tvPrivacy,
                                   @NonNull TextView tvRestart, @NonNull TextView tvScore,
                                   @NonNull TextView tvZan, @NonNull View viewTop) {
    this.rootView = rootView;
    this.fl = fl;
    this.imgMusicClose = imgMusicClose;
    this.imgMusicOpen = imgMusicOpen;
    this.progress = progress;
    this.rv = rv;
    this.rvSelected = rvSelected;
    this.tvPrivacy = tvPrivacy;
    this.tvRestart = tvRestart;
    this.tvScore = tvScore;
    this.tvZan = tvZan;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have nothing to resolve against, and the caller
   * must attach the root itself.
   */
  @NonNull
  public static ActivityPlayStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done in the next step, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_play_start, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id holds the first missing view. Lookups
    // run in field order: if fl is present and img_music_close is absent, the error names
    // img_music_close even when later views are also missing.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_music_close;
      ImageView imgMusicClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicClose == null) {
        break missingId;
      }

      id = R.id.img_music_open;
      ImageView imgMusicOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicOpen == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new ActivityPlayStartBinding((ConstraintLayout) rootView, fl, imgMusicClose,
          imgMusicOpen, progress, rv, rvSelected, tvPrivacy, tvRestart, tvScore, tvZan, viewTop);
    }
    // Reached only through a break. The numeric id is turned into its resource name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
