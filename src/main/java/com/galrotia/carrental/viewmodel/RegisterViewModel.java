/*
 * Four bindable text fields for a sign-up form. Each setter stores its value and fires
 * notifyPropertyChanged with that field's own literal id, so a bound layout refreshes only the
 * matching view. No setter compares old and new values, so every call notifies. No value is
 * checked, so null and empty strings pass through to the bound views.
 */
package com.galrotia.carrental.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The fields a register screen shows; each setter notifies its bound view.
 */
public class RegisterViewModel extends BaseObservable {

    private String mUsername;
    private String mFirstName;
    private String mLastName;
    private String mPassword;

    @Bindable
    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        this.mUsername = username;
        // Literal binding id 12 must stay matched to the generated id for username.
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
        // Literal binding id 3 must stay matched to the generated id for firstName.
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
        // Literal binding id 4 must stay matched to the generated id for lastName.
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getPassword() {
        return mPassword;
    }

    /**
     * Same id that LoginViewModel.setPassword fires, since both notify the one generated password
     * property.
     */
    public void setPassword(String password) {
        this.mPassword = password;
        // Literal binding id 8 must stay matched to the generated id for password.
        notifyPropertyChanged(8);
    }
}
