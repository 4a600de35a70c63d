/*
 * Shows search history keywords, one string per item_search_history row, by writing the string
 * into tvKeyword. convert sets no click listeners, and SearchHistoryHolder binds the layout views
 * once when the holder is created.
 */
package com.pelbelio.smart.dazhu.adapter.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelio.smart.dazhu.R;
import com.pelbelio.smart.dazhu.databinding.ItemSearchHistoryBinding;

import java.util.List;

/**
 * 搜索历史记录
 *
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, SearchHistoryAdapter.SearchHistoryHolder> {
    public SearchHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(com.pelbelio.smart.dazhu.adapter.home.SearchHistoryAdapter.SearchHistoryHolder baseViewHolder, String item) {

        baseViewHolder.binding.tvKeyword.setText(item);


    }

    public static class SearchHistoryHolder extends BaseViewHolder {

        ItemSearchHistoryBinding binding;
        public SearchHistoryHolder(@NonNull View itemView) {
            super(itemView);

            // Binding in the constructor means convert never repeats the view lookups when rows
            // are reused.
            binding = ItemSearchHistoryBinding.bind(itemView);
        }
    }
}
