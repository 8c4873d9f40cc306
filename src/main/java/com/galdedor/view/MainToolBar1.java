/*
 * Toolbar layout with a title text and a right-side container. onFinishInflate looks up both
 * children, so setTitle and addRightView need inflation to have finished. On KitKat and later it
 * also calls StatusBarHelper.applyStatusBarPadding on itself.
 */
package com.galdedor.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calleto.android.StatusBarHelper;

import health.male.female.care.fitness.R;

public class MainToolBar1 extends ConstraintLayout {

    private TextView titleView;
    private LinearLayout rightContent;

    public MainToolBar1(Context context) {
        this(context, null);
    }

    public MainToolBar1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainToolBar1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.toolbar_title);
        rightContent = findViewById(R.id.toolbar_right_content);

        int version = android.os.Build.VERSION.SDK_INT;
        // 4.4以上修改状态栏
        if (version >= android.os.Build.VERSION_CODES.KITKAT) {
            // StatusBarHelper receives this toolbar and 0.
            StatusBarHelper.applyStatusBarPadding(this, 0);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void addRightView(View view, int index) {
        // index is a position within the right container; 0 places the view before every existing
        // child.
        rightContent.addView(view, index);
    }

    /**
     * 默认添加到最前方
     */
    public void addRightView(View view) {
        addRightView(view, 0);
    }
}
