/*
 * Pager tab title that blends color, size and weight as a page is swiped: onEnter moves a tab
 * toward the selected look (17sp, bold) and onLeave moves it back to the normal look (16sp,
 * regular).
 */
package com.pelbelio.smart.mingyueshan.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MysScalePagerTitleView extends SimplePagerTitleView {
    public MysScalePagerTitleView(Context context) {
        super(context);
    }

    /**
     * 离开时的序号，离开时的相对偏移百分比，向右偏移 0.0 -> 1.0，向左偏移1.0 -> 0.0，
     * 是否从左往右
     * @param index
     * @param totalCount
     * @param leavePercent
     * @param leftToRight
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        //将默认的字体样式
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Left empty so that selection changes nothing by itself; the look comes only from onEnter and
     * onLeave.
     */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        //如果选择了，选择了和没有选择的文字颜色
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        // Example: at enterPercent 0.5 the color is halfway between the normal and selected
        // colors, while size and weight switch at once rather than blending.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
