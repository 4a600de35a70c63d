/*
 * Binds the mys_activity_feedback layout: an EditText, a RecyclerView, two TextViews, a
 * MysCommonBtn and a MysTitleBar, all under a LinearLayout root. inflate builds the tree, adds it
 * to a parent if asked, then calls bind. bind resolves the six child ids one after another, and
 * the first miss aborts with a NullPointerException naming that id. The returned object only holds
 * references: it sets no listeners, adapters or text, and leaves all of that to its caller.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MysCommonBtn btnSubmitFeedback;

  @NonNull
  public final EditText etContent;

  /**
   * Only located here. No adapter or layout manager is set, so the caller must supply both before
   * the list can show any items.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final MysTitleBar titleBar;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPictureCount;

  /**
   * Arguments arrive in the same order bind resolves them. Adding a view means updating the field,
   * this signature and the matching call in bind together.
   */
  private MysActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MysCommonBtn btnSubmitFeedback, @NonNull EditText etContent,
      @NonNull RecyclerView rvPicture, @NonNull MysTitleBar titleBar, @NonNull TextView tvLength,
      @NonNull TextView tvPictureCount) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etContent = etContent;
    this.rvPicture = rvPicture;
    this.titleBar = titleBar;
    this.tvLength = tvLength;
    this.tvPictureCount = tvPictureCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.mys_activity_feedback fixes which layout is inflated. bind itself only checks that
    // the six ids exist and that the root is a LinearLayout.
    View root = inflater.inflate(R.layout.mys_activity_feedback, parent, false);
    if (attachToParent) {
      // Uses the default addView, so the new root goes to the end of parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit_feedback;
      MysCommonBtn btnSubmitFeedback = rootView.findViewById(id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // A view found under this id but of the wrong class throws ClassCastException at this
      // assignment, not the NullPointerException used for missing ids.
      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_picture_count;
      TextView tvPictureCount = rootView.findViewById(id);
      if (tvPictureCount == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. A root of any other type throws
      // ClassCastException here, after all six lookups have already succeeded.
      return new MysActivityFeedbackBinding((LinearLayout) rootView, btnSubmitFeedback, etContent,
          rvPicture, titleBar, tvLength, tvPictureCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that lacks tv_length but has every earlier view ends with id equal to
    // R.id.tv_length, so the message names that id and tv_picture_count is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
