package com.example.edz.xingqiurizhi.fragment.baseFragment;

import android.support.v4.app.Fragment;

/**
 * 类描述: 基本fragment
 * The tabs and pages extend it; each inflates and binds its own layout in onCreateView.
 */
public abstract class BaseFragment extends Fragment {
}
