package com.ai.big_toto;

import android.view.View;

class BigResultFragmentClosure2 implements View.OnClickListener {
    final BigResultFragment fragment;

    BigResultFragmentClosure2(final BigResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.mListener.OnBigClick(fragment.mSelected);
    }
}
