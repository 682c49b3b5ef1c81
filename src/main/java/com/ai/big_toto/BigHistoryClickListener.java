/*
 * Forwards a click on the attached view to the fragment's mListener through OnBigClick, passing
 * the fragment's current mSelected value.
 */
package com.ai.big_toto;

import android.view.View;

class BigHistoryClickListener implements View.OnClickListener {
    final BigResultFragment fragment;

    BigHistoryClickListener(final BigResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.mListener.OnBigClick(fragment.mSelected);
    }
}
