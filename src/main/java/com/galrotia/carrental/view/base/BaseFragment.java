package com.galrotia.carrental.view.base;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's fragments: the layout of getLayoutId comes in through its data binding, then
 * initView and loadData run.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends SupportFragment {

    protected T mBinding;
    private ProgressDialog mProgressDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    public abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        loadData();
    }

    public void showToast(int stringId) {
        showToast(getString(stringId));
    }

    public void showToast(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgress(int stringId) {
        showProgress(getString(stringId));
    }

    public void showProgress(String message) {
        if (getActivity() == null) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissProgress();
        super.onDestroyView();
    }
}
