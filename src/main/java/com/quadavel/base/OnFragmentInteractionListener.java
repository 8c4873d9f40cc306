package com.quadavel.base;

import android.net.Uri;

import com.zenrevo.main.MainActivityCallback;

/**
 * What the tab fragments ask of their host screen (MainActivity1).
 */
public interface OnFragmentInteractionListener {

    boolean switchTab(int itemId);

    void onUriReceived(Uri uri);

    void requestWithCallback(int adPlacement, MainActivityCallback callback);
}
