/*
 * Exposes typed views of R.layout.mys_fangda_content: two ImageViews, a MysCommonBtn and a
 * MysTitleBar under a LinearLayout root. Both inflate overloads build the tree and hand it to
 * bind, which checks the four ids in field order and constructs the holder only if all are found.
 * The fields are final and public, set once by the private constructor.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.pelbelio.smart.mingyueshan.widget.MysCommonBtn;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

public final class MysFangdaContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assembleImg;

  @NonNull
  public final ImageView assembleImg2;

  @NonNull
  public final MysCommonBtn btnOpenFangda;

  @NonNull
  public final MysTitleBar titleBar;

  private MysFangdaContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView assembleImg,
      @NonNull ImageView assembleImg2, @NonNull MysCommonBtn btnOpenFangda,
      @NonNull MysTitleBar titleBar) {
    this.rootView = rootView;
    this.assembleImg = assembleImg;
    this.assembleImg2 = assembleImg2;
    this.btnOpenFangda = btnOpenFangda;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysFangdaContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params; attach it through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysFangdaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent guides the layout params while attachment is deferred to addView, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.mys_fangda_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysFangdaContentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The order is assemble_img, assemble_img2, btn_open_fangda, title_bar; only the first null
    // among them is reported.
    missingId: {
      id = R.id.assemble_img;
      ImageView assembleImg = rootView.findViewById(R.id.assemble_img);
      if (assembleImg == null) {
        break missingId;
      }

      id = R.id.assemble_img2;
      ImageView assembleImg2 = rootView.findViewById(R.id.assemble_img2);
      if (assembleImg2 == null) {
        break missingId;
      }

      id = R.id.btn_open_fangda;
      MysCommonBtn btnOpenFangda = rootView.findViewById(R.id.btn_open_fangda);
      if (btnOpenFangda == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MysTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MysFangdaContentBinding((LinearLayout) rootView, assembleImg, assembleImg2,
          btnOpenFangda, titleBar);
    }
    // Example: if assemble_img is found but assemble_img2 is absent, id is R.id.assemble_img2 and
    // the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
