/*
 * Abstract fragment base whose subclasses must each implement displayResult().
 */
package com.ai.big_toto;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public abstract void displayResult();
}
