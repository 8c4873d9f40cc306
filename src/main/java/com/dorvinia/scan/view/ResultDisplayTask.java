/*
 * Runnable that fills a BaseScanFragment with scan results. It hides the loading view, tells any
 * guide callback to toggle open, then shows either nutrition items or calorie messages in the
 * fragment's RecyclerView. It touches views, so it must run on the main thread.
 */
package com.dorvinia.scan.view;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import health.male.female.care.fitness.R;

import java.util.List;

import unnamed.CalorieListAdapter;
import unnamed.NutritionAdapter;

final class ResultDisplayTask implements Runnable {

    final BaseScanFragment owner;

    final List items;

    final List messages;

    @Override
    public final void run() {
        BaseScanFragment.getLoadingView(owner).setVisibility(View.GONE);
        GuideCallback callback = owner.getGuideCallback();
        if (callback != null) {
            callback.onToggled(true);
        }
        // When both lists are null, the result is marked empty and no adapter is set. Items win
        // when both are present, so messages are then ignored.
        if (items == null && messages == null) {
            BaseScanFragment.setEmptyResult(owner, true);
            return;
        }
        BaseScanFragment.setEmptyResult(owner, false);
        if (items != null) {
            BaseScanFragment.getTitleView(owner).setText(R.string.b6);
            NutritionAdapter adapter = new NutritionAdapter(owner.getContext(), items);
            RecyclerView view = BaseScanFragment.getRecyclerView(owner);
            // The list view may be absent; the title still changes, but no adapter is set.
            if (view != null) {
                view.setAdapter(adapter);
            }
        } else if (messages != null) {
            String string = owner.getString(R.string.b7);
            BaseScanFragment.getTitleView(owner).setText(Html.fromHtml(string), TextView.BufferType.SPANNABLE);
            CalorieListAdapter adapter = new CalorieListAdapter(owner.getContext(), messages);
            RecyclerView view = BaseScanFragment.getRecyclerView(owner);
            if (view != null) {
                view.setAdapter(adapter);
            }
        }
    }

    ResultDisplayTask(BaseScanFragment owner, List items, List messages) {
        this.owner = owner;
        this.items = items;
        this.messages = messages;
    }
}
