/*
 * Bindable password holder: data binding reads getPassword, and every setPassword call fires a
 * change for id 8, even when the value is the same, since nothing compares old and new.
 */
package com.galrotia.carrental.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The password a login screen shows; setPassword notifies the bound password field.
 */
public class LoginViewModel extends BaseObservable {

    private String mPassword;

    @Bindable
    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
        // Literal binding id 8 must stay matched to the generated id for password.
        notifyPropertyChanged(8);
    }
}
