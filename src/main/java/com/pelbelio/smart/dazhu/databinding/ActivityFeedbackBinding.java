/*
 * Binds the eight views of the activity_feedback layout to final fields under a LinearLayout root.
 * These are a submit button, two EditTexts, two RecyclerViews, a title bar and two TextViews.
 * inflate turns the layout resource into a view tree and passes it to bind. bind resolves each
 * view by id, in a fixed order, from that tree. A successful bind yields fields that are all
 * non-null; the first missing id aborts with a NullPointerException naming it.
 */
package com.pelbelio.smart.dazhu.databinding;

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

import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.widget.CommonBtn;
import com.pelbelio.smart.dazhu.widget.TitleBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBtn btnSubmitFeedback;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final RecyclerView rvFeedbackType;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPictureCount;

  /**
   * Private constructor; bind is the only caller and passes views it has checked for null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBtn btnSubmitFeedback, @NonNull EditText etContent, @NonNull EditText etMobile,
      @NonNull RecyclerView rvFeedbackType, @NonNull RecyclerView rvPicture,
      @NonNull TitleBar titleBar, @NonNull TextView tvLength, @NonNull TextView tvPictureCount) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etContent = etContent;
    this.etMobile = etMobile;
    this.rvFeedbackType = rvFeedbackType;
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
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens through addView below only when
    // attachToParent is true. The parent still supplies layout params for the root, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      // Order matters only for error reporting: btn_submit_feedback is checked first and
      // tv_picture_count last, so the message names the earliest absent view in this sequence.
      id = R.id.btn_submit_feedback;
      CommonBtn btnSubmitFeedback = rootView.findViewById(id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.rv_feedback_type;
      RecyclerView rvFeedbackType = rootView.findViewById(id);
      if (rvFeedbackType == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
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

      // Reached only when all eight lookups found a view. The root must be a LinearLayout for the
      // cast to succeed, or ClassCastException is thrown.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmitFeedback, etContent,
          etMobile, rvFeedbackType, rvPicture, titleBar, tvLength, tvPictureCount);
    }
    // For example, a tree containing btn_submit_feedback, et_content and et_mobile but not
    // rv_feedback_type breaks with id equal to R.id.rv_feedback_type, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
