/*
 * Inflates the activity_play_start_rv_selected layout into a binding holding its LinearLayout root
 * and the tv_selected text view; it offers only the parent-taking inflate, and bind rejects a
 * layout lacking tv_selected by naming that id.
 */
package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;

/**
 * Binding for one digit of the activity_play_start_rv_selected layout.
 */
public final class ActivityPlayStartRvSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelected;

  private ActivityPlayStartRvSelectedBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayStartRvSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; addView attaches only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_start_rv_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayStartRvSelectedBinding bind(@NonNull View rootView) {
    int id = R.id.tv_selected;
    TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
    if (tvSelected == null) {
      // getResourceName turns the numeric id into a package:type/name string for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException when the root is not a LinearLayout.
    return new ActivityPlayStartRvSelectedBinding((LinearLayout) rootView, tvSelected);
  }
}
