/*
 * Toolbar layout with a back button, a title and a row of right-side views, where a click on any
 * of them is forwarded to one optional ToolbarActionListener. Child views are looked up only once
 * inflation finishes, so setTitle and addRightView need onFinishInflate to have run first.
 * Right-side views are told apart by the index stored in their tag.
 */
package com.galdedor.view;

import android.content.Context;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calleto.android.StatusBarHelper;

import health.male.female.care.fitness.R;

public class SecondPagerToolBar1 extends ConstraintLayout implements View.OnClickListener {

    private TextView titleView;
    private ImageButton backButton;

    private ToolbarActionListener toolbarListener;

    private LinearLayout rightContainer;

    public SecondPagerToolBar1(Context context) {
        this(context, null);
    }

    public SecondPagerToolBar1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondPagerToolBar1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.toolbar_title);
        backButton = (ImageButton) findViewById(R.id.toolbar_back);
        backButton.setOnClickListener(this);


        rightContainer = (LinearLayout) findViewById(R.id.toolbar_right_content);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarHelper.applyStatusBarPadding(this, 0);
        }
    }


    /**
     * The tag keeps the index passed here, not the view's current position: adding another view at
     * 0 later shifts this one right, but its tag stays the same.
     */
    public void addRightView(View rightView, int index) {
        rightContainer.addView(rightView, index);
        rightView.setTag(index);
        rightView.setOnClickListener(this);
    }

    public void addRightViewFirst(View rightView) {
        addRightView(rightView, 0);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


    public void setToolbarListener(ToolbarActionListener toolbarListener) {
        this.toolbarListener = toolbarListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // With no listener set, the click is dropped.
                if (toolbarListener != null) {
                    toolbarListener.onBackClicked();
                }
                break;
            // -1 equals View.NO_ID, and a clicked view with any other id is ignored.
            case -1:
                // Right-side views have no id; their tag holds the index they were added at
                int index = (int) view.getTag();
                if (toolbarListener != null) {
                    toolbarListener.onRightViewClicked(index);
                }
                break;
        }
    }
}
