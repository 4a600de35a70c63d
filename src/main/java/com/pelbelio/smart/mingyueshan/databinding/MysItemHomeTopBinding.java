/*
 * Gives typed access to the views of the mys_item_home_top layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * finds fourteen child views by resource ID in a fixed order. It builds the binding only when
 * every lookup succeeds, and otherwise throws naming the first ID that was not found. getRoot
 * returns the root that bind cast to LinearLayout.
 */
package com.pelbelio.smart.mingyueshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbelio.smart.mingyueshan.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class MysItemHomeTopBinding implements ViewBinding {
  /**
   * Holds the layout root as a LinearLayout because bind casts it to that type, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnZjmys;

  @NonNull
  public final LinearLayout llChangshou;

  @NonNull
  public final LinearLayout llDachuan;

  @NonNull
  public final LinearLayout llEasyStopcar;

  @NonNull
  public final LinearLayout llFullMoney;

  @NonNull
  public final LinearLayout llFyMys;

  @NonNull
  public final LinearLayout llKyDianjiang;

  @NonNull
  public final LinearLayout llLinshu;

  @NonNull
  public final LinearLayout llSmartDazhu;

  @NonNull
  public final LinearLayout llSmartDuliang;

  @NonNull
  public final LinearLayout llSmartPeople;

  @NonNull
  public final LinearLayout llTcKaijiang;

  /**
   * Typed as the marquee library's MarqueeView, so the element with ID tv_gonggao_list must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeView tvGonggaoList;

  @NonNull
  public final TextView tvMoreGonggao;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null.
   */
  private MysItemHomeTopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnZjmys,
      @NonNull LinearLayout llChangshou, @NonNull LinearLayout llDachuan,
      @NonNull LinearLayout llEasyStopcar, @NonNull LinearLayout llFullMoney,
      @NonNull LinearLayout llFyMys, @NonNull LinearLayout llKyDianjiang,
      @NonNull LinearLayout llLinshu, @NonNull LinearLayout llSmartDazhu,
      @NonNull LinearLayout llSmartDuliang, @NonNull LinearLayout llSmartPeople,
      @NonNull LinearLayout llTcKaijiang, @NonNull MarqueeView tvGonggaoList,
      @NonNull TextView tvMoreGonggao) {
    this.rootView = rootView;
    this.btnZjmys = btnZjmys;
    this.llChangshou = llChangshou;
    this.llDachuan = llDachuan;
    this.llEasyStopcar = llEasyStopcar;
    this.llFullMoney = llFullMoney;
    this.llFyMys = llFyMys;
    this.llKyDianjiang = llKyDianjiang;
    this.llLinshu = llLinshu;
    this.llSmartDazhu = llSmartDazhu;
    this.llSmartDuliang = llSmartDuliang;
    this.llSmartPeople = llSmartPeople;
    this.llTcKaijiang = llTcKaijiang;
    this.tvGonggaoList = tvGonggaoList;
    this.tvMoreGonggao = tvMoreGonggao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, because the
    // inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. A non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.mys_item_home_top, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysItemHomeTopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the ID just searched. For example, if ll_dachuan is absent,
    // btn_zjmys and ll_changshou are found, id becomes R.id.ll_dachuan, and the break skips the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.btn_zjmys;
      TextView btnZjmys = rootView.findViewById(id);
      if (btnZjmys == null) {
        break missingId;
      }

      id = R.id.ll_changshou;
      LinearLayout llChangshou = rootView.findViewById(id);
      if (llChangshou == null) {
        break missingId;
      }

      id = R.id.ll_dachuan;
      LinearLayout llDachuan = rootView.findViewById(id);
      if (llDachuan == null) {
        break missingId;
      }

      id = R.id.ll_easy_stopcar;
      LinearLayout llEasyStopcar = rootView.findViewById(id);
      if (llEasyStopcar == null) {
        break missingId;
      }

      id = R.id.ll_full_money;
      LinearLayout llFullMoney = rootView.findViewById(id);
      if (llFullMoney == null) {
        break missingId;
      }

      id = R.id.ll_fy_mys;
      LinearLayout llFyMys = rootView.findViewById(id);
      if (llFyMys == null) {
        break missingId;
      }

      id = R.id.ll_ky_dianjiang;
      LinearLayout llKyDianjiang = rootView.findViewById(id);
      if (llKyDianjiang == null) {
        break missingId;
      }

      id = R.id.ll_linshu;
      LinearLayout llLinshu = rootView.findViewById(id);
      if (llLinshu == null) {
        break missingId;
      }

      id = R.id.ll_smart_dazhu;
      LinearLayout llSmartDazhu = rootView.findViewById(id);
      if (llSmartDazhu == null) {
        break missingId;
      }

      id = R.id.ll_smart_duliang;
      LinearLayout llSmartDuliang = rootView.findViewById(id);
      if (llSmartDuliang == null) {
        break missingId;
      }

      id = R.id.ll_smart_people;
      LinearLayout llSmartPeople = rootView.findViewById(id);
      if (llSmartPeople == null) {
        break missingId;
      }

      id = R.id.ll_tc_kaijiang;
      LinearLayout llTcKaijiang = rootView.findViewById(id);
      if (llTcKaijiang == null) {
        break missingId;
      }

      id = R.id.tv_gonggao_list;
      MarqueeView tvGonggaoList = rootView.findViewById(id);
      if (tvGonggaoList == null) {
        break missingId;
      }

      id = R.id.tv_more_gonggao;
      TextView tvMoreGonggao = rootView.findViewById(id);
      if (tvMoreGonggao == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a root of any other class
      // throws ClassCastException.
      return new MysItemHomeTopBinding((LinearLayout) rootView, btnZjmys, llChangshou, llDachuan,
          llEasyStopcar, llFullMoney, llFyMys, llKyDianjiang, llLinshu, llSmartDazhu,
          llSmartDuliang, llSmartPeople, llTcKaijiang, tvGonggaoList, tvMoreGonggao);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException carrying the resource name, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
