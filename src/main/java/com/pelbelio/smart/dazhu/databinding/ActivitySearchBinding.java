/*
 * Binds the activity_search layout to ten final view fields under a LinearLayout root: a keyword
 * EditText, a clear ImageButton, three RecyclerViews for hot searches, history and results, two
 * LinearLayouts and three TextViews. The inflate overloads build the layout and pass the root to
 * bind. bind resolves every id in a fixed order and builds the binding only when all ten are
 * present. Unlike the sibling bindings, this layout has no TitleBar field.
 */
package com.pelbelio.smart.dazhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.dazhu.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoHotSearch;

  @NonNull
  public final TextView tvNoSearchHistory;

  /**
   * The constructor is private, so bind is the only way to get an instance and every field comes
   * from a successful lookup.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClear,
      @NonNull EditText etKeyword, @NonNull LinearLayout llNoSearch,
      @NonNull LinearLayout llTitleBar, @NonNull RecyclerView rvHotSearch,
      @NonNull RecyclerView rvSearchHistory, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvCancel, @NonNull TextView tvNoHotSearch,
      @NonNull TextView tvNoSearchHistory) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etKeyword = etKeyword;
    this.llNoSearch = llNoSearch;
    this.llTitleBar = llTitleBar;
    this.rvHotSearch = rvHotSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchResult = rvSearchResult;
    this.tvCancel = tvCancel;
    this.tvNoHotSearch = tvNoHotSearch;
    this.tvNoSearchHistory = tvNoSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached. Attaching separately keeps the returned root as the layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // For example, if every id except tv_no_search_history is present, nine lookups succeed and
    // the tenth breaks with id = R.id.tv_no_search_history, which the message below then names.
    missingId: {
      id = R.id.btn_clear;
      ImageButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ll_no_search;
      LinearLayout llNoSearch = rootView.findViewById(id);
      if (llNoSearch == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_hot_search;
      // The three RecyclerViews are told apart only by id, so swapping ids in the layout would
      // silently bind the wrong list to a field.
      RecyclerView rvHotSearch = rootView.findViewById(id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_hot_search;
      TextView tvNoHotSearch = rootView.findViewById(id);
      if (tvNoHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_search_history;
      TextView tvNoSearchHistory = rootView.findViewById(id);
      if (tvNoSearchHistory == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivitySearchBinding((LinearLayout) rootView, btnClear, etKeyword, llNoSearch,
          llTitleBar, rvHotSearch, rvSearchHistory, rvSearchResult, tvCancel, tvNoHotSearch,
          tvNoSearchHistory);
    }
    // The resource name of the failed id goes into the message. A NullPointerException, not a null
    // binding, signals a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
