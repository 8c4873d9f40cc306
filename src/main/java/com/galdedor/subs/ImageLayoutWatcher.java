/*
 * Default subscription page. It builds one full-fit ImageView per drawable in IMAGES, hands them
 * to a ViewPager through ImageListAdapter and attaches the page-dot view to that pager. The
 * restore button gets a listener that keeps this fragment.
 */
package com.galdedor.subs;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdedor.subs.view.CircleView1;

import java.util.ArrayList;
import java.util.List;

import health.male.female.care.fitness.R;

/**
 * The default subscription page: a carousel of the VIP features with page dots, and restore.
 */
public class ImageLayoutWatcher extends BaseSubsFragment {
    /**
     * Array order is page order; adding a drawable adds a page.
     */
    private static final int[] IMAGES = {R.drawable.subs_image_1, R.drawable.subs_image_2, R.drawable.subs_image_3};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.subs_page_images, container, false);
        List<ImageView> images = new ArrayList<>();
        for (int res : IMAGES) {
            // The views are built with the inflater's context, so they carry the page's theme.
            ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageResource(res);
            images.add(image);
        }
        ViewPager pager = root.findViewById(R.id.subs_image_pager);
        pager.setAdapter(new ImageListAdapter(images));
        CircleView1 dots = root.findViewById(R.id.subs_image_dots);
        // Attached after the adapter is set, so the dots are tied to a pager that already holds
        // its pages.
        dots.attachToPager(pager);
        root.findViewById(R.id.subs_restore).setOnClickListener(new ContentDelegateClickListener(this));
        return root;
    }
}
