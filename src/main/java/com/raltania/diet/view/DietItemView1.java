/*
 * Vertical layout that shows a list of foods as stacked rows, each with name, weight and energy
 * text.
 */
package com.raltania.diet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltania.diet.entity.res.FoodRes;

import health.male.female.care.fitness.R;

import java.util.List;
import java.util.Locale;

public class DietItemView1 extends LinearLayout {

    public DietItemView1(Context ctx) {
        this(ctx, null);
    }

    public DietItemView1(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public DietItemView1(Context ctx, AttributeSet attrs, int styleRes) {
        super(ctx, attrs, styleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public void setFoods(List<FoodRes> foods) {
        // A null or empty list leaves the view as it is.
        if (foods == null || !(foods.size() > 0)) return;
        addFoodViews(foods);
    }

    /**
     * Appends one row per food without removing earlier rows, so a second call adds rows after the
     * first set.
     */
    private void addFoodViews(List<FoodRes> foods) {
        for (FoodRes food : foods) {
            // Inflated without a parent, so the row's root layout attributes are not applied and
            // addView gives it this layout's default params.
            View foodView = LayoutInflater.from(getContext()).inflate(R.layout.f9, null);
            TextView titleText = (TextView) foodView.findViewById(R.id.view_item_diet_title);
            titleText.setText(food.getName());
            TextView descText = (TextView) foodView.findViewById(R.id.view_item_diet_desc);
            descText.setText(food.getWeight());
            TextView kcalText = (TextView) foodView.findViewById(R.id.view_item_diet_kcal);
            // For example, a kcal of 250 becomes "250 kcal", with digits in the default locale.
            kcalText.setText(String.format(Locale.getDefault(), "%d kcal", food.getKcal()));
            addView(foodView);
        }
    }
}
