/*
 * Binds the scenic-spot atlas layout, a LinearLayout root with one RecyclerView under id rv_atlas.
 * inflate turns the layout resource into views and hands the root to bind. bind either returns the
 * binding or throws a NullPointerException naming rv_atlas when it is absent.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class FragmentScenicSpotAtlasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAtlas;

  private FragmentScenicSpotAtlasBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAtlas) {
    this.rootView = rootView;
    this.rvAtlas = rvAtlas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenicSpotAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenicSpotAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scenic_spot_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenicSpotAtlasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_atlas;
      RecyclerView rvAtlas = (RecyclerView) rootView.findViewById(id);
      if (rvAtlas == null) {
        break missingId;
      }

      // The returned binding holds references to the root and the recycler; getRoot gives back the
      // same LinearLayout that was passed to bind.
      return new FragmentScenicSpotAtlasBinding((LinearLayout) rootView, rvAtlas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
