/*
 * Base for binding-backed fragments that must each supply their own saveData implementation.
 */
package com.galrotia.carrental.view.fragment.owner.car;

import android.databinding.ViewDataBinding;

import com.galrotia.carrental.view.base.BaseFragment;

public abstract class CarRegisterFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    public abstract void saveData();

}
